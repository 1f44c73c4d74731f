/*
 * Wraps one AlphaPlayer PlayerController around a layout whose byteAlphaVideoView holds the
 * player's view. Calls go initPlayerController, then attachView and startVideoGift, then
 * releasePlayerController. Every use goes through a safe call on the controller, so before init or
 * after release, attach, detach and start do nothing.
 */
package com.example.animationplayer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.example.animationplayer.bean.ConfigModel
import com.example.animationplayer.databinding.ViewVideoGiftBinding
import com.example.animationplayer.tool.Debugs
import com.google.gson.Gson
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import java.io.File

/**
 * Hosts AlphaPlayer's video view in byteAlphaVideoView and plays the gift that a folder's
 * config.json describes.
 */
class VideoGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflating with this and true puts the layout's views inside this FrameLayout.
     */
    private val binding = ViewVideoGiftBinding.inflate(LayoutInflater.from(context), this, true)

    private var playerController: PlayerController? = null

    fun initPlayerController(context: Context, owner: LifecycleOwner, playerAction: IPlayerAction, monitor: IMonitor) {
        val configuration = Configuration(context, owner)
        playerController = PlayerController.get(configuration, DefaultSystemPlayer()).apply {
            setPlayerAction(playerAction)
            setMonitor(monitor)
        }
    }

    fun attachView() {
        playerController?.attachAlphaView(binding.byteAlphaVideoView)
    }

    fun detachView() {
        playerController?.detachAlphaView(binding.byteAlphaVideoView)
    }

    /**
     * Reads dir/config.json and starts the videos it names from dir. A config that is missing or
     * names no video is logged and nothing plays.
     */
    fun startVideoGift(dir: String) {
        val configModel = try {
            // The catch covers a missing file as well as JSON that Gson can't parse. An empty file
            // makes Gson return null, which the safe calls below handle.
            File(dir, "config.json").reader().use { Gson().fromJson(it, ConfigModel::class.java) }
        } catch (e: Exception) {
            Debugs.e(TAG, "read config.json in $dir failed: $e")
            return
        }
        val portrait = configModel?.portraitItem
        val landscape = configModel?.landscapeItem
        // An orientation the config leaves out gets an empty path and align mode 0.
        val dataSource = DataSource().setBaseDir(dir)
            .setPortraitPath(portrait?.path ?: "", portrait?.alignMode ?: 0)
            .setLandscapePath(landscape?.path ?: "", landscape?.alignMode ?: 0)
        if (!dataSource.isValid()) {
            Debugs.e(TAG, "config.json names no video: $configModel")
            return
        }
        // A valid config still plays nothing when init was not called or release already ran.
        playerController?.start(dataSource)
    }

    fun releasePlayerController() {
        // Detaching first takes the player's view out of the container before the controller is
        // released.
        detachView()
        playerController?.release()
        playerController = null
    }

    companion object {
        private const val TAG = "VideoGiftView"
    }
}
