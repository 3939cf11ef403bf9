// Stand-in for com.drake.net (not served by any registry here): written from this project's callers; real HTTP through OkHttp.
package com.drake.net.interfaces

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/** Makes the loading dialog that scopeDialog shows when it is given none. */
fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}
