/*
 * Binds the base_no_data_layout layout, a LinearLayout root holding one required TextView. Both
 * inflate overloads inflate the layout and call bind, which either returns a binding with non-null
 * fields or throws, naming the absent view.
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

public final class BaseNoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView tvTip;

  private BaseNoDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNoDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // baseLayout is the root itself, cast rather than searched for, so it needs no missing
      // check; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout baseLayout = (LinearLayout) rootView;
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView and baseLayout are the same object, so getRoot and baseLayout can be used
      // interchangeably.
      return new BaseNoDataLayoutBinding((LinearLayout) rootView, baseLayout, tvTip);
    }
    // Reached only when tv_tip is absent, since it is the sole lookup; id still holds R.id.tv_tip
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
