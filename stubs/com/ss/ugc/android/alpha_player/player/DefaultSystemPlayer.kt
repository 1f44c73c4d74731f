// Stand-in for AlphaPlayer's MediaPlayer-based player (see controller/PlayerController.kt); it decodes nothing.
package com.ss.ugc.android.alpha_player.player

class DefaultSystemPlayer
