/*
 * Gives ExoPlayer a new SrtLiveStreamDataSource on each createDataSource call, and every one is
 * built from the same URL, port and optional pass phrase.
 */
package com.bribevan.nimbuzz.livestreams.factory

import com.google.android.exoplayer2.upstream.DataSource

class SrtLiveStreamDataSourceFactory(
    private val srtUrl: String,
    private val port: Int,
    private val passPhrase: String? = null
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        return SrtLiveStreamDataSource(srtUrl, port, passPhrase)
    }
}
