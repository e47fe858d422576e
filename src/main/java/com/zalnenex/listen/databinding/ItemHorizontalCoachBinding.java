/*
 * Binds the item_horizontal_coach layout: a LinearLayout root with a ShapeableImageView user icon,
 * a name TextView and a plain View line. inflate inflates and optionally attaches the layout, and
 * bind resolves the three children by id in that order. bind constructs the binding only when all
 * of them are found, and otherwise throws a NullPointerException naming the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHorizontalCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class placed under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemHorizontalCoachBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserIcon, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_horizontal_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCoachBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view under iv_user_icon that is not a ShapeableImageView throws ClassCastException at
      // this assignment.
      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so missing children are reported before a
      // wrong root class.
      return new ItemHorizontalCoachBinding((LinearLayout) rootView, ivUserIcon, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
