/*
 * Binds the popup_second_ensure_bottom layout: it inflates it, or accepts an existing root, then
 * finds the TextViews tv_cancel, tv_ensure and tv_link inside the LinearLayout root. Both inflate
 * overloads hand their result to bind. bind checks all three views before the private constructor
 * runs, so none of the public fields can be null. Callers use getRoot for display and the three
 * fields to set text and click handling.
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

public final class PopupSecondEnsureBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvLink;

  private PopupSecondEnsureBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvEnsure, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static PopupSecondEnsureBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always done detached, and the root is added to parent afterwards only if
   * attachToParent is set. A non-null parent is needed in that case, because addView is called on
   * it directly.
   */
  @NonNull
  public static PopupSecondEnsureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_second_ensure_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSecondEnsureBottomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_cancel, tv_ensure, tv_link. If tv_ensure is missing, id
    // still holds R.id.tv_ensure when the block breaks, and tv_link is never checked.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A wrong root type
      // therefore shows up as ClassCastException at this point.
      return new PopupSecondEnsureBottomBinding((LinearLayout) rootView, tvCancel, tvEnsure, tvLink
          );
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
