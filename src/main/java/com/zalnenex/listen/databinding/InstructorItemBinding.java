/*
 * Holds typed references to the views of one instructor_item layout: a RoundImageView head image
 * and three text views under a RelativeLayout root. inflate creates the layout and passes its root
 * to bind. bind fetches the children by id in a fixed order and builds the instance only when
 * every one is present. A missing one instead raises a NullPointerException carrying that id's
 * resource name.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.RoundImageView;

public final class InstructorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Alias of rootView, taken from the cast of the root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  private InstructorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAppoint, @NonNull TextView tvName, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlItem = rlItem;
    this.tvAppoint = tvAppoint;
    this.tvName = tvName;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the inflated layout root, because attaching is done afterwards by
    // addView and only when requested.
    View root = inflater.inflate(R.layout.instructor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The result is cast to RoundImageView by this assignment, so a view of another class under
      // iv_head throws ClassCastException instead of being reported as missing.
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Cast of the root itself; a non-RelativeLayout root fails here after iv_head has already
      // been found.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_appoint;
      TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAppoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      return new InstructorItemBinding((RelativeLayout) rootView, ivHead, rlItem, tvAppoint, tvName,
          tvPost);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
