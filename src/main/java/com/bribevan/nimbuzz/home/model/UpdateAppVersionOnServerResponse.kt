/*
 * Reply to a version update, with code and status as boxed java.lang.Integer values.
 */
package com.bribevan.nimbuzz.home.model

data class UpdateAppVersionOnServerResponse(val code: Integer, val status: Integer)
