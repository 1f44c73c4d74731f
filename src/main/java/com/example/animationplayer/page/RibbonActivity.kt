/*
 * Shows a ribbon animation built from user choices of shapes and speed. onCreate binds the shape
 * check boxes, the image view and a velocity seek bar held at 1 to 10. onStartClick turns the
 * checked boxes into shape ids and asks getNormalConfig for a RibbonConfig with fixed colors and
 * scales. It then sets that config on a new RibbonDrawable, shows the drawable in ivPlayer,
 * attaches a logging listener, and starts it half a second later.
 */
package com.example.animationplayer.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.animationplayer.R
import com.example.animationplayer.ribbon.RibbonConfig
import com.example.animationplayer.ribbon.RibbonDrawable

class RibbonActivity : AppCompatActivity() {

    private lateinit var ivPlayer: ImageView

    private lateinit var cbCircle: CheckBox
    private lateinit var cbRect: CheckBox
    private lateinit var cbRectLong: CheckBox
    private lateinit var cbStar: CheckBox
    private lateinit var cbTriangle: CheckBox

    private lateinit var sbVelocity: SeekBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ribbon)

        ivPlayer = findViewById(R.id.ivPlayer)

        cbCircle = findViewById(R.id.cbCircle)
        cbRect = findViewById(R.id.cbRect)
        cbRectLong = findViewById(R.id.cbRectLong)
        cbStar = findViewById(R.id.cbStart)
        cbTriangle = findViewById(R.id.cbTriangle)

        sbVelocity = findViewById(R.id.sbVelocity)
        // Before API 26 the seek bar minimum stays 0, so the range is 0 to 10 and the listener
        // below clamps it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sbVelocity.min = 1
        }
        sbVelocity.max = 10
        // Velocity starts at 5, the middle of the 1 to 10 range.
        sbVelocity.progress = 5

        sbVelocity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.d(TAG, "速度进度为 $progress")
                // setMin is unavailable before API 26, so keep the velocity at least 1 here
                if (progress < 1) {
                    sbVelocity.progress = 1
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    fun onStartClick(view: View) {
        // Ids are added in the order of these checks, not in id order, so checking only star and
        // circle gives [4, 0].
        val shapeTypes = ArrayList<Int>()
        // shape type ids: 0 circle, 1 long rect, 2 rect, 3 triangle, 4 star
        if (cbTriangle.isChecked) {
            shapeTypes.add(3)
        }
        if (cbStar.isChecked) {
            shapeTypes.add(4)
        }
        if (cbRect.isChecked) {
            shapeTypes.add(2)
        }
        if (cbRectLong.isChecked) {
            shapeTypes.add(1)
        }
        if (cbCircle.isChecked) {
            shapeTypes.add(0)
        }

        // Returning here leaves whatever drawable ivPlayer already shows untouched.
        if (shapeTypes.isEmpty()) {
            Toast.makeText(this, "未选择图形", Toast.LENGTH_SHORT).show()
            return
        }

        // Each click builds a fresh drawable that replaces the previous one in ivPlayer.
        val ribbonDrawable = RibbonDrawable(this)
        // The velocity is read once here, so moving the seek bar later does not change this
        // config.
        val ribbonConfig = getNormalConfig(shapeTypes.toIntArray(), sbVelocity.progress)
        ribbonDrawable.setRibbonConfig(ribbonConfig)
        ivPlayer.setImageDrawable(ribbonDrawable)
        ribbonDrawable.setAnimationListener(object : RibbonDrawable.AnimationListener {
            override fun onStart() {
                Log.d(TAG, "onStart: Ribbon Drawable")
            }

            override fun onStopCreate() {
                Log.d(TAG, "onStopCreate: Ribbon Drawable")
            }

            override fun onStop() {
                Log.d(TAG, "onStop: Ribbon Drawable")
            }
        })
        // The start is posted through the check box's message queue, so it runs on the main thread
        // 500 units of delay after the drawable is attached.
        cbCircle.postDelayed({ ribbonDrawable.start() }, 500)
    }

    //simplify code
    fun pColor(c: String): Int {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse; the values
        // used here are #AARRGGBB with full alpha.
        return Color.parseColor(c)
    }

    /**
     * Four opaque colors, ten per creation, and X and Y scale ranges of 1.5 to 1.8 are fixed; only
     * shapes and velocity vary per click.
     */
    private fun getNormalConfig(shapeTypes: IntArray, velocity: Int): RibbonConfig {
        return RibbonConfig()
            .setColors(
                intArrayOf(
                    pColor("#FFD53034"),
                    pColor("#FFFFD83A"),
                    pColor("#FFE073FF"),
                    pColor("#FF3FDBEA")
                )
            )
            .setShapeTypes(shapeTypes)
            .setVelocity(velocity)
            .setCreateCount(10)
            .setMinScaleX(1.5f)
            .setMaxScaleX(1.8f)
            .setMinScaleY(1.5f)
            .setMaxScaleY(1.8f)
            .setDuration(1500)
    }

    companion object {
        private const val TAG = "RibbonActivity"

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, RibbonActivity::class.java)
            context.startActivity(starter)
        }
    }
}
