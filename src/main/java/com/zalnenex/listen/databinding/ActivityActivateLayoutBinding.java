/*
 * Holds typed references to the views of the activate_layout layout: a LinearLayout root, two
 * AppCompatButton children and a CustomerToolBar. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that already exists. bind finds each child by id under the root
 * and builds the object only when all three are present; otherwise it throws. As a result, a
 * constructed binding never holds a null view, and its final fields are set once in the private
 * constructor.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityActivateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final AppCompatButton btnLogOut;

  @NonNull
  public final CustomerToolBar toolbar;

  private ActivityActivateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChat, @NonNull AppCompatButton btnLogOut,
      @NonNull CustomerToolBar toolbar) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLogOut = btnLogOut;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that inflate returns the layout's own root, not the parent,
    // while the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_activate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_chat;
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_log_out;
      AppCompatButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new ActivityActivateLayoutBinding((LinearLayout) rootView, btnChat, btnLogOut,
          toolbar);
    }
    // id still holds the id of the lookup that failed. If btn_chat is found but btn_log_out is
    // not, the message ends in id/btn_log_out and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
