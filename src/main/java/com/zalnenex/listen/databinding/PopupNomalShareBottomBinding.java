/*
 * Inflates the popup_nomal_share_bottom layout, or takes a root that is already inflated, and
 * keeps typed references to the root LinearLayout and its two child LinearLayouts,
 * ll_weixin_circle and ll_weixin_friend. Both inflate overloads finish in bind, and bind is the
 * only place an instance is built, so every instance has all three views set. Callers place
 * getRoot in a view tree and use the public fields to wire up the two rows.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class PopupNomalShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeixinCircle;

  @NonNull
  public final LinearLayout llWeixinFriend;

  private PopupNomalShareBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeixinCircle, @NonNull LinearLayout llWeixinFriend) {
    this.rootView = rootView;
    this.llWeixinCircle = llWeixinCircle;
    this.llWeixinFriend = llWeixinFriend;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams, and the result
   * stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static PopupNomalShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching LayoutParams. Inflation always
   * detaches, and addView runs afterwards only when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static PopupNomalShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_nomal_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNomalShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id holding the
    // first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.ll_weixin_circle;
      LinearLayout llWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinCircle == null) {
        break missingId;
      }

      id = R.id.ll_weixin_friend;
      LinearLayout llWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinFriend == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new PopupNomalShareBottomBinding((LinearLayout) rootView, llWeixinCircle,
          llWeixinFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
