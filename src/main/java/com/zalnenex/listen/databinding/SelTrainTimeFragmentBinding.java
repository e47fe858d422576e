/*
 * Binds the sel_train_time_fragment layout, whose root is the app's MyRadioGroup and contains a
 * RecyclerView with ID rv. The root serves both as rootView and as the public rg field, so only rv
 * is looked up. Both inflate paths pass through bind, which throws when rv is absent and otherwise
 * returns the binding.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.MyRadioGroup;

public final class SelTrainTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final MyRadioGroup rootView;

  /**
   * The same object as the root: bind assigns it from rootView, not from a lookup.
   */
  @NonNull
  public final MyRadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  private SelTrainTimeFragmentBinding(@NonNull MyRadioGroup rootView, @NonNull MyRadioGroup rg,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rg = rg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public MyRadioGroup getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes give no LayoutParams and the view stays
   * detached.
   */
  @NonNull
  public static SelTrainTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens only through the addView call after inflation, and only when attachToParent
   * is true. parent must be non-null then.
   */
  @NonNull
  public static SelTrainTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_train_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTrainTimeFragmentBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a MyRadioGroup throws ClassCastException
    // before rv is checked.
    MyRadioGroup rg = (MyRadioGroup) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new SelTrainTimeFragmentBinding((MyRadioGroup) rootView, rg, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
