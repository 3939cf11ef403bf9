/*
 * Binds one order row of a task list: it fills the row's fixed fields from a DataListBean, then
 * shows or hides the action buttons and info blocks according to the order's state code. Each bind
 * first resets every optional view to a default. The state branch then overrides that default, and
 * the list type gets the last word. A recycled row therefore never keeps buttons left over from
 * the item it showed before.
 */
package com.dorrivik.sysxrecycler.ui.home.adapter

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.drake.brv.BindingAdapter
import com.elvora.bean.DataListBean
import com.elvora.extension.getUser_latitude
import com.elvora.extension.getUser_longitude
import com.elvora.extension.dp2px
import com.elvora.extension.screenSize
import com.elvora.extension.loadCircle
import com.elvora.extension.gone
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ItemTaskOldBinding
import kotlin.jvm.internal.Lambda

/**
 * Binds one row each time it is invoked with a view holder; the constructor's type decides only
 * the final step, and a value of 2 hides the menu area.
 */
internal class TaskListBindLambda(private val type: Int) : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
  override fun invoke(holder: BindingAdapter.BindingViewHolder) {
    // The holder must carry a DataListBean model and an ItemTaskOldBinding, or these typed getters
    // fail.
    val dataBean = holder.getModel<DataListBean>()
    val bind = holder.getBinding<ItemTaskOldBinding>()
    val uicon = dataBean.uicon
    bind.img.loadCircle(uicon)
    bind.tvName.text = dataBean.unickname
    // Resets the row: all eight action buttons and the distance block start hidden, and the detail
    // blocks start shown, so the state branch below only has to switch on what it needs.
    bind.btnXgsj.gone()
    bind.btnGbdd.gone()
    bind.btnGbdd2.gone()
    bind.btnChat.gone()
    bind.btnPhone.gone()
    bind.btnRefuse.gone()
    bind.btnKsfw.gone()
    bind.btnHs.gone()
    bind.llYwjl.gone()
    bind.llSmsj.visible()
    bind.llZfje.visible()
    bind.llRemark.visible()
    bind.rlGoods.visible()
    bind.mDivider2.visible()
    // Action buttons share a quarter of the remaining row width
    val width = ((holder.context.screenSize().widthPixels - holder.context.dp2px(74f)) / 4).toInt()
    // A single LayoutParams object, taken from btnGbdd with its width changed, is assigned to all
    // eight buttons. If dp2px(74f) gives 222 on a 1080px screen, each button is (1080 - 222) / 4 =
    // 214.5, truncated to 214px.
    val layoutParams1 = bind.btnGbdd.layoutParams
    layoutParams1.width = width
    bind.btnXgsj.layoutParams = layoutParams1
    bind.btnGbdd.layoutParams = layoutParams1
    bind.btnGbdd2.layoutParams = layoutParams1
    bind.btnChat.layoutParams = layoutParams1
    bind.btnPhone.layoutParams = layoutParams1
    bind.btnRefuse.layoutParams = layoutParams1
    bind.btnKsfw.layoutParams = layoutParams1
    bind.btnHs.layoutParams = layoutParams1
    bind.tvDdsj.text = dataBean.createDate
    bind.tvDdbh.text = dataBean.orderSn
    bind.tvSmdz.text = dataBean.address
    // A null or empty amount shows a fixed placeholder; otherwise the currency suffix is appended,
    // so "120" becomes "120元".
    if (dataBean.yuguAmount.isNullOrEmpty()) {
      bind.tvZfje.text = "面议"
    } else {
      bind.tvZfje.text = dataBean.yuguAmount + "元"
    }
    bind.tvRemark.text = dataBean.remarks
    // The goods count line appears only when the list has items. Three items give "回收物品(3):".
    if (dataBean.iteamList.isNullOrEmpty()) {
      bind.rlGoods.gone()
    } else {
      bind.rlGoods.visible()
      bind.tvGoodsCount.text = "回收物品(${dataBean.iteamList!!.size}):"
    }
    if (dataBean.otnList.isNullOrEmpty()) {
      bind.rlYjhx.gone()
    } else {
      bind.rlYjhx.visible()
      bind.tvYjhxCount.text = "以旧换新(${dataBean.otnList!!.size}):"
    }
    // The state is compared as a string. A value that matches no branch leaves the defaults above
    // and does not set tvState or tvSmsj.
    when(dataBean.state) {
      "0" -> {
        bind.tvState.text = ""
        bind.tvSmsj.text = dataBean.yuDate
        bind.llSmsj.gone()
        bind.llZfje.gone()
        bind.llRemark.gone()

        bind.rlYjhx.gone()

        bind.llYwjl.visible()
        bind.btnHs.visible()
        bind.btnKsfw.gone()
        bind.mDivider2.visible()

        bind.btnHs.text = "抢单"
        // Sets btnKsfw's label even though that button stays hidden in this state.
        bind.btnKsfw.text = "删除"
        val khLat = dataBean.lat
        val khLng = dataBean.lng
        if (!khLat.isNullOrEmpty() && !khLng.isNullOrEmpty() && holder.context.getUser_latitude().isNotEmpty() && holder.context.getUser_longitude().isNotEmpty()) {
          val orderLatLng = LatLng(khLat.toDouble(), khLng.toDouble())
          // AMapUtils returns the straight-line distance in meters as a float. toInt truncates it,
          // so 1234.9 becomes 1234 before formatting.
          val distance = AMapUtils.calculateLineDistance(orderLatLng, LatLng(holder.context.getUser_latitude().toDouble(), holder.context.getUser_longitude().toDouble())).toInt()
          bind.tvYwjl.text = formatDistance(distance)
        } else {
          bind.tvYwjl.text = "未知距离"
        }
      }
      "1" -> {
        bind.tvState.text = "待估价"
        bind.tvSmsj.text = dataBean.yuDate
        bind.btnChat.visible()
        bind.btnPhone.visible()
        bind.btnKsfw.visible()
        bind.btnXgsj.visible()
        bind.btnGbdd2.visible()
        bind.btnKsfw.text="估价"

        bind.llZfje.gone()
      }
      "2" -> {
        bind.tvState.text = "客户确认中"
        bind.tvSmsj.text = dataBean.gujiaDate
        bind.btnXgsj.visible()
        bind.btnGbdd.visible()
      }
      "3" -> {
        bind.tvState.text = "服务中"
        bind.tvSmsj.text = dataBean.doorDate
        bind.btnHs.visible()
        bind.btnGbdd.visible()
        bind.btnHs.text = "确认订单"
      }
      "4" -> {
        bind.tvState.text = "已关闭"
        bind.tvSmsj.text = dataBean.cancelDate
      }
      "5" -> {
        bind.tvState.text = "待确认"
        bind.tvSmsj.text = dataBean.doorDate
        bind.llRemark.gone()
        bind.mDivider2.gone()
      }
      "6" -> {
        bind.tvState.text = "已完成"
        bind.tvSmsj.text = dataBean.doneDate
      }
      "7" -> {
        bind.tvState.text = "待付款"
        bind.tvSmsj.text = dataBean.yuDate
        bind.btnKsfw.text = "支付"
        bind.btnKsfw.visible()
        bind.btnRefuse.visible()
        bind.btnRefuse.text = "联系客服"
      }
    }

    // Runs after the state branch, so for type 2 the menu and divider are hidden whatever the
    // state made visible.
    if(type==2){
      bind.llMenu.gone()
      bind.mDivider2.gone()
    }

  }
}
