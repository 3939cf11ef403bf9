package com.dorrivik.sysxrecycler.api

import com.drake.net.Post
import com.elvora.bean.DataListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

/** The home requests that selectTextDialog makes as calls on an instance. */
class HomeApi {
    class Result(val data: ArrayList<DataListBean>? = null)

    /** Goods, devices and skills (type 1) or arrival times (type 6) of a category, a page of [size]. */
    fun equipmentList(type: Int, size: Int, key: String, cateId: String): Deferred<Result> =
        CoroutineScope(Dispatchers.IO).Post("equipmentList") {
            json("type" to type, "pageSize" to size, "key" to key, "cateId" to cateId)
        }

    companion object {
        val instance = HomeApi()
    }
}
