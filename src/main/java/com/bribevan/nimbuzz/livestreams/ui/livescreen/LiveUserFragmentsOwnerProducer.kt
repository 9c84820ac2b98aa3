/*
 * Hands back the same fragment on every call, so anything using it as an owner gets that fragment.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself, for use as the owner producer.
 */
class LiveUserFragmentsOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
