/*
 * Binds the privacy_agreement layout: a LinearLayout root holding a CheckBox, a LinearLayoutCompat
 * (ll_check) and two TextViews, tv_legal_notice and tv_user_notice. Both inflate overloads pass
 * the inflated root to bind. bind looks up the four children in a fixed order and either builds
 * the instance or throws on the first one that is absent. The fields are final and non-null once
 * construction succeeds, so callers can read the checkbox state or set the notice texts without
 * null checks.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class PrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as the appcompat LinearLayoutCompat, so the layout must use that class (or a subclass)
   * under ll_check. Otherwise the assignment in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final TextView tvLegalNotice;

  @NonNull
  public final TextView tvUserNotice;

  private PrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayoutCompat llCheck, @NonNull TextView tvLegalNotice,
      @NonNull TextView tvUserNotice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llCheck = llCheck;
    this.tvLegalNotice = tvLegalNotice;
    this.tvUserNotice = tvUserNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no LayoutParams, and the caller must
   * attach getRoot itself.
   */
  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true, the root is added with addView
   * afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The order is checkbox, ll_check, tv_legal_notice, tv_user_notice. For example, if both
    // ll_check and tv_user_notice are absent, the break happens at ll_check and the message names
    // only ll_check.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // of another type under this ID throws ClassCastException, not the missing-view error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayoutCompat llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_legal_notice;
      TextView tvLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalNotice == null) {
        break missingId;
      }

      id = R.id.tv_user_notice;
      TextView tvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotice == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. The children's types were already fixed by
      // the assignments above.
      return new PrivacyAgreementBinding((LinearLayout) rootView, checkbox, llCheck, tvLegalNotice,
          tvUserNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
