/*
 * Gives typed access to the sixteen child views of the activity_pick_coach_layout layout, under a
 * FrameLayout root. Its children include a button, an image view, five LinearLayouts, five
 * RecyclerViews, a CustomerToolBar, two TextViews and a plain View. Both inflate overloads produce
 * a root and pass it to bind. bind resolves each child by ID in a fixed order and stops at the
 * first one absent, throwing with that ID's resource name. A returned instance therefore holds
 * every child, and getRoot gives back the FrameLayout that bind received.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityPickCoachLayoutBinding implements ViewBinding {
  /**
   * Unlike the public fields, this is not looked up by ID; it is the view handed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAuthen;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDomain;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final RecyclerView rcvAreaExpertise;

  @NonNull
  public final RecyclerView rcvAuthentication;

  @NonNull
  public final RecyclerView rcvCoach;

  @NonNull
  public final RecyclerView rcvCoachLabel;

  @NonNull
  public final RecyclerView rcvMyExperience;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Typed as plain View, so bind accepts any view class under this ID as long as one exists.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each of the
   * sixteen child views.
   */
  private ActivityPickCoachLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull ShapeableImageView ivUserIcon,
      @NonNull LinearLayout llAuthen, @NonNull LinearLayout llData, @NonNull LinearLayout llDomain,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llJob,
      @NonNull RecyclerView rcvAreaExpertise, @NonNull RecyclerView rcvAuthentication,
      @NonNull RecyclerView rcvCoach, @NonNull RecyclerView rcvCoachLabel,
      @NonNull RecyclerView rcvMyExperience, @NonNull CustomerToolBar toolbar,
      @NonNull TextView tvCoachName, @NonNull TextView tvIntroduce, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivUserIcon = ivUserIcon;
    this.llAuthen = llAuthen;
    this.llData = llData;
    this.llDomain = llDomain;
    this.llIntroduce = llIntroduce;
    this.llJob = llJob;
    this.rcvAreaExpertise = rcvAreaExpertise;
    this.rcvAuthentication = rcvAuthentication;
    this.rcvCoach = rcvCoach;
    this.rcvCoachLabel = rcvCoachLabel;
    this.rcvMyExperience = rcvMyExperience;
    this.toolbar = toolbar;
    this.tvCoachName = tvCoachName;
    this.tvIntroduce = tvIntroduce;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickCoachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickCoachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only provides layout params, and
    // the real attach is the addView below, which fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_pick_coach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickCoachLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in the order of the fields, each setting id first. When a find
    // returns null, the break skips the return and leaves id naming that view. For example, if
    // every view down to rcv_coach exists but rcv_coach_label is absent, the block exits with id
    // equal to R.id.rcv_coach_label, and the following lines report that name.
    missingId: {
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_authen;
      LinearLayout llAuthen = ViewBindings.findChildViewById(rootView, id);
      if (llAuthen == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_domain;
      LinearLayout llDomain = ViewBindings.findChildViewById(rootView, id);
      if (llDomain == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.rcv_area_expertise;
      RecyclerView rcvAreaExpertise = ViewBindings.findChildViewById(rootView, id);
      if (rcvAreaExpertise == null) {
        break missingId;
      }

      id = R.id.rcv_authentication;
      RecyclerView rcvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rcvAuthentication == null) {
        break missingId;
      }

      id = R.id.rcv_coach;
      RecyclerView rcvCoach = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoach == null) {
        break missingId;
      }

      id = R.id.rcv_coach_label;
      RecyclerView rcvCoachLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoachLabel == null) {
        break missingId;
      }

      id = R.id.rcv_my_experience;
      RecyclerView rcvMyExperience = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyExperience == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root to be a
      // FrameLayout; a root of any other class throws ClassCastException here.
      return new ActivityPickCoachLayoutBinding((FrameLayout) rootView, btnSelect, ivUserIcon,
          llAuthen, llData, llDomain, llIntroduce, llJob, rcvAreaExpertise, rcvAuthentication,
          rcvCoach, rcvCoachLabel, rcvMyExperience, toolbar, tvCoachName, tvIntroduce, viewLine);
    }
    // The ID that caused the break is turned into its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
