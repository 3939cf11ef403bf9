/*
 * Wraps the act_auth layout in a holder with two ImageViews, two LinearLayout sections and three
 * TextViews under a LinearLayout root. Both inflate overloads build the tree and call bind, which
 * looks up each of the seven children by id before any binding object exists. The first child that
 * cannot be found raises a NullPointerException with its resource name, so a returned binding
 * never has a null field.
 */
package com.dorrivik.sysxrecycler.databinding;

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

import com.dorrivik.sysxrecycler.R;

public final class ActAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  private ActAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull LinearLayout llAuth, @NonNull LinearLayout llInfo,
      @NonNull TextView tvIdcard, @NonNull TextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llAuth = llAuth;
    this.llInfo = llInfo;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attach false gives the root correct layout parameters without
    // adding it to the parent yet.
    View root = inflater.inflate(R.layout.act_auth, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so when a lookup returns null the break carries that id to the
    // throw; if iv_back and iv_front exist but ll_auth does not, the message names ll_auth.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Ids in this layout mix camel case such as tvIdcard with underscores such as tv_next, and
      // each must match the layout exactly.
      id = R.id.tvIdcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActAuthBinding((LinearLayout) rootView, ivBack, ivFront, llAuth, llInfo, tvIdcard,
          tvName, tvNext);
    }
    // The integer id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
