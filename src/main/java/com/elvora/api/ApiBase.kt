/*
 * Declares the app's server calls as suspending extension functions on CoroutineScope, one per
 * endpoint path, each sending a POST and returning the server's reply decoded into a BaseBean of
 * the declared type. Arguments reach the body as json key-value pairs, as one serialized object,
 * or as request params. The first eight functions and proxyPostH spell out the request lifecycle
 * inline: an async block on Dispatchers.IO under a new SupervisorJob, then the global NetConfig
 * interceptor, a blocking OkHttp call, and conversion by the request's converter. The remaining
 * functions hand the same job to the library's Post. Every function then suspends on await, so a
 * failure reaches the caller as a thrown exception.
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
import com.elvora.bean.AuthBean
import com.elvora.bean.BaseBean
import com.elvora.bean.CertifyBean
import com.elvora.bean.ComplaintBean
import com.elvora.bean.DataListBean
import com.elvora.bean.GoodsDto
import com.elvora.bean.IntentAreaBean
import com.elvora.bean.NotifyBean
import com.elvora.bean.OrderBean
import com.elvora.bean.OrderCountBean
import com.elvora.bean.PayBean
import com.elvora.bean.RecycleCategoryInfo
import com.elvora.bean.RegisterPayBean
import com.elvora.bean.WithdrawalBean
import com.elvora.bean.req.ReqRegisterBean
import com.elvora.bean.req.ReqSubmitInfo
import com.elvora.extension.toJson
import java.io.File
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * Registers an account by posting phone, code, password, type and the optional inviteCode to
 * register, and returns the decoded BaseBean<DataListBean>.
 */
