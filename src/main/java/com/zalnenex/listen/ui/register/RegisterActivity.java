/*
 * Collects a phone number, a password and its confirmation for sign-up, and hands submission to
 * RegisterPresenter, which reads the fields back through the view getters. Text changes in all
 * three fields go to onTextChanged, which enables the login button only when each length meets its
 * minimum. Tapping the agreement row flips the checkbox and applies the same length rule plus the
 * checkbox state. Eye toggles switch each password field between masked and plain text. On success
 * the presenter calls registerSuccess, which opens SettleActivity with the returned token and
 * type.
 */
package com.zalnenex.listen.ui.register;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalnenex.listen.R;
import com.zalnenex.listen.listener.BaseTextWatcher;
import com.zalnenex.listen.ui.settle.SettleActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.selbelia.common.mvp.base.activity.MvpActivity;

/**
 * The activity is its own view, text watcher and click listener, so one onTextChanged serves all
 * three fields and one onClick serves both notice links.
 */
public class RegisterActivity extends MvpActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View, BaseTextWatcher, View.OnClickListener {

    private EditText phoneEditText;
    private EditText passwordEditText;
    private EditText confirmEditText;
    private LinearLayoutCompat llCheck;
    private CheckBox checkbox;
    private RelativeLayout rlDelete;
    /**
     * Tap targets for the eye toggles; rlPwd1 drives the password field and rlPwd2 the confirm
     * field.
     */
    private RelativeLayout rlPwd1;
    private RelativeLayout rlPwd2;
    /**
     * True while the password field shows plain text; pwdVisible2 does the same for the confirm
     * field.
     */
    private boolean pwdVisible = false;
    private boolean pwdVisible2 = false;
    private ImageView imgEyes;
    private ImageView imgEyes2;

    /**
     * Launches with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        phoneEditText = getView(R.id.et_phoneNumber);
        // The password field is found by the et_authCode id, and getPwd reads that same id, so the
        // two must stay in step.
        passwordEditText = getView(R.id.et_authCode);
        confirmEditText = getView(R.id.confirm_password);
        llCheck = getView(R.id.ll_check);
        checkbox = getView(R.id.checkbox);
        rlDelete = getView(R.id.rl_delete);
        rlPwd1 = getView(R.id.rl_pwd1);
        rlPwd2 = getView(R.id.rl_pwd2);
        imgEyes = getView(R.id.img_eyes);
        imgEyes2 = getView(R.id.img_eyes2);
        // The notice texts are kept local because only their click listener is needed after
        // binding.
        TextView tvLegalNotice = findViewById(R.id.tv_legal_notice);
        TextView tvUserNotice = findViewById(R.id.tv_user_notice);
        tvLegalNotice.setOnClickListener(this);
        tvUserNotice.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each field's change triggers onTextChanged, which re-reads all three fields rather than
        // only the one that changed.
        phoneEditText.addTextChangedListener(this);
        passwordEditText.addTextChangedListener(this);
        confirmEditText.addTextChangedListener(this);
        // The login button submits through register, which checks the agreement box before calling
        // the presenter.
        setOnClick(this::register, new int[]{R.id.login});
        llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is flipped first and its new state is then tested. Example: an 11-digit
                // phone and passwords of 6 and 8 characters with the box just checked enable the
                // button, while unchecking it disables the button whatever the text.
                boolean isSelected = checkbox.isChecked();
                checkbox.setChecked(!isSelected);
                if (!checkbox.isChecked() || phoneEditText.getText().length() < 11 || passwordEditText.getText().length() < 6 || confirmEditText.getText().length() < 6) {
                    getView(R.id.login).setSelected(false);
                    getView(R.id.login).setEnabled(false);
                    getView(R.id.login).setPressed(false);
                }else{
                    getView(R.id.login).setSelected(true);
                    getView(R.id.login).setEnabled(true);
                    getView(R.id.login).setPressed(true);
                }
            }
        });
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Clearing the phone fires the text watcher, which sees length 0 and disables the
               // button.
               phoneEditText.setText("");
            }
        });
        rlPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon, the flag and the input type change together, so the flag always
                // matches what the field shows.
                if (pwdVisible) {
                    imgEyes.setImageResource(R.mipmap.ic_no_eyes);
                    pwdVisible = false;
                    togglePassword(passwordEditText, false);
                } else {
                    imgEyes.setImageResource(R.mipmap.ic_eyes);
                    pwdVisible = true;
                    togglePassword(passwordEditText, true);
                }
            }
        });
        rlPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm field has its own flag, so each field can be revealed independently
                // of the other.
                if (pwdVisible2) {
                    imgEyes2.setImageResource(R.mipmap.ic_no_eyes);
                    pwdVisible2 = false;
                    togglePassword(confirmEditText, false);
                } else {
                    imgEyes2.setImageResource(R.mipmap.ic_eyes);
                    pwdVisible2 = true;
                    togglePassword(confirmEditText, true);
                }
            }
        });
    }

    /**
     * When isShow is true the field shows plain text, and when false it masks it.
     */
    private void togglePassword(EditText editText, boolean isShow) {
        // The selection is captured before the input type changes and restored after, so the
        // cursor stays where the user left it.
        int endSelection = editText.getSelectionEnd();
        int startSelection = editText.getSelectionStart();
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (isShow ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        editText.setSelection(startSelection, endSelection);
    }

    @Override
    public void register() {
        // onTextChanged enables the button from the lengths alone, so the agreement is enforced
        // here. An unchecked box only shows a short message and sends no request.
        if (!checkbox.isChecked()) {
            showShortMessage("请先阅读并同意隐私政策和用户协议");
        } else {
            getPresenter().register();
        }
    }

    /**
     * The presenter calls these getters at submit time, so they return whatever the fields hold at
     * that moment.
     */
    @Override
    public String getPhone() {
        return getTextString(R.id.et_phoneNumber);
    }

    @Override
    public String getPwd() {
        return getTextString(R.id.et_authCode);
    }

    @Override
    public String getConfirmPwd() {
        return getTextString(R.id.confirm_password);
    }

    @Override
    public void registerSuccess(String token, Integer type) {
        // The token and type pass straight to SettleActivity; this activity is not finished here.
        SettleActivity.start(this, token, type);
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The listeners are removed before super.onDestroy, so no text callbacks reach the
        // activity during teardown.
        phoneEditText.removeTextChangedListener(this);
        passwordEditText.removeTextChangedListener(this);
        confirmEditText.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onTextChanged() {
        String phoneNumber = getPhone();
        String password = getPwd();
        String confirmPassword = getConfirmPwd();
        // These are the same thresholds as the agreement-row handler, but without the checkbox.
        // Example: a 10-character phone keeps the button disabled even with two valid passwords.
        boolean isSelect = phoneNumber.length() >= 11 && password.length() >= 6 && confirmPassword.length() >= 6;
        if (isSelect) {
            getView(R.id.login).setSelected(true);
            getView(R.id.login).setEnabled(true);
            getView(R.id.login).setPressed(true);
        } else {
            getView(R.id.login).setSelected(false);
            getView(R.id.login).setEnabled(false);
            getView(R.id.login).setPressed(false);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the two notice texts are registered with this listener, so any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.tv_legal_notice://隐私政策

                // Each notice opens a fixed web page in WebView2Activity.
                WebView2Activity.start(this, "https://h5.app.example/h5/agreement/privacy");
                break;
            case R.id.tv_user_notice://用户协议
                WebView2Activity.start(this, "https://h5.app.example/h5/agreement/user");
                break;
        }
    }

}
