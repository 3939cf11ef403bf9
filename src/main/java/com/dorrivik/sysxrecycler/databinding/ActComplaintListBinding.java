/*
 * Binds the act_complaint_list layout to typed fields: a RecyclerView, a PageRefreshLayout, a
 * StateLayout, a FakeTextView, and the LinearLayout root, which is also stored as rl. Both inflate
 * overloads funnel into bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

public final class ActComplaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final FakeTextView tvAdd;

  private ActComplaintListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull PageRefreshLayout refresh, @NonNull LinearLayout rl, @NonNull StateLayout state,
      @NonNull FakeTextView tvAdd) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl = rl;
    this.state = state;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root, not parent. Attaching is
    // done afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If recycler and tv_add are both
      // absent, id still holds R.id.recycler at the break, so the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      PageRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so this step cannot trigger the
      // break.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_add;
      FakeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActComplaintListBinding((LinearLayout) rootView, recycler, refresh, rl, state,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
