/*
 * Holds typed references to the views of the activity_index layout: a ConstraintLayout root with a
 * FrameLayout and a TarView. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds containerID and then tar_view by id, and returns a binding only when both exist. It
 * throws otherwise, so neither public field is ever null.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.TarBar.TarView;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerID;

  @NonNull
  public final TarView tarView;

  private ActivityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerID, @NonNull TarView tarView) {
    this.rootView = rootView;
    this.containerID = containerID;
    this.tarView = tarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.containerID;
      FrameLayout containerID = ViewBindings.findChildViewById(rootView, id);
      if (containerID == null) {
        break missingId;
      }

      id = R.id.tar_view;
      TarView tarView = ViewBindings.findChildViewById(rootView, id);
      if (tarView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new ActivityIndexBinding((ConstraintLayout) rootView, containerID, tarView);
    }
    // id holds the last id tried. If containerID is found and tar_view is not, the message ends in
    // id/tar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
