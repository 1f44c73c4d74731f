/*
 * Shows alpha-channel video playback on one screen. On creation it copies a video and its config
 * JSON from assets into a resource directory, and the completion callback posts a toast through
 * runOnUiThread. It then wires the player view to callbacks that only log. Buttons attach and
 * detach the view and start playback from that same directory. The controller is released when the
 * activity is destroyed.
 */
package com.example.animationplayer.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.animationplayer.databinding.ActivityAlphaAnimationBinding
import com.example.animationplayer.tool.Debugs
import com.example.animationplayer.tool.FileUtil
import com.example.animationplayer.tool.PermissionUtils
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType

class AlphaAnimationActivity : AppCompatActivity(){

    private lateinit var binding: ActivityAlphaAnimationBinding

    /**
     * Resolved lazily on first use; prefers the app-specific Movies directory and falls back to
     * the external storage root when getExternalFilesDir returns null.
     */
    private val resourceDir by lazy {
        getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath
            ?: Environment.getExternalStorageDirectory().path
    }

    companion object {
        private const val TAG = "AlphaAnimationActivity"

        fun start(context: Context) {
            val starter = Intent(context, AlphaAnimationActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Only logs each event under TAG and keeps no playback state.
     */
    private val playerAction: IPlayerAction = object : IPlayerAction {
        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
            Debugs.i(TAG, "onVideoSizeChanged, videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType")
        }

        override fun startAction() {
            Debugs.i(TAG, "startAction()")
        }

        override fun endAction() {
            Debugs.i(TAG, "endAction")
        }
    }


    private val monitor: IMonitor = object : IMonitor {
        override fun monitor(
            state: Boolean, 
            playType: String,
            what: Int,
            extra: Int,
            errorInfo: String,
        ) {
            Debugs.i(TAG, "monitor state: $state, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlphaAnimationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This first use resolves resourceDir, and startVideoGift later receives the same path, so
        // the copy and the playback use one directory.
        FileUtil.copyAssetsToStorage(this, resourceDir, arrayOf("login_alpha.mp4", "config.json")) {
            runOnUiThread {
                Toast.makeText(this@AlphaAnimationActivity,"Copy file Success", Toast.LENGTH_SHORT).show()
            }
        }


        // Runs before any click listener is set, so the controller is initialised before attach,
        // detach or start can be pressed.
        binding.vgvAlpha.initPlayerController(this, this, playerAction, monitor)

        binding.btnAttach.setOnClickListener {
            // Asks for storage permission and then attaches at once, without waiting for the
            // user's answer.
            PermissionUtils.verifyStoragePermissions(this)
            binding.vgvAlpha.attachView()

        }

        binding.btnDetach.setOnClickListener {
            binding.vgvAlpha.detachView()

        }

        binding.btnStart.setOnClickListener {
            binding.vgvAlpha.startVideoGift(resourceDir)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the controller that onCreate set up.
        binding.vgvAlpha.releasePlayerController()

    }
}
