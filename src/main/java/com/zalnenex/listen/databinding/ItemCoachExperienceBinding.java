/*
 * Binds the item_coach_experience layout, whose entire content is a single TextView root. bind
 * does no id lookups. It casts the root once and stores it both as rootView and as tvContent, so
 * the binding can never fail with a missing-view error.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenex.listen.R;

public final class ItemCoachExperienceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemCoachExperienceBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachExperienceBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, because casting null succeeds, and
    // would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ItemCoachExperienceBinding((TextView) rootView, tvContent);
  }
}
