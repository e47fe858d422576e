/*
 * Binds the coach_group_layout layout, whose LinearLayout root contains 29 required views: image
 * views, nested layouts, a RecyclerView, a SmartRefreshLayout, the custom EmptyLoadingView and
 * PileLayout, and many TextViews. Both inflate overloads inflate the layout and hand the root to
 * bind. bind searches for each view in a fixed order and calls the private constructor only once
 * all of them are found. A single absent id stops the whole bind with a NullPointerException
 * naming that id, so no partial binding is ever returned. The fields are final references, set
 * once and never reassigned.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.PileLayout;
import com.selbelia.common.view.EmptyLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CoachGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAppoint;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EmptyLoadingView emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llStatus3;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlServerAccount;

  @NonNull
  public final RelativeLayout rlStatus1;

  @NonNull
  public final RelativeLayout rlStatus2;

  @NonNull
  public final TextView tvAppointAgain;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvAppointLately;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvComDesc;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastlyAppointTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position. Many parameters share the TextView type, so swapping two
   * of them at the call in bind would still compile but point each field at the wrong view; the
   * call and this list must keep the same order.
   */
  private CoachGroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAppoint,
      @NonNull LinearLayout contentView, @NonNull EmptyLoadingView emptyView,
      @NonNull ImageView ivHead, @NonNull ImageView ivSmallIcon, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llStatus3, @NonNull PileLayout pileLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlServerAccount,
      @NonNull RelativeLayout rlStatus1, @NonNull RelativeLayout rlStatus2,
      @NonNull TextView tvAppointAgain, @NonNull TextView tvAppointCount,
      @NonNull TextView tvAppointLately, @NonNull TextView tvChange, @NonNull TextView tvComDesc,
      @NonNull TextView tvComName, @NonNull TextView tvCourseName, @NonNull TextView tvDesc,
      @NonNull TextView tvLastlyAppointTime, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvSee, @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAppoint = btnAppoint;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivSmallIcon = ivSmallIcon;
    this.llHeader = llHeader;
    this.llStatus3 = llStatus3;
    this.pileLayout = pileLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlItem = rlItem;
    this.rlServerAccount = rlServerAccount;
    this.rlStatus1 = rlStatus1;
    this.rlStatus2 = rlStatus2;
    this.tvAppointAgain = tvAppointAgain;
    this.tvAppointCount = tvAppointCount;
    this.tvAppointLately = tvAppointLately;
    this.tvChange = tvChange;
    this.tvComDesc = tvComDesc;
    this.tvComName = tvComName;
    this.tvCourseName = tvCourseName;
    this.tvDesc = tvDesc;
    this.tvLastlyAppointTime = tvLastlyAppointTime;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvSee = tvSee;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CoachGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false because attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.coach_group_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachGroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: each break jumps past the return to
    // the throw, with id holding the id that was just searched.
    missingId: {
      id = R.id.btn_appoint;
      // findChildViewById takes its result type from the variable, so if the view under
      // btn_appoint is of another class, the assignment throws ClassCastException instead of
      // taking the missing path.
      TextView btnAppoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAppoint == null) {
        break missingId;
      }

      // The ids contentView, emptyView, recyclerView and refreshLayout are camel case in R, unlike
      // the snake_case ids around them; each constant must match the layout's id exactly.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The views under emptyView and pile_layout must be of the EmptyLoadingView and PileLayout
      // classes or subclasses of them, or the assignment fails with ClassCastException.
      EmptyLoadingView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_status3;
      LinearLayout llStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.pile_layout;
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The SmartRefreshLayout is found like any other child; nothing here configures it, so that
      // falls to the code holding the binding.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_server_account;
      RelativeLayout rlServerAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlServerAccount == null) {
        break missingId;
      }

      // rl_status1, rl_status2 and ll_status3 are looked up independently; bind only checks that
      // each one exists, not which is shown.
      id = R.id.rl_status1;
      RelativeLayout rlStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus1 == null) {
        break missingId;
      }

      id = R.id.rl_status2;
      RelativeLayout rlStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_appoint_again;
      TextView tvAppointAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAgain == null) {
        break missingId;
      }

      id = R.id.tv_appoint_count;
      TextView tvAppointCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointCount == null) {
        break missingId;
      }

      id = R.id.tv_appoint_lately;
      TextView tvAppointLately = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointLately == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_com_desc;
      TextView tvComDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComDesc == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Worked case: if only tv_lastly_appoint_time is absent, the 22 lookups before it succeed,
      // id is left as R.id.tv_lastly_appoint_time, the break skips tv_name through tv_title, and
      // the message names tv_lastly_appoint_time.
      id = R.id.tv_lastly_appoint_time;
      TextView tvLastlyAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastlyAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name and tv_name1 are separate ids, and each needs its own view in the layout.
      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 29 lookups return non-null; the root cast throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new CoachGroupLayoutBinding((LinearLayout) rootView, btnAppoint, contentView, emptyView,
          ivHead, ivSmallIcon, llHeader, llStatus3, pileLayout, recyclerView, refreshLayout,
          rlItem, rlServerAccount, rlStatus1, rlStatus2, tvAppointAgain, tvAppointCount,
          tvAppointLately, tvChange, tvComDesc, tvComName, tvCourseName, tvDesc,
          tvLastlyAppointTime, tvName, tvName1, tvSee, tvTip, tvTipTitle, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry for the failed id, and that name
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
