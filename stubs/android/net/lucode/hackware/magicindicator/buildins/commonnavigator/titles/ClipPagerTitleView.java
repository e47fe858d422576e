// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a title showing
// its text in the text colour, and in the clip colour while its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The library's ClipPagerTitleView is a plain View that draws its own text and sweeps the clip
 * colour across it while scrolling; here the whole text switches colour on selection.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor;
    private int clipColor;

    public ClipPagerTitleView(Context context) {
        super(context);
        int padding = Math.round(10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        clipColor = Color.BLACK;
        setTextColor(Color.GRAY);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        if (!isSelected()) {
            super.setTextColor(color);
        }
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        if (isSelected()) {
            super.setTextColor(clipColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        super.setTextColor(textColor);
    }
}
