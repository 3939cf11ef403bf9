/*
 * Plays a video whose title and url come from intent extras, starting playback as soon as the view
 * is set up. Back presses go to the player first, and pausing the screen releases all players.
 */
package com.dorrivik.sysxrecycler.ui.home

import cn.jzvd.Jzvd

import com.elvora.base.BaseActivity
import com.elvora.extension.getIntentString
import com.dorrivik.sysxrecycler.databinding.ActVideoPlayBinding

class VideoPlayAct : BaseActivity<ActVideoPlayBinding>() {
    override fun getViewBinding(): ActVideoPlayBinding {
        return ActVideoPlayBinding.inflate(layoutInflater)
    }

    override fun startPadding(): Boolean {
        return true
    }

    override fun title(): String {
        return getIntentString("title")
    }

    override fun iniView() {
        val url = getIntentString("url")
        binding.video.setUp(url, "")
        binding.video.startVideo()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, so the activity
        // stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

}
