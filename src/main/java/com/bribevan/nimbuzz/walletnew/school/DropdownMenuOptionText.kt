package com.bribevan.nimbuzz.walletnew.school

import t1.o5_2
import w1.n_2
import w1.q_2

internal class DropdownMenuOptionText(private val option: Pair<String, String>) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) {
        if (((changed and 11) == 2) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(1066507988, changed, -1, "com.bribevan.nimbuzz.walletnew.school.DropdownMenuComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SchoolHomeActivity.kt:650)")
            }
            o5_2.b(option.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
