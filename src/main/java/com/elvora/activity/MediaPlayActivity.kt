/*
 * Plays one video in a JzvdStd player below the base title bar. iniView sets up the player with
 * the video_url extra and starts it at once. Back first offers the press to Jzvd and closes only
 * when it declines. onPause releases every player.
 */
package com.elvora.activity

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.elvora.base.BaseActivity
import com.elvora.base.R
import com.elvora.extension.getIntentString

/**
 * 视频播放：extra "video_url" 为视频地址，打开即播放
 */
class MediaPlayActivity : BaseActivity<MediaPlayActivity.Binding>() {

    /** activity_simple_play 的视图 */
    class Binding(private val root: View) : ViewBinding {
        val videoPlayer: JzvdStd = ViewCompat.requireViewById(root, R.id.video_player)
        override fun getRoot(): View = root
    }

    /**
     * Inflated with no parent, because BaseActivity adds this root under the title bar with its
     * own layout params.
     */
    override fun getViewBinding() = Binding(LayoutInflater.from(this).inflate(R.layout.activity_simple_play, null, false))

    override fun title(): String = "视频播放"

    override fun iniView() {
        binding.videoPlayer.setUp(getIntentString("video_url"), "")
        binding.videoPlayer.startVideo()
    }

    override fun onBackListener() {
        if (!Jzvd.backPress()) finish()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
