/*
 * Binds the item_coach_session layout: a LinearLayout root that also serves as llCoachCard, a
 * ShapeableImageView user picture and three text views. inflate inflates and optionally attaches
 * the layout and passes the root to bind. bind casts the root first, then looks up the four
 * children in order. It builds the instance only when every child exists.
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

public final class ItemCoachSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoachCard;

  @NonNull
  public final ShapeableImageView simgUser;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWork;

  private ItemCoachSessionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoachCard, @NonNull ShapeableImageView simgUser,
      @NonNull TextView tvChat, @NonNull TextView tvName, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.llCoachCard = llCoachCard;
    this.simgUser = simgUser;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the view unattached, since no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the LinearLayout for bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coach_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong class throws ClassCastException
      // even if children are missing; llCoachCard and rootView are the same object.
      LinearLayout llCoachCard = (LinearLayout) rootView;

      // The assignment casts the result to ShapeableImageView, so another view class under
      // simg_user throws ClassCastException rather than being reported missing.
      id = R.id.simg_user;
      ShapeableImageView simgUser = ViewBindings.findChildViewById(rootView, id);
      if (simgUser == null) {
        break missingId;
      }

      // With simg_user present but tv_chat and tv_name both absent, the error names tv_chat, the
      // first one checked.
      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      return new ItemCoachSessionBinding((LinearLayout) rootView, llCoachCard, simgUser, tvChat,
          tvName, tvWork);
    }
    // id still holds the failed lookup because each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
