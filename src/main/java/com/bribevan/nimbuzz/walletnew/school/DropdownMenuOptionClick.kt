package com.bribevan.nimbuzz.walletnew.school

import w1.y1_2

internal class DropdownMenuOptionClick(
    private val onValueChange: (String) -> Unit,
    private val option: Pair<String, String>,
    private val currentValue: y1_2<String>,
    private val expanded: y1_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The caller gets the option's second value, while the field shows the first, so the
        // stored value and the shown text can differ.
        onValueChange.invoke(option.second)
        setDropdownMenuValue(currentValue, option.first)
        // The menu closes only after both values are set.
        setDropdownMenuExpanded(expanded, false)
    }
}
