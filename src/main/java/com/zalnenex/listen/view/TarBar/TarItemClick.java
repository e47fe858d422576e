package com.zalnenex.listen.view.TarBar;

/**
 * Callback for a tab tap; position is the item's adapter index.
 */
public interface TarItemClick {
    /**
     * 点击
     * @param tarBarItem TarBarItem
     * @param position Int
     */
    void onItemClick(TarBarItem tarBarItem , int position) ;
}
