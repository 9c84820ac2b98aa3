package com.bribevan.nimbuzz.walletnew.school

import t1.o5_2
import w1.n_2
import w1.q_2

internal class DropdownMenuLabelText(
    private val label: String,
    private val dirty: Int
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        // Result 2 means the parent said nothing changed, so drawing can be skipped.
        if (((changed and 11) == 2) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(-795931706, changed, -1, "com.bribevan.nimbuzz.walletnew.school.DropdownMenuComponent.<anonymous>.<anonymous> (SchoolHomeActivity.kt:630)")
            }
            // Only the lowest bit pair of the parent's dirty flags is passed, the part that tracks
            // label.
            o5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 14, 0, 131070)
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
