package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.fragment.app.Fragment

/**
 * Returns the fragment itself, for use as the owner producer.
 */
class LiveUserFragmentsSpecialInlinedViewModelsDefault6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
