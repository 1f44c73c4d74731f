/*
 * File helpers: an asset copy that runs off the main thread and reports when it is done, and an
 * MD5 digest of a file's bytes.
 */
package com.example.animationplayer.tool

import android.content.Context
import java.io.File
import java.io.IOException
import java.security.MessageDigest

object FileUtil {
    private const val TAG = "FileUtil"

    /**
     * Copies each named asset into dir (created when missing) on a worker thread, then calls
     * callback once on that thread. A file that fails to copy is logged and skipped.
     */
    fun copyAssetsToStorage(context: Context, dir: String, names: Array<String>, callback: () -> Unit) {
        // The callback runs on this worker thread, not the main thread, so view work in it has to
        // be posted to the main thread. It also runs when every copy failed.
        Thread {
            File(dir).mkdirs()
            for (name in names) {
                try {
                    // An existing file of the same name is overwritten.
                    context.assets.open(name).use { input ->
                        File(dir, name).outputStream().use { input.copyTo(it) }
                    }
                } catch (e: IOException) {
                    Debugs.e(TAG, "copy $name failed: $e")
                }
            }
            callback()
        }.start()
    }

    /**
     * The file's MD5 as lower-case hex, or null when the file can't be read.
     */
    fun getFileMD5(file: File): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(file.readBytes())
            // Each byte gives two hex digits, with negative bytes treated as unsigned; e.g. -1
            // gives ff and 10 gives 0a, so the 16 digest bytes make 32 characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: IOException) {
            Debugs.e(TAG, "md5 of $file failed: $e")
            null
        }
    }
}
