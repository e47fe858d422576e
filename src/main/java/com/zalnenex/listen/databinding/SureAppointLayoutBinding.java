/*
 * Binds the sure_appoint_layout layout, a LinearLayout root containing the TextViews tv_cancel and
 * tv_sure. Both inflate overloads end in bind, which looks up the two children in order and either
 * returns a binding with both fields set or throws a NullPointerException naming the missing view.
 * The binding keeps no other state, and callers attach their handlers to the two fields.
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

public final class SureAppointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private SureAppointLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * Narrowed to LinearLayout, so no cast is needed when the caller adds or measures the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no LayoutParams come from the root's layout_ attributes and the view stays
   * detached.
   */
  @NonNull
  public static SureAppointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams during a detached inflation. addView runs afterwards only
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static SureAppointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sure_appoint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SureAppointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first absent view: tv_cancel if it is
    // missing, otherwise tv_sure.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here makes a root of another type throw
      // ClassCastException instead of the missing-view error.
      return new SureAppointLayoutBinding((LinearLayout) rootView, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
