package com.zalnenex.listen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Root of sel_train_time_fragment. The slot RadioButtons sit in the rows of its list, so their
 * checked state is driven by the adapters rather than by this group.
 */
public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
