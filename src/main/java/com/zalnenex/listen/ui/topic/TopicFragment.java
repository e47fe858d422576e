/*
 * Shows one domain's topics in a refreshable list built from TopicItem rows. The domain id comes
 * from the fragment arguments that instance() sets, and TopicPresenter reads it through
 * getDomainId when loading the first page. Each row shows a title, tag, text and an optional first
 * comment. Tapping a row opens TopicDetailActivity. The coach link opens a web page only for a
 * logged-in, activated user.
 */
package com.zalnenex.listen.ui.topic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshFragment;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.image.GlideUtils;
import com.selbelia.common.utils.TokenUtils;

/**
 * 话题互动
 */
public class TopicFragment extends AppBaseMvpRefreshFragment<TopicItem, TopicContract.View, TopicPresenter> implements TopicContract.View, BaseAdapter.OnItemClickListener {

    /**
     * The only path shown that sets the DOMAINID argument; getDomainId assumes the arguments
     * exist.
     */
    public static TopicFragment instance(String domainId) {
        TopicFragment f = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DOMAINID", domainId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public boolean showItemDecoration() {
        return false;
    }

    @Override
    protected void initView(android.view.View view) {
        super.initView(view);
        // The adapter is created by the base class before this point, so the click listener can be
        // attached here.
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public TopicPresenter createPresenter() {
        return new TopicPresenter(this);
    }

    @Override
    protected BaseAdapter<TopicItem> bindAdapter() {
        return new CommonAdapter<TopicItem>(getContext(), R.layout.item_topic) {

            @Override
            public void convert(ViewHolder holder, TopicItem topicItem, int position) {
                ImageView ivLogo = holder.getView(R.id.img_logo);
                TextView tvTitle = holder.getView(R.id.tv_title);
                // A non-empty colour must be a string Color.parseColor accepts, such as "#FF0000".
                if (!TextUtils.isEmpty(topicItem.getColor())) {
                    tvTitle.setTextColor(Color.parseColor(topicItem.getColor()));
                }
                GlideUtils.load(getContext(), ivLogo, topicItem.getColorImg());

                holder.setText(R.id.tv_title, "" + topicItem.getDomainTitle());
                // The title container is hidden when the title is null or empty, even though the
                // text was set above.
                holder.setVisible(TextUtils.isEmpty(topicItem.getDomainTitle()) ? android.view.View.GONE : android.view.View.VISIBLE,
                        R.id.title_container);
                holder.setText(R.id.share_count, StringUtils.safeString(topicItem.getTag()));
                final LinearLayout replyView = holder.getView(R.id.reply_view);
                holder.setText(R.id.tv_text, topicItem.getTitle());
                ShapeableImageView ivHead = holder.getView(R.id.iv_user_icon);
                // The reply block appears only when the item carries a comment; otherwise it is
                // collapsed to GONE.
                if (topicItem.getComment() != null) {
                    GlideUtils.load(getContext(), ivHead, topicItem.getComment().getHeadImg());
                    holder.setText(R.id.tv_user_name, "" + topicItem.getComment().getName());
                    holder.setText(R.id.tv_comment_content, "" + topicItem.getComment().getComment());
                    replyView.setVisibility(android.view.View.VISIBLE);
                } else {
                    replyView.setVisibility(android.view.View.GONE);
                }
                // The coach link is live only when the item has a detail URL.
                if (!TextUtils.isEmpty(topicItem.getInstructroDetailUrl())) {
                    holder.setOnClickListener(R.id.look_coach, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            // Checks run in order: no token sends the user to login, then an
                            // unactivated account (userActivate 0) goes to activation, and only
                            // then is the web page opened.
                            if (TextUtils.isEmpty(TokenUtils.getToken())) {
                                LoginActivity.start(getContext());
                                return;
                            }
                            if (MyApplication.userActivate == 0) {
                                ActivateActivity.start(getContext(), false);
                                return;
                            }
                            Intent intent = new Intent(getContext(), WebView2Activity.class);
                            intent.putExtra("URL", topicItem.getInstructroDetailUrl());
                            startActivity(intent);
                        }
                    });
                } else {
                    // A recycled row drops the listener of the item it showed before.
                    holder.getView(R.id.look_coach).setOnClickListener(null);
                    holder.getView(R.id.look_coach).setClickable(false);
                }
            }
        };
    }

    @Override
    public String getDomainId() {
        // Returns the value stored by instance(); the presenter copies it into the first-page
        // request.
        return getArguments().getString("DOMAINID");
    }

    @Override
    public void onItemClick(android.view.View view, ViewHolder holder, int position) {
        TopicItem item = getAdapter().getItem(position);
        // getItem may return null for a stale position, in which case the tap is ignored.
        if (item != null) {
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra("ID", item.getId());
            getContext().startActivity(intent);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_topic;
    }
}
