/*
 * Collects the nineteen required views of the mine_fragment layout behind one object. These mix
 * plain widgets, a RelativeLayout, a ShapeableImageView and a CustomerToolBar from a separate
 * widget library. Callers either inflate the layout, optionally under a parent, or hand an
 * existing root to bind; both paths end in bind, which checks each id in a fixed order. The first
 * absent id aborts the whole bind with a NullPointerException carrying its resource name, so a
 * partially filled instance cannot exist. The root is held privately and reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.widget.CustomerToolBar;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a descendant of it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgUnread;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout llBuyMember;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llTopicAbout;

  @NonNull
  public final LinearLayout llUpdata;

  @NonNull
  public final RelativeLayout rlServerAccount;

  /**
   * Typed as CustomerToolBar, so the toolbar id in the layout must resolve to that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvComDesc;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvSexTime;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after confirming each of the nineteen children is present.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetting,
      @NonNull ImageView imgUnread, @NonNull ShapeableImageView ivUserIcon,
      @NonNull LinearLayout llBuyMember, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llTopicAbout, @NonNull LinearLayout llUpdata,
      @NonNull RelativeLayout rlServerAccount, @NonNull CustomerToolBar toolbar,
      @NonNull TextView tvBuyCount, @NonNull TextView tvChange, @NonNull TextView tvComDesc,
      @NonNull TextView tvComName, @NonNull TextView tvLogOut, @NonNull TextView tvSexTime,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.imgUnread = imgUnread;
    this.ivUserIcon = ivUserIcon;
    this.llBuyMember = llBuyMember;
    this.llCompany = llCompany;
    this.llFeedBack = llFeedBack;
    this.llOrder = llOrder;
    this.llTopicAbout = llTopicAbout;
    this.llUpdata = llUpdata;
    this.rlServerAccount = rlServerAccount;
    this.toolbar = toolbar;
    this.tvBuyCount = tvBuyCount;
    this.tvChange = tvChange;
    this.tvComDesc = tvComDesc;
    this.tvComName = tvComName;
    this.tvLogOut = tvLogOut;
    this.tvSexTime = tvSexTime;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the result is this layout's root even when a parent is
    // given; the parent still lets the inflater create suitable layout params.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // Manual attach keeps the binding's root distinct from parent; a true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and id is updated before each, so a break leaves id on the first
    // missing view. For instance, if ll_order were absent, img_setting through ll_feed_back would
    // have been found, the remaining twelve never searched, and id would hold R.id.ll_order.
    // Searches cover the root's descendants, not the root itself.
    missingId: {
      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy_member;
      LinearLayout llBuyMember = ViewBindings.findChildViewById(rootView, id);
      if (llBuyMember == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_feed_back;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_topic_about;
      LinearLayout llTopicAbout = ViewBindings.findChildViewById(rootView, id);
      if (llTopicAbout == null) {
        break missingId;
      }

      id = R.id.ll_updata;
      LinearLayout llUpdata = ViewBindings.findChildViewById(rootView, id);
      if (llUpdata == null) {
        break missingId;
      }

      id = R.id.rl_server_account;
      RelativeLayout rlServerAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlServerAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigning the generic result to CustomerToolBar casts it, so a view of another type under
      // this id throws ClassCastException here rather than returning null.
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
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

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_sex_time;
      TextView tvSexTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nineteen references are non-null at this point; the root cast throws
      // ClassCastException if mine_fragment's root is not a LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, imgSetting, imgUnread, ivUserIcon,
          llBuyMember, llCompany, llFeedBack, llOrder, llTopicAbout, llUpdata, rlServerAccount,
          toolbar, tvBuyCount, tvChange, tvComDesc, tvComName, tvLogOut, tvSexTime, tvUnreadCount,
          tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
