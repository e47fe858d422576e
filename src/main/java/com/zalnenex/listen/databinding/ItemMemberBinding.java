/*
 * Gives typed access to the item_member layout. It exposes the root LinearLayout both through
 * getRoot and as llAll, plus one nested LinearLayout and six text views. Inflation always ends in
 * bind, which looks up the nested layout and the text views by id and throws, naming the first one
 * absent. On success every final field points into the same view tree.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from a lookup, so it
   * can never be missing, and changes made through it change getRoot() too.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPriceIntroduce;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopPrice;

  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llIntroduce, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvPreferential, @NonNull TextView tvPriceIntroduce,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull TextView tvTopPrice) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llIntroduce = llIntroduce;
    this.tvBottomPrice = tvBottomPrice;
    this.tvPreferential = tvPreferential;
    this.tvPriceIntroduce = tvPriceIntroduce;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTopPrice = tvTopPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attach stays false; the view joins the parent
    // on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // llAll needs no id check because the root is itself the view. This cast also fails with
      // ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_price_introduce;
      TextView tvPriceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      return new ItemMemberBinding((LinearLayout) rootView, llAll, llIntroduce, tvBottomPrice,
          tvPreferential, tvPriceIntroduce, tvTag, tvTitle, tvTopPrice);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, it holds tv_title if the five earlier lookups (ll_introduce through tv_tag) all
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
