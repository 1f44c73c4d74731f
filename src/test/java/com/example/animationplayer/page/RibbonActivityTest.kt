/*
 * Tests RibbonActivity through clicks and its listener log. It advances the paused main looper's
 * simulated clock so the drawable's frame loop runs without real waiting. Native graphics mode
 * lets a drawn bitmap hold real pixels.
 */
package com.example.animationplayer.page

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.widget.ImageView
import android.widget.SeekBar
import com.example.animationplayer.R
import com.example.animationplayer.ribbon.RibbonDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RibbonActivityTest {
    private val screen = Robolectric.buildActivity(RibbonActivity::class.java).setup().get()
    private val player = screen.findViewById<ImageView>(R.id.ivPlayer)

    /**
     * Only the listener's messages, which end in Ribbon Drawable.
     */
    private fun events() = ShadowLog.getLogsForTag("RibbonActivity").map { it.msg }.filter { it.endsWith("Ribbon Drawable") }

    /**
     * Advancing the looper also moves SystemClock.uptimeMillis, which the drawable reads for its
     * timing.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the ribbons until onStop and returns how long that took from the click. */
    private fun runToStop(): Long {
        val start = SystemClock.uptimeMillis()
        // Checks every 100 ms of simulated time for up to 600 rounds, about a minute, so the
        // result is only as fine as those 100 ms steps.
        repeat(600) {
            if (events().contains("onStop: Ribbon Drawable")) return SystemClock.uptimeMillis() - start
            idle(100)
        }
        throw AssertionError("no onStop")
    }

    @Test
    fun startThrowsRibbonsInTheConfiguredColoursUntilTheyLeave() {
        screen.click(R.id.cbCircle)
        screen.click(R.id.cbStart)
        screen.click(R.id.btnStart)
        val drawable = player.drawable as RibbonDrawable
        idle(400)
        // The test expects the start to come later than the click: no event by 400 ms, and onStart
        // by 800 ms.
        assertEquals(emptyList<String>(), events())
        idle(400)
        assertEquals(listOf("onStart: Ribbon Drawable"), events())

        val bitmap = Bitmap.createBitmap(player.width, player.height, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val colours = listOf("#FFD53034", "#FFFFD83A", "#FFE073FF", "#FF3FDBEA").map { Color.parseColor(it) }
        // Only exact colour matches count, which a shape's inside gives even though its
        // anti-aliased edges are blended.
        assertTrue(colours.any { it in pixels })

        runToStop()
        assertEquals(listOf("onStart", "onStopCreate", "onStop").map { "$it: Ribbon Drawable" }, events())
        // An empty main looper shows that step posted no further frame after onStop.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun withNoShapeCheckedStartOnlyToasts() {
        screen.click(R.id.cbTriangle)
        screen.click(R.id.btnStart)
        val drawable = player.drawable
        // Unchecking the triangle again leaves no shape, so the second start should only toast and
        // keep the first drawable.
        screen.click(R.id.cbTriangle)
        screen.click(R.id.btnStart)
        assertEquals("未选择图形", ShadowToast.getTextOfLatestToast())
        assertSame(drawable, player.drawable)
    }

    @Test
    fun aHigherVelocityEmptiesTheViewSooner() {
        val velocity = screen.findViewById<SeekBar>(R.id.sbVelocity)
        assertEquals(5, velocity.progress)
        screen.click(R.id.cbRect)
        velocity.progress = 1
        screen.click(R.id.btnStart)
        val slow = runToStop()
        // Clearing the log keeps runToStop from seeing the first run's onStop.
        ShadowLog.clear()
        velocity.progress = 10
        screen.click(R.id.btnStart)
        // Fall speed scales with velocity, so at 10 ribbons cross the view ten times faster than
        // at 1; e.g. 1.5 s of falling shrinks to 0.15 s.
        assertTrue(runToStop() < slow)
    }
}
