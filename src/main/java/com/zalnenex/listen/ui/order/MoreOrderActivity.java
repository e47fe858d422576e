/*
 * Orders come page by page from MoreOrderPresenter into a pull-to-refresh list, and each row's
 * colors follow the order's status. The overrides give the base refresh activity its layout,
 * presenter and row adapter. A tip layout replaces the list when offline at creation and when the
 * first response is empty. showContentView puts the list back.
 */
package com.zalnenex.listen.ui.order;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.R;
import com.zalnenex.listen.model.MyOrder;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshActivity;
import com.zalnenex.listen.utils.NetUtil;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.utils.DisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreOrderActivity extends AppBaseMvpRefreshActivity<MyOrder, MoreOrderContract.View, MoreOrderPresenter> implements MoreOrderContract.View {
    /**
     * These are looked up in onCreate after super.onCreate. The visibility methods toggle
     * baseLayout against refreshLayout, and tvTip carries the offline or empty text.
     */
    SmartRefreshLayout refreshLayout;
    LinearLayout baseLayout;
    TextView tvTip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        baseLayout = findViewById(R.id.base_layout);
        tvTip = findViewById(R.id.tv_tip);
        // The network is checked only at creation. Offline, the tip layout is shown instead of the
        // list until a page arrives, and only one of the two is ever visible.
        if (!NetUtil.isNetworkAvailable(getContext())){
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

    @Override
    public MoreOrderPresenter createPresenter() {
        return new MoreOrderPresenter(this);
    }

    /**
     * activity_more_order must contain refreshLayout, base_layout and tv_tip for the lookups in
     * onCreate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_order;
    }


    @Override
    public boolean needItemDecoration() {
        return false;
    }
    /**
     * Four equal 16 dp radii, in the corner order that createRectangleDrawable reads.
     */
    float[] radius = {DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16), DisplayHelper.dpToPx(16)};

    /**
     * Copies each of the four corner radii into both slots of its x/y pair. For example, {8, 8, 0,
     * 0} becomes {8, 8, 8, 8, 0, 0, 0, 0}, which rounds only the top corners. Without exactly four
     * values the rectangle keeps square corners, and an exception returns a blank drawable.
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
    protected BaseAdapter<MyOrder> bindAdapter() {
        // Rows come from item_order. Both status branches set the count color and the row
        // background, so a recycled row never keeps the previous order's styling.
        return new CommonAdapter<MyOrder>(getContext(), R.layout.item_order) {
            @Override
            public void convert(ViewHolder holder, MyOrder myOrder, int position) {
                // Title and price are joined with " ¥", so a title "T" at price 99 reads "T ¥99".
                // The empty-string prefix turns info into text, and a null info prints as "null".
                holder.setText(R.id.tv_title, myOrder.getTitle() +" ¥" + myOrder.getOrderPrice());
                holder.setText(R.id.tv_bottom_content, ""+myOrder.getInfo());
                holder.setText(R.id.tv_count, myOrder.getCountStr());
                TextView tvCount = holder.getView(R.id.tv_count);
                LinearLayout linearLayout = holder.getView(R.id.ll_order);
                // Status 0 gets color_E8B957 count text on bg_record_item. Every other status gets
                // color_4D000000 on bg_order_item.
                if (myOrder.getStatus() == 0){
                    tvCount.setTextColor(getResources().getColor(R.color.color_E8B957));
                    linearLayout.setBackgroundResource(R.drawable.bg_record_item);
                } else {
                    tvCount.setTextColor(getResources().getColor(R.color.color_4D000000));
                    linearLayout.setBackgroundResource(R.drawable.bg_order_item);
                }
            }
        };
    }

    /**
     * Runs when the presenter finds the first response empty, and hides the list behind the
     * empty-list tip.
     */
    @Override
    public void showEmptyLayout() {
        baseLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        tvTip.setText("什么也没有");
    }
}
