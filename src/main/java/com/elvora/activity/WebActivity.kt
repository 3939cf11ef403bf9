/*
 * Shows a web page in a WebView below the base title bar, titled by the title extra and loading
 * the url extra. iniView turns on JavaScript, DOM storage and wide-viewport fitting, and lets the
 * chrome client drive the progress bar. Back walks the WebView's history before closing, and
 * onDestroy destroys the WebView before the activity's own teardown.
 */
package com.elvora.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.elvora.base.BaseActivity
import com.elvora.base.R
import com.elvora.extension.getIntentString

/**
 * 网页：extra "title" 为标题，"url" 为地址；返回键先在网页内后退
 */
class WebActivity : BaseActivity<WebActivity.Binding>() {

    /** activity_web_url 的视图 */
    class Binding(private val root: View) : ViewBinding {
        val webView: WebView = ViewCompat.requireViewById(root, R.id.web_view)
        val progress: ProgressBar = ViewCompat.requireViewById(root, R.id.progress)
        override fun getRoot(): View = root
    }

    override fun getViewBinding() = Binding(LayoutInflater.from(this).inflate(R.layout.activity_web_url, null, false))

    override fun title(): String = getIntentString("title")

    @SuppressLint("SetJavaScriptEnabled")
    override fun iniView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // A default WebViewClient makes followed links load in this WebView rather than leave the
        // app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progress.progress = newProgress
                // Hidden once loading reaches 100, and shown again when a later load reports less.
                binding.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        binding.webView.loadUrl(getIntentString("url"))
    }

    override fun onBackListener() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
