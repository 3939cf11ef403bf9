/*
 * Acts as the click handler for an order's action button and picks its action from the type code
 * given at construction. Codes "1" to "3" open XPopup dialogs for quoting, cancelling and
 * contacting the user. Codes "4", "5" and "9" hand the order back to OrderDetailAct methods, and
 * "6" to "8" launch HandPriceAct with the order id and a weightType. The quote and cancel paths
 * send refresh events or re-fetch the detail so that other screens stay current. Any other code
 * does nothing.
 */
package com.dorrivik.sysxrecycler.ui.home.order.activity

import android.view.View
import android.widget.TextView
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.Toaster
import com.elvora.api.hsyCancelOrder
import com.elvora.bean.OrderBean
import com.elvora.bean.QuotationBean
import com.elvora.extension.start
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.ui.home.home.activity.HandPriceAct
import com.dorrivik.sysxrecycler.ui.home.home.activity.QuotationAct
import com.dorrivik.sysxrecycler.ui.pop.ContactUserPop
import com.dorrivik.sysxrecycler.ui.pop.QuotationPop
import com.dorrivik.sysxrecycler.ui.pop.TipsPop

class OperateButtonClick(private val type: String,
                         private val act: OrderDetailAct,
                         private val bean: OrderBean?,
                         private val view: TextView
) :
    (View) -> Unit {

    /**
     * The clicked view is ignored. A null bean gives the popups an empty id and kind, and gives
     * the activities a null id extra.
     */
    override fun invoke(it: View) {
        when (type) {
            "1" -> {
                val quotationPop = QuotationPop(
                    act, act, bean?.id ?: "",
                    bean?.orderKind ?: ""
                ) { quoteType: String, quotationBean: QuotationBean? ->
                    sendEvent(Any(), "EVENT_REFRESH_TASK_LIST")
                    sendEvent(Any(), "EVENT_REFRESH_ORDER_LIST")
                    sendEvent(Any(), "EVENT_REFRESH_BOTTOM_COUNT")
                    if (quoteType == "1") {
                        act.start(QuotationAct::class.java) {
                            putExtra("id", bean?.id)
                            putExtra("type", "1")
                            // A null quotationBean is passed as null.
                            putExtra("bean", quotationBean)
                        }
                    }
                }
                XPopup.Builder(act).isViewMode(true).asCustom(quotationPop).show()
            }

            "2" -> {
                //取消订单
                XPopup.Builder(act).isViewMode(true).asCustom(
                    TipsPop(act, "温馨提示",
                        "是否取消订单", right = "确认", left = "取消", call = {
                            view.scopeNetLife {
                                // The request is scoped to the button view. resultNote is toasted
                                // whatever the outcome, and only result "0" reloads the detail
                                // through getDetail.
                                val baseBean = hsyCancelOrder(bean?.id ?: "")
                                Toaster.show(baseBean.resultNote)
                                if (baseBean.result == "0")
                                    act.getDetail()
                            }
                        })
                ).show()
            }

            "3" -> {
                val contactUserPop = ContactUserPop(act, bean)
                XPopup.Builder(act).isViewMode(true).asCustom(contactUserPop).show()
            }

            "4" -> {
                //报价
                act.showQuotation("1", bean)
            }

            "5" -> {
                act.showOncePrice(bean)
            }

            "6" -> {
                // The only difference between this launch and the one for code "7" is weightType:
                // "0" here and "1" there.
                act.start(HandPriceAct::class.java) {
                    putExtra("id", bean?.id)
                    putExtra("weightType", "0")
                }
            }

            "7" -> {
                act.start(HandPriceAct::class.java) {
                    putExtra("id", bean?.id)
                    putExtra("weightType", "1")
                }
            }

            "8" -> {
                // pricingType "0" or "1" is passed on as weightType, so code "8" with pricingType
                // "1" behaves like code "7". A null or any other value falls back to
                // showOncePrice.
                when (bean?.pricingType) {

                    "0", "1" -> {
                        act.start(HandPriceAct::class.java) {
                            putExtra("id", bean?.id)
                            putExtra("weightType", bean?.pricingType)
                        }
                    }

                    else -> {
                        act.showOncePrice(bean)
                    }
                }
            }

            "9" -> {
                //支付
                act.showPay(bean)
            }
        }
    }
}
