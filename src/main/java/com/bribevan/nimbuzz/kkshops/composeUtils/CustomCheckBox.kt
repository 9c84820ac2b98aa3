/*
 * Draws a checkbox with a medium-weight black label to its right, both centred vertically in a
 * row. The box keeps its own checked flag, and each toggle updates that flag and then passes the
 * new value to the caller's callback.
 */
package com.bribevan.nimbuzz.kkshops.composeUtils

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun CheckBoxWithText(inputText:String?=null,onCheckBoxClicked:(Boolean)->Unit){

        // Starts unchecked; remember keeps the flag across recompositions, and no parameter lets a
        // caller set it.
        val checkedState = remember { mutableStateOf(false) }

        Row (horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = checkedState.value,
                onCheckedChange = {
                    checkedState.value=it
                    onCheckBoxClicked(it)
                                  },
                Modifier.align(Alignment.CenterVertically))
            Text(
                text = inputText.toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                color = Color.Black,
                fontWeight = FontWeight.Medium
            )
        }
    }
