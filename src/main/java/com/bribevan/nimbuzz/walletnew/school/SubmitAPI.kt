/*
 * Pairs a method string with a URL string, compared by value.
 */
package com.bribevan.nimbuzz.walletnew.school

data class SubmitAPI(val method: String, val url: String)
