/*
 * Wraps the fragment_home_coach layout, whose root is a LinearLayout, and exposes twenty-one
 * required child views as public final fields. inflate creates the view tree and hands its root to
 * bind; bind can also take a root inflated elsewhere. bind looks up each id in alphabetical order
 * of its name and either builds the instance or throws naming the first id it could not find. The
 * layout must hold both ll_has_coach and ll_no_coach at once, since bind requires every id.
 * Instances only hold views and keep no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selbelia.common.widget.CustomerToolBar;

public final class FragmentHomeCoachBinding implements ViewBinding {
  /**
   * Top view of the layout, which bind casts to LinearLayout; any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgFilterCoach;

  @NonNull
  public final ImageView imgJisuan;

  @NonNull
  public final ImageView imgYuyue;

  @NonNull
  public final LinearLayoutCompat llAlreadyMake;

  @NonNull
  public final LinearLayoutCompat llChangeColor;

  @NonNull
  public final LinearLayout llHasCoach;

  @NonNull
  public final LinearLayout llHomeCoach;

  @NonNull
  public final LinearLayout llNoCoach;

  @NonNull
  public final LinearLayoutCompat llToAppoint;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDomainNameCoach;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNameRole;

  @NonNull
  public final TextView tvOtherCoach;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartPick;

  @NonNull
  public final TextView tvTimeWork;

  @NonNull
  public final TextView tvTopStartCoach;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked for null and in
   * the same order as its lookups.
   */
  private FragmentHomeCoachBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgFilterCoach, @NonNull ImageView imgJisuan,
      @NonNull ImageView imgYuyue, @NonNull LinearLayoutCompat llAlreadyMake,
      @NonNull LinearLayoutCompat llChangeColor, @NonNull LinearLayout llHasCoach,
      @NonNull LinearLayout llHomeCoach, @NonNull LinearLayout llNoCoach,
      @NonNull LinearLayoutCompat llToAppoint, @NonNull CustomerToolBar toolbar,
      @NonNull TextView tvAllTime, @NonNull TextView tvCoachName,
      @NonNull TextView tvDomainNameCoach, @NonNull TextView tvLook, @NonNull TextView tvNameRole,
      @NonNull TextView tvOtherCoach, @NonNull TextView tvStart, @NonNull TextView tvStartPick,
      @NonNull TextView tvTimeWork, @NonNull TextView tvTopStartCoach,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgFilterCoach = imgFilterCoach;
    this.imgJisuan = imgJisuan;
    this.imgYuyue = imgYuyue;
    this.llAlreadyMake = llAlreadyMake;
    this.llChangeColor = llChangeColor;
    this.llHasCoach = llHasCoach;
    this.llHomeCoach = llHomeCoach;
    this.llNoCoach = llNoCoach;
    this.llToAppoint = llToAppoint;
    this.toolbar = toolbar;
    this.tvAllTime = tvAllTime;
    this.tvCoachName = tvCoachName;
    this.tvDomainNameCoach = tvDomainNameCoach;
    this.tvLook = tvLook;
    this.tvNameRole = tvNameRole;
    this.tvOtherCoach = tvOtherCoach;
    this.tvStart = tvStart;
    this.tvStartPick = tvStartPick;
    this.tvTimeWork = tvTimeWork;
    this.tvTopStartCoach = tvTopStartCoach;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a non-null parent only lets the inflater build layout params
    // of the parent's type, and adding is done by addView below.
    View root = inflater.inflate(R.layout.fragment_home_coach, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root stays attached to parent
    // while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCoachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and leaving
    // id at the id that returned null.
    missingId: {
      id = R.id.img_filter_coach;
      // The generic lookup casts the result to the declared type, so a view with this id but
      // another class fails with a ClassCastException instead of the missing-view message.
      ShapeableImageView imgFilterCoach = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterCoach == null) {
        break missingId;
      }

      id = R.id.img_jisuan;
      ImageView imgJisuan = ViewBindings.findChildViewById(rootView, id);
      if (imgJisuan == null) {
        break missingId;
      }

      id = R.id.img_yuyue;
      ImageView imgYuyue = ViewBindings.findChildViewById(rootView, id);
      if (imgYuyue == null) {
        break missingId;
      }

      id = R.id.ll_already_make;
      LinearLayoutCompat llAlreadyMake = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyMake == null) {
        break missingId;
      }

      id = R.id.ll_change_color;
      LinearLayoutCompat llChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (llChangeColor == null) {
        break missingId;
      }

      // Both ll_has_coach and ll_no_coach are required; lookup does not depend on visibility, so a
      // view marked gone in the layout is still found and passes the check.
      id = R.id.ll_has_coach;
      LinearLayout llHasCoach = ViewBindings.findChildViewById(rootView, id);
      if (llHasCoach == null) {
        break missingId;
      }

      id = R.id.ll_home_coach;
      LinearLayout llHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCoach == null) {
        break missingId;
      }

      id = R.id.ll_no_coach;
      LinearLayout llNoCoach = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoach == null) {
        break missingId;
      }

      id = R.id.ll_to_appoint;
      LinearLayoutCompat llToAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llToAppoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_coach_name;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_domain_name_coach;
      TextView tvDomainNameCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainNameCoach == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name_role;
      TextView tvNameRole = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRole == null) {
        break missingId;
      }

      id = R.id.tv_other_coach;
      TextView tvOtherCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCoach == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_pick;
      TextView tvStartPick = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPick == null) {
        break missingId;
      }

      id = R.id.tv_time_work;
      TextView tvTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWork == null) {
        break missingId;
      }

      id = R.id.tv_top_start_coach;
      TextView tvTopStartCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStartCoach == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new FragmentHomeCoachBinding((LinearLayout) rootView, imgFilterCoach, imgJisuan,
          imgYuyue, llAlreadyMake, llChangeColor, llHasCoach, llHomeCoach, llNoCoach, llToAppoint,
          toolbar, tvAllTime, tvCoachName, tvDomainNameCoach, tvLook, tvNameRole, tvOtherCoach,
          tvStart, tvStartPick, tvTimeWork, tvTopStartCoach, tvTopTitle);
    }
    // Example: if every id up to ll_to_appoint is found but toolbar is not, id is left at toolbar,
    // the message names toolbar, and tv_all_time and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers are not forced to catch it; it reports only the first
    // missing id, and a further missing id shows up on the next attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
