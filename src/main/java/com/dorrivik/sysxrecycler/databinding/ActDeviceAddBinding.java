/*
 * Connects the act_device_add layout to typed fields for eight descendant views. The views are a
 * RecyclerView, a Switch, a RelativeLayout, a LinearLayout and four TextViews. A caller either
 * inflates the layout through one of the two inflate overloads or passes an already inflated root
 * to bind. Every path ends in bind, which looks each view up by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find. The resulting object holds
 * only view references, so it stays valid only as long as that view tree is in use.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrivik.sysxrecycler.R;

/**
 * Instances come only from bind, because the constructor is private. Because bind stops before
 * construction when any lookup returns null, every public field of a built binding is non-null.
 */
public final class ActDeviceAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The type is LinearLayout, so the layout root must be
   * a LinearLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDisconnection;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHasConnect;

  @NonNull
  public final Switch switchBlueTooth;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHasConnect;

  /**
   * Four parameters share the type TextView, so only their position decides which field receives
   * which view.
   */
  private ActDeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDisconnection, @NonNull LinearLayout llDetail,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlHasConnect,
      @NonNull Switch switchBlueTooth, @NonNull TextView tvDeviceName, @NonNull TextView tvError,
      @NonNull TextView tvHasConnect) {
    this.rootView = rootView;
    this.btnDisconnection = btnDisconnection;
    this.llDetail = llDetail;
    this.recycler = recycler;
    this.rlHasConnect = rlHasConnect;
    this.switchBlueTooth = switchBlueTooth;
    this.tvDeviceName = tvDeviceName;
    this.tvError = tvError;
    this.tvHasConnect = tvHasConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent, if given, only supplies layout params. Attaching is done by
    // hand just below. Passing attachToParent as true therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.act_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDisconnection;
      TextView btnDisconnection = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnection == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlHasConnect;
      RelativeLayout rlHasConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlHasConnect == null) {
        break missingId;
      }

      id = R.id.switchBlueTooth;
      Switch switchBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (switchBlueTooth == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvHasConnect;
      TextView tvHasConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHasConnect == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Any break above skips this return and lands
      // on the throw.
      return new ActDeviceAddBinding((LinearLayout) rootView, btnDisconnection, llDetail, recycler,
          rlHasConnect, switchBlueTooth, tvDeviceName, tvError, tvHasConnect);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, if both
    // recycler and tvError are absent, recycler is reported because it is looked up third and
    // tvError seventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
