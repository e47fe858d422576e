/*
 * Keeps direct references to the views of the registration layout: phone number, auth code and
 * confirm password fields, two password rows each with its own eye icon, and the toolbar and
 * action button. inflate builds the tree from the layout resource and passes its root to bind,
 * which finds every child by ID and hands them to the private constructor, or throws naming the
 * first ID it could not find. The instance holds nothing beyond these final references into that
 * one tree.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etAuthCode;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgEyes2;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayoutCompat llLoginLayout;

  @NonNull
  public final LinearLayoutCompat llPwd;

  @NonNull
  public final LinearLayoutCompat llPwd2;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPwd1;

  @NonNull
  public final RelativeLayout rlPwd2;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and calls it only once all seventeen arguments are non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText confirmPassword, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etAuthCode, @NonNull AppCompatEditText etPhoneNumber,
      @NonNull ImageView imgEyes, @NonNull ImageView imgEyes2, @NonNull TextView ivLogo,
      @NonNull LinearLayoutCompat llLoginLayout, @NonNull LinearLayoutCompat llPwd,
      @NonNull LinearLayoutCompat llPwd2, @NonNull AppCompatButton login,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlPwd1,
      @NonNull RelativeLayout rlPwd2, @NonNull CustomerToolBar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.container = container;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.imgEyes = imgEyes;
    this.imgEyes2 = imgEyes2;
    this.ivLogo = ivLogo;
    this.llLoginLayout = llLoginLayout;
    this.llPwd = llPwd;
    this.llPwd2 = llPwd2;
    this.login = login;
    this.rlDelete = rlDelete;
    this.rlPwd1 = rlPwd1;
    this.rlPwd2 = rlPwd2;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are left unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; attaching, if
    // asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id holds the lookup in progress, so after a break it names the first absent view in the
    // order below; with et_authCode and tv_title both absent, only et_authCode is reported.
    missingId: {
      id = R.id.confirm_password;
      AppCompatEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // This cast runs only after confirm_password is found, so a tree lacking that view reports
      // the missing ID even when its root is not a ConstraintLayout; otherwise a wrong root type
      // fails here with a ClassCastException.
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

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_eyes2;
      ImageView imgEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes2 == null) {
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

      id = R.id.ll_pwd2;
      LinearLayoutCompat llPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (llPwd2 == null) {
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

      id = R.id.rl_pwd1;
      RelativeLayout rlPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd1 == null) {
        break missingId;
      }

      id = R.id.rl_pwd2;
      RelativeLayout rlPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd2 == null) {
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

      // Reached only when all lookups succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, confirmPassword, container,
          etAuthCode, etPhoneNumber, imgEyes, imgEyes2, ivLogo, llLoginLayout, llPwd, llPwd2, login,
          rlDelete, rlPwd1, rlPwd2, toolbar, tvTitle);
    }
    // The resource name is the package:type/entry form of id, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
