/*
 * Dispatches a tap on an order's operate button by a type code string fixed at construction. Code
 * "2" asks for confirmation in a tips popup, then cancels the order over the network in a scope
 * tied to the button view. Code "3" opens a contact popup. Codes "4", "5" and "9" delegate to the
 * owning OrderListFragment. Codes "6", "7" and "8" open HandPriceAct with a weight type. Any other
 * code does nothing.
 */
package com.dorrivik.sysxrecycler.ui.home.order.fragment

import android.view.View
import android.widget.TextView
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.hsyCancelOrder
import com.elvora.bean.OrderBean
import com.elvora.extension.start
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.ui.home.home.activity.HandPriceAct
import com.dorrivik.sysxrecycler.ui.pop.ContactUserPop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop

class OperateButtonClick(private val type: String, private val fragment: OrderListFragment, private val bean: OrderBean?, private val view: TextView) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when (type) {
            "2" -> XPopup.Builder(fragment.requireContext()).isViewMode(true)
                .asCustom(
                    TipsPop(fragment.requireContext(), "温馨提示", "是否取消订单", "确认", "取消", false, call = {
                        view.scopeNetLife {
                            // A null bean still sends the request, with an empty id.
                            val hsyCancelOrder = hsyCancelOrder(bean?.id ?: "")
                            Toaster.show(hsyCancelOrder.resultNote)
                            // The result note is toasted whatever the outcome; only result "0"
                            // sends the refresh event and refreshes this list.
                            if (hsyCancelOrder.result == "0") {
                                sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                                fragment.binding.refresh.refresh()
                            }
                        }
                    })).show()

            "3" -> XPopup.Builder(fragment.requireContext()).isViewMode(true)
                .asCustom(ContactUserPop(fragment.requireContext(), bean)).show()

            "4" -> fragment.showQuotation("1", bean)

            "5" -> fragment.showOncePrice(bean)

            "6" -> fragment.start(HandPriceAct::class.java) {
                putExtra("id", bean?.id)
                putExtra("weightType", "0")
            }

            "7" -> fragment.start(HandPriceAct::class.java) {
                putExtra("id", bean?.id)
                // Same as code "6" except that weightType is "1".
                putExtra("weightType", "1")
            }

            "8" -> {
                // Pricing types "0" and "1" are priced by hand; anything else uses the one-off price
                if (bean?.pricingType == "0" || bean?.pricingType == "1") {
                    fragment.start(HandPriceAct::class.java) {
                        putExtra("id", bean?.id)
                        // weightType carries the pricing type itself, which is "0" or "1" in this
                        // branch.
                        putExtra("weightType", bean?.pricingType)
                    }
                } else {
                    fragment.showOncePrice(bean)
                }
            }

            "9" -> fragment.showPay(bean)
        }
    }
}
