/*
 * Describes an ad's media file; every field is a nullable String that defaults to null when not
 * supplied.
 */
package com.bribevan.nimbuzz.showtime.model

data class File(
    val path: String? = null,
    val nameOnServer: String? = null,
    val originalName: String? = null,
    val mimeType: String? = null,
    val size: String? = null,
    val downloadable: String? = null,
    val transcoded: String? = null
)
