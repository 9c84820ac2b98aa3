package com.bribevan.nimbuzz.walletnew.school

import e2.c_2
import w1.n_2
import w1.q_2
import w1.y1_2
import z0.l_2

internal class DropdownMenuOptions(
    private val options: List<Pair<String, String>>,
    private val onValueChange: (String) -> Unit,
    private val currentValue: y1_2<String>,
    private val expanded: y1_2<Boolean>
) : (l_2, n_2, Int) -> Unit {
    override fun invoke(scope: l_2, composer: n_2, changed: Int) {
        // 16 is the unchanged marker for the scope argument; skip when that holds and skipping is
        // allowed.
        if (((changed and 81) == 16) && composer.i()) {
            composer.H()
        } else {
            if (q_2.J()) {
                q_2.S(1696892413, changed, -1, "com.bribevan.nimbuzz.walletnew.school.DropdownMenuComponent.<anonymous>.<anonymous> (SchoolHomeActivity.kt:644)")
            }
            for (option in options) {
                // Every option reuses the same group key, so each option's text is told apart only
                // by its position in the loop.
                val text = c_2.b(composer, 1066507988, true, DropdownMenuOptionText(option))
                // Remembered click handler, rebuilt when any of its inputs changes
                val keys = arrayOf(onValueChange, option, currentValue, expanded)
                var invalid = false
                // Every key is checked, with no early stop, so each comparison is recorded in the
                // composer.
                for (i in 0 until 4) {
                    invalid = invalid or composer.T(keys[i])
                }
                var onClick = composer.y()
                // A new handler is built when any input changed or nothing was stored yet;
                // otherwise the remembered one is reused.
                if (invalid || onClick == n_2.a.a()) {
                    onClick = DropdownMenuOptionClick(onValueChange, option, currentValue, expanded)
                    composer.p(onClick)
                }
                t1.n_2.b(text as (n_2, Int) -> Unit, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
            }
            if (q_2.J()) {
                q_2.R()
            }
        }
    }
}
