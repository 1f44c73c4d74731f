// Stand-in for AlphaPlayer's player configuration (see controller/PlayerController.kt).
package com.ss.ugc.android.alpha_player.model

import android.content.Context
import androidx.lifecycle.LifecycleOwner

class Configuration(val context: Context, val lifecycleOwner: LifecycleOwner)
