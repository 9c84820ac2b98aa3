/*
 * Java-serializable metadata for an attached file; its size is kept as text, not a number.
 */
package com.bribevan.nimbuzz.nimbucks.models

import java.io.Serializable

data class Image(
    val mimeType: String,
    val nameOnServer: String,
    val originalName: String,
    val path: String,
    val size: String
) : Serializable
