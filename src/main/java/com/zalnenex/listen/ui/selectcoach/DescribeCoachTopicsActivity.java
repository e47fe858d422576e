/*
 * Lets the user write a description for a coach appointment or skip it, then saves a new
 * appointment or updates an existing one through the presenter. When an appointment id arrives in
 * the intent, its current title is fetched and put into the editor. The confirm and skip buttons
 * open a bottom confirmation popup. save records whether a description was given and picks the
 * update or save request. Each result callback sends IM messages to the instructor, adds the
 * description as a tip when one was given, then opens the chat and closes the screen after one
 * second.
 */
package com.zalnenex.listen.ui.selectcoach;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.AppointMsgBean;
import com.zalnenex.listen.model.coach.AppointResult;
import com.zalnenex.listen.model.coach.UpdateAppointResult;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.view.popu.BottomSecondEnsurePopuWindown;
import com.lxj.xpopup.XPopup;
import com.selbelia.common.mvp.base.activity.MvpActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;

public class DescribeCoachTopicsActivity extends MvpActivity<DescribeCoachTopicsContract.View, DescribeCoachTopicsPresenter> implements DescribeCoachTopicsContract.View, View.OnClickListener {
    private EditText edtContent;
    private AppCompatButton btnEnsure;
    private String progId;
    private String appointId;
    /**
     * Passed to the confirmation popup along with the confirm or skip flag.
     */
    private boolean isUpdate;
    private TextView tvJump;
    // 0 when the description was skipped
    private int show;

    @Override
    public DescribeCoachTopicsPresenter createPresenter() {
        return new DescribeCoachTopicsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_describe_coach_topics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before anything uses them. A missing or empty appointment id skips
        // the title fetch and leaves the editor empty.
        progId = getIntent().getStringExtra("PROID");
        isUpdate = getIntent().getBooleanExtra("IS_UPDATE", false);
        appointId = getIntent().getStringExtra("APPOIN_ID");
        if (!TextUtils.isEmpty(appointId)) {
            getPresenter().getAppointTitle(appointId);
        }
        edtContent = findViewById(R.id.edt_content);
        btnEnsure = findViewById(R.id.btn_ensure);
        tvJump = findViewById(R.id.tv_jump);
        tvJump.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length is taken after trimming, so whitespace-only text such as "  " keeps
                // the button disabled.
                if (editable.toString().trim().length() > 0) {
                    btnEnsure.setEnabled(true);
                } else {
                    btnEnsure.setEnabled(false);
                }
            }
        });


    }

    /**
     * show is stored for the result callbacks, and a show of 0 sends null instead of the text.
     * isNext chooses update, which also sends appointId, over save.
     */
    public void save(int show, boolean isNext) {
        this.show = show;
        if (isNext) {
            getPresenter().businessAppointUpdate(appointId, progId, show != 0 ? edtContent.getText().toString() : null);
        } else {
            getPresenter().businessAppointSave(progId, show != 0 ? edtContent.getText().toString() : null);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ensure:
                // This check is untrimmed and guards the confirm path. The popup receives 1 for
                // confirm and 0 for skip.
                if (!TextUtils.isEmpty(edtContent.getText().toString())) {
                    new XPopup.Builder(getContext())
                            .asCustom(new BottomSecondEnsurePopuWindown(getContext(), 1, isUpdate)).show();
                } else {
                    ToastUtil.toastShortMessage("请输入描述内容");
                }

                break;
            case R.id.tv_jump:
                new XPopup.Builder(getContext())
                        .asCustom(new BottomSecondEnsurePopuWindown(getContext(), 0, isUpdate)).show();


                break;
        }
    }

    @Override
    public void businessAppointSaveResult(AppointResult data) {
        LWUtils.businessSendIMMessage(data.getInstructorImId(), 0, data.getTopicId(), data.getAppointmentTime(),
                data.getDomainName(), data.getInstructorId(), data.getId(), data.getCustomerServiceIm(), MyApplication.UserIMID);
        // The description goes to the coach as a tip only when it was sent, not after a skip.
        if (show != 0 && edtContent.getText().toString().trim().length() > 0) {
            LWUtils.businessSendIMTipMessage(data.getInstructorImId(), data.getTopicId(),
                    edtContent.getText().toString(), data.getDomainName(),
                    data.getInstructorId(),
                    data.getId(),
                    data.getCustomerServiceIm(),
                    MyApplication.UserIMID);
        }
        // Posting on tvJump runs the runnable on the UI thread after 1000 ms, then opens the
        // instructor chat and finishes the activity.
        tvJump.postDelayed(new Runnable() {
            @Override
            public void run() {
                LWUtils.openImChat(data.getInstructorImId());
            finish();
            }
        }, 1000);
    }


    @Override
    public void businessAppointUpdateResult(UpdateAppointResult data) {
        LWUtils.businessSendIMMessage(data.getInstructorImId(), 1, data.getTopicId(), data.getAppointmentTime(),
                data.getDomainName(), data.getInstructorId(), data.getId(), data.getCustomerServiceIm(), MyApplication.UserIMID);
        // Same tip rule as the save path: only when the description was not skipped and is
        // non-blank.
        if (show != 0 && edtContent.getText().toString().trim().length() > 0) {
            LWUtils.businessSendIMTipMessage(data.getInstructorImId(), data.getTopicId(), edtContent.getText().toString(), data.getDomainName(), data.getInstructorId(), data.getId(), data.getCustomerServiceIm(), MyApplication.UserIMID);
        }

        tvJump.postDelayed(new Runnable() {
            @Override
            public void run() {
                LWUtils.openImChat(data.getInstructorImId());
            finish();
            }
        }, 1000);
    }


    @Override
    public void setContent(AppointMsgBean appointMsg) {
        // setContent checks for a bound editor before writing the fetched title into it.
        if (edtContent != null) {
            edtContent.setText(appointMsg.getAppointmentTitle());
        }
    }
}
