/*
 * Fetches the return reasons from the network once, lists them for the user to pick one, then
 * records a return product in the shop view model and moves on to the next screen. When the screen
 * first appears, it builds the request headers and calls fetchReturnProductReasons. That call runs
 * on the IO dispatcher and returns null on any failure. Three local state values decide whether a
 * spinner, an error text or the reason list is shown. Picking a row stores the reason in both the
 * model and local state, which enables Next. Next calls addReturnProduct, which needs the model's
 * orderData to be set already.
 */
package com.bribevan.nimbuzz.kkshops

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ProductReasonsDataItem
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ReturnProductResponse
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.ui.components.CustomAppBar
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import java.util.HashMap

/**
 * The annotation matches the one on addReturnProduct, which the Next action calls.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun ReturnReasonsScreen(
    navController: NavController,
    model: ShopViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Stays null if the fetch fails, so the list branch draws nothing.
    var reasons by remember { mutableStateOf<ReturnProductResponse?>(null) }
    // Starts true so the spinner shows on the first frame, before the effect has run.
    var isLoading by remember { mutableStateOf(true) }
    // An empty string means no error; any other text selects the error branch below.
    var errorMessage by remember { mutableStateOf("") }
    // Kept locally to drive the check mark and the Next button; the model gets its own copy
    // through setSelectedReasons.
    var selectedItem by remember { mutableStateOf<ProductReasonsDataItem?>(null) }

    // The Unit key runs this once each time the screen enters composition, not on recompositions.
    LaunchedEffect(Unit) {
        val headerMap = hashMapOf(
            "apikey" to context.getString(R.string.api_key),
            "access-token" to UserSingleton.getInstance().user.myToken,
            "ctx" to "EXTERNAL"
        )
        // A null result covers both an HTTP error status and a thrown exception, so the message
        // below cannot tell them apart.
        val response = fetchReturnProductReasons(headerMap)
        if (response != null) {
            reasons = response
        } else {
            errorMessage = "Failed to fetch return product reasons"
        }
        // Runs after either branch, so the spinner is cleared whether the fetch succeeds or fails.
        isLoading = false
    }

    Scaffold(
        topBar = {
            CustomAppBar(
                title = "Return Reasons",
                trailingText = "Next",
                trailingTextEnabled = selectedItem != null,
                onTrailingTextClick = {
                    addReturnProduct(model)
                    navController.navigate("returnProductScreen")
                },
                onBackClick = {
                    if (!navController.popBackStack()) {
                        // popBackStack returns false when there is no entry to pop, so the host
                        // closes the screen instead.
                        onDismiss()
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // Checks run in this order: loading first, then error, then data.
            if (isLoading) {
                CircularProgressIndicator()
            } else if (errorMessage.isNotEmpty()) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // A successful response whose data is null shows an empty box, with no list and no
                // error.
                reasons?.data?.let { dataList ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp)
                    ) {
                        // Null entries are skipped entirely, with no row and no divider.
                        items(dataList) { item ->
                            if (item != null) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Tapping another row replaces the selection in both
                                            // places, and tapping the same row leaves it
                                            // unchanged.
                                            model.setSelectedReasons(item)
                                            selectedItem = item
                                        }
                                        .padding(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = item.reason.toString(),
                                        modifier = Modifier.weight(1f),
                                        color = Color.Black,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    // Check if the current item is selected
                                    if (selectedItem == item) {
                                        Icon(
                                            imageVector = Icons.Filled.Check,
                                            contentDescription = "Selected",
                                            modifier = Modifier.size(24.dp)
                                        )
                                    }
                                }
                                Divider()
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Returns the body on a 2xx status, and that body may itself be null. It returns null on any other
 * status or on any exception from building or awaiting the call.
 */
suspend fun fetchReturnProductReasons(headerMap: HashMap<String, String>): ReturnProductResponse? {
    return withContext(Dispatchers.IO) {
        try {
            val call = ApiUtils.getAPIServiceNewShop().getReturnProductReasons(headerMap)
            // awaitResponse suspends until the Retrofit call completes. It throws only on
            // transport failures, not on HTTP error codes, which is why isSuccessful is checked
            // next.
            val response = call.awaitResponse() // Await response using coroutines
            if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun addReturnProduct(viewModel: ShopViewModel) {
    // Clears the flag before the product is added, so the model holds it as false during
    // addReturnProduct.
    viewModel.isNavigateFromReturnProductScreen = false
    // The !! throws a NullPointerException if orderData has no value yet, so the order must be
    // loaded before Next is pressed.
    val item = viewModel.orderData.value!!
    viewModel.addReturnProduct(item)
}
