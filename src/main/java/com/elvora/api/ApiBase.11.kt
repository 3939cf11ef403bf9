package com.elvora.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.GoodsDto
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

// Suspending API helpers: each posts a request through the net library and
// awaits the converted BaseBean result.
private const val  addPlateOrderInfo="addPlateOrderInfo"

/**
 * Items pass through toJson before going into the JSON body next to id.
 */
suspend fun CoroutineScope.addPlateOrderInfo(id:String,items:ArrayList<GoodsDto>) = Post<BaseBean<DataListBean>>(addPlateOrderInfo){
    json("id" to id,"items" to items.toJson())

}.await()
private const val  getHsyWlInfo="getHsyWlInfo"
private fun BodyRequest.getHsyWlInfoBlock(id: Int?=null,wlNumber:String?=null){
    param("id", id)
    param("wlNumber", wlNumber)
}

/**
 * Called with no arguments, so id and wlNumber stay at their null defaults.
 */
suspend fun CoroutineScope.getHsyWlInfo()= Post<BaseBean<DataListBean>>(getHsyWlInfo){
    getHsyWlInfoBlock()
}.await()

private const val  saveWlShou="saveWlShou"

private fun BodyRequest.saveWlShouBlock(id:Int?=null,cfmWlNumber: String="",wtLink:String=""){
    param("id", id)
    param("cfmWlNumber", cfmWlNumber)
    param("wtLink", wtLink)
}

/**
 * Sends only the block defaults: a null id and empty cfmWlNumber and wtLink.
 */
suspend fun CoroutineScope.saveWlShou() =
    Post<BaseBean<DataListBean>>(saveWlShou) { saveWlShouBlock() }.await()

private const val  getHsyAllZizhiList="getHsyAllZizhiList"

private fun BodyRequest.getHsyAllZizhiListBlock(pageNumber:Int?=1,pageSize:Int?=10){
    param("pageNumber", pageNumber)
    param("pageSize", pageSize)
}

/**
 * Always requests the first page with ten entries, because the block's defaults are never
 * overridden here.
 */
suspend fun CoroutineScope.getHsyAllZizhiList() =
    Post<BaseBean<DataListBean>>(getHsyAllZizhiList) { getHsyAllZizhiListBlock() }.await()
