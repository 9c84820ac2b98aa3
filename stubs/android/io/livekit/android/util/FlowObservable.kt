// Stand-in for LiveKit Android (io.livekit.android.util): `::property.flow`, the state flow behind a LiveKit object's observable property.
package io.livekit.android.util

import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0

/** Implemented by the stand-in's objects whose properties can be observed as flows. */
interface FlowObservable {
    fun flowOf(propertyName: String): StateFlow<*>
}

@Suppress("UNCHECKED_CAST")
val <T> KProperty0<T>.flow: StateFlow<T>
    get() {
        val owner = (this as CallableReference).boundReceiver as? FlowObservable
            ?: throw IllegalArgumentException("$name is not a flow-observable property")
        return owner.flowOf(name) as StateFlow<T>
    }
