/*
 * Holds typed references to the views of the activity_industry layout: a ConstraintLayout root, an
 * AppCompatButton named complete, a TagFlowLayout and a CustomerToolBar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds the children by id in the order
 * complete, id_flowlayout, toolbar, and returns a binding only when all are present. If any is
 * missing it throws, so no public field of a returned binding is null.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final CustomerToolBar toolbar;

  private ActivityIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton complete, @NonNull TagFlowLayout idFlowlayout,
      @NonNull CustomerToolBar toolbar) {
    this.rootView = rootView;
    this.complete = complete;
    this.idFlowlayout = idFlowlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, with parent used only for layout params. A true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityIndustryBinding((ConstraintLayout) rootView, complete, idFlowlayout,
          toolbar);
    }
    // id names the first child that was not found. If complete and id_flowlayout exist but toolbar
    // does not, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
