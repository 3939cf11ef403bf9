/*
 * Holds a single flat, serializable record type that can stand for many kinds of entries, such as
 * orders, payments, accounts and selectable options, with every field optional or defaulted.
 * Nested lists of the same type let one instance carry child records, forming a tree of any depth.
 * Most properties are read-only, but the `var` ones, such as `isCheck`, `selectFlag`,
 * `expandFlag`, `price`, `qty` and `weight`, can be changed in place after construction.
 */
package com.elvora.bean

import java.io.Serializable

/**
 * Defaults differ by field. Most are null, but `orderType`, `account`, `bank`, `province` and
 * `city` are non-null empty strings. Several nullable fields start as "" rather than null,
 * `topFlag` starts at 0 and `expandFlag` at "1", so callers must check for both null and empty. As
 * a data class, `equals`, `hashCode` and `copy` use every constructor property, including the
 * mutable ones, so toggling `isCheck` changes the hash of an instance already stored in a hash
 * set. No `serialVersionUID` is declared, so the JVM derives one from the class shape, and adding
 * a field breaks older serialized instances.
 */
data class DataListBean(
    val imgResource: Int? = null,
    val imgUrl: String? = null,
    val img: String? = null,
    val qr_code: String? = null,
    val imgs: ArrayList<String>? = null,
    val titleString: String? = null,
    val appToken: String? = null,
    val version: String? = null,
    val cate: String? = null,
    val linkid: String? = null,
    var type: String? = null,
    val content: String? = null,
    val details: String? = null,
    val image: String? = null,
    val isRead: String? = null,
    val name: String? = null,
    val mac: String? = null,//绑定的秤的唯一标识
    val uicon: String? = null,
    val unickname: String? = null,
    val uid: String? = null,
    val createDate: String? = null,
    val hscate: String? = null,
    val orderSn: String? = null,
    val address: String? = null,
    val state: String? = null,//处理状态
    val isbao: String? = null,//是否包一口价
    val doorDate: String? = null,//上门时间
    val cancelDate: String? = null,//商家取消时间
    val yuDate: String? = null,//预约时间
    val doneDate: String? = null,//完成时间
    val gujiaDate: String? = null,//估价结束日期
    var yuguAmount: String? = null,//预估金额
    val remarks: String? = null,//备注
    val id: String? = null,
    val orderType: String = "",//订单类型
    var title: String? = null,
    val date: String? = null,
    val io: String? = null,//支出还是收入
    val amount: String? = null,//金额
    val fangshi: String? = null,//方式
    val startDate: String? = null,//申请时间
    val endDate: String? = null,//打款时间
    val fee: String? = null,//服务费
    val nextLevelAmount: String? = null,//下一等级条件
    val baoAmount: String? = null,//单价保底
    val url: String? = null,
    val reply: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val uphone: String? = null,
    val icon: String? = null,
    val pname: String? = null,
    val pvalue: String? = null,
    val account: String = "",
    val bank: String = "",
    val province: String = "",
    val city: String = "",
    var isCheck: Boolean = false,

    val isButie: String? = "",//是否有补贴
    val butiePrice: String? = "",//补贴价格
    val orderId: String? = "",//订单ID
    var price: String? = "",//废品单价
    var qty: String? = "",//废品数量/个数
    var weight: String? = "",//废品重量/重量kg
    var cateName: String? = "",
    var cateId: String? = "",

    var leixing: String? = "",
    var remark: String? = "",

    val payPrice: String? = "",//订单期望价格/废旧表中的预估总价
    val remaindPrice: String? = "",//剩余金额
    val topFlag: Int? = 0,//是否置顶
    val totalPrice: String? = "",//实际支付的总价
    val level: String? = null,//当前用户等级
    val code: String? = null,
    //返回应用ID
    val appid: String? = null,
    val scheme_code: String? = null,
    val sign: String? = null,
    val pre_pay_order_status: String? = null,
    val partnerid: String? = null,//商户号
    val prepayid: String? = null,//预支付码
    val noncestr: String? = null,//随机字符串
    val timestamp: String? = null,//时间
    val iteamList: ArrayList<DataListBean>? = null,//商品列表
    val otnList: ArrayList<DataListBean>? = null,
    val dataArry: ArrayList<DataListBean>? = null,//数据列表
    val data: ArrayList<DataListBean>? = null,
    val orderInfo: ArrayList<DataListBean>? = null,//订单信息
    var expandFlag: String = "1",
    val cashPledgeType: String? = null,//保证金退还方式
    val selectTitle: String? = null,//选项名称
    val status: String? = null,
    var selectFlag: Boolean = false
) :
    Serializable
