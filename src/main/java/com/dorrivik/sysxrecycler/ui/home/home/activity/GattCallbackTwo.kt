package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.bluetooth.BluetoothGattCallback

/** Callback of the scale's GATT link that NewGoodsAct opens below Android M. */
internal class GattCallbackTwo(private val act: NewGoodsAct) : BluetoothGattCallback()
