/*
 * Keeps direct references to the views of the password login layout, so callers avoid repeated
 * lookups. An instance comes only from inflate or bind: inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds each required child by ID and passes
 * them all to the private constructor. A missing child stops binding with an exception naming its
 * resource ID. The only state is these final references, which stay tied to the one tree they were
 * found in.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to ConstraintLayout without a check,
   * so a tree with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLoginWay;

  /**
   * The same object as the root, not a child; bind assigns the root view to it with no lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLoginLayout;

  @NonNull
  public final LinearLayoutCompat llPwd;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlEyes;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after every lookup returned a non-null view, which is what
   * makes the NonNull annotations on the public fields hold.
   */
  private ActivityPwdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLoginWay, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ImageView imgEyes, @NonNull TextView ivLogo,
      @NonNull LinearLayoutCompat llLoginLayout, @NonNull LinearLayoutCompat llPwd,
      @NonNull AppCompatButton login, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlEyes, @NonNull CustomerToolBar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeLoginWay = changeLoginWay;
    this.container = container;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.imgEyes = imgEyes;
    this.ivLogo = ivLogo;
    this.llLoginLayout = llLoginLayout;
    this.llPwd = llPwd;
    this.login = login;
    this.rlDelete = rlDelete;
    this.rlEyes = rlEyes;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout parameters; attaching is done below because
    // LayoutInflater with attachToRoot true returns the parent, not the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the first view not found in
    // the order below; if changeLoginWay and et_password are both absent, only changeLoginWay is
    // reported.
    missingId: {
      id = R.id.changeLoginWay;
      // findChildViewById searches all descendants of the root, so a view may sit at any depth;
      // null means no descendant has the ID.
      TextView changeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginWay == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_layout;
      LinearLayoutCompat llLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayout == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayoutCompat llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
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

      id = R.id.rl_eyes;
      RelativeLayout rlEyes = ViewBindings.findChildViewById(rootView, id);
      if (rlEyes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, changeLoginWay, container,
          etPassword, etPhoneNumber, imgEyes, ivLogo, llLoginLayout, llPwd, login, rlDelete, rlEyes,
          toolbar, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing et_password yields a message
    // ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
