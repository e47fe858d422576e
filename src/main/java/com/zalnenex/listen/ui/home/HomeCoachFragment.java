/*
 * Renders the coach tab of the home screen from two server responses and routes taps to the coach
 * picker or booking screens. Each time the fragment resumes or is shown again, the presenter
 * requests the user state and the last coach. setUserInfoState logs into IM, switches among the
 * booked, to-book and idle layouts, and stores the state in info, which onClick later reads for
 * coach ids. showAndSetCoach separately swaps between the has-coach and no-coach panels.
 */
package com.zalnenex.listen.ui.home;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.HomeCoachInfoBean;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.ui.pickcoach.PickCoachActivity;
import com.zalnenex.listen.ui.selectcoach.SelectCoachActivity;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.zalnenex.listen.view.popu.BottomCopyLinkPopuWindown;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.common.utils.DisplayHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class HomeCoachFragment extends MvpFragment<HomeCoachContract.View, HomeCoachPresenter> implements HomeCoachContract.View, View.OnClickListener {
    private LinearLayoutCompat llAlreadyMake;
    private ImageView imgJisuan;
    private TextView tvTimeWork,tvNameRole,tvLook,tvStart;
    /**
     * Four 16dp corner radii, in the four-value order createRectangleDrawable takes.
     */
    float[] radius = {
            DisplayHelper.dpToPx(16),
            DisplayHelper.dpToPx(16),
            DisplayHelper.dpToPx(16),
            DisplayHelper.dpToPx(16)};
    private TextView tvTopTitle;
    private LinearLayout llHomeCoach,llNoCoach;
    private LinearLayout llHasCoach;
    ShapeableImageView imgFilterCoach;
    private TextView tvCoachName,tvDomainNameCoach,tvAllTime,tvOtherCoach,tvStartPick,tvTopStartCoach;

    private LinearLayoutCompat llToAppoint,llChangeColor;
    private ImageView imgYuYue;
    /**
     * Last non-null user state; null until the first response, and onClick depends on it for coach
     * ids.
     */
    private HomeUserState info;

    @Override
    public HomeCoachPresenter createPresenter() {
        return new HomeCoachPresenter(this);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Views are looked up once here; every later method assumes onViewCreated has run.
        llAlreadyMake = view.findViewById(R.id.ll_already_make);
        tvTimeWork=view.findViewById(R.id.tv_time_work);
        tvNameRole=view.findViewById(R.id.tv_name_role);
        tvLook=view.findViewById(R.id.tv_look);
        tvStart=view.findViewById(R.id.tv_start);
        imgJisuan=view.findViewById(R.id.img_jisuan);
        tvTopTitle=view.findViewById(R.id.tv_top_title);
        llHomeCoach=view.findViewById(R.id.ll_home_coach);
        imgFilterCoach=view.findViewById(R.id.img_filter_coach);
        tvCoachName=view.findViewById(R.id.tv_coach_name);
        tvDomainNameCoach=view.findViewById(R.id.tv_domain_name_coach);
        tvAllTime=view.findViewById(R.id.tv_all_time);
        tvOtherCoach=view.findViewById(R.id.tv_other_coach);
        tvStartPick=view.findViewById(R.id.tv_start_pick);

        llNoCoach=view.findViewById(R.id.ll_no_coach);
        llHasCoach=view.findViewById(R.id.ll_has_coach);
        llToAppoint=view.findViewById(R.id.ll_to_appoint);
        tvTopStartCoach=view.findViewById(R.id.tv_top_start_coach);
        llChangeColor=view.findViewById(R.id.ll_change_color);
        imgYuYue=view.findViewById(R.id.img_yuyue);

        // tvOtherCoach, tvStartPick, tvTopStartCoach and imgYuYue all route to onClick; tvStart
        // gets its own listener in setUserInfoState instead.
        tvOtherCoach.setOnClickListener(this);
        tvOtherCoach.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvOtherCoach.getPaint().setAntiAlias(true);//抗锯齿
        tvOtherCoach.setTextColor(getResources().getColor(R.color.black));
        tvStartPick.setOnClickListener(this);
        tvTopStartCoach.setOnClickListener(this);
        imgYuYue.setOnClickListener(this);
    }

    /**
     * The IM user id is stored in MyApplication before login finishes, so it is set even when
     * login fails; the callback only logs the result.
     */
    public void loginIM(String userId,String userSig,int imAppId){
        MyApplication.UserIMID=userId;
        TUILogin.login(MyApplication.mInstance, imAppId, userId, userSig, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG","IM登录失败"+code+":"+desc);
            }

            @Override
            public void onSuccess() {
                Log.i("GTAG","IM登录成功");
            }
        });
    }
    /**
     * Builds a BottomCopyLinkPopuWindown and shows it through an XPopup builder on this fragment's
     * context.
     */
    public void showCopyPopuWindown(){
        BottomCopyLinkPopuWindown copy=new BottomCopyLinkPopuWindown(getContext());
        new XPopup.Builder(getContext()).asCustom(copy).show();
    }
    @Override
    public void setUserInfoState(HomeUserState info) {
        // IM login needs the signature block; appId arrives as a string and is parsed to int, so a
        // non-numeric value throws NumberFormatException here.
        if(info!=null&&info.getUserSig()!=null){
            loginIM(info.getUserSig().getUserId(), info.getUserSig().getUserSig(),Integer.valueOf(info.getUserSig().getAppId()));
        }
        if(info!=null){
            // The activation flag is published app-wide on each non-null state, before the layout
            // is chosen.
            MyApplication.userActivate=info.getActivate();
            this.info=info;
            int status = info.getStatus();
            //预约情况
            int hasAppointment = info.getHasAppointment();
            // hasAppointment selects one of three layouts: 1 shows the booked-session block, 0
            // hides both blocks, 2 shows the booking prompt; any other value leaves visibility as
            // it was.
            if(hasAppointment==1){
                //种情况为 有预约
                //辅导对象角色 3教练
                int type = info.getType();
                tvLook.setVisibility(View.GONE);
                llAlreadyMake.setVisibility(View.VISIBLE);
                //将数据做好展示
                tvTimeWork.setText(info.getAppointmentDateStr()+"   "+info.getDomainName());
                // Type 3 prefixes the name with the coach label, any other type with the student
                // label; for example type 3 and name X give 教练 X.
                tvNameRole.setText((type==3?"教练 ":"学员 ")+info.getUserName());
                tvTopTitle.setText(StringUtils.safeString(info.getTag()));
                //0不显示按钮
                int showEnterButton = info.getShowEnterButton();
                llToAppoint.setVisibility(View.GONE);
                // 0 swaps the start button for imgJisuan; any other value shows the button and
                // hides both imgJisuan and tvLook.
                if(showEnterButton==0){
                    tvStart.setVisibility(View.GONE);
                    imgJisuan.setVisibility(View.VISIBLE);
                }else{
                    //有按钮
                    tvStart.setVisibility(View.VISIBLE);
                    // Only the coach case rewrites the button text; otherwise the text is left as
                    // it is.
                    if(type==3){
                        tvStart.setText("开始教练");
                    }
                    // A new listener replaces the old one on every state update, capturing this
                    // call's type and info; it opens IM chat only for a coach with a non-empty IM
                    // id, so other taps do nothing.
                    tvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //如果是教练点击按钮跳转IM
                            if(type==3&&!TextUtils.isEmpty(info.getUserImId())){
                                LWUtils.openImChat(info.getUserImId());
                            }
                        }
                    });

                    imgJisuan.setVisibility(View.GONE);
                    tvLook.setVisibility(View.GONE);
                }


            }else if(hasAppointment==0){
                //种情况展示为 没预约
                llToAppoint.setVisibility(View.GONE);
                // Every status hides the booked-session block.
                switch (status) {
                    // A status outside 0 to 4 matches no case and leaves the booked block's
                    // visibility unchanged.
                    case 0:
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                    case 1:
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 4:
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                    case 3:
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                }

            }else if(hasAppointment==2){
                // Booking prompt case: of the two blocks only llToAppoint is shown.
                llAlreadyMake.setVisibility(View.GONE);
                llToAppoint.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 创建矩形背景，支持单独四角圆角
     * @param color 背景色
     * @param radii 左上、右上、右下、左下顺时针半径
     */
    public static GradientDrawable createRectangleDrawable(int color, float[] radii) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);

            // GradientDrawable takes eight values, an x and y radius per corner, so each of the
            // four radii is written twice; {16,16,0,0} becomes {16,16,16,16,0,0,0,0}, rounding
            // only the top corners. Null or a length other than four leaves the corners square.
            if (radii != null && radii.length == 4) {
                float[] dst = new float[8];
                dst[0] = radii[0];
                dst[1] = radii[0];
                dst[2] = radii[1];
                dst[3] = radii[1];
                dst[4] = radii[2];
                dst[5] = radii[2];
                dst[6] = radii[3];
                dst[7] = radii[3];
                drawable.setCornerRadii(dst);
            }
            return drawable;
        } catch (Exception e) {
            // Any exception yields a blank GradientDrawable with no colour set, so callers always
            // get a non-null drawable.
            return new GradientDrawable();
        }
    }

    @Override
    public void showAndSetCoach(HomeCoachInfoBean data) {
        // Null data means there was no previous coach, so the no-coach panel replaces the coach
        // card.
        if(data!=null){
            llHasCoach.setVisibility(View.VISIBLE);
            llNoCoach.setVisibility(View.GONE);
            //有过教练数据
            String avatarPath = data.getAvatarPath();
            GlideUtils.load(getContext(),imgFilterCoach,avatarPath);
            // Concatenating with "" turns the values into strings for setText.
            tvCoachName.setText(""+data.getUsername());
            tvDomainNameCoach.setText(""+data.getDomainName());
            // The duration is shown as given inside the label; 12 gives 已咨询12小时.
            tvAllTime.setText("已咨询"+data.getAppointmentDuration()+"小时");
        }else{
            //没有数据
            llHasCoach.setVisibility(View.GONE);
            llNoCoach.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again after hide() gets no onResume, so both requests are repeated here
        // when it becomes visible.
        if(!hidden){
            getPresenter().getUserInfoState();
            getPresenter().getLastCoachList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume; each response updates only its own views, so their
        // arrival order does not matter.
        getPresenter().getUserInfoState();
        getPresenter().getLastCoachList();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_other_coach:
                //跳转到选择教练页面
                Intent intent = new Intent(getActivity(), PickCoachActivity.class);
                // The coach comes from the state stored by setUserInfoState; info stays null until a
                // non-null state arrives, and the picker then opens with no coach preselected.
                if(info!=null){
                    intent.putExtra("COACH_ID",info.getInstructorId());
                    intent.putExtra("COACH_NAME",info.getUserName());
                }
                startActivity(intent);
                break;
            // Both entry buttons open the picker with no coach extras.
            case R.id.tv_start_pick:
            case R.id.tv_top_start_coach:
                Intent intent2 = new Intent(getActivity(), PickCoachActivity.class);
                startActivity(intent2);
                break;
            case R.id.img_yuyue:
                //跳转到预约界面
                // Books with the coach of the stored state, so a tap before that state does nothing.
                if(info==null) break;
                Intent intent3 = new Intent(getContext(), SelectCoachActivity.class);
                intent3.putExtra("COACH_ID",info.getInstructorId());
                startActivity(intent3);

                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_coach;
    }
}
