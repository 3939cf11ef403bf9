/*
 * Binds the views of the act_complaint layout to typed final fields: an EditText, a RecyclerView,
 * a TextView, and the LinearLayout root, which is exposed again as rl. Both inflate overloads end
 * in bind. bind finds each required child by id and builds the binding only when all of them are
 * present; otherwise it throws with the resource name of the missing id.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

public final class ActComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvSubmit;

  private ActComplaintBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull LinearLayout rl, @NonNull RecyclerView rvPic, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.rl = rl;
    this.rvPic = rvPic;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, and attachToRoot false
    // keeps the inflated root as the return value. addView then attaches it when asked, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.act_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // rl is the root itself, cast without any lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException rather than the missing-view error.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActComplaintBinding((LinearLayout) rootView, edtContent, rl, rvPic, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
