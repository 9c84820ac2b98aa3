/*
 * Retrofit interface for flight search and location lookup; both calls are suspend functions, so
 * callers must invoke them from a coroutine.
 */
package com.bribevan.nimbuzz.global.travel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface FlightApiService {

    /**
     * The request object is serialized as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v3/sky-scanner/search-flights")
    suspend fun searchFlights(
        @Body request: FlightSearchRequest
    ): GlobalFlightResponse

    @GET("api/v3/sky-scanner/locations")
    suspend fun getLocations(): List<GlobalFlightsLocation>
}
