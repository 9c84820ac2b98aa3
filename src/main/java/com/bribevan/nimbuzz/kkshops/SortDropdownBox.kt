/*
 * Builds the sort picker inside an exposed dropdown box: a read-only text field shows the current
 * sort and anchors a menu of sort choices. The expanded flag drives both the arrow and menu
 * visibility, while the options object supplies the shown sort and receives the chosen one.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextField

@OptIn(ExperimentalMaterial3Api::class)
internal class SortDropdownBox(
    private val expanded: MutableState<Boolean>,
    private val selectedOptions: MutableState<FilterProductOptions>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        val sort = selectedOptions.value.sort
        val colors = ExposedDropdownMenuDefaults.textFieldColors()
        val backgroundColor = Color.White
        val sizedModifier = Modifier.fillMaxWidth()
        // menuAnchor is only reachable through the box scope, so the modifier is built with that
        // scope as receiver.
        val menuAnchorModifier = with(scope) { sizedModifier.menuAnchor() }

        TextField(
            value = sort,
            onValueChange = NoOpStringCallback,
            modifier = menuAnchorModifier.background(backgroundColor),
            readOnly = true,
            label = FilterProductViewComposables.sortLabel,
            trailingIcon = ExpandedTrailingIcon(expanded),
            colors = colors
        )
        // Dismissing the menu clears the expanded flag; remember reuses one CollapseExpanded while
        // the same expanded state object is passed.
        scope.ExposedDropdownMenu(expanded.value, remember(expanded) { CollapseExpanded(expanded) }, content = SortOptionsMenu(selectedOptions, expanded))
    }
}
