/*
 * Pages through the current user's related activity for TopicAboutListActivity. The cursor is a
 * single unId in the presenter's map: firstPage clears it, and each non-empty page stores the last
 * item's unId for the next request. An empty page ends paging. If the cursor is still empty when
 * that happens, the first page had nothing, so the view's empty layout is shown.
 */
package com.zalnenex.listen.ui.topic_about_list;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenex.listen.model.PersonComment;
import com.zalnenex.listen.mvp.AppBaseRefreshPresenter;
import com.selbelia.common.base.BaseDateResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与我相关
 */
public class TopicAboutListPresenter extends AppBaseRefreshPresenter<PersonComment, TopicAboutListContract.View> implements TopicAboutListContract.Presenter {

    public TopicAboutListPresenter(Activity context) {
        super(context);
    }

    /**
     * Holds only the unId cursor; getObservable reads it from here.
     */
    private Map<String, String> map = new HashMap();

    private boolean isFirst = true;

    @Override
    public Map<String, String> getParams() {
        return map;
    }

    @Override
    public void firstPage() {
        super.firstPage();
        // Clearing the cursor makes the next request start from the beginning and lets isLastPage
        // tell a first-page empty result apart.
        map.put("unId", "");
    }

    @Override
    public boolean isLastPage(BaseDateResponse<List<PersonComment>> listBaseDateResponse) {
        List<PersonComment> list = listBaseDateResponse.getData();
        String unId = "";
        if (list == null || list.isEmpty()) {
            //如果第一次加载没数据,显示空布局
            unId = map.get("unId");
            // An empty cursor means nothing has loaded since firstPage, so the whole list is
            // empty; a later empty page just ends paging.
            if (TextUtils.isEmpty(unId)) {
                getView().showEmptyLayout();
                Log.i("GTAG", "没有数据");
            }
            return true;
        }
        PersonComment last = list.get(list.size() - 1);
        // Stores the cursor for the next page, for example the last item's unId "42" makes the
        // next request pass "42".
        map.put("unId", last.getUnId());
        return false;
    }

    @Override
    public boolean isNull(BaseDateResponse<List<PersonComment>> listBaseDateResponse) {
        // Delegates to isLastPage, so the empty-layout check and the cursor update also happen
        // here.
        return isLastPage(listBaseDateResponse);
    }

    @Override
    public Observable<BaseDateResponse<List<PersonComment>>> getObservable(Map<String, String> map) {
        // Reads the presenter's own map rather than the argument, so the cursor set in isLastPage
        // is used either way.
        String unId = this.map.get("unId");
        return getApiService().getPersonTopicAboutList(unId);
    }
}
