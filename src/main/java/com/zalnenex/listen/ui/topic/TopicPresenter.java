/*
 * Loads a domain's topics page by page for TopicFragment. One map holds the cursor: firstPage sets
 * the domain from the view and clears unId. Each non-empty page then stores the unId and domainId
 * of its last item, and getObservable sends them as the next request. An empty or null page marks
 * the end of the list.
 */
package com.zalnenex.listen.ui.topic;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.mvp.AppBaseRefreshPresenter;
import com.selbelia.common.base.BaseDateResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题互动
 */
public class TopicPresenter extends AppBaseRefreshPresenter<TopicItem, TopicContract.View> implements TopicContract.Presenter {

    /**
     * Request cursor shared by firstPage, isLastPage and getParams; it changes after every
     * non-empty page.
     */
    private Map<String, String> map = new HashMap<>();

    public TopicPresenter(Fragment context) {
        super(context);
    }

    @Override
    public void firstPage() {
        super.firstPage();
        // An empty unId asks the server for the start of the domain's list.
        map.put("unId", "");
        map.put("domainId", getView().getDomainId());
    }

    @Override
    public boolean isLastPage(BaseDateResponse<List<TopicItem>> listBaseDateResponse) {
        List<TopicItem> list = listBaseDateResponse.getData();
        if (list == null || list.isEmpty()) {
            return true;
        }
        TopicItem last = list.get(list.size() - 1);
        map.put("unId", last.getUnId());
        map.put("domainId", last.getDomainId());
        return false;
    }

    @Override
    public boolean isNull(BaseDateResponse<List<TopicItem>> listBaseDateResponse) {
        // Delegates to isLastPage, so an empty page counts as both empty and last, and a non-empty
        // one advances the cursor here too.
        return isLastPage(listBaseDateResponse);
    }

    @Override
    public Map<String, String> getParams() {
        return map;
    }

    @Override
    public Observable<BaseDateResponse<List<TopicItem>>> getObservable(Map<String, String> map) {
        // Reads both keys from the map it is given; the cursor values must have been stored there
        // first.
        String domainId = map.get("domainId");
        String unId = map.get("unId");
        return getApiService().getTopicItemList(domainId, unId);
    }
}
