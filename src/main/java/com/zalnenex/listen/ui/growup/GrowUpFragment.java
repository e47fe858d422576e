/*
 * Shows the growth screen: topic, minute and instructor totals, a list of appointment diary
 * records, and a preview of IM conversations. Each time the view is created or the fragment is
 * shown again, two requests run. getData asks the Tencent IM SDK for conversations, and the
 * presenter requests GroupUp data. Their results arrive separately in handlerIM and setGroupUp, in
 * either order. The root view stored in the view field links onViewCreated to later refreshes.
 */
package com.zalnenex.listen.ui.growup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnenex.listen.R;
import com.zalnenex.listen.model.GroupUp;
import com.zalnenex.listen.ui.im.IMActivity;
import com.zalnenex.listen.ui.morerecord.MoreRecordActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.selbelia.common.mvp.base.activity.MvpFragment;
import com.selbelia.common.utils.TokenUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicallkit.utils.DisplayUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayoutCustom;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationCustomPresenter;

import java.util.List;

/**
 * 成长
 */
public class GrowUpFragment extends MvpFragment<GrowUpContract.View, GrowUpPresenter> implements GrowUpContract.View, View.OnClickListener {
    private LinearLayoutCompat llMoreMsg;
    private ImageView imgCount;
    private TextView tvTime, tvCount, tvTopicCount, tvTitleTime;
    private RecyclerView rcwRecord;
    private LinearLayout llMoreIm, llRecord, llTopic;
    private ConversationLayoutCustom mConversationLayout;
    private LinearLayoutCompat llMoreRecord;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    /**
     * Refreshes both data sources each time the fragment is shown again. This happens only after
     * onViewCreated has stored the root view, because getData and handlerIM look up child views
     * through it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (view != null) {
                getData(view);
                getPresenter().getGroupUp();
            }

        }
    }

    /**
     * Requests up to 100 conversations starting at offset 0 and passes them to handlerIM on
     * success. Errors are ignored, so the conversation block keeps whatever state it had before.
     */
    public void getData(View view) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> list = v2TIMConversationResult.getConversationList();
                handlerIM(list, view);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Root view saved in onViewCreated. It is null until then, which onHiddenChanged checks before
     * refreshing.
     */
    View view;

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        rcwRecord = view.findViewById(R.id.rcw_im_record);
        llMoreMsg = view.findViewById(R.id.ll_more_msg);
        imgCount = view.findViewById(R.id.img_count);
        tvCount = view.findViewById(R.id.tv_count);
        tvTime = view.findViewById(R.id.tv_time);
        tvTitleTime = view.findViewById(R.id.tv_title_time);
        tvTopicCount = view.findViewById(R.id.topic_count);
        llRecord = view.findViewById(R.id.ll_record);
        llMoreIm = view.findViewById(R.id.ll_more_im);
        llTopic = view.findViewById(R.id.ll_topic);
        // With token type 3 the topic block is hidden and the time title gets different text. Any
        // other type keeps the layout's defaults.
        if (TokenUtils.getTokenType() == 3) {
            llTopic.setVisibility(View.GONE);
            tvTitleTime.setText("教练时间/分钟");
        }
        // Stored before the first fetch so that onHiddenChanged can later refresh through the same
        // view.
        this.view = view;
        llMoreMsg.setOnClickListener(this);
        llMoreRecord = view.findViewById(R.id.ll_more_record);
        llMoreRecord.setOnClickListener(this);
        getData(view);
        getPresenter().getGroupUp();
    }

    /**
     * Picks between two arrangements. With at least one conversation, the IM block is shown and
     * the record block sits 20 dp below it. With a null or empty list, the IM block is gone and
     * the record block is pushed down to a 100 dp top margin. Each non-empty result builds a new
     * ConversationCustomPresenter and calls initDefault on the layout again.
     */
    private void handlerIM(List<V2TIMConversation> list, View view) {
        if (list != null && list.size() > 0) {
            llMoreIm.setVisibility(View.VISIBLE);
            // The cast requires llRecord's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llRecord.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 20);
            llRecord.setLayoutParams(layoutParams);
            ConversationCustomPresenter presenter = new ConversationCustomPresenter();
            presenter.setConversationListener();
            presenter.setShowType(1);
            mConversationLayout = view.findViewById(R.id.conversation_layout_1);
            mConversationLayout.setPresenter(presenter);
            mConversationLayout.initDefault();
            mConversationLayout.getConversationList().setOnConversationAdapterListener(new OnConversationAdapterListener() {
                @Override
                public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                    // A folded item only has its unread status cleared. Any other item opens its
                    // chat screen.
                    if (conversationInfo.isMarkFold()) {
                        mConversationLayout.clearUnreadStatusOfFoldItem();
                    } else {
                        TUIConversationUtils.startChatActivity(conversationInfo);
                    }
                }

                @Override
                public void OnItemLongClick(View view, ConversationInfo conversationInfo) {

                }

                @Override
                public void onConversationChanged(List<ConversationInfo> dataSource) {

                }
            });
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llRecord.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 100);
            llRecord.setLayoutParams(layoutParams);
            llMoreIm.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the record block only for a non-empty list, building a new vertical layout manager and
     * RecordAdapter on every call. A null or empty list hides the block.
     */
    private void initRecord(List<GroupUp.AppointmentDiaryListDTO> records) {
        if (records != null && records.size() > 0) {
            llRecord.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcwRecord.setLayoutManager(layoutManager);
            RecordAdapter adapter = new RecordAdapter(records);
            rcwRecord.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Takes the record from the adapter's current data at the tapped position and
                    // opens its detail URL in WebView2Activity under the URL extra.
                    GroupUp.AppointmentDiaryListDTO record = (GroupUp.AppointmentDiaryListDTO) adapter.getData().get(position);
                    Intent intent = new Intent(getContext(), WebView2Activity.class);
                    intent.putExtra("URL", record.getDetailUrl());
                    startActivity(intent);
                }
            });
        } else {
            llRecord.setVisibility(View.GONE);
        }

    }


    /**
     * Fills each summary field only when its value is non-null, so a missing field keeps its
     * previous text. A null response changes nothing, including the record list.
     */
    @Override
    public void setGroupUp(GroupUp groupUp) {
        if (groupUp != null) {
            Integer allTopicCount = groupUp.getAllTopicCount();
            if (allTopicCount != null) {
                tvTopicCount.setText(allTopicCount + "");
            }
            Integer allMinute = groupUp.getAllMinute();
            if (allMinute != null) {
                tvTime.setText(allMinute + "");
                // The image depends on the minute total: a total above zero shows
                // ic_group_up_data, while 0 or a negative total shows ic_grow_up.
                if (allMinute > 0) {
                    imgCount.setImageResource(R.mipmap.ic_group_up_data);
                } else {
                    imgCount.setImageResource(R.mipmap.ic_grow_up);
                }
            }
            Integer allInstructorCount = groupUp.getAllInstructorCount();
            if (allInstructorCount != null) {
                tvCount.setText(allInstructorCount + "");
            }
            // Runs even when some totals are null; a null record list hides the record block.
            initRecord(groupUp.getAppointmentDiaryList());
        }
    }

    @Override
    public GrowUpPresenter createPresenter() {
        return new GrowUpPresenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_growup;
    }

    /**
     * ll_more_msg opens IMActivity with a null second argument, and ll_more_record opens
     * MoreRecordActivity. Clicks from any other id do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_more_msg:
                IMActivity.start(getContext(), null);
                break;
            case R.id.ll_more_record:
                Intent intent = new Intent(getContext(), MoreRecordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
