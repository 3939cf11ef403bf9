/*
 * Declares the data-binding view holder for the act_address_area layout, exposing nine views that
 * include a map, a paging refresh container, a RecyclerView and a state container. The class is
 * abstract: its inflate and bind methods go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which create the concrete ActAddressAreaBindingImpl and pass it the views.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are marked deprecated.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.dorrivik.sysxrecycler.R;

public abstract class ActAddressAreaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imDelate;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final View viJianpan;

  /**
   * The subclass supplies the views already resolved, and _localFieldCount is the number of
   * observed fields the binding tracks.
   */
  protected ActAddressAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView imDelate, ImageView ivCenter, ImageView ivToLocation,
      TextureMapView mapView, PageRefreshLayout refresh, RecyclerView rvAddress, StateLayout state,
      View viJianpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imDelate = imDelate;
    this.ivCenter = ivCenter;
    this.ivToLocation = ivToLocation;
    this.mapView = mapView;
    this.refresh = refresh;
    this.rvAddress = rvAddress;
    this.state = state;
    this.viJianpan = viJianpan;
  }

  @NonNull
  public static ActAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Substitutes the default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to inflateInternal.
    return ViewDataBinding.<ActAddressAreaBinding>inflateInternal(inflater, R.layout.act_address_area, parent, attachToParent, component);
  }

  @NonNull
  public static ActAddressAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddressAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root stands alone until the
    // caller adds it.
    return ViewDataBinding.<ActAddressAreaBinding>inflateInternal(inflater, R.layout.act_address_area, null, false, component);
  }

  @NonNull
  public static ActAddressAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddressAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that bind can check the view was inflated from act_address_area
    // before casting.
    return (ActAddressAreaBinding)bind(component, view, R.layout.act_address_area);
  }
}