suspend fun CoroutineScope.register(
    phone: String?,
    code: String?,
    password: String?,
    type: String?,
    inviteCode: String? = null
): BaseBean<DataListBean> {
    // This receiver lambda runs later against the BodyRequest. That happens after path, method and
    // group are set but before the global interceptor runs, so the interceptor already sees these
    // JSON fields.
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password,
            "type" to type,
            "inviteCode" to inviteCode
        )
    }
    // The SupervisorJob in the async context becomes the parent of the request coroutine in place
    // of the caller's job. A failed request is then delivered through await and does not cancel
    // the caller's scope on its own. NetDeferred wraps the resulting Deferred.
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            // Throws CancellationException if the request coroutine is already cancelled, so no
            // request is built or sent in that case.
            ensureActive()
            val request = BodyRequest()
            request.setPath("register")
            request.method = Method.POST
            // The async context inherits the caller scope's elements, so this picks up the
            // caller's CoroutineExceptionHandler, or null when the scope has none.
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            // A configured global interceptor can still change the request here. It runs after the
            // caller's fields are applied and before the type is recorded and the call is built.
            NetConfig.requestInterceptor?.interceptor(request)
            // Records the expected Kotlin result type on the OkHttp request builder, so later
            // stages can tell which type the body must become.
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            // execute() blocks the thread until the response arrives, which is why the block runs
            // on Dispatchers.IO. Network errors thrown here are outside the try below and are not
            // wrapped.
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                // typeTokenOf keeps the generic argument DataListBean inside a java Type, which a
                // plain class literal would lose to erasure.
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                // Because of erasure, this cast only checks the outer BaseBean class at runtime.
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                // NetException and its subclasses are rethrown unchanged, so callers still see the
                // specific error.
                throw e
            } catch (e: Throwable) {
                // Any other conversion failure is wrapped in ConvertException, which carries the
                // response, so the caller gets a net error type that keeps the raw reply.
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Logs in with phone and type plus whichever of code, password, memberType and token the caller
 * passes. The optional fields default to null, so a code login and a password login differ only in
 * which fields are set. It uses the same inline lifecycle as register.
 */
suspend fun CoroutineScope.userLogin(
    phone: String?,
    type: String?,
    code: String? = null,
    password: String? = null,
    memberType: String? = null,
    token: String? = null
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "password" to password,
            "type" to type,
            "code" to code,
            "memberType" to memberType,
            "token" to token
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("userLogin")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Sends phone, code and the new password to resetPassword. All three are nullable and go out as
 * given, with no local checks.
 */
suspend fun CoroutineScope.resetPassword(
    phone: String?,
    code: String?,
    password: String?
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone,
            "code" to code,
            "password" to password
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("resetPassword")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Unlike the JSON calls, the files list is added through param under the key files, so the body is
 * built from request parameters instead of a JSON object.
 */
suspend fun CoroutineScope.uploadFiles(files: ArrayList<File>): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        param("files", files)
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("uploadFiles")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Changes the login password for id; oldPassword and type default to null. The result is
 * BaseBean<String>, so the recorded KType and the type token below both name String.
 */
suspend fun CoroutineScope.editLoginPwd(
    password: String?,
    id: Int?,
    oldPassword: String? = null,
    type: Int? = null
): BaseBean<String> {
    val block: BodyRequest.() -> Unit = {
        json(
            "password" to password,
            "id" to id,
            "oldPassword" to oldPassword,
            "type" to type
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("editLoginPwd")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<String>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<String>>()
                converter.onConvert<BaseBean<String>>(resultType, response) as BaseBean<String>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Asks the server for a code of kind commonType for phone; needQuery is optional. The reply is
 * decoded as BaseBean<String>.
 */
suspend fun CoroutineScope.getCommonCode(
    commonType: String?,
    phone: String?,
    needQuery: String? = null
): BaseBean<String> {
    val block: BodyRequest.() -> Unit = {
        json(
            "commonType" to commonType,
            "phone" to phone,
            "needQuery" to needQuery
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("getCommonCode")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<String>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<String>>()
                converter.onConvert<BaseBean<String>>(resultType, response) as BaseBean<String>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Posts only the phone to outLogin, using the same inline lifecycle as register.
 */
suspend fun CoroutineScope.outLogin(phone: String?): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "phone" to phone
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("outLogin")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

/**
 * Sends three nullable filters to getOrgProjects and decodes the list reply as
 * BaseBean<DataListBean>.
 */
suspend fun CoroutineScope.getOrgProjects(
    projectType: String?,
    type: String?,
    masterAccountId: String?
): BaseBean<DataListBean> {
    val block: BodyRequest.() -> Unit = {
        json(
            "projectType" to projectType,
            "type" to type,
            "masterAccountId" to masterAccountId
        )
    }
    return NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            ensureActive()
            val request = BodyRequest()
            request.setPath("getOrgProjects")
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.tag(null)
            request.block()
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<BaseBean<DataListBean>>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter: NetConverter = request.converter
            try {
                val resultType: Type = typeTokenOf<BaseBean<DataListBean>>()
                converter.onConvert<BaseBean<DataListBean>>(resultType, response) as BaseBean<DataListBean>
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    ).await()
}

//一键登录
suspend fun CoroutineScope.quickLoginHsy(loginToken:String,sensor:String):BaseBean<DataListBean>{
    // Post from the net library builds and starts the POST for the given path. Its lambda adds
    // loginToken and sensor as JSON fields, and await suspends until the converted BaseBean
    // arrives or rethrows its failure.
    return Post<BaseBean<DataListBean>>("quickLoginHsy") {
        json("loginToken" to loginToken,"sensor" to sensor)
    }.await()
}

//短信登录
suspend fun CoroutineScope.smsLoginHsy(phone:String,code:String,sensor:String? = null):BaseBean<DataListBean>{
    // Here sensor is nullable and defaults to null, while quickLoginHsy and wxLoginHsy require it.
    return Post<BaseBean<DataListBean>>("smsLoginHsy") {
        json("phone" to phone,"code" to code,"sensor" to sensor)
    }.await()
}

//发送验证码
suspend fun CoroutineScope.sendSms(phone:String):BaseBean<DataListBean>{
    // Only the phone is sent, and the reply is decoded as DataListBean.
    return Post<BaseBean<DataListBean>>("sendSms") {
        json("phone" to phone)
    }.await()
}

//微信登录
suspend fun CoroutineScope.wxLoginHsy(openid:String,nick:String,icon:String,sensor:String,wxid:String):BaseBean<DataListBean>{
    // All five fields are required, non-null strings.
    return Post<BaseBean<DataListBean>>("wxLoginHsy") {
        json("openid" to openid,"nick" to nick,"icon" to icon,"sensor" to sensor,"wxid" to wxid)
    }.await()
}

/**
 * 绑定手机号
 * @param phone
 * @param code
 * @param openid
 * @param nick
 * @param icon
 * @param wxid
 * @param sensor
 */
suspend fun CoroutineScope.bindphoneHsy(phone: String, code:String, openid: String, nick: String, icon: String, wxid:String, sensor:String): BaseBean<DataListBean>{
    // The field order here differs from the parameter list. JSON objects are unordered, so only
    // the key names matter.
    return Post<BaseBean<DataListBean>>("bindphoneHsy") {
        json("phone" to phone, "code" to code,"nick" to nick,"icon" to icon, "sensor" to sensor, "openid" to openid, "wxid" to wxid)
    }.await()
}

/**
 * 获取订单列表
 * @param pageNo 页码
 * @param orderBy
 * @param sortBy
 * @param type
 */
suspend fun CoroutineScope.findTaskOrderList(pageNo: String, orderBy: String? = null, sortBy: String? = null, type:String? = null): BaseBean<DataListBean>{
    // pageNo is a String, so it is sent as a JSON string rather than a number. The other three
    // filters default to null.
    return Post<BaseBean<DataListBean>>("findTaskOrderList") {
        json("pageNo" to pageNo, "type" to type,"orderBy" to orderBy,"sortBy" to sortBy)
    }.await()
}

/**
 * 获取等待订单列表
 * @param pageNo 页码
 */
suspend fun CoroutineScope.waitList(pageNo: String): BaseBean<OrderBean>{
    // The path carries the hsOrder/ prefix, and the reply is decoded as OrderBean, not
    // DataListBean.
    return Post<BaseBean<OrderBean>>("hsOrder/waitList") {
        json("pageNo" to pageNo)
    }.await()
}

/**
 * 保存微信用户合并的ID
 */
suspend fun CoroutineScope.saveHsyWxid(unionid: String, openid : String): BaseBean<Any>{
    // The result is typed BaseBean<Any>, so its data part is not bound to any bean class.
    return Post<BaseBean<Any>>("saveHsyWxid") {
        json("unionid" to unionid, "openid" to openid)
    }.await()
}

// Suspending helpers that post JSON bodies to the server and await a typed
// list response.

suspend fun CoroutineScope.payPlateOrder(
    id: String
) = Post<BaseBean<DataListBean>>("payPlateOrder") {

    // The return type is not written; it is inferred from Post's type argument through await as
    // BaseBean<DataListBean>.
    json(
        "id" to id
    )
}.await()


suspend fun CoroutineScope.findHsyData(
    amonth: String? = null,
    astarDate: String? = null,
    aendDate: String? = null,
    tcmonth: String? = null,
    tcstarDate: String? = null,
    tcendDate: String? = null
) = Post<BaseBean<DataListBean>>("findHsyData") {

    // All six fields are optional and default to null. Any subset can be sent, and unset ones stay
    // null.
    json(
        "amonth" to amonth,
        "astarDate" to astarDate,
        "aendDate" to aendDate,
        "tcmonth" to tcmonth,
        "tcstarDate" to tcstarDate,
        "tcendDate" to tcendDate
    )
}.await()

suspend fun CoroutineScope.findDataOrderList(
    pageNo: String,
    type: String? = null,
    month: String? = null,
    starDate: String? = null,
    endDate: String? = null
) = Post<BaseBean<DataListBean>>("findDataOrderList") {

    // pageNo is required; type and the month or date range filters are optional.
    json(
        "pageNo" to pageNo,
        "type" to type,
        "month" to month,
        "starDate" to starDate,
        "endDate" to endDate
    )
}.await()


suspend fun CoroutineScope.findFaqList(
    type: String
) = Post<BaseBean<DataListBean>>("findFaqList") {

    // The trailing comma after the last pair is allowed in Kotlin and changes nothing.
    json(
        "type" to type,
    )
}.await()

/*
*反馈
*
* params:
* content  String 问题描述
imgs    Array   反馈图片集合
*
* */
suspend fun CoroutineScope.saveFeedBack(content: String, imgs: List<String>) =
    Post<BaseBean<Any>>("saveFeedBackHsy") {
        // The path saveFeedBackHsy differs from the function name. content and the imgs list are
        // the only two fields.
        json(
            "content" to content,
            "imgs" to imgs
        )
    }.await()

/*
*反馈列表
*
* */
suspend fun CoroutineScope.findFeedBackList() =
    Post<BaseBean<ComplaintBean>>("findFeedBackListHsy") {
    }.await()

/*--------------------------------------消息接口------------------------------------------------*/
/*
*全部已读
*
* */
suspend fun CoroutineScope.readAllHsyMsg() =
    Post<BaseBean<DataListBean>>("readAllHsyMsg") {
    }.await()

/*
*消息通知列表
*
* params:
*  pageNo     String 页数
*
* */
suspend fun CoroutineScope.findHsyNoticeList(pageNo: String) =
    Post<BaseBean<DataListBean>>("findHsyNoticeList") {
        // The page number travels as a String.
        json(
            "pageNo" to pageNo
        )
    }.await()

// 保存充值订单
suspend fun CoroutineScope.saveChargeOrder(
    id: String,
    amount: String
): BaseBean<DataListBean> {
    // Sends the id and amount, both as strings.
    return Post<BaseBean<DataListBean>>("saveChargeOrder") {
        json("id" to id, "amount" to amount)
    }.await()
}

suspend fun CoroutineScope.orderCall(
    orderSn: String,
    payType: String,
    attach: String,
): BaseBean<DataListBean> {
    // Sends orderSn, payType and attach to orderCall and decodes a DataListBean reply.
    return Post<BaseBean<DataListBean>>("orderCall") {
        json("orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}

// 支付
suspend fun CoroutineScope.orderPay(
    orderSn: String,
    payType: String,
    attach: String,
    uid: String? = null
): BaseBean<DataListBean> {
    // uid defaults to null but is still listed as a pair, so the body is built with the same four
    // keys whether or not a uid is given.
    return Post<BaseBean<DataListBean>>("orderPay") {
        json("uid" to uid, "orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}

// 支付
suspend fun CoroutineScope.orderPayNew(
    orderSn: String,
    payType: String,
    attach: String,
    uid: String? = null
): BaseBean<RegisterPayBean> {
    // Uses the same orderPay path and body as the function above, but decodes the reply as
    // RegisterPayBean.
    return Post<BaseBean<RegisterPayBean>>("orderPay") {
        json("uid" to uid, "orderSn" to orderSn, "payType" to payType, "attach" to attach)
    }.await()
}

/**
 * Coordinates are passed as strings, lng first and then lat.
 */
suspend fun CoroutineScope.updateWz(lng:String,lat:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("updateWz"){
    json("lng" to lng,"lat" to lat)
}.await()


/**
 * The empty block adds no fields, so the POST carries no JSON pairs.
 */
suspend fun CoroutineScope.getHsyBaoxian(): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("getHsyBaoxian"){
}.await()


/**
 * Sends province and city to editHsyDizhi.
 */
suspend fun CoroutineScope.editHsyDizhi(province:String,city:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("editHsyDizhi"){
    json("province" to province,"city" to city)
}.await()


/**
 * Sends only the id to saveJiaBxOrder.
 */
suspend fun CoroutineScope.saveJiaBxOrder(id:String): BaseBean<DataListBean> = Post<BaseBean<DataListBean>>("saveJiaBxOrder"){
    json("id" to id)
}.await()

// Suspend calls for order and activity lists.

suspend fun CoroutineScope.findHsyOrderList(pageNo: String, sdate: String,edate:String) = Post<BaseBean<DataListBean>>("findHsyOrderList") {
    // sdate and edate are both required strings.
    json("pageNo" to pageNo,"sdate" to sdate,"edate" to edate)
}.await()

/**
 * Takes the same three fields as findHsyOrderList but posts to a different path.
 */
suspend fun CoroutineScope.findHsyXjOrderList(pageNo: String, sdate: String,edate:String) = Post<BaseBean<DataListBean>>("findHsyXjOrderList") {
    json("pageNo" to pageNo,"sdate" to sdate,"edate" to edate)
}.await()

/**
 * state defaults to null.
 */
suspend fun CoroutineScope.findHsyActivityList(state: String?=null) = Post<BaseBean<DataListBean>>("findHsyActivityList") {
    json("state" to state)
}.await()

/**
 * Both id and type are required.
 */
suspend fun CoroutineScope.findActivityInfoById(id: String, type: String) = Post<BaseBean<DataListBean>>("findActivityInfoById") {
    json("id" to id,"type" to type)
}.await()

// This part of the API file holds the suspending POST calls for logout, the
// waste and second-level category lists, and the waste cart. Each call runs its
// request on an IO dispatcher and converts the response into a BaseBean.

suspend fun CoroutineScope.logout(): BaseBean<Any>{
    // Posts to logoutHsy with an empty block and decodes the data as Any. This is a different call
    // from outLogin, which sends a phone.
    return Post<BaseBean<Any>>("logoutHsy"){}.await()
}

/**
 * Takes no fields; the reply is decoded as DataListBean.
 */
suspend fun CoroutineScope.getHsyZizhiList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getHsyZizhiList"){}.await()
}

/**
 * Takes no fields; it returns the top-level category list from getWasteCateList.
 */
suspend fun CoroutineScope.getWasteCateList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getWasteCateList"){}.await()
}

/**
 * Takes no fields and posts to getSecondCateList.
 */
suspend fun CoroutineScope.getSecondCateList(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getSecondCateList"){}.await()
}

/**
 * Takes no fields and reads the current cart from getWasteCart.
 */
suspend fun CoroutineScope.getWasteCart(): BaseBean<DataListBean>{
    return Post<BaseBean<DataListBean>>("getWasteCart"){}.await()
}

// Suspend request functions that post a JSON body to the server and convert the reply
// into a BaseBean of DataListBean.
suspend fun CoroutineScope.findHsyOrderInfoById(id: String): BaseBean<DataListBean> {
    // Goes through proxyPostH. R is inferred as BaseBean<DataListBean> from the declared return
    // type.
    return proxyPostH("findHsyOrderInfoById") { json("id" to id) }
}
suspend fun CoroutineScope.getSecondList(cateid: String): BaseBean<DataListBean> {
    // Sends cateid to getSecondList through proxyPostH.
    return proxyPostH("getSecondList") { json("cateid" to cateid) }
}
suspend fun CoroutineScope.getWasteList(cateid: String): BaseBean<DataListBean> {
    // Sends cateid to getWasteList through proxyPostH.
    return proxyPostH("getWasteList") { json("cateid" to cateid) }
}
suspend fun CoroutineScope.addWasteCart(id: String, count: String? = null, weight: String? = null): BaseBean<DataListBean> {
    // count and weight are optional and default to null. id is always sent.
    return proxyPostH("addWasteCart") { json("id" to id, "count" to count, "weight" to weight) }
}

// Runs a POST request for [path] on the IO dispatcher and converts the response into [R]
private suspend inline fun <reified R> CoroutineScope.proxyPostH(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): R {
    // This generic form of the inline lifecycle is inline with a reified R, so typeOf<R> and
    // typeTokenOf<R> see the caller's real type. block is noinline because it is nullable and is
    // invoked inside the async lambda.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        // tag defaults to null, and none of the four callers in this file passes one.
        request.tag(tag)
        // When block is null, no body fields are added before the interceptor runs.
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<R>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            // Conversion uses the converter held by the request and the full generic type token
            // for R.
            request.converter.onConvert<R>(typeTokenOf<R>(), response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}

// Suspending API helpers: each posts a request through the net library and
// awaits the converted BaseBean result.
private const val  addPlateOrderInfo="addPlateOrderInfo"

/**
 * The path comes from the private constant of the same name. The items are first turned into a
 * string with toJson, and that text is the value of items.
 */
suspend fun CoroutineScope.addPlateOrderInfo(id:String,items:ArrayList<GoodsDto>) = Post<BaseBean<DataListBean>>(addPlateOrderInfo){
    json("id" to id,"items" to items.toJson())

}.await()
private const val  getHsyWlInfo="getHsyWlInfo"
/**
 * Writes id and wlNumber with param, not json, so they become request parameters.
 */
private fun BodyRequest.getHsyWlInfoBlock(id: Int?=null,wlNumber:String?=null){
    param("id", id)
    param("wlNumber", wlNumber)
}

/**
 * It is called with no arguments, so the block's defaults, id null and wlNumber null, are what get
 * written.
 */
suspend fun CoroutineScope.getHsyWlInfo()= Post<BaseBean<DataListBean>>(getHsyWlInfo){
    getHsyWlInfoBlock()
}.await()

private const val  saveWlShou="saveWlShou"

/**
 * The defaults are id null and two empty strings for cfmWlNumber and wtLink.
 */
private fun BodyRequest.saveWlShouBlock(id:Int?=null,cfmWlNumber: String="",wtLink:String=""){
    param("id", id)
    param("cfmWlNumber", cfmWlNumber)
    param("wtLink", wtLink)
}

/**
 * The block is called with no arguments, so those defaults are always sent.
 */
suspend fun CoroutineScope.saveWlShou() =
    Post<BaseBean<DataListBean>>(saveWlShou) { saveWlShouBlock() }.await()

private const val  getHsyAllZizhiList="getHsyAllZizhiList"

/**
 * The defaults are pageNumber 1 and pageSize 10, both written as request params.
 */
private fun BodyRequest.getHsyAllZizhiListBlock(pageNumber:Int?=1,pageSize:Int?=10){
    param("pageNumber", pageNumber)
    param("pageSize", pageSize)
}

/**
 * It is called with no arguments, so every call asks for page 1 with 10 items.
 */
suspend fun CoroutineScope.getHsyAllZizhiList() =
    Post<BaseBean<DataListBean>>(getHsyAllZizhiList) { getHsyAllZizhiListBlock() }.await()

/**
 * Takes no fields and posts to getCustomer.
 */
suspend fun CoroutineScope.getCustomer(): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("getCustomer") {
    }.await()
}

/**
 * Sends name and cardId to wsInfo.
 */
suspend fun CoroutineScope.wsInfo(name: String, cardId: String): BaseBean<DataListBean> {
    return Post<BaseBean<DataListBean>>("wsInfo") {
        json("name" to name, "cardId" to cardId)
    }.await()
}

/**
 * Maps cardImg to frontImg and cardImg2 to backImg, and decodes the reply as CertifyBean.
 */
suspend fun CoroutineScope.authNameApp(cardImg: String, cardImg2: String): BaseBean<CertifyBean> {
    return Post<BaseBean<CertifyBean>>("hsy/authName") {
        json("frontImg" to cardImg, "backImg" to cardImg2)
    }.await()
}

/**
 * Takes no fields; the reply is decoded as AuthBean.
 */
suspend fun CoroutineScope.faceAuth(): BaseBean<AuthBean> {
    return Post<BaseBean<AuthBean>>("hsy/faceAuth") {
    }.await()
}

/**
 * pageNo is an Int here, so it goes out as a JSON number, unlike the String page numbers
 * elsewhere.
 */
suspend fun CoroutineScope.recyclerList(key: String, pageNo: Int): BaseBean<IntentAreaBean> =
    Post<BaseBean<IntentAreaBean>>("findHsyxList") {
        json("key" to key, "pageNo" to pageNo)
    }.await()

/**
 * Posts to findHsCateList with no fields and decodes RecycleCategoryInfo.
 */
suspend fun CoroutineScope.recycleCategories(): BaseBean<RecycleCategoryInfo> =
    Post<BaseBean<RecycleCategoryInfo>>("findHsCateList") {
    }.await()

/**
 * Sends yxid to jmsApply/getJxsById; the data part is typed Any.
 */
suspend fun CoroutineScope.checkHasDLS(yxid: String): BaseBean<Any> =
    Post<BaseBean<Any>>("jmsApply/getJxsById") {
        json("yxid" to yxid)
    }.await()

suspend fun CoroutineScope.registerHsy(bean: ReqRegisterBean): BaseBean<PayBean> =
    Post<BaseBean<PayBean>>("hsy/registerHsy") {
        // Passes the serialized bean as the whole JSON body, not as one key-value pair.
        json(bean.toJson())
    }.await()

// Order requests: saving a quote sheet, cancelling an order, paying for an order
// and fetching the order list. Each one builds a POST body and awaits the typed
// response on a background scope.
suspend fun CoroutineScope.saveQuoteSheet(req: ReqSubmitInfo): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsOrder/saveQuoteSheet") {
        // As in registerHsy, the whole request object becomes the body.
        json(req.toJson())
    }.await()
}

suspend fun CoroutineScope.getOrderList(
    pageNo: String,
    orderStatus: String? = null,
    doingStatus: String? = null,
    orderBy: String? = null,
    orderType: String? = null
): BaseBean<OrderBean> {
    // pageNo is required; the four filters default to null and are still listed as pairs.
    return Post<BaseBean<OrderBean>>("hsOrder/taskList") {
        json(
            "pageNo" to pageNo,
            "orderStatus" to orderStatus,
            "doingStatus" to doingStatus,
            "orderBy" to orderBy,
            "orderType" to orderType
        )
    }.await()
}

/**
 * 取消订单
 */
suspend fun CoroutineScope.hsyCancelOrder(id: String): BaseBean<Any> {
    // Sends only the order id to hsOrder/hsyCancelOrder.
    return Post<BaseBean<Any>>("hsOrder/hsyCancelOrder") {
        json(
            "id" to id
        )
    }.await()
}
/**
 * This overload of orderPay takes only id, so Kotlin picks it by the argument list. It posts to
 * hsOrder/orderPay and decodes PayBean.
 */
suspend fun CoroutineScope.orderPay(id: String): BaseBean<PayBean> {
    return Post<BaseBean<PayBean>>("hsOrder/orderPay") {
        json(
            "id" to id
        )
    }.await()
}

/**
 * 提现
 * */
suspend fun CoroutineScope.withdraw(type:String,balanceType:String,amount:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/hsyWithdraw") {
    // The three values go out in the order amount, balanceType, type. Their order in the parameter
    // list differs, so pass them by name at call sites to avoid mixing up strings.
    json("amount" to amount, "balanceType" to balanceType,"type" to type)
}.await()

/**
 * 查询提现订单
 * */
suspend fun CoroutineScope.getWithdrawOrder(orderSn:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/getWithdrawOrder") {
    // Looks up a withdrawal by orderSn and decodes it as WithdrawalBean.
    json("orderSn" to orderSn)
}.await()

/**
 * 获取提现服务费
 * */
suspend fun CoroutineScope.getWithdrawServiceCharge(amount:String) = Post<BaseBean<String>>("hsyBalance/getWithdrawServiceCharge") {
    // The fee for amount comes back as BaseBean<String>.
    json("amount" to amount)
}.await()

/**
 * 获取待审核提现订单
 * */
suspend fun CoroutineScope.hasProcessWithdrawOrder(balanceType:String) = Post<BaseBean<WithdrawalBean>>("hsyBalance/hasProcessWithdrawOrder") {
    // Sends balanceType and decodes any pending order as WithdrawalBean.
    json("balanceType" to balanceType)
}.await()

suspend fun CoroutineScope.cancelWithdraw(orderSn:String): BaseBean<Any> {
    // Sends orderSn to hsyBalance/cancelWithdraw; the data part is Any.
    return Post<BaseBean<Any>>("hsyBalance/cancelWithdraw") {
        json("orderSn" to orderSn)
    }.await()
}
suspend fun CoroutineScope.taskStatusCount(): BaseBean<OrderCountBean> {
    // Takes no fields; the counts are decoded as OrderCountBean.
    return Post<BaseBean<OrderCountBean>>("hsOrder/taskStatusCount") {

    }.await()
}
suspend fun CoroutineScope.getNoticePermission(): BaseBean<NotifyBean> {
    // Takes no fields and reads every notice setting as NotifyBean.
    return Post<BaseBean<NotifyBean>>("hsyNoticePermission/getAllByUid") {

    }.await()
}
suspend fun CoroutineScope.submitNoticePermission(noticeType: String, isEnable: Int): BaseBean<Any> {
    return Post<BaseBean<Any>>("hsyNoticePermission/updateEnable") {
        // isEnable is an Int, so it is sent as a JSON number next to the noticeType string.
        json("noticeType" to noticeType,"isEnable" to isEnable)
    }.await()
}
