/*
 * Password login screen: it collects a phone number and a password, and enables the login button
 * only while the phone field holds at least 11 characters and the password at least 6. initView
 * binds the views and click handlers, and initListener attaches text watchers that restyle the
 * field underlines and recompute the button state. login refuses to continue until the agreement
 * checkbox is ticked, then hands off to PwdLoginPresenter, which reads the fields back through
 * getUserName and getPassword. Navigating to LoginActivity, RegisterActivity or IndexActivity
 * finishes this screen; opening an agreement page does not.
 */
package com.zalnenex.listen.ui.pwdlogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnenex.listen.R;
import com.zalnenex.listen.ui.index.IndexActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class PwdLoginActivity extends MvpActivity<PwdLoginContract.View, PwdLoginPresenter> implements PwdLoginContract.View, View.OnClickListener {

    /**
     * Starts this screen from any context without putting extras on the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PwdLoginActivity.class);
        context.startActivity(starter);
    }

    private EditText phoneEditText, passwordEditText;
    private Button loginButton;
    private RelativeLayout rlDelete, rlEyes;
    private LinearLayoutCompat llLoginLayout;
    private LinearLayoutCompat llPwd;
    private ImageView imgEyes;
    /**
     * Starts false, so the first tap on the eye area switches the password to plain text.
     */
    private boolean pwdVisible = false;

    private LinearLayoutCompat llCheck;
    private CheckBox checkbox;

    protected void initView() {
        super.initView();

        //设置用户协议文字点击事件
        TextView lgNotice = findViewById(R.id.tv_legal_notice);
        TextView useNotice = findViewById(R.id.tv_user_notice);
        // Both notice labels share the onClick below, which picks the page to open by view id.
        lgNotice.setOnClickListener(this);
        useNotice.setOnClickListener(this);

        phoneEditText = getView(R.id.et_phoneNumber);
        passwordEditText = getView(R.id.et_password);
        loginButton = getView(R.id.login);
        rlDelete = getView(R.id.rl_delete);
        rlEyes = getView(R.id.rl_eyes);
        llLoginLayout = getView(R.id.ll_login_layout);


        llCheck = getView(R.id.ll_check);
        checkbox = getView(R.id.checkbox);
        llPwd = getView(R.id.ll_pwd);
        imgEyes = getView(R.id.img_eyes);
        // While the login button is disabled it gets no taps, so login only runs once the length
        // checks in the watchers or the checkbox row have enabled it.
        setOnClick(this::login, R.id.login);
        setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here keeps the two login screens from stacking when the user switches
                // login method.
                LoginActivity.start(getContext());
                finish();
            }
        }, R.id.changeLoginWay);


        // The toolbar's right-hand action opens registration through register.
        getToolBar().setRightClick((this::register));

        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the phone TextWatcher, which hides this delete area,
                // resets the underline and disables login.
                phoneEditText.setText("");
            }
        });

        rlEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips pwdVisible, swaps the eye icon and reapplies the input type; for
                // example, false becomes true, which shows ic_eyes and plain text.
                if (pwdVisible) {
                    imgEyes.setImageResource(R.mipmap.ic_no_eyes);
                    pwdVisible = false;
                    togglePassword(pwdVisible);
                } else {
                    imgEyes.setImageResource(R.mipmap.ic_eyes);
                    pwdVisible = true;
                    togglePassword(pwdVisible);
                }
            }
        });

        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row toggles the checkbox, so tapping the label next to it ticks it as
                // well.
                boolean checked = checkbox.isChecked();
                checkbox.setChecked(!checked);
                // Unlike the text watchers, this check also requires the checkbox; for example,
                // with an 11-character phone, a 6-character password and the box just unticked,
                // the button is disabled.
                if (checkbox.isChecked()&&phoneEditText.getText().length() >= 11 && passwordEditText.getText().length() >= 6) {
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

    /**
     * 切换密码明文/隐藏显示
     *
     * @param isShow 是否显示明文
     */
    private void togglePassword(boolean isShow) {
        // The selection is saved before setInputType and restored afterwards, so the cursor stays
        // where the user left it when masking changes.
        int end = passwordEditText.getSelectionEnd();
        int start = passwordEditText.getSelectionStart();
        // TYPE_CLASS_TEXT is combined with a variation: VISIBLE_PASSWORD shows the characters and
        // PASSWORD masks them.
        int in = InputType.TYPE_CLASS_TEXT | (isShow ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setInputType(in);
        passwordEditText.setSelection(start, end);
    }

    @Override
    public void initListener() {
        super.initListener();
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable c) {
                // A non-empty phone field shows the delete area and the focused underline;
                // INVISIBLE in the empty case hides the area but keeps its space in the layout.
                if (phoneEditText.getText().length() > 0) {
                    rlDelete.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.bottom_line_foucs);
                    llLoginLayout.setBackgroundDrawable(drawable);
                } else {
                    rlDelete.setVisibility(View.INVISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.bottom_line);
                    llLoginLayout.setBackgroundDrawable(drawable);
                }
                // This uses the same rule as the password watcher; for example, a phone length of
                // 10 with an 8-character password leaves login disabled. The checkbox is not
                // consulted here, which is why login checks it again.
                boolean enable = phoneEditText.getText().length() >= 11 && passwordEditText.getText().length() >= 6;
                if (enable) {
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

        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable c) {
                // The password field only switches its underline; it has no delete area to show.
                if (passwordEditText.getText().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.bottom_line_foucs);
                    llPwd.setBackgroundDrawable(drawable);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.bottom_line);
                    llPwd.setBackgroundDrawable(drawable);
                }
                // This is recomputed on every edit to either field, so whichever field changes
                // last decides the button state.
                boolean enable = phoneEditText.getText().length() >= 11 && passwordEditText.getText().length() >= 6;
                if (enable) {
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
        // Finishing keeps the login screen from staying under the registration screen.
        RegisterActivity.start(this);
        finish();
    }

    @Override
    public PwdLoginPresenter createPresenter() {
        // The presenter receives this activity as its Activity context.
        return new PwdLoginPresenter(this);
    }

    @Override
    public void login() {
        //判断协议是否选中
        if (!checkbox.isChecked()) {
            // Shows the short message and stops, so the presenter is asked to log in only after
            // the agreements are accepted.
            showShortMessage("请先阅读并同意隐私政策和用户协议");
            return;
        }
        getPresenter().login();
    }

    @Override
    public String getUserName() {
        // Reads the raw text by view id; the presenter checks it for emptiness.
        return getTextString(R.id.et_phoneNumber);
    }

    @Override
    public String getPassword() {
        return getTextString(R.id.et_password);
    }

    @Override
    public void loginSuccess() {
        // Called by the presenter on a status 1 reply, after the token is saved; finishing removes
        // the login screen from the back stack.
        IndexActivity.start(getContext());
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the two notice labels are registered with this listener, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_legal_notice:
                // Opens the privacy agreement page in the in-app web view.
                WebView2Activity.start(PwdLoginActivity.this, "https://h5.appdocs.example/h5/agreement/privacy");
                break;
            case R.id.tv_user_notice:
                // Opens the user agreement page in the same web view.
                WebView2Activity.start(PwdLoginActivity.this, "https://h5.appdocs.example/h5/agreement/user");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that the base activity inflates, which holds the ids looked up in
        // initView.
        return R.layout.activity_pwd_login;
    }
}
