/*
 * Binds the sel_train_time_item layout: a RelativeLayout root containing a RecyclerView rv_time
 * and a TextView tv_title. Both inflate overloads send the new root to bind. bind looks up the two
 * children in order and either builds the binding or throws naming the first one missing. The
 * binding only holds these references, so the nested RecyclerView's adapter and layout manager
 * must be set up by the caller.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class SelTrainTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTitle;

  private SelTrainTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvTime = rvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams. This
   * matters when the item is used as a row inside another list.
   */
  @NonNull
  public static SelTrainTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, and the root is added to parent only when attachToParent is
   * true. Calling it with true and a null parent is not valid.
   */
  @NonNull
  public static SelTrainTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_train_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTrainTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // rv_time is checked before tv_title. If both are absent, id is left at R.id.rv_time and the
    // message names only that view.
    missingId: {
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root type throws
      // ClassCastException after both lookups pass.
      return new SelTrainTimeItemBinding((RelativeLayout) rootView, rvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
