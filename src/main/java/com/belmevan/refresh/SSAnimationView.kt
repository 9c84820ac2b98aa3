/*
 * Abstract GIF image view that also takes the RefreshCallbacks state calls.
 */
package com.belmevan.refresh

import android.content.Context

import pl.droidsonroids.gif.GifImageView

abstract class SSAnimationView(context: Context) : GifImageView(context), RefreshCallbacks
