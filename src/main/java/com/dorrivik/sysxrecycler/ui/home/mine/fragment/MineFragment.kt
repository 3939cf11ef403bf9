/*
 * Shows the Mine tab in one of two layouts, chosen by user_type when the view is inflated. The
 * shared parts (function grid, avatar and click targets) go through Views. The layout-specific
 * parts are filled by checking binding's class. User info is fetched on start and again on each
 * tag_refresh_user_info event. views is set inside getViewBinding, so iniView and onClick rely on
 * that running first.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.models
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseFragment
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.loadCircle
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.FragmentTab4Binding
import com.dorrivik.sysxrecycler.databinding.FragmentTab4CompanyBinding
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.ui.home.adapter.functionList
import com.dorrivik.sysxrecycler.ui.home.mine.activity.JoinInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.PersonInfoAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.SetAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletEnterpriseAct
import com.dorrivik.sysxrecycler.ui.home.mine.activity.WalletPersonAct

/**
 * 我的：企业账号（user_type "2"）用 FragmentTab4CompanyBinding，其他用 FragmentTab4Binding
 */
class MineFragment : BaseFragment<ViewBinding>() {

    /** The views both layouts have, picked once from whichever binding getViewBinding inflated. */
    private class Views(val recycler: RecyclerView, val imgLogo: ImageView, val btnSet: View, val llJoinInfo: View, val llWallet: View)

    /**
     * Set only in getViewBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var views: Views

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        if (requireContext().user_type == "2") FragmentTab4CompanyBinding.inflate(inflater, container, false).also {
            views = Views(it.recycler, it.imgLogo, it.btnSet, it.llJoinInfo, it.llWallet)
        } else FragmentTab4Binding.inflate(inflater, container, false).also {
            views = Views(it.recycler, it.imgLogo, it.btnSet, it.llJoinInfo, it.llWallet)
        }

    override fun iniView() {
        // Company accounts get 9 entries and others get 12. The company list lacks 实名认证, 回收星级,
        // 保险服务 and 添加电子秤, and the other list lacks 公司信息.
        val functions = if (binding is FragmentTab4CompanyBinding) {
            arrayListOf("公司信息", "奖励活动", "培训发展", "我的物料", "历史订单", "询价记录", "回收资质", "投诉评价", "联系客服")
        } else {
            arrayListOf("实名认证", "回收星级", "保险服务", "奖励活动", "培训发展", "我的物料", "历史订单", "询价记录", "回收资质", "添加电子秤", "投诉评价", "联系客服")
        }
        // Each title becomes a DataListBean with only titleString set.
        views.recycler.functionList().models = functions.map { DataListBean(titleString = it) }
        // 刷新用户信息
        receiveEvent<String>("tag_refresh_user_info") {
            getUserInfo()
        }
        getUserInfo()
    }

    private fun getUserInfo() {
        scopeNetLife {
            val bean = getHsyUserInfo()
            // Any result other than "0" leaves the views as they were.
            if (bean.result == "0") {
                views.imgLogo.loadCircle(bean.icon)
                // The personal layout shows name, stars, balance, days left and expiry. The
                // company layout shows only a name, which is bussTitle, falling back to nickname
                // when that is null.
                when (val vb = binding) {
                    is FragmentTab4Binding -> {
                        vb.tvName.text = bean.nickname
                        // level arrives as text. For example, "3.5" gives 3.5 stars, and a null or
                        // non-numeric value gives 0.
                        vb.ratingBar.setStar(bean.level?.toFloatOrNull() ?: 0f)
                        vb.tvMoney.text = bean.balance
                        vb.tvDay.text = "剩余${bean.days}天"
                        vb.tvStartDay.text = "到期时间：${bean.expireDate ?: ""}"
                        // The tvQiye mark shows only for type "1".
                        if (bean.type == "1") vb.tvQiye.visible() else vb.tvQiye.gone()
                    }
                    is FragmentTab4CompanyBinding -> vb.tvName.text = bean.bussTitle ?: bean.nickname
                }
            }
        }
    }

    override fun onClick() {
        views.btnSet.onClick { start(SetAct::class.java) }
        views.imgLogo.onClick { start(PersonInfoAct::class.java) }
        views.llJoinInfo.onClick { start(JoinInfoAct::class.java) }
        // 钱包：按账号类型
        views.llWallet.onClick {
            // user_type is read again at tap time. "0", "1" and "2" each open their own wallet,
            // and any other value opens nothing.
            when (requireContext().user_type) {
                "0" -> start(WalletPersonAct::class.java)
                "1" -> start(WalletAct::class.java)
                "2" -> start(WalletEnterpriseAct::class.java)
            }
        }
    }
}
