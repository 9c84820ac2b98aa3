/*
 * Runs a vendor payment flow inside a Compose modal bottom sheet that hosts a payment fragment
 * through view interop. displayBottomSheet puts VendorPaymentBottomSheet into a ComposeView and
 * removes it when a dismiss request flips its visibility flag. The sheet sizes itself, overlays a
 * loading row and embeds PaymentContainer, which hands the fragment listener callbacks and an
 * intent id. That id is either the one passed in or one fetched by initiatePayment. It is always
 * set on the fragment before getDeliveryCost is called.
 */
package com.bribevan.nimbuzz

import android.net.Uri
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bribevan.nimbuzz.databinding.VendorPaymentFragmentContainerBinding
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.models.InitiatePaymentResponse
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@Composable
fun PaymentContainer(
    intent: String = "",
    slug: String,
    params: HashMap<String, String>,
    onDismissRequest: () -> Unit,
    onSuccess: (String) -> Unit,
    onIntentLoaded: () -> Unit
) {
    // Holds the fragment found inside the inflated layout so the one-time effect below can reach
    // it after the view is built.
    val fragment = remember {
        mutableStateOf<VendorPaymentFragment?>(null)
    }

    // The update block runs after the factory and again on recomposition, so the fragment
    // reference and its listener are reassigned each time with the latest lambdas.
    AndroidView(
        factory = { context -> VendorPaymentFragmentContainerBinding.inflate(android.view.LayoutInflater.from(context)).root },
        modifier = Modifier.fillMaxSize(),
    ) { root ->
        fragment.value = root.getFragment()

        fragment.value?.listener = object : VendorPaymentFragmentListener {
            override fun onDismiss() {
                onDismissRequest.invoke()
            }

            // Dismisses first and then forwards the intent id, so the caller's success handler
            // runs after the sheet has been asked to close.
            override fun onSuccess(intent: String) {
                onDismissRequest.invoke()
                onSuccess.invoke(intent)
            }

            override fun onIntentLoaded() {
                onIntentLoaded.invoke()
            }
        }
    }

    // Runs once per composition of this container. If fragment.value is still null when it runs,
    // the ?. calls skip setting the id and requesting the delivery cost.
    LaunchedEffect(Unit) {
        if (intent.isEmpty())
            // On any failed or incomplete request, initiatePayment passes an empty string, so
            // vendorIntentId becomes empty and getDeliveryCost is still called.
            initiatePayment(slug = slug, params = params) {
                Timber.tag("PayDebug").d("PayDebug" + it)
                fragment.value?.vendorIntentId = it
                fragment.value?.getDeliveryCost()
            }
        else {
            fragment.value?.vendorIntentId = intent
            fragment.value?.getDeliveryCost()
        }
    }

}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun VendorPaymentBottomSheet(
    slug: String,
    params: HashMap<String, String>,
    onDismissRequest: () -> Unit,
    onSuccess: (String) -> Unit,
    intent : String = ""
) {
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            return@rememberModalBottomSheetState false
        } // Reject every requested state change
    )

    // Sheet height: screen height minus 100dp
    val configuration = LocalConfiguration.current
    // For example, a configuration reporting 800dp gives a 700dp sheet.
    val screenHeight = configuration.screenHeightDp - 100
    // Opens the sheet once, on first composition.
    LaunchedEffect(Unit) {
        bottomSheetState.show()
    }

    // Stays true until the fragment reports through onIntentLoaded that its intent has loaded.
    // Only then does the loading row animate out.
    val isLoading = remember {
        mutableStateOf(true)
    }

    // True only when SDK_INT is above R (API 30), that is from API 31 on.
    val isGreaterThanTen : Boolean =android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .height(screenHeight.dp),
        sheetState = bottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // From API 31 on, the bottom padding follows the navigation bar inset. On older levels it
        // is a fixed 30dp.
        val SIZE = if (isGreaterThanTen) WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() else 30.dp
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(bottom = SIZE),
            contentAlignment = Alignment.Center
        ) {
            PaymentContainer(
                intent = intent,
                slug = slug,
                params = params,
                onDismissRequest = onDismissRequest,
                onIntentLoaded = {
                    isLoading.value = false
                },
                onSuccess = onSuccess
            )
            // Because the parent is a Box with center alignment, this column is drawn over the
            // payment view and centered, not placed below it.
            Column (
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(
                    visible = isLoading.value,
                    exit = scaleOut(),
                ) {
                    Row (
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator()
                        Spacer(modifier = Modifier.width(8.dp))
                        Text("Loading...")
                    }
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
        }

    }
}

/**
 * Shows the payment sheet in the given ComposeView. The caller's onSuccess gets no argument, so
 * the intent id passed to the sheet's success callback is dropped here.
 */
fun displayBottomSheet(
    composeView: ComposeView,
    purpose : String,
    params: HashMap<String, String>,
    onSuccess: () -> Unit,
    intent : String = ""
) {

    // State to manage the visibility of the modal bottom sheet
    val showSheet = mutableStateOf(true)

    // The view is made visible here, and nothing in this function hides it again. A dismiss
    // request only removes the sheet from the composition.
    composeView.visibility = View.VISIBLE

     // Set composition strategy
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )

    // Set the content of ComposeView
    composeView.setContent {
        // showSheet is a plain state object captured by this lambda, so it survives recomposition.
        // Once false, the sheet leaves the composition and is not shown again by this call.
        if (showSheet.value) {
            // Bottom sheet for the given purpose (slug)
            VendorPaymentBottomSheet(
                slug = purpose,
                intent = intent,
                params = params,
                onDismissRequest = {
                    // Update the state when the sheet is dismissed
                    showSheet.value = false
                },
                onSuccess = {
                    onSuccess.invoke()
                }
            )
        }
    }
}

// Requests a payment intent id for the given slug
fun initiatePayment(
    slug: String,
    params: HashMap<String, String>,
    onIntentGenerated: (String) -> Unit
) {
    // Retrofit enqueue is asynchronous. Each outcome calls onIntentGenerated once, with the intent
    // id or with an empty string.
    ApiUtils.getAPIService()
        .initiateNimbuzzMerchantPayment(
            getDefaultHeaderMap(),
            slug,
            params
        ).enqueue(object : Callback<InitiatePaymentResponse> {
            // A failure is logged and an empty intent id is passed on.
            override fun onFailure(
                call: Call<InitiatePaymentResponse?>,
                t: Throwable
            ) {
                // Invoked when the network call fails
                Timber.tag("PayDebug").d(t.message)
                onIntentGenerated.invoke("")
            }

            override fun onResponse(
                call: Call<InitiatePaymentResponse?>,
                response: Response<InitiatePaymentResponse?>
            ) {
                Timber.tag("PayDebug").d("${response.body()}")
                // A null body, as on an error response, or one without url (a refused request) also passes on an empty intent id.
                response.body()?.let {
                    // return@let invokes the callback and yields Unit from let. That value is
                    // non-null, so the trailing ?: does not fire a second call.
                    val uri = it.url ?: return@let onIntentGenerated.invoke("")
                    // Drop '#' so the "intent" query parameter can be read
                    val parseUri = Uri.parse(uri.replace("#", ""))
                    Timber.tag("PayDebug").d("$parseUri")
                    // A url that has no intent query parameter also yields an empty id.
                    val intent = parseUri.getQueryParameter("intent") ?: ""
                    onIntentGenerated.invoke(intent)
                } ?: onIntentGenerated.invoke("")
            }

        })
}
