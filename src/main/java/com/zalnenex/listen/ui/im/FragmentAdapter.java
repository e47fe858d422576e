/*
 * Feeds a ViewPager2 from a plain list of prepared Fragment instances, and falls back to an empty
 * Fragment for positions the list does not cover.
 */
package com.zalnenex.listen.ui.im;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    private static final String TAG = "FragmentAdapter";

    private List<Fragment> fragmentList;

    /**
     * Only stores the list and does not notify, so call it before the adapter is attached, as
     * IMActivity does; a null list makes the pager empty.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public FragmentAdapter(FragmentActivity fa) {
        super(fa);
    }

    public FragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions outside the list get a blank Fragment, because createFragment is declared
        // non-null.
        if(fragmentList != null && fragmentList.size() > position) {
            return fragmentList.get(position);
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
