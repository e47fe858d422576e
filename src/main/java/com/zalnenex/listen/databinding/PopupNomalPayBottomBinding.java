/*
 * Binds the five required views of the popup_nomal_pay_bottom layout to final fields beside its
 * LinearLayout root: two ImageViews, two LinearLayouts and a TextView. Every path to an instance,
 * through either inflate overload or a direct call, ends in bind. bind searches ids in a fixed
 * order and, at the first one missing, throws a NullPointerException with that id's resource name
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class PopupNomalPayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeixn;

  @NonNull
  public final ImageView imgZhifubao;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookups.
   */
  private PopupNomalPayBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeixn,
      @NonNull ImageView imgZhifubao, @NonNull LinearLayout llWeixin,
      @NonNull LinearLayout llZhifubao, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.imgWeixn = imgWeixn;
    this.imgZhifubao = imgZhifubao;
    this.llWeixin = llWeixin;
    this.llZhifubao = llZhifubao;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNomalPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNomalPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater so the returned view is this layout's root; parent
    // only informs its layout params.
    View root = inflater.inflate(R.layout.popup_nomal_pay_bottom, parent, false);
    // Needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNomalPayBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is img_weixn, img_zhifubao, ll_weixin, ll_zhifubao, tv_pay; if ll_weixin were the
    // first absent id, the two image lookups would have succeeded and id would hold R.id.ll_weixin
    // at the break.
    missingId: {
      id = R.id.img_weixn;
      ImageView imgWeixn = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixn == null) {
        break missingId;
      }

      id = R.id.img_zhifubao;
      ImageView imgZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (imgZhifubao == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao;
      LinearLayout llZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (llZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new PopupNomalPayBottomBinding((LinearLayout) rootView, imgWeixn, imgZhifubao,
          llWeixin, llZhifubao, tvPay);
    }
    // Runs only after a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
