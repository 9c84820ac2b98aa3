package com.bribevan.nimbuzz.walletnew.school

/**
 * Passed where an onValueChange callback is required but selection should not report anything.
 */
internal object DropdownMenuLabelCallback : (String) -> Unit {
    // Value changes are ignored here
    override fun invoke(it: String) {
    }
}
