/*
 * Binds the widget_title_bar layout, a LinearLayout root holding a RelativeLayout and three text
 * views, each exposed as a field. Creation flows from inflate to bind, which checks every child ID
 * before building the binding and otherwise fails with the name of the first missing resource.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class WidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView pubTvBack;

  @NonNull
  public final TextView pubTvExt;

  @NonNull
  public final TextView pubTvTitle;

  private WidgetTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TextView pubTvBack,
      @NonNull TextView pubTvExt, @NonNull TextView pubTvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pubTvBack = pubTvBack;
    this.pubTvExt = pubTvExt;
    this.pubTvTitle = pubTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout as the value returned by inflate; when attachToParent
    // is true the next step adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, contentView first, and the first null breaks out with id still
    // set to that view's ID for the error message.
    missingId: {
      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pub_tv_back;
      TextView pubTvBack = ViewBindings.findChildViewById(rootView, id);
      if (pubTvBack == null) {
        break missingId;
      }

      id = R.id.pub_tv_ext;
      TextView pubTvExt = ViewBindings.findChildViewById(rootView, id);
      if (pubTvExt == null) {
        break missingId;
      }

      id = R.id.pub_tv_title;
      TextView pubTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubTvTitle == null) {
        break missingId;
      }

      return new WidgetTitleBarBinding((LinearLayout) rootView, contentView, pubTvBack, pubTvExt,
          pubTvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
