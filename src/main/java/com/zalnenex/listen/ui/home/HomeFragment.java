/*
 * Home screen fragment that shows a rotating banner, a tab strip of topics with one page per
 * topic, and one of several status cards chosen from the user's state. The presenter fills it
 * through three callbacks. setTopicList and setBanner are requested once, on the first onStart.
 * setUserInfoState is requested on every onResume and whenever the fragment is shown again after
 * being hidden. mDataList is shared by the tab navigator adapter and the ViewPager2 page adapter,
 * so both are refreshed together whenever it changes. Banner auto-play follows onStart and onStop
 * and is released in onDestroy, and serviceIm, taken from the banner response, drives the
 * toolbar's right button.
 */
package com.zalnenex.listen.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.BannerInfo;
import com.zalnenex.listen.model.HomeUserState;
import com.zalnenex.listen.model.Topic;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.zalnenex.listen.view.popu.BottomCopyLinkPopuWindown;
import com.lxj.xpopup.XPopup;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.common.utils.TimeUtils;
import com.selbelia.common.utils.TokenUtils;
import com.selbelia.common.widget.CustomerToolBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class HomeFragment extends MvpFragment<HomeContract.View, HomePresenter> implements HomeContract.View,
        OnBannerListener {
    private Banner banner;

    private MagicIndicator magicIndicator;
    private ViewPager2 viewPager;
    private CommonNavigator commonNavigator;
    /**
     * Backing list for both the tab titles and the pager pages; it is cleared and refilled in
     * place rather than reassigned, because both adapters hold this same instance.
     */
    private final List<Topic> mDataList = new ArrayList<>();
    private ConstraintLayout clStart;
    private LinearLayoutCompat llFirst;
    private TextView tvTip;
    private LinearLayoutCompat llAlreadyMake;
    private TextView tvMakeTime, tvTimeWork, tvNameRole, tvLook, tvStart;

    private ImageView imgJisuan, imgStart;
    CustomerToolBar toolbar;
    private TextView tvTopTitle;

    private FragmentDataAdapter fragmentDataAdapter;

    /**
     * Reads mDataList directly, so the tab count and titles follow whatever setTopicList last
     * stored there.
     */
    CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
            // The title comes from the topic at the same index as the page, so tab i and page i
            // always refer to the same topic.
            clipPagerTitleView.setText(mDataList.get(index).getTitle());
            clipPagerTitleView.setTextColor(Color.parseColor("#80000000"));
            clipPagerTitleView.setClipColor(Color.BLACK);
            clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab click moves the pager; ViewPagerHelper.bind in onViewCreated covers
                    // the other direction, so swiping pages moves the indicator.
                    viewPager.setCurrentItem(index);
                }
            });
            return clipPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setColors(Color.parseColor("#E8B957"));
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            return indicator;
        }
    };
    /**
     * Guards the one-time topic and banner requests in onStart; once it is false, returning to
     * this screen restarts the banner but does not reload the topics or banner data.
     */
    boolean isFirstStart = true;
    private HomeUserState info;

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        banner = view.findViewById(R.id.banner);
        // Rectangle indicator dots sit 4 units apart under the banner images.
        RectangleIndicator indicator = new RectangleIndicator(getContext());
        banner.setIndicator(indicator);
        banner.setIndicatorSpace(4);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        clStart = view.findViewById(R.id.cl_start);
        llFirst = view.findViewById(R.id.ll_first);
        tvTip = view.findViewById(R.id.tv_tip);
        llAlreadyMake = view.findViewById(R.id.ll_already_make);
        tvMakeTime = view.findViewById(R.id.tv_make_time);
        tvTimeWork = view.findViewById(R.id.tv_time_work);
        tvNameRole = view.findViewById(R.id.tv_name_role);
        tvLook = view.findViewById(R.id.tv_look);
        tvStart = view.findViewById(R.id.tv_start);
        imgJisuan = view.findViewById(R.id.img_jisuan);
        tvTopTitle = view.findViewById(R.id.tv_top_title);
        imgStart = view.findViewById(R.id.img_start);
        // The page adapter gets the shared list now, but it is attached to the pager only in
        // setTopicList, so the pager stays empty until topics arrive.
        fragmentDataAdapter = new FragmentDataAdapter(this, mDataList);
        commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their own text width and scroll instead of being
        // squeezed to split the screen evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        magicIndicator.setNavigator(commonNavigator);
        commonNavigator.setAdapter(adapter);
        // Keeps up to 20 pages on each side of the current one alive, so with about 20 topics or
        // fewer, switching tabs does not rebuild page fragments.
        viewPager.setOffscreenPageLimit(20);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        toolbar = view.findViewById(R.id.toolbar);
        // The right toolbar button opens a chat only after setBanner has stored a non-empty
        // serviceIm; before that, taps do nothing.
        toolbar.setRightClick(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(serviceIm)) {
                    LWUtils.openImChat(serviceIm);
                }

            }
        });

    }

    List<String> bannerList;

    @Override
    public void setTopicList(List<Topic> list) {
        // Refills the shared list in place, reattaches the page adapter, then notifies the
        // navigator and its adapter so the tab count and titles are rebuilt from the new contents.
        mDataList.clear();
        mDataList.addAll(list);
        viewPager.setAdapter(fragmentDataAdapter);
        commonNavigator.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Covers positions 0 to list.size()-1; with an empty list nothing is notified, and
        // getCount then reports zero tabs.
        fragmentDataAdapter.notifyItemRangeChanged(0, list.size());
    }

    /**
     * Stores the IM user id in MyApplication before the login attempt, so the id is set even if
     * the login fails; the login result is only logged.
     */
    public void loginIM(String userId, String userSig, int appId) {
        MyApplication.UserIMID = userId;
        Log.i("GTAG", "登录状态：" + TUILogin.isUserLogined() + ":");
        TUILogin.login(MyApplication.mInstance, appId, userId, userSig, new TUICallback() {

            @Override
            public void onError(int code, String desc) {
                Log.i("GTAG", "IM登录失败" + code + ":" + desc);
            }

            @Override
            public void onSuccess() {
                Log.i("GTAG", "IM登录成功");
            }
        });
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    private BannerInfo bannerData;

    /**
     * Only a non-empty banner list shows the banner and records the customer-service IM id;
     * otherwise the banner is hidden and serviceIm keeps its previous value, which is null if it
     * was never set.
     */
    @Override
    public void setBanner(BannerInfo bannerInfo) {
        if (bannerInfo.getBannerData() != null && bannerInfo.getBannerData().size() > 0) {
            bannerData = bannerInfo;
            MyApplication.SERVICE_IMID = serviceIm = bannerInfo.getCustomerServiceIm();
            bannerList = new ArrayList<>();
            banner.setVisibility(View.VISIBLE);
            // Image URLs are copied in order, so banner position n matches entry n of bannerData,
            // which OnBannerClick reads.
            for (int i = 0; i < bannerInfo.getBannerData().size(); i++) {
                bannerList.add(bannerInfo.getBannerData().get(i).getImgUrl());
            }
            HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(bannerList, getContext());
            banner.setAdapter(homeBannerAdapter);
            // Banner clicks reach OnBannerClick on this fragment.
            homeBannerAdapter.setOnBannerListener(this);
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Attempts an IM login only when a userSig is present; appId arrives as a string and is parsed
     * with Integer.valueOf. The state then chooses the visible panel. hasAppointment == 1 shows
     * the appointment panel. Otherwise status 0 shows the start card, 1 or 3 hides all three
     * panels, and 2 or 4 shows the first panel. Any other status leaves the panels as they were.
     */
    @Override
    public void setUserInfoState(HomeUserState info) {
        if (info != null && info.getUserSig() != null) {
            loginIM(info.getUserSig().getUserId(), info.getUserSig().getUserSig(), Integer.valueOf(info.getUserSig().getAppId()));
        }
        if (info != null) {
            MyApplication.userActivate = info.getActivate();
            this.info = info;
            int status = info.getStatus();
            if (info.getHasAppointment() == 1) {
                // type is final so the click listeners below can capture it; type 1 selects one
                // set of labels and actions, and every other value selects the other set.
                final int type = info.getType();
                clStart.setVisibility(View.GONE);
                llFirst.setVisibility(View.GONE);
                llAlreadyMake.setVisibility(View.VISIBLE);
                tvTimeWork.setText(info.getAppointmentDateStr() + "   " + info.getDomainName());
                tvNameRole.setText((type == 1 ? "教练 " : "学员 ") + info.getUserName());
                tvTopTitle.setText(StringUtils.safeString(info.getTag()));
                // showEnterButton == 0 uses the "look" button and hides the start button; any
                // other value shows the start button and hides the look button and its image.
                if (info.getShowEnterButton() == 0) {
                    tvStart.setVisibility(View.GONE);
                    imgJisuan.setVisibility(View.VISIBLE);
                    tvLook.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        tvLook.setText("查看");
                    } else {
                        tvLook.setText("前往PC端");
                    }
                    // The look button needs a topicId: type 1 opens the topic detail with the id
                    // under "ID", and other types show the copy-link popup. Without a topicId the
                    // button is made INVISIBLE, so it keeps its space in the layout.
                    if (!TextUtils.isEmpty(info.getTopicId())) {
                        tvLook.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            tvLook.setText("查看");
                        } else {
                            tvLook.setText("前往PC端");
                        }
                        tvLook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (type == 1) {
                                    Intent topicDetail = new Intent(getContext(), TopicDetailActivity.class);
                                    topicDetail.putExtra("ID", info.getTopicId());
                                    startActivity(topicDetail);
                                } else {
                                    showCopyPopuWindown();
                                }
                            }
                        });
                    } else {
                        tvLook.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvStart.setVisibility(View.VISIBLE);
                    if (type == 1) {
                        tvStart.setText("立即开始");
                    } else {
                        tvStart.setText("前往PC端");
                    }
                    // For type 1 the start button opens a chat with the user's IM id, and does
                    // nothing if that id is empty; other types show the copy-link popup.
                    tvStart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (type == 1) {
                                if (!TextUtils.isEmpty(info.getUserImId())) {
                                    LWUtils.openImChat(info.getUserImId());
                                }
                            } else {
                                showCopyPopuWindown();
                            }
                        }
                    });
                    imgJisuan.setVisibility(View.GONE);
                    tvLook.setVisibility(View.GONE);
                }
            } else {
                switch (status) {
                    case 0:
                        clStart.setVisibility(View.VISIBLE);
                        llFirst.setVisibility(View.GONE);
                        llAlreadyMake.setVisibility(View.GONE);
                        // Click handling is checked in order. With no token the login screen
                        // opens. With MyApplication.userActivate == 0 the activation screen opens.
                        // Otherwise the survey URL opens in WebView2Activity, if it is non-empty.
                        // userActivate is read at click time, so later state updates are seen.
                        imgStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(TokenUtils.getToken())) {//去登录
                                    LoginActivity.start(getContext());
                                } else {
                                    if (MyApplication.userActivate == 0) {
                                        ActivateActivity.start(getContext(), false);
                                    } else {
                                        if (info != null && !TextUtils.isEmpty(info.getSurveyUrl())) {
                                            Intent intent = new Intent(getContext(), WebView2Activity.class);
                                            intent.putExtra("URL", info.getSurveyUrl());
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case 1:
                    case 3:
                        clStart.setVisibility(View.GONE);
                        llFirst.setVisibility(View.GONE);
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 4:
                        clStart.setVisibility(View.GONE);
                        llFirst.setVisibility(View.VISIBLE);
                        // String concatenation shows the text "null" when the tip is null.
                        tvTip.setText("" + info.getTip());
                        // Splits the MMDD string on '-' and uses element 0 as the month and
                        // element 1 as the day; for "03-15" that gives "03" and "15".
                        tvMakeTime.setText("最近可预约时间" + TimeUtils.getCurrentTimeMMDD().split("-")[0] + "月" + TimeUtils.getCurrentTimeMMDD().split("-")[1] + "日");
                        llAlreadyMake.setVisibility(View.GONE);
                        break;
                }
            }
        }

    }

    /**
     * Shows the copy-link view as a custom XPopup attached to this fragment's context.
     */
    public void showCopyPopuWindown(){
        BottomCopyLinkPopuWindown copy = new BottomCopyLinkPopuWindown(getContext());
        new XPopup.Builder(getContext()).asCustom(copy).show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide switches do not trigger onResume, so the user state is refreshed here when
        // the fragment becomes visible again.
        if (!hidden) {
            getPresenter().getUserInfoState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user state on every resume, including the first, so the panels reflect
        // changes made on other screens such as login or activation.
        getPresenter().getUserInfoState();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    private String serviceIm;

    @Override
    public void onStart() {
        super.onStart();
        if (isFirstStart) {
            getPresenter().getTopicList();
            getPresenter().getBanner();
            isFirstStart = false;
        }
        // Resumes banner auto-play on every start, paired with stop in onStop.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        Intent intent = new Intent(getContext(), WebView2Activity.class);
        // position indexes bannerData's list in the same order as the images passed to the adapter
        // in setBanner.
        intent.putExtra("URL", bannerData.getBannerData().get(position).getJumpUrl());
        startActivity(intent);
    }
}
