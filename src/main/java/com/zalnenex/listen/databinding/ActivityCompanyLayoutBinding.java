/*
 * Holds typed references to the views of the activity_company_layout layout: a LinearLayout root,
 * an AppCompatButton, an ImageView and a CustomerToolBar. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks children up by id in the order btn_chat, img_company,
 * toolbar, and returns a binding only when all three exist. If any is missing, it throws, so every
 * public field of a returned binding is non-null.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final CustomerToolBar toolbar;

  private ActivityCompanyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChat, @NonNull ImageView imgCompany,
      @NonNull CustomerToolBar toolbar) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.imgCompany = imgCompany;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root; parent, when given, only supplies
    // layout params. Setting attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_chat;
      AppCompatButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.img_company;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityCompanyLayoutBinding((LinearLayout) rootView, btnChat, imgCompany,
          toolbar);
    }
    // id names the first child not found. With btn_chat present and img_company absent, the
    // message ends in id/img_company and the toolbar lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
