/*
 * Ties the act_goods_list layout, rooted in a LinearLayout, to two FakeTextView fields and a
 * RecyclerView. Either inflate overload or a direct call to bind produces the binding. Bind checks
 * all three ids and throws when one is missing, so a returned binding always has every field set.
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

import com.elvora.widget.FakeTextView;
import com.dorrivik.sysxrecycler.R;

public final class ActGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FakeTextView btnGuJia;

  @NonNull
  public final FakeTextView btnMianYi;

  @NonNull
  public final RecyclerView recycler;

  private ActGoodsListBinding(@NonNull LinearLayout rootView, @NonNull FakeTextView btnGuJia,
      @NonNull FakeTextView btnMianYi, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnGuJia = btnGuJia;
    this.btnMianYi = btnMianYi;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so no parent layout params are applied and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.act_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: btnGuJia first, then
    // btnMianYi, then recycler.
    missingId: {
      id = R.id.btnGuJia;
      FakeTextView btnGuJia = ViewBindings.findChildViewById(rootView, id);
      if (btnGuJia == null) {
        break missingId;
      }

      id = R.id.btnMianYi;
      FakeTextView btnMianYi = ViewBindings.findChildViewById(rootView, id);
      if (btnMianYi == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast succeeds only if the act_goods_list root is a LinearLayout.
      return new ActGoodsListBinding((LinearLayout) rootView, btnGuJia, btnMianYi, recycler);
    }
    // Reached only through a break. At that point id holds the first unresolved id, and its
    // resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
