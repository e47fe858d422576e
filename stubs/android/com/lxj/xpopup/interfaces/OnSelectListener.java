// Stand-in for XPopup (com.lxj.xpopup, not served here): the bottom list's item listener.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
