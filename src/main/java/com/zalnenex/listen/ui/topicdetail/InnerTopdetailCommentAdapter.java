/*
 * Renders the child comments nested under one top-level comment. Each row shows the avatar, name,
 * content, time plus city and like count, then either a tag or a coach block chosen by type, and
 * an optional reply line. Taps on the reply button and the like icon are reported as child clicks.
 * TopdetailCommentAdapter builds one of these per parent row and routes those clicks to the
 * activity.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.CommentBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.image.GlideUtils;

import java.util.List;

public class InnerTopdetailCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public InnerTopdetailCommentAdapter(List<CommentBean> data) {
        super(R.layout.item_inner_topic_detail, data);
        addChildClickViewIds(R.id.tv_ask, R.id.img_zan);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        ShapeableImageView shapeableImageView = holder.getView(R.id.iv_user_icon);
        GlideUtils.load(getContext(), shapeableImageView, item.getHeadImg());

        // Concatenating "" makes a null name or content show as the text "null" instead of passing
        // null to setText.
        holder.setText(R.id.tv_comment_name, item.getUsername() + "");
        holder.setText(R.id.tv_content, item.getContent() + "");
        TextView tv_tag = holder.getView(R.id.tv_tag);
        LinearLayout llCoach = holder.getView(R.id.ll_caoch);

        // Type 1 shows the tag and hides the coach block, while null or any other value does the
        // reverse. Both views are set in each branch because rows are recycled.
        if (item.getType() != null && item.getType() == 1) {
            tv_tag.setVisibility(View.VISIBLE);
            llCoach.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.GONE);
            llCoach.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_date_ip_address, item.getTimeStr() + " " + item.getCity());
        holder.setText(R.id.tv_count_zan, item.getThumbsStr() + "");

        LinearLayout ll_replay_one = holder.getView(R.id.ll_replay_one);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the reply line.
        if (!TextUtils.isEmpty(item.getReplyUser())){
            ll_replay_one.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_replay, item.getReplyUser() + "");
        }else {
            ll_replay_one.setVisibility(View.GONE);
        }

    }
}
