/*
 * Resolves the eleven required children of the item_topic_detail layout into final fields,
 * including a nested MyRecyclerView from the app's own view package. inflate produces the tree
 * under an optional parent and delegates to bind. bind walks the ids in declaration order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * A successful bind wraps the given root, cast to LinearLayout, together with the found children,
 * so no field of an instance is null.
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
import com.zalnenex.listen.view.MyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCaoch;

  @NonNull
  public final LinearLayout llInnerMore;

  /**
   * Looked up with the MyRecyclerView type, so the view under rcv_child must be that class or a
   * subclass.
   */
  @NonNull
  public final MyRecyclerView rcvChild;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountZan;

  @NonNull
  public final TextView tvDateIpAddress;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private ItemTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZan,
      @NonNull ShapeableImageView ivUserIcon, @NonNull LinearLayout llCaoch,
      @NonNull LinearLayout llInnerMore, @NonNull MyRecyclerView rcvChild, @NonNull TextView tvAsk,
      @NonNull TextView tvCommentName, @NonNull TextView tvContent, @NonNull TextView tvCountZan,
      @NonNull TextView tvDateIpAddress, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgZan = imgZan;
    this.ivUserIcon = ivUserIcon;
    this.llCaoch = llCaoch;
    this.llInnerMore = llInnerMore;
    this.rcvChild = rcvChild;
    this.tvAsk = tvAsk;
    this.tvCommentName = tvCommentName;
    this.tvContent = tvContent;
    this.tvCountZan = tvCountZan;
    this.tvDateIpAddress = tvDateIpAddress;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the item's root, which bind needs;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_topic_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id first, so the labeled break carries the failing id out of the
    // block; if only tv_tag were absent, the ten earlier lookups would all run and id would end as
    // R.id.tv_tag.
    missingId: {
      id = R.id.img_zan;
      ImageView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_caoch;
      LinearLayout llCaoch = ViewBindings.findChildViewById(rootView, id);
      if (llCaoch == null) {
        break missingId;
      }

      id = R.id.ll_inner_more;
      LinearLayout llInnerMore = ViewBindings.findChildViewById(rootView, id);
      if (llInnerMore == null) {
        break missingId;
      }

      id = R.id.rcv_child;
      // The generic result is cast to MyRecyclerView at this assignment, throwing
      // ClassCastException if the layout holds a different view type under this id.
      MyRecyclerView rcvChild = ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_zan;
      TextView tvCountZan = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZan == null) {
        break missingId;
      }

      id = R.id.tv_date_ip_address;
      TextView tvDateIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDateIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTopicDetailBinding((LinearLayout) rootView, imgZan, ivUserIcon, llCaoch,
          llInnerMore, rcvChild, tvAsk, tvCommentName, tvContent, tvCountZan, tvDateIpAddress,
          tvTag);
    }
    // Only reachable through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
