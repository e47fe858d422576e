/*
 * Chat screen with a single-page ViewPager2 that shows the chat kit's conversation list, plus an
 * update button for an appointment passed in. start(Context, AppointResult) puts the appointment
 * in the intent as a Serializable. onCreate reads it back to decide whether the button appears and
 * what its click sends to CoachActivity.updateCoachAppoint.
 */
package com.zalnenex.listen.ui.im;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.ArrayList;
import java.util.List;

public class IMActivity extends MvpActivity<IMContract.View, IMPresenter> implements IMContract.View {

    /**
     * Sends the appointment as a Serializable extra under "appointResult", the key that onCreate
     * reads.
     */
    public static void start(Context context,AppointResult appointResult) {
        Intent intent = new Intent(context, IMActivity.class);
        intent.putExtra("appointResult",appointResult);
        context.startActivity(intent);
    }

    private AppointResult appointResult;
    private Button btnUpdate;

    /**
     * Opens the screen without an appointment, which leaves the update button hidden.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IMActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_layout;
    }

    @Override
    public IMPresenter createPresenter() {
        return new IMPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnUpdate = findViewById(R.id.btn_update);
        // This is null when the screen was opened through start(Context) or with no booking: then there is
        // nothing to update and the button is not offered.
        appointResult = (AppointResult) getIntent().getSerializableExtra("appointResult");
        btnUpdate.setVisibility(appointResult == null ? View.GONE : View.VISIBLE);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the appointment's own id and its instructor id; the button is visible,
                // and so clickable, only when appointResult is non-null.
                CoachActivity.updateCoachAppoint(getContext(),appointResult.getId(),appointResult.getInstructorId());
            }
        });
        initIm();
    }

    /**
     * Builds the one-item fragment list before attaching the adapter, because
     * FragmentAdapter.setFragmentList does not notify the pager.
     */
    private void initIm() {
        List<Fragment> fragments = new ArrayList<>();
        TUIConversationFragment tuiConversationFragment = new TUIConversationFragment();
        fragments.add(tuiConversationFragment);

        ViewPager2 viewPager2 = findViewById(R.id.view_pager);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragments);
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setAdapter(fragmentAdapter);
        // The false argument jumps to page 0 without the scroll animation.
        viewPager2.setCurrentItem(0, false);
    }
}
