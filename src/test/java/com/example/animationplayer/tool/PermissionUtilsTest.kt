/*
 * Checks that verifyStoragePermissions asks only while write access is missing.
 */
package com.example.animationplayer.tool

import android.Manifest
import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun asksForStorageOnlyWhileItIsNotGranted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionUtils.verifyStoragePermissions(activity)
        // assertArrayEquals also checks order: read first, then write.
        assertArrayEquals(storage, shadowOf(activity).lastRequestedPermission.requestedPermissions)

        shadowOf(activity.application).grantPermissions(*storage)
        // A new activity is used because the first still reports its earlier request; a null here
        // shows the granted case asked for nothing.
        val granted = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionUtils.verifyStoragePermissions(granted)
        assertNull(shadowOf(granted).lastRequestedPermission)
    }
}
