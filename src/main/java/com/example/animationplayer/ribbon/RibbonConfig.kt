/*
 * Holds the settings a RibbonDrawable reads each time it creates ribbons. Each setter stores one
 * value and returns the same config, so calls can be chained.
 */
package com.example.animationplayer.ribbon

/**
 * What a RibbonDrawable throws: colours, shape types (0 circle, 1 long rect, 2 rect, 3 triangle,
 * 4 star), fall velocity, ribbons per creation, scale ranges and how long it creates, in ms.
 */
class RibbonConfig {
    /**
     * Both arrays start empty and need at least one value before ribbons are created, since the
     * drawable picks from them with random(), which throws NoSuchElementException on an empty
     * array.
     */
    internal var colors = intArrayOf()
    internal var shapeTypes = intArrayOf()
    internal var velocity = 1
    internal var createCount = 1
    internal var minScaleX = 1f
    internal var maxScaleX = 1f
    internal var minScaleY = 1f
    internal var maxScaleY = 1f
    /**
     * With the default 0, the drawable's first step ends creation, so a start without setDuration
     * creates nothing and reports onStopCreate and onStop inside start itself.
     */
    internal var duration = 0L

    fun setColors(colors: IntArray) = apply { this.colors = colors }

    fun setShapeTypes(shapeTypes: IntArray) = apply { this.shapeTypes = shapeTypes }

    fun setVelocity(velocity: Int) = apply { this.velocity = velocity }

    fun setCreateCount(createCount: Int) = apply { this.createCount = createCount }

    fun setMinScaleX(minScaleX: Float) = apply { this.minScaleX = minScaleX }

    fun setMaxScaleX(maxScaleX: Float) = apply { this.maxScaleX = maxScaleX }

    fun setMinScaleY(minScaleY: Float) = apply { this.minScaleY = minScaleY }

    fun setMaxScaleY(maxScaleY: Float) = apply { this.maxScaleY = maxScaleY }

    fun setDuration(duration: Long) = apply { this.duration = duration }
}
