/*
 * Fills the payment screen's Intent with type "1" and the whole order response under "bean".
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import android.content.Intent
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean

class CultivatePayIntentInit(private val baseBean: BaseBean<DataListBean>): (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("type", "1")
        intent.putExtra("bean", baseBean)
    }
}
