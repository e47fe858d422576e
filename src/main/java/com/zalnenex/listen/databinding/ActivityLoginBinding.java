/*
 * Holds typed references to the views of the activity_login layout: a ConstraintLayout root and
 * thirteen public view fields, including text fields, buttons, containers and a CustomerToolBar.
 * Both inflate overloads inflate the layout and hand its root to bind. bind finds twelve children
 * by id, one after another, and stops at the first one missing by throwing, so a returned binding
 * never holds a null view. The thirteenth field, container, is not looked up but is taken from the
 * root itself.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLoginWay;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final LinearLayoutCompat llLoginLayout;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five TextView, two AppCompatEditText and two LinearLayoutCompat parameters share types.
   * Arguments passed in the wrong order would still compile and silently bind views to the wrong
   * fields, so the call in bind must follow this order exactly.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLoginWay, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etAuthCode, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull TextView ivLogo, @NonNull LinearLayoutCompat llCode,
      @NonNull LinearLayoutCompat llLoginLayout, @NonNull AppCompatButton login,
      @NonNull RelativeLayout rlDelete, @NonNull CustomerToolBar toolbar,
      @NonNull TextView tvNotLogin, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeLoginWay = changeLoginWay;
    this.container = container;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.llLoginLayout = llLoginLayout;
    this.login = login;
    this.rlDelete = rlDelete;
    this.toolbar = toolbar;
    this.tvNotLogin = tvNotLogin;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, and parent only supplies
    // layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.changeLoginWay;
      TextView changeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginWay == null) {
        break missingId;
      }

      // container is the root cast, not a child lookup, so it can never be missing. id is not
      // updated here and still holds the changeLoginWay id. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_authCode;
      AppCompatEditText etAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_login_layout;
      LinearLayoutCompat llLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayout == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_sendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order, because several
      // neighbouring parameters share a type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, changeLoginWay, container,
          etAuthCode, etPhoneNumber, ivLogo, llCode, llLoginLayout, login, rlDelete, toolbar,
          tvNotLogin, tvSendCode, tvTitle);
    }
    // id holds the id of the failed lookup. If every child through rl_delete is found but toolbar
    // is absent, the message ends in id/toolbar and the three TextView lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
