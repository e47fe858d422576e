/*
 * Binds the coach_item layout: a LinearLayout root, exposed both as the root and as llItem, plus a
 * RoundImageView and two TextViews that bind requires. Either inflate overload ends in bind, which
 * throws, naming the first absent id in field order, if any of those three views is missing.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.RoundImageView;

public final class CoachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  private CoachItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llItem, @NonNull TextView name, @NonNull TextView post) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.name = name;
    this.post = post;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_head;
      // RoundImageView is a project class; the view under iv_head must be of that class or a
      // subclass, or the assignment throws ClassCastException.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // llItem is the root itself, so it is cast rather than looked up and can never trigger the
      // missing-view path; rootView and llItem are therefore the same object.
      LinearLayout llItem = (LinearLayout) rootView;

      // Example: with iv_head present and name absent, the break leaves id as R.id.name, so the
      // message names that entry and post is never searched.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      return new CoachItemBinding((LinearLayout) rootView, ivHead, llItem, name, post);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
