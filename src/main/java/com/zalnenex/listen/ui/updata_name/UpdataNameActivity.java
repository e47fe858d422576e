/*
 * Lets the user edit a nickname. The field is prefilled from the NICK_NAME intent extra, and the
 * finish button is enabled only while the trimmed text is non-empty. A click hands the trimmed
 * text to the presenter. When the presenter reports success through updataFinish, the activity
 * returns the trimmed name under the same NICK_NAME key with RESULT_OK and closes.
 */
package com.zalnenex.listen.ui.updata_name;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.zalnenex.listen.R;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class UpdataNameActivity extends MvpActivity<UpdataNameContract.View, UpdataNamePresenter> implements UpdataNameContract.View, View.OnClickListener, TextWatcher {
    private EditText edtName;
    private AppCompatButton btnFinish;

    @Override
    public UpdataNamePresenter createPresenter() {
        return new UpdataNamePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        String nickName=getIntent().getStringExtra("NICK_NAME");
        edtName=findViewById(R.id.edt_name);
        // The text listener is added only after this setText, so the prefilled value never reaches
        // onTextChanged and the button's starting enabled state comes from the layout.
        edtName.setText(nickName);
        edtName.addTextChangedListener(this);

        btnFinish=findViewById(R.id.btn_finish);
        btnFinish.setOnClickListener(this);



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_name_layout;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_finish) {
            getPresenter().updataName(edtName.getText().toString().trim());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Whitespace-only input counts as empty, which matches the trim applied when the name is
        // sent and when it is returned.
        if(charSequence.toString().trim().length()>0){
            btnFinish.setEnabled(true);
        }else {
            btnFinish.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void updataFinish() {
        // Reuses the launching intent, so any other extras it carried go back with the result
        // alongside the updated NICK_NAME.
        Intent data=getIntent();
        data.putExtra("NICK_NAME",edtName.getText().toString().trim());
        setResult(RESULT_OK,data);
        finish();
    }
}
