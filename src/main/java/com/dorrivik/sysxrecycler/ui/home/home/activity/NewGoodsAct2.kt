/*
 * Screen for adding one recycled item to an order. It loads a first-level category list, then a
 * second-level list for the chosen category, and records either a piece count or a weight before
 * submitting. The intent's order type ("0" or "1") picks which pair of API calls fills the lists
 * and which item-click handler the project dialog gets. When a scale MAC is stored, connectDevice
 * links to it over BLE and subscribes to a notify characteristic; otherwise weightType follows the
 * user type. Click handlers, dialog callbacks and BLE callbacks all read and write the shared
 * internal fields, such as cateId, goodsId, goodsType, totalWeight and weightType.
 */
package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Color
import android.os.Build
import android.util.Log
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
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
import com.dorrivik.sysxrecycler.ext.getDevice_mac
import com.dorrivik.sysxrecycler.ext.getUser_type
import com.dorrivik.sysxrecycler.ui.home.adapter.weightList
import com.dorrivik.sysxrecycler.widget.SingleSelectDialogFra2
import java.util.UUID

/**
 * The fields are internal so the helper callback classes this activity passes itself to can update
 * selection and weight state directly.
 */
class NewGoodsAct2 : BaseActivity<ActNewGoodsBinding>() {
    /**
     * Set to true when the scale connection succeeds and to false when it fails.
     */
    internal var connectFlag = false
    /**
     * Each confirm appends one GoodsDto here before the submit call runs.
     */
    internal lateinit var goodsList: ArrayList<GoodsDto>
    /**
     * A confirm in scale mode is refused while this is still 0.0.
     */
    internal var totalWeight: Double = 0.0
    internal var newWeight: Double = 0.0
    internal var orderId: String = ""
    internal var cateId: String = ""
    internal var goodsId: String = ""
    internal var goodsType: String = ""

    private var orderType: String = ""
    /**
     * User type "1" never gets manual mode, because btnSdsr only switches for type "0"; any other
     * type keeps the default of 1.
     */
    internal var weightType: Int = 1 //电子秤1，手动输入2
    private var mGatt: BluetoothGatt? = null // BLE服务
    /**
     * Assigned only in the successful connect callback, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var serviceUUID: UUID
    internal lateinit var characterUUID: UUID

    /**
     * Backs the weight rows in the recycler.
     */
    internal lateinit var weightList: ArrayList<DataListBean>
    var cateStringList = arrayListOf<String>()
    var cateList: ArrayList<DataListBean> = arrayListOf()
    var secondStringCateList = arrayListOf<String>()
    var secondCateList: ArrayList<DataListBean> = arrayListOf()

    override fun title() = "新增旧物"
    override fun getViewBinding() = ActNewGoodsBinding.inflate(layoutInflater)
    override fun startPadding() = true
    override fun iniView() {
        goodsList = arrayListOf()
        orderId = getIntentString("id")
        orderType = getIntentString("type")
        weightList = arrayListOf()
        // Seeds one empty row so the list shows an entry before imgAdd is tapped.
        weightList.add(DataListBean())

        binding.apply {
            // With a bound scale, weightType is decided later, inside the connect callback, rather
            // than here.
            if (getDevice_mac().isNotEmpty()) {//已绑定秤
                connectDevice()
            } else {//未绑定秤
                // A user type other than "1" or "0" leaves weightType at its default of 1.
                when (getUser_type()) {
                    "1" -> {//企业回收员
                        this@NewGoodsAct2.weightType = 1
                    }
                    "0" -> {//个人回收员
                        this@NewGoodsAct2.weightType = 2
                    }
                }
            }

            // The imgAdd handler is registered before models is set, so the first row already has
            // it.
            weightList(recycler).apply {
                onClick(R.id.imgAdd) { _, _ ->
                    weightList.add(DataListBean())
                    // A full refresh redraws every row after the new empty entry is appended at
                    // the end.
                    this.notifyDataSetChanged()
                }
                models = weightList
            }

            getFirstList()
        }
    }

