/*
 * Abstract source of tab items. Subclasses give a count, items and selection flags, and
 * notifyDataChanged tells the single registered listener to rebuild from them.
 */
package com.zalnenex.listen.view.TarBar;

public abstract class TarBarAdapter {
    interface OnDataChangedListener {
        void onChanged();
    }

    private OnDataChangedListener mOnDataChangedListener;
    public abstract int getCount();

    /**
     * The default returns null, and TarView skips null items, so a subclass must override this for
     * anything to show.
     */
    public TarBarItem getItem(int position) {
        return null;
    }

    public boolean isSelected(int position){
        return false;
    }

    /**
     * Package-private and single-slot: TarView registers itself here, and a later call replaces
     * the earlier listener.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }
}
