/*
 * Holds typed references to the root LinearLayout and eleven child views of the
 * item_inner_topic_detail layout: one plain image, one shapeable image, two nested linear layouts
 * and seven text views. Every inflate path ends in bind. bind resolves each id in a fixed order
 * and builds the holder only after all eleven are found. All fields are final and set once, so a
 * binding stays tied to the single view tree it was created from.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemInnerTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final LinearLayout llCaoch;

  @NonNull
  public final LinearLayout llReplayOne;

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
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTag;

  private ItemInnerTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZan,
      @NonNull ShapeableImageView ivUserIcon, @NonNull LinearLayout llCaoch,
      @NonNull LinearLayout llReplayOne, @NonNull TextView tvAsk, @NonNull TextView tvCommentName,
      @NonNull TextView tvContent, @NonNull TextView tvCountZan, @NonNull TextView tvDateIpAddress,
      @NonNull TextView tvReplay, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgZan = imgZan;
    this.ivUserIcon = ivUserIcon;
    this.llCaoch = llCaoch;
    this.llReplayOne = llReplayOne;
    this.tvAsk = tvAsk;
    this.tvCommentName = tvCommentName;
    this.tvContent = tvContent;
    this.tvCountZan = tvCountZan;
    this.tvDateIpAddress = tvDateIpAddress;
    this.tvReplay = tvReplay;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, and the
    // view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attach stays false; the explicit addView
    // below joins it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inner_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerTopicDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing id. For example, if tv_ask and
      // tv_tag were both absent, id would still hold tv_ask when control leaves the block, so only
      // tv_ask is named in the exception.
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

      id = R.id.ll_replay_one;
      LinearLayout llReplayOne = ViewBindings.findChildViewById(rootView, id);
      if (llReplayOne == null) {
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

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ItemInnerTopicDetailBinding((LinearLayout) rootView, imgZan, ivUserIcon, llCaoch,
          llReplayOne, tvAsk, tvCommentName, tvContent, tvCountZan, tvDateIpAddress, tvReplay,
          tvTag);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry, such as one
    // ending in id/tv_ask, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
