// Stand-in for the VAP player's config of the playing video (see AnimView.kt); it holds nothing.
package com.tencent.qgame.animplayer

class AnimConfig
