/*
 * Binds the activity_updata_name_layout layout, a LinearLayout root with an AppCompatButton, an
 * EditText and a CustomerToolBar. The inflate overloads inflate the layout and hand its root to
 * bind, which can also be called directly on an existing view. bind resolves the three children by
 * id before constructing the binding and throws on the first absent one, so every field of a
 * returned binding is non-null.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityUpdataNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final CustomerToolBar toolbar;

  private ActivityUpdataNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull EditText edtName,
      @NonNull CustomerToolBar toolbar) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.edtName = edtName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_updata_name_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataNameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btn_finish is checked first, then edt_name, then toolbar; only the first missing one is
    // reported.
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityUpdataNameLayoutBinding((LinearLayout) rootView, btnFinish, edtName,
          toolbar);
    }
    // For example: "Missing required view with ID: com.zalnenex.listen:id/btn_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
