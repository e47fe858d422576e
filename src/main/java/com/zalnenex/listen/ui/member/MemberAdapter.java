/*
 * Binds membership plans to list rows, showing the title, the discounted price, the struck-through
 * original price, the discount text, an optional tag and an introduction. The selected flag set by
 * MemberActivity chooses the row background and price colour. Only a selected row with a non-empty
 * introduction shows its introduction panel.
 */
package com.zalnenex.listen.ui.member;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.MemberBean;
import com.selbelia.common.utils.DisplayHelper;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    float radius[]={DisplayHelper.dpToPx(16),DisplayHelper.dpToPx(16),DisplayHelper.dpToPx(16),DisplayHelper.dpToPx(16)};
    public MemberAdapter(List<MemberBean> data) {
        super(R.layout.item_member, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberBean bean) {


        holder.setText(R.id.tv_title, "" + bean.getTitle());
        holder.setText(R.id.tv_bottom_price, "¥ " + bean.getOriginalCost());
        holder.setText(R.id.tv_top_price, "¥ " + bean.getDiscountedPrice());

        TextView tv=  holder.getView(R.id.tv_bottom_price);
        // Strikes through the original cost so it reads as the price before the discount.
        tv.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.tv_preferential, "" + bean.getPreferential());
        // The tag is shown only when it is non-empty; otherwise it is removed from the layout.
        if (!TextUtils.isEmpty(bean.getTag())) {
            holder.setGone(R.id.tv_tag,false);
            holder.setText(R.id.tv_tag, bean.getTag());
        } else {
            holder.setGone(R.id.tv_tag,true);
        }
        holder.setText(R.id.tv_price_introduce, "" + bean.getIntroduce());

        LinearLayout ll_introduce = holder.getView(R.id.ll_introduce);
        LinearLayout ll_all = holder.getView(R.id.ll_all);
        TextView tvTopPrice = holder.getView(R.id.tv_top_price);


        // Rows are recycled, so both branches set the visibility, background and colour; leaving
        // any of these out would carry an earlier row's look over to this one.
        if (bean.isSelect()) {


            if(!TextUtils.isEmpty(bean.getIntroduce())) {
                ll_introduce.setVisibility(View.VISIBLE);

            }else {
                ll_introduce.setVisibility(View.GONE);
            }

            ll_all.setBackgroundResource(R.drawable.price_select_white_bg);
            tvTopPrice.setTextColor(getContext().getResources().getColor(R.color.color_E8B957));

        } else {
            ll_introduce.setVisibility(View.GONE);

            ll_all.setBackgroundResource(R.drawable.price_unselect_white_bg);
            tvTopPrice.setTextColor(getContext().getResources().getColor(R.color.color_7f000000));

        }


    }
}
