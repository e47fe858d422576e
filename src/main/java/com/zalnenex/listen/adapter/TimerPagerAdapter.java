/*
 * Pages SelectTrainTimeFragment instances in a ViewPager with tab titles kept in a separate list.
 * setTitleFragments replaces both lists and refreshes the pager.
 */
package com.zalnenex.listen.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.zalnenex.listen.ui.coach.SelectTrainTimeFragment;

import java.util.ArrayList;
import java.util.List;

public class TimerPagerAdapter extends FragmentStatePagerAdapter {

    private List<SelectTrainTimeFragment> mFragmentList = new ArrayList<>();

    /**
     * Runs parallel to mFragmentList. Each entry is the next value of id, and id is never reset,
     * so the numbers stay distinct across replacements.
     */
    private List<Integer> mItemIdList = new ArrayList<>();

    private int id = 0;

    private FragmentManager fm;

    private List<String> titles;

    public TimerPagerAdapter(FragmentManager fm, List<String> titles, List<SelectTrainTimeFragment> fragmentList) {
        super(fm);
        this.fm = fm;
        this.titles = titles;

        for (SelectTrainTimeFragment fragment : fragmentList) {
            mFragmentList.add(fragment);
            mItemIdList.add(id++);
        }
    }


    public void setTitleFragments(List<String> titles, List<SelectTrainTimeFragment> fragmentList) {
        this.titles = titles;
        mFragmentList.clear();
        mItemIdList.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            mFragmentList.add(fragmentList.get(i));
            mItemIdList.add(id++);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem( int position) {
        // A position past the end is clamped to the last fragment, so with 3 fragments position 5
        // returns index 2. An empty list gives index -1 and throws IndexOutOfBoundsException.
        int index = position >= mFragmentList.size() ? mFragmentList.size() - 1 : position;
        return mFragmentList.get(index);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are clamped the same way but separately from the fragment count, so when there
        // are more pages than titles the last title repeats.
        int index = position >= titles.size() ? titles.size() - 1 : position;
        return titles.get(index);
    }

    @Override
    public int getItemPosition( Object object) {
        // Returning POSITION_NONE makes the ViewPager drop and recreate every page on
        // notifyDataSetChanged. This is what lets setTitleFragments swap in new fragments.
        return PagerAdapter.POSITION_NONE;
    }
}
