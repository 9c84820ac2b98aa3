/*
 * Adapts a plain function into a LiveData observer that passes each value straight to that
 * function. Equality and hash code come from the wrapped function, not from the wrapper instance.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function instance are equal, so a new wrapper can match an
     * observer that was already added, for example when removing it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
