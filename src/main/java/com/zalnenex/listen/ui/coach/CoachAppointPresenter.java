/*
 * Loads a topic's instructor list and each instructor's bookable time spans, and creates or
 * changes appointments, passing every outcome to the view. Loading the list leads straight into
 * loading the times of the first instructor, so the view gets both from one call. Each request
 * treats code 200 as success and otherwise shows the server message in the error dialog. A
 * successful new booking also makes the handler close both result dialogs half a second later.
 */
package com.zalnenex.listen.ui.coach;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.CoachInfo;
import com.zalnenex.listen.model.coach.TimeSpanData;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.zalnenex.listen.mvp.AppBasePresenter;
import com.zalnenex.listen.utils.StringUtils;
import com.orhanobut.logger.Logger;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.net.observer.BaseDisposableObserver;
import com.selbelia.common.utils.ToastUtils;

import java.util.List;

public class CoachAppointPresenter extends AppBasePresenter<CoachAppointContract.View> implements
        CoachAppointContract.Presenter {
    public CoachAppointPresenter(Fragment fragment) {
        super(fragment);
    }
    public CoachAppointPresenter(Fragment fragment, String topicId, String instructorId) {
        super(fragment);
        this.topicId = topicId;
        this.instructorId = instructorId;
    }

    private String topicId;
    private String instructorId;

    public void setTopicId(String topicId,String instructorId){
        this.topicId = topicId;
        this.instructorId = instructorId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Closes the result dialogs after a short delay
    private Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message closes both the success and the error dialog, whatever its what value;
            // save posts what=1 with a 500 ms delay.
            getView().dismissSuccessDialog();
            getView().dismissErrorDialog();
        }
    };

    /**
     * 获取教练列表
     * @param topicId
     */
    public void getCoachList(String topicId){
        // An empty topic id ends the call quietly: no request is sent and the view stays as it
        // was.
        if(StringUtils.isEmpty(topicId)){
            return ;
        }
        getApiService()
                .topicInstructorList(topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<List<CoachInfo>>, CoachAppointContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<List<CoachInfo>> response) {
                        super.onNext(response);
                        if(response.getCode() == 200){
                            getView().setTopicInstructorList(response.getData());
                            // Only a non-empty list leads to the follow-up request, and it uses
                            // the first instructor's id, so with instructors [A, B] the time spans
                            // shown are A's.
                            if(response.getData()!=null && response.getData().size() > 0){
                                getAppointData(response.getData().get(0).getId());
                            }
                        }else {
                            getView().showErrorDialog(response.getMsg());
                        }
                    }
                });
    }


    public void getAppointData(String id){
        // An empty id returns without a request, so the view keeps whatever time data it last
        // received.
        if(StringUtils.isEmpty(id)){
            return ;
        }
        getApiService()
                .getAppointDatas(id)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<List<TimeSpanData>>, CoachAppointContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<List<TimeSpanData>> response) {
                        super.onNext(response);
                        Log.i("GTAG",response.toString());
                        if(response.getCode() == 200){
                            getView().setCoachAppointTimeData(response.getData());
                        }else{
                            getView().showErrorDialog(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Books the given prog id under the topic. Unlike update, success shows a dialog rather than a
     * toast, and the handler later closes that dialog.
     */
    public void save(String topicId,String progId) {
        Logger.i(String.format("===========新增预约参数：progId(%s)---topicId(%s)","" +progId,"" + topicId));
        getApiService()
                .appointSave(progId,topicId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<AppointResult>, CoachAppointContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<AppointResult> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            getView().appointResult(response.getData());
                            getView().showSuccessfulDialog("预约成功");
                            // The 500 ms delay keeps the success dialog on screen for half a
                            // second before the handler dismisses it.
                            myhandler.sendEmptyMessageDelayed(1,500);
                        } else {
                            getView().showErrorDialog(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Moves an existing appointment to another prog id. Success passes the result to the view and
     * shows a short toast, so there is no dialog to close.
     */
    public void update(String appointId,String progId) {
        Logger.i(String.format("===========修改预约参数：appointId(%s)---topicId(%s)",appointId,progId));
        getApiService()
                .appointUpdate(appointId,progId)
                .subscribe(new BaseDisposableObserver<BaseDateResponse<UpdateAppointResult>, CoachAppointContract.View>(getView()) {
                    @Override
                    public void onNext(BaseDateResponse<UpdateAppointResult> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            getView().updateResult(response.getData());
                            ToastUtils.showToastShortMessage(getContext(),"修改成功");
                        } else {
                            getView().showErrorDialog(response.getMsg());
                        }
                    }
                });
    }

}
