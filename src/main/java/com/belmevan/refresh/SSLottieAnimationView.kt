/*
 * Abstract Lottie animation view that also takes the RefreshCallbacks state calls.
 */
package com.belmevan.refresh

import android.content.Context

import com.airbnb.lottie.LottieAnimationView

abstract class SSLottieAnimationView(context: Context) : LottieAnimationView(context), RefreshCallbacks
