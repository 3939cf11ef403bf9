/*
 * Shows the signed-in user's franchise details. When the view is set up, it fetches user info
 * under a loading dialog, copies several fields into shared ext properties and fills the text
 * views. The same fetch runs again each time a "tag_refresh_balance" event arrives. Click handlers
 * open agreement web pages, the renewal screen and the recycling-area screen, which gets the
 * region from the latest successful fetch.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeDialog
import com.elvora.activity.WebActivity
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActJoinInfoBinding
import com.dorrivik.sysxrecycler.ext.expire_date
import com.dorrivik.sysxrecycler.ext.kefu_id
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.ext.user_icon
import com.dorrivik.sysxrecycler.ext.user_id
import com.dorrivik.sysxrecycler.ext.user_name
import com.dorrivik.sysxrecycler.ext.user_phone
import com.dorrivik.sysxrecycler.ext.user_role
import com.dorrivik.sysxrecycler.ext.user_type
import com.dorrivik.sysxrecycler.utils.getLastPart

class JoinInfoAct : BaseActivity<ActJoinInfoBinding>(){

    private lateinit var listBean: ArrayList<DataListBean>
    /**
     * Holds getLastPart of the fetched yixiang string and is passed to RecyclerAreaAct; it stays
     * "" until a fetch returns result "0".
     */
    var region=""

    override fun iniView() {
        listBean= ArrayList()


        getUserDetail()


        // Reload user details whenever the balance refresh event is sent
        receiveEvent<String>("tag_refresh_balance") {
            getUserDetail()
        }
    }

    private fun getUserDetail(){
        scopeDialog{
            getHsyUserInfo().let{
                // Only result "0" updates state; any other result leaves the stored fields and
                // views as they were.
                if(it.result=="0"){
                    user_role=it.role
                    user_type=it.type
                    user_id=it.id
                    user_icon=it.icon
                    user_phone=it.phone
                    user_name=it.nickname
                    kefu_id=it.kfid
                    user_auth=it.isAuth
                    // A null expireDate is stored as "" so expire_date never holds null.
                    expire_date=it.expireDate?:""

                    binding.tvDays.text="${it.days}天"
                    // A negative days value replaces the join date with the expired label. For
                    // example, days -3 shows "-3天" next to that label.
                    if(it.days<0){
                        binding.tvStartDay.text="已过期"
                    }else{
                        binding.tvStartDay.text="${it.date}加盟"
                    }

                    binding.tvCategory.text=it.cateName
                    binding.tvAddress.text="${it.province}${it.city}${it.region}"


                    // user_type was just set from it.type, so this matches the check below; for
                    // other types tvEndDay keeps its earlier text.
                    if(user_type=="2"){
                        binding.tvEndDay.text="${it.expireDate?:""}到期"
                    }

                    region=getLastPart(it.yixiang?:"")
                    binding.btnRecyclerArea.text = "${it.yixiang?:""}  查看"
                    if(it.type=="2"){
                        binding.btnRenewal.visible()
                    }else{
                        binding.btnRenewal.gone()
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.btnBack.onClick { finish() }

        binding.btnRule.onClick {
            start(WebActivity::class.java){
                putExtra("title","加盟说明")
                putExtra("url","https://app.example/display/agreement?id=17")
            }
        }

        binding.btnRenewal.onClick {
            start(JoinRenewalAct::class.java)
        }

        // Reads region at click time, so it reflects the most recent successful fetch.
        binding.btnRecyclerArea.onClick { start(RecyclerAreaAct::class.java){
            putExtra("region",region)
        } }

        // Both agreement pages use the same WebActivity; only the title and the id in the URL
        // differ.
        binding.btnRecyclerRule.onClick {
            start(WebActivity::class.java){
                putExtra("title","回收协议")
                putExtra("url","https://app.example/display/agreement?id=19")
            }
        }
    }

    override fun getViewBinding(): ActJoinInfoBinding {
        return ActJoinInfoBinding.inflate(layoutInflater)
    }

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }
}
