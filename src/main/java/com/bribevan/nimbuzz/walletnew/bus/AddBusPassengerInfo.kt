/*
 * Shows a Compose form where the user picks a boarding point, enters each passenger's name and age
 * plus contact details, and pays the amount shown. All form values live in BusViewModel state that
 * the fields read and write directly. confirmPayment later copies that state into a request body.
 * Pressing the button opens the wallet PIN dialog, and its onChange callback validates the form,
 * sets loading and calls confirmPayment. The Retrofit callback then returns a message and a
 * success flag, and the flag drives a result dialog whose OK button either calls shouldDismiss or
 * hides the dialog so the user can try again.
 */
package com.bribevan.nimbuzz.walletnew.bus

import android.app.Dialog
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.livestreams.ui.golive.defaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddBusPassengerInfo(
    navController: NavController,
    viewModel: BusViewModel,
    shouldDismiss: () -> Unit
) {

    // True only while the payment request is in flight. It disables the confirm button and swaps
    // its label for a spinner, and is cleared in the payment callback.
    var loading by remember { mutableStateOf(false) }
    val ctx = LocalContext.current
    // Local open/closed state of the boarding-point dropdown. It is not kept in the view model, so
    // it resets when this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // Copied from the payment callback's success flag. It chooses the result dialog text and what
    // its OK button does.
    var paymentSuccess by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the scrolling list all height the fixed amount field and button row
        // leave over, so those stay pinned below it.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn() {
                item {
                    ExposedDropdownMenuBox(
                        expanded = expanded,
                        onExpandedChange = { expanded = !expanded },
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 20.dp, vertical = 0.dp)
                    ) {
                        // The text field is read-only and ignores typing, so the only way to
                        // change selectedBoarding is picking a menu item.
                        TextField(
                            value = viewModel.selectedBoarding.value,
                            onValueChange = {},
                            modifier = Modifier
                                .fillMaxWidth()
                                .menuAnchor()
                                .background(Color.White),
                            readOnly = true,
                            label = { Text(stringResource(id = R.string.please_select)) },
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(
                                    expanded = expanded
                                )
                            },
                            colors = ExposedDropdownMenuDefaults.textFieldColors()
                        )
                        ExposedDropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false }
                        ) {
                            // Each string in availableBoardingPoints becomes one menu item.
                            // Picking it writes the string into selectedBoarding and closes the
                            // menu. An empty list gives an empty menu.
                            viewModel.availableBoardingPoints.forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(text = item) },
                                    onClick = {
                                        viewModel.selectedBoarding.value = item
                                        expanded = false
                                    }
                                )
                            }
                        }
                    }
                }
                item {
                    Text(
                        text = stringResource(id = R.string.boarding_points),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        fontWeight = FontWeight.ExtraBold,
                    )
                }
                // One row per entry in passengersInfo, in list order. position is the index the
                // field edits below use to change only that entry.
                itemsIndexed(items = viewModel.passengersInfo.value) {
                    position, item ->
                    Text(text = "Seat: ${item.seat}", modifier = Modifier.padding(horizontal = 20.dp), fontSize = 12.sp)
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Edits rebuild the list with only the passenger at this position changed,
                        // so row order is kept and rows sharing a seat stay separate.
                        OutlinedTextField(
                            value = item.fullName,
                            modifier = Modifier.weight(2F),
                            onValueChange = {
                                viewModel.updatePassengers(
                                    viewModel.passengersInfo.value.mapIndexed { i, p ->
                                        if (i == position) p.copy(fullName = it) else p
                                    })
                            },
                            label = { Text("Full Name") },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // Same rebuild as the name field, so typing an age keeps this row in
                        // place. The value is kept as text, and the number keyboard does not
                        // stop other characters.
                        OutlinedTextField(
                            value = item.age,
                            modifier = Modifier.weight(1F),
                            onValueChange = {
                                viewModel.updatePassengers(
                                    viewModel.passengersInfo.value.mapIndexed { i, p ->
                                        if (i == position) p.copy(age = it) else p
                                    })
                            },
                            label = { Text("Age") },
                            keyboardOptions = KeyboardOptions.Default.copy(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            maxLines = 1
                        )
                    }
                }
                item {
                    Text(
                        text = "Contact Number",
                        modifier = Modifier.padding(horizontal = 20.dp),
                        fontWeight = FontWeight.ExtraBold
                    )
                }
                // This is the booking contact's name, stored in viewModel.name, separate from the
                // passenger names above. It also goes through the space check at payment time.
                item {
                    OutlinedTextField(
                        value = viewModel.name.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                        onValueChange = { viewModel.name.value = it },
                        label = { Text(text = "Full Name") },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                item {
                    OutlinedTextField(
                        value = viewModel.mobileNumber.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                        onValueChange = { viewModel.mobileNumber.value = it },
                        label = { Text(text = "Mobile Number") },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next
                        )
                    )
                }
                item {
                    OutlinedTextField(
                        value = viewModel.email.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 5.dp),
                        onValueChange = { viewModel.email.value = it },
                        label = { Text(text = "Email") },
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Done
                        )
                    )
                }
            }
        }
        Text(text = "Please fill all above fields to confirm payment", modifier = Modifier.padding(horizontal = 20.dp))
        // Read-only display of viewModel.amount with a "Rs. " prefix. The same amount value is
        // sent in the payment body.
        OutlinedTextField(
            value = "Rs. ${viewModel.amount.value}",
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            readOnly = true,
            label = { Text(text = "Amount") }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The button is enabled only when nothing is loading and the contact name, email,
            // mobile number and every passenger's name and age are non-empty. Format checks happen
            // later, inside the PIN dialog callback.
            Button(
                onClick = {
                    // The wallet PIN is checked before the details are validated and paid
                    WalletPinDialog.startDialog(
                        ctx,
                        WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                        object : WalletPinDialog.OnDialogListener {
                            // Cancelling the PIN dialog does nothing, so the form keeps its values
                            // and no request is sent.
                            override fun onCancel(dialog: Dialog?) {}

                            override fun onChange(dialog: Dialog?) {
                                // A name counts as full if it contains at least one space. For
                                // example "Asha" fails and "Asha Rao" passes. One passenger
                                // without a space blocks the whole payment.
                                if(viewModel.name.value.contains(" ") == false
                                    || viewModel.passengersInfo.value.any { it.fullName.contains(" ") == false })
                                {
                                    // Each check shows a toast and returns at its first failure,
                                    // so later checks are skipped and loading stays false.
                                    Toast.makeText(ctx, "Please enter full name", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                if(Regex("""[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\.+[a-zA-Z0-9-]+)+""").matches(viewModel.email.value) == false)
                                {
                                    Toast.makeText(ctx, "Please enter valid email", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                // Only the length is counted, so exactly ten characters are
                                // needed. "9876543210" passes, while a leading "+91" makes it too
                                // long.
                                if(viewModel.mobileNumber.value.length != 10)
                                {
                                    Toast.makeText(ctx, "Please enter valid mobile number", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                // Set before the request starts, so the button turns disabled with
                                // a spinner and cannot start a second payment while this one runs.
                                loading = true
                                confirmPayment(viewModel) { message, paymentStatus ->
                                    paymentSuccess = paymentStatus
                                    // The result dialog is shown for both outcomes. Clearing
                                    // loading here re-enables the button for a retry after a
                                    // failure.
                                    showDialog = true
                                    loading = false
                                }
                            }
                        }
                    )
                },
                modifier = Modifier.padding(14.dp),
                enabled = loading.not() &&
                        viewModel.name.value.length > 0 &&
                        viewModel.email.value.length > 0 &&
                        viewModel.passengersInfo.value.all { it.fullName.length != 0 && it.age.length != 0 } &&
                        viewModel.mobileNumber.value.length > 0
            ) {
                if (loading.not())
                {
                    Text("Confirm Payment")
                }
                else{
                    CircularProgressIndicator(modifier = Modifier.size(16.dp))
                }
            }
        }
        // onDismissRequest is empty, so tapping outside or pressing back does not close this
        // dialog. Only its OK button does.
        if(showDialog)
        {
            AlertDialog(
                onDismissRequest = {  },
                confirmButton = {
                    Button(onClick = {
                        if(paymentSuccess)
                        {
                            // After a successful payment, OK hands control to the caller through
                            // shouldDismiss. After a failure it only hides the dialog and leaves
                            // the form filled in.
                            shouldDismiss.invoke()
                        }
                        else
                        {
                            showDialog = false
                        }
                    }) {
                        Text(text = "OK")
                    }
                },
                title = { Text(text = "Payment") },
                text = { Text(text = if (paymentSuccess) "Your transaction has been successfully completed" else "Something went wrong with the payment.") }
            )
        }
    }
}


/**
 * Builds the bus payment request from the view model's current state and sends it asynchronously.
 * It reports back once through onPayment with a message and whether the server reported success.
 */
private fun confirmPayment(model: BusViewModel, onPayment: (String, Boolean) -> Unit) {
    // The passcode string from the enterprise shared preferences travels inside the request body,
    // not the headers.
    val passcodeString = BribevanApp.getEnterpriseSharedPreferences().passcodeString
    val apiServicePay = ApiUtils.getAPIServicePay()
    val _headerMap = defaultHeaderMap

    // Each value is read once here, so edits made after the request starts do not change what is
    // sent.
    val passengers = model.passengersInfo.value
    val ticketSerialCode = model.ticketSerialNumber.value
    val amount = model.amount.value
    val mobileNo = model.mobileNumber.value
    val personName = model.name.value
    // If no bus is selected, the bus id falls back to an empty string instead of failing.
    val busId = model.selectedBus?.id ?: ""
    val email = model.email.value
    val boardingPoint = model.selectedBoarding.value

    // The arguments are positional, so their order must match BusPaymentBody's constructor
    // parameters. Swapping two strings such as mobileNo and personName would still compile.
    val payloadBody = BusPaymentBody(
        passengers,
        ticketSerialCode,
        mobileNo,
        personName,
        email,
        boardingPoint,
        busId,
        amount,
        passcodeString
    )

    // enqueue returns at once. Retrofit on Android delivers these callbacks on the main thread by
    // default, which lets onPayment write Compose state directly.
    apiServicePay.paymentOfBus(_headerMap, payloadBody).enqueue(object :
        Callback<ConfirmPaymentResponse> {
        override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
            Timber.tag("Rowan").d(t.message)
            // Network or conversion errors always count as a failed payment. The throwable's
            // message is used when present, otherwise a fixed text.
            onPayment(t.message ?: "Something went wrong with the payment", false)
        }

        override fun onResponse(
            call: Call<ConfirmPaymentResponse>,
            response: Response<ConfirmPaymentResponse>
        ) {
            Timber.tag("Rowan").d("${response.body()}")
            // Success means the parsed body has status 1. An error response or a missing body
            // gives a null status, which counts as failure, and an empty message.
            onPayment(response.body()?.message ?: "", response.body()?.status == 1)
        }
    })
}
