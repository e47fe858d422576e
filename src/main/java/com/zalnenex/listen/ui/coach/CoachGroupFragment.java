/*
 * Draws a coach-booking summary from an InstructorResultModel passed in the fragment arguments,
 * and lets the user switch between personal and company accounts. onViewCreated sets the order:
 * read the model, bind the views, choose one of three status panels, then fill the
 * recommended-instructor list from the same model. An account switch goes from the switch label
 * through a confirmation popup to the presenter. On success the presenter calls changeResult,
 * which flips the stored appType and rewrites the account texts. Tapping an instructor opens its
 * detail page, and tapping its booking controls starts a booking by that coach's id.
 */
package com.zalnenex.listen.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.adapter.RecommendInstructorAdapter;
import com.zalnenex.listen.dialogs.ChangePopupWindow;
import com.zalnenex.listen.model.coach.HasAppointmentInstructorInfo;
import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.zalnenex.listen.model.coach.RecommendInstructorInfo;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.LoadImageUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.zalnenex.listen.view.CircleImageView;
import com.zalnenex.listen.view.PileLayout;
import com.orhanobut.logger.Logger;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.mvp.base.activity.MvpFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoachGroupFragment extends MvpFragment<CoachGroupContract.View, CoachGroupPresenter> implements CoachGroupContract.View, View.OnClickListener {
    private RelativeLayout rlStatus1;
    private RelativeLayout rlStatus2;
    private LinearLayout llStatus3;

    private PileLayout pileLayout;
    private TextView tvLatelyTime;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvCourseName;
    private TextView tvName;
    private TextView tvBuy;
    private RecyclerView recyclerView;
    private RecommendInstructorAdapter adapter;

    //服务账号
    private RelativeLayout serverAccount;
    private TextView tvChange;//切换账号
    private TextView tvComName;//列表：公司账号
    private TextView tvComDesc;//列表：截至服务时间
    private TextView tvSee;//查看课程

    private TextView tvName1;
    private TextView tvAppointCount;
    private TextView lastlyAppointTime;
    private ImageView iv;
    private ImageView smallIcon;

    /**
     * Every panel and list on the screen is drawn from this model. It is read once from the
     * arguments, and afterwards only changeResult changes it.
     */
    private InstructorResultModel instructorResultModel;
    /**
     * Taken from the user status when the view is created; while it is empty, the see-course
     * action does nothing.
     */
    private String topicId ;

    @Override
    public CoachGroupPresenter createPresenter() {
        return new CoachGroupPresenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.coach_group_layout;
    }

    @Override
    public void onViewCreated(View v) {
        // The order matters: the model must be loaded before topicId is read, and the views must
        // be bound before any panel or list is filled.
        getArgParams();
        topicId = instructorResultModel.getUserStatus().getTopicId();
        initView(v);
        showViewByStatus();
        initRecycleView();
        initEvent();
    }

    private void initEvent(){
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureChangeAccount();
            }
        });

        tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(topicId)){
                    return ;
                }
                Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                intent.putExtra("ID", topicId );
                getContext().startActivity(intent);
            }
        });
    }

    private void sureChangeAccount(){
        // When appType is 1 (company) the dialog offers a switch to 0, and when it is 0 it offers
        // a switch to 1; any other value opens no dialog.
        if(instructorResultModel.getAppType() == 1){//企业切换到个人
            showBottomDialog(0);
        }else if(instructorResultModel.getAppType() == 0){//切换到企业
            showBottomDialog(1);
        }
    }

    private void initView(View v) {
        rlStatus1 = v.findViewById(R.id.rl_status1);
        rlStatus2 = v.findViewById(R.id.rl_status2);
        llStatus3 = v.findViewById(R.id.ll_status3);

        pileLayout = v.findViewById(R.id.pile_layout);
        tvLatelyTime = v.findViewById(R.id.tv_appoint_lately);
        tvTitle = v.findViewById(R.id.tv_title);
        tvTip = v.findViewById(R.id.tv_tip);
        tvCourseName = v.findViewById(R.id.tv_course_name);
        tvName = v.findViewById(R.id.tv_name);
        recyclerView = v.findViewById(R.id.recyclerView);

        tvChange = v.findViewById(R.id.tv_change);
        tvComName = v.findViewById(R.id.tv_com_name);
        tvComDesc = v.findViewById(R.id.tv_com_desc);
        tvSee = v.findViewById(R.id.tv_see);
        tvBuy = v.findViewById(R.id.btn_appoint);
        tvBuy.setOnClickListener(this);

        iv = v.findViewById(R.id.iv_head);
        smallIcon = v.findViewById(R.id.iv_small_icon);
        tvName1 = v.findViewById(R.id.tv_name1);
        tvAppointCount = v.findViewById(R.id.tv_appoint_count);
        lastlyAppointTime = v.findViewById(R.id.tv_lastly_appoint_time);
        serverAccount = v.findViewById(R.id.rl_server_account);
    }

    private void initRecycleView() {
        adapter = new RecommendInstructorAdapter(getContext());
        LinearLayoutManager layoutHostManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutHostManager);
        recyclerView.setAdapter(adapter);
        // The adapter gets the model's own list, so the click positions below index the same list
        // the rows were built from.
        adapter.setNewInstance(instructorResultModel.getRecommendInstructorVo());

        //教练详情
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int selePos) {
                RecommendInstructorInfo item = instructorResultModel.getRecommendInstructorVo().get(selePos);
                Intent intent = new Intent(getContext(), WebView2Activity.class);
                intent.putExtra("URL", item.getDetailUrl());
                startActivity(intent);
            }
        });
        //点击预约和再次预约
        adapter.setOnItemChildClickListener(new RecommendInstructorAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(int viewCode, int position, RecommendInstructorInfo item) {
                // Only the booking icon and the book-again label start a booking; taps on other
                // child views of the row are ignored.
                if (viewCode == R.id.iv_appoint_icon || viewCode == R.id.tv_appoint_again) {
                    CoachActivity.appointByCoachId(getContext(), item.getId());
                }
            }
        });
    }

    private void showViewByStatus() {
        // With no model or no user status, no panel is changed and the layout keeps its starting
        // visibility.
        if (instructorResultModel == null || instructorResultModel.getUserStatus() == null) {
            Logger.i("================数据为空=");
            return;
        }
        //判断是否服务账号关联
        serverAccount.setVisibility(instructorResultModel.getCompanyStatus() == 1 ? View.VISIBLE : View.GONE);
        if(instructorResultModel.getCompanyStatus() == 1){//公司关联了服务账号
            if(instructorResultModel.getAppType() == 1){//当前显示的是企业账号
                tvComName.setText("所属企业：" +  instructorResultModel.getCompany());
                tvComDesc.setText("服务截止到：" +  instructorResultModel.getExpireDate());
                tvChange.setText("切换至个人");
            }else if(instructorResultModel.getAppType() == 0){//显示个人账号
                tvComName.setText("Hi "+ instructorResultModel.getUserStatus().getDisplayname());
                tvComDesc.setText("所属企业：" +  instructorResultModel.getCompany());
                tvChange.setText("切换至企业账号");
            }
        }
        int status = instructorResultModel.getUserStatus().getStatus();
        int hasAppointment = instructorResultModel.getUserStatus().getHasAppointment();
        // All three panels are hidden first, so that exactly one of them, or none, ends up
        // visible.
        rlStatus1.setVisibility(View.GONE);
        rlStatus2.setVisibility(View.GONE);
        llStatus3.setVisibility(View.GONE);

        // An existing appointment wins over status. Otherwise status 2 or 4 shows panel 1, status
        // 3 shows panel 3, and any other status, such as 1 or 5, leaves all three hidden.
        if (hasAppointment == 1) {
            rlStatus2.setVisibility(View.VISIBLE);
            tvTip.setText(instructorResultModel.getUserStatus().getTag());
            tvCourseName.setText(instructorResultModel.getUserStatus().getAppointmentDateStr());
            // Type 1 puts the coach label before the name; any other type puts the student label.
            String userNameStr = (instructorResultModel.getUserStatus().getType() == 1 ? "教练" : "学员") + instructorResultModel.getUserStatus().getUserName();
            tvName.setText(userNameStr);
        } else {
            if (2 == status || 4 == status) {
                // The date shown is today's device date as month and day, not a value taken from
                // the model.
                tvLatelyTime.setText("最近可预约" + new SimpleDateFormat("MM月dd日").format(new Date()));
                tvTitle.setText(instructorResultModel.getUserStatus().getTip()+"");
                rlStatus1.setVisibility(View.VISIBLE);
            } else if (3 == status) {
                llStatus3.setVisibility(View.VISIBLE);
                showMultiHeader();
            }
        }
    }

    /**
     * 显示最近预约过的教练
     */
    private void showMultiHeader() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // One avatar view is inflated for each instructor booked before, with attachToRoot false
        // so it can be added to the pile by hand; an empty list adds nothing.
        for (int i = 0; i < instructorResultModel.getHasAppointmentInstructorVos().size(); ++i) {
            HasAppointmentInstructorInfo item = instructorResultModel.getHasAppointmentInstructorVos().get(i);
            CircleImageView circleImageView = (CircleImageView) layoutInflater.inflate(R.layout.item_praise, pileLayout, false);
            LoadImageUtils.getLoadImageUtils().loadNetImageUrl(item.getHeadImg(), circleImageView);
            pileLayout.addView(circleImageView);
        }
    }

    private void getArgParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            instructorResultModel = bundle.getParcelable("instructorResultModel");
        }
    }
    /**
     * The argument is the type to switch to: it picks the dialog text, and confirming sends it.
     */
    private void showBottomDialog(int appType) {
        // Target 0 gets the switch-to-personal wording, and any other target gets the
        // switch-to-company wording.
        String labelStr = appType == 0?"切换至个人账号":"切换至企业账号";
        String contentStr = appType == 0?"当前账号关联企业，确认切换至个人账号？":"当前为个人账号，确认切换企业账号？";
        ChangePopupWindow appointPopupwindow = new ChangePopupWindow(getContext(), getActivity(),labelStr,contentStr);
        appointPopupwindow.setOnSureAppointListener(new ChangePopupWindow.OnSureAppointListener() {
            @Override
            public void onSure() {
                // The request goes out only after the user confirms; closing the popup without
                // confirming sends nothing.
                getPresenter().changeAccount(appType);
            }
        });
        appointPopupwindow.show();
    }

    @Override
    public void changeResult() {
        // Flips the stored type without reloading: 1 becomes 0, and 0 or any other value becomes
        // 1. The texts below then match what showViewByStatus shows for the new type.
        instructorResultModel.setAppType(instructorResultModel.getAppType() == 1 ? 0:1);
        if(instructorResultModel.getAppType() == 1){
            tvComName.setText("所属企业：" +  instructorResultModel.getCompany());
            tvComDesc.setText("服务截止到：" +  instructorResultModel.getExpireDate());
            tvChange.setText("切换至个人");
        }else if(instructorResultModel.getAppType() == 0){
            tvComName.setText("Hi "+ instructorResultModel.getUserStatus().getDisplayname());
            tvComDesc.setText("所属企业：" +  instructorResultModel.getCompany());
            tvChange.setText("切换至企业账号");
        }

    }

    @Override
    public void onClick(View v) {
        // Only the buy button sends clicks here; the other clickable views have their own
        // listeners.
        switch (v.getId()){
            case R.id.btn_appoint:
                MemberActivity.start(getActivity(), false);
                break;

        }
    }
}
