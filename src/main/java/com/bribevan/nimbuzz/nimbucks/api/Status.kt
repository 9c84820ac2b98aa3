/*
 * Lists the three states that Resource and Resources carry.
 */
package com.bribevan.nimbuzz.nimbucks.api

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
