/*
 * Binds the act_customer layout to a FakeTextView, a RecyclerView and a TextView, plus its
 * LinearLayout root. Callers either go through inflate or hand an already-inflated view to bind.
 * bind checks the three ids in order, and if any lookup returns null it reports that id's resource
 * name in a NullPointerException, so the public fields are non-null on a returned binding.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

public final class ActCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeTextView btnOnlineCustomer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull FakeTextView btnOnlineCustomer, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOnlineCustomer = btnOnlineCustomer;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the inflated root rather than parent. addView attaches
    // it afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOnlineCustomer;
      FakeTextView btnOnlineCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineCustomer == null) {
        break missingId;
      }

      // Reached only when btnOnlineCustomer was found; a null here breaks with id already set to
      // R.id.recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast at the end, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      return new ActCustomerBinding((LinearLayout) rootView, btnOnlineCustomer, recycler, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