    /**
     * Only order types "0" and "1" load anything; any other type leaves both category lists empty.
     * Results are appended without clearing, and a non-"0" result or an empty dataList leaves the
     * lists as they were.
     */
    private fun getFirstList() {//获取旧物第一类
        if (orderType == "0") {//上门回收
            scopeNet {
                val bean = getWasteCateList()
                if (bean.result == "0") {
                    if (bean.dataList?.isNotEmpty() == true) {
                        cateList.addAll(bean.dataList!!)
                        for (item in cateList) {
                            // Each title is asserted non-null, so a null title throws and stops
                            // the rest of the titles from being added.
                            cateStringList.add(item.title!!)
                        }
                    }
                }
            }
        } else if (orderType == "1") {//集中回收
            scopeNet {
                val bean = getSecondCateList()
                if (bean.result == "0") {
                    if (bean.dataList?.isNotEmpty() == true) {
                        cateList.addAll(bean.dataList!!)
                        for (item in cateList) {
                            cateStringList.add(item.title!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both lists are emptied first, so an empty or failed response leaves no entries of the
     * previous category.
     */
    internal fun getSecondList() {
        secondCateList.clear()
        secondStringCateList.clear()
        if (orderType == "0") {//上门回收
            scopeNet {
                // cateId is the first-level selection, and the dialog callbacks are expected to
                // set it before this runs.
                val bean = getWasteList(cateId)
                if (bean.result == "0") {
                    if (bean.dataList?.isNotEmpty() == true) {
                        secondCateList.clear()
                        secondStringCateList.clear()
                        secondCateList.addAll(bean.dataList!!)
                        for (item in secondCateList) {
                            secondStringCateList.add(item.title!!)
                        }
                    }
                }
            }
        } else if (orderType == "1") {//集中回收
            scopeNet {
                val bean = getSecondList(cateId)
                if (bean.result == "0") {
                    if (bean.dataList?.isNotEmpty() == true) {
                        secondCateList.clear()
                        secondStringCateList.clear()
                        secondCateList.addAll(bean.dataList!!)
                        for (item in secondCateList) {
                            secondStringCateList.add(item.title!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The library connection supplies the service profile, while a separate GATT connection is
     * opened on the same MAC once that connection succeeds.
     */
    private fun connectDevice() {
        //连接配置
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)//连接如果失败重试3次
            .setConnectTimeout(30000)   //连接超时30s
            .setServiceDiscoverRetry(3)  //发现服务如果失败重试3次
            .setServiceDiscoverTimeout(20000)  //发现服务超时20s
            .build()

        //根据mac地址获取蓝牙设备
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Resolved up front because the success callback needs a BluetoothDevice for connectGatt.
        val device2 = bluetoothAdapter.getRemoteDevice(getDevice_mac())

        // The callback receives a result code plus the discovered profile; only REQUEST_SUCCESS
        // enters the setup branch.
        MyApp.bluetoothClient.connect(getDevice_mac(), options) { code, profile ->
            if (code == Constants.REQUEST_SUCCESS) {
                connectFlag = true
                weightType = 1
                //连接成功
                binding.apply {
                    //    设备连接成功。通信的SERVICE_UUID，WRITE_UUID，NOTIFY_UUID
                    serviceUUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
                    characterUUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb") //蓝牙模块的UUID
                    //查找支持通知的特征
                    profile.apply {
                        for (service in getServices()) {
                            for (character in service.characters) {
                                // Any characteristic with the NOTIFY bit set is picked, whatever
                                // other properties it has; if several match, the last one wins.
                                if ((character.property and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                    serviceUUID = service.uuid
                                    characterUUID = character.uuid
                                }
                            }
                        }
                    }
                    //获取gatt服务
                    mGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        device2.connectGatt(this@NewGoodsAct2, true, ConnectDeviceGattCallback(this@NewGoodsAct2), BluetoothDevice.TRANSPORT_LE)
                    } else {
                        device2.connectGatt(this@NewGoodsAct2, true, ConnectDeviceGattCallbackLegacy(this@NewGoodsAct2))
                    }
                    // Subscribes with whichever service and characteristic the scan left in place;
                    // incoming data is handled by ConnectDeviceNotifyResponse, which is given the
                    // binding.
                    MyApp.bluetoothClient.notify(getDevice_mac(), serviceUUID, characterUUID, ConnectDeviceNotifyResponse(this@NewGoodsAct2, binding))
                }
            } else {
                // On failure, weightType is chosen by user type exactly as in iniView when no
                // scale is bound.
                Log.e("-------", code.toString())
                connectFlag = false
                when (getUser_type()) {
                    "1" -> {//企业回收员
                        weightType = 1
                    }
                    "0" -> {//个人回收员
                        weightType = 2
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            // Scale mode is allowed for every user type; the two buttons swap their filled and
            // outlined backgrounds and text colours.
            btnDzc.onClick {
                weightType = 1
                this.llDzc.visible()
                this.llSdlr.gone()
                this.btnDzc.setBackgroundResource(R.drawable.bg_login_btn_red)
                this.btnSdsr.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                this.btnSdsr.setTextColor(Color.parseColor("#333333"))
                this.btnDzc.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // Type "1" only gets a toast and type "0" switches to manual entry; any other type
            // does nothing.
            btnSdsr.onClick {
                when (getUser_type()) {
                    "1" -> {//企业回收员
                        toast("企业回收员只能用电子秤称重")
                    }
                    "0" -> {//个人回收员
                        weightType = 2
                        this.llSdlr.visible()
                        this.llDzc.gone()
                        this.btnDzc.setBackgroundResource(R.drawable.border_ea3e23_25dp)
                        this.btnSdsr.setBackgroundResource(R.drawable.bg_login_btn_red)
                        this.btnDzc.setTextColor(Color.parseColor("#333333"))
                        this.btnSdsr.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }


            }
            btnCarType.onClick {
                // The dialog shows only the titles, so the callback must map the chosen position
                // back to cateList.
                SingleSelectDialogFra2().setData("旧物分类", cateStringList, OnCarTypeItemClick(this@apply,this@NewGoodsAct2), 0)
                    .show(supportFragmentManager, "SingleSelectDialogFra2")
            }
            btnCategory.onClick {
                // Without a first-level category the second list has not been loaded for the
                // current choice, so the dialog is blocked.
                if (cateId.isEmpty()) {
                    toast("请先选择旧物分类")
                    return@onClick
                }

                // The two order types get different callback classes over the same title list.
                if (orderType == "0") {//上门回收
                    SingleSelectDialogFra2().setData("回收项目", secondStringCateList, OnCategoryItemClick(this@apply,this@NewGoodsAct2), 0)
                        .show(supportFragmentManager, "SingleSelectDialogFra2")
                } else if (orderType == "1") {//集中回收
                    SingleSelectDialogFra2().setData("回收项目", secondStringCateList, OnSecondCategoryItemClick(this@apply,this@NewGoodsAct2), 0)
                        .show(supportFragmentManager, "SingleSelectDialogFra2")
                }

            }
            btnConfirm.onClick {
                // goodsType "0" means count and "1" means weight; any other value, including the
                // initial empty string, makes confirm do nothing.
                when (goodsType) {
                    "0" -> {//计件
                        if (et1.text().isEmpty()) {
                            toast("请输入件数")
                            return@onClick
                        }
                        // Piece mode sends the raw text of et1 as the count.
                        val goods = GoodsDto(goodsId, et1.text())
                        goodsList.add(goods)
                        scopeDialog {
                            this@NewGoodsAct2.submitCountGoods()
                        }
                    }
                    "1" -> {//计重
                        when (weightType) {
                            1 -> {//电子称
                                if (totalWeight == 0.0){
                                    toast("请先使用电子秤称重")
                                    return@onClick
                                }
                                // The double is sent as its string form, so 2.5 becomes "2.5".
                                val goods = GoodsDto(goodsId, weight = totalWeight.toString())
                                goodsList.add(goods)
                            }
                            2 -> {//手动输入
                                if (et2.text().isEmpty()) {
                                    toast("请输入重量")
                                    return@onClick
                                }
                                val goods = GoodsDto(goodsId, weight = et2.text())
                                goodsList.add(goods)
                            }
                        }
                        // Runs for both weighing modes once their checks pass.
                        scopeDialog {
                            this@NewGoodsAct2.submitWeightGoods()
                        }
                    }
                }
            }
        }

    }

    /**
     * The BLE link and the GATT handle are released here and again in onDestroy, whichever runs
     * first.
     */
    override fun finish() {
        super.finish()
        MyApp.bluetoothClient.disconnect(getDevice_mac())
        mGatt?.close()
    }

    override fun onDestroy() {
        MyApp.bluetoothClient.disconnect(getDevice_mac())
        mGatt?.close()
        // Cleared so that nothing later can reach the closed GATT through mGatt.
        mGatt = null
        super.onDestroy()
    }


}
