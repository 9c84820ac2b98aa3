/*
 * Update-app response pairing a numeric code and status with a nested Data payload.
 */
package com.bribevan.nimbuzz.home.model

data class UpdateAppResponse(val code: Int, val data: Data, val status: Int)
