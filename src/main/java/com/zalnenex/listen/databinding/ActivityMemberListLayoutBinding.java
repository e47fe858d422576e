/*
 * Gives typed access to the views of the activity_member_list_layout layout: a LinearLayout root
 * holding a RecyclerView, a CustomerToolBar and a TextView. Both inflate overloads end in bind,
 * which looks up every child by ID. It either builds the object or throws, so any instance it
 * returns has all three child fields set.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRcv;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvBuy;

  private ActivityMemberListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberRcv, @NonNull CustomerToolBar toolbar, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.memberRcv = memberRcv;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; the parent
    // is still passed so it can supply the root's layout params. With attachToParent true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the first missing view exits the block with id
    // naming it; for example, a layout without a toolbar leaves here with id equal to
    // R.id.toolbar.
    missingId: {
      id = R.id.member_rcv;
      RecyclerView memberRcv = ViewBindings.findChildViewById(rootView, id);
      if (memberRcv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new ActivityMemberListLayoutBinding((LinearLayout) rootView, memberRcv, toolbar,
          tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
