/*
 * Checks that MainActivity is the manifest's launcher and that each of its three buttons starts
 * the matching screen.
 */
package com.example.animationplayer.page

import com.example.animationplayer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun theLauncherScreenOpensEachAnimationScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // mapOf keeps insertion order, so the buttons are clicked in this order.
        val screens = mapOf(
            R.id.btnAnimTencentVap to VapAnimationActivity::class.java,
            R.id.btnAnimByteAlpha to AlphaAnimationActivity::class.java,
            R.id.btnShapeAnimation to RibbonActivity::class.java
        )
        // nextStartedActivity takes the started intent off Robolectric's queue, so each round sees
        // only the one its own click started.
        for ((button, screen) in screens) {
            main.click(button)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
