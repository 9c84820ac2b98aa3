package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as an Observer; equality by function lets the same lambda instance find and
 * remove its observer.
 */
class FunctionObserver(private val function: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
