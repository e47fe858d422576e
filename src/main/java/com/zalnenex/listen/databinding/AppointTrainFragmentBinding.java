/*
 * Wraps the appoint_train_fragment layout in a holder whose public fields point at six required
 * child views under a RelativeLayout root. Both inflate overloads end in bind, which can also be
 * called directly on a view inflated elsewhere. bind finds every id before it calls the private
 * constructor, so a returned binding never holds a null field; if any view is absent it throws
 * instead.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnenex.listen.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.selbelia.common.widget.CustomerToolBar;

public final class AppointTrainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAppoint;

  @NonNull
  public final RecyclerView rvTrains;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvSelCoach;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private AppointTrainFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAppoint,
      @NonNull RecyclerView rvTrains, @NonNull SlidingTabLayout stl,
      @NonNull CustomerToolBar toolbar, @NonNull TextView tvSelCoach, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnAppoint = btnAppoint;
    this.rvTrains = rvTrains;
    this.stl = stl;
    this.toolbar = toolbar;
    this.tvSelCoach = tvSelCoach;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointTrainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointTrainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.appoint_train_fragment, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointTrainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first view not
    // found, and the ids after it are never checked.
    missingId: {
      id = R.id.btn_appoint;
      TextView btnAppoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAppoint == null) {
        break missingId;
      }

      id = R.id.rv_trains;
      RecyclerView rvTrains = ViewBindings.findChildViewById(rootView, id);
      if (rvTrains == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sel_coach;
      TextView tvSelCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvSelCoach == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new AppointTrainFragmentBinding((RelativeLayout) rootView, btnAppoint, rvTrains, stl,
          toolbar, tvSelCoach, vp);
    }
    // Turns the numeric id into its resource name, so the message names the view that was absent,
    // for example tv_sel_coach when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
