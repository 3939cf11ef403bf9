/*
 * Declares suspend extension functions on CoroutineScope, one per server endpoint, each sending a
 * POST to a relative path and returning the reply converted into a BaseBean wrapping the payload
 * type chosen for that endpoint. Most use the Net Post builder, fill the body inside its lambda
 * with json(...) key pairs, and suspend on await(). Eight functions spell the pipeline out by hand
 * instead: build a BodyRequest, run the global request interceptor if one is set, record the
 * result KType, execute synchronously on Dispatchers.IO, and convert the response. No state is
 * shared between functions apart from NetConfig and the calling scope's context.
 */
package com.elvora.api

import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.elvora.bean.BalanceBean
import com.elvora.bean.BaseBean
import com.elvora.bean.DataListBean
import com.elvora.bean.DetailCategoryBean
import com.elvora.bean.EditGoodsDto
import com.elvora.bean.IncomeBean
import com.elvora.bean.MessageBean
import com.elvora.bean.OrderBean
import com.elvora.bean.PayBean
import com.elvora.bean.PlateYhBean
import com.elvora.bean.PlateYhBean.Item
import com.elvora.bean.PriceBean
import com.elvora.bean.QuotationBean
import com.elvora.bean.RedEnvelopeBean
import com.elvora.bean.RegisterPayBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.toJson
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// Suspend request functions that POST to the unBind, liao order list, bank list and
// first event endpoints and await the converted response in the calling scope.
suspend fun CoroutineScope.unBindHsyWxid(): BaseBean<Any> {
    // The empty lambda sends no body fields, and the reply is declared as BaseBean<Any>, so the
    // payload is not given a concrete type.
    return Post<BaseBean<Any>>("unBindHsyWxid") {
    }.await()
}

suspend fun CoroutineScope.findLiaoHsOrderList(): BaseBean<DataListBean> {
    // Takes no parameters and sends no fields; the reply payload is typed as DataListBean.
    return Post<BaseBean<DataListBean>>("findLiaoHsOrderList") {
    }.await()
}

suspend fun CoroutineScope.findBankList(key: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("findBankList") {
        // key is placed in the body exactly as given, with no trimming or empty check.
        json("key" to key)
    }.await()
}

suspend fun CoroutineScope.getFirstEvent(eventType: String): BaseBean<RedEnvelopeBean> {
    // The path carries the hsyFirstEvent/ prefix, and the reply payload is read as
    // RedEnvelopeBean.
    return Post<BaseBean<RedEnvelopeBean>>("hsyFirstEvent/getFirstEvent") {
        json("eventType" to eventType)
    }.await()
}

// Order requests: each one posts its fields as JSON and converts the reply into a BaseBean.

