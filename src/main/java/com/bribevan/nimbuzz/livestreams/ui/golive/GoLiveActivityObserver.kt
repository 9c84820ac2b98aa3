/*
 * Wraps a (Any?) -> Unit lambda as a LiveData Observer, taking equality and hash from that lambda,
 * so two wrappers of the same lambda count as one observer.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GoLiveActivityObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
