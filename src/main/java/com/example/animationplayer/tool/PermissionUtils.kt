/*
 * Storage permission helper that needs only an activity. The outcome of a request goes to that
 * activity's onRequestPermissionsResult with request code 1.
 */
package com.example.animationplayer.tool

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionUtils {
    private const val REQUEST_EXTERNAL_STORAGE = 1

    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Asks for the storage permissions when writing is not granted yet; else does nothing.
     */
    fun verifyStoragePermissions(activity: Activity) {
        // Only write access is checked, yet both read and write are requested, so having read
        // access alone still leads to a request.
        val permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }
}
