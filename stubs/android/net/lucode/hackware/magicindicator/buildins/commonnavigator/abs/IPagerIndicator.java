// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): the view drawn
// over the navigator's titles to mark the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /**
     * The title views, laid out in the same frame as the indicator.
     */
    void onTitleViewsChanged(List<View> titleViews);

    void onPageSelected(int position);
}
