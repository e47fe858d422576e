/*
 * Main screen with a bottom tab bar whose tabs depend on the stored token type; every tab shows
 * its fragment in one container. The instance initializer builds the Bar array, initData wraps it
 * in a BarItemAdapter, and initListener attaches that adapter and this click listener to the
 * TarView. onItemClick hides the visible tab fragments, then adds or shows the chosen one by tag.
 * IndexPresenter calls checkInstructorStatus after a request made on resume, which may swap the
 * coach tab's fragment for token type 1.
 */
package com.zalnenex.listen.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.InstructorResultModel;
import com.zalnenex.listen.model.coach.UserStatusData;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.coach.CoachGroupFragment;
import com.zalnenex.listen.ui.coach.CoachNoPayFragment;
import com.zalnenex.listen.ui.growup.GrowUpFragment;
import com.zalnenex.listen.ui.home.HomeCoachFragment;
import com.zalnenex.listen.ui.home.HomeFragment;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.me.MineFragment;
import com.zalnenex.listen.view.TarBar.TarBarItem;
import com.zalnenex.listen.view.TarBar.TarItemClick;
import com.zalnenex.listen.view.TarBar.TarView;
import com.orhanobut.logger.Logger;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.utils.TokenUtils;

public class IndexActivity extends MvpActivity<IndexContract.View, IndexPresenter> implements IndexContract.View, TarItemClick {

