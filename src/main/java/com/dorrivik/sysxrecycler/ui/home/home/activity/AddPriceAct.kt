/*
 * Edits or creates a single GoodsBean. iniView reads the mode flags and any existing item from the
 * intent. choose() swaps in an item from a category popup, and showGoods keeps the category, unit
 * and reference-price views in step with it. When weighing by scale, connectScale links to the
 * saved device_mac over BLE, and each notification rewrites the quantity field; onDestroy drops
 * that link. Confirm checks item, price and quantity in that order before writing the two typed
 * values onto the bean.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import com.elvora.base.BaseActivity
import com.elvora.bean.GoodsBean
import com.elvora.extension.finish
import com.elvora.extension.getIntentSerializable
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.round
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.lxj.xpopup.XPopup
import com.dorrivik.sysxrecycler.MyApp
import com.dorrivik.sysxrecycler.databinding.ActAddPriceBinding
import com.dorrivik.sysxrecycler.ext.device_mac
import com.dorrivik.sysxrecycler.ui.pop.SecHandCategoryPop
import com.dorrivik.sysxrecycler.ui.pop.WasteCategoryPop
import com.dorrivik.sysxrecycler.utils.AsciiConverter
import java.util.UUID

/**
 * 添加物品: one line of a pricing sheet. The item comes from the waste (orderType "0") or
 * second-hand category popup, the unit price is typed, and the quantity is typed (weightType "0")
 * or read from the bound electronic scale (weightType "1"). Returns the line to HandPriceAct as
 * "bean" with result 20002.
 */
class AddPriceAct : BaseActivity<ActAddPriceBinding>() {
    /**
     * "0" means a typed quantity and "1" means the scale. It is read once in iniView and checked
     * again in onDestroy, so the disconnect matches the connect.
     */
    private var weightType = ""
    private var orderId = ""
    private var orderType = ""
    private var goods: GoodsBean? = null

    override fun getViewBinding() = ActAddPriceBinding.inflate(layoutInflater)

    override fun title() = "添加物品"

    override fun iniView() {
        weightType = getIntentString("weightType")
        orderId = getIntentString("orderId")
        orderType = getIntentString("orderType")
        goods = getIntentSerializable<GoodsBean>("bean")?.copy()
        goods?.let {
            // 修改时保留原条目的计价方式
            if (getIntentString("pricingType").isNotEmpty()) it.pricingType = getIntentString("pricingType")
            showGoods(it)
            binding.edtUnit.setText(it.dealPrice)
            binding.edtCount.setText(it.quantity)
        }
        if (weightType == "1") {
            // 称重定价：数量由电子秤读数填入
            binding.edtCount.isEnabled = false
            connectScale()
        }
    }

    override fun onClick() {
        binding.llCategory.onClick { choose() }
        binding.llDetailCategory.onClick { choose() }
        binding.tvConfirm.onClick {
            val bean = goods
            if (bean == null) {
                toast("请先选择物品")
                return@onClick
            }
            if (binding.edtUnit.text().isEmpty()) {
                toast("请输入单价")
                return@onClick
            }
            if (binding.edtCount.text().isEmpty()) {
                toast(if (weightType == "1") "请使用电子秤称重" else "请输入数量")
                return@onClick
            }
            // Price and quantity are copied from the fields only at this point. Typing before
            // confirm does not touch the bean.
            bean.dealPrice = binding.edtUnit.text()
            bean.quantity = binding.edtCount.text()
            finish(20002) { putExtra("bean", bean) }
        }
    }

    private fun choose() {
        // A picked item gets this sheet's orderType and takes its pricing type from its own type
        // field. It replaces goods, while the price and quantity already typed stay in the fields.
        val call: (GoodsBean) -> Unit = {
            it.orderType = orderType
            it.pricingType = it.type
            goods = it
            showGoods(it)
        }
        // orderType "0" opens the waste category popup. Any other value opens the second-hand one.
        XPopup.Builder(this)
            .asCustom(
                if (orderType == "0") WasteCategoryPop(this, orderId, call)
                else SecHandCategoryPop(this, orderId, call)
            )
            .show()
    }

    private fun showGoods(bean: GoodsBean) {
        // For example, pricingType "0" gives 数量(件), while "1", an empty value or anything else
        // gives 数量(kg).
        val unit = if (bean.pricingType == "0") "件" else "kg"
        binding.tvCategory.text = bean.name
        binding.tvCountSign.text = "数量($unit)"
        if (orderType == "0") {
            // The reference price is shown only for waste orders.
            binding.tvDetailCategory.text = "参考价 ￥${bean.referencePrice}/$unit"
            binding.llDetailCategory.visible()
        } else {
            binding.llDetailCategory.gone()
        }
    }

    private fun connectScale() {
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(30000)
            .build()
        // Connects with three retries and a 30000 connect timeout. On failure only a toast appears
        // and nothing else is set up.
        MyApp.bluetoothClient.connect(device_mac, options) { code, profile ->
            if (code != Constants.REQUEST_SUCCESS) {
                toast("电子秤连接失败")
                return@connect
            }
            // These are the starting UUIDs. The loop replaces them with the last characteristic,
            // across all services, whose property has the notify bit. If no characteristic has
            // that bit, they stay as set here.
            var serviceUUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
            var characterUUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
            for (service in profile.services) {
                for (character in service.characters) {
                    // 16: characteristic with notify property
                    if ((character.property and 16) != 0) {
                        serviceUUID = service.uuid
                        characterUUID = character.uuid
                    }
                }
            }
            MyApp.bluetoothClient.notify(device_mac, serviceUUID, characterUUID, object : BleNotifyResponse {
                override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                    // Each notification overwrites the field with the latest reading, so confirm
                    // takes the last value shown. For example, bytes reading "ST,GS,+  1.25kg"
                    // parse to 1.25 before round(2) is applied.
                    binding.edtCount.setText(AsciiConverter.bytesToDouble(value).round(2).toString())
                }

                override fun onResponse(code: Int) {}
            })
        }
    }

    override fun onDestroy() {
        // Disconnects only in scale mode, the same case in which connectScale ran.
        if (weightType == "1") MyApp.bluetoothClient.disconnect(device_mac)
        super.onDestroy()
    }
}
