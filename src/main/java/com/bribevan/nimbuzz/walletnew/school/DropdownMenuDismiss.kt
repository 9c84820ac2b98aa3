package com.bribevan.nimbuzz.walletnew.school

import w1.y1_2

internal class DropdownMenuDismiss(private val expanded: y1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        // Closing only hides the menu; the selected value stays as it was.
        setDropdownMenuExpanded(expanded, false)
    }
}
