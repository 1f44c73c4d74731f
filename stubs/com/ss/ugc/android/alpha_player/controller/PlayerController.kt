// Stand-in for AlphaPlayer's controller (com.ss.ugc.android.alpha_player), which no registry here
// serves. It decodes and draws nothing: attach puts a plain view into the container, and start
// reports through the action and the monitor whether the video of the orientation is there.
package com.ss.ugc.android.alpha_player.controller

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.view.View
import android.view.ViewGroup
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import java.io.File

class PlayerController private constructor(private val configuration: Configuration, player: DefaultSystemPlayer) {
    private val playType = player.javaClass.simpleName
    private var playerAction: IPlayerAction? = null
    private var monitor: IMonitor? = null
    private val alphaView = View(configuration.context)

    fun setPlayerAction(playerAction: IPlayerAction) {
        this.playerAction = playerAction
    }

    fun setMonitor(monitor: IMonitor) {
        this.monitor = monitor
    }

    fun attachAlphaView(parentView: ViewGroup) {
        if (alphaView.parent == null) {
            parentView.addView(alphaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun detachAlphaView(parentView: ViewGroup) {
        parentView.removeView(alphaView)
    }

    fun start(dataSource: DataSource) {
        val landscape = configuration.context.resources.configuration.orientation == ORIENTATION_LANDSCAPE
        val file = File(dataSource.baseDir, if (landscape) dataSource.landscapePath else dataSource.portraitPath)
        if (!file.isFile) {
            monitor?.monitor(false, playType, 0, 0, "no video at $file")
            return
        }
        // Here start calls startAction, the monitor and endAction in one go before it returns. The
        // library's controller plays the video and calls endAction only once playback ends.
        playerAction?.startAction()
        monitor?.monitor(true, playType, 0, 0, "")
        playerAction?.endAction()
    }

    fun release() {
        playerAction = null
        monitor = null
    }

    companion object {
        fun get(configuration: Configuration, player: DefaultSystemPlayer) = PlayerController(configuration, player)
    }
}
