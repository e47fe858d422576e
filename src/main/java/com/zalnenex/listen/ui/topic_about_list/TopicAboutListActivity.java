/*
 * Shows the "related to me" list of likes and replies as rows of PersonComment. A tip layout
 * shares the screen with the list. It shows the offline text when there is no network at creation,
 * and "nothing here" when the presenter reports an empty first page. showContentView swaps it back
 * to the list. Tapping a row or its content text opens the matching topic detail when the row has
 * a topic id.
 */
package com.zalnenex.listen.ui.topic_about_list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.PersonComment;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshActivity;
import com.zalnenex.listen.ui.topicdetail.TopicDetailActivity;
import com.zalnenex.listen.utils.NetUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.CommonAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.image.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicAboutListActivity extends AppBaseMvpRefreshActivity<PersonComment, TopicAboutListContract.View, TopicAboutListPresenter> implements TopicAboutListContract.View {


    /**
     * The list container; hidden while the tip layout is shown.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * The tip layout shown in place of the list for the offline and empty states.
     */
    LinearLayout baseLayout;

    /**
     * Text inside the tip layout; its message depends on which state shows it.
     */
    TextView tvTip;

    @Override
    public TopicAboutListPresenter createPresenter() {
        return new TopicAboutListPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        baseLayout = findViewById(R.id.base_layout);
        tvTip = findViewById(R.id.tv_tip);

        // Network state is checked only once, at creation. When offline, the tip layout replaces
        // the list until a page arrives.
        boolean isNet = NetUtil.isNetworkAvailable(getContext());
        if (!isNet) {
            baseLayout.setVisibility(android.view.View.VISIBLE);
            refreshLayout.setVisibility(android.view.View.GONE);
            tvTip.setText("网络开了小差，请尝试刷新哦");
        } else {
            baseLayout.setVisibility(android.view.View.GONE);
            refreshLayout.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showContentView() {
        super.showContentView();
        // A page arrived, so the list replaces the offline tip; an empty first page shows its own.
        baseLayout.setVisibility(android.view.View.GONE);
        refreshLayout.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected BaseAdapter<PersonComment> bindAdapter() {

        CommonAdapter<PersonComment> adapter = new CommonAdapter<PersonComment>(getContext(), R.layout.item_topic_about) {

            @Override
            public void convert(ViewHolder holder, final PersonComment topicAboutResponse, int position) {
                // Two trailing spaces separate the time from the next text in the row.
                holder.setText(R.id.tv_time, topicAboutResponse.getTimeStr() + "  ");
                holder.setText(R.id.tv_name, "" + topicAboutResponse.getUsername() + "");
                holder.setText(R.id.tv_rcontent, "" + topicAboutResponse.getrContent());
                // This plain text is replaced below by the spanned text that SpanLite builds for
                // the same view.
                holder.setText(R.id.tv_content, "" + topicAboutResponse.getContent());

                ShapeableImageView ivHeadImg = holder.getView(R.id.iv_user_icon);
                String imgUrl = topicAboutResponse.getHeadImg();
                GlideUtils.load(getContext(), ivHeadImg, imgUrl);

                TextView textView = holder.getView(R.id.tv_content);
                // The content view gets its own click listener, so a tap on it opens the detail
                // page directly, with the same topic-id check as the row click.
                textView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        String topicId = topicAboutResponse.getTopicId();
                        if (!TextUtils.isEmpty(topicId)) {
                            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                            intent.putExtra("ID", topicId);
                            getContext().startActivity(intent);
                        }
                    }
                });
                // Tag "1" is a like and shows the like icon followed by a fixed phrase; every
                // other tag is treated as a reply.
                if ("1".equals(topicAboutResponse.getTag())) {//点赞
                    // The placeholder text carries a span that draws the icon.
                    SpannableStringBuilder drawableSpan = SpanBuilder.Builder("图片")
                            .drawDynamicDrawable(new DynamicDrawableSpan() {
                                @Override
                                public Drawable getDrawable() {
                                    Drawable img = getResources().getDrawable(R.mipmap.ic_dianzan);
                                    // Bounds are 46 px wide and 49 px tall (from -15 to 34), so
                                    // the icon sits 15 px higher than a box starting at 0 would.
                                    img.setBounds(0, -15, 46, 34);
                                    return img;
                                }
                            }).build();
                    SpannableStringBuilder spannableStringBuilder = SpanBuilder.Builder(" 赞了你的分享")
                            .build();
                    SpanLite.with(textView)
                            .append(drawableSpan)
                            .append(spannableStringBuilder)
                            .active();

                } else {//回复
                    SpannableStringBuilder drawableSpan = SpanBuilder.Builder("图片")
                            .drawDynamicDrawable(new DynamicDrawableSpan() {
                                @Override
                                public Drawable getDrawable() {
                                    Drawable img = getResources().getDrawable(R.mipmap.ic_about);
                                    // Same bounds as the like icon, so both row types line up.
                                    img.setBounds(0, -15, 46, 34);
                                    return img;
                                }
                            }).build();

                    // The "reply:" prefix is tinted grey; the reply content that follows uses the
                    // default text colour.
                    SpannableStringBuilder spannableStringBuilder = SpanBuilder.Builder(" 回复：")
                            .drawTextColor(TopicAboutListActivity.this.getResources().getColor(R.color.color_4D000000))
                            .build();

                    SpannableStringBuilder spannableStringBuilder2 = SpanBuilder.Builder("" + topicAboutResponse.getContent())
                            .build();
                    // active() writes the icon, prefix and content into the view, replacing the
                    // text set earlier.
                    SpanLite.with(textView)
                            .append(drawableSpan)
                            .append(spannableStringBuilder)
                            .append(spannableStringBuilder2)
                            .active();

                }

            }
        };
        // The row click reads the adapter's backing list, so the position must still be valid for
        // the loaded data.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, ViewHolder holder, int position) {
                PersonComment topicAboutResponse = adapter.getDatas().get(position);
                String topicId = topicAboutResponse.getTopicId();
                // A row without a topic id does nothing when tapped.
                if (!TextUtils.isEmpty(topicId)) {
                    Intent intent = new Intent(getContext(), TopicDetailActivity.class);
                    intent.putExtra("ID", topicId);
                    getContext().startActivity(intent);
                }
            }
        });

        return adapter;
    }


    @Override
    public void showEmptyLayout() {
        baseLayout.setVisibility(android.view.View.VISIBLE);
        refreshLayout.setVisibility(android.view.View.GONE);
        tvTip.setText("什么也没有");
    }


    @Override
    public boolean needItemDecoration() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_about_list;
    }
}
