/*
 * Runs the ribbon animation on the main thread. start resets the state and calls step, which then
 * reposts itself every FRAME_TIME ms. Each step moves every ribbon by its speeds times the elapsed
 * seconds, drops those below the bounds, adds createCount ribbons every CREATE_INTERVAL ms while
 * creating, and invalidates so draw paints them. The listener hears onStart, then onStopCreate
 * once duration has passed, then onStop when no ribbon is left.
 */
package com.example.animationplayer.ribbon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * Throws ribbons from the top of its bounds: every CREATE_INTERVAL ms for the config's duration
 * it creates createCount ribbons, each of a random configured shape and colour and scale, which
 * fall (faster at a higher velocity) and turn until they leave the bounds.
 */
class RibbonDrawable(context: Context) : Drawable() {

    interface AnimationListener {
        fun onStart()

        fun onStopCreate()

        fun onStop()
    }

    /**
     * Positions are centre pixels, speeds are pixels per second, and angles are degrees; extent is
     * the reach used for entering and leaving the bounds.
     */
    private class Ribbon(
        val shapeType: Int, val color: Int, val scaleX: Float, val scaleY: Float, val extent: Float,
        var x: Float, var y: Float, val speedX: Float, val speedY: Float, var angle: Float, val turnSpeed: Float
    )

    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val handler = Handler(Looper.getMainLooper())
    private val ribbons = ArrayList<Ribbon>()
    private var config = RibbonConfig()
    private var listener: AnimationListener? = null
    private var startTime = 0L
    private var lastFrameTime = 0L
    private var lastCreateTime = 0L
    private var creating = false

    private val frame = Runnable { step(SystemClock.uptimeMillis()) }

    fun setRibbonConfig(config: RibbonConfig) {
        this.config = config
    }

    fun setAnimationListener(listener: AnimationListener) {
        this.listener = listener
    }

    fun start() {
        // Removing a pending frame first keeps a restart from running two frame loops at once.
        handler.removeCallbacks(frame)
        ribbons.clear()
        startTime = SystemClock.uptimeMillis()
        lastFrameTime = startTime
        // Setting the last creation one interval back makes the first step create a batch at once.
        lastCreateTime = startTime - CREATE_INTERVAL
        creating = true
        listener?.onStart()
        step(startTime)
    }

    private fun step(now: Long) {
        // Elapsed time since the previous step, so motion doesn't depend on frame rate; e.g. a
        // ribbon with speedY 300 whose frame comes 20 ms later moves 6 px.
        val seconds = (now - lastFrameTime) / 1000f
        lastFrameTime = now
        ribbons.forEach {
            it.x += it.speedX * seconds
            it.y += it.speedY * seconds
            it.angle += it.turnSpeed * seconds
        }
        // A ribbon is removed only once its top, centre minus extent, is past the bottom edge, so
        // it has left the view entirely.
        ribbons.removeAll { it.y - it.extent > bounds.bottom }
        // The stop check runs before creation, so no batch is made at the step where duration is
        // reached.
        if (creating && now - startTime >= config.duration) {
            creating = false
            listener?.onStopCreate()
        }
        if (creating && now - lastCreateTime >= CREATE_INTERVAL) {
            lastCreateTime = now
            repeat(config.createCount) { ribbons.add(createRibbon()) }
        }
        invalidateSelf()
        // Keeps posting while creating or while ribbons remain; the first step with neither posts
        // nothing and reports onStop, which ends the loop.
        if (creating || ribbons.isNotEmpty()) {
            handler.postAtTime(frame, now + FRAME_TIME)
        } else {
            listener?.onStop()
        }
    }

    private fun createRibbon(): Ribbon {
        // Fall speed in px per second is velocity times density times 60 to 120; e.g. velocity 5
        // at density 2 gives 600 to 1200.
        val speed = config.velocity * density * (MIN_SPEED + Random.nextFloat() * MIN_SPEED)
        val scaleX = random(config.minScaleX, config.maxScaleX)
        val scaleY = random(config.minScaleY, config.maxScaleY)
        // no shape reaches further from its centre than one size unit, the long rect's half length
        val extent = maxOf(scaleX, scaleY) * SIZE * density
        // Starts at a random x across the bounds and extent above the top, so it enters unseen;
        // sideways drift stays within a quarter of speed either way, and turning within 360
        // degrees per second either way.
        return Ribbon(
            config.shapeTypes.random(), config.colors.random(), scaleX, scaleY, extent,
            bounds.left + Random.nextFloat() * bounds.width(), bounds.top - extent,
            speed * (Random.nextFloat() - 0.5f) / 2, speed, Random.nextFloat() * 360, (Random.nextFloat() - 0.5f) * 720
        )
    }

    private fun random(min: Float, max: Float) = min + Random.nextFloat() * (max - min)

    override fun draw(canvas: Canvas) {
        val size = SIZE * density
        for (ribbon in ribbons) {
            paint.color = ribbon.color
            canvas.save()
            canvas.translate(ribbon.x, ribbon.y)
            canvas.rotate(ribbon.angle)
            // Scaling by the ribbon's scale times SIZE in px makes one shape unit SIZE dp, so the
            // shapes below use unit coordinates; e.g. the circle's radius 0.5 is 4 dp at scale 1.
            canvas.scale(ribbon.scaleX * size, ribbon.scaleY * size)
            // Any type outside 0 to 3 draws a star.
            when (ribbon.shapeType) {
                0 -> canvas.drawCircle(0f, 0f, 0.5f, paint)
                1 -> canvas.drawRect(-1f, -0.25f, 1f, 0.25f, paint)
                2 -> canvas.drawRect(-0.5f, -0.5f, 0.5f, 0.5f, paint)
                3 -> canvas.drawPath(TRIANGLE, paint)
                else -> canvas.drawPath(STAR, paint)
            }
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        private const val FRAME_TIME = 16L
        private const val CREATE_INTERVAL = 100L

        // shape size in dp at scale 1, and the slowest fall in dp per second at velocity 1
        private const val SIZE = 8f
        private const val MIN_SPEED = 60f

        private val TRIANGLE = Path().apply {
            moveTo(0f, -0.5f)
            lineTo(0.5f, 0.4f)
            lineTo(-0.5f, 0.4f)
            close()
        }

        /**
         * Ten points 36 degrees apart, starting straight up and alternating radius 0.5 and 0.2,
         * make a five-pointed star.
         */
        private val STAR = Path().apply {
            for (i in 0 until 10) {
                val radius = if (i % 2 == 0) 0.5f else 0.2f
                val angle = Math.PI * i / 5 - Math.PI / 2
                val x = (radius * cos(angle)).toFloat()
                val y = (radius * sin(angle)).toFloat()
                if (i == 0) moveTo(x, y) else lineTo(x, y)
            }
            close()
        }
    }
}
