/*
 * Pairs the app with a scale. Turning the switch on starts an LE scan whose hits fill devices and
 * the list; turning it off stops the scan and empties both. Tapping a listed device's text
 * connects to it. Only a successful connect stores its address and name and closes the page with
 * RESULT_OK. showConnected reflects the stored device_mac, and the disconnect button drops the
 * link and clears both values.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.brv.utils.models
import com.elvora.base.BaseActivity
import com.elvora.bean.DeviceBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.toast
import com.elvora.extension.visible
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.dorrivik.sysxrecycler.MyApp
import com.dorrivik.sysxrecycler.R
import com.dorrivik.sysxrecycler.databinding.ActDeviceAddBinding
import com.dorrivik.sysxrecycler.ext.device_mac
import com.dorrivik.sysxrecycler.ext.device_name
import com.dorrivik.sysxrecycler.ui.home.adapter.deviceList

/**
 * 添加电子秤: searches the Bluetooth devices in range, and the one tapped and connected is kept as
 * the bound scale (device_mac / device_name) that weighing reads from.
 */
class DeviceAddAct : BaseActivity<ActDeviceAddBinding>() {
    /**
     * Holds the found devices, unique by address. The same list is handed to the recycler after
     * each change.
     */
    private val devices = mutableListOf<DeviceBean>()

    override fun getViewBinding() = ActDeviceAddBinding.inflate(layoutInflater)

    override fun title() = "添加电子秤"

    override fun iniView() {
        binding.recycler.deviceList().apply {
            // getModel() is the DeviceBean of the row whose tv was tapped.
            onClick(R.id.tv) { connect(getModel()) }
        }
        showConnected()
    }

    override fun onClick() {
        binding.switchBlueTooth.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) search() else {
                MyApp.bluetoothClient.stopSearch()
                devices.clear()
                binding.recycler.models = devices
            }
        }
        binding.btnDisconnection.onClick {
            MyApp.bluetoothClient.disconnect(device_mac)
            device_mac = ""
            device_name = ""
            showConnected()
        }
    }

    private fun showConnected() {
        if (device_mac.isEmpty()) {
            binding.rlHasConnect.gone()
            binding.llDetail.gone()
            binding.btnDisconnection.gone()
        } else {
            binding.tvDeviceName.text = device_name
            binding.rlHasConnect.visible()
            binding.llDetail.visible()
            binding.btnDisconnection.visible()
        }
    }

    private fun search() {
        devices.clear()
        binding.tvError.text = ""
        // Runs three LE scan rounds of 3000 ms each.
        val request = SearchRequest.Builder().searchBluetoothLeDevice(3000, 3).build()
        MyApp.bluetoothClient.search(request, object : SearchResponse {
            override fun onSearchStarted() {}

            override fun onDeviceFounded(device: SearchResult) {
                // A device seen again in a later round is ignored, so each address appears once.
                if (devices.none { it.address == device.address }) {
                    devices.add(DeviceBean(device.name, device.address))
                    binding.recycler.models = devices
                }
            }

            override fun onSearchStopped() {
                // The error text appears only when a search ends with nothing found. search()
                // clears it before starting.
                if (devices.isEmpty()) binding.tvError.text = "未搜索到设备"
            }

            override fun onSearchCanceled() {}
        })
    }

    private fun connect(device: DeviceBean) {
        val options = BleConnectOptions.Builder()
            .setConnectRetry(3)
            .setConnectTimeout(30000)
            .build()
        MyApp.bluetoothClient.connect(device.address, options) { code, _ ->
            if (code == Constants.REQUEST_SUCCESS) {
                // A null address or name is stored as an empty string. An empty device_mac reads
                // as no scale bound.
                device_mac = device.address ?: ""
                device_name = device.name ?: ""
                toast("连接成功")
                setResult(RESULT_OK)
                finish()
            } else {
                binding.tvError.text = "连接失败，请重试"
            }
        }
    }
}
