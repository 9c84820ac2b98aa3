/*
 * Shared string keys, so code that stores and reads livestream screen values uses one spelling.
 */
package com.bribevan.nimbuzz.livestreams.urls

// Intents related to livestream
object IntentConstant{
    const val STREAM_URL = "streamUrl"
    const val STREAM_ID = "streamId"
    const val CDN_PLAYER_URL = "cdnPlayerUrl"
    const val CLASSNAME = "className"
    const val BUNDLE = "bundle"
    const val STREAM_TOKEN = "streamToken"
}
