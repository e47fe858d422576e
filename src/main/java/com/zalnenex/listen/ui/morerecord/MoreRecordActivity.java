/*
 * Pages of appointment diary entries come from MoreRecordPresenter into a pull-to-refresh list.
 * Each row shows the day and title, the instructor and an image, and opens the entry's detail URL
 * in WebView2Activity when one is set. The overrides give the base refresh activity its layout,
 * presenter and row adapter. A tip layout is swapped in for the list in two cases: when offline at
 * creation, and when the presenter finds the first response empty. showContentView brings the list
 * back.
 */
package com.zalnenex.listen.ui.morerecord;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.NetUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.DisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreRecordActivity extends AppBaseMvpRefreshActivity<GroupUp.AppointmentDiaryListDTO, MoreRecordContract.View, MoreRecordPresenter> implements MoreRecordContract.View {
    /**
     * These are assigned in onCreate after super.onCreate. showContentView and showEmptyLayout
     * toggle baseLayout against refreshLayout, and tvTip holds the offline or empty text.
     */
    SmartRefreshLayout refreshLayout;
    LinearLayout baseLayout;
    TextView tvTip;

    /**
     * The activity passes itself as the Activity the presenter's base class receives. The
     * presenter calls back into it through showEmptyLayout.
     */
    @Override
    public MoreRecordPresenter createPresenter() {
        return new MoreRecordPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        baseLayout = findViewById(R.id.base_layout);
        tvTip = findViewById(R.id.tv_tip);
        // The network is checked only once, at creation. While offline, the tip layout replaces
        // the list until a page arrives. Exactly one of baseLayout and refreshLayout is visible in
        // either branch.
        if (!NetUtil.isNetworkAvailable(getContext())) {
            baseLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            tvTip.setText("网络开了小差，请尝试刷新哦");
        } else {
            baseLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContentView() {
        super.showContentView();
        // A page arrived, so the list replaces the offline tip; an empty first page shows its own.
        baseLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The layout must contain refreshLayout, base_layout and tv_tip, because onCreate looks them
     * up by those ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_record;
    }


    /**
     * Returning false declines the base class's item decoration for this list.
     */
    @Override
    public boolean needItemDecoration() {
        return false;
    }

    /**
     * Four equal 16 dp radii, in the top-left, top-right, bottom-right, bottom-left order that
     * createRectangleDrawable reads.
     */
    float[] radius = {DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16)};

    /**
     * Builds a solid rectangle. When radius has exactly four values, each corner is expanded into
     * the x/y pair that setCornerRadii needs, so {a, b, c, d} becomes {a, a, b, b, c, c, d, d}. A
     * null or other-length array leaves square corners, and any exception returns a blank
     * GradientDrawable.
     */
    public static GradientDrawable createRectangleDrawable(int color, float[] radius) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(color);
            if (null != radius && radius.length == 4) {
                float[] radii = new float[8];
                radii[0] = radius[0]; // 左上角圆角半径
                radii[1] = radius[0]; // 左上角圆角半径
                radii[2] = radius[1]; // 右上角圆角半径
                radii[3] = radius[1]; // 右上角圆角半径
                radii[4] = radius[2]; // 右下角圆角半径
                radii[5] = radius[2]; // 右下角圆角半径
                radii[6] = radius[3]; // 左下角圆角半径
                radii[7] = radius[3]; // 左下角圆角半径
                gradientDrawable.setCornerRadii(radii);
            }
            return gradientDrawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }


    @Override
    protected BaseAdapter<GroupUp.AppointmentDiaryListDTO> bindAdapter() {
        // Rows are inflated from item_record, and convert rebinds a recycled row's fields for the
        // entry at its position.
        return new CommonAdapter<GroupUp.AppointmentDiaryListDTO>(getContext(), R.layout.item_record) {
            @Override
            public void convert(ViewHolder holder, GroupUp.AppointmentDiaryListDTO recordInfo, int position) {
                // Day and title are joined by two spaces, so a day "D" and a title "T" read "D
                // T".
                holder.setText(R.id.tv_title, recordInfo.getDay() + "  " + recordInfo.getTitle());
                holder.setText(R.id.tv_coach, recordInfo.getInstructor());
                ShapeableImageView imageView = holder.getView(R.id.simg);
                // GlideUtils loads the image named by getColorImg into the ShapeableImageView.
                GlideUtils.load(getContext(), imageView, recordInfo.getColorImg());
                // Only rows with a non-empty detail URL get a click listener, and a recycled row
                // without one drops the listener of its earlier entry. The URL travels to
                // WebView2Activity under the "URL" extra.
                if (!TextUtils.isEmpty(recordInfo.getDetailUrl()))
                    holder.setOnClickListener(R.id.ll_record, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), WebView2Activity.class);
                            intent.putExtra("URL", recordInfo.getDetailUrl());
                            startActivity(intent);
                        }
                    });
                else
                    holder.setOnClickListener(R.id.ll_record, null);

            }
        };
    }

    /**
     * The presenter calls this when the first response comes back empty. The list stays hidden and
     * the tip shows the empty-list text until showContentView runs.
     */
    @Override
    public void showEmptyLayout() {
        baseLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        tvTip.setText("什么也没有");
    }

}
