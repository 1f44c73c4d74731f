/*
 * Drives VapAnimationActivity. After the asset-copy toast, it picks files and scale types with
 * radio buttons, plays and stops the AnimView, and checks the playing file, the scale type and the
 * fetched resources.
 */
package com.example.animationplayer.page

import android.os.Environment
import com.example.animationplayer.R
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VapAnimationActivityTest {
    private val screen = Robolectric.buildActivity(VapAnimationActivity::class.java).setup().get()
    private val player = screen.findViewById<AnimView>(R.id.avVap)
    private val dir = screen.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
    /**
     * The asset names the activity copies, taken from the vap_file_name string array.
     */
    private val names = screen.resources.getStringArray(R.array.vap_file_name)

    private fun logs() = ShadowLog.getLogsForTag("VapAnimationActivity").map { it.msg }

    @Test
    fun opensCopiesThenPlaysThePickedFileWithThePickedScale() {
        assertEquals("Copy file Success", awaitToast())
        names.forEach { assertTrue(it, File(dir, it).isFile) }
        screen.click(R.id.btnVapPlay)
        // With nothing picked, the test expects vap_flower.mp4 at FIT_CENTER.
        assertEquals(File(dir, "vap_flower.mp4"), player.playingFile)
        assertEquals(ScaleType.FIT_CENTER, player.getScaleType())

        screen.click(R.id.rbtnRocket)
        screen.click(R.id.rbtnScaleCenterCrop)
        screen.click(R.id.btnVapPlay)
        assertEquals(File(dir, "vap_rocket.mp4"), player.playingFile)
        assertEquals(ScaleType.CENTER_CROP, player.getScaleType())
        screen.click(R.id.btnVapStop)
        assertNull(player.playingFile)
    }

    @Test
    fun aChangedOrMissingCopyIsNotPlayed() {
        awaitToast()
        val flower = File(dir, "vap_flower.mp4")
        // One appended byte makes the file differ from what was copied, and the test expects a
        // warning toast instead of playback.
        flower.appendBytes(byteArrayOf(1))
        screen.click(R.id.btnVapPlay)
        assertEquals("File has wrong, check it", ShadowToast.getTextOfLatestToast())
        flower.delete()
        screen.click(R.id.btnVapPlay)
        // There are three toasts in all: the copy success, the warning, and one for the deleted
        // file.
        assertEquals(3, ShadowToast.shownToastCount())
        assertNull(player.playingFile)
    }

    @Test
    fun theScreenHandsBackEachResourceThatTheFilesName() {
        awaitToast()
        // Text tags with the text each must be given; image tags need only a bitmap.
        val texts = mapOf("blind_a_name" to "Cherry", "blind_b_name" to "Jeff", "[sTxt1]" to "堕落天使")
        val tags = HashSet<String>()
        for (file in listOf(R.id.rbtnAnnounce, R.id.rbtnSword, R.id.rbtnOhlaLogin)) {
            screen.click(file)
            screen.click(R.id.btnVapPlay)
            for (resource in player.fetchedResources) {
                tags.add(resource.tag)
                if (resource.type == "img") assertNotNull(resource.tag, resource.bitmap)
                else assertEquals(texts[resource.tag], resource.text)
            }
        }
        // Across the three files the tags must be exactly these three text tags plus four image
        // tags, with none missing or extra.
        assertEquals(texts.keys + setOf("user_a_avatar", "blind_a_avatar", "blind_b_avatar", "[sImg1]"), tags)

        // A click on the player and a stop must show up in the activity's log as a resource click
        // and a resource release.
        player.performClick()
        assertTrue(logs().contains("click vap resource 1"))
        screen.click(R.id.btnVapStop)
        assertTrue(logs().contains("release Resource"))
    }
}
