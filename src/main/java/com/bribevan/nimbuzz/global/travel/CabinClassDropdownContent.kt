/*
 * Shows a read-only cabin-class picker inside an exposed dropdown box: the field displays the view
 * model's cabinClass, and the menu lists four fixed options. Picking an option writes that string
 * back to the view model and sets the shared expanded flag to false, and a dismiss request clears
 * the flag too. The expanded state is passed in, so whatever opens the menu shares it with this
 * code. It must run in an ExposedDropdownMenuBoxScope because menuAnchor and ExposedDropdownMenu
 * come from that scope.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CabinClassDropdownContent(
    viewModel: FlightSearchViewModel,
    expanded: MutableState<Boolean>,
) {
    val text = viewModel.cabinClass
    val textStyle = LocalTextStyle.current.copy(color = Color.Black)

    // readOnly plus the empty onValueChange means the text changes only through a menu pick, never
    // by typing.
    BasicTextField(
        value = text,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor().background(Color.White).padding(0.dp),
        readOnly = true,
        textStyle = textStyle,
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Select Cabin Class")
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row puts the current value on the left and the arrow icon on the right,
                    // and the icon flips with expanded.
                    innerTextField()
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                }
            }
        },
    )

    val expandedValue = expanded.value
    // Keying remember on expanded keeps one dismiss lambda across recompositions and rebuilds it
    // only if a different state object is passed in.
    val onDismiss = remember(expanded) { { expanded.value = false } }

    ExposedDropdownMenu(expanded = expandedValue, onDismissRequest = onDismiss) {
        listOf("Economy", "Premium Economy", "Business", "First Class").forEach { option ->
            DropdownMenuItem(
                text = { Text(option) },
                onClick = {
                    viewModel.cabinClass = option
                    expanded.value = false
                },
            )
        }
    }
}
