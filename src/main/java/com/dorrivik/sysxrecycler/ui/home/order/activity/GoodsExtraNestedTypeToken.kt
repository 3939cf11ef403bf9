/*
 * Subclassing TypeToken gives Gson the runtime type of one RecyclerGoodsExtraBean.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import com.google.gson.reflect.TypeToken
import com.elvora.bean.RecyclerGoodsExtraBean

class GoodsExtraNestedTypeToken : TypeToken<RecyclerGoodsExtraBean>()
