/*
 * Maps a raw pull distance to the distance the refresh view moves. Up to refreshDistance it moves
 * one to one. Past that it adds a curve that levels off, so the result never exceeds twice
 * refreshDistance.
 */
package com.belmevan.refresh

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

internal class SSDragDistanceConverter {

    fun convert(scrollDistance: Float, refreshDistance: Float): Float {
        val originalDragPercent = scrollDistance / refreshDistance

        val dragPercent = min(1f, abs(originalDragPercent))
        // Extra distance dragged past the trigger point, capped at twice the refresh distance.
        val extraOS = abs(scrollDistance) - refreshDistance
        val tensionSlingshotPercent =
            max(0f, min(extraOS, refreshDistance * 2) / refreshDistance)
        val tensionPercent =
            (tensionSlingshotPercent / 4 -
                    (tensionSlingshotPercent / 4).toDouble().pow(2.0)
                    ).toFloat() * 2f
        // With refreshDistance 100 and scroll 200, extraOS is 100, the slingshot is 1, tension is
        // (0.25 - 0.0625) * 2 = 0.375 and extraMove is 75, so 175 is returned.
        val extraMove = refreshDistance * tensionPercent * 2

        val targetPos = (refreshDistance * dragPercent + extraMove).toInt()

        return targetPos.toFloat()
    }
}
