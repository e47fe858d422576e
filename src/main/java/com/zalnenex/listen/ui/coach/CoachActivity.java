/*
 * Hosts CoachAppointFragment and passes it the booking mode through its arguments. The values come
 * from a data Uri when the screen is opened from a link, or otherwise from the extras set by the
 * start helpers; topicId always comes from extras. The three helpers cover booking under a topic,
 * booking with a given coach, and changing an existing appointment's time.
 */
package com.zalnenex.listen.ui.coach;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnenex.listen.R;
import com.zalnenex.listen.utils.FragmentUtil;
import com.selbelia.common.mvp.base.activity.MvpActivity;

/**
 * 预约界面
 */
public class CoachActivity extends MvpActivity<CoachActContract.View, CoachActPresenter> implements CoachActContract.View {

    private boolean isUpdateType;
    private String topicId;
    private String appointId;
    private String instructorId;
    public static void start(Context context, String topicId) {
        // New booking under a topic; the coach is chosen from that topic's list.
        start(context,topicId,false,"","");
    }

    public static void appointByCoachId(Context context, String instructorId) {
        // New booking with a fixed coach; the fragment hides the coach picker.
        start(context,"",false,"",instructorId);
    }

    public static void updateCoachAppoint(Context context, String appointId, String instructorId) {
        // Update mode: the fragment changes the time of appointId instead of creating a booking.
        start(context,"",true,appointId,instructorId);
    }

    public static void start(Context context, String topicId, boolean isUpdateTimes, String appointId, String instructorId) {
        Intent intent = new Intent(context, CoachActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("updateTime", isUpdateTimes);
        intent.putExtra("appointId", appointId);
        intent.putExtra("instructorId", instructorId);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            //判断是不是h5传过来的数据 如果是uri不会为空
            //coachId是教练id
            instructorId = uri.getQueryParameter("coachId");
            //交易id
            appointId = uri.getQueryParameter("bookId");
            // A link always opens in update mode, whatever extras the intent carries.
            isUpdateType = true;
        } else {
            appointId = getIntent().getStringExtra("appointId");
            instructorId = getIntent().getStringExtra("instructorId");
            isUpdateType = getIntent().getBooleanExtra("updateTime", false);
        }
        // Read in both branches; a link launch without this extra leaves topicId null.
        topicId = getIntent().getStringExtra("topicId");
        // 这个是话题id
        CoachAppointFragment fragment = new CoachAppointFragment();
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putBoolean("updateTime", isUpdateType);
        bundle.putString("appointId", appointId);
        bundle.putString("instructorId", instructorId);
        fragment.setArguments(bundle);

        // The fragment goes into R.id.contain_fl of activity_fragment_layout.
        FragmentUtil.changeFragment(this, R.id.contain_fl, fragment);
    }

    @Override
    public CoachActPresenter createPresenter() {
        return new CoachActPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_layout;
    }
}
