/*
 * Binds the im_layout layout. inflate inflates it, optionally attaches it to a parent and hands
 * the root to bind. bind resolves the update button, the CustomerToolBar and the ViewPager2 by id
 * and builds an instance holding them together with the LinearLayout root. A layout lacking any of
 * these views fails in bind with a NullPointerException naming the first missing id, and a root
 * that is not a LinearLayout fails with a ClassCastException.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ImLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ImLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull CustomerToolBar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own root for bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order (button, toolbar, pager) decides which id is reported when more than one
      // view is absent.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImLayoutBinding((LinearLayout) rootView, btnUpdate, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
