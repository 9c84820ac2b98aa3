/*
 * Fixed strings and layout pieces for the bus passenger form, each typed for the slot it fills:
 * plain labels for text fields and rows, LazyItemScope items for the list, and a RowScope body for
 * a button.
 */
package com.bribevan.nimbuzz.walletnew.bus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds stateless composable lambdas as single shared instances, so screens reuse the same object
 * on every recomposition instead of allocating new ones.
 */
internal object AddBusPassengerInfoComposables {
    /**
     * It has no receiver, so it fits any slot typed () -> Unit, such as a text field's label.
     */
    internal val boardingPointLabel: @Composable () -> Unit = {
        Text("Select boarding point")
    }

    /**
     * Receiver is LazyItemScope, so this can only be emitted as an item inside a lazy list; the
     * 20.dp horizontal padding matches the divider in sectionDivider.
     */
    internal val passengerDetailsHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Enter passenger details",
            modifier = Modifier.padding(
                horizontal = 20.dp,
                vertical = 5.dp
            )
        )
    }

    /**
     * Like the other plain labels, it sets no style, so the Text takes its style and color from
     * the slot around it.
     */
    internal val fullNameLabel: @Composable () -> Unit = {
        Text("Enter full name")
    }

    internal val ageLabel: @Composable () -> Unit = {
        Text("Age")
    }

    /**
     * Full-width 1.dp rule inset 20.dp on each side and 8.dp vertically, lining up with the
     * heading in passengerDetailsHeading.
     */
    internal val sectionDivider: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 8.dp
                ),
            thickness = 1.dp
        )
    }

    /**
     * Differs from fullNameLabel only in wording; the caller decides which field each one labels.
     */
    internal val yourFullNameLabel: @Composable () -> Unit = {
        Text("Enter your full name")
    }

    internal val mobileNumberLabel: @Composable () -> Unit = {
        Text("Enter your mobile number")
    }

    internal val emailLabel: @Composable () -> Unit = {
        Text("Enter your email")
    }

    /**
     * Only the caption; the amount itself is not part of this lambda.
     */
    internal val totalPayableLabel: @Composable () -> Unit = {
        Text("Total Payable Amount")
    }

    /**
     * RowScope receiver means this fills a Row-based content slot, such as a button's.
     */
    internal val doneButtonText: @Composable RowScope.() -> Unit = {
        Text("Done")
    }

    /**
     * Plain text like the other labels, so any styling comes from the surrounding slot.
     */
    internal val nimbuzzPayLabel: @Composable () -> Unit = {
        Text("Nimbuzz Pay")
    }
}
