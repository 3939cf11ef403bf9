/*
 * Subclasses Gson's TypeToken so that the RecyclerGoodsExtraBean type is captured for
 * deserialization.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.google.gson.reflect.TypeToken
import com.elvora.bean.RecyclerGoodsExtraBean

private class OrderDetailActSetVehiclesFromJson :
    TypeToken<RecyclerGoodsExtraBean>() {

}
