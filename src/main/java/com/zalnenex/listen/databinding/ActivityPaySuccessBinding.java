/*
 * Gives typed access to the views of the activity_pay_success layout: a LinearLayout root holding
 * a CustomerToolBar and three TextViews. Inflating goes through bind, which resolves the four
 * children by ID in declaration order. The first child not found stops the lookups and raises an
 * exception naming that ID, so callers get either every field filled or no instance at all.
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
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToTopicDetail;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerToolBar toolbar, @NonNull TextView tvLookOrder, @NonNull TextView tvMoney,
      @NonNull TextView tvToTopicDetail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvLookOrder = tvLookOrder;
    this.tvMoney = tvMoney;
    this.tvToTopicDetail = tvToTopicDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added below only on request, and parent then must not
    // be null. The parent still serves to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, a layout that has the toolbar and tv_look_order
    // but not tv_money breaks out with id set to R.id.tv_money.
    missingId: {
      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_topic_detail;
      TextView tvToTopicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToTopicDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this unchecked cast throws ClassCastException.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, toolbar, tvLookOrder, tvMoney,
          tvToTopicDetail);
    }
    // Gives a message such as "Missing required view with ID: com.zalnenex.listen:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a resource or layout error,
    // so a caller that catches it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
