package com.elvora.api

import com.drake.net.Post
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.EditGoodsDto
import com.elvora.extension.toJson
import kotlinx.coroutines.CoroutineScope

//编辑盘点单
suspend fun CoroutineScope.editPlateOrderDate(id: String,yuDate: String)
= Post<BaseBean<DataListBean>>("editPlateOrderDate"){
    // yuDate is sent exactly as given; no date formatting or validation happens here.
    json("id" to id,"yuDate" to yuDate)
}.await()

//编辑菜品
suspend fun CoroutineScope.editPlateOrderInfo(id: String,amount: String,items: ArrayList<EditGoodsDto>)
= Post<BaseBean<DataListBean>>("editPlateOrderInfo"){
    // items is turned into a JSON string first, so the body carries it as a quoted string field
    // rather than a nested array.
    json("id" to id,"amount" to amount,"items" to items.toJson())
}.await()

//编辑数量
suspend fun CoroutineScope.editPlateOrderAmount(id: String,amount: String)
= Post<BaseBean<DataListBean>>("editPlateOrderAmount"){
    json("id" to id,"amount" to amount)
}.await()

//通知接单
suspend fun CoroutineScope.hsyConfirmPlateOrder(id: String)
= Post<BaseBean<DataListBean>>("hsyConfirmPlateOrder"){
    json("id" to id)
}.await()

//接单
suspend fun CoroutineScope.confirmPlateOrder(id: String)
= Post<BaseBean<DataListBean>>("confirmPlateOrder"){
    json("id" to id)
}.await()

//拒绝
suspend fun CoroutineScope.denyPlateOrder(id: String,msg: String)
= Post<BaseBean<DataListBean>>("denyPlateOrder"){
    json("id" to id,"msg" to msg)
}.await()

//订单变更通知
suspend fun CoroutineScope.plateOrderChangeNotice(id: String)
= Post<BaseBean<DataListBean>>("plateOrderChangeNotice"){
    json("id" to id)
}.await()

//自提
suspend fun CoroutineScope.deliverPlateOrder(id: String)
= Post<BaseBean<DataListBean>>("deliverPlateOrder"){
    json("id" to id)
}.await()

//盘点
suspend fun CoroutineScope.finishPlateOrder(id: String)
= Post<BaseBean<DataListBean>>("finishPlateOrder"){
    json("id" to id)
}.await()

//售罄
suspend fun CoroutineScope.salesOut(id: String)
= Post<BaseBean<DataListBean>>("salesOut"){
    json("id" to id)
}.await()

//优惠列表
suspend fun CoroutineScope.getPlateYhList()
= Post<BaseBean<PlateYhBean>>("getPlateYhList").await()

//添加优惠
suspend fun CoroutineScope.addPlateYh(bean:Item)
= Post<BaseBean<DataListBean>>("addPlateYh"){
    // The whole Item is serialized as the body, so its property names become the request keys.
    json(bean)
}.await()

//修改优惠
suspend fun CoroutineScope.upPlateYh(bean:Item)
= Post<BaseBean<DataListBean>>("upPlateYh"){
    // Same body shape as addPlateYh: every Item property is sent.
    json(bean)
}.await()

//删除优惠
suspend fun CoroutineScope.delPlateYh(id:String)
= Post<BaseBean<DataListBean>>("delPlateYh"){
    json("id" to id)
}.await()

//打印开关
suspend fun CoroutineScope.printSw(on_Off:Int)
        = Post<BaseBean<DataListBean>>("printSw"){
    // The key keeps the on_Off spelling, and the value goes out as a JSON number, not a string.
    json("on_Off" to on_Off)
}.await()
