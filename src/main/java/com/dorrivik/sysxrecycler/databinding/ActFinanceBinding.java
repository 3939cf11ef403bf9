/*
 * Ties the act_finance layout, whose root is a ConstraintLayout, to typed fields. The fields are a
 * RecyclerView, a PageRefreshLayout, a StateLayout and three TextViews. Both inflate overloads
 * delegate to bind, so the same presence check runs whichever entry point a caller uses. Bind
 * resolves the six views in declaration order and either returns a fully populated binding or
 * throws with the name of the first absent id.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvDate;

  /**
   * Bound from the layout id tv_expenses, not tvExpenses. The field name and the layout id differ
   * in style, and the same holds for tvIncome. Search the layout for the snake-case form.
   */
  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvIncome;

  /**
   * Parameters follow the same order as the lookups in bind. Three of them are TextViews, so
   * swapping two arguments would still compile but would bind the wrong views.
   */
  private ActFinanceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler,
      @NonNull PageRefreshLayout refresh, @NonNull StateLayout state, @NonNull TextView tvDate,
      @NonNull TextView tvExpenses, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.state = state;
    this.tvDate = tvDate;
    this.tvExpenses = tvExpenses;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens next through addView, so bind
    // sees the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.act_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block is used instead of a null check per return. Any break skips the constructor
    // and falls through to the throw, with id still holding the lookup that failed.
    missingId: {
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

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expenses;
      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenses == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // All six views were found. The cast requires the act_finance root to be a ConstraintLayout.
      return new ActFinanceBinding((ConstraintLayout) rootView, recycler, refresh, state, tvDate,
          tvExpenses, tvIncome);
    }
    // getResourceName gives the readable package:type/name form of the id, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
