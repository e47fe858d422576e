/*
 * Lets the user browse coaches in a top horizontal strip, see the selected coach's details below,
 * and then go on to choose one. onCreate wires five lists to adapters backed by empty lists and
 * asks the presenter for the coach list. showCoachList marks the first coach selected and requests
 * its details through the handler, while tapping another coach in the strip requests details
 * directly. showCoachInfo fills or hides each detail section and records the shown coach in
 * currentCoachId, which the select button compares with the coach id from the intent. showNoData
 * hides the details and the button when the list request returns a non-200 code.
 */
package com.zalnenex.listen.ui.pickcoach;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.PickCoachInfo;
import com.zalnenex.listen.ui.selectcoach.SelectCoachActivity;
import com.zalnenex.listen.view.popu.BottomSecondEnsureCoachPopuWindown;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.mvp.base.activity.MvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Name：选择教练
 */

public class PickCoachActivity extends MvpActivity<PickCoachContract.View, PickCoachPresenter> implements PickCoachContract.View, View.OnClickListener {
    private RecyclerView rcvCoach;
    private RecyclerView rcvCoachLabel;
    private RecyclerView rcvCoachExperience;
    private RecyclerView rcvCoachAreaExpertise;

    private RecyclerView rcvCoachAuthentication;

    private ShapeableImageView ivUserIcon;
    private TextView tvCoachName;
    private AppCompatButton btnSelect;
    private TextView tvIntroduce;
    /**
     * Name and id of a coach passed in by the launching intent; either is null when its extra is
     * absent.
     */
    private String coachName;
    private String coachId;
    /**
     * Id of the coach whose details are currently displayed; it stays null until the first
     * showCoachInfo call.
     */
    private String currentCoachId;
    LinearLayout llData;
    HorizontalCoachAdapter horizontalCoachAdapter;
    private CoachLabelFlexAdapter labelFlexAdapter;
    private CoachExperienceAdapter experienceCoachAdapter;
    private CoachAreFlexAdapter areFlexAdapter;
    private CoachAuthenticationAdapter authenticationCoachAdapter;
    /**
     * Initial empty backing lists. The show methods later hand fresh lists to the adapters with
     * setNewInstance, so after data arrives these fields no longer hold what is displayed.
     */
    List<HomeCoachInfoBean> horizontalCoachList=new ArrayList<>();
    List<String> tagList=new ArrayList<>();
    List<String> authenList=new ArrayList<>();
    List<PickCoachInfo.InstructorJobInfoVOSDTO> allJobList=new ArrayList<>();
    private List<PickCoachInfo.DomainInfoVOListDTO> domainList=new ArrayList<>();
    LinearLayout baseLayout;
    LinearLayout llJob;
    LinearLayout llAuthen;
    LinearLayout llDomain;
    LinearLayout llIntroduce;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_coach_layout;
    }

    @Override
    public PickCoachPresenter createPresenter() {
        return new PickCoachPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coachId = getIntent().getStringExtra("COACH_ID");
        coachName=getIntent().getStringExtra("COACH_NAME");
        rcvCoach = findViewById(R.id.rcv_coach);
        rcvCoachLabel = findViewById(R.id.rcv_coach_label);
        rcvCoachExperience = findViewById(R.id.rcv_my_experience);
        rcvCoachAreaExpertise = findViewById(R.id.rcv_area_expertise);
        rcvCoachAuthentication = findViewById(R.id.rcv_authentication);
        ivUserIcon = findViewById(R.id.iv_user_icon);
        tvCoachName=findViewById(R.id.tv_coach_name);
        btnSelect=findViewById(R.id.btn_select);
        llData=findViewById(R.id.ll_data);
        baseLayout=findViewById(R.id.base_layout);
        tvIntroduce=findViewById(R.id.tv_introduce);
        llIntroduce=findViewById(R.id.ll_introduce);
        llDomain=findViewById(R.id.ll_domain);
        llAuthen=findViewById(R.id.ll_authen);
        llJob=findViewById(R.id.ll_job);
        btnSelect.setOnClickListener(this);
        //初始顶部教练
        initTopHorizontalRecyclerView();
        //教练标签
        initCoachLabelRecyclerView();
        //我的经历
        initMyExperienceRecyclerView();
        //教练专业领域
        initAreaExpertiseRecyclerView();
        //教练专业认证
        initAuthenticationRecyclerView();


        // The adapters are created above before this request, because its result reaches
        // showCoachList and showCoachInfo, which use them.
        getPresenter().getTopCoachList();
    }

    private void initAuthenticationRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvCoachAuthentication.setLayoutManager(linearLayoutManager);
        authenticationCoachAdapter = new CoachAuthenticationAdapter(authenList);
        rcvCoachAuthentication.setAdapter(authenticationCoachAdapter);


    }

    private void initAreaExpertiseRecyclerView() {
        // Both flex lists use the same settings: items flow in rows from the start edge and wrap
        // to a new row when one is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcvCoachAreaExpertise.setLayoutManager(layoutManager);
        areFlexAdapter=new CoachAreFlexAdapter(domainList);
        rcvCoachAreaExpertise.setAdapter(areFlexAdapter);

    }

    private void initMyExperienceRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvCoachExperience.setLayoutManager(linearLayoutManager);
        experienceCoachAdapter =new CoachExperienceAdapter(allJobList);
        rcvCoachExperience.setAdapter(experienceCoachAdapter);
    }

    private void initCoachLabelRecyclerView() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcvCoachLabel.setLayoutManager(layoutManager);
        labelFlexAdapter=new CoachLabelFlexAdapter(tagList);
        rcvCoachLabel.setAdapter(labelFlexAdapter);
    }

    private void initTopHorizontalRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvCoach.setLayoutManager(linearLayoutManager);
        horizontalCoachAdapter = new HorizontalCoachAdapter(horizontalCoachList);
        rcvCoach.setAdapter(horizontalCoachAdapter);


        horizontalCoachAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The flag is cleared on every item before it is set on the tapped one, so at most
                // one coach is highlighted. The full refresh redraws all underlines, and then that
                // coach's details load without a loading dialog.
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HomeCoachInfoBean item = (HomeCoachInfoBean) data.get(i);
                    item.setClicked(false);
                }
                HomeCoachInfoBean iconInfoBean = (HomeCoachInfoBean) data.get(position);
                iconInfoBean.setClicked(true);
                horizontalCoachAdapter.notifyDataSetChanged();
                getPresenter().getBottomCoachInfo(iconInfoBean.getId());


            }
        });
    }

    /**
     * Opens coach selection for the coach currently displayed, not the one named in the intent.
     */
    public void startContinue(){
        Intent intent=new Intent(PickCoachActivity.this, SelectCoachActivity.class);
        intent.putExtra("COACH_ID",currentCoachId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select:
                // The confirmation popup appears only when the intent named a coach and a
                // different coach is displayed. With intent id "7" and shown coach "9", the popup
                // shows the intent coach's name. With shown coach "7", or no intent id, it goes
                // straight to startContinue. Before any details load, currentCoachId is null, so
                // any non-empty intent id leads to the popup.
                if(!TextUtils.isEmpty(coachId) && !coachId.equals(currentCoachId)){
                    BottomSecondEnsureCoachPopuWindown popuWindown = new BottomSecondEnsureCoachPopuWindown(getContext(),coachName);
                    new XPopup.Builder(getContext())
                            .asCustom(popuWindown)
                            .show();
                }else{
                    startContinue();
                }

                break;
        }
    }

    @Override
    public void showCoachList(List<HomeCoachInfoBean> coachInfoBeanList) {
        // A null or empty list leaves the strip unchanged and requests no details.
        if (coachInfoBeanList != null && coachInfoBeanList.size() > 0) {
            HomeCoachInfoBean coachInfo = coachInfoBeanList.get(0);
            coachInfo.setClicked(true);
            // The details request for the first coach is posted to the handler as message 100. It
            // runs on a later turn of the main loop, after this method returns, rather than inside
            // it.
            Message message=handler.obtainMessage(100);
            message.obj=coachInfo.getId();
            handler.sendMessage(message);

            coachInfoBeanList.set(0, coachInfo);
            // Replaces the adapter's list with the received one, whose first item now carries the
            // clicked flag.
            horizontalCoachAdapter.setNewInstance(coachInfoBeanList);
        }
    }

    @Override
    public void showCoachInfo(PickCoachInfo coachInfo) {
        if(coachInfo!=null){
            GlideUtils.load(getContext(),ivUserIcon,coachInfo.getAvatarPath());
            tvCoachName.setText(""+coachInfo.getUsername());
            List<String> tagData=coachInfo.getTagDataLsit();
            // Each section below follows the same rule: it is shown with its data when present and
            // hidden with GONE when null or empty. Here the tag list itself is hidden, not a
            // wrapper layout.
            if(tagData!=null && tagData.size()>0){
                rcvCoachLabel.setVisibility(View.VISIBLE);
                labelFlexAdapter.setNewInstance(tagData);
            }else{
                rcvCoachLabel.setVisibility(View.GONE);
            }
            String introduce=coachInfo.getIntroduce();

            // The introduction toggles llData, not llIntroduce.
            if(!TextUtils.isEmpty(introduce)){
                llData.setVisibility(View.VISIBLE);
                tvIntroduce.setText(""+introduce);
            }else{
                llData.setVisibility(View.GONE);
            }

            List<PickCoachInfo.InstructorJobInfoVOSDTO> jobList=coachInfo.getInstructorJobInfoVOS();
            if(jobList!=null && jobList.size()>0){
                llJob.setVisibility(View.VISIBLE);
                experienceCoachAdapter.setNewInstance(jobList);
            }else{
                llJob.setVisibility(View.GONE);
            }

            List<PickCoachInfo.DomainInfoVOListDTO> domain=coachInfo.getDomainInfoVOList();
            if(domain!=null && domain.size()>0){
                llDomain.setVisibility(View.VISIBLE);
                areFlexAdapter.setNewInstance(domain);
            }else{
                llDomain.setVisibility(View.GONE);
            }

            String identification=coachInfo.getIdentification();

            if(!TextUtils.isEmpty(identification)){
                List<String> splitContentList=new ArrayList<>();
                // Text containing "#" is split into one line per part. String.split drops trailing
                // empty parts, so "A#B#" gives two lines and "#" alone gives none, which hides the
                // section below. Text without "#" becomes one line unless it is only whitespace.
                if(identification.contains("#")){
                    String[]splitContent=identification.split("#");
                    // Arrays.asList returns a fixed-size list backed by the array, so items cannot
                    // be added to it later.
                    splitContentList= Arrays.asList(splitContent);
                }else{
                    if(identification.trim().length()>0){
                        splitContentList.add(identification);
                    }
                }
                if(splitContentList.size()>0){
                    llAuthen.setVisibility(View.VISIBLE);
                    authenticationCoachAdapter.setNewInstance(splitContentList);
                }else{
                    llAuthen.setVisibility(View.GONE);
                }

            }else{
                llAuthen.setVisibility(View.GONE);
            }
            // The button label embeds the coach's username between the two fixed phrases.
            btnSelect.setText("选择"+coachInfo.getUsername()+"进行教练");

            // Set last, after all sections are filled; the select button's check reads this value.
            currentCoachId=coachInfo.getId();

        }
    }

    @Override
    public void showNoData() {
        // Hides the details and the select button and shows base_layout in their place.
        llData.setVisibility(View.GONE);
        baseLayout.setVisibility(View.VISIBLE);
        btnSelect.setVisibility(View.GONE);
    }

    /**
     * Handles only message 100, whose obj must be a coach id String, by loading that coach's
     * details; other codes are ignored. The handler is created with the activity on the main
     * thread, so it runs there.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==100 ){
                String coachId=( String) msg.obj;
                getPresenter().getBottomCoachInfo(coachId);
            }
        }
    };
}
