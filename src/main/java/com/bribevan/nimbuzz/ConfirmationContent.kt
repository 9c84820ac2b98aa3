/*
 * Renders the checkout summary: a service charge row, the formatted sum of the order amount and
 * service charge, and a place-order button. The button reads the loading flag and delivery address
 * from the shared view model. Its click handler receives the same MutableState that controls
 * vendor payment visibility.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class ConfirmationContent(
    private val totalAmount: Double,
    private val serviceCharge: Double,
    private val viewModel: FoodDeliveryViewModel,
    private val showVendorPayment: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Service Charge")
                Text("Rs. 50", fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Total: ", fontSize = 18.sp)
                // Adds both amounts and rounds to two decimals, so 450.0 plus 50.0 shows as Rs.
                // 500.00. String.format uses the default locale, so the decimal separator can
                // differ by device.
                Text(
                    "Rs. ${String.format("%.2f", totalAmount + serviceCharge)}",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Stays disabled while the view model is loading or while the delivery address is
                // still empty.
                Button(
                    enabled = !viewModel.loading && viewModel.deliveryAddress.length > 0,
                    onClick = remember(showVendorPayment, viewModel) {
                        VendorPaymentClick(viewModel, showVendorPayment)
                    },
                    modifier = Modifier.padding(top = 10.dp)
                ) {
                    FoodDeliveryComposables.placeOrderButtonText(this)
                }
            }
        }
    }
}
