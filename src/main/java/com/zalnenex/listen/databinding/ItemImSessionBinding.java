/*
 * Wraps the item_im_session layout so callers get its LinearLayout root and the simg_bg image view
 * as typed final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up simg_bg, throws if it is absent and otherwise returns the holder; it can also be called
 * directly on a tree inflated elsewhere.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView simgBg;

  private ItemImSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView simgBg) {
    this.rootView = rootView;
    this.simgBg = simgBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while attach
    // stays false. Joining the parent happens on the next line, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSessionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.simg_bg;
      ShapeableImageView simgBg = ViewBindings.findChildViewById(rootView, id);
      if (simgBg == null) {
        break missingId;
      }
      return new ItemImSessionBinding((LinearLayout) rootView, simgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
