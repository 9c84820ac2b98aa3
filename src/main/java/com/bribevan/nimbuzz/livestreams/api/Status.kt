/*
 * The three states shared by Resource and Resources.
 */
package com.bribevan.nimbuzz.livestreams.api

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
