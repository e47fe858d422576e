/*
 * Holds typed references to the views of the activity_describe_coach_topics layout: a LinearLayout
 * root with an AppCompatButton, an EditText, a CustomerToolBar and a TextView. The inflate
 * overloads inflate the layout and hand its root to bind. bind checks the four children by id in
 * the order btn_ensure, edt_content, toolbar, tv_jump. It returns a binding only when all of them
 * are found and otherwise throws, so the public fields are never null.
 */
package com.zalnenex.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenex.listen.R;
import com.selbelia.common.widget.CustomerToolBar;

public final class ActivityDescribeCoachTopicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnsure;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final CustomerToolBar toolbar;

  @NonNull
  public final TextView tvJump;

  private ActivityDescribeCoachTopicsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnsure, @NonNull EditText edtContent,
      @NonNull CustomerToolBar toolbar, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.edtContent = edtContent;
    this.toolbar = toolbar;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDescribeCoachTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDescribeCoachTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, and parent only supplies
    // layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_describe_coach_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDescribeCoachTopicsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_ensure;
      AppCompatButton btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomerToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other view type.
      // The argument order must follow the constructor's parameter order.
      return new ActivityDescribeCoachTopicsBinding((LinearLayout) rootView, btnEnsure, edtContent,
          toolbar, tvJump);
    }
    // id holds the id of the first failed lookup. If the first three children exist but tv_jump
    // does not, the message ends in id/tv_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
