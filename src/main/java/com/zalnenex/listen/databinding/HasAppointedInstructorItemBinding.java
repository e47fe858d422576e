/*
 * Wraps one inflated has_appointed_instructor_item layout in an object whose public final fields
 * point straight at its views, so callers skip repeated lookups. Both inflate overloads inflate
 * the layout, optionally add it to a parent and pass the root to bind. bind looks up each required
 * child by id and calls the private constructor only when all of them are found. rlItem and the
 * view returned by getRoot are the same RelativeLayout, and no field changes after construction.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class HasAppointedInstructorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSmallIcon;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking this view up by
   * id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAppointAgain;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastlyAppointTime;

  @NonNull
  public final TextView tvName;

  private HasAppointedInstructorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivSmallIcon, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAppointAgain, @NonNull TextView tvAppointCount, @NonNull TextView tvDesc,
      @NonNull TextView tvLastlyAppointTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSmallIcon = ivSmallIcon;
    this.rlItem = rlItem;
    this.tvAppointAgain = tvAppointAgain;
    this.tvAppointCount = tvAppointCount;
    this.tvDesc = tvDesc;
    this.tvLastlyAppointTime = tvLastlyAppointTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HasAppointedInstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is only inflated and never attached, and the caller adds
    // it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HasAppointedInstructorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so root is the layout's
    // own root rather than the parent, which is what bind needs. Because the view is added by hand
    // afterwards, a true attachToParent requires a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.has_appointed_instructor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HasAppointedInstructorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, and id is set before each lookup, so when several are
      // absent the first one here is the one reported; with both iv_head and tv_name missing, the
      // error names iv_head.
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

      // The root serves as rlItem; this cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      return new HasAppointedInstructorItemBinding((RelativeLayout) rootView, ivHead, ivSmallIcon,
          rlItem, tvAppointAgain, tvAppointCount, tvDesc, tvLastlyAppointTime, tvName);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
