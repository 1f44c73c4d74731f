/*
 * Thin wrappers over Log.i, Log.d and Log.e; tests read what goes through them from Robolectric's
 * ShadowLog by tag.
 */
package com.example.animationplayer.tool

import android.util.Log

/**
 * The app's log calls, each passing its tag and message to android.util.Log.
 */
object Debugs {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