    /**
     * Shared with BarItemAdapter, and checkInstructorStatus may replace its second entry; its
     * length fixes the number of tabs.
     */
    private Bar[] bars;
    {
        // Runs when the activity object is constructed, before onCreate, so the token type at that
        // moment decides the tab set. Type 1 gives four tabs (index, coach, grow_up, me), type 2
        // gives two (index, me), and type 3 gives three (index with HomeCoachFragment, grow_up,
        // me); for any other value bars stays null. Each branch puts the "index" tab first and
        // marks it selected, and every fragment is created here up front.
        if(TokenUtils.getTokenType() == 1) {
            bars = new Bar[]{
                    Bar.with()
                            .fragmentTag("index")
                            .fragment(new HomeFragment())
                            .title("首页")
                            .selected(true)
                            .selectedTitle("首页")
                            .imgResId(R.mipmap.home_normal)
                            .selectedImgResId(R.mipmap.home_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("coach")
                            .fragment(new CoachGroupFragment())
                            .title("教练团")
                            .selectedTitle("教练团")
                            .imgResId(R.mipmap.coach_normal)
                            .selectedImgResId(R.mipmap.coach_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("grow_up")
                            .fragment(new GrowUpFragment())
                            .title("成长")
                            .selectedTitle("成长")
                            .imgResId(R.mipmap.grow_up_normal)
                            .selectedImgResId(R.mipmap.grow_up_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("me")
                            .fragment(new MineFragment())
                            .title("我的")
                            .selectedTitle("我的")
                            .imgResId(R.mipmap.me_normal)
                            .selectedImgResId(R.mipmap.me_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build()

            };
        }else if(TokenUtils.getTokenType() == 2 ) {
            // Token type 2 has no coach or growth tab, so index 1 is the "me" tab.
            bars = new Bar[]{
                    Bar.with()
                            .fragmentTag("index")
                            .fragment(new HomeFragment())
                            .title("首页")
                            .selected(true)
                            .selectedTitle("首页")
                            .imgResId(R.mipmap.home_normal)
                            .selectedImgResId(R.mipmap.home_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("me")
                            .fragment(new MineFragment())
                            .title("我的")
                            .selectedTitle("我的")
                            .imgResId(R.mipmap.me_normal)
                            .selectedImgResId(R.mipmap.me_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build()

            };
        }else if(TokenUtils.getTokenType() == 3 ) {
            // Token type 3 keeps the "index" tag but fills it with HomeCoachFragment, using the
            // coach title and icons.
            bars = new Bar[]{
                    Bar.with()
                            .fragmentTag("index")
                            .fragment(new HomeCoachFragment())
                            .title("教练")
                            .selected(true)
                            .selectedTitle("教练")
                            .imgResId(R.mipmap.coach_normal)
                            .selectedImgResId(R.mipmap.coach_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("grow_up")
                            .fragment(new GrowUpFragment())
                            .title("成长")
                            .selectedTitle("成长")
                            .imgResId(R.mipmap.grow_up_normal)
                            .selectedImgResId(R.mipmap.grow_up_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build(),

                    Bar.with()
                            .fragmentTag("me")
                            .fragment(new MineFragment())
                            .title("我的")
                            .selectedTitle("我的")
                            .imgResId(R.mipmap.me_normal)
                            .selectedImgResId(R.mipmap.me_selected)
                            .titleColor(R.color.title_normal)
                            .titleSelectedColor(R.color.title_selected_color).build()

            };
        }
    }

    private TarView tarView;
    private BarItemAdapter barItemAdapter;

    @Override
    public void initData() {
        super.initData();
        // Must run before initListener, which hands this adapter to tarView.
        barItemAdapter = new BarItemAdapter(this, bars);
    }

    @Override protected void initView() {
        super.initView();
        tarView = getView(R.id.tar_view);
    }

    @Override public void initListener() {
        super.initListener();
        tarView.setTarItemClick(this);
        tarView.setTarBarAdapter(barItemAdapter);
    }

    @Override public IndexPresenter createPresenter() {
        return new IndexPresenter(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    /**
     * Hides, in its own committed transaction, each tab fragment that FragmentManager finds by tag
     * and reports visible; fragments never added are skipped because findFragmentByTag gives null
     * for them.
     */
    private void hideFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Bar bar : bars) {
            Fragment fragment = fm.findFragmentByTag(bar.getFragmentTag());
            if (fragment != null && fragment.isVisible()) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    /**
     * Tab 0 always opens. Any other tab first needs a non-empty token, otherwise LoginActivity
     * starts; it then needs an activated user (userActivate not 0), otherwise ActivateActivity
     * starts. Both redirects finish this activity; for example, with no token, tapping index 2
     * goes to login and this screen closes.
     */
    @Override
    public void onItemClick(TarBarItem item, int index) {
        if (index != 0 && TextUtils.isEmpty(TokenUtils.getToken())) {
            LoginActivity.start(this);
            finish();
            return;
        }
        if (index != 0 && MyApplication.userActivate == 0) {
            ActivateActivity.start(this,true);
            finish();
            return;
        }
        // The hide transaction is committed before the add/show transaction below.
        hideFragment();
        Bar cacheBar = bars[index];
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String fragmentTag = cacheBar.getFragmentTag();
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        // The first tap on a tab adds its Bar's fragment to containerID under the tag; later taps
        // find that fragment by tag and show the same instance. For example, tapping grow_up twice
        // first adds GrowUpFragment, then only shows it.
        if (fragment == null) {
            ft.add(R.id.containerID, cacheBar.getFragment(), fragmentTag);
        } else {
            ft.show(fragment);
        }
        ft.commit();
    }

    @Override
    public void checkInstructorStatus(InstructorResultModel response) {
        // A null response or a null user status leaves the tabs as they are. Only token type 1
        // goes on, because only that tab set has the coach tab at index 1; for types 2 and 3,
        // bars[1] is "me" or "grow_up".
        if(response != null && response.getUserStatus() != null) {
            if(TokenUtils.getTokenType() != 1){
                return;
            }
            UserStatusData userStatus = response.getUserStatus();
            Logger.i("===============检查用户是否购买="+userStatus);
            Fragment coachFragment = null;
            Bundle bundle = new Bundle();
            // Status 0 or 1 selects CoachNoPayFragment and any other status a CoachGroupFragment;
            // either one receives the whole response as the "instructorResultModel" parcelable
            // argument.
            if(userStatus.getStatus() == 0 || userStatus.getStatus() == 1){
                coachFragment = new CoachNoPayFragment();
            }else {
                coachFragment =  new CoachGroupFragment();
            }

            bundle.putParcelable("instructorResultModel",response);
            coachFragment.setArguments(bundle);

            // Replaces only the array entry. If a "coach" fragment was already added through
            // onItemClick, later taps find that one by tag, so the new fragment is used only if
            // the coach tab has not been opened yet.
            bars[1] = Bar.with()
                    .fragmentTag("coach")
                    .fragment(coachFragment)
                    .title("教练团")
                    .selectedTitle("教练团")
                    .imgResId(R.mipmap.coach_normal)
                    .selectedImgResId(R.mipmap.coach_selected)
                    .titleColor(R.color.title_normal)
                    .titleSelectedColor(R.color.title_selected_color).build();
        }
    }
}
