/*
 * Holds direct references to the views of the act_order_goods_detail layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds every required child by id and throws at the first one that is absent;
 * otherwise it passes all of them to the private constructor. Every field is final and set once,
 * and getRoot returns the layout's root LinearLayout.
 */
package com.dorrivik.sysxrecycler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvora.widget.ClearEditText;
import com.dorrivik.sysxrecycler.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout; every field
 * below is non-null in any instance, because bind refuses to build one otherwise.
 */
public final class ActOrderGoodsDetailBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the view it was given, so it is the same object the caller passed
   * in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are in alphabetical order, and the constructor and bind use that same order; bind
   * passes them to the constructor by position, so swapping two same-typed views such as two
   * ImageViews would still compile.
   */
  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ClearEditText edtBrand;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivCarVideo;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivDoor3;

  @NonNull
  public final ImageView ivDoor4;

  @NonNull
  public final ImageView ivDoor5;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVehicleBack;

  @NonNull
  public final ImageView ivVehicleFront;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llScrapSecondHand;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final RecyclerView rvElectricBicycle;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvBrandSign;

  @NonNull
  public final TextView tvDoor3;

  @NonNull
  public final TextView tvDoor4;

  @NonNull
  public final TextView tvDoor5;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearSign;

  /**
   * Held as a plain View, so any view type carrying v_year_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View vYearLine;

  /**
   * Private so that instances come only from bind, which has already rejected every null; it
   * stores references and does no lookups of its own.
   */
  private ActOrderGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clWeight,
      @NonNull ConstraintLayout clYear, @NonNull ClearEditText edtBrand,
      @NonNull EditText edtRemark, @NonNull ImageView ivBrand, @NonNull ImageView ivCarImage,
      @NonNull ImageView ivCarVideo, @NonNull ImageView ivCertificate, @NonNull ImageView ivDoor3,
      @NonNull ImageView ivDoor4, @NonNull ImageView ivDoor5, @NonNull ImageView ivIdcardBack,
      @NonNull ImageView ivIdcardFront, @NonNull ImageView ivInfo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVehicleBack, @NonNull ImageView ivVehicleFront,
      @NonNull ImageView ivYear, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llScrapSecondHand, @NonNull LinearLayout llVehicles,
      @NonNull RecyclerView rvElectricBicycle, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvPic, @NonNull TextView tvBrandSign, @NonNull TextView tvDoor3,
      @NonNull TextView tvDoor4, @NonNull TextView tvDoor5, @NonNull TextView tvWeight,
      @NonNull TextView tvYear, @NonNull TextView tvYearSign, @NonNull View vYearLine) {
    this.rootView = rootView;
    this.clPic = clPic;
    this.clWeight = clWeight;
    this.clYear = clYear;
    this.edtBrand = edtBrand;
    this.edtRemark = edtRemark;
    this.ivBrand = ivBrand;
    this.ivCarImage = ivCarImage;
    this.ivCarVideo = ivCarVideo;
    this.ivCertificate = ivCertificate;
    this.ivDoor3 = ivDoor3;
    this.ivDoor4 = ivDoor4;
    this.ivDoor5 = ivDoor5;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.ivVehicleBack = ivVehicleBack;
    this.ivVehicleFront = ivVehicleFront;
    this.ivYear = ivYear;
    this.llInfo = llInfo;
    this.llScrapSecondHand = llScrapSecondHand;
    this.llVehicles = llVehicles;
    this.rvElectricBicycle = rvElectricBicycle;
    this.rvOther = rvOther;
    this.rvPic = rvPic;
    this.tvBrandSign = tvBrandSign;
    this.tvDoor3 = tvDoor3;
    this.tvDoor4 = tvDoor4;
    this.tvDoor5 = tvDoor5;
    this.tvWeight = tvWeight;
    this.tvYear = tvYear;
    this.tvYearSign = tvYearSign;
    this.vYearLine = vYearLine;
  }

  /**
   * Returns the stored root, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root gets layout params generated by that parent, but adding it is left to
   * this method; attachToParent true with a null parent fails at parent.addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActOrderGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: an attached inflate returns the parent rather than the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.act_order_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout holding every
   * id below; it never inflates anything.
   */
  @NonNull
  public static ActOrderGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block is a single failure exit: each null check breaks to the shared error path
    // below, while full success returns from inside the block and never reaches it.
    missingId: {
      id = R.id.cl_pic;
      // findChildViewById searches the root's descendants and returns null instead of throwing,
      // which is why each result is checked before moving on.
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.edt_brand;
      // The result is cast to the local's declared type, so a view with this id that is not a
      // ClearEditText fails here with a ClassCastException rather than at the null check.
      ClearEditText edtBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtBrand == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_car_video;
      ImageView ivCarVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarVideo == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_door_3;
      ImageView ivDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor3 == null) {
        break missingId;
      }

      id = R.id.iv_door_4;
      ImageView ivDoor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor4 == null) {
        break missingId;
      }

      id = R.id.iv_door_5;
      ImageView ivDoor5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor5 == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_back;
      ImageView ivVehicleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_front;
      ImageView ivVehicleFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleFront == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_scrap_second_hand;
      LinearLayout llScrapSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (llScrapSecondHand == null) {
        break missingId;
      }

      id = R.id.ll_vehicles;
      LinearLayout llVehicles = ViewBindings.findChildViewById(rootView, id);
      if (llVehicles == null) {
        break missingId;
      }

      id = R.id.rv_electric_bicycle;
      RecyclerView rvElectricBicycle = ViewBindings.findChildViewById(rootView, id);
      if (rvElectricBicycle == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_brand_sign;
      TextView tvBrandSign = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandSign == null) {
        break missingId;
      }

      id = R.id.tv_door_3;
      TextView tvDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor3 == null) {
        break missingId;
      }

      id = R.id.tv_door_4;
      TextView tvDoor4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor4 == null) {
        break missingId;
      }

      id = R.id.tv_door_5;
      TextView tvDoor5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor5 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_sign;
      TextView tvYearSign = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSign == null) {
        break missingId;
      }

      id = R.id.v_year_line;
      View vYearLine = ViewBindings.findChildViewById(rootView, id);
      if (vYearLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a LinearLayout, and the argument order must match the constructor's parameters
      // exactly.
      return new ActOrderGoodsDetailBinding((LinearLayout) rootView, clPic, clWeight, clYear,
          edtBrand, edtRemark, ivBrand, ivCarImage, ivCarVideo, ivCertificate, ivDoor3, ivDoor4,
          ivDoor5, ivIdcardBack, ivIdcardFront, ivInfo, ivPlay, ivVehicleBack, ivVehicleFront,
          ivYear, llInfo, llScrapSecondHand, llVehicles, rvElectricBicycle, rvOther, rvPic,
          tvBrandSign, tvDoor3, tvDoor4, tvDoor5, tvWeight, tvYear, tvYearSign, vYearLine);
    }
    // Gives the full resource name of the id that failed, in the form
    // "com.dorrivik.sysxrecycler:id/cl_pic".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is reported: if both cl_weight and tv_year are missing,
    // only cl_weight is named, because the block stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
