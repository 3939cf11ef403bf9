package com.dorrivik.sysxrecycler.ui.home.home.activity

import android.bluetooth.BluetoothGattCallback

/** Callback of the scale's GATT link that NewGoodsAct opens over LE (Android M and above). */
internal class GattCallbackOne(private val act: NewGoodsAct) : BluetoothGattCallback()
