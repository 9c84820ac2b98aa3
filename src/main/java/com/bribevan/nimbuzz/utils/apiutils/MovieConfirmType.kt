/*
 * Names three kinds of movie confirmation: accept, start together, watch together.
 */
package com.bribevan.nimbuzz.utils.apiutils

enum class MovieConfirmType {
    ACCEPT,
    START_TOGETHER,
    WATCH_TOGETHER
}
