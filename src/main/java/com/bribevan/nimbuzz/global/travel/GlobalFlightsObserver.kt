/*
 * Clears the view model's hasFlights flag whenever the observed lifecycle reaches ON_STOP; every
 * other lifecycle event leaves it unchanged.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class GlobalFlightsObserver(
    private val viewModel: FlightSearchViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            viewModel.hasFlights = false
        }
    }
}
