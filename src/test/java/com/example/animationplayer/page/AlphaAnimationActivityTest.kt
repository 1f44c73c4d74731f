/*
 * Drives AlphaAnimationActivity through Robolectric. Each test gets a new instance and so a
 * freshly set-up activity, waits for the asset-copy toast, then clicks buttons and checks the
 * player container and the activity's log.
 */
package com.example.animationplayer.page

import android.Manifest
import android.os.Environment
import android.view.ViewGroup
import com.example.animationplayer.R
import com.example.animationplayer.view.VideoGiftView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlphaAnimationActivityTest {
    private val controller = Robolectric.buildActivity(AlphaAnimationActivity::class.java).setup()
    private val screen = controller.get()
    private val container = screen.findViewById<ViewGroup>(R.id.byteAlphaVideoView)
    private val dir = screen.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!

    /**
     * The messages the activity logged under its own tag, in order.
     */
    private fun logs() = ShadowLog.getLogsForTag("AlphaAnimationActivity").map { it.msg }

    @Test
    fun attachStartAndDetachTheVideo() {
        assertEquals("Copy file Success", awaitToast())
        assertTrue(File(dir, "config.json").isFile && File(dir, "login_alpha.mp4").isFile)
        screen.click(R.id.btnAttach)
        val asked = shadowOf(screen).lastRequestedPermission.requestedPermissions
        assertTrue(asked.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertEquals(1, container.childCount)

        screen.click(R.id.btnStart)
        // The filter keeps only the play callbacks' messages, and they must come as startAction()
        // then endAction, in the order the controller calls them inside start.
        assertEquals(listOf("startAction()", "endAction"), logs().filter { it.endsWith("Action") || it.endsWith("()") })
        assertTrue(logs().any { it.startsWith("monitor state: true") })
        screen.click(R.id.btnDetach)
        assertEquals(0, container.childCount)
    }

    @Test
    fun aMissingVideoOrConfigIsReportedAndLogged() {
        awaitToast()
        // With the video gone but the config left, start reaches the controller, which reports
        // failure to the monitor.
        File(dir, "login_alpha.mp4").delete()
        screen.click(R.id.btnStart)
        assertTrue(logs().any { it.startsWith("monitor state: false") })
        // Without config.json, VideoGiftView logs and returns before the controller is reached, so
        // no startAction appears.
        File(dir, "config.json").delete()
        screen.click(R.id.btnStart)
        assertTrue(ShadowLog.getLogsForTag("VideoGiftView").any { it.msg.contains("config.json") })
        assertFalse(logs().contains("startAction()"))
    }

    @Test
    fun leavingTheScreenReleasesThePlayer() {
        awaitToast()
        screen.click(R.id.btnAttach)
        // This test expects destroying the activity to release the player and empty the container.
        // A later startVideoGift then finds no controller and reaches no monitor.
        controller.pause().stop().destroy()
        assertEquals(0, container.childCount)
        screen.findViewById<VideoGiftView>(R.id.vgvAlpha).startVideoGift(dir.path)
        assertTrue(logs().none { it.startsWith("monitor") })
    }
}
