// Stand-in for AlphaPlayer's align modes, in the order of their indexes (see controller/PlayerController.kt).
package com.ss.ugc.android.alpha_player.model

enum class ScaleType {
    ScaleToFill,
    ScaleAspectFitCenter,
    ScaleAspectFill,
    TopFill,
    BottomFill,
    LeftFill,
    RightFill,
    TopFit,
    BottomFit,
    LeftFit,
    RightFit
}
