/*
 * Wraps the activity_fragment_layout layout, whose root is a FrameLayout. bind does no child
 * lookups and exposes that root a second time as containFl.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenex.listen.R;

public final class ActivityFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containFl;

  private ActivityFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containFl) {
    this.rootView = rootView;
    this.containFl = containFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containFl is the root itself, not a child, so both fields refer to one object. A root that
    // is not a FrameLayout throws ClassCastException here.
    FrameLayout containFl = (FrameLayout) rootView;

    return new ActivityFragmentLayoutBinding((FrameLayout) rootView, containFl);
  }
}
