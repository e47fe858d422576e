/*
 * Holds typed references to the views of the activity_sex layout: a ConstraintLayout root, a
 * complete button, two RelativeLayout rows each with a CheckBox, and a CustomerToolBar. The
 * inflate overloads inflate that layout and pass its root to bind. Callers can also call bind
 * directly on a view they already have. bind resolves every child by id before calling the private
 * constructor, so an instance exists only when all six views were found.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final RelativeLayout female;

  @NonNull
  public final CheckBox femaleCheckBox;

  @NonNull
  public final RelativeLayout male;

  @NonNull
  public final CheckBox manCheckBox;

  @NonNull
  public final CustomerToolBar toolbar;

  private ActivitySexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton complete,
      @NonNull RelativeLayout female, @NonNull CheckBox femaleCheckBox,
      @NonNull RelativeLayout male, @NonNull CheckBox manCheckBox,
      @NonNull CustomerToolBar toolbar) {
    this.rootView = rootView;
    this.complete = complete;
    this.female = female;
    this.femaleCheckBox = femaleCheckBox;
    this.male = male;
    this.manCheckBox = manCheckBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must place getRoot() itself, for example with Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's own root rather than parent.
    // bind needs that root. parent is still passed so LayoutInflater can build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.female;
      RelativeLayout female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.femaleCheckBox;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.male;
      RelativeLayout male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.manCheckBox;
      CheckBox manCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (manCheckBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActivitySexBinding((ConstraintLayout) rootView, complete, female, femaleCheckBox,
          male, manCheckBox, toolbar);
    }
    // Reached only through a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.zalnenex.listen:id/complete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
