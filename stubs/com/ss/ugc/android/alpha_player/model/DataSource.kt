// Stand-in for AlphaPlayer's data source (see controller/PlayerController.kt): a base folder and
// the video of each orientation. The align modes are taken and, as nothing is drawn, not used.
package com.ss.ugc.android.alpha_player.model

class DataSource {
    internal var baseDir = ""
    internal var portraitPath = ""
    internal var landscapePath = ""

    fun setBaseDir(baseDir: String) = apply { this.baseDir = baseDir }

    fun setPortraitPath(path: String, scaleType: Int) = apply { portraitPath = path }

    fun setLandscapePath(path: String, scaleType: Int) = apply { landscapePath = path }

    fun isValid() = portraitPath.isNotEmpty() && landscapePath.isNotEmpty()
}
