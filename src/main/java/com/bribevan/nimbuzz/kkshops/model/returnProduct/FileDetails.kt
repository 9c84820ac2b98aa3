/*
 * Pairs a file's mime type with its path; neither may be null.
 */
package com.bribevan.nimbuzz.kkshops.model.returnProduct

data class FileDetails (
    val mimeType: String,
    val path: String
)
