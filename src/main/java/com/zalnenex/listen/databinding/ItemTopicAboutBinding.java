/*
 * Binds the item_topic_about layout. It exposes the root LinearLayout (also as llTopic), the
 * shapeable ivUserIcon, and four text views: tvContent, tvName, tvRcontent and tvTime. bind looks
 * up iv_user_icon first, then takes llTopic from the root, then finds the four text views in that
 * order. It throws with the resource name of the first one missing; on success it returns a holder
 * of final fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTopicAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivUserIcon;

  /**
   * Same instance as rootView: bind takes it from the root rather than searching by id.
   */
  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRcontent;

  @NonNull
  public final TextView tvTime;

  private ItemTopicAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivUserIcon, @NonNull LinearLayout llTopic,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvRcontent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llTopic = llTopic;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRcontent = tvRcontent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attach stays false; the explicit addView below
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_user_icon;
      ShapeableImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // This step does no search, but its position matters. A missing icon is reported first. With
      // the icon present, a root that is not a LinearLayout fails here with ClassCastException
      // before the text views are checked.
      LinearLayout llTopic = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rcontent;
      TextView tvRcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvRcontent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTopicAboutBinding((LinearLayout) rootView, ivUserIcon, llTopic, tvContent,
          tvName, tvRcontent, tvTime);
    }
    // For example, if iv_user_icon, tv_content and tv_name are found but tv_rcontent is not, id
    // holds tv_rcontent and the message ends with id/tv_rcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
