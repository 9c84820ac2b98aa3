package com.belmevan.refresh

import android.content.Context

import pl.droidsonroids.gif.d_2

/**
 * Base for refresh views that also take RefreshCallbacks.
 */
abstract class SSAnimationView(context: Context) : d_2(context), RefreshCallbacks
