/*
 * Implements the TUI common callback with empty bodies, so both error and success are ignored.
 */
package com.dorrivik.sysxrecycler.ui.home

import com.tencent.qcloud.tuikit.TUICommonDefine

class EmptyTuiCallback : TUICommonDefine.Callback {
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
    }
}
