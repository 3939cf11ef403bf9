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
import com.dorrivik.sysxrecycler.databinding.ActWithdrawalResultBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopOnePriceBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopPrivacyAgreementBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopQuotationBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopRedEnvelopeBindingImpl;
import com.dorrivik.sysxrecycler.databinding.PopRegisterAgreementBindingImpl;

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
   * Local ids start at 1 and are unique. The value 0 is reserved because the lookup table
   * returns it for a missing key. Two constants with the same value would not compile, since the
   * switch in getDataBinder would then hold duplicate case labels.
   */
  private static final int LAYOUT_ACTADDRESSAREA = 1;

  private static final int LAYOUT_ACTORDERDETAIL = 2;

  private static final int LAYOUT_ACTORDERPAY = 3;

  private static final int LAYOUT_ACTWITHDRAWALRESULT = 7;

  private static final int LAYOUT_POPONEPRICE = 54;

  private static final int LAYOUT_POPPRIVACYAGREEMENT = 55;

  private static final int LAYOUT_POPQUOTATION = 56;

  private static final int LAYOUT_POPREDENVELOPE = 57;

  private static final int LAYOUT_POPREGISTERAGREEMENT = 58;

  /**
   * Keys are R.layout ids and values are the local constants. The initial capacity equals the 9
   * puts below, and further entries grow the arrays. A repeated key would silently replace the
   * earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // This block runs once, when the class is initialised, and the table is only read afterwards.
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and an entry in InnerLayoutIdLookup. If the case is missing, getDataBinder
    // returns null for that layout. If the reverse entry is missing, getLayoutId returns 0 for its
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_address_area, LAYOUT_ACTADDRESSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_order_pay, LAYOUT_ACTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.act_withdrawal_result, LAYOUT_ACTWITHDRAWALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_one_price, LAYOUT_POPONEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_privacy_agreement, LAYOUT_POPPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_quotation, LAYOUT_POPQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_red_envelope, LAYOUT_POPREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorrivik.sysxrecycler.R.layout.pop_register_agreement, LAYOUT_POPREGISTERAGREEMENT);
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
    // not be told apart from an unknown layout. For example, R.layout.act_order_pay yields 3 and
    // reaches the ACTORDERPAY case, while an id from another module yields 0 and falls through to the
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
      // case-sensitive, so "layout/act_order_pay_0" binds, but "layout/Act_Order_Pay_0" or
      // "layout/act_order_pay_1" throws. The switch has no default. Every value the table can produce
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
        case  LAYOUT_ACTWITHDRAWALRESULT: {
          if ("layout/act_withdrawal_result_0".equals(tag)) {
            return new ActWithdrawalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_withdrawal_result is invalid. Received: " + tag);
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
    // The first access to InnerLayoutIdLookup runs its static block. The 9-entry map is therefore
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
   * of 1 matches the one entry added below. Layout ids that this mapper answers with null or 0
   * are meant for these dependency mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
     * HashMap rounds the capacity of 9 up to a table of 16 with a resize threshold of 12 at the
     * default load factor of 0.75, so the 9 puts below need no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_address_area_0", com.dorrivik.sysxrecycler.R.layout.act_address_area);
      sKeys.put("layout/act_order_detail_0", com.dorrivik.sysxrecycler.R.layout.act_order_detail);
      sKeys.put("layout/act_order_pay_0", com.dorrivik.sysxrecycler.R.layout.act_order_pay);
      sKeys.put("layout/act_withdrawal_result_0", com.dorrivik.sysxrecycler.R.layout.act_withdrawal_result);
      sKeys.put("layout/pop_one_price_0", com.dorrivik.sysxrecycler.R.layout.pop_one_price);
      sKeys.put("layout/pop_privacy_agreement_0", com.dorrivik.sysxrecycler.R.layout.pop_privacy_agreement);
      sKeys.put("layout/pop_quotation_0", com.dorrivik.sysxrecycler.R.layout.pop_quotation);
      sKeys.put("layout/pop_red_envelope_0", com.dorrivik.sysxrecycler.R.layout.pop_red_envelope);
      sKeys.put("layout/pop_register_agreement_0", com.dorrivik.sysxrecycler.R.layout.pop_register_agreement);
    }
  }
}
