/*
 * Emits two tabs bound to one shared selectedIndex. Clicking a tab writes its index, 0 or 1, and
 * each tab compares that value to decide whether it is selected.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PermitOptionsTabs(private val selectedIndex: MutableState<Int>) {
    @Composable
    operator fun invoke() {
        // Tab labels are the permit kinds of PhysicalCardTabLabel and ElectronicPermitTabLabel
        Tab(
            selected = selectedIndex.value == 0,
            onClick = { selectedIndex.value = 0 },
            text = { PhysicalCardTabLabel() }
        )
        // If selectedIndex holds any value other than 0 or 1, neither tab shows as selected.
        Tab(
            selected = selectedIndex.value == 1,
            onClick = { selectedIndex.value = 1 },
            text = { ElectronicPermitTabLabel() }
        )
    }
}
