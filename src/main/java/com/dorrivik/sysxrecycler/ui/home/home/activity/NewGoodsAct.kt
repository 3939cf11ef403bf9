/*
 * Runs an Android screen for adding one recycled-goods entry to an order. The order id and type
 * come from the intent, and the type picks which category and item APIs fill the two selection
 * dialogs. If a scale address is saved, a Bluetooth connection is opened and its notify
 * characteristic is subscribed to. Otherwise the weighing mode follows user_type. Picking a
 * category sets cateId, which the item dialog needs first. Picking an item sets goodsId and
 * goodsType. Confirm then builds a GoodsDto from the count, the scale total or the typed weight,
 * and runs AddPlateOrderAction inside a dialog scope.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.hjq.toast.Toaster
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.elvora.api.getSecondCateList
import com.elvora.api.getSecondList
import com.elvora.api.getWasteCateList
import com.elvora.api.getWasteList
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.bean.GoodsDto
import com.elvora.extension.getIntentString
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.text
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.MyApp
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActNewGoodsBinding
import com.dorrivik.sysxrecycler.ext.device_mac
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.home.adapter.weightList
import com.dorrivik.sysxrecycler.ui.home.tab1.activity.AddPlateOrderAction
import com.dorrivik.sysxrecycler.ui.home.tab1.activity.WeightNotifyResponse
import com.dorrivik.sysxrecycler.widget.SingleSelectDialogFra2
import java.util.UUID

class NewGoodsAct : BaseActivity<ActNewGoodsBinding>() {

    var cateId = ""
    var goodsId = ""
    var goodsType = ""
    var orderId = ""
    private var orderType = ""
    /**
     * Only 1 or 2 is ever assigned. Mode 1 reads totalWeight and mode 2 reads et2 on confirm.
     */
    private var weightType = 1//1电子秤 2手动输入
    /**
     * Filled only by the confirm handler and never cleared here, so every confirm press adds to
     * it.
     */
    lateinit var goodsList: ArrayList<GoodsDto>

    override fun getViewBinding(): ActNewGoodsBinding = ActNewGoodsBinding.inflate(layoutInflater)

    /**
     * Order matters: weightList gets one empty row before the adapter is bound, so the list shows
     * one entry at once. The weighing mode is set before any dialog reads it. Categories load
     * last.
     */
    override fun iniView() {
        goodsList = arrayListOf()
        orderId = getIntentString("id")
        orderType = getIntentString("type")
        weightList = arrayListOf()
        weightList.add(DataListBean())
        // With a saved address, the mode is set by the connect result. A user_type other than "0"
        // or "1" keeps the default 1.
        if (device_mac.isNotEmpty()) {
            connectDevice()
        } else {
            if (user_type == "1") {
                weightType = 1
            } else if (user_type == "0") {
                weightType = 2
            }
        }
        // Each imgAdd tap appends an empty DataListBean and refreshes the whole list. models
        // points at the same list object, so the two stay in step.
        binding.recycler.weightList().apply {
            onClick(R.id.imgAdd) {
                weightList.add(DataListBean())
                notifyDataSetChanged()
            }
            models = weightList
        }
        getFirstList()
    }

    //获取一级列表
    private fun getFirstList() {
        // Any orderType other than "0" or "1" loads no categories, so the category dialog opens
        // empty.
        if (orderType == "0") {
            scopeNet {
                val bean = getWasteCateList()
                if (bean.result == "0") {
                    if (!bean.dataList.isNullOrEmpty()) {
                        // Results are appended without clearing first. This works because the
                        // method runs once, from iniView. The for loop keeps cateStringList
                        // index-aligned with cateList, and a null title throws.
                        cateList.addAll(bean.dataList!!)
                        for (bean in cateList) {
                            cateStringList.add(bean.title!!)
                        }
                    }
                }
            }
        } else if (orderType == "1") {
            scopeNet {
                val bean = getSecondCateList()
                if (bean.result == "0") {
                    if (!bean.dataList.isNullOrEmpty()) {
                        cateList.addAll(bean.dataList!!)
                        for (bean in cateList) {
                            cateStringList.add(bean.title!!)
                        }
                    }
                }
            }
        }
    }

    //获取二级列表
    fun getSecondList() {
        secondCateList.clear()
        secondStringCateList.clear()
        if (orderType == "0") {
            scopeNet {
                val bean = getWasteList(cateId)
                if (bean.result == "0") {
                    if (!bean.dataList.isNullOrEmpty()) {
                        // The lists were emptied when the request started, so an empty or failed
                        // response leaves none of the previous category's items.
                        secondCateList.clear()
                        secondStringCateList.clear()
                        secondCateList.addAll(bean.dataList!!)
                        // This rebuilds the title list in the same order, so dialog position it
                        // maps to secondCateList[it].
                        for (bean in secondCateList) {
                            secondStringCateList.add(bean.title!!)
                        }
                    }
                }
            }
        } else if (orderType == "1") {
            scopeNet {
                val bean = getSecondList(cateId)
                if (bean.result == "0") {
                    if (!bean.dataList.isNullOrEmpty()) {
                        secondCateList.clear()
                        secondStringCateList.clear()
                        secondCateList.addAll(bean.dataList!!)
                        for (bean in secondCateList) {
                            secondStringCateList.add(bean.title!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * This second GATT handle is separate from the bluetoothClient connection, and it is released
     * in finish and onDestroy.
     */
    private var mGatt: BluetoothGatt? = null
    /**
     * totalWeight starts at 0.0 and is only read in this file. Mode 1 confirm refuses while it is
     * still 0.0.
     */
    var newWeight = 0.0
    var totalWeight = 0.0
    private var connectFlag = false
    var serviceUUID: UUID? = null
    var characterUUID: UUID? = null
    lateinit var weightList: ArrayList<DataListBean>
    private fun connectDevice() {
        // The library gets up to 3 connect attempts of 30000 ms each, and up to 3 service
        // discoveries of 20000 ms each, before the callback reports failure.
        val options =
            BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(30000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(20000)
                .build()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(device_mac)
        // The callback runs after the library finishes all retries, so connectFlag and weightType
        // stay at their earlier values until it returns.
        MyApp.bluetoothClient.connect(device_mac, options) { code, profile ->
            if (code == Constants.REQUEST_SUCCESS) {
                connectFlag = true
                weightType = 1
                val UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
                val UUID_CHARACTER_NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
                // These fixed UUIDs are only fallbacks. They are used for notify when no
                // characteristic has the flag.
                serviceUUID = UUID_SERVICE
                characterUUID = UUID_CHARACTER_NOTIFY
                val services = profile.services
                // Every service is scanned without a break, so the last flagged characteristic
                // found wins. For example, flagged characteristics in services A and then B leave
                // B's UUIDs.
                for (service in services) {
                    for (character in service.characters) {
                        // 16: characteristic with notify property
                        if ((character.property and 16) != 0) {
                            serviceUUID = service.uuid
                            characterUUID = character.uuid
                        }
                    }
                }
                // A second GATT link is opened through the platform API alongside bluetoothClient,
                // with autoConnect true. On M and above TRANSPORT_LE forces a Low Energy link. It
                // is closed in finish() and onDestroy().
                mGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    device.connectGatt(this, true, GattCallbackOne(this), BluetoothDevice.TRANSPORT_LE)
                } else {
                    device.connectGatt(this, true, GattCallbackTwo(this))
                }
                // Weight notifications go to WeightNotifyResponse, which is given the activity and
                // the binding.
                MyApp.bluetoothClient.notify(
                    device_mac, serviceUUID, characterUUID,
                    WeightNotifyResponse(this, binding)
                )
            } else {
                // On failure the mode falls back by user_type, as when no address is saved.
                // connectFlag stays false, so btnDzc refuses taps.
                Log.e("-------", "$code")
                connectFlag = false
                if (user_type == "1") {
                    weightType = 1
                } else if (user_type == "0") {
                    weightType = 2
                }
            }
        }
    }

    override fun onClick() {
        // Scale mode is allowed only after a successful connect. On success it shows the scale
        // panel, hides the manual panel and swaps the two buttons' fill and text colours.
        binding.btnDzc.onClick {
            if (!connectFlag) {
                Toaster.show("请先到个人中心->添加电子秤")
                return@onClick
            }
            weightType = 1
            binding.llDzc.visible()
            binding.llSdlr.gone()
            binding.btnDzc.setBackgroundResource(R.drawable.bg_login_btn_red)
            binding.btnSdsr.setBackgroundResource(R.drawable.border_ea3e23_25dp)
            binding.btnSdsr.setTextColor(Color.parseColor("#333333"))
            binding.btnDzc.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.btnSdsr.onClick {
            // user_type "1" cannot switch to manual entry. Only "0" can. Any other value makes the
            // tap do nothing.
            if (user_type == "1") {
                toast("企业回收员只能用电子秤称重")
            } else if (user_type == "0") {
                weightType = 2
                binding.llSdlr.visible()
                binding.llDzc.gone()
                binding.btnDzc.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                binding.btnSdsr.setBackgroundResource(R.drawable.bg_login_btn_red)
                binding.btnDzc.setTextColor(Color.parseColor("#333333"))
                binding.btnSdsr.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        // The title list goes to the dialog, and the selection is handled by CarTypeItemClick with
        // the binding and this activity.
        binding.btnCarType.onClick {
            SingleSelectDialogFra2().setData("旧物分类", cateStringList,
                CarTypeItemClick(binding, this@NewGoodsAct), 0)
                .show(supportFragmentManager, "SingleSelectDialogFra2")
        }
        binding.btnCategory.onClick {
            // An empty cateId means no category has been chosen, and secondStringCateList would
            // still be empty.
            if (cateId.isEmpty()) {
                toast("请先选择旧物分类")
                return@onClick
            }
            if (orderType == "0") {
                SingleSelectDialogFra2().setData("回收项目", secondStringCateList, {
                    // Index it is read from both parallel lists, so they must keep the same order
                    // and length.
                    binding.btnCategory.text = secondStringCateList[it]
                    goodsId = secondCateList[it].id.toString()
                    goodsType = secondCateList[it].type.toString()
                    // Item type "0" is counted in pieces and type "1" is weighed. Any other type
                    // changes no panels, but goodsType is still stored and confirm ignores it.
                    if (secondCateList[it].type == "0") {
                        binding.llNumber.visible()
                        binding.llWeight.gone()
                    } else if (secondCateList[it].type == "1") {
                        binding.llNumber.gone()
                        binding.llWeight.visible()
                        when (weightType) {
                            1 -> {
                                binding.llWeightWay.visible()
                                if (user_type == "1") {
                                    // Once hidden, btnSdsr and btnDzc are made visible again
                                    // nowhere in this file, so the hidden button stays hidden
                                    // while the screen is open.
                                    binding.btnSdsr.gone()
                                }
                                binding.llDzc.visible()
                                binding.llSdlr.gone()
                                binding.btnDzc.setBackgroundResource(R.drawable.bg_login_btn_red)
                                binding.btnSdsr.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                                binding.btnSdsr.setTextColor(Color.parseColor("#333333"))
                                binding.btnDzc.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            2 -> {
                                binding.llWeightWay.visible()
                                if (!connectFlag) {
                                    binding.btnDzc.gone()
                                }
                                binding.llSdlr.visible()
                                binding.llDzc.gone()
                                binding.btnDzc.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                                binding.btnSdsr.setBackgroundResource(R.drawable.bg_login_btn_red)
                                binding.btnDzc.setTextColor(Color.parseColor("#333333"))
                                binding.btnSdsr.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                    }
                }, 0).show(supportFragmentManager, "SingleSelectDialogFra2")
            } else if (orderType == "1") {
                SingleSelectDialogFra2().setData("回收项目", secondStringCateList, {
                    // Same selection logic as the orderType "0" branch. Here the label comes from
                    // the bean's title, and the panel switch runs after the mode styling.
                    binding.btnCategory.text = secondCateList[it].title
                    goodsId = secondCateList[it].id.toString()
                    goodsType = secondCateList[it].type.toString()
                    if (secondCateList[it].type == "0") {
                        binding.llNumber.visible()
                        binding.llWeight.gone()
                    } else if (secondCateList[it].type == "1") {
                        when (weightType) {
                            1 -> {
                                binding.llWeightWay.visible()
                                if (user_type == "1") {
                                    binding.btnSdsr.gone()
                                }
                                binding.llDzc.visible()
                                binding.llSdlr.gone()
                                binding.btnDzc.setBackgroundResource(R.drawable.bg_login_btn_red)
                                binding.btnSdsr.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                                binding.btnSdsr.setTextColor(Color.parseColor("#333333"))
                                binding.btnDzc.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                            2 -> {
                                binding.llWeightWay.visible()
                                binding.llSdlr.visible()
                                if (!connectFlag) {
                                    binding.btnDzc.gone()
                                }
                                binding.llDzc.gone()
                                binding.btnDzc.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                                binding.btnSdsr.setBackgroundResource(R.drawable.bg_login_btn_red)
                                binding.btnDzc.setTextColor(Color.parseColor("#333333"))
                                binding.btnSdsr.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                        binding.llNumber.gone()
                        binding.llWeight.visible()
                    }
                }, 0).show(supportFragmentManager, "SingleSelectDialogFra2")
            }
        }
        binding.btnConfirm.onClick {
            // goodsType stays empty until an item is picked, so confirm does nothing before that.
            if (goodsType == "0") {
                if (binding.et1.text().isEmpty()) {
                    toast("请输入件数")
                    return@onClick
                }
                // Each confirm appends another entry to goodsList before AddPlateOrderAction runs.
                goodsList.add(GoodsDto(goodsId, binding.et1.text()))
                scopeDialog { AddPlateOrderAction(this@NewGoodsAct).run(this) }
            } else if (goodsType == "1") {
                when (weightType) {
                    1 -> {
                        // Mode 1 sends totalWeight as a string, for example 2.5 becomes "2.5".
                        // Mode 2 sends et2's text as typed, and neither mode sends a count.
                        if (totalWeight == 0.0) {
                            toast("请先使用电子秤称重")
                            return@onClick
                        }
                        goodsList.add(GoodsDto(goodsId, null, totalWeight.toString()))
                    }
                    2 -> {
                        if (binding.et2.text().isEmpty()) {
                            toast("请输入重量")
                            return@onClick
                        }
                        goodsList.add(GoodsDto(goodsId, null, binding.et2.text()))
                    }
                }
                scopeDialog { AddPlateOrderAction(this@NewGoodsAct).run(this) }
            }
        }
    }

    /**
     * These are two pairs of parallel lists. Entry i of each string list is the title of entry i
     * in its bean list, which lets the dialogs' position index reach the bean.
     */
    var cateStringList: ArrayList<String> = arrayListOf()
    var cateList: ArrayList<DataListBean> = arrayListOf()
    var secondStringCateList: ArrayList<String> = arrayListOf()
    var secondCateList: ArrayList<DataListBean> = arrayListOf()

    override fun title(): String = "新增旧物"

    override fun startPadding(): Boolean = true

    /**
     * The scale link is dropped on finish as well as in onDestroy. mGatt is closed here without
     * being nulled, so onDestroy can call close on it again.
     */
    override fun finish() {
        super.finish()
        MyApp.bluetoothClient.disconnect(device_mac)
        mGatt?.close()
    }

    /**
     * Teardown runs before super.onDestroy, and mGatt is nulled so no later call reaches the
     * closed handle.
     */
    override fun onDestroy() {
        MyApp.bluetoothClient.disconnect(device_mac)
        mGatt?.close()
        mGatt = null
        super.onDestroy()
    }
}
