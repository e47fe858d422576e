/*
 * Keeps direct references to the views of the profile settle layout: an avatar image in its row,
 * five UserInfoCell entries for city, identity, industry, nickname and sex, a complete action, a
 * title and the toolbar. inflate builds the tree from the layout resource and hands its root to
 * bind, which finds each child by ID and passes them to the private constructor, or throws naming
 * the first ID not found.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.zalnenex.listen.view.UserInfoCell;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivitySettleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout lvUserIcon;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoCell userCity;

  @NonNull
  public final UserInfoCell userIdentity;

  @NonNull
  public final UserInfoCell userIndustry;

  @NonNull
  public final UserInfoCell userNickname;

  @NonNull
  public final UserInfoCell userSex;

  /**
   * Private and called only from bind once all ten children are found, so no field is null.
   */
  private ActivitySettleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complete,
      @NonNull ShapeableImageView ivUserIcon, @NonNull LinearLayout lvUserIcon,
      @NonNull CustomerToolBar toolbar, @NonNull TextView tvTitle, @NonNull UserInfoCell userCity,
      @NonNull UserInfoCell userIdentity, @NonNull UserInfoCell userIndustry,
      @NonNull UserInfoCell userNickname, @NonNull UserInfoCell userSex) {
    this.rootView = rootView;
    this.complete = complete;
    this.ivUserIcon = ivUserIcon;
    this.lvUserIcon = lvUserIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.userCity = userCity;
    this.userIdentity = userIdentity;
    this.userIndustry = userIndustry;
    this.userNickname = userNickname;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in the order
    // below; with user_city and user_sex both absent, only user_city is reported.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.lv_user_icon;
      LinearLayout lvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (lvUserIcon == null) {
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

      id = R.id.user_city;
      // findChildViewById searches all descendants, so the cell may be nested at any depth under
      // the root.
      UserInfoCell userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_identity;
      UserInfoCell userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.user_industry;
      UserInfoCell userIndustry = ViewBindings.findChildViewById(rootView, id);
      if (userIndustry == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      UserInfoCell userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_sex;
      UserInfoCell userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is always reported
      // ahead of a wrong root type.
      return new ActivitySettleBinding((ConstraintLayout) rootView, complete, ivUserIcon, lvUserIcon,
          toolbar, tvTitle, userCity, userIdentity, userIndustry, userNickname, userSex);
    }
    // The message carries the package:type/entry name, so a missing user_sex ends in id/user_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