suspend fun CoroutineScope.reciverPlateOrder(id:String) : BaseBean<DataListBean> {
	// Runs in a new async coroutine on Dispatchers.IO whose parent is a fresh SupervisorJob rather
	// than the calling scope's job. A failure here therefore does not cancel the caller's scope,
	// and cancelling the scope does not cancel this coroutine. The caller only stops waiting when
	// its await() is cancelled, and any exception thrown inside is rethrown from await().
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		// Throws CancellationException before any request is built if the coroutine was already
		// cancelled by the time it starts on the IO thread.
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("reciverPlateOrder")
		request.method = Method.POST

		// Inside async, coroutineContext is the new coroutine's context, which still inherits the
		// calling scope's CoroutineExceptionHandler if the scope has one; that handler, or null,
		// becomes the request group.
		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		// The body must be filled before the interceptor runs so that the interceptor sees the
		// complete request.
		request.json(Pair("id",id))
		   // Runs the globally configured interceptor, if any, before the request is built. Moving
		   // this after buildRequest would leave its changes out of the call that is actually
		   // executed.
		   NetConfig.requestInterceptor?.interceptor(request)
		   // Records the full generic type BaseBean<DataListBean> on the OkHttp request builder
		   // before buildRequest, so the built request carries the DataListBean argument that an
		   // erased Class could not express.
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   // execute() blocks the thread until the response arrives, which is why the whole block
		   // runs on Dispatchers.IO and not on the caller's dispatcher.
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   // The request's converter decodes the body into the type named by the token; the
			   // cast pins the generic result to the declared return type.
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   // NetException subtypes are rethrown unchanged so callers can still tell network
			   // and server errors apart by their type.
			   throw e
		   } catch (e: Throwable) {
			   // Any other failure, such as a parse error or a bad cast, is wrapped in a
			   // ConvertException that carries the response, so the reply that failed conversion
			   // stays available.
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

suspend fun CoroutineScope.isQyOrder(id:String) : BaseBean<Any> {
	// Uses the same hand-built pipeline as reciverPlateOrder, but posts to hsOrder/isQyOrder and
	// converts the reply to BaseBean<Any>.
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("hsOrder/isQyOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		request.json(Pair("id",id))
		   NetConfig.requestInterceptor?.interceptor(request)
		   // The KType set here and the type token below both name BaseBean<Any>; they must be
		   // changed together, or the recorded type and the conversion target will disagree.
		   request.okHttpRequest.setKType(typeOf<BaseBean<Any>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<Any>>(typeTokenOf<BaseBean<Any>>(), response)
			    as BaseBean<Any>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

/**
 * yuguAmount defaults to null; the rest of the pipeline matches reciverPlateOrder.
 */
suspend fun CoroutineScope.gujiaPlateOrder(id:String,yugu:String,yuguAmount: String? = null) : BaseBean<DataListBean> {
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("gujiaPlateOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		// All three pairs are always passed to json, so when yuguAmount is omitted its key is
		// still handed over with a null value rather than left out.
		request.json(Pair("id",id),Pair("yugu",yugu),Pair("yuguAmount",yuguAmount))
		   NetConfig.requestInterceptor?.interceptor(request)
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

suspend fun CoroutineScope.guanbiPlateOrder(id:String,reason:String) : BaseBean<DataListBean> {
	return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
		coroutineContext.ensureActive()
		val request = BodyRequest()
		request.setPath("guanbiPlateOrder")
		request.method = Method.POST

		request.setGroup(coroutineContext[CoroutineExceptionHandler])
		request.tag(null)
		// reason is non-null but may be an empty string, which is sent as is.
		request.json(Pair("id",id),Pair("reason",reason))
		   NetConfig.requestInterceptor?.interceptor(request)
		   request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
		   val response = request.okHttpClient.newCall(request.buildRequest()).execute()
		   try {
			   request.converter.onConvert<BaseBean<DataListBean>>(typeTokenOf<BaseBean<DataListBean>>(), response)
			    as BaseBean<DataListBean>
		   } catch (e: NetException) {
			   throw e
		   } catch (e: Throwable) {
			   throw ConvertException(response, cause = e)
		   }
        }).await()
}

//编辑盘点单
suspend fun CoroutineScope.editPlateOrderDate(id: String,yuDate: String)
= Post<BaseBean<DataListBean>>("editPlateOrderDate"){
    // yuDate is forwarded as a string with no format check in this code.
    json("id" to id,"yuDate" to yuDate)
}.await()

//编辑菜品
suspend fun CoroutineScope.editPlateOrderInfo(id: String,amount: String,items: ArrayList<EditGoodsDto>)
= Post<BaseBean<DataListBean>>("editPlateOrderInfo"){
    // items is run through toJson first, so the items field carries the result of that call rather
    // than the list object; an empty list is still sent.
    json("id" to id,"amount" to amount,"items" to items.toJson())
}.await()

//编辑数量
suspend fun CoroutineScope.editPlateOrderAmount(id: String,amount: String)
= Post<BaseBean<DataListBean>>("editPlateOrderAmount"){
    // amount is a String and is sent without being parsed.
    json("id" to id,"amount" to amount)
}.await()

//通知接单
suspend fun CoroutineScope.hsyConfirmPlateOrder(id: String)
= Post<BaseBean<DataListBean>>("hsyConfirmPlateOrder"){
    // The body holds only the order id; the confirm, change-notice, deliver, finish and salesOut
    // calls below send the same single field to their own paths.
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
    // msg is sent next to id under the "msg" key.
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
    // Passes the whole Item to json instead of key pairs, so the body is built from the object
    // itself.
    json(bean)
}.await()

//修改优惠
suspend fun CoroutineScope.upPlateYh(bean:Item)
= Post<BaseBean<DataListBean>>("upPlateYh"){
    // Sends the Item the same way as addPlateYh, only to the upPlateYh path.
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
    // on_Off is sent as an Int, unlike the string fields elsewhere in this file, and its key keeps
    // the parameter's underscore spelling.
    json("on_Off" to on_Off)
}.await()

// Heartbeat, read-message, delete-messages and user-info request helpers. Each
// builds a POST request, runs it on the IO dispatcher and converts the response.

suspend fun CoroutineScope.hsyHeartBeat(): BaseBean<Any> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        // Path, method, group and tag are set in one apply block, and no body is set, so the
        // heartbeat posts with no fields.
        val request = BodyRequest().apply {
            setPath("common/hsyHeartbeat")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        // The type must be recorded before buildRequest below, because the built request is taken
        // from this builder.
        request.okHttpRequest.setKType(typeOf<BaseBean<Any>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        // The try expression below becomes the value returned from async, either the converted
        // bean or a thrown exception.
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<Any>>()
            // The conversion target BaseBean<Any> matches the KType recorded above.
            converter.onConvert(typeTokenOf, response) as BaseBean<Any>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

suspend fun CoroutineScope.readHsyMsgById(id: String?): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("readHsyMsgById")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
            // id is nullable and is passed to json unchanged, null included; because the body is
            // set inside apply, it is already present when the interceptor runs.
            json("id" to id)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

/**
 * ids defaults to null, so a call with no argument still passes the ids key with a null value.
 */
suspend fun CoroutineScope.delAllHsyMsg(ids: String? = null): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("delAllHsyMsg")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
            json("ids" to ids)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

/**
 * Follows the hsyHeartBeat pipeline with no body, but reads the reply payload as DataListBean.
 */
suspend fun CoroutineScope.getHsyUserInfo(): BaseBean<DataListBean> = NetDeferred(
    async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath("getHsyUserInfo")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            tag(null)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        return@async try {
            val typeTokenOf = typeTokenOf<BaseBean<DataListBean>>()
            converter.onConvert(typeTokenOf, response) as BaseBean<DataListBean>
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
).await()

suspend fun CoroutineScope.getAddressJson(
    level: String
): BaseBean<Any> = Post<BaseBean<Any>>("area/tree") {
    // level is the only body field, and the reply is BaseBean<Any>, so its payload is not given a
    // concrete type.
    json("level" to level)
}.await()

/**
 * The empty builder lambda means no body fields are sent.
 */
suspend fun CoroutineScope.findChargeList(
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("findChargeList") {
}.await()

/**
 * 版本更新
 */
suspend fun CoroutineScope.versionUpdate(
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("versionUpdate") {
}.await()

/**
 * Every field defaults to null, and all five keys are always passed to json. A call that sets only
 * nickname still passes null for icon, phone, code and cateid.
 */
suspend fun CoroutineScope.editHsyUserInfo(
    icon: String? = null,
    nickname: String? = null,
    phone: String? = null,
    code: String? = null,
    cateid: String? = null
): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("editHsyUserInfo") {
    json(
        "icon" to icon,
        "nickname" to nickname,
        "phone" to phone,
        "code" to code,
        "cateid" to cateid
    )
}.await()

// Balance log and bank card requests, each sent as a POST with a JSON body and awaited.
suspend fun CoroutineScope.getMyBankList() =
    Post<BaseBean<DataListBean>>("hsyWallet/myBankCardList") {
    }.await()

/**
 * account has no default but is nullable; bank, province and city default to null.
 */
suspend fun CoroutineScope.addBank(
    account: String?, bank: String? = null, province: String? = null, city: String? = null
) = Post<BaseBean<DataListBean>>("hsyWallet/addBankCard") {
    json(
        "account" to account,
        "bank" to bank,
        "province" to province,
        "city" to city,
    )
}.await()

/**
 * All four filters are optional, and the reply payload is IncomeBean, the same type that
 * getHsyBalanceLogList returns.
 */
suspend fun CoroutineScope.getHsyBalanceLogCount(
    date: String? = null,
    balanceType: String? = null,
    businessType: String? = null,
    isThirdPay: String? = null,
) = Post<BaseBean<IncomeBean>>("balanceLog/getHsyBalanceLogCount") {
    json(
        "date" to date,
        "balanceType" to balanceType,
        "businessType" to businessType,
        "isThirdPay" to isThirdPay,
    )
}.await()

/**
 * Uses the same filters as the count call plus pageNo, but with no defaults, so callers must pass
 * each one, null allowed; pageNo is a String.
 */
suspend fun CoroutineScope.getHsyBalanceLogList(
    pageNo: String?,
    date: String?,
    balanceType: String?,
    businessType: String?,
    isThirdPay: String?
) = Post<BaseBean<IncomeBean>>("balanceLog/getHsyBalanceLogList") {
    json(
        "pageNo" to pageNo,
        "date" to date,
        "balanceType" to balanceType,
        "businessType" to businessType,
        "isThirdPay" to isThirdPay,
    )
}.await()

suspend fun CoroutineScope.editHsyZizhi(title: String, imgs: ArrayList<String>? = null) = Post<BaseBean<DataListBean>>("editHsyZizhi") {
    // imgs?.toJson() yields null when imgs is null, so the imgs key then carries null instead of a
    // converted list.
    json("title" to title, "imgs" to imgs?.toJson())
}.await()

/**
 * No body fields are sent.
 */
suspend fun CoroutineScope.getHsyLevel() = Post<BaseBean<DataListBean>>("hsyInfo/getHsyLevel") {

}.await()

suspend fun CoroutineScope.saveJiaXuOrder() = Post<BaseBean<DataListBean>>("saveJiaXuOrder") {

}.await()

/**
 * orderSn and attach are both required, and the reply payload is BaseBean<Any>.
 */
suspend fun CoroutineScope.orderState(orderSn: String, attach: String) = Post<BaseBean<Any>>("orderState") {
    json("orderSn" to orderSn, "attach" to attach)
}.await()

// Suspending request functions that each post a JSON body and convert the
// response into a BaseBean of DataListBean.

suspend fun CoroutineScope.getTrainList(
    pageNo: String,
    type: String
): BaseBean<DataListBean> {


    // The body is built from explicit Pair values, and pageNo is sent as a String.
    return Post<BaseBean<DataListBean>>("getTrainList") {
        json(
            Pair("pageNo", pageNo),
            Pair("type", type),
        )
    }.await()
}


suspend fun CoroutineScope.saveTrainOrder(
    id: String,
): BaseBean<DataListBean> {


    return Post<BaseBean<DataListBean>>("saveTrainOrder") {
        // type is always the fixed string "1", so callers can only choose the id.
        json(
            Pair("id", id),
            Pair("type", "1"),
        )
    }.await()
}


// Posts to the shared "findKfList" path.
suspend fun CoroutineScope.findHsyKfList(type :String): BaseBean<DataListBean> {


    // type is the only body field.
    return Post<BaseBean<DataListBean>>("findKfList") {
        json(
            Pair("type",type),
        )
    }.await()
}


suspend fun CoroutineScope.zhuxiaoHsy(rtype: String): BaseBean<DataListBean> {

    // rtype is the only body field.
    return Post<BaseBean<DataListBean>>("zhuxiaoHsy") {
        json(
            Pair("rtype", rtype),
        )
    }.await()
}

// Suspend request functions that post a JSON body to the server and return the decoded response.

suspend fun CoroutineScope.saveMsgTxHsy(msgVtxHsy:String?, msgTxHsy:String?): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveMsgTxHsy") {
        // Both fields are nullable and are sent under their parameter names.
        json(
            "msgVtxHsy" to msgVtxHsy, "msgTxHsy" to msgTxHsy
        )
    }.await()

suspend fun CoroutineScope.saveHsqytx(amount:String?, type:String?): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("saveHsqytx") {
        // amount is a nullable String that is sent without being parsed.
        json(
            "amount" to amount, "type" to type
        )
    }.await()

/**
 * key defaults to null, and the reply payload is read as a plain String rather than a bean.
 */
suspend fun CoroutineScope.getBgByKey( key:String?=null
): BaseBean<String> =
    Post<BaseBean<String>>("promotion/graphic/getByKey") {
        json("key" to key)
    }.await()

suspend fun CoroutineScope.getCustMessage( type:String?=null
): BaseBean<DataListBean> =
    Post<BaseBean<DataListBean>>("getCustMessage") {
        // type defaults to null and is sent under the "type" key.
        json("type" to type)
    }.await()

/**
 * 备案订单支付
 *
 * @param orderSn 订单号
 * @param attach  附加信息
 * @param payType 支付方式
 */
suspend fun CoroutineScope.registerOrderPay(orderSn:String,attach:String,payType:String): BaseBean<RegisterPayBean> = Post<BaseBean<RegisterPayBean>>("hsy/registerOrderPay") {
    // All three values are required and are sent under their parameter names; the reply payload is
    // RegisterPayBean.
    json("orderSn" to orderSn,"attach" to attach,"payType" to payType)
}.await()

/**
 * 取消备案
 *
 * @param orderSn 订单号
 * @param attach  附加信息
 */
suspend fun CoroutineScope.cancelRegister(orderSn: String,attach:String) = Post<BaseBean<PayBean>>("hsy/cancelRegister") {
    // Sends the same orderSn and attach fields as registerOrderPay, but reads the reply payload as
    // PayBean.
    json("orderSn" to orderSn,"attach" to attach)
}.await()

/**
 * 保存报价单
 *
 * @param orderId   【订单id】
 * @param quoteType 报价类型
 * @param amount    总价
 */
suspend fun CoroutineScope.saveQuote(orderId: String, 
                                     quoteType : String? = null ,
                                     amount : String? = null ) = Post<BaseBean<QuotationBean> >("hsOrder/saveQuote"){
    // orderId is required, while quoteType and amount default to null and are still passed to
    // json.
    json("orderId" to orderId,"quoteType" to quoteType,"amount" to amount )
}.await()


/**
 * 获取报价单
 *
 * @param id 订单id
 */
suspend fun CoroutineScope.getQuoteSheet(id: String) = Post<BaseBean<QuotationBean>>("hsOrder/getQuoteSheet") {
    // Uses the key id, whereas saveQuote uses orderId for the same order.
    json("id" to id)
}.await()

/**
 * Posts to hsOrder/getTaskOrderItem and reads the reply payload as OrderBean.
 */
suspend fun CoroutineScope.getOrderDetail(id:String) = Post<BaseBean<OrderBean>>("hsOrder/getTaskOrderItem") {
    json("id" to id )
}.await()
suspend fun CoroutineScope.getWasteCateListNew(orderId:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getWasteCateList") {
    // orderId is the only field, and the reply payload is DetailCategoryBean, which all four
    // category and info-list calls here share.
    json("orderId" to orderId )
}.await()
suspend fun CoroutineScope.getWasteListNew(orderId:String,cateId:String,name:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getWasteInfoList") {
    // Adds cateId and name to orderId; name is a required String, so an empty string is the only
    // way to send no name.
    json("orderId" to orderId,
        "cateId" to cateId,
        "name" to name)
}.await()
suspend fun CoroutineScope.getSecondCateListNew(orderId:String) = Post<BaseBean<DetailCategoryBean>>("hsOrder/getSecondCateList") {
    // Takes the same single orderId field as getWasteCateListNew, posted to the second-category
    // path.
    json("orderId" to orderId )
}.await()

//报价样式
suspend fun CoroutineScope.getSecondListNew( orderId: String,cateId: String,name: String): BaseBean<DetailCategoryBean> =
    Post<BaseBean<DetailCategoryBean>> ("hsOrder/getSecondInfoList"){
        // Uses the same three fields as getWasteListNew, posted to the second-info path.
        json(
            "orderId" to orderId,
            "cateId" to cateId,
            "name" to name,
        )
    }.await()
//一口价
suspend fun CoroutineScope.saveFixedPricing( orderId: String,amount: String): BaseBean<Any> =
    Post<BaseBean<Any>> ("hsOrder/saveFixedPricing"){
        // amount is a String sent next to orderId, and the reply payload is untyped BaseBean<Any>.
        json(
            "orderId" to orderId,
            "amount" to amount,
        )
    }.await()
//获取报价单
suspend fun CoroutineScope.getPricingSheet( id: String): BaseBean<PriceBean> =
    Post<BaseBean<PriceBean>> ("hsOrder/getPricingSheet"){
        // Sends the key id, not orderId, and reads the reply payload as PriceBean.
        json(
            "id" to id,
        )
    }.await()
//提交报价
suspend fun CoroutineScope.savePricingSheet( req: ReqSubmitInfo): BaseBean<Any> =
    Post<BaseBean<Any>> ("hsOrder/savePricingSheet"){
        // req goes through toJson before json, so the body comes from that result rather than from
        // key pairs.
        json(req.toJson())
    }.await()

// Top-level request functions for the HSY badge, balance and withdraw endpoints.
// Each one sends a POST request on the IO dispatcher and awaits the converted result.

suspend fun CoroutineScope.hsyBadges(): BaseBean<MessageBean> {
    // No body fields are sent, and the reply payload is MessageBean.
    return Post<BaseBean<MessageBean>>("badges/hsyBadges") {
    }.await()
}

suspend fun CoroutineScope.getHsyBalance(): BaseBean<BalanceBean> {
    // No body fields are sent; the reply payload is BalanceBean, the same type used by
    // getHsqyBalance.
    return Post<BaseBean<BalanceBean>>("hsyBalance/getHsyBalance") {
    }.await()
}

suspend fun CoroutineScope.getHsqyBalance(): BaseBean<BalanceBean> {
    // Shares getHsyBalance's empty body and BalanceBean payload and differs only in path.
    return Post<BaseBean<BalanceBean>>("hsyBalance/getHsqyBalance") {
    }.await()
}

suspend fun CoroutineScope.hsyWithdraw(
    type: String,
    balanceType: String,
    amount: String
): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsyBalance/hsyWithdraw") {
        // All three values are required Strings, so amount is sent as text without being parsed.
        json("type" to type, "balanceType" to balanceType, "amount" to amount)
    }.await()
}
