package com.bribevan.nimbuzz.esim

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lambda content for LazyColumn DSL displaying package sections, package info lines and the payment action.
 *
 * This function renders a structured set of list items for:
 * - Package sections built from the selected package
 * - One line per entry of the selected package's info
 * - A compatibility notice when the device does not support eSIM
 * - The payment confirmation button
 *
 * It is passed directly into a [LazyColumn] via `it`.
 *
 * @param viewModel Shared ViewModel providing selectedPackage
 * @param context Context for device capability checks
 * @param showPaymentDialog State flag to show the payment dialog
 * @param loading State flag to show loading indicator for payment button
 */
class ConfirmPackageLazyColumnContent(
    private val viewModel: EsimViewModel,
    private val context: Context,
    private val showPaymentDialog: MutableState<Boolean>,
    private val loading: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Item order here is the on-screen order: fixed sections first, then the info lines, then
     * install help, the optional compatibility notice and the payment button last.
     */
    override fun invoke(it: LazyListScope) {
        // Header
        it.item { ConfirmPackageHeader(viewModel) }

        // Summary
        it.item { ConfirmPackageSummary(viewModel) }

        // Details
        it.item { ConfirmPackageDetails(viewModel) }

        // Terms
        it.item { ConfirmPackageTerms(viewModel) }

        // Steps
        it.item { ConfirmPackageSteps(viewModel) }

        // Notes
        it.item { ConfirmPackageNotes(viewModel) }

        // Spacer
        it.item { Spacer(modifier = Modifier.height(20.dp)) }

        // Dynamic Info Items
        val info = viewModel.selectedPackage?.info ?: ArrayList()
        // A null selected package yields an empty list, so no info rows are emitted and the list
        // still shows every fixed section around them.
        it.items(info) { msg ->
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each info entry is shown as a footnote-style line prefixed with an asterisk; an
                // empty entry still produces a row containing only the asterisk.
                Text(text = "* $msg", fontSize = 9.sp)
            }
        }

        // Install Help Section
        it.item { ConfirmPackageInstallHelp(viewModel) }

        // Compatibility Section (if device not supported)
        if (!isEsimSupported(context)) {
            // The compatibility item exists only when the device check fails, so the list has one
            // fewer item on supported devices.
            it.item { ConfirmPackageCompatibility() }
        }

        // Payment Button
        it.item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The button is disabled while loading so a second tap cannot reopen the payment
                // dialog during a pending request.
                Button(
                    onClick = { showPaymentDialog.value = true },
                    modifier = Modifier.padding(14.dp),
                    enabled = !loading.value
                ) {
                    // The label and the spinner are exclusive; the spinner keeps the button
                    // occupied while loading is true.
                    if (!loading.value)
                        Text(text = "Confirm Payment")
                    else
                        CircularProgressIndicator(modifier = Modifier.size(16.dp))
                }
            }
        }
    }
}
