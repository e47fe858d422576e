/*
 * Shows one topic with its comment thread, and lets a signed-in, activated user comment, reply,
 * like, collect, share and reach coaches. The topic id comes from the launching intent's data URI
 * or its extras. onCreate asks the presenter for the detail, and the presenter answers through the
 * View callbacks (showTopDetail, sendCommentAndZanSuccess, showInnerListData and others), which
 * patch firstAdapter's list in place and refresh the affected rows. Click handlers first send
 * users without a token to login and users who are not activated to activation. A share-success
 * broadcast makes the presenter record the share, and the result returns through shareSuccess to
 * bump the counter.
 */
package com.zalnenex.listen.ui.topicdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnenex.listen.MyApplication;
import com.zalnenex.listen.R;
import com.zalnenex.listen.listener.SoftKeyBoardListener;
import com.zalnenex.listen.model.CommentBean;
import com.zalnenex.listen.model.TopicDetail;
import com.zalnenex.listen.mvp.AppBaseMvpRefreshActivity;
import com.zalnenex.listen.ui.activate.ActivateActivity;
import com.zalnenex.listen.ui.coach.CoachActivity;
import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.member.MemberActivity;
import com.zalnenex.listen.ui.web.WebView2Activity;
import com.zalnenex.listen.utils.LWUtils;
import com.zalnenex.listen.utils.StringUtils;
import com.zalnenex.listen.view.popu.BottomPopuWindown;
import com.zalnenex.listen.view.popu.BottomSharePopuWindown;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.selbelia.common.adapter.BaseAdapter;
import com.selbelia.common.adapter.base.ViewHolder;
import com.selbelia.common.base.BaseDateResponse;
import com.selbelia.common.utils.ToastUtils;
import com.selbelia.common.utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for TopicDetailPresenter, and also as the click listener for its own
 * buttons, the comment adapter (its ViewHolder overload) and the coach adapter (its
 * BaseQuickAdapter overload).
 */
