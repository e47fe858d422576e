/*
 * Wraps the fragment_growup layout and exposes its thirteen required child views as public final
 * fields, with the top NestedScrollView kept private behind getRoot. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * routes end in bind, which looks up every id and throws on the first one missing. The private
 * constructor only stores what bind found, so no field of a built instance is null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayoutCustom;

public final class FragmentGrowupBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to NestedScrollView in bind; a layout whose root is another view
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConversationLayoutCustom conversationLayout1;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final LinearLayout llMoreIm;

  @NonNull
  public final LinearLayoutCompat llMoreMsg;

  @NonNull
  public final LinearLayoutCompat llMoreRecord;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rcwImRecord;

  @NonNull
  public final ShapeableImageView simgBg;

  @NonNull
  public final TextView topicCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  private FragmentGrowupBinding(@NonNull NestedScrollView rootView,
      @NonNull ConversationLayoutCustom conversationLayout1, @NonNull ImageView imgCount,
      @NonNull LinearLayout llMoreIm, @NonNull LinearLayoutCompat llMoreMsg,
      @NonNull LinearLayoutCompat llMoreRecord, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llTopic, @NonNull RecyclerView rcwImRecord,
      @NonNull ShapeableImageView simgBg, @NonNull TextView topicCount, @NonNull TextView tvCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.conversationLayout1 = conversationLayout1;
    this.imgCount = imgCount;
    this.llMoreIm = llMoreIm;
    this.llMoreMsg = llMoreMsg;
    this.llMoreRecord = llMoreRecord;
    this.llRecord = llRecord;
    this.llTopic = llTopic;
    this.rcwImRecord = rcwImRecord;
    this.simgBg = simgBg;
    this.topicCount = topicCount;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not turn the root's layout_ attributes into layout
    // params; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the inflater builds layout
    // params that fit its type, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_growup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGrowupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the error code with id still holding the id that failed.
    missingId: {
      id = R.id.conversation_layout_1;
      ConversationLayoutCustom conversationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout1 == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.ll_more_im;
      LinearLayout llMoreIm = ViewBindings.findChildViewById(rootView, id);
      if (llMoreIm == null) {
        break missingId;
      }

      id = R.id.ll_more_msg;
      LinearLayoutCompat llMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMsg == null) {
        break missingId;
      }

      id = R.id.ll_more_record;
      LinearLayoutCompat llMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMoreRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.rcw_im_record;
      RecyclerView rcwImRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcwImRecord == null) {
        break missingId;
      }

      id = R.id.simg_bg;
      ShapeableImageView simgBg = ViewBindings.findChildViewById(rootView, id);
      if (simgBg == null) {
        break missingId;
      }

      id = R.id.topic_count;
      TextView topicCount = ViewBindings.findChildViewById(rootView, id);
      if (topicCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      return new FragmentGrowupBinding((NestedScrollView) rootView, conversationLayout1, imgCount,
          llMoreIm, llMoreMsg, llMoreRecord, llRecord, llTopic, rcwImRecord, simgBg, topicCount,
          tvCount, tvTime, tvTitleTime);
    }
    // Example: if conversation_layout_1 and img_count are found but ll_more_im is not, id is left
    // at ll_more_im, the message names ll_more_im, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
