/*
 * Binds the item_coach_authentication layout: an icon ImageView and a content TextView inside a
 * LinearLayout root. The root also serves as llAre. inflate inflates the layout, attaches it only
 * on request and passes its root to bind. bind finds img_icon, casts the root, then finds
 * tv_content, building the instance only when both lookups succeed.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class ItemCoachAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llAre;

  @NonNull
  public final TextView tvContent;

  private ItemCoachAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llAre, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llAre = llAre;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back unattached, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below is what attaches it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coach_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // img_icon is checked first, so it is the id reported if both children are absent.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // llAre and rootView are the same LinearLayout; a root of another class throws
      // ClassCastException after img_icon is found but before tv_content is checked.
      LinearLayout llAre = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCoachAuthenticationBinding((LinearLayout) rootView, imgIcon, llAre, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the name from getResourceName, for example the tv_content entry when
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
