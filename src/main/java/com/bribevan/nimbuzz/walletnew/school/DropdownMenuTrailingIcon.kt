package com.bribevan.nimbuzz.walletnew.school

import t1.x1_2
import w1.n_2
import w1.q_2
import w1.y1_2

internal class DropdownMenuTrailingIcon(private val expanded: y1_2<Boolean>) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        // Same skip rule as the label: nothing changed and skipping is allowed.
        if (((changed and 11) == 2) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(-640320349, changed, -1, "com.bribevan.nimbuzz.walletnew.school.DropdownMenuComponent.<anonymous>.<anonymous> (SchoolHomeActivity.kt:631)")
            }
            // The arrow reflects the current expanded state, so it flips when the menu opens or
            // closes.
            x1_2.a.a(dropdownMenuExpanded(expanded), composer, x1_2.c shl 3)
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
