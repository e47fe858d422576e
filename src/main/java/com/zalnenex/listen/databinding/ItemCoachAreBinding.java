/*
 * Binds the item_coach_are layout, whose LinearLayout root is exposed both as the root and as
 * llAre, plus one TextView label. inflate inflates and optionally attaches the layout, then bind
 * casts the root and looks up tv_label. A missing tv_label makes bind throw a NullPointerException
 * with its resource name.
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

public final class ItemCoachAreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAre;

  @NonNull
  public final TextView tvLabel;

  private ItemCoachAreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAre,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llAre = llAre;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachAreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachAreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_are, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachAreBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before tv_label is ever looked up; llAre is the root object itself.
    LinearLayout llAre = (LinearLayout) rootView;

    // id records the lookup in progress so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemCoachAreBinding((LinearLayout) rootView, llAre, tvLabel);
    }
    // Reached only when tv_label was not found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
