/*
 * Shows a log-out button and a customer-service chat button. When opened with IS_FINISH true,
 * closing through finish opens IndexActivity first. Log-out sends the server request, opens login,
 * clears the stored token and closes. Chat opens the IM conversation for
 * MyApplication.SERVICE_IMID.
 */
package com.zalnenex.listen.ui.activate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.utils.LWUtils;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.selbelia.common.utils.TokenUtils;

public class ActivateActivity extends MvpActivity<ActivateContract.View, ActivatePresenter> implements ActivateContract.View, View.OnClickListener {

    private boolean isFinish;

    /**
     * isFinish is the only extra this screen reads.
     */
    public static void start(Context context, boolean isFinish) {
        Intent starter = new Intent(context, ActivateActivity.class);
        starter.putExtra("IS_FINISH", isFinish);
        context.startActivity(starter);
    }

    @Override
    public void finish() {
        // Runs for back and for any other finish call, but not on the log-out path.
        if (isFinish)  IndexActivity.start(this);
        super.finish();
    }

    @Override
    public ActivatePresenter createPresenter() {
        return new ActivatePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so a plain launch just closes without opening
        // IndexActivity.
        isFinish = getIntent().getBooleanExtra("IS_FINISH", false);
        btnLogOut = findViewById(R.id.btn_log_out);
        btnChat = findViewById(R.id.btn_chat);
        btnLogOut.setOnClickListener(this);
        btnChat.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activate_layout;
    }

    //退出按钮
    AppCompatButton btnLogOut;
    //咨询服务
    AppCompatButton btnChat;

    /**
     * Log-out starts LoginActivity and then closes this screen without the IS_FINISH hop to
     * IndexActivity, so the login screen is what shows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_log_out:
                // Must come before saveToken("") because the presenter reads the token while it
                // builds the request; swapping the two would send an empty token.
                getPresenter().logOut();
                LoginActivity.start(getContext());
                TokenUtils.saveToken("");
                super.finish();
                break;
            case R.id.btn_chat:
                LWUtils.openImChat(MyApplication.SERVICE_IMID);
                break;
        }
    }
}
