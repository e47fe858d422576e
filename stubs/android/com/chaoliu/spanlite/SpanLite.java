// Stand-in for SpanLite (com.chaoliu.spanlite, not served here): joins styled pieces and sets the
// result on a TextView.
package com.chaoliu.spanlite;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public class SpanLite {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        this.textView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    public SpanLite append(CharSequence piece) {
        if (piece != null) {
            text.append(piece);
        }
        return this;
    }

    public void active() {
        textView.setText(text);
    }
}