public class TopicDetailActivity
        extends AppBaseMvpRefreshActivity<CommentBean, TopicDetailContract.View, TopicDetailPresenter>
        implements TopicDetailContract.View, OnItemChildClickListener, View.OnClickListener, TopdetailCommentAdapter.OnInnerMoreClick, BaseAdapter.OnItemChildClickListener {

    private LinearLayoutCompat llcUserYuyue;
    private TextView tvCoach;
    private RecyclerView rcvCoach;
    /**
     * Holds 0 when the topic is not collected and 1 when it is; showTopDetail seeds it from the
     * server and changeCollect flips it.
     */
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    private TopdetailCommentAdapter firstAdapter;

    private String id;
    private TextView tvYuyue;
    private TextView tvShareCount;
    private TextView tvDomainName;
    private TextView tvIntroduce;
    private ImageView imgHeart;

    /**
     * Sets the static pay flag to 1, so the paywall check in onClick lets tv_ask_cocha through
     * until a later showTopDetail overwrites it with the server value.
     */
    public static void changePay() {
        hasPay = 1;
    }

    /**
     * Static, so the value is shared by every instance of this screen; null means unknown, and the
     * paywall check then does not block.
     */
    private static Integer hasPay;
    private ShareSuccessBroadcastReceiver broadcastReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered in onCreate and must be unregistered here so the activity is
        // not held after it is destroyed.
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    private TopicDetail data;
    private LinearLayoutCompat llShare;
    private BasePopupView sharePopup;
    String title;

    /**
     * Inner (non-static) class, so onReceive can read the current topic id and presenter of the
     * activity that registered it.
     */
    public class ShareSuccessBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新 请求
            getPresenter().shareSuccess(id);
        }

    }

    /**
     * Binds the views, resolves the topic id, requests the detail, hooks the keyboard listener and
     * picks the layout variant for the account type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        broadcastReceiver = new ShareSuccessBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("COM.EXAMPLE.BROADCAST_SHARE_SUCCESS");
        // Registered as not exported, so only broadcasts from inside the app reach the receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        topicTitle = findViewById(R.id.tv_topic_title);
        llcUserYuyue = findViewById(R.id.llc_user_yuyue);
        tvPl = findViewById(R.id.tv_pl);
        tvCoach = findViewById(R.id.tv_coach);
        tvPl.setOnClickListener(this);
        tvSendComment = findViewById(R.id.tv_send_comment);
        llInput = findViewById(R.id.ll_input);
        edtInput = findViewById(R.id.edt_input);
        tvCollectCount = findViewById(R.id.tv_collect_count);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        tvYuyue = findViewById(R.id.tv_yuyue);
        llYuyue = findViewById(R.id.ll_yuyue);
        tvShareCount = findViewById(R.id.tv_share_count);
        tvAskCoach = findViewById(R.id.tv_ask_cocha);
        tvAskCoach.setOnClickListener(this);
        tvDomainName = findViewById(R.id.tv_domain_name);
        tvDomainName.setOnClickListener(this);
        tvIntroduce = findViewById(R.id.tv_introduce);
        imgHeart = findViewById(R.id.img_heart);
        llCoachAbout = findViewById(R.id.ll_coach_about);
        llCoachAbout.setOnClickListener(this);
        imgHeart.setOnClickListener(this);
        rcvCoach = findViewById(R.id.rcv_coach);
        llShare = findViewById(R.id.ll_share);
        llShare.setOnClickListener(this);
        Uri data = getIntent().getData();
        // A deep link carries the id as the "ID" query parameter; otherwise it is read from the
        // "ID" string extra.
        if (data != null) {
            id = data.getQueryParameter("ID");
        } else {
            id = getIntent().getStringExtra("ID");
        }
        if (!TextUtils.isEmpty(id)) {
            // The id must be a decimal number string, because Long.valueOf throws
            // NumberFormatException otherwise; an empty or missing id requests nothing.
            getPresenter().getTopicDetailById(Long.valueOf(id));
        }
        // Keeps the comment input bar tied to the keyboard: it is visible while the keyboard is up
        // and gone once it closes.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                llInput.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                llInput.setVisibility(View.GONE);
            }
        });
        //        显示不同样式的界面
        if (TokenUtils.getTokenType() == 1) {
            // Token type 1 shows the user's appointment bar and hides the coach area; any other
            // type does the reverse.
            llcUserYuyue.setVisibility(View.VISIBLE);
            llCoachAbout.setVisibility(View.GONE);
        } else {
            llcUserYuyue.setVisibility(View.GONE);
            llCoachAbout.setVisibility(View.VISIBLE);
        }
    }

    private EditText edtInput;
    private TextView tvSendComment;
    private LinearLayout llInput;
    private TextView tvCollectCount;
    private LinearLayout llYuyue;
    private TextView tvAskCoach;
    private LinearLayout llCoachAbout;
    private TextView tvCommentCount;
    private TextView tvPl;
    private TextView topicTitle;

    /**
     * Shows the input bar, focuses and clears the edit text, then opens the keyboard.
     */
    void showInput() {
        llInput.setVisibility(View.VISIBLE);
        final InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取焦点
        edtInput.setFocusable(true);
        edtInput.setFocusableInTouchMode(true);
        edtInput.requestFocus();
        edtInput.setText("");
        // The keyboard request is posted to the view's queue so it runs after the focus change has
        // been processed; called at once, the IME may not treat the field as focused.
        edtInput.post(new Runnable() {
            @Override
            public void run() {
                manager.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * innerAsk picks the target: 1 likes the top-level comment at outerPosition, 2 likes child
     * innerPosition of that comment, and any other value sends nothing. Both cases send isZan 1
     * and operateType 1.
     */
    @Override
    public void addZan(final int outerPosition, final int innerPosition, final int innerAsk) {
        int isZan = 0;
        if (innerAsk == 2 || innerAsk == 1)
            isZan = 1;
        //        内部，点赞
        if (innerAsk == 2) {
            CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
            List<CommentBean> childCommentList = commentBean.getChildCommentList();
            // A row with a null or empty child list sends nothing for innerAsk 2.
            if (childCommentList != null && childCommentList.size() > 0) {
                CommentBean bean = childCommentList.get(innerPosition);
                String unId = bean.getId();
                String commentId;
                // A child's thread id is its rootId, or the parent's id when rootId is null. For
                // example, a child with rootId null under parent "7" sends commentId "7", with
                // unId set to the child's own id.
                if (bean.getRootId() == null) {
                    commentId = commentBean.getId();
                } else {
                    commentId = bean.getRootId();
                }
                Long topicId = Long.valueOf(this.id);
                getPresenter()
                        .sendCommentAndZan(outerPosition, innerPosition, innerAsk, null, isZan, unId, commentId, 1,
                                topicId);
            }
        } else {
            if (innerAsk == 1) {
                CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
                String unId = commentBean.getId();
                String commentId = commentBean.getId();
                Long topicId = Long.valueOf(this.id);
                getPresenter()
                        .sendCommentAndZan(outerPosition, innerPosition, innerAsk, null, isZan, unId, commentId, 1,
                                topicId);
            }
        }
    }

    /**
     * Opens the input and rebinds the send button so it posts with the target of this call; each
     * call replaces the previous listener, so the latest target wins.
     */
    @Override
    public void showAskSoftInput(final int outerPosition, final int innerPosition, final int innerAsk) {
        showInput();
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentStr = edtInput.getText().toString();
                {
                    if (!TextUtils.isEmpty(commentStr)) {
                        // innerAsk follows addZan's meaning, but here operateType is 0, so a reply
                        // is posted instead of a like.
                        int isZan = 0;
                        if (innerAsk == 2 || innerAsk == 1)
                            isZan = 1;
                        //        内部，点赞
                        if (innerAsk == 2) {
                            CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
                            List<CommentBean> childCommentList = commentBean.getChildCommentList();
                            if (childCommentList != null && childCommentList.size() > 0) {
                                CommentBean bean = childCommentList.get(innerPosition);
                                String unId = bean.getId();
                                String commentId;
                                if (bean.getRootId() == null) {
                                    commentId = commentBean.getId();
                                } else {
                                    commentId = bean.getRootId();
                                }
                                Long topicId = Long.valueOf(TopicDetailActivity.this.id);
                                getPresenter()
                                        .sendCommentAndZan(outerPosition, innerPosition, innerAsk, commentStr, isZan,
                                                unId, commentId, 0, topicId);
                            }
                        } else {
                            if (innerAsk == 1) {
                                CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
                                String unId = commentBean.getId();
                                String commentId = commentBean.getId();
                                Long topicId = Long.valueOf(TopicDetailActivity.this.id);
                                getPresenter()
                                        .sendCommentAndZan(outerPosition, innerPosition, innerAsk, commentStr, isZan,
                                                unId, commentId, 0, topicId);
                            } else {

                                // Any innerAsk other than 1 or 2 (the screen's own buttons pass 0)
                                // posts a new top-level comment through the shorter presenter
                                // overload.
                                Long topicId = Long.valueOf(TopicDetailActivity.this.id);

                                getPresenter().sendCommentAndZan(commentStr, 0, 0, topicId);
                            }
                        }
                    } else {
                        // Empty text sends nothing and shows a short toast instead.
                        ToastUtils.showToastShortMessage(getContext(), "请输入内容");

                    }
                }
            }
        });
    }

    /**
     * Adds one to the cached share count and shows it; nothing happens before the detail has
     * loaded.
     */
    @Override
    public void shareSuccess() {
        if (tvShareCount == null)
            return;
        if (data != null) {
            Integer shareCount = data.getShareCount();
            if (shareCount != null) {
                shareCount++;
            }
            data.setShareCount(shareCount);
            if (tvShareCount != null)
                tvShareCount.setText("" + data.getShareCount());
        }
    }

    /**
     * isZan 1 copies the returned thumbs count and string onto the liked comment (top-level for
     * innerAsk 1, otherwise the child at innerPosition). Otherwise, the returned comment is put at
     * the head of the parent's child list for innerAsk 1 or 2, or at the head of the main list for
     * other values.
     */
    @Override
    public void sendCommentAndZanSuccess(int outerPosition, int innerPosition, int innerAsk, int isZan,
                                         CommentBean bean) {

        if (isZan == 1) {
            if (innerAsk == 1) {
                CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
                commentBean.setThumbsStr(bean.getThumbsStr());
                commentBean.setThumbs(bean.getThumbs());

                // The same object is set back at its index before the row is redrawn.
                firstAdapter.getDatas().set(outerPosition, commentBean);
                firstAdapter.notifyItemChanged(outerPosition);
            } else {
                CommentBean commentBean = firstAdapter.getDatas().get(outerPosition);
                CommentBean bean1 = commentBean.getChildCommentList().get(innerPosition);
                bean1.setThumbsStr(bean.getThumbsStr());
                bean1.setThumbs(bean.getThumbs());

                firstAdapter.getDatas().get(outerPosition).getChildCommentList().set(innerPosition, bean1);

                firstAdapter.notifyItemChanged(outerPosition);
            }

        } else {
            if (innerAsk == 1 || innerAsk == 2) {
                //                添加内部评论
                firstAdapter.getDatas().get(outerPosition).getChildCommentList().add(0, bean);
                firstAdapter.notifyItemChanged(outerPosition);
            } else {
                //                添加主评论
                firstAdapter.getDatas().add(0, bean);
                firstAdapter.notifyItemChanged(outerPosition);
            }
        }
    }

    /**
     * Handles the top-level comment overload: every innerAsk except 1 puts the new comment first
     * in the list.
     */
    @Override
    public void sendCommentAndZanSuccess(int innerAsk, CommentBean bean) {

        if (innerAsk != 1) {
            if (firstAdapter.getDatas() != null && firstAdapter.getDatas().size() > 0) {
                firstAdapter.getDatas().add(0, bean);
            } else {
                // With no rows loaded, the adapter gets a fresh one-item list instead of an insert
                // into an empty list, and the list hidden by the empty state is shown again.
                List<CommentBean> list1 = new ArrayList<>();
                list1.add(bean);
                firstAdapter.getDatas().clear();
                firstAdapter.setNewInstance(list1);
                showContentView();
            }
            firstAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTopicId() {
        // Returns the raw id string from the intent, which may be null when none was passed.
        return id;
    }

    //    点赞 回复
    @Override
    public void onItemChildClick(View view, ViewHolder viewHolder, int position) {
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            LoginActivity.start(getContext());
            return;
        }
        //        未激活
        if (MyApplication.userActivate == 0) {
            ActivateActivity.start(getContext(), false);
            return;
        }
        switch (view.getId()) {

            case R.id.img_zan:
                addZan(position, 0, 1);
                break;
            case R.id.tv_ask:
                showAskSoftInput(position, 0, 1);
                break;
        }

    }

    /**
     * Reuses firstAdapter if it already exists and registers this activity for inner "more" clicks
     * and for the tv_ask and img_zan child clicks.
     */
    @Override
    protected BaseAdapter<CommentBean> bindAdapter() {
        if (firstAdapter == null) {
            firstAdapter = new TopdetailCommentAdapter(this, R.layout.item_topic_detail);
        }
        firstAdapter.setOnInnerMoreClickListener(this);
        //追问
        firstAdapter.setOnItemChildClickListener(R.id.tv_ask, this);
        //点赞
        firstAdapter.setOnItemChildClickListener(R.id.img_zan, this);
        return firstAdapter;
    }

    /**
     * Null or empty pages become a fresh empty list, so the base class never receives null.
     */
    @Override
    public List<CommentBean> convert(List<CommentBean> data) {
        if (data != null && data.size() > 0) {
            return data;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean needItemDecoration() {
        //不需要
        return false;
    }

    @Override
    public TopicDetailPresenter createPresenter() {
        return new TopicDetailPresenter(this);
    }

    /**
     * Fills the header from the detail and caches the fields the click handlers use later; a null
     * response or null data shows an error dialog instead.
     */
    @Override
    public void showTopDetail(BaseDateResponse<TopicDetail> response) {
        if (response != null && response.getData() != null) {
            data = response.getData();
            // A share popup built before this data arrived is dropped; the next tap builds it anew.
            sharePopup = null;
            topicTitle.setText(StringUtils.safeString(data.getTitle()));
            // These counts are unboxed into int, and the texts are built from them with "" +
            // value.
            int collectCount = data.getCollectCount();
            tvCollectCount.setText("" + collectCount);
            int commentCount = data.getCommentCount();
            tvCommentCount.setText("" + commentCount);
            int shareCount = data.getShareCount();
            tvShareCount.setText("" + shareCount);
            isCollect = data.getCollect();
            if (isCollect == 0)
                imgHeart.setImageResource(R.mipmap.ic_un_prese);
            else imgHeart.setImageResource(R.mipmap.ic_prese);
            domainName = data.getDomainName();
            tvDomainName.setText("#" + StringUtils.safeString(domainName));
            String introduce = data.getIntroduce();
            tvIntroduce.setText(StringUtils.safeString(introduce));
            // With no coaches, the coach section is hidden and the ask-coach button is disabled.
            if (data.getInstructorSimpleVOList() != null && data.getInstructorSimpleVOList().size() > 0) {
                tvCoach.setVisibility(View.VISIBLE);
                rcvCoach.setVisibility(View.VISIBLE);
                tvAskCoach.setEnabled(true);
                showCoach(data.getInstructorSimpleVOList());
            } else {
                tvAskCoach.setEnabled(false);
                tvCoach.setVisibility(View.GONE);
                rcvCoach.setVisibility(View.GONE);
            }
            domainIntroduce = data.getDomainIntroduce();
            // Overwrites the static pay flag, including any value set earlier by changePay.
            hasPay = data.getHasPay();
            hasAppointment = data.getHasAppointment();
            //            是否咨询过
            if (hasAppointment != null && hasAppointment == 1) {
                llYuyue.setVisibility(View.VISIBLE);
                appVo = data.getAppTopicAppointmentVo();
                if (appVo != null) {
                    tvYuyue.setText("已预约" + appVo.getInstructorName() + appVo.getAppointmentDateStr() + "咨询该话题");
                }
            } else {
                llYuyue.setVisibility(View.GONE);
            }
        } else
            showErrorDialog("暂无数据");
    }

    private String domainName;
    private String domainIntroduce;

    /**
     * Lays the coaches out in one horizontal row and wires avatar and chat clicks back to this
     * activity.
     */
    private void showCoach(List<TopicDetail.InstructorSimpleVOListDTO> list) {
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcvCoach.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // With a span count of 1, every item has span index 0, so each gets a 15dp top
                // gap, no left gap and half the gap on the right; for example, a divider of 45px
                // gives right = 22 after integer division.
                int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

                int divider = ScreenUtils.dip2px(TopicDetailActivity.this, 15);
                outRect.top = divider;
                if (spanIndex == 0) {
                    outRect.left = 0;
                    outRect.right = divider / 2;
                } else {
                    outRect.right = 0;
                    outRect.left = divider / 2;
                }
            }
        });
        rcvCoach.setLayoutManager(manager);
        CoachAdapter coachAdapter = new CoachAdapter(list);
        coachAdapter.setOnItemChildClickListener(this);
        rcvCoach.setAdapter(coachAdapter);
    }

    private Integer hasAppointment;
    private TopicDetail.AppTopicAppointmentVoDTO appVo;

    //    用户点击
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //                判断是否登录
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            LoginActivity.start(getContext());
            return;
        }
        //                未激活
        if (MyApplication.userActivate == 0) {
            ActivateActivity.start(getContext(), false);
            return;
        }
        switch (view.getId()) {
            case R.id.simg_user:
                TopicDetail.InstructorSimpleVOListDTO dto =
                        (TopicDetail.InstructorSimpleVOListDTO) adapter.getData().get(position);
                Intent intent = new Intent(this, WebView2Activity.class);
                intent.putExtra("URL", dto.getDetailUrl());
                startActivity(intent);
                break;
            case R.id.tv_chat:
                TopicDetail.InstructorSimpleVOListDTO dto1 =
                        (TopicDetail.InstructorSimpleVOListDTO) adapter.getData().get(position);
                LWUtils.openImChat(dto1.getImId());
                break;
        }
    }

    private BasePopupView popup;

    /**
     * Handles the header buttons after the login and activation checks; ll_coach_about and tv_pl
     * both open the input for a new top-level comment.
     */
    @Override
    public void onClick(View v) {
        //                判断是否登录
        if (TextUtils.isEmpty(TokenUtils.getToken())) {
            LoginActivity.start(getContext());
            return;
        }
        //                未激活
        if (MyApplication.userActivate == 0) {
            ActivateActivity.start(getContext(), false);
            return;
        }
        switch (v.getId()) {
            case R.id.img_heart:
                // The current collect state is sent, and the UI changes only when changeCollect is
                // called back.
                getPresenter().changeCollect(getIsCollect(), Long.valueOf(id));
                break;
            case R.id.ll_coach_about:
                showAskSoftInput(0, 0, 0);
                break;
            case R.id.ll_share:
                // Built once and reused, so the popup keeps the data and id from the first tap after
                // the detail arrived.
                if (sharePopup == null) {
                    sharePopup = new XPopup.Builder(getContext()).asCustom(new BottomSharePopuWindown(this, data, id));
                }
                sharePopup.show();
                break;
            // Order matters: an unpaid user (hasPay 0) is sent to the membership page before any
            // coach action. Then hasAppointment 0 opens coach selection, 1 opens chat with the
            // booked coach, and null does nothing.
            case R.id.tv_ask_cocha:
                //                判断是否已付费
                if (hasPay != null && hasPay == 0) {
                    MemberActivity.start(getContext(), true);
                    return;
                }
                //                未咨询  咨询老师
                if (hasAppointment != null && hasAppointment == 0) {
                    CoachActivity.start(getContext(), id);
                } else {
                    //                    如果已经约过了
                    if (hasAppointment != null && hasAppointment == 1) {
                        if (appVo != null) {
                            LWUtils.openImChat(appVo.getImId());
                        }
                    }
                }

                break;
            case R.id.tv_pl:
                showAskSoftInput(0, 0, 0);
                break;
            case R.id.tv_domain_name:
                // The domain popup is built once, so it keeps the name and introduction from the
                // first tap.
                if (popup == null) {
                    popup =
                            new XPopup.Builder(getContext()).asCustom(new BottomPopuWindown(this, domainName, domainIntroduce));

                }
                popup.show();
                break;
        }

    }

    /**
     * Flips the local collect state and adjusts the shown count by one instead of reloading. For
     * example, text "5" with isCollect 0 becomes isCollect 1 and "6". The shown text must parse as
     * a long.
     */
    @Override
    public void changeCollect(BaseDateResponse<Object> response) {
        setIsCollect(getIsCollect() == 0 ? 1 : 0);

        Long collectCount = Long.valueOf(tvCollectCount.getText().toString());
        //       0 未收藏，1 收藏
        if (getIsCollect() == 0) {
            imgHeart.setImageResource(R.mipmap.ic_un_prese);
            tvCollectCount.setText("" + (collectCount - 1));
        } else {
            imgHeart.setImageResource(R.mipmap.ic_prese);
            tvCollectCount.setText("" + (collectCount + 1));
        }
    }

    //    刷新 下一页
    @Override
    public void onInnerMoreClick(TopdetailCommentAdapter adapter, int position) {
        List<CommentBean> childCommentList = adapter.getDatas().get(position).getChildCommentList();
        if (childCommentList != null && childCommentList.size() > 0) {

            //            拿到对应的commendId 获取对应的数据/
            CommentBean commentBean = childCommentList.get(childCommentList.size() - 1);
            if (commentBean != null) {
                String commentId = commentBean.getRootId();
                String lastUnId = commentBean.getUnId();
                getPresenter().getInnerNextPage(lastUnId, commentId, Long.valueOf(id), position);
            }
        }

    }

    /**
     * Appends the next page of replies to the row at outerPosition. A non-empty page keeps the
     * load-more control shown, and an empty page hides it, which ends paging for that row.
     */
    @Override
    public void showInnerListData(List<CommentBean> data, int outerPosition) {
        if (firstAdapter == null) return;
        if (data != null && data.size() > 0) {
            firstAdapter.getDatas().get(outerPosition).getChildCommentList().addAll(data);
            firstAdapter.getDatas().get(outerPosition).setShowLoadMore(true);
            firstAdapter.notifyItemChanged(outerPosition);
        } else {
            firstAdapter.getDatas().get(outerPosition).setShowLoadMore(false);

            firstAdapter.notifyItemChanged(outerPosition);
        }
    }
}
