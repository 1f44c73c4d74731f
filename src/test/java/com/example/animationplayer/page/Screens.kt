/*
 * Test helpers: awaitToast waits out real background work, and click runs a click and then
 * whatever it posted to the main looper.
 */
package com.example.animationplayer.page

import android.app.Activity
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until a toast shows (the copy on open runs on a worker thread). */
fun awaitToast(): String {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // This is a real sleep, since the worker thread runs in real time; 300 rounds allow about
        // 3 s.
        Thread.sleep(10)
    }
    throw AssertionError("no toast")
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
