/*
 * Binds the recom_instructor_item layout, a LinearLayout root holding fifteen child views: one
 * ImageView, three RoundImageViews, two RelativeLayouts and nine TextViews. Several come in pairs
 * whose IDs differ only by a trailing 1 (iv_head/iv_head1, rl_item/rl_item1, tv_name/tv_name1,
 * tv_desc/tv_desc1, tv_appoint_count/tv_appoint_count1). Each pair is two separate views, each
 * bound to its own field. Both inflate overloads lead to bind, which searches for every child in
 * declaration order and either constructs the binding with all of them or throws for the first one
 * absent. The instance only holds these references and exposes the root through getRoot.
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
import com.zalnenex.listen.view.RoundImageView;

public final class RecomInstructorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppointIcon;

  /**
   * Declared as the app's RoundImageView, so the view under iv_head must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivHead1;

  @NonNull
  public final RoundImageView ivSmallIcon;

  /**
   * rl_item and rl_item1 are bound as RelativeLayouts. Their own children are reached through the
   * other fields, because the lookups search the whole tree under the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final TextView tvAppointAgain;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvAppointCount1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvLastlyAppointTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPost;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private RecomInstructorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointIcon, @NonNull RoundImageView ivHead,
      @NonNull RoundImageView ivHead1, @NonNull RoundImageView ivSmallIcon,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlItem1,
      @NonNull TextView tvAppointAgain, @NonNull TextView tvAppointCount,
      @NonNull TextView tvAppointCount1, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvLastlyAppointTime, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivAppointIcon = ivAppointIcon;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivSmallIcon = ivSmallIcon;
    this.rlItem = rlItem;
    this.rlItem1 = rlItem1;
    this.tvAppointAgain = tvAppointAgain;
    this.tvAppointCount = tvAppointCount;
    this.tvAppointCount1 = tvAppointCount1;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvLastlyAppointTime = tvLastlyAppointTime;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's layout_ attributes produce no LayoutParams and the item
   * is not attached. A list adapter that needs correct item sizing would use the three-argument
   * form with its parent instead.
   */
  @NonNull
  public static RecomInstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater build LayoutParams, while attachment stays a separate step.
   * addView runs only when attachToParent is true, and it needs a non-null parent then.
   */
  @NonNull
  public static RecomInstructorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recom_instructor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomInstructorItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so when a search returns null the break carries that
    // exact ID down to the message code. Later lookups never run, which means at most one missing
    // view is reported per call.
    missingId: {
      id = R.id.iv_appoint_icon;
      ImageView ivAppointIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup casts at this assignment. A plain ImageView under iv_head would throw
      // ClassCastException here, before any null check.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      RoundImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      RoundImageView ivSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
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

      id = R.id.tv_appoint_count1;
      TextView tvAppointCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointCount1 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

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

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The fifteen views are passed in the same order as the constructor's parameters. The root
      // is cast to LinearLayout only at this point, so a root of another type fails here after all
      // lookups succeed.
      return new RecomInstructorItemBinding((LinearLayout) rootView, ivAppointIcon, ivHead,
          ivHead1, ivSmallIcon, rlItem, rlItem1, tvAppointAgain, tvAppointCount, tvAppointCount1,
          tvDesc, tvDesc1, tvLastlyAppointTime, tvName, tvName1, tvPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, a missing tv_post reads "Missing
    // required view with ID: com.zalnenex.listen:id/tv_post".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
