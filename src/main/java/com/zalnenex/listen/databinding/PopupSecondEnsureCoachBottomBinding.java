/*
 * Binds the popup_second_ensure_coach_bottom layout to a LinearLayout root holding the TextViews
 * tv_cancel, tv_ensure and tv_link. The IDs are the same as in the popup_second_ensure_bottom
 * binding, but each lookup searches only under this root, so the shared names do not collide. Both
 * inflate paths go through bind, which either returns an instance with all three views or throws.
 * The instance keeps no other state.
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

public final class PopupSecondEnsureCoachBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvLink;

  private PopupSecondEnsureCoachBottomBinding(@NonNull LinearLayout rootView,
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
   * Uses no parent, so no LayoutParams are built from the root's layout_ attributes and the view
   * stays detached.
   */
  @NonNull
  public static PopupSecondEnsureCoachBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only a source of LayoutParams during inflation. Attachment is a separate addView
   * call after inflation, made only when attachToParent is true, which means parent must then be
   * non-null.
   */
  @NonNull
  public static PopupSecondEnsureCoachBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_second_ensure_coach_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSecondEnsureCoachBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search. That way, the break sends the ID of the first absent view
    // to the message code below, and any views after it are not searched.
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

      // The root must be a LinearLayout for this cast to succeed. Otherwise it throws
      // ClassCastException after all the lookups have passed.
      return new PopupSecondEnsureCoachBottomBinding((LinearLayout) rootView, tvCancel, tvEnsure,
          tvLink);
    }
    // Resolves the ID to its full resource name, so the exception shows a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
