/*
 * Lets the user pick one of two sexes and returns the choice to the launching screen. The result
 * carries the label for the cell, the numeric value under the sex key, and the cell id the screen
 * was given.
 */
package com.zalnenex.listen.ui.sex;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.zalnenex.listen.R;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class SexActivity extends MvpActivity<SexContract.View, SexPresenter> implements SexContract.View {
    private CheckBox manCheckBox;
    private CheckBox femaleCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    protected void initView() {
        super.initView();
        manCheckBox = getView(R.id.manCheckBox);
        femaleCheckBox = getView(R.id.femaleCheckBox);
        // Male starts checked, so completing without a tap returns 0.
        manCheckBox.setChecked(true);
        femaleCheckBox.setChecked(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnClick(this::click, R.id.male, R.id.female);
        setOnClick(this::complete, R.id.complete);
    }

    public void click(View view) {
        // Clearing both boxes first leaves exactly one checked after the switch.
        manCheckBox.setChecked(false);
        femaleCheckBox.setChecked(false);
        switch (view.getId()) {
            case R.id.male:
                manCheckBox.setChecked(true);
                break;
            case R.id.female:
                femaleCheckBox.setChecked(true);
                break;
        }
    }

    @Override
    public SexPresenter createPresenter() {
        return new SexPresenter(this);
    }

    public void complete() {
        boolean female = femaleCheckBox.isChecked();
        int sex = female ? 1 : 0;
        Intent intent = new Intent();
        // Echoes the cell id back so the caller can update that cell.
        intent.putExtra("UserCellViewId", getInteger("UserCellViewId"));
        intent.putExtra("UserCellViewValue", sex == 0 ? "男" : "女");
        intent.putExtra("sex", sex);
        // SettleActivity maps result code 0 to its sex key; the value is 0 for male and 1 for
        // female.
        setResult(0, intent);
        finish();
    }
}
