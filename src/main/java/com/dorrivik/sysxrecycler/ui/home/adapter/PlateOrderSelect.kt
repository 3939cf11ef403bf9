/*
 * Runs when a DataListBean is chosen for a row. It calls gujiaPlateOrder in a network coroutine
 * scope, using the id from the holder's own model rather than from the chosen bean. On success it
 * sends a tagged event to refresh the home tabs; otherwise it shows the server's resultNote as a
 * toast.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.drake.brv.BindingAdapter
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.elvora.api.gujiaPlateOrder
import com.elvora.bean.DataListBean

class PlateOrderSelect(private val holder: BindingAdapter.BindingViewHolder) :
    (DataListBean) -> Unit {
    override fun invoke(it: DataListBean) {
        // Only types "0" and "1" are handled, and any other type does nothing. Type "0" also sends
        // yuguAmount as text, while "1" sends only the id and type.
        when (it.type) {
            "0" -> {
                scopeNet {
                    val orderBean = gujiaPlateOrder(
                        holder.getModel<DataListBean>().id.toString(),
                        it.type.toString(),
                        it.yuguAmount.toString()
                    )
                    // A result of "0" counts as success; any other value shows resultNote.
                    if (orderBean.result == "0") {
                        sendEvent("cs", "tag_refresh_home_frag_tab")
                    } else
                        toast(orderBean.resultNote)
                }

            }

            "1" -> {
                scopeNet {
                    val orderBean = gujiaPlateOrder(
                        holder.getModel<DataListBean>().id.toString(),
                        it.type.toString()
                    )
                    if (orderBean.result == "0") {
                        sendEvent("cs", "tag_refresh_home_frag_tab")
                    } else
                        toast(orderBean.resultNote)
                }
            }
        }
    }

}
