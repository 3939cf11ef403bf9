/*
 * Subclassing TypeToken keeps List<RecyclerGoodsExtraBean> at runtime for Gson.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.google.gson.reflect.TypeToken
import com.elvora.bean.RecyclerGoodsExtraBean

class GoodsExtraListTypeToken : TypeToken<List<RecyclerGoodsExtraBean>>()
