/*
 * Creates the UploadInterface service from APIClient on first access of apiService and reuses that
 * instance afterwards.
 */
package com.bribevan.nimbuzz.livestreams.api

import com.bribevan.nimbuzz.showtime.network.APIClient

object UploadApiClient {
    val apiService: UploadInterface by lazy {
        APIClient.getClient().create(UploadInterface::class.java)
    }
}
