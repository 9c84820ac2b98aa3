package com.belmevan.refresh

import android.content.Context

/**
 * Default refresh animation view that plays a Lottie animation while pulling.
 */
class DefaultAnimationView(context: Context) : SSLottieAnimationView(context) {

    /**
     * Plays once pulling starts, keeps running through release and refreshing, and stops on
     * refreshComplete.
     */
    override fun pullToRefresh() {
        playAnimation()
    }

    override fun refreshing() {}

    override fun releaseToRefresh() {}

    override fun refreshComplete() {
        cancelAnimation()
    }

    /**
     * Cancelled before playing so that a reset starts a fresh run.
     */
    override fun reset() {
        cancelAnimation()
        playAnimation()
    }

    override fun pullProgress(pullDistance: Float, pullProgress: Float) {
    }

}
