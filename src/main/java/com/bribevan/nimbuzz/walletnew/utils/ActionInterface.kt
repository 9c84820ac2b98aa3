/*
 * Callback pair with empty defaults, so implementers override only the outcome they need.
 */
package com.bribevan.nimbuzz.walletnew.utils

interface ActionInterface {
    fun onSuccess() {}
    fun onFailed(msg: String?) {}
}
