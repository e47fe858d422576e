/*
 * Shows a company screen. It reads an IM id and an image URL from the launching intent, loads the
 * image with GlideUtils, and opens an IM chat with that id when the chat button is tapped. The
 * presenter is created, but no presenter method is called from here.
 */
package com.zalnenex.listen.ui.company;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.zalnenex.listen.R;
import com.zalnenex.listen.utils.LWUtils;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.mvp.base.activity.MvpActivity;

public class CompanyActivity extends MvpActivity<CompanyContract.View, CompanyPresenter> implements CompanyContract.View, View.OnClickListener {
    private String imId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onClick needs it later. It is null if the intent has no IM_ID
        // extra.
        imId = getIntent().getStringExtra("IM_ID");
        String h5img = getIntent().getStringExtra("H5_IMAGE");

        ImageView imgCompany = findViewById(R.id.img_company);
        GlideUtils.load(getContext(), imgCompany, h5img);
        AppCompatButton btnChat = findViewById(R.id.btn_chat);
        btnChat.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_layout;
    }

    @Override
    public CompanyPresenter createPresenter() {
        return new CompanyPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_chat) {
            LWUtils.openImChat(imId);
        }
    }
}
