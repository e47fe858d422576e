/*
 * Pages orders by cursor. The last order's unId from each response is sent with the next request,
 * and firstPage resets it to empty. An empty response ends paging and shows the empty layout if no
 * order has arrived since the reset.
 */
package com.zalnenex.listen.ui.order;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenex.listen.model.MyOrder;
import com.zalnenex.listen.mvp.AppBaseRefreshPresenter;
import com.selbelia.common.base.BaseDateResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreOrderPresenter extends AppBaseRefreshPresenter<MyOrder, MoreOrderContract.View> implements MoreOrderContract.Presenter {

    private Map<String, String> map = new HashMap<>();

    public MoreOrderPresenter(Activity context) {
        super(context);
    }

    @Override
    public Map<String, String> getParams() {
        return map;
    }

    @Override
    public void firstPage() {
        super.firstPage();
        map.put("unId", "");
    }

    @Override
    public boolean isLastPage(BaseDateResponse<List<MyOrder>> data) {
        List<MyOrder> list = data.getData();
        // A non-empty page, however short, returns false. Only an empty response returns true, and
        // it calls showEmptyLayout only while the cursor is still empty.
        if (list != null && !list.isEmpty()) {
            MyOrder last = list.get(list.size() - 1);
            map.put("unId", last.getUnId());
        } else {
            if (TextUtils.isEmpty( map.get("unId") )){
                getView().showEmptyLayout();
                Log.i("GTAG","没有数据");
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isNull(BaseDateResponse<List<MyOrder>> data) {
        return isLastPage(data);
    }

    @Override
    public Observable<BaseDateResponse<List<MyOrder>>> getObservable(Map<String, String> map) {
        // Only the cursor field is sent. The map parameter, which shadows the field, is not read.
        String unId = this.map.get("unId");
        return getApiService().getMoreOrderList(unId);
    }
}
