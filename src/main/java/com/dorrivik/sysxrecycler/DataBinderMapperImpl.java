package com.dorrivik.sysxrecycler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxrecycler.databinding.ActAddressAreaBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActOrderDetailBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActOrderPayBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActRegisterPayBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActRegisterSuccessBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActVideoPlayBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ActWithdrawalResultBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemAptitudeBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemBankBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemCaltivateBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemCategoryBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemCompanyInfoBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemComplaintBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemCustomerBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemDeviceBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemEventBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemFilterBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemFunctionBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemGoodsBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemGoodsCategoryBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemGoodsOtherBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemGoodsWasteBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemHandPriceBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemHelpTitleBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemImgBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemInquiryRecordBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemInsuranceBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemIntentAreaBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemMatterBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemNoticeBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemOperateBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemOrderBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemOrderDetailOperateBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemOrderNewBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemParamsBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemPaywayBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemQuotationBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemRechargeValueBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemSechandCategoryLeftBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemShoppingCardBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemShoppingCardGoodsBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemSubsidyBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemTaskBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemTaskOldBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemTaskOperateBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemWalletDetailBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemWasteCategoryLeftBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemWasteCategoryRightBindingImpl;
import com.dorrivik.sysxrecycler.databinding.ItemWeightBindingImpl;
import com.dorrivik.sysxrecycler.databinding.LayoutEmpty2BindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopContactUserBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopDetailCategoryBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopIntentAreaBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopOnePriceBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopPrivacyAgreementBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopQuotationBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopRedEnvelopeBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopRegisterAgreementBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopTipsBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopWithdrawTipBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopWithdrawalBindingImpl;
import com.dorrivik.sysxrecycler.databinding.SelectImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids to binding classes and tag strings to layout ids, and lists
 * the mappers of the modules it depends on. All of its tables are static. They are filled in
 * static initialisers and only read afterwards, and JVM class initialisation finishes before any
 * thread can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 62 and are unique. The value 0 is reserved because the lookup table
   * returns it for a missing key. Two constants with the same value would not compile, since the
   * switch in getDataBinder would then hold duplicate case labels.
   */
  private static final int LAYOUT_ACTADDRESSAREA = 1;

  private static final int LAYOUT_ACTORDERDETAIL = 2;

  private static final int LAYOUT_ACTORDERPAY = 3;

  private static final int LAYOUT_ACTREGISTERPAY = 4;

  private static final int LAYOUT_ACTREGISTERSUCCESS = 5;

  private static final int LAYOUT_ACTVIDEOPLAY = 6;

  private static final int LAYOUT_ACTWITHDRAWALRESULT = 7;

  private static final int LAYOUT_ITEMAPTITUDE = 8;

  private static final int LAYOUT_ITEMBANK = 9;

  private static final int LAYOUT_ITEMCALTIVATE = 10;

  private static final int LAYOUT_ITEMCATEGORY = 11;

  private static final int LAYOUT_ITEMCOMPANYINFO = 12;

  private static final int LAYOUT_ITEMCOMPLAINT = 13;

  private static final int LAYOUT_ITEMCUSTOMER = 14;

  private static final int LAYOUT_ITEMDEVICE = 15;

  private static final int LAYOUT_ITEMEVENT = 16;

  private static final int LAYOUT_ITEMFILTER = 17;

  private static final int LAYOUT_ITEMFUNCTION = 18;

  private static final int LAYOUT_ITEMGOODS = 19;

  private static final int LAYOUT_ITEMGOODSCATEGORY = 20;

  private static final int LAYOUT_ITEMGOODSOTHER = 21;

  private static final int LAYOUT_ITEMGOODSWASTE = 22;

  private static final int LAYOUT_ITEMHANDPRICE = 23;

  private static final int LAYOUT_ITEMHELPTITLE = 24;

  private static final int LAYOUT_ITEMIMG = 25;

  private static final int LAYOUT_ITEMINQUIRYRECORD = 26;

  private static final int LAYOUT_ITEMINSURANCE = 27;

  private static final int LAYOUT_ITEMINTENTAREA = 28;

  private static final int LAYOUT_ITEMMATTER = 29;

  private static final int LAYOUT_ITEMNOTICE = 30;

  private static final int LAYOUT_ITEMOPERATE = 31;

  private static final int LAYOUT_ITEMORDER = 32;

  private static final int LAYOUT_ITEMORDERDETAILOPERATE = 33;

  private static final int LAYOUT_ITEMORDERNEW = 34;

  private static final int LAYOUT_ITEMPARAMS = 35;

  private static final int LAYOUT_ITEMPAYWAY = 36;

  private static final int LAYOUT_ITEMQUOTATION = 37;

  private static final int LAYOUT_ITEMRECHARGEVALUE = 38;

  private static final int LAYOUT_ITEMSECHANDCATEGORYLEFT = 39;

  private static final int LAYOUT_ITEMSHOPPINGCARD = 40;

  private static final int LAYOUT_ITEMSHOPPINGCARDGOODS = 41;

  private static final int LAYOUT_ITEMSUBSIDY = 42;

  private static final int LAYOUT_ITEMTASK = 43;

  private static final int LAYOUT_ITEMTASKOLD = 44;

  private static final int LAYOUT_ITEMTASKOPERATE = 45;

  private static final int LAYOUT_ITEMWALLETDETAIL = 46;

  private static final int LAYOUT_ITEMWASTECATEGORYLEFT = 47;

  private static final int LAYOUT_ITEMWASTECATEGORYRIGHT = 48;

  private static final int LAYOUT_ITEMWEIGHT = 49;

  private static final int LAYOUT_LAYOUTEMPTY2 = 50;

  private static final int LAYOUT_POPCONTACTUSER = 51;

  private static final int LAYOUT_POPDETAILCATEGORY = 52;

  private static final int LAYOUT_POPINTENTAREA = 53;

  private static final int LAYOUT_POPONEPRICE = 54;

  private static final int LAYOUT_POPPRIVACYAGREEMENT = 55;

  private static final int LAYOUT_POPQUOTATION = 56;

  private static final int LAYOUT_POPREDENVELOPE = 57;

  private static final int LAYOUT_POPREGISTERAGREEMENT = 58;

  private static final int LAYOUT_POPTIPS = 59;

  private static final int LAYOUT_POPWITHDRAWTIP = 60;

  private static final int LAYOUT_POPWITHDRAWAL = 61;

  /**
   * This is the highest local id. It equals the number of layouts and the capacities given to both
   * lookup tables.
   */
  private static final int LAYOUT_SELECTIMAGEITEM = 62;

  /**
   * Keys are R.layout ids and values are the local constants. The initial capacity equals the 62
   * puts below, and further entries grow the arrays. A repeated key would silently replace the
   * earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // This block runs once, when the class is initialised, and the table is only read afterwards.
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and an entry in InnerLayoutIdLookup. If the case is missing, getDataBinder
    // returns null for that layout. If the reverse entry is missing, getLayoutId returns 0 for its
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_address_area, LAYOUT_ACTADDRESSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_order_pay, LAYOUT_ACTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_register_pay, LAYOUT_ACTREGISTERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_register_success, LAYOUT_ACTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_video_play, LAYOUT_ACTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_withdrawal_result, LAYOUT_ACTWITHDRAWALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_aptitude, LAYOUT_ITEMAPTITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_bank, LAYOUT_ITEMBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_caltivate, LAYOUT_ITEMCALTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_company_info, LAYOUT_ITEMCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_complaint, LAYOUT_ITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_goods_category, LAYOUT_ITEMGOODSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_goods_other, LAYOUT_ITEMGOODSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_goods_waste, LAYOUT_ITEMGOODSWASTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_hand_price, LAYOUT_ITEMHANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_help_title, LAYOUT_ITEMHELPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_inquiry_record, LAYOUT_ITEMINQUIRYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_insurance, LAYOUT_ITEMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_intent_area, LAYOUT_ITEMINTENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_matter, LAYOUT_ITEMMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_operate, LAYOUT_ITEMOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_order_detail_operate, LAYOUT_ITEMORDERDETAILOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_order_new, LAYOUT_ITEMORDERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_params, LAYOUT_ITEMPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_payway, LAYOUT_ITEMPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_quotation, LAYOUT_ITEMQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_recharge_value, LAYOUT_ITEMRECHARGEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_sechand_category_left, LAYOUT_ITEMSECHANDCATEGORYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_shopping_card, LAYOUT_ITEMSHOPPINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_shopping_card_goods, LAYOUT_ITEMSHOPPINGCARDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_subsidy, LAYOUT_ITEMSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_task_old, LAYOUT_ITEMTASKOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_task_operate, LAYOUT_ITEMTASKOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_wallet_detail, LAYOUT_ITEMWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_waste_category_left, LAYOUT_ITEMWASTECATEGORYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_waste_category_right, LAYOUT_ITEMWASTECATEGORYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.item_weight, LAYOUT_ITEMWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.layout_empty2, LAYOUT_LAYOUTEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_contact_user, LAYOUT_POPCONTACTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_detail_category, LAYOUT_POPDETAILCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_intent_area, LAYOUT_POPINTENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_one_price, LAYOUT_POPONEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_privacy_agreement, LAYOUT_POPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_quotation, LAYOUT_POPQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_red_envelope, LAYOUT_POPREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_register_agreement, LAYOUT_POPREGISTERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_tips, LAYOUT_POPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_withdraw_tip, LAYOUT_POPWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_withdrawal, LAYOUT_POPWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.select_image_item, LAYOUT_SELECTIMAGEITEM);
  }

  /**
   * Builds the binding for one inflated root view. For a known layout the view must not be null,
   * because its tag is read before any other check. The component is handed to the binding
   * constructor unchanged, and may be whatever the caller passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 means the id names no layout
    // of this module. Every local constant therefore starts at 1, because a constant of 0 could
    // not be told apart from an unknown layout. For example, R.layout.item_bank yields 9 and
    // reaches the ITEMBANK case, while an id from another module yields 0 and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table are checked for a tag. For any other id the view is never
    // touched and the method returns null, so the caller can offer the same id to the mappers from
    // collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. String.equals returns false for a tag that
      // is not a String, so such a tag ends in its case's IllegalArgumentException, not a
      // ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a plain RuntimeException, before any
      // per-layout check. A tag that is present but different fails later with
      // IllegalArgumentException. A catch of IllegalArgumentException does not catch this one;
      // catching RuntimeException catches both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch uses the local number, not the R.layout id. Each case accepts exactly one tag
      // string, made of "layout/", the layout file name and "_0". The match is exact and
      // case-sensitive, so "layout/item_bank_0" binds, but "layout/Item_Bank_0" or
      // "layout/item_bank_1" throws. The switch has no default. Every value the table can produce
      // has a case here, so every path returns a binding or throws. A table entry without a case
      // would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDRESSAREA: {
          if ("layout/act_address_area_0".equals(tag)) {
            return new ActAddressAreaBindingImpl(component, view);
          }
          // The message names the layout and shows the received tag through string concatenation,
          // so a tag of another type appears through its toString.
          throw new IllegalArgumentException("The tag for act_address_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERDETAIL: {
          if ("layout/act_order_detail_0".equals(tag)) {
            return new ActOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERPAY: {
          if ("layout/act_order_pay_0".equals(tag)) {
            return new ActOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERPAY: {
          if ("layout/act_register_pay_0".equals(tag)) {
            return new ActRegisterPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERSUCCESS: {
          if ("layout/act_register_success_0".equals(tag)) {
            return new ActRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOPLAY: {
          if ("layout/act_video_play_0".equals(tag)) {
            return new ActVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWITHDRAWALRESULT: {
          if ("layout/act_withdrawal_result_0".equals(tag)) {
            return new ActWithdrawalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdrawal_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPTITUDE: {
          if ("layout/item_aptitude_0".equals(tag)) {
            return new ItemAptitudeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aptitude is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANK: {
          if ("layout/item_bank_0".equals(tag)) {
            return new ItemBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALTIVATE: {
          if ("layout/item_caltivate_0".equals(tag)) {
            return new ItemCaltivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_caltivate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYINFO: {
          if ("layout/item_company_info_0".equals(tag)) {
            return new ItemCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINT: {
          if ("layout/item_complaint_0".equals(tag)) {
            return new ItemComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMER: {
          if ("layout/item_customer_0".equals(tag)) {
            return new ItemCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSCATEGORY: {
          if ("layout/item_goods_category_0".equals(tag)) {
            return new ItemGoodsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSOTHER: {
          if ("layout/item_goods_other_0".equals(tag)) {
            return new ItemGoodsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSWASTE: {
          if ("layout/item_goods_waste_0".equals(tag)) {
            return new ItemGoodsWasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_waste is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANDPRICE: {
          if ("layout/item_hand_price_0".equals(tag)) {
            return new ItemHandPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPTITLE: {
          if ("layout/item_help_title_0".equals(tag)) {
            return new ItemHelpTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRYRECORD: {
          if ("layout/item_inquiry_record_0".equals(tag)) {
            return new ItemInquiryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquiry_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCE: {
          if ("layout/item_insurance_0".equals(tag)) {
            return new ItemInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTENTAREA: {
          if ("layout/item_intent_area_0".equals(tag)) {
            return new ItemIntentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intent_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATTER: {
          if ("layout/item_matter_0".equals(tag)) {
            return new ItemMatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATE: {
          if ("layout/item_operate_0".equals(tag)) {
            return new ItemOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILOPERATE: {
          if ("layout/item_order_detail_operate_0".equals(tag)) {
            return new ItemOrderDetailOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERNEW: {
          if ("layout/item_order_new_0".equals(tag)) {
            return new ItemOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARAMS: {
          if ("layout/item_params_0".equals(tag)) {
            return new ItemParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_params is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYWAY: {
          if ("layout/item_payway_0".equals(tag)) {
            return new ItemPaywayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payway is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTATION: {
          if ("layout/item_quotation_0".equals(tag)) {
            return new ItemQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVALUE: {
          if ("layout/item_recharge_value_0".equals(tag)) {
            return new ItemRechargeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECHANDCATEGORYLEFT: {
          if ("layout/item_sechand_category_left_0".equals(tag)) {
            return new ItemSechandCategoryLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sechand_category_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARD: {
          if ("layout/item_shopping_card_0".equals(tag)) {
            return new ItemShoppingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCARDGOODS: {
          if ("layout/item_shopping_card_goods_0".equals(tag)) {
            return new ItemShoppingCardGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_card_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSIDY: {
          if ("layout/item_subsidy_0".equals(tag)) {
            return new ItemSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOLD: {
          if ("layout/item_task_old_0".equals(tag)) {
            return new ItemTaskOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKOPERATE: {
          if ("layout/item_task_operate_0".equals(tag)) {
            return new ItemTaskOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETDETAIL: {
          if ("layout/item_wallet_detail_0".equals(tag)) {
            return new ItemWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASTECATEGORYLEFT: {
          if ("layout/item_waste_category_left_0".equals(tag)) {
            return new ItemWasteCategoryLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waste_category_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWASTECATEGORYRIGHT: {
          if ("layout/item_waste_category_right_0".equals(tag)) {
            return new ItemWasteCategoryRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waste_category_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHT: {
          if ("layout/item_weight_0".equals(tag)) {
            return new ItemWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY2: {
          if ("layout/layout_empty2_0".equals(tag)) {
            return new LayoutEmpty2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCONTACTUSER: {
          if ("layout/pop_contact_user_0".equals(tag)) {
            return new PopContactUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_contact_user is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDETAILCATEGORY: {
          if ("layout/pop_detail_category_0".equals(tag)) {
            return new PopDetailCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_detail_category is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINTENTAREA: {
          if ("layout/pop_intent_area_0".equals(tag)) {
            return new PopIntentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_intent_area is invalid. Received: " + tag);
        }
        case  LAYOUT_POPONEPRICE: {
          if ("layout/pop_one_price_0".equals(tag)) {
            return new PopOnePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_one_price is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPRIVACYAGREEMENT: {
          if ("layout/pop_privacy_agreement_0".equals(tag)) {
            return new PopPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_POPQUOTATION: {
          if ("layout/pop_quotation_0".equals(tag)) {
            return new PopQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREDENVELOPE: {
          if ("layout/pop_red_envelope_0".equals(tag)) {
            return new PopRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREGISTERAGREEMENT: {
          if ("layout/pop_register_agreement_0".equals(tag)) {
            return new PopRegisterAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_register_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTIPS: {
          if ("layout/pop_tips_0".equals(tag)) {
            return new PopTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWITHDRAWTIP: {
          if ("layout/pop_withdraw_tip_0".equals(tag)) {
            return new PopWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_withdraw_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWITHDRAWAL: {
          if ("layout/pop_withdrawal_0".equals(tag)) {
            return new PopWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEITEM: {
          if ("layout/select_image_item_0".equals(tag)) {
            return new SelectImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in the table. Every known id returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: 0 means the id is not one of this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For known and unknown layouts alike, every path that does not throw returns null. No binding
    // is built from several root views in this method.
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder, from a tag string to its R.layout id. It
   * returns 0 when the tag matches nothing here, and neither path throws.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the call does not force that
    // class to initialise.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The 62-entry map is therefore
    // built on the first call to this method, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Only a non-null Integer is unboxed. A tag with no entry becomes 0 instead of a
    // NullPointerException, which matches the rule that 0 means no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered. Any other id gets null from SparseArray.get, so callers must allow
   * for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of new mapper instances, and nothing is cached here. The capacity
   * of 4 matches the four entries added below. Layout ids that this mapper answers with null or 0
   * are meant for these dependency mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    result.add(new com.elvora.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names. It is initialised on the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry. Key 0 names "_all", and no other id has a name in this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key must equal, character for character, the tag that the matching case in getDataBinder
   * accepts. Each value must be the same R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP. If the
   * two drift apart, getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 62 up to a table of 64 with a resize threshold of 48 at the
     * default load factor of 0.75. The 62 puts below therefore trigger one resize to 128 during
     * class initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      sKeys.put("layout/act_address_area_0", com.dorrivik.sysxrecycler.R.layout.act_address_area);
      sKeys.put("layout/act_order_detail_0", com.dorrivik.sysxrecycler.R.layout.act_order_detail);
      sKeys.put("layout/act_order_pay_0", com.dorrivik.sysxrecycler.R.layout.act_order_pay);
      sKeys.put("layout/act_register_pay_0", com.dorrivik.sysxrecycler.R.layout.act_register_pay);
      sKeys.put("layout/act_register_success_0", com.dorrivik.sysxrecycler.R.layout.act_register_success);
      sKeys.put("layout/act_video_play_0", com.dorrivik.sysxrecycler.R.layout.act_video_play);
      sKeys.put("layout/act_withdrawal_result_0", com.dorrivik.sysxrecycler.R.layout.act_withdrawal_result);
      sKeys.put("layout/item_aptitude_0", com.dorrivik.sysxrecycler.R.layout.item_aptitude);
      sKeys.put("layout/item_bank_0", com.dorrivik.sysxrecycler.R.layout.item_bank);
      sKeys.put("layout/item_caltivate_0", com.dorrivik.sysxrecycler.R.layout.item_caltivate);
      sKeys.put("layout/item_category_0", com.dorrivik.sysxrecycler.R.layout.item_category);
      sKeys.put("layout/item_company_info_0", com.dorrivik.sysxrecycler.R.layout.item_company_info);
      sKeys.put("layout/item_complaint_0", com.dorrivik.sysxrecycler.R.layout.item_complaint);
      sKeys.put("layout/item_customer_0", com.dorrivik.sysxrecycler.R.layout.item_customer);
      sKeys.put("layout/item_device_0", com.dorrivik.sysxrecycler.R.layout.item_device);
      sKeys.put("layout/item_event_0", com.dorrivik.sysxrecycler.R.layout.item_event);
      sKeys.put("layout/item_filter_0", com.dorrivik.sysxrecycler.R.layout.item_filter);
      sKeys.put("layout/item_function_0", com.dorrivik.sysxrecycler.R.layout.item_function);
      sKeys.put("layout/item_goods_0", com.dorrivik.sysxrecycler.R.layout.item_goods);
      sKeys.put("layout/item_goods_category_0", com.dorrivik.sysxrecycler.R.layout.item_goods_category);
      sKeys.put("layout/item_goods_other_0", com.dorrivik.sysxrecycler.R.layout.item_goods_other);
      sKeys.put("layout/item_goods_waste_0", com.dorrivik.sysxrecycler.R.layout.item_goods_waste);
      sKeys.put("layout/item_hand_price_0", com.dorrivik.sysxrecycler.R.layout.item_hand_price);
      sKeys.put("layout/item_help_title_0", com.dorrivik.sysxrecycler.R.layout.item_help_title);
      sKeys.put("layout/item_img_0", com.dorrivik.sysxrecycler.R.layout.item_img);
      sKeys.put("layout/item_inquiry_record_0", com.dorrivik.sysxrecycler.R.layout.item_inquiry_record);
      sKeys.put("layout/item_insurance_0", com.dorrivik.sysxrecycler.R.layout.item_insurance);
      sKeys.put("layout/item_intent_area_0", com.dorrivik.sysxrecycler.R.layout.item_intent_area);
      sKeys.put("layout/item_matter_0", com.dorrivik.sysxrecycler.R.layout.item_matter);
      sKeys.put("layout/item_notice_0", com.dorrivik.sysxrecycler.R.layout.item_notice);
      sKeys.put("layout/item_operate_0", com.dorrivik.sysxrecycler.R.layout.item_operate);
      sKeys.put("layout/item_order_0", com.dorrivik.sysxrecycler.R.layout.item_order);
      sKeys.put("layout/item_order_detail_operate_0", com.dorrivik.sysxrecycler.R.layout.item_order_detail_operate);
      sKeys.put("layout/item_order_new_0", com.dorrivik.sysxrecycler.R.layout.item_order_new);
      sKeys.put("layout/item_params_0", com.dorrivik.sysxrecycler.R.layout.item_params);
      sKeys.put("layout/item_payway_0", com.dorrivik.sysxrecycler.R.layout.item_payway);
      sKeys.put("layout/item_quotation_0", com.dorrivik.sysxrecycler.R.layout.item_quotation);
      sKeys.put("layout/item_recharge_value_0", com.dorrivik.sysxrecycler.R.layout.item_recharge_value);
      sKeys.put("layout/item_sechand_category_left_0", com.dorrivik.sysxrecycler.R.layout.item_sechand_category_left);
      sKeys.put("layout/item_shopping_card_0", com.dorrivik.sysxrecycler.R.layout.item_shopping_card);
      sKeys.put("layout/item_shopping_card_goods_0", com.dorrivik.sysxrecycler.R.layout.item_shopping_card_goods);
      sKeys.put("layout/item_subsidy_0", com.dorrivik.sysxrecycler.R.layout.item_subsidy);
      sKeys.put("layout/item_task_0", com.dorrivik.sysxrecycler.R.layout.item_task);
      sKeys.put("layout/item_task_old_0", com.dorrivik.sysxrecycler.R.layout.item_task_old);
      sKeys.put("layout/item_task_operate_0", com.dorrivik.sysxrecycler.R.layout.item_task_operate);
      sKeys.put("layout/item_wallet_detail_0", com.dorrivik.sysxrecycler.R.layout.item_wallet_detail);
      sKeys.put("layout/item_waste_category_left_0", com.dorrivik.sysxrecycler.R.layout.item_waste_category_left);
      sKeys.put("layout/item_waste_category_right_0", com.dorrivik.sysxrecycler.R.layout.item_waste_category_right);
      sKeys.put("layout/item_weight_0", com.dorrivik.sysxrecycler.R.layout.item_weight);
      sKeys.put("layout/layout_empty2_0", com.dorrivik.sysxrecycler.R.layout.layout_empty2);
      sKeys.put("layout/pop_contact_user_0", com.dorrivik.sysxrecycler.R.layout.pop_contact_user);
      sKeys.put("layout/pop_detail_category_0", com.dorrivik.sysxrecycler.R.layout.pop_detail_category);
      sKeys.put("layout/pop_intent_area_0", com.dorrivik.sysxrecycler.R.layout.pop_intent_area);
      sKeys.put("layout/pop_one_price_0", com.dorrivik.sysxrecycler.R.layout.pop_one_price);
      sKeys.put("layout/pop_privacy_agreement_0", com.dorrivik.sysxrecycler.R.layout.pop_privacy_agreement);
      sKeys.put("layout/pop_quotation_0", com.dorrivik.sysxrecycler.R.layout.pop_quotation);
      sKeys.put("layout/pop_red_envelope_0", com.dorrivik.sysxrecycler.R.layout.pop_red_envelope);
      sKeys.put("layout/pop_register_agreement_0", com.dorrivik.sysxrecycler.R.layout.pop_register_agreement);
      sKeys.put("layout/pop_tips_0", com.dorrivik.sysxrecycler.R.layout.pop_tips);
      sKeys.put("layout/pop_withdraw_tip_0", com.dorrivik.sysxrecycler.R.layout.pop_withdraw_tip);
      sKeys.put("layout/pop_withdrawal_0", com.dorrivik.sysxrecycler.R.layout.pop_withdrawal);
      sKeys.put("layout/select_image_item_0", com.dorrivik.sysxrecycler.R.layout.select_image_item);
    }
  }
}
