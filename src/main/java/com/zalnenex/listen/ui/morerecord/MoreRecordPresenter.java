/*
 * Pages the diary list by cursor. Each request sends the unId of the last entry received, and
 * firstPage clears it. An empty response ends paging and, when nothing has been loaded, asks the
 * view for its empty layout.
 */
package com.zalnenex.listen.ui.morerecord;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.mvp.AppBaseRefreshPresenter;
import com.selbelia.common.base.BaseDateResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreRecordPresenter extends AppBaseRefreshPresenter<GroupUp.AppointmentDiaryListDTO, MoreRecordContract.View> implements MoreRecordContract.Presenter {

    private Map<String, String> map = new HashMap<>();

    public MoreRecordPresenter(Activity context) {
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
    public boolean isLastPage(BaseDateResponse<List<GroupUp.AppointmentDiaryListDTO>> data) {
        List<GroupUp.AppointmentDiaryListDTO> list = data.getData();
        // Even a short page returns false, so paging ends only on an empty response. For example,
        // after one page of three entries, an empty second response returns true. It skips the
        // empty layout when the cursor holds the third entry's non-empty unId.
        if (list != null && !list.isEmpty()) {
            GroupUp.AppointmentDiaryListDTO last = list.get(list.size() - 1);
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
    public boolean isNull(BaseDateResponse<List<GroupUp.AppointmentDiaryListDTO>> data) {
        return isLastPage(data);
    }

    @Override
    public Observable<BaseDateResponse<List<GroupUp.AppointmentDiaryListDTO>>> getObservable(Map<String, String> map) {
        // The cursor is read from the field, not from the map parameter, which shadows it.
        String unId = this.map.get("unId");
        return getApiService().getMoreRecordList(10, unId);
    }
}
