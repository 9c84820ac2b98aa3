/*
 * Return screen for shop orders, built with Compose. It reads ShopViewModel's LiveData (the
 * products, the chosen reason and the request response) and its isLoading state as Compose state.
 * On every recomposition it recomputes the refund and writes the figures back into the view model
 * as strings. Media picks share one launcher, and selectedMediaUri records which of the four slots
 * the next pick fills. confirmReturn later reads the totals, the reason, the exchange flag, the
 * picked files and the products from the view model to build the request.
 */
package com.bribevan.nimbuzz.kkshops

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.bribevan.nimbuzz.kkshops.composeUtils.CheckBoxWithText
import com.bribevan.nimbuzz.kkshops.navigation.NavigationHandler
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.FileItem
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.ui.components.CustomAppBar
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Second step of a return: the products being returned, the chosen reason with the amount that
 * comes back, exchange instead of refund, up to four photos or videos, and Confirm.
 */
@Composable
fun ReturnProductScreen(navController: NavController, viewModel: ShopViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // collectAsState starts from the LiveData's current value, so the first frame already has the
    // list; a null list shows no rows.
    val products = viewModel.returnProducts.asFlow().collectAsState(viewModel.returnProducts.value).value ?: mutableListOf()
    val reason = viewModel.selectedReasons.asFlow().collectAsState(viewModel.selectedReasons.value).value
    val isLoading = viewModel.isLoading.collectAsState()
    // remember keeps this flag across recompositions. It starts from the view model's flag, and
    // both are handed to ExchangeCheckedChangeAction.
    val isExchange = remember { mutableStateOf(viewModel.isExchangeProductChecked) }
    // Holds the tag of the slot being filled. The picker callback reads the number after the
    // "selectedMediaUri" prefix.
    val selectedMediaUri = remember { mutableStateOf("") }
    // There is one display name per slot, and null means the slot is still empty and shows the
    // "Add photo or video n" label.
    val mediaNames = remember { mutableStateOf(listOf<String?>(null, null, null, null)) }
    val response = viewModel.returnProductRequestResponse.asFlow().collectAsState(null).value

    // The refund: the items' totals less the reason's non-refundable charge and the delivery cost
    // times the reason's return (or exchange) multiple, e.g. 1500 - 100 - 2 x 150 = 1100.
    val withoutDeduction = products.sumOf { it.itemTotal?.toDoubleOrNull() ?: 0.0 }
    // The delivery cost is taken from the first product only, and it is 0 when the list is empty.
    val deliveryCost = products.firstOrNull()?.singleDeliveryCost ?: 0.0
    // With no reason selected, or no multiple on the reason, the multiple is 0 and no delivery
    // cost is deducted.
    val multiple = (if (isExchange.value) reason?.exchangeCostMultiple else reason?.returnCostMultiple) ?: 0
    val total = withoutDeduction - (reason?.nonRefundableCharge?.toDoubleOrNull() ?: 0.0) - multiple * deliveryCost
    // These assignments run on each recomposition, so the view model always holds the figures for
    // the current reason and exchange choice. They are stored as Double text, e.g. "1100.0".
    viewModel.totalAmountWithoutDeduction = withoutDeduction.toString()
    viewModel.singleDeliveryCost = deliveryCost.toString()
    viewModel.totalAmount = total.toString()

    val pickMediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled pick, or a result without a uri, leaves every slot as it was.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            // Example: the tag "selectedMediaUri3" gives 3. The tag must end in a number, or toInt
            // throws.
            val slot = selectedMediaUri.value.removePrefix("selectedMediaUri").toInt()
            // Slot 4, and any number other than 1 to 3, goes to selectedMediaUrl4.
            when (slot) {
                1 -> viewModel.selectedMediaUrl1 = uri.toString()
                2 -> viewModel.selectedMediaUrl2 = uri.toString()
                3 -> viewModel.selectedMediaUrl3 = uri.toString()
                else -> viewModel.selectedMediaUrl4 = uri.toString()
            }
            // A new list is assigned so that the state changes and the buttons recompose. Slot 2,
            // for example, writes index 1, and a slot outside 1 to 4 would throw.
            mediaNames.value = mediaNames.value.toMutableList().also { it[slot - 1] = uri.lastPathSegment }
        }
    }
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

    // A stored request sends the user back to the order list.
    LaunchedEffect(response) {
        // The effect restarts whenever response changes. The cast yields null when the context is
        // not a NavigationHandler.
        if (response?.success == true) NavigateToOrderListAction(viewModel, context as? NavigationHandler).invoke()
    }

    Scaffold(
        topBar = {
            CustomAppBar(title = "Return Product", onBackClick = NavigateUpAction(navController))
        }
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(16.dp)) {
            items(products) { item ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(item.product?.title ?: "", Modifier.weight(1f))
                    // The item total is printed as received, so a missing total shows as "null".
                    Text("Rs. ${item.itemTotal}")
                }
                Divider()
            }
            item {
                Column(Modifier.padding(vertical = 16.dp)) {
                    Text("Reason: ${reason?.reason ?: ""}", fontWeight = FontWeight.Bold)
                    // The refund is a Double, e.g. "Refund: Rs. 1100.0", and it can go below zero
                    // when the deductions exceed the items' totals.
                    Text("Refund: Rs. $total")
                    CheckBoxWithText("Exchange the product", ExchangeCheckedChangeAction(viewModel, isExchange))
                }
            }
            item {
                // The actions are in slot order, so the action at index i pairs with
                // mediaNames[i].
                val actions = listOf(
                    PickFirstMediaAction(pickMediaLauncher, pickIntent, selectedMediaUri),
                    PickSecondMediaAction(pickMediaLauncher, pickIntent, selectedMediaUri),
                    PickThirdMediaAction(pickMediaLauncher, pickIntent, selectedMediaUri),
                    PickFourthMediaAction(pickMediaLauncher, pickIntent, selectedMediaUri)
                )
                Column {
                    actions.forEachIndexed { index, action ->
                        OutlinedButton(onClick = action, modifier = Modifier.fillMaxWidth()) {
                            Text(mediaNames.value[index] ?: "Add photo or video ${index + 1}")
                        }
                    }
                }
            }
            item {
                // The server's message is shown only for a reply whose success is not true; a
                // successful reply navigates away instead.
                response?.message?.let { if (response.success != true) Text(it) }
                Button(
                    onClick = ConfirmReturnAction(viewModel, context.applicationContext, isLoading),
                    enabled = !isLoading.value,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                ) {
                    if (isLoading.value) CircularProgressIndicator() else Text("Confirm")
                }
            }
        }
    }
}

