/*
 * Holds a Gson-mapped configuration with separate landscape and portrait entries, each giving a
 * video path and an integer alignment mode.
 */
package com.example.animationplayer.bean

import com.google.gson.annotations.SerializedName

class ConfigModel {
    //横屏的资源/素材
    @SerializedName("landscape")
    var landscapeItem: Item? = null

    //竖屏的资源/素材
    @SerializedName("portrait")
    var portraitItem: Item? = null
    override fun toString(): String {
        return "ConfigModel(landscapeItem=" + landscapeItem + ", portraitItem=" + portraitItem + ")"
    }

    class Item {
        //视频资源路径
        @SerializedName("path")
        var path: String? = null

        //对齐方式
        @SerializedName("align")
        var alignMode = 0

        override fun toString(): String {
            return "Item(path=" + path + ", alignMode=" + alignMode + ")"
        }
    }
}
