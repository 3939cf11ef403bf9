/*
 * Lets the user turn two message settings on or off, each shown by a switch that starts from a
 * stored string flag where "1" means on. Each change sends only that one setting to the server
 * through saveMsgTxHsy, inside a scopeDialog coroutine, with null for the other argument. A result
 * of "0" stores the new flag and shows a success dialog. Any other result shows the server's note
 * and sets the switch back, and the reverting field keeps that from sending a second request.
 */
package com.dorrivik.sysxrecycler.ui.home.mine.activity

import com.drake.net.utils.scopeDialog
import com.elvora.api.saveMsgTxHsy
import com.elvora.base.BaseActivity
import com.elvora.extension.toast
import com.dorrivik.sysxrecycler.databinding.ActPushSetBinding
import com.dorrivik.sysxrecycler.ext.msgTxHsy
import com.dorrivik.sysxrecycler.ext.msgVtxHsy
import com.dorrivik.sysxrecycler.utils.saveSuccessDialog

class PushSetAct : BaseActivity<ActPushSetBinding>() {

    /**
     * True only while a failed request's switch is being set back, so both listeners return at
     * once instead of saving again.
     */
    private var reverting = false

    override fun getViewBinding(): ActPushSetBinding {
        return ActPushSetBinding.inflate(layoutInflater)
    }

    override fun iniView() {
        // Any flag value other than "1", null included, shows the switch off.
        binding.switch1.isChecked = msgVtxHsy == "1"
        binding.switch2.isChecked = msgTxHsy == "1"
    }

    override fun onClick() {
        binding.apply {

            switch1.setOnCheckedChangeListener { buttonView, isChecked ->
                if (reverting) return@setOnCheckedChangeListener
                if (isChecked) {
                    scopeDialog {
                        // switch1 sends its value as the first argument with null as the second,
                        // and on success stores it in msgVtxHsy.
                        val bean = saveMsgTxHsy("1", null)
                        if (bean.result == "0") {
                            saveSuccessDialog("消息提示音已开启")
                            msgVtxHsy = "1"
                        } else {
                            toast(bean.resultNote.toString())
                            // The flag is raised before toggle because changing the checked state
                            // calls this listener again straight away; toggle returns the switch
                            // to the state it had before the tap.
                            reverting = true
                            switch1.toggle()
                            reverting = false
                        }
                    }
                } else {
                    scopeDialog {
                        val bean = saveMsgTxHsy("0", null)
                        if (bean.result == "0") {
                            msgVtxHsy = "0"
                            saveSuccessDialog("消息提示音已关闭")
                        } else {
                            toast(bean.resultNote.toString())
                            reverting = true
                            switch1.toggle()
                            reverting = false
                        }
                    }
                }
            }

            switch2.setOnCheckedChangeListener { buttonView, isChecked ->
                if (reverting) return@setOnCheckedChangeListener
                if (isChecked) {
                    scopeDialog {
                        // switch2 sends its value as the second argument and stores it in
                        // msgTxHsy, the reverse of switch1.
                        val bean = saveMsgTxHsy(null, "1")
                        if (bean.result == "0") {
                            msgTxHsy = "1"
                            saveSuccessDialog("消息免打扰已开启")
                        } else {
                            toast(bean.resultNote.toString())
                            reverting = true
                            // Sets the switch back to off, the state it had before it was turned
                            // on, under the same reverting guard as switch1.
                            switch2.isChecked = false
                            reverting = false
                        }
                    }
                } else {
                    scopeDialog {
                        val bean = saveMsgTxHsy(null, "0")
                        if (bean.result == "0") {
                            msgTxHsy = "0"
                            saveSuccessDialog("消息免打扰已关闭")
                        } else {
                            toast(bean.resultNote.toString())
                            reverting = true
                            switch2.isChecked = true
                            reverting = false
                        }
                    }
                }
            }

        }
    }

    override fun title(): String {
        return "推送设置"
    }

    override fun startPadding() = true
}
