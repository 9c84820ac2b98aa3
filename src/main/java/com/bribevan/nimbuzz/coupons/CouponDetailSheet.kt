/*
 * Shows one coupon's details in a modal bottom sheet and lets the user buy it with Nimbucks.
 * CouponDetailSheet observes CouponViewModel's getPackages LiveData as Compose state. Tapping the
 * pay text opens a confirm dialog, and confirming calls postPackage with the coupon id and sets a
 * local flag. When the observed response has data and that flag is set, the data string is parsed
 * with Gson into BaseModel<Mess>, and its message is shown in a second dialog. Both dialogs come
 * from BasicDialog.
 */
package com.bribevan.nimbuzz.coupons

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.nimbucks.models.AvailableCouponModel
import com.bribevan.nimbuzz.nimbucks.models.BaseModel
import com.bribevan.nimbuzz.nimbucks.models.Mess
import com.bribevan.nimbuzz.nimbucks.vms.CouponViewModel

/**
 * Wraps AlertDialog so one helper serves both questions and notices: with a non-null onConfirm it
 * shows Confirm plus Cancel, and with null it shows only a dismiss button labelled "Okay".
 */
@Composable
fun BasicDialog(
    onDismissRequest: () -> Unit,
    title: String,
    text: String,
    onConfirm: (() -> Unit)?
) {

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            if (onConfirm != null) {
                TextButton(
                    onClick = onConfirm,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = colorResource(R.color.colorPrimary),
                    ),
                ) {
                    Text("Confirm")
                }
            }
        },
        dismissButton = {

            TextButton(
                onDismissRequest,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color.DarkGray,
                ),
            ) {
                Text(if (onConfirm != null) "Cancel" else "Okay", color = Color.Red)
            }
        },
        title = {
            Text(title)
        },
        text = {
            Text(text = text)
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponDetailSheet(
    couponModel: AvailableCouponModel,
    onDismissRequest: () -> Unit
) {

    // With skipPartiallyExpanded false, the sheet may rest in a half-expanded state as well as
    // fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
    )

    // The Unit key runs this once, when the sheet first enters composition, so recompositions do
    // not replay the opening animation.
    LaunchedEffect(Unit) {
        bottomSheetState.show()
    }

    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so its LiveData
    // can still carry a response from a request made before this sheet opened.
    val model: CouponViewModel = viewModel()

    // Stays null until the LiveData emits, which is why the result check below uses safe calls.
    val response by model.getPackages.observeAsState()

    val scrollState = rememberScrollState()

    val context = LocalContext.current

    val painter = rememberAsyncImagePainter(model = couponModel.image)

    // showDialog drives the confirm dialog, and madePaymentRequest gates the result dialog so that
    // a response already held by the LiveData is not shown before the user confirms here.
    var showDialog by remember { mutableStateOf(false) }
    var madePaymentRequest by remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxHeight(),
        sheetState = bottomSheetState
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(horizontal = 24.dp),
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Pushes the pay action to the end of the row
                Spacer(modifier = Modifier.weight(1f))
                // Clicking only opens the confirmation, and no request is sent until Confirm is
                // pressed.
                Text(
                    text = "Pay with Nimbucks",
                    modifier = Modifier.clickable { showDialog = true },
                    color = colorResource(R.color.colorPrimary),
                )
            }
            Text(couponModel.name, style = TextStyle(fontSize = 24.sp))
            Spacer(modifier = Modifier.height(10.dp))
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp),
                painter = painter,
                contentDescription = "Coupon Image"
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(couponModel.name, style = TextStyle(fontSize = 18.sp))
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_coupon_coin), "Coin")
                Text(couponModel.nimbuckAmount)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text("Description", style = TextStyle(fontSize = 18.sp))
            Text(couponModel.description)
            Spacer(modifier = Modifier.height(10.dp))
            Text("Terms and  Conditions", style = TextStyle(fontSize = 18.sp))
            // tos is nullable, and a null value falls back to "N/A".
            couponModel.tos?.let { Text(it) } ?: Text("N/A")
        }

        if (showDialog) {
            // The confirm handler closes this dialog first, so it is not redrawn. It then sends a
            // body holding only coupon_id, and it sets the flag before posting, so the response's
            // arrival alone brings up the result dialog.
            BasicDialog(
                onDismissRequest = { showDialog = false },
                title = "Confirm",
                text = "Are you sure you want to purchase ${couponModel.name} for ${couponModel.nimbuckAmount} Nimbucks?",
                onConfirm = {
                    showDialog = false

                    val map = hashMapOf<String, Any>(
                        "coupon_id" to couponModel.id
                    )

                    madePaymentRequest = true
                    model.postPackage(map)
                }
            )
        }


        // This runs during composition, so the parse and both log calls repeat on every
        // recomposition while the flag stays true and data is present.
        if (response?.data != null && madePaymentRequest) {
            Log.i("TAG", response.toString())
            // The TypeToken keeps the generic argument Mess, so Gson can build BaseModel<Mess>
            // rather than losing the type parameter at runtime.
            val data = Gson().fromJson<BaseModel<Mess>>(
                response!!.data,
                object : TypeToken<BaseModel<Mess>>() {}.type
            )
            Log.i("TAG", data.toString())
            // Dismissing clears madePaymentRequest, which hides this dialog until the next
            // confirmation even though the LiveData still holds the response. A null message shows
            // as empty text.
            BasicDialog(
                onDismissRequest = {
                    showDialog = false
                    madePaymentRequest = false
                },
                title = "Coupon Purchase",
                text = data.message ?: "",
                onConfirm = null
            )
        }
    }
}
