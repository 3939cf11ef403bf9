package com.elvora.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job

/**
 * Base of the app's screens: the title bar (title_bar) over the screen's view binding. A screen
 * gives its binding, title and clicks; imageMenu() puts an icon at the bar's right.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    var countdownJob: Job? = null
    /** The text button at the bar's right, shown when textMenuContent() is not empty. */
    lateinit var textMenu: TextView

    abstract fun getViewBinding(): VB
    abstract fun iniView()
    open fun onClick() {}
    open fun title(): String = ""
    open fun startPadding(): Boolean = true
    open fun topBarHide(): Boolean = false
    open fun isCanExit(): Boolean = false
    open fun imageMenu(): Int = 0
    open fun textMenuContent(): String = ""
    open fun onImageMenuListener() {}
    open fun onBackListener() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.fitsSystemWindows = startPadding()
        val bar = layoutInflater.inflate(R.layout.title_bar, root, false)
        bar.visibility = if (topBarHide()) View.GONE else View.VISIBLE
        bar.requireViewById<TextView>(R.id.title).text = title()
        bar.requireViewById<View>(R.id.back).setOnClickListener { onBackListener() }
        val menu = bar.requireViewById<ImageView>(R.id.image_menu)
        if (imageMenu() != 0) {
            menu.setImageResource(imageMenu())
            menu.visibility = View.VISIBLE
            menu.setOnClickListener { onImageMenuListener() }
        }
        textMenu = bar.requireViewById(R.id.text_menu)
        textMenu.text = textMenuContent()
        textMenu.visibility = if (textMenuContent().isEmpty()) View.GONE else View.VISIBLE
        root.addView(bar)
        root.addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        iniView()
        onClick()
    }

    /** The main screen goes to the background instead of closing. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isCanExit()) moveTaskToBack(true) else super.onBackPressed()
    }

    override fun onDestroy() {
        countdownJob?.cancel()
        super.onDestroy()
    }
}
