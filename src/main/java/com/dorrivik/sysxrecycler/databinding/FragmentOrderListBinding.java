/*
 * Holds typed references to the views of the fragment_order_list layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after all 23 lookups succeed, so a binding never exists with a view missing. The root must be a
 * LinearLayout, and it is stored twice: privately for getRoot and publicly as rl.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.dorrivik.sysxrecycler.R;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * view tree it was built from; a fresh inflation needs a fresh binding.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * getRoot returns this field and is declared to return LinearLayout rather than View, which
   * works because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAppointTime;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clOrderTime;

  @NonNull
  public final ConstraintLayout clUpdateTime;

  @NonNull
  public final ImageView ivAppointTimeDown;

  @NonNull
  public final ImageView ivAppointTimeUp;

  @NonNull
  public final ImageView ivDistanceDown;

  @NonNull
  public final ImageView ivDistanceUp;

  @NonNull
  public final ImageView ivOrderTimeDown;

  @NonNull
  public final ImageView ivOrderTimeUp;

  @NonNull
  public final ImageView ivUpdateTimeDown;

  @NonNull
  public final ImageView ivUpdateTimeUp;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RadioGroup rg;

  /**
   * Not found by id: bind fills it with the root view itself, so rl and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAppointTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvUpdateTime;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAppointTime, @NonNull ConstraintLayout clDistance,
      @NonNull ConstraintLayout clOrderTime, @NonNull ConstraintLayout clUpdateTime,
      @NonNull ImageView ivAppointTimeDown, @NonNull ImageView ivAppointTimeUp,
      @NonNull ImageView ivDistanceDown, @NonNull ImageView ivDistanceUp,
      @NonNull ImageView ivOrderTimeDown, @NonNull ImageView ivOrderTimeUp,
      @NonNull ImageView ivUpdateTimeDown, @NonNull ImageView ivUpdateTimeUp,
      @NonNull LinearLayout llFilter, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RecyclerView recycler, @NonNull PageRefreshLayout refresh, @NonNull RadioGroup rg,
      @NonNull LinearLayout rl, @NonNull StateLayout state, @NonNull TextView tvAppointTime,
      @NonNull TextView tvDistance, @NonNull TextView tvOrderTime, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.clAppointTime = clAppointTime;
    this.clDistance = clDistance;
    this.clOrderTime = clOrderTime;
    this.clUpdateTime = clUpdateTime;
    this.ivAppointTimeDown = ivAppointTimeDown;
    this.ivAppointTimeUp = ivAppointTimeUp;
    this.ivDistanceDown = ivDistanceDown;
    this.ivDistanceUp = ivDistanceUp;
    this.ivOrderTimeDown = ivOrderTimeDown;
    this.ivOrderTimeUp = ivOrderTimeUp;
    this.ivUpdateTimeDown = ivUpdateTimeDown;
    this.ivUpdateTimeUp = ivUpdateTimeUp;
    this.llFilter = llFilter;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rg = rg;
    this.rl = rl;
    this.state = state;
    this.tvAppointTime = tvAppointTime;
    this.tvDistance = tvDistance;
    this.tvOrderTime = tvOrderTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout's own root, and bind needs that root. Passing parent still gives the
    // root layout params sized for that container.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, since parent.addView is
    // called directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws, the inflated root is left added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, and any null result breaks out of this
    // block. After a break, id names the first missing view in lookup order, and the lines after
    // the block turn it into an exception. Reaching the return means all 23 lookups succeeded.
    missingId: {
      id = R.id.cl_appoint_time;
      // findChildViewById returns null when no view under rootView has this id. The result is
      // assigned to the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (clAppointTime == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_order_time;
      ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTime == null) {
        break missingId;
      }

      id = R.id.cl_update_time;
      ConstraintLayout clUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateTime == null) {
        break missingId;
      }

      id = R.id.iv_appoint_time_down;
      ImageView ivAppointTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_appoint_time_up;
      ImageView ivAppointTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointTimeUp == null) {
        break missingId;
      }

      id = R.id.iv_distance_down;
      ImageView ivDistanceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceDown == null) {
        break missingId;
      }

      id = R.id.iv_distance_up;
      ImageView ivDistanceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDistanceUp == null) {
        break missingId;
      }

      id = R.id.iv_order_time_down;
      ImageView ivOrderTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_order_time_up;
      ImageView ivOrderTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTimeUp == null) {
        break missingId;
      }

      id = R.id.iv_update_time_down;
      ImageView ivUpdateTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_update_time_up;
      ImageView ivUpdateTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTimeUp == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // rl is taken from rootView by cast, not by lookup, so it never triggers the missing-view
      // path; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_appoint_time;
      TextView tvAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, clAppointTime, clDistance,
          clOrderTime, clUpdateTime, ivAppointTimeDown, ivAppointTimeUp, ivDistanceDown, ivDistanceUp,
          ivOrderTimeDown, ivOrderTimeUp, ivUpdateTimeDown, ivUpdateTimeUp, llFilter, rb1, rb2,
          recycler, refresh, rg, rl, state, tvAppointTime, tvDistance, tvOrderTime, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tv_update_time,
    // for example, is reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding;
    // the message carries the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
