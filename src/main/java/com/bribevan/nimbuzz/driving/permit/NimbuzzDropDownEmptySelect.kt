/*
 * A (String) -> Unit that ignores the selected value, for callers needing no reaction.
 */
package com.bribevan.nimbuzz.driving.permit

object NimbuzzDropDownEmptySelect : (String) -> Unit {
    override fun invoke(selected: String) {
    }
}
