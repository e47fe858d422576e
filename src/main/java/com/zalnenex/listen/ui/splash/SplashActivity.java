/*
 * Shows the splash screen: on creation it asks the presenter for the splash data, and the
 * presenter calls back getImgSuccess, which fills a ViewPager with images. On the first launch it
 * shows the guide images and no countdown, so the user leaves by tapping skip. On later launches
 * it shows the single poster and starts a one-second Handler tick. The tick counts down on the
 * skip label and opens IndexActivity when it reaches zero. Every exit path removes pending ticks
 * before finishing, so IndexActivity is started once.
 */
package com.zalnenex.listen.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.SplashBean;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.tencent.qcloud.tuicore.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends MvpActivity<SplashContract.View, SplashPresenter> implements SplashContract.View, View.OnClickListener {


    TextView tvJump;

    ViewPager vpSplash;

    /**
     * Seconds left on the countdown; each tick subtracts one before checking, so 5 gives about
     * five seconds on screen.
     */
    private int count = 5;//5秒
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvJump = findViewById(R.id.tv_jump);
        vpSplash = findViewById(R.id.vp_splash);
        tvJump.setOnClickListener(this);
        // The answer arrives asynchronously in getImgSuccess; until then the pager has no adapter.
        getPresenter().getImg();

    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * Self-rescheduling countdown: message 0 decrements count and either posts itself again one
     * second later or leaves the screen.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                count--;
               // Trace from 5: the ticks show 4, 3, 2, 1 on the label, and the fifth tick reaches
               // 0 and navigates.
               if (count>0){
                   if (tvJump!=null){
                       tvJump.setText((count) +"s跳过");
                   }

                   handler.sendEmptyMessageDelayed(0,1000);
               }else {
                   // Clears any duplicate tick so navigation cannot happen twice.
                   handler.removeMessages(0);
                   IndexActivity.start(getContext());
                   finish();
               }
            }

        }
    };


    @Override
    protected void onDestroy() {
        // A tick still pending would open IndexActivity after the user left this screen.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_splash_new;
    }

    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.tv_jump){
            // Stops the countdown first so a tick arriving after the tap does not start
            // IndexActivity a second time.
            handler.removeMessages(0);
            IndexActivity.start(this);
            finish();
        }
    }

    @Override
    public void getImgSuccess(SplashBean splashBean) {
        List<String>  imgList=null;
        // The flag defaults to true, so a missing entry counts as a first launch.
        boolean is_first_start= SPUtils.getInstance().getBoolean("IS_FIRST_START",true);
        if (is_first_start){
            // The flag is cleared as soon as the data arrives, so the guide is shown only on this
            // launch even if the user leaves early.
            SPUtils.getInstance().put("IS_FIRST_START", false);
            imgList=splashBean.getGuideJson();
            tvJump.setText("跳过");
        }else {
            imgList=new ArrayList<>();
            imgList.add(splashBean.getPoster());
            tvJump.setText("5s跳过");
            // Only this branch starts the countdown; the "5s" label matches the starting count.
            handler.sendEmptyMessageDelayed(0, 1000);
        }

        // A null or empty guide list leaves the pager without an adapter, but the skip label still
        // works.
        if (imgList!=null && imgList.size()>0){
            List<String> finalImgList = imgList;
            PagerAdapter adapter=new PagerAdapter() {
                @Override
                public int getCount() {
                    return finalImgList.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Each page is inflated fresh and returned as its own key, which
                    // isViewFromObject compares by identity.
                    android.view.View view = android.view.View.inflate(container.getContext(), R.layout.item_splash, null);
                    ImageView imgSplash=view.findViewById(R.id.img_splash);
                    GlideUtils.load(getContext(), imgSplash, finalImgList.get(position));
                    container.addView(view);
                    return view;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((android.view.View) object);
                }

                @Override
                public boolean isViewFromObject(android.view.View view, Object object) {
                    return view==object;
                }
            };

            vpSplash.setAdapter(adapter);
        }

    }

}
