/*
 * Runs the wallet screen. Each resume fetches the user info, copies it into the shared user
 * fields, shows the balance, and shows or hides the recharge and withdrawal buttons. iniView sets
 * the current month and registers the refresh callback, which loads balance entries for that month
 * one page at a time. The date picker in onClick rewrites date and triggers the callback again.
 * Income and expense totals are updated only from page 1.
 */
package com.dorrivik.sysxrecycler.ui.home.tab4.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeNetLife
import com.elvora.api.findHsyBalanceList
import com.elvora.api.getHsyUserInfo
import com.elvora.base.BaseActivity
import com.elvora.bean.DataListBean
import com.elvora.extension.gone
import com.elvora.extension.onClick
import com.elvora.extension.start
import com.elvora.extension.visible
import com.dorrivik.sysxrecycler.databinding.ActWalletBinding
import com.dorrivik.sysxrecycler.ext.baozhengjin
import com.dorrivik.sysxrecycler.ext.kefu_id
import com.dorrivik.sysxrecycler.ext.msgTxHsy
import com.dorrivik.sysxrecycler.ext.msgVtxHsy
import com.dorrivik.sysxrecycler.ext.user_auth
import com.dorrivik.sysxrecycler.ext.user_balance
import com.dorrivik.sysxrecycler.ext.user_icon
import com.dorrivik.sysxrecycler.ext.user_id
import com.dorrivik.sysxrecycler.ext.user_name
import com.dorrivik.sysxrecycler.ext.user_phone
import com.dorrivik.sysxrecycler.ext.user_role
import com.dorrivik.sysxrecycler.ext.wx_open_id
import com.dorrivik.sysxrecycler.ui.home.adapter.walletDetailList
import com.dorrivik.sysxrecycler.utils.ChooseDateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WalletAct:BaseActivity<ActWalletBinding>() {

    lateinit var listBean:ArrayList<DataListBean>
    /**
     * date is the month string sent to findHsyBalanceList, while dateString is the text first
     * shown in tvDate.
     */
    private var date =""
    private var dateString = ""

    override fun topBarHide(): Boolean {
        return true
    }

    override fun startPadding(): Boolean {
        return false
    }

    override fun getViewBinding(): ActWalletBinding {
        return ActWalletBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // The request is bound to the activity's lifecycle, and it reruns on every resume, so
        // returning from recharge or withdrawal shows the new balance.
        scopeNetLife{
            getHsyUserInfo().apply {
                // Any result other than "0" leaves the cached fields and the views unchanged.
                if (result=="0"){
                    user_role = role
                    user_id = id
                    user_icon = icon
                    user_phone = phone
                    user_name = nickname
                    kefu_id = kfid
                    user_auth = isAuth
                    user_balance = "$balance"
                    // The this@WalletAct qualifier is needed because the response has properties
                    // with the same names. Without it, the assignment would go to the response's
                    // own property and not to the field on the activity.
                    this@WalletAct.baozhengjin = "${baozhengjin}"
                    this@WalletAct.msgTxHsy = "$msgTxHsy"
                    this@WalletAct.msgVtxHsy = "$msgVtxHsy"
                    wx_open_id = "${openid}"

                    binding.tvBalance.text = "¥$user_balance"

                    //判断身份
                    if(user_role=="1"){
                        binding.btnWithdrawal.gone()
                    }else{
                        binding.btnWithdrawal.visible()
                    }

                    //判断身份
                    if(type=="1"){
                        binding.btnRecharge.gone()
                    }else{
                        binding.btnRecharge.visible()
                    }

                }
            }
        }
    }

    override fun iniView() {
        listBean = arrayListOf()

        //获取当前系统时间
        val simple =SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        dateString = simple
        // With the "yyyy-MM" pattern, both replacements find nothing, so date equals dateString.
        // They matter only for text in year年month月 form, which becomes year-month.
        date = simple.replace("年","-").replace("月","")
        binding.tvDate.text = dateString

        val recycler = binding.recycler
        recycler.walletDetailList()
        // The same block serves both pull-to-refresh and load-more. index is the page number,
        // starting at 1 after a refresh.
        binding.refresh.onRefresh {
            scopeNetLife{
                findHsyBalanceList(index.toString(),date).apply {
                    // A null or empty page becomes an empty list, so addData still runs and the
                    // empty state can be shown.
                    if(!dataList.isNullOrEmpty()){
                        listBean = dataList!!
                    }else {
                        listBean = arrayListOf()
                    }

                    //第一页时显示收入和支出
                    if(index==1){
                        binding.tvShouRu.text = "收入：${shour}元"
                        binding.tvZhiChu.text = "支出：${zhichu}元"
                    }

                    // The block picks the empty or content view from the adapter's models and
                    // returns whether more pages remain. For example, with totalPage 3, index 1
                    // gives true and index 3 gives false, which ends load-more.
                    addData(listBean){
                        if(binding.recycler.bindingAdapter.models?.size==0){
                            binding.state.showEmpty()
                            binding.recycler.gone()
                        }else{
                            binding.state.showContent()
                            binding.recycler.visible()
                        }
                        totalPage>index
                    }
                }
            }
        }.autoRefresh()
    }

    override fun onClick() {
        binding.btnBack.onClick {
            finish()
        }

        binding.tvDate.onClick {
            // The picker opens at the current date and writes the chosen month into tvDate before
            // calling back.
            ChooseDateUtil.chooseYM(this@WalletAct,"请选择",date,binding.tvDate){
                // After a pick, date is rebuilt from the text shown in tvDate and the list reloads from page 1.
                date = binding.tvDate.text.toString().replace("年","-").replace("月","")
                binding.refresh.autoRefresh()
            }
        }

        //充值
        binding.btnRecharge.onClick {
            start(RechargeAct::class.java)
        }

        //提现
        binding.btnWithdrawal.onClick {
            start(WithdrawalAct::class.java)
        }
    }

    /**
     * Builds four default DataListBean entries.
     */
    private fun getData(): ArrayList<DataListBean> {
        val data = ArrayList<DataListBean>()
        repeat(4) {
            data.add(DataListBean())
        }
        return data
    }
}
