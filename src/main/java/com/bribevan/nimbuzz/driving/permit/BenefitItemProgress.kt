package com.bribevan.nimbuzz.driving.permit

import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.jvm.internal.Lambda

/**
 * Defers reading the animation progress until invoked, on each call.
 */
internal class BenefitItemProgress(private val progress: LottieAnimationState) : Lambda<Float>(0), () -> Float {
    override fun invoke(): Float = progress.progress
}
