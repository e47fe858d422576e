/*
 * Contract for the related-to-me list: adds showEmptyLayout, which the presenter calls when
 * nothing loads on the first page.
 */
package com.zalnenex.listen.ui.topic_about_list;

import com.zalnenex.listen.model.PersonComment;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshView;

public interface TopicAboutListContract {
    interface Presenter {
    }

    interface View extends AppBaseMvpRefreshView<PersonComment, TopicAboutListPresenter> {

        /**
         * Lets the presenter switch the screen to its empty state without knowing its layouts.
         */
        public void showEmptyLayout();
    }
}
