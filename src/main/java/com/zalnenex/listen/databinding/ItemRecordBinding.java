/*
 * Binds the item_record layout: a root LinearLayout that is also exposed as llRecord, the
 * shapeable image simg, and two text views, tvCoach and tvTitle. Every inflate path ends in bind.
 * bind casts the root, then looks up simg, tv_coach and tv_title in order and throws, naming the
 * first one absent.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind takes it from the root cast rather than from an id lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ShapeableImageView simg;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvTitle;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecord,
      @NonNull ShapeableImageView simg, @NonNull TextView tvCoach, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRecord = llRecord;
    this.simg = simg;
    this.tvCoach = tvCoach;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attach stays false; since addView below
    // attaches it, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      LinearLayout llRecord = (LinearLayout) rootView;

      // Each step overwrites id before searching, so after a break id always names the view just
      // found missing. For example, if simg is found and tv_coach is not, id is left equal to
      // R.id.tv_coach.
      id = R.id.simg;
      ShapeableImageView simg = ViewBindings.findChildViewById(rootView, id);
      if (simg == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, llRecord, simg, tvCoach, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
