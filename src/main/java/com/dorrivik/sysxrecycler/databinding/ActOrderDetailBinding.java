/*
 * Holds typed references to the views of the act_order_detail layout and provides static factories
 * that produce an instance either by inflating that layout or by binding an already inflated view
 * tree. Every view field is final and assigned once by the protected constructor, so a subclass
 * must supply all the views in the declared parameter order. The overloads without a component
 * argument pass DataBindingUtil's default component to the overload that takes one. The inflate
 * routes end in ViewDataBinding.inflateInternal with R.layout.act_order_detail, and the bind route
 * ends in ViewDataBinding.bind with the same layout id.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

@SuppressWarnings("unchecked")
public abstract class ActOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ClearEditText edtBrand;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCarVideo;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVehicleBack;

  @NonNull
  public final ImageView ivVehicleFront;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llDealPrice;

  @NonNull
  public final LinearLayout llOperateContainer;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llQuotationPrice;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llVehicles;

  /**
   * Set from the constructor's rlTitle argument; it is the only RelativeLayout in the binding.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvGoods and rvPic are both RecyclerView, so swapping them in the constructor call would
   * compile but attach each reference to the other view.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandSign;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearSign;

  @NonNull
  public final View vYearLine;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; each remaining
   * argument is stored in the field of the same name. The many same-typed parameters (fourteen
   * ImageViews, seven LinearLayouts, fifteen TextViews) mean a wrong argument order still compiles
   * and silently wires the wrong view.
   */
  protected ActOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clYear, ClearEditText edtBrand, ImageView ivBack, ImageView ivBrand,
      ImageView ivCarImage, ImageView ivCarVideo, ImageView ivCertificate,
      ImageView ivCustomerService, ImageView ivIdcardBack, ImageView ivIdcardFront,
      ImageView ivPlay, ImageView ivVehicleBack, ImageView ivVehicleFront, ImageView ivYear,
      LinearLayout llDealPrice, LinearLayout llOperateContainer, LinearLayout llOrderInfo,
      LinearLayout llQuotationPrice, LinearLayout llRecycler, LinearLayout llTips,
      LinearLayout llVehicles, RelativeLayout rlTitle, RecyclerView rvGoods, RecyclerView rvPic,
      TextView tvAddress, TextView tvBrandSign, TextView tvCreateTime, TextView tvExpand,
      TextView tvGoodsTitle, TextView tvName, TextView tvOrderNo, TextView tvPic, TextView tvRemark,
      TextView tvTime, TextView tvTitle, TextView tvUpdateTime, TextView tvWeight, TextView tvYear,
      TextView tvYearSign, View vYearLine) {
    // Java requires the superclass call first; the final fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clYear = clYear;
    this.edtBrand = edtBrand;
    this.ivBack = ivBack;
    this.ivBrand = ivBrand;
    this.ivCarImage = ivCarImage;
    this.ivCarVideo = ivCarVideo;
    this.ivCertificate = ivCertificate;
    this.ivCustomerService = ivCustomerService;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivPlay = ivPlay;
    this.ivVehicleBack = ivVehicleBack;
    this.ivVehicleFront = ivVehicleFront;
    this.ivYear = ivYear;
    this.llDealPrice = llDealPrice;
    this.llOperateContainer = llOperateContainer;
    this.llOrderInfo = llOrderInfo;
    this.llQuotationPrice = llQuotationPrice;
    this.llRecycler = llRecycler;
    this.llTips = llTips;
    this.llVehicles = llVehicles;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvBrandSign = tvBrandSign;
    this.tvCreateTime = tvCreateTime;
    this.tvExpand = tvExpand;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPic = tvPic;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeight = tvWeight;
    this.tvYear = tvYear;
    this.tvYearSign = tvYearSign;
    this.vYearLine = vYearLine;
  }

  /**
   * Inflates with an optional parent; when root is null the inflated view has no parent to attach
   * to.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload always produces the act_order_detail
    // view tree.
    return ViewDataBinding.<ActOrderDetailBinding>inflateInternal(inflater, R.layout.act_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: delegates to the component overload, which uses a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false means the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActOrderDetailBinding>inflateInternal(inflater, R.layout.act_order_detail, null, false, component);
  }

  /**
   * Binds to a view tree the caller has already inflated from this layout, instead of inflating a
   * new one.
   */
  public static ActOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActOrderDetailBinding)bind(component, view, R.layout.act_order_detail);
  }
}
