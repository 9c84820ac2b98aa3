package com.bribevan.nimbuzz.global.travel

import q2.h0_2

class GlobalFlightColors {
    companion object {
        /**
         * Evaluated once, when the companion is first accessed, then shared by every caller.
         */
        val containerColor = h0_2.b.e().p(0.3f)
    }
}
