/*
 * Defines the contract between the topic detail screen and its presenter: the activity calls the
 * Presenter methods with ids and list positions, and the presenter answers through the View
 * methods, which carry those positions back so the activity can patch the matching rows.
 */
package com.zalnenex.listen.ui.topicdetail;

import com.zalnenex.listen.model.CommentBean;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshView;
import com.selbelia.common.base.BaseDateResponse;

import java.util.List;

public interface TopicDetailContract {
    interface Presenter {
        /**
         * Loads the next page of replies after lastUnId in the thread commentId, and passes
         * outerPosition back unchanged to showInnerListData.
         */
        void getInnerNextPage(String lastUnId, String commentId, Long topicId, int outerPosition);

        void getTopicDetailById(Long topicId);

        /**
         * Posts a new top-level comment; isZan and operateType are 0 from the activity.
         */
        void sendCommentAndZan(String content, int isZan, int operateType, Long topicId);

        // operateType: 1 点赞，0 追问评论
        void sendCommentAndZan(int outerPosition, int innerPosition, int innerAsk, String content,
                               int isZan, String unId, String commentId, int operateType, Long topicId);

        /**
         * isCollect is the state before the toggle; the View's changeCollect flips it on success.
         */
        void changeCollect(int isCollect, Long topicId);

        void shareSuccess(String id);
    }

    /**
     * Extends the refreshable list view for CommentBean, so paging of the top-level comments comes
     * from the base view.
     */
    interface View extends AppBaseMvpRefreshView<CommentBean, TopicDetailPresenter> {
        void showTopDetail(BaseDateResponse<TopicDetail> baseDateResponse);

        void addZan(int outerPosition, int innerPosition, int innerAsk);

        void showAskSoftInput(int outerPosition, int innerPosition, int innerAsk);

        void sendCommentAndZanSuccess(int outerPosition, int innerPosition, int innerAsk, int isZan,
                                      CommentBean bean);

        String getTopicId();

        /**
         * Reports a new top-level comment from the short sendCommentAndZan overload.
         */
        void sendCommentAndZanSuccess(int innerAsk, CommentBean bean);

        void shareSuccess();

        void changeCollect(BaseDateResponse<Object> baseDateResponse);

        void showInnerListData(List<CommentBean> data, int outerPosition);
    }
}
