/*
 * Wraps the fragment_home layout, whose root is a LinearLayout, and exposes eighteen required
 * child views as public final fields, among them an AppBarLayout, a Banner, a MagicIndicator, a
 * CustomerToolBar and a ViewPager2. Both inflate overloads inflate the layout and pass the root to
 * bind; bind can also be called directly on a view that was inflated elsewhere. bind looks up
 * every id in alphabetical order of its name and either builds the instance through the private
 * constructor or throws naming the first id not found. An instance only holds views and adds no
 * state of its own.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenex.listen.R;
import com.google.android.material.appbar.AppBarLayout;
import com.selbelia.common.widget.CustomerToolBar;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind casts to LinearLayout; a different root type fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView imgJisuan;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayoutCompat llAlreadyMake;

  @NonNull
  public final LinearLayoutCompat llFirst;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMakeTime;

  @NonNull
  public final TextView tvNameRole;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimeWork;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind after all eighteen lookups succeeded, so each field is set exactly once
   * and is never null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull ConstraintLayout clStart, @NonNull ImageView imgJisuan,
      @NonNull ImageView imgStart, @NonNull LinearLayoutCompat llAlreadyMake,
      @NonNull LinearLayoutCompat llFirst, @NonNull MagicIndicator magicIndicator,
      @NonNull CustomerToolBar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvLook,
      @NonNull TextView tvMakeTime, @NonNull TextView tvNameRole, @NonNull TextView tvStart,
      @NonNull TextView tvTimeWork, @NonNull TextView tvTip, @NonNull TextView tvTopTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clStart = clStart;
    this.imgJisuan = imgJisuan;
    this.imgStart = imgStart;
    this.llAlreadyMake = llAlreadyMake;
    this.llFirst = llFirst;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLook = tvLook;
    this.tvMakeTime = tvMakeTime;
    this.tvNameRole = tvNameRole;
    this.tvStart = tvStart;
    this.tvTimeWork = tvTimeWork;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is always done by the
    // explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view leaves it inside parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this labeled block skips the constructor and reaches the error code with
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view with this id but another class fails with a ClassCastException rather than the
      // missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.img_jisuan;
      ImageView imgJisuan = ViewBindings.findChildViewById(rootView, id);
      if (imgJisuan == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ll_already_make;
      LinearLayoutCompat llAlreadyMake = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyMake == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_make_time;
      TextView tvMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTime == null) {
        break missingId;
      }

      id = R.id.tv_name_role;
      TextView tvNameRole = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRole == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time_work;
      TextView tvTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWork == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor is given the views in the same alphabetical order as the lookups above.
      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, banner, clStart,
          imgJisuan, imgStart, llAlreadyMake, llFirst, magicIndicator, toolbar, tvDescription,
          tvLook, tvMakeTime, tvNameRole, tvStart, tvTimeWork, tvTip, tvTopTitle, viewPager);
    }
    // Example: if banner is missing, app_bar_layout is found first, then id becomes banner, the
    // break fires, and the message names banner; later ids such as view_pager are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, so fixing it can reveal another missing id on
    // the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
