/*
 * Binds the activity_topic_detail layout and exposes 26 of its views as typed fields. The views
 * include a LinearLayoutCompat root, a text input, a heart image, two RecyclerViews, a
 * SmartRefreshLayout inside a NestedScrollView, a CustomerToolBar and many TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves 25 views by id in a fixed
 * order and throws at the first one missing. llGloble is not looked up; it is the root itself. A
 * constructed binding therefore holds no null field, and llGloble and getRoot() refer to one
 * object.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final LinearLayout llCoachAbout;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup,
   * so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat llGloble;

  @NonNull
  public final ConstraintLayout llGloble2;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayout llYuyue;

  @NonNull
  public final LinearLayoutCompat llcUserYuyue;

  @NonNull
  public final NestedScrollView nscv;

  @NonNull
  public final RecyclerView rcvCoach;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvAskCocha;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDomainName;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvYuyue;

  /**
   * Arguments are positional and many share a type (15 TextViews counting tvAskCocha through
   * tvYuyue, two RecyclerViews, three LinearLayoutCompats), so swapping two in the call from bind
   * would still compile and silently bind the wrong views.
   */
  private ActivityTopicDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentView, @NonNull EditText edtInput, @NonNull ImageView imgHeart,
      @NonNull LinearLayout llCoachAbout, @NonNull LinearLayoutCompat llGloble,
      @NonNull ConstraintLayout llGloble2, @NonNull LinearLayout llInput,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayout llYuyue,
      @NonNull LinearLayoutCompat llcUserYuyue, @NonNull NestedScrollView nscv,
      @NonNull RecyclerView rcvCoach, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomerToolBar toolbar,
      @NonNull TextView tvAskCocha, @NonNull TextView tvCoach, @NonNull TextView tvCollectCount,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDomainName,
      @NonNull TextView tvIntroduce, @NonNull TextView tvPl, @NonNull TextView tvSendComment,
      @NonNull TextView tvShareCount, @NonNull TextView tvTopicTitle, @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.edtInput = edtInput;
    this.imgHeart = imgHeart;
    this.llCoachAbout = llCoachAbout;
    this.llGloble = llGloble;
    this.llGloble2 = llGloble2;
    this.llInput = llInput;
    this.llShare = llShare;
    this.llYuyue = llYuyue;
    this.llcUserYuyue = llcUserYuyue;
    this.nscv = nscv;
    this.rcvCoach = rcvCoach;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvAskCocha = tvAskCocha;
    this.tvCoach = tvCoach;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvDomainName = tvDomainName;
    this.tvIntroduce = tvIntroduce;
    this.tvPl = tvPl;
    this.tvSendComment = tvSendComment;
    this.tvShareCount = tvShareCount;
    this.tvTopicTitle = tvTopicTitle;
    this.tvYuyue = tvYuyue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance as llGloble.
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root itself; with true it
    // would return parent and the casts in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, from contentView to tv_yuyue. If edt_input and tv_yuyue
    // are both absent, only edt_input is named because the search stops there.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.ll_coach_about;
      LinearLayout llCoachAbout = ViewBindings.findChildViewById(rootView, id);
      if (llCoachAbout == null) {
        break missingId;
      }

      // The cast runs before the later lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, even if a later id is also missing.
      LinearLayoutCompat llGloble = (LinearLayoutCompat) rootView;

      id = R.id.ll_globle2;
      ConstraintLayout llGloble2 = ViewBindings.findChildViewById(rootView, id);
      if (llGloble2 == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_yuyue;
      LinearLayout llYuyue = ViewBindings.findChildViewById(rootView, id);
      if (llYuyue == null) {
        break missingId;
      }

      id = R.id.llc_user_yuyue;
      LinearLayoutCompat llcUserYuyue = ViewBindings.findChildViewById(rootView, id);
      if (llcUserYuyue == null) {
        break missingId;
      }

      id = R.id.nscv;
      NestedScrollView nscv = ViewBindings.findChildViewById(rootView, id);
      if (nscv == null) {
        break missingId;
      }

      // rcv_coach and recyclerView are both RecyclerView with distinct ids; confusing the two
      // compiles but binds the wrong list.
      id = R.id.rcv_coach;
      RecyclerView rcvCoach = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoach == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Uses the app-wide toolbar id that other layouts' bindings also look up.
      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ask_cocha;
      TextView tvAskCocha = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCocha == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_domain_name;
      TextView tvDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuyue;
      TextView tvYuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyue == null) {
        break missingId;
      }

      // This cast repeats the one already done for llGloble, so it cannot fail here. The argument
      // order must match the constructor's parameter order exactly.
      return new ActivityTopicDetailBinding((LinearLayoutCompat) rootView, contentView, edtInput,
          imgHeart, llCoachAbout, llGloble, llGloble2, llInput, llShare, llYuyue, llcUserYuyue,
          nscv, rcvCoach, recyclerView, refreshLayout, toolbar, tvAskCocha, tvCoach, tvCollectCount,
          tvCommentCount, tvDomainName, tvIntroduce, tvPl, tvSendComment, tvShareCount, tvTopicTitle,
          tvYuyue);
    }
    // For example: "Missing required view with ID: com.zalnenex.listen:id/edt_input".
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first of the 25 looked-up ids that was absent; llGloble never reaches this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
