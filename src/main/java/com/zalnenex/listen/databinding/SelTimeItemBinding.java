/*
 * Binds the sel_time_item layout, whose root view is itself a RadioButton with no children to look
 * up. bind only checks that the root is non-null and casts it, so rootView and rb refer to the
 * same object. Callers can use either getRoot or rb to change the button's checked state or text.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenex.listen.R;

public final class SelTimeItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the root itself, not a child, so setting something on rb also changes what getRoot
   * returns.
   */
  @NonNull
  public final RadioButton rb;

  private SelTimeItemBinding(@NonNull RadioButton rootView, @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SelTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it after
   * detached inflation.
   */
  @NonNull
  public static SelTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTimeItemBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of any child lookup; the message names the argument
    // rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a RadioButton.
    RadioButton rb = (RadioButton) rootView;

    return new SelTimeItemBinding((RadioButton) rootView, rb);
  }
}
