/*
 * Feeds ViewPager2 pages from a topic list: each page is a TopicFragment built from the id of the
 * topic at its position, and a null list gives zero pages.
 */
package com.zalnenex.listen.ui.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenex.listen.model.Topic;
import com.zalnenex.listen.ui.topic.TopicFragment;

import java.util.List;

public class FragmentDataAdapter extends FragmentStateAdapter {
    private List<Topic> topics;
    public FragmentDataAdapter(@NonNull Fragment fragment,List<Topic> topics) {
        super(fragment);
        // The list is kept, not copied, so later reads see the caller's current contents.
        this.topics = topics;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return TopicFragment.instance(topics.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return topics==null?0:topics.size();
    }
}
