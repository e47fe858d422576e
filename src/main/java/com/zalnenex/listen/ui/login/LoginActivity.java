/*
 * Signs a user in with a phone number and an SMS code, and links to password login, registration,
 * the legal pages and a path that skips to the home screen. The presenter reads the phone, code
 * and uuid through the getters here. Sending a code hands back a uuid via setUuid, which also
 * starts a USTimer whose delegate callbacks lock the send button, show the timer value and unlock
 * it again. The login button is recomputed on each edit and on each tap of the agreement row,
 * while login itself refuses to proceed until the agreement box is checked.
 */
package com.zalnenex.listen.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnenex.listen.R;
import com.zalnenex.listen.timer.USTimer;
import com.zalnenex.listen.timer.USTimerDelegate;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.pwdlogin.PwdLoginActivity;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class LoginActivity extends MvpActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, USTimerDelegate, View.OnClickListener {


    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView tvNotLogin;
    private TextView tvSendCode;
    private USTimer usTimer;
    /**
     * Stays null until a code request has succeeded through setUuid; login reads it as it stands.
     */
    private String uuid;
    private RelativeLayout rlDelete;
    private LinearLayoutCompat llLoginLayout;
    private LinearLayoutCompat llCheck;
    private LinearLayoutCompat llCode;
    private CheckBox checkbox;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        super.initData();
        // The timer is built here and setUuid starts it, so setUuid relies on initData having run
        // first.
        usTimer = new USTimer();
        usTimer.setDelegate(this);
    }

    @Override
    protected void initView() {
        super.initView();
        phoneEdit = getView(R.id.et_phoneNumber);
        tvNotLogin = getView(R.id.tv_not_login);
        codeEdit = getView(R.id.et_authCode);
        tvSendCode = getView(R.id.tv_sendCode);
        rlDelete = getView(R.id.rl_delete);
        llLoginLayout = findViewById(R.id.ll_login_layout);
        llCheck = findViewById(R.id.ll_check);
        llCode = findViewById(R.id.ll_code);
        checkbox = findViewById(R.id.checkbox);
        TextView legal = findViewById(R.id.tv_legal_notice);
        TextView user_notice = findViewById(R.id.tv_user_notice);
        legal.setOnClickListener(this);
        user_notice.setOnClickListener(this);
        setOnClick(this::login, R.id.login);
        setOnClick(this::pwdLogin, R.id.changeLoginWay);
        setOnClick(this::sendVerificationCode, R.id.tv_sendCode);
        getToolBar().setRightClick(this::register);
        // Skips signing in: opens the home screen and removes this one from the back stack.
        tvNotLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexActivity.start(LoginActivity.this);
                finish();
            }
        });
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.setText("");
            }
        });
        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the box by hand, then recomputes the login
                // button. Unchecking always disables it. Checking enables it only when both length
                // limits hold, e.g. an 11-character phone with a 5-character code stays disabled.
                boolean checked = checkbox.isChecked();
                checkbox.setChecked(!checked);
                if (checkbox.isChecked()) {

                    boolean isCanClick = phoneEdit.getText().length() >= 11 && codeEdit.getText().length() >= 6;
                    if (isCanClick) {
                        getView(R.id.login).setSelected(true);
                        getView(R.id.login).setEnabled(true);
                        getView(R.id.login).setPressed(true);
                    } else {
                        getView(R.id.login).setSelected(false);
                        getView(R.id.login).setEnabled(false);
                        getView(R.id.login).setPressed(false);
                    }
                } else {
                    getView(R.id.login).setSelected(false);
                    getView(R.id.login).setEnabled(false);
                    getView(R.id.login).setPressed(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button and the focused underline only while the field has text.
                if (phoneEdit.getText().length() > 0) {
                    rlDelete.setVisibility(View.VISIBLE);
                    llLoginLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_foucs));
                } else {
                    rlDelete.setVisibility(View.INVISIBLE);
                    llLoginLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line));
                }
                // This check does not look at the agreement box, so the button can be enabled
                // while the box is unchecked; in that case login stops with a message instead.
                boolean isCanClick = phoneEdit.getText().length() >= 11 && codeEdit.getText().length() >= 6;
                if (isCanClick) {
                    getView(R.id.login).setSelected(true);
                    getView(R.id.login).setEnabled(true);
                    getView(R.id.login).setPressed(true);
                } else {
                    getView(R.id.login).setSelected(false);
                    getView(R.id.login).setEnabled(false);
                    getView(R.id.login).setPressed(false);
                }
            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same underline swap as the phone field, but with no clear button.
                if (codeEdit.getText().length() > 0) {
                    llCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line_foucs));
                } else {
                    llCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bottom_line));
                }
                boolean isCanClick = phoneEdit.getText().length() >= 11 && codeEdit.getText().length() >= 6;
                if (isCanClick) {
                    getView(R.id.login).setSelected(true);
                    getView(R.id.login).setEnabled(true);
                    getView(R.id.login).setPressed(true);
                } else {
                    getView(R.id.login).setSelected(false);
                    getView(R.id.login).setEnabled(false);
                    getView(R.id.login).setPressed(false);
                }
            }
        });
    }

    @Override
    public void register() {
        RegisterActivity.start(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void login() {
        // Only the agreement is checked here; empty fields are caught by the presenter.
        if (!checkbox.isChecked()) {
            showShortMessage("请先阅读并同意隐私政策和用户协议");
        } else {
            getPresenter().login();
        }
    }

    /**
     * Finishes so the password screen replaces this one rather than stacking on top of it.
     */
    public void pwdLogin() {
        PwdLoginActivity.start(this);
        finish();
    }

    /**
     * Reads the phone field's text by id, the same view held in phoneEdit.
     */
    @Override
    public String getUserName() {
        return getTextString(R.id.et_phoneNumber);
    }

    public void sendVerificationCode() {
        getPresenter().sendVerificationCode();
    }

    @Override
    public void loginSuccess() {
        IndexActivity.start(getContext());
        finish();
    }

    /**
     * Opens the home screen as loginSuccess does, but without finishing, so this screen stays
     * below it.
     */
    @Override
    public void loginError() {
        IndexActivity.start(getContext());
    }

    @Override
    public String getVerificationCode() {
        return getTextString(R.id.et_authCode);
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    /**
     * Called after a code is sent; stores the uuid that the login request needs and starts the
     * resend timer.
     */
    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
        usTimer.start();
    }

    /**
     * Called through the timer delegate; disables the send button right away, so no second request
     * can be made before the first update arrives.
     */
    @Override
    public void start() {
        tvSendCode.setEnabled(false);
    }

    /**
     * Keeps the send button disabled and shows the timer's current value as seconds before the
     * resend label, e.g. a value of 42 gives 42s followed by the label.
     */
    @Override
    public void durationChange(USTimer ustimer) {
        Integer value = ustimer.getValue();
        tvSendCode.setText(String.format("%ds", value) + "后重新获取");
        tvSendCode.setTextColor(getResources().getColor(R.color.color_4D000000));
        tvSendCode.setEnabled(false);
    }

    /**
     * Restores the send label, its colour and its clickability once the timer reports that it is
     * done.
     */
    @Override
    public void end() {
        tvSendCode.setText("获取验证码");
        tvSendCode.setTextColor(getResources().getColor(R.color.color_E8B957));
        tvSendCode.setEnabled(true);
    }

    /**
     * Handles only the two legal notice links, each opened in the in-app web page screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_legal_notice:
                WebView2Activity.start(this, "https://h5.app.example/h5/agreement/privacy");
                break;
            case R.id.tv_user_notice:
                WebView2Activity.start(this, "https://h5.app.example/h5/agreement/user");
                break;
        }
    }
}
