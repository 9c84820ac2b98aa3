/*
 * Reads the Lottie animation state's current progress afresh on every call.
 */
package com.bribevan.nimbuzz.driving.permit

import com.airbnb.lottie.compose.LottieAnimationState

internal class BenefitItemProgress(private val progress: LottieAnimationState) : () -> Float {
    override fun invoke(): Float = progress.progress
}
