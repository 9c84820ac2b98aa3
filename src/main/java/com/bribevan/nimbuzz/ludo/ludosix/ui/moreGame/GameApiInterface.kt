/*
 * Declares one GET call that returns the play-game response as raw JSON, with headers supplied by
 * the caller.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface GameApiInterface {

    @GET("api/v3/users/play/game")
    fun getPlayGame(@HeaderMap headers: Map<String, String>): Call<JsonObject>
}
