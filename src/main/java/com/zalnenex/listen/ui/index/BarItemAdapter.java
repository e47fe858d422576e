/*
 * Adapts a Bar array to TarBarAdapter for the TarView tab strip, building one TarBarItem per
 * position from the matching Bar.
 */
package com.zalnenex.listen.ui.index;

import android.content.Context;

import com.zalnenex.listen.view.TarBar.TarBarAdapter;
import com.zalnenex.listen.view.TarBar.TarBarItem;

public class BarItemAdapter extends TarBarAdapter {

    /**
     * Holds the caller's array itself, so when IndexActivity replaces bars[1], later getItem calls
     * see the new entry.
     */
    private Bar[] bars;

    private Context context;

    public BarItemAdapter(Context context, Bar[] bars){
        super();
        this.context = context;
        this.bars = bars;
    }

    @Override
    public int getCount() {
        return bars.length;
    }

    @Override
    public TarBarItem getItem(int position) {
        // Every call builds a new TarBarItem; position must lie in 0..bars.length-1.
        Bar cacheBar = bars[position];
        TarBarItem tarBarItem = new TarBarItem(context);
        tarBarItem.setTitle(cacheBar.getTitle());
        tarBarItem.setSelectedTitle(cacheBar.getSelectedTitle());
        tarBarItem.setImageResId(cacheBar.getImgResId());
        tarBarItem.setSelectedImageResId(cacheBar.getSelectedImgResId());
        tarBarItem.setTitleColor(cacheBar.getTitleColor());
        tarBarItem.setSelectedTitleColor(cacheBar.getTitleSelectedColor());
        tarBarItem.setSelected(cacheBar.isSelected());
        return tarBarItem;
    }

    @Override
    public boolean isSelected(int index) {
        // Reports only the first tab as selected, independent of each Bar's selected flag.
        return index == 0;
    }
}
