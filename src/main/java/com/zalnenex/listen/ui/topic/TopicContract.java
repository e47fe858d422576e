/*
 * Contract for the topic list: the view adds getDomainId, which the presenter reads to choose the
 * topic domain to load.
 */
package com.zalnenex.listen.ui.topic;

import com.zalnenex.listen.mvp.AppBaseMvpRefreshView;

public interface TopicContract {
    interface Presenter {
    }

    interface View extends AppBaseMvpRefreshView<TopicItem, TopicPresenter> {
        String getDomainId();
    }
}
