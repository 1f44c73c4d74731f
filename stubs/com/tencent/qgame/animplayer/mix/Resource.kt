// Stand-in for a resource that a VAP video mixes in (see AnimView.kt): its srcId, srcTag and
// srcType, and what the fetch listener handed back for it.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(val id: String, val tag: String, val type: String) {
    var bitmap: Bitmap? = null
    var text: String? = null
}
