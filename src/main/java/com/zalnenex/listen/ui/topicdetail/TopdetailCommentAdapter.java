/*
 * Renders a topic's top-level comments and, for each comment that has children, nests a new
 * InnerTopdetailCommentAdapter in the row's MyRecyclerView. The click handlers capture the outer
 * row position. A like or reply tap inside a child list then reaches TopicDetailActivity as the
 * outer position, the inner position and the constant 2. A tap on the load-more strip goes to the
 * OnInnerMoreClick listener together with this adapter and the outer position.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.CommentBean;
import com.zalnenex.listen.view.MyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.image.GlideUtils;

public class TopdetailCommentAdapter extends CommonAdapter<CommentBean> {

    public TopdetailCommentAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Optional listener; while it is null, taps on the load-more strip do nothing.
     */
    private OnInnerMoreClick innerMoreClick;

    public void setOnInnerMoreClickListener(OnInnerMoreClick clickListener) {
        this.innerMoreClick = clickListener;
    }

    @Override
    public void convert(ViewHolder holder, CommentBean item, int position) {
        ShapeableImageView shapeableImageView = holder.getView(R.id.iv_user_icon);
        GlideUtils.load(getContext(), shapeableImageView, item.getHeadImg());

        holder.setText(R.id.tv_comment_name, item.getUsername() + "");
        holder.setText(R.id.tv_content, item.getContent() + "");
        TextView tv_tag = holder.getView(R.id.tv_tag);
        LinearLayout llCoach = holder.getView(R.id.ll_caoch);

        // Same rule as the child rows: type 1 shows the tag, and null or any other value shows the
        // coach block.
        if (item.getType() != null && item.getType() == 1) {
            tv_tag.setVisibility(View.VISIBLE);
            llCoach.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.GONE);
            llCoach.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_date_ip_address, item.getTimeStr() + " " + item.getCity());
        holder.setText(R.id.tv_count_zan, item.getThumbsStr() + "");

        LinearLayout ll_inner_more = holder.getView(R.id.ll_inner_more);
        // A null or empty child list takes the else branch. That branch hides the strip and
        // removes the nested adapter, so a recycled row does not keep another comment's children.
        if (item.getChildCommentList() != null && item.getChildCommentList().size() > 0) {
            // A new click listener is attached on every bind so that it captures this row's
            // current position.
            if (item.isShowLoadMore()) {
                ll_inner_more.setVisibility(View.VISIBLE);
                ll_inner_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (innerMoreClick != null) {
                            innerMoreClick.onInnerMoreClick(TopdetailCommentAdapter.this, position);
                        }
                    }
                });
            } else {
                ll_inner_more.setVisibility(View.GONE);
            }

            MyRecyclerView recyclerView = holder.getView(R.id.rcv_child);
            // A new layout manager and child adapter are created on each bind, so the nested list
            // always shows the current item's child list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            InnerTopdetailCommentAdapter adapter = new InnerTopdetailCommentAdapter(item.getChildCommentList());
            adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int innerPosition) {
                    int id = view.getId();
                    if (id == R.id.img_zan) {
                        // The host is checked because addZan and showAskSoftInput exist only on
                        // TopicDetailActivity; in any other context the tap is ignored.
                        if (getContext() instanceof TopicDetailActivity) {
                            ((TopicDetailActivity) getContext()).addZan(position, innerPosition, 2);
                        }

                    } else if (id == R.id.tv_ask) {
                        if (getContext() instanceof TopicDetailActivity) {
                            ((TopicDetailActivity) getContext()).showAskSoftInput(position, innerPosition, 2);
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            ll_inner_more.setVisibility(View.GONE);
            ((MyRecyclerView) holder.getView(R.id.rcv_child)).setAdapter(null);
        }

    }

    /**
     * Callback for the load-more strip. It receives this adapter and the outer position of the row
     * whose strip was tapped.
     */
    public interface OnInnerMoreClick {
        void onInnerMoreClick(TopdetailCommentAdapter commentAdapter, int position);
    }
}
