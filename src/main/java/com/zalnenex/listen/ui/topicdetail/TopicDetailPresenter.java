/*
 * Drives the topic detail screen. Top-level comments are paged through the refresh base class, and
 * one-off requests cover the topic itself, collecting, sharing, a page of child comments, and
 * posting a comment or like. Paging is cursor based: firstPage resets the cursor and stores the
 * topic id, getObservable reads both from the shared map, and isLastPage moves the cursor to the
 * last comment's unId. Each one-off request is subscribed with a BaseDisposableObserver bound to
 * the view. On code 200 the data goes to the matching view method; all requests except
 * getInnerNextPage show other codes in an error dialog with the server message.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenex.listen.model.CommentBean;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.mvp.AppBaseRefreshPresenter;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailPresenter extends AppBaseRefreshPresenter<CommentBean, TopicDetailContract.View> implements TopicDetailContract.Presenter {

    /**
     * Shared paging state. "unId" is the cursor, holding the unId of the last comment received, or
     * "" before any page. "topicId" is the topic being read. getParams returns this same map.
     */
    private Map<String, String> map = new HashMap<>();

    public TopicDetailPresenter(Activity activity) {
        super(activity);
    }

    @Override
    public Map<String, String> getParams() {
        return map;
    }

    @Override
    public void shareSuccess(String topicId) {
        BaseDisposableObserver<BaseDateResponse<Object>, TopicDetailContract.View> baseDisposableObserver = new BaseDisposableObserver<BaseDateResponse<Object>, TopicDetailContract.View>(getView()) {
            @Override
            public void onNext(BaseDateResponse<Object> objectBaseDateResponse) {
                super.onNext(objectBaseDateResponse);
                if (objectBaseDateResponse.getCode() == 200) {
                    TopicDetailPresenter.this.getView().shareSuccess();
                } else {
                    TopicDetailPresenter.this.getView().showErrorDialog(objectBaseDateResponse.getMsg());
                }
            }
        };
        // Turns off the observer's dialog for this request only; the other requests keep the
        // observer's default.
        baseDisposableObserver.setShowDialog(false);
        // topicId must be a decimal string, or Long.valueOf throws NumberFormatException before
        // any request is sent.
        getApiService().shareSuccess(Long.valueOf(topicId))
                .subscribe(baseDisposableObserver);
    }


    @Override
    public void firstPage() {
        // Clears the cursor so the next request starts from the beginning, and stores the view's
        // topic id for getObservable.
        super.firstPage();
        map.put("unId", "");
        map.put("topicId", getView().getTopicId());
    }

    @Override
    public boolean isLastPage(BaseDateResponse<List<CommentBean>> data) {

        List<CommentBean> commentBeans = data.getData();
        // A non-empty page is never last, so paging stops only on a null or empty list. For
        // example, a page ending in a comment with unId "c42" stores "c42" as the cursor sent with
        // the next request.
        if (commentBeans != null && !commentBeans.isEmpty()) {
            CommentBean commentBean = commentBeans.get(commentBeans.size() - 1);
            map.put("unId", commentBean.getUnId());
            return false;
        } else {
            // The log fires only while the cursor is still empty, as it is after firstPage, so an
            // empty first page is reported but an empty later page is not.
            if (TextUtils.isEmpty(map.get("unId"))) {
                Log.i("GTAG", "没有数据");
            }
            return true;
        }
    }

    @Override
    public boolean isNull(BaseDateResponse<List<CommentBean>> data) {
        // Empty and last page are the same test, so an empty response both ends paging and counts
        // as having no data. Calling this also updates the cursor as a side effect.
        return isLastPage(data);
    }

    @Override
    public Observable<BaseDateResponse<List<CommentBean>>> getObservable(Map<String, String> params) {
        String unId = map.get("unId");
        String topicId = map.get("topicId");
        // Reads the shared map rather than the params argument. firstPage must have stored
        // topicId, since Long.valueOf(null) throws NumberFormatException.
        return getApiService().getComment(unId, Long.valueOf(topicId));
    }


    @Override
    public void getTopicDetailById(Long topicId) {
        getApiService()
                .getTopicDetailById(topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<TopicDetail>, TopicDetailContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<TopicDetail> topicDetailBaseDateResponse) {
                        super.onNext(topicDetailBaseDateResponse);
                        if (topicDetailBaseDateResponse.getCode() == 200) {
                            TopicDetailPresenter.this.getView().showTopDetail(topicDetailBaseDateResponse);
                        } else {
                            TopicDetailPresenter.this.getView().showErrorDialog(topicDetailBaseDateResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void changeCollect(int type, Long topicId) {
        getApiService().changeCollect(type, topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<Object>, TopicDetailContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<Object> objectBaseDateResponse) {
                        super.onNext(objectBaseDateResponse);
                        if (objectBaseDateResponse.getCode() == 200) {
                            TopicDetailPresenter.this.getView().changeCollect(objectBaseDateResponse);
                        } else {
                            TopicDetailPresenter.this.getView().showErrorDialog(objectBaseDateResponse.getMsg());
                        }

                    }
                });

    }

    @Override
    public void getInnerNextPage(String unId, String parentUnId, Long topicId, int position) {
        getApiService()
                .getInnerNextPage(unId, parentUnId, topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<List<CommentBean>>, TopicDetailContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<List<CommentBean>> listBaseDateResponse) {
                        super.onNext(listBaseDateResponse);
                        if (listBaseDateResponse.getCode() == 200) {
                            TopicDetailPresenter.this.getView().showInnerListData(listBaseDateResponse.getData(), position);
                        }
                    }
                });
    }

    @Override
    public void sendCommentAndZan(int outerPosition, int innerPosition, int innerAsk, String content, int isZan, String unId, String commentId, int operateType, Long topicId) {
        getApiService()
                .sendCommentAndZan(content, isZan, unId, commentId, operateType, topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<CommentBean>, TopicDetailContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<CommentBean> commentBeanBaseDateResponse) {
                        super.onNext(commentBeanBaseDateResponse);
                        if (commentBeanBaseDateResponse.getCode() == 200) {
                            TopicDetailPresenter.this.getView().sendCommentAndZanSuccess(outerPosition, innerPosition, innerAsk, operateType, commentBeanBaseDateResponse.getData());
                        } else {
                            TopicDetailPresenter.this.getView().showErrorDialog(commentBeanBaseDateResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request with no unId or commentId. Only operateType is handed back to the view.
     */
    @Override
    public void sendCommentAndZan(String content, int isZan, int operateType, Long topicId) {
        getApiService()
                .sendCommentAndZan(content, isZan, null, null, operateType, topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<CommentBean>, TopicDetailContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<CommentBean> commentBeanBaseDateResponse) {
                        super.onNext(commentBeanBaseDateResponse);
                        if (commentBeanBaseDateResponse.getCode() == 200) {
                            TopicDetailPresenter.this.getView().sendCommentAndZanSuccess(operateType, commentBeanBaseDateResponse.getData());
                        } else {
                            TopicDetailPresenter.this.getView().showErrorDialog(commentBeanBaseDateResponse.getMsg());
                        }
                    }
                });
    }


}
