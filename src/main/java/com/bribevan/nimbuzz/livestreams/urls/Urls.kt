/*
 * Relative API paths as constants, plus two builders that fill in the query parameters of the list
 * endpoint.
 */
package com.bribevan.nimbuzz.livestreams.urls

object Urls {

//livestream/

    const val POST_GIFT = "api/v3/livestream/gift"
    const val GET_GIFTS = "api/v3/livestream/gifts"
    const val GET_USER_DETAIL = "api/v2/user/detail/"
    const val POST_RECORDING_LIFESTYLE = "api/v3/livestream/post-recording"
//livestream/

    const val liveSteams = "api/v3/livestream/create"
    /**
     * Only the query prefix; the function of the same name below builds the full query.
     */
    const val getLiveStreams = "api/v3/livestream?page="
    /**
     * With the defaults this gives "api/v3/livestream?page=1&stream_id=", with an empty stream_id.
     */
    fun getLiveStreams(page: String = "1", stream_id: String = ""): String {
    return "api/v3/livestream?page=$page&stream_id=$stream_id"
    }
    /**
     * Same endpoint, but the id goes in the streamer parameter.
     */
    fun getLiveStreamsAsVendor(page: String = "1", stream_id: String = ""): String {
        return "api/v3/livestream?page=$page&streamer=$stream_id"
    }

    const val moderate = "api/v3/livestream/moderate"
    const val GET_PRODUCT_SEARCH = "products/search?addedBy="


}
