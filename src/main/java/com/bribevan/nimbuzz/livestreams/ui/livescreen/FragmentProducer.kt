/*
 * Returns the fragment given at construction every time it is invoked.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
