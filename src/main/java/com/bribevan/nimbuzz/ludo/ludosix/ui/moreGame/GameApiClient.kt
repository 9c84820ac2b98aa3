/*
 * Lazily builds one shared Retrofit service for the play-game endpoint on first use.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame

import com.bribevan.nimbuzz.showtime.network.APIClient

object GameApiClient {
    val apiService: GameApiInterface by lazy {
        APIClient.getClient().create(GameApiInterface::class.java)
    }
}
