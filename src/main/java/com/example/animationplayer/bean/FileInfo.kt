/*
 * Pairs a file name with its MD5 string; both default to empty.
 */
package com.example.animationplayer.bean

data class FileInfo(
    val fileName: String = "",
    val md5: String = ""
)