/**
 * Uploads each picked file through a presigned URL, then sends the return request: the refund, the
 * reason, the uploaded files, "exchange" or "return", and the sub-orders.
 */
fun confirmReturn(viewModel: ShopViewModel, context: Context, mediaUrls: List<String?>) {
    // Runs in viewModelScope, so the work is not tied to this composable and ends only when the
    // view model is cleared.
    viewModel.viewModelScope.launch {
        // Cleared first, so a retry does not resend files recorded by an earlier attempt.
        viewModel.fileDetails.clear()
        // Empty slots are skipped, and each file asks for its own presigned URL.
        for (media in mediaUrls.filterNotNull()) {
            val uri = Uri.parse(media)
            // A throwing or null signer call skips only that file, and the request is still sent
            // without it.
            val signer = try {
                ApiUtils.getAPIServiceInKotlin().filePreSigner(getDefaultHeaderMap())
            } catch (e: Exception) {
                null
            } ?: continue
            // The x-amz-acl header is forwarded only when the signer supplies one.
            val headers = signer.headers?.xAmzAcl?.let { mapOf("x-amz-acl" to it) } ?: emptyMap()
            // A file is recorded only after its upload reports success. The method defaults to
            // PUT, the mime type to "application/octet-stream", and a missing signer id to "".
            if (signer.url != null && viewModel.uploadFileUsingPreSignedUrl(signer.url, signer.method ?: "PUT", headers, uri, context)) {
                viewModel.addFileDetail(context.contentResolver.getType(uri) ?: "application/octet-stream", signer.id ?: "")
            }
        }
        // The body is built after the loop, so it includes exactly the files that were uploaded.
        val body = JsonObject()
        body.addProperty("totalAmount", viewModel.totalAmount)
        body.addProperty("reason", viewModel.selectedReasons.value?.reason)
        body.add("file", Gson().toJsonTree(viewModel.fileDetails.map { FileItem(it.path, it.mimeType) }))
        body.addProperty("type", if (viewModel.isExchangeProductChecked) "exchange" else "return")
        // suborders holds each returned product's _id, and it is an empty array when there are no
        // products.
        body.add("suborders", Gson().toJsonTree(viewModel.returnProducts.value.orEmpty().map { it._id }))
        viewModel.fetchReturnRequestApi(getDefaultHeaderMap(), body)
    }
}
