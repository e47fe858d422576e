/*
 * Gives typed, final references to the views of the item_topic layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child id and either returns a fully filled instance or throws, naming the first id it
 * could not find. Since the constructor is private and only bind calls it, every field of any
 * instance refers to a view found under the root.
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

public final class ItemTopicBinding implements ViewBinding {
  /**
   * Same view object that bind received; getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  @NonNull
  public final TextView lookCoach;

  @NonNull
  public final LinearLayout replyView;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ShapeableImageView ivUserIcon, @NonNull TextView lookCoach,
      @NonNull LinearLayout replyView, @NonNull TextView shareCount,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvCommentContent,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivUserIcon = ivUserIcon;
    this.lookCoach = lookCoach;
    this.replyView = replyView;
    this.shareCount = shareCount;
    this.titleContainer = titleContainer;
    this.tvCommentContent = tvCommentContent;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root instead of parent,
    // while parent still supplies layout params; attaching happens below by hand.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the missing view: with img_logo and
    // iv_user_icon found but look_coach absent, id equals R.id.look_coach when control leaves the
    // block. A view of another class under a matching id fails with ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.look_coach;
      TextView lookCoach = ViewBindings.findChildViewById(rootView, id);
      if (lookCoach == null) {
        break missingId;
      }

      id = R.id.reply_view;
      LinearLayout replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemTopicBinding((LinearLayout) rootView, imgLogo, ivUserIcon, lookCoach,
          replyView, shareCount, titleContainer, tvCommentContent, tvText, tvTitle, tvUserName);
    }
    // The message uses the full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
