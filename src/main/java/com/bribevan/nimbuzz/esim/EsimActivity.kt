/*
 * Runs an eSIM purchase flow in Compose: an activity holds a top app bar and a NavHost that moves
 * between country selection, package listing, package confirmation with vendor payment,
 * installation instructions, the user's purchased eSIMs and their usage with top-up packages.
 * Every screen receives the same EsimViewModel from the activity, and that object carries choices
 * between screens: SelectCountry sets selectedCountry before it navigates, SelectPackage reads
 * that value to fetch packages, and a package click sets selectedPackage, which ConfirmPackage
 * reads to build the payment parameters. Each list screen starts a Retrofit enqueue call from a
 * LaunchedEffect and holds a loading flag. While the flag is set a fading overlay shows, and when
 * it clears the content replaces the overlay. isEsimSupported is a separate check for whether the
 * device has eUICC support.
 */
package com.bribevan.nimbuzz.esim

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.VendorPaymentBottomSheet
import com.bribevan.nimbuzz.livestreams.ui.golive.getDefaultHeaderMap
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Opts in to experimental Material 3 APIs so the activity can use LargeTopAppBar.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EsimActivity : FragmentActivity() {
    /**
     * The viewModels() delegate scopes the model to this activity, so it survives configuration
     * changes. The same instance is passed to every destination below, which is how the screens
     * share their selections.
     */
    private val viewModel: EsimViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MaterialTheme(colorScheme = nimbuzzColors) {

                val navigationController = rememberNavController()
                // Reading the back stack entry as state recomposes the app bar whenever navigation
                // changes the current destination.
                val navBackStackEntry by navigationController.currentBackStackEntryAsState()

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Before the NavHost pushes its first entry the back stack entry is null, so
                    // the start route is used. This keeps the title and actions matching the first
                    // screen. The title shows the raw route string.
                    val route =
                        navBackStackEntry?.destination?.route ?: EsimRoutes.SelectCountry.route
                    // The navigation icon pops one screen. popBackStack returns false when nothing
                    // is left to pop, and in that case the activity finishes. "My eSIMs" appears
                    // only on the country screen. The installation button compares the raw
                    // destination route without the fallback, so it shows only once the usage
                    // screen is actually on the stack.
                    LargeTopAppBar(
                        title = { Text(route) },
                        navigationIcon = {
                            IconButton(onClick = {
                                if (!navigationController.popBackStack()) finish()
                            }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            if (route == EsimRoutes.SelectCountry.route) {
                                Button(onClick = {
                                    navigationController.navigate(EsimRoutes.MyEsims.route)
                                }) {
                                    Text("My eSIMs")
                                }
                            }

                            if (navBackStackEntry?.destination?.route == EsimRoutes.MyEsimUsage.route) {
                                Button(
                                    onClick = { navigationController.navigate(EsimRoutes.Install.route) }
                                ) {
                                    Text("Installation Instructions")
                                }
                            }

                        }
                    )

                    // Each destination fades in and out, and the country screen is the start
                    // destination.
                    NavHost(
                        navigationController,
                        startDestination = EsimRoutes.SelectCountry.route,
                        enterTransition = {
                            fadeIn()
                        },
                        exitTransition = {
                            fadeOut()
                        }
                    ) {
                        composable(route = EsimRoutes.SelectCountry.route) {
                            SelectCountry(navigationController, viewModel)
                        }
                        composable(route = EsimRoutes.SelectPackage.route) {
                            SelectPackage(navigationController, viewModel)
                        }
                        // On this route, onBack finishes the whole activity instead of popping
                        // back to the package list.
                        composable(route = EsimRoutes.ConfirmPackage.route) {
                            ConfirmPackage(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                        // The Done button calls this onBack, so leaving the instructions closes
                        // the activity.
                        composable(route = EsimRoutes.Install.route) {
                            InstallationInstructionView(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                        composable(route = EsimRoutes.MyEsims.route) {
                            MyESims(navigationController, viewModel)
                        }
                        composable(route = EsimRoutes.MyEsimUsage.route) {
                            MyEsimUsage(navigationController, viewModel)
                        }
                        // The top-up route renders the same confirmation screen. Whether the
                        // result is a purchase or a top-up depends only on selectedPackage's type
                        // and iccid, not on this route.
                        composable(route = EsimRoutes.TopupPackage.route) {
                            ConfirmPackage(
                                navController = navigationController,
                                viewModel = viewModel,
                                onBack = { finish() })
                        }
                    }
                }
            }
        }
    }
}

/* ---------- Confirm Package ---------- */
@Composable
fun ConfirmPackage(
    navController: NavHostController,
    viewModel: EsimViewModel,
    onBack: () -> Unit
) {
    // Shared with the list content and with the purchase action that runs after a successful
    // payment.
    val loading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // While this is true the payment sheet is composed. The dismiss handler receives this state so
    // it can close the sheet.
    val showPaymentDialog = remember { mutableStateOf(false) }

    //---------Vendor payment processing ---------//
    var params: HashMap<String, String> = hashMapOf(
        "amount" to (viewModel.selectedPackage?.priceNp ?: 0).toString(),
        "package_id" to (viewModel.selectedPackage?.id ?: "")
    )
    // The params map is rebuilt on every recomposition. Example: priceNp 1500 and id "p1" give
    // amount "1500" and package_id "p1". With no package selected they become "0" and an empty id.
    // The iccid key is added only when the package carries one, so otherwise the key is missing
    // rather than empty.
    if (viewModel.selectedPackage?.iccid != null) {
        params["iccid"] = viewModel.selectedPackage?.iccid ?: ""
    }

    //-------Show the details of the selected package-------//
    LazyColumn(content = ConfirmPackageLazyColumnContent(viewModel, context, showPaymentDialog, loading))
    if (showPaymentDialog.value) {
        // The slug is "esim_topup" only when the type is exactly "topup". Any other value, and a
        // null type, fall back to "esim".
        val refKey = if (viewModel.selectedPackage?.type == "topup") "esim_topup" else "esim"
        VendorPaymentBottomSheet(
            slug = refKey,
            params = params,
            onDismissRequest = ConfirmPackageDismissPaymentDialog(showPaymentDialog),
            onSuccess = ConfirmPackagePurchaseAction(viewModel, onBack, loading, navController)
        )
    }
}

// Retries on failure until the instruction is received
fun fetchInstallationInstruction(
    intent: String,
    onInstruction: (instruction: InstallationInstruction) -> Unit
) {
    // The intent string goes with the default header map to the installation-instruction endpoint.
    // enqueue returns at once, and the result comes back later through the callback object below.
    val call = ApiUtils.getAPIService()
        .getEsimInstallationInstruction(getDefaultHeaderMap(), intent)
    call.enqueue(object : Callback<EsimInstallationResponse> {
        override fun onResponse(
            call: Call<EsimInstallationResponse>,
            response: Response<EsimInstallationResponse>
        ) {
            // Only the HTTP status code is logged here, not the body.
            Timber.tag("Jordan").d(response.code().toString())
            // An HTTP error or a response without data is retried the same way as a transport
            // failure.
            response.body()?.data?.let {
                // onInstruction runs once, with the data from the first response that has a
                // non-null body and data.
                onInstruction(
                    it
                )
            } ?: fetchInstallationInstruction(intent, onInstruction)
        }

        // Failures retry immediately with no delay or limit, so a device
        // that stays offline keeps enqueuing new calls for as long as the process lives.
        override fun onFailure(call: Call<EsimInstallationResponse>, t: Throwable) {
            Timber.tag("Jordan").d(t.message)
            // This is not stack recursion: each retry enqueues a new asynchronous call and returns
            // straight away.
            fetchInstallationInstruction(intent, onInstruction)
        }

    })
}

/* ---------- Confirm Package sections ---------- */
@Composable
fun LazyItemScope.ConfirmPackageHeader(viewModel: EsimViewModel) = PackageImageItem(viewModel)(this)

/**
 * Like the other section wrappers, this gets a LazyItemScope lambda from the item builder and
 * invokes it with the current scope as receiver.
 */
@Composable
fun LazyItemScope.ConfirmPackageSummary(viewModel: EsimViewModel) = PackageNameItem(viewModel)(this)

@Composable
fun LazyItemScope.ConfirmPackageDetails(viewModel: EsimViewModel) {
    // The detail rows appear in this fixed order: coverage, data amount, days, then price.
    CoverageItem(viewModel)(this)
    DataItem(viewModel)(this)
    DaysItem(viewModel)(this)
    PriceItem(viewModel)(this)
}

@Composable
fun LazyItemScope.ConfirmPackageTerms(viewModel: EsimViewModel) = ShortInfoItem(viewModel)(this)

// The package's own QR installation note, when the server sends one.
@Composable
fun ConfirmPackageSteps(viewModel: EsimViewModel) {
    viewModel.selectedPackage?.qrInstallation?.let {
        // An empty string is not filtered out, so it still produces an empty padded Text.
        Text(text = it, modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp), fontSize = 11.sp)
    }
}

/**
 * Shows only the shared information heading. Nothing here reads the package.
 */
@Composable
fun LazyItemScope.ConfirmPackageNotes(viewModel: EsimViewModel) = EsimComposables.informationHeading(this)

// The package's own manual installation note, when the server sends one.
@Composable
fun ConfirmPackageInstallHelp(viewModel: EsimViewModel) {
    viewModel.selectedPackage?.manualInstallation?.let {
        // Uses the same padding and font size as the QR note above, so the two notes line up.
        Text(text = it, modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp), fontSize = 11.sp)
    }
}

/**
 * Takes no view model, so the compatibility warning card is the same for every package.
 */
@Composable
fun LazyItemScope.ConfirmPackageCompatibility() = EsimComposables.compatibilityWarningCard(this)

/* ---------- Installation Instruction ---------- */

@Composable
fun InstallationInstructionView(
    navController: NavHostController,
    viewModel: EsimViewModel,
    onBack: () -> Unit
) {
    // -------Generating the QR----
    val qrCodeWriter = QRCodeWriter()
    // With no instruction or no QR code, nothing is encoded and a blank bitmap is drawn. The
    // matrix may come back larger than 512x512 if the content needs more modules, so the real
    // width and height are read below rather than assumed.
    val qrContent = viewModel.installationInstruction?.qrcode ?: ""
    // Encoding is skipped for an empty string, so bitMatrix is null exactly when there is no QR
    // content.
    val bitMatrix = if (qrContent.isEmpty()) null else
        qrCodeWriter.encode(
            qrContent,
            BarcodeFormat.QR_CODE,
            512,
            512
        )
    // When there is no matrix, the width and height of 1 give a 1x1 bitmap that the loop below
    // paints white.
    val width = bitMatrix?.width ?: 1
    val height = bitMatrix?.height ?: 1
    // RGB_565 has no alpha channel, so every pixel is fully opaque.
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

    // Pixels are written one at a time. True modules become black and everything else becomes
    // white. A 512x512 matrix means 262,144 setPixel calls, and these run on each composition of
    // this view because nothing here is remembered.
    for (x in 0 until width) {
        for (y in 0 until height) {
            bmp.setPixel(
                x, y, if (bitMatrix?.get(x, y) == true) {
                    android.graphics.Color.BLACK // QR code dots
                } else {
                    android.graphics.Color.WHITE // Background
                }
            )
        }
    }
    /* ---------- Root ---------- */

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
    ) {

        /* ---------- QR Card ---------- */
        //------Show the QR here for activation------//
        Row {
            Text(
                text = "QR Installation",
            )
        }
        Row {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The Image is drawn at the bitmap's own pixel size and centred in a full-width
                // box.
                Image(
                    bitmap = bmp.asImageBitmap(), contentDescription = "QR Description"
                )
            }
        }
        // These steps are fixed strings. They do not change with the instruction data from the
        // server.
        val list1 = listOf(
            "Go to Settings > Connections > SIM Card Manager.",
            "Tap on 'Add Mobile Plan'.",
            "Tap on 'Scan Carrier QR Code' and tap on 'Add'.",
            "When the plan has been registered, tap 'Ok' to turn on a new mobile plan.",
            "Your eSIM has been installed successfully, please scroll down to see the settings for accessing data."
        )

// Rendering with serial numbers
        list1.forEachIndexed { index, step ->
            androidx.compose.foundation.layout.Row {
                // Each row splits its width in the ratio 1 to 8, so the number takes a ninth and
                // the step text takes the rest. The index is shifted by one so the steps are
                // numbered from 1.
                Text(
                    text = "${index + 1}. ",
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f).padding(end = 10.dp),
                )
                Text(
                    text = step,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(8f),
                )
            }
        }
        // Separates the QR steps from the manual-entry steps.
        HorizontalDivider()
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = "Manual Installation",
            )
        }
        val list2 = listOf(
            "Go to Settings > Connections > SIM Card Manager.",
            "Tap on 'Add Mobile Plan'.",
            "Tap on 'Scan Carrier QR Code' and tap on 'Enter code instead'.",
            "Enter the Activation Code (SM-DP+ Address & Activation Code).",
            "When the plan has been registered, tap 'Ok' to turn on a new mobile plan.",
            "Your eSIM has been installed successfully, please scroll down to see the settings for accessing data."
        )

// Rendering with serial numbers
        list2.forEachIndexed { index, step ->
            androidx.compose.foundation.layout.Row {
                Text(
                    text = "${index + 1}. ",
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f).padding(end = 10.dp),
                )
                Text(
                    text = step,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(8f),
                )
            }
        }
        // The raw qrcode string is shown as the activation code for manual entry. It is empty when
        // there is no instruction.
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = "SMDP+ and Code:",
                fontSize = 12.sp,
            )
            Text(
                text = viewModel.installationInstruction?.qrcode ?: "",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
        }

        HorizontalDivider()
        // --------Mobile networks-----//
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = "Network Setup",
            )
        }
        // Only the exact value "automatic" gets the short six-step list. Any other APN type,
        // including null, gets the nine-step list that includes adding an APN by hand.
        if (viewModel.installationInstruction?.apnType == "automatic") {
            val list3 = listOf(
                "In the 'SIM Card Manager' select your  eSIM.",
                "Ensure that your eSIM is turned on under 'Mobile Networks'.",
                "Enable the Mobile Data.",
                "Turn on the Data Roaming.",
                "Go to Settings > Connections > Mobile networks > Network Operators.",
                "Ensure that the supported network is selected."
            )

// Rendering with serial numbers
            list3.forEachIndexed { index, step ->
                androidx.compose.foundation.layout.Row {
                    Text(
                        text = "${index + 1}. ",
                        fontSize = 12.sp,
                        modifier = Modifier.weight(1f).padding(end = 10.dp),
                    )
                    Text(
                        text = step,
                        fontSize = 12.sp,
                        modifier = Modifier.weight(8f),
                    )
                }
            }

        } else {
            val list4 = listOf(
                "In the 'SIM Card Manager' select your  eSIM. ",
                "Ensure that your eSIM is turned on under 'Mobile Networks'. ",
                "Enable the Mobile Data. ",
                "Turn on the Data Roaming. ",
                "Go to Settings > Connections > Mobile Networks > Access Point Names. ",
                "Tap on 'ADD' at the upper right. ",
                "Enter the APN shared above in both Name and APN fields and save it. The remaining fields should be left blank. ",
                "Go to Settings > Connections > Mobile networks > Network Operators. ",
                "Ensure that the supported network is selected. "
            )

// Rendering with serial numbers
            list4.forEachIndexed { index, step ->
                androidx.compose.foundation.layout.Row {
                    Text(
                        text = "${index + 1}. ",
                        fontSize = 12.sp,
                        modifier = Modifier.weight(1f).padding(end = 10.dp),
                    )
                    Text(
                        text = step,
                        fontSize = 12.sp,
                        modifier = Modifier.weight(8f),
                    )
                }
            }
        }
        Row(modifier = Modifier.padding(top = 20.dp)) {
            Text(
                text = "APN Type:",
                fontSize = 12.sp,
            )
            // When there is no instruction this shows an empty string, while the APN value row
            // below shows "N/A" instead.
            Text(
                text = viewModel.installationInstruction?.apnType ?: "",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
        }

        Row {
            Text(
                text = "APN Value:",
                fontSize = 12.sp,
            )
            Text(
                text = viewModel.installationInstruction?.apnValue ?: "N/A",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
        }

        Row {
            Text(
                text = "Roaming:",
                fontSize = 12.sp,
            )
            // The let runs on the nullable Boolean, so both null and false display "No".
            Text(
                text = viewModel.installationInstruction?.isRoaming
                    .let { if (it == true) "Yes" else "No" },
                modifier = Modifier.fillMaxWidth(),
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The Done button delegates to onBack, which the activity wires to finish().
            TextButton(onClick = { onBack() }, content = EsimComposables.doneButtonText)
        }

    }
}

/* ---------- My ESIMs ---------- */

@Composable
fun MyESims(
    navController: NavHostController,
    viewModel: EsimViewModel
) {
    // Filled by MyEsimsLoadedHandler once the fetch returns, and rendered by the list content.
    val sims = remember { mutableStateListOf<InstallationInstruction>() }

    // Starts true, so the overlay shows first. The handler passed to the fetch is the only code
    // here that receives this state.
    val loading = remember { mutableStateOf(true) }

    // The callback runs only when the body and its data are both non-null. A failure is only
    // logged and does not call onEsims.
    fun fetchMyESims(onEsims: (esims: List<InstallationInstruction>) -> Unit) {
        val call = ApiUtils.getAPIService()
            .getMyEsims(getDefaultHeaderMap())
        call.enqueue(object : Callback<MyEsimResponse> {
            override fun onResponse(
                call: Call<MyEsimResponse>,
                response: Response<MyEsimResponse>
            ) {
                Timber.tag("Jordan").d(response.code().toString())
                // A successful response with a null body or null data leaves the screen unchanged.
                response.body()?.data?.let { onEsims(it) }
            }

            override fun onFailure(call: Call<MyEsimResponse>, t: Throwable) {
                Timber.tag("Jordan").d(t.message)

            }

        })
    }

    // The Unit key means the fetch starts once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        fetchMyESims(MyEsimsLoadedHandler(sims, loading))
    }
    // The overlay is centred in a full-size box. It only fades out, because it is visible from the
    // first frame.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = loading.value,
            exit = fadeOut(),
            content = EsimComposables.fetchingPurchasedEsimsOverlay
        )
    }
    AnimatedVisibility(
        visible = !loading.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The list is built from the sims state, so new entries appear as soon as the handler adds
        // them.
        LazyColumn(content = MyEsimsSimsContent(sims, viewModel, navController))
    }
}


// Opens the usage screen of this eSIM.
fun InstallationInstruction.simCardClick(viewModel: EsimViewModel, navController: NavController): () -> Unit =
    MyEsimUsageNavigation(viewModel, this, navController)

/* ---------- My ESIMs Usage Details ---------- */

@Composable
fun MyEsimUsage(
    navController: NavHostController,
    viewModel: EsimViewModel
) {
    // Starts as a default Usage() so the card has a value to show before data arrives.
    val usage = remember { mutableStateOf(Usage()) }
    val packages = remember { mutableStateListOf<EsimPackage>() }
    val loading = remember { mutableStateOf(true) }

    fun fetchMyEsimUsage(
        model: EsimViewModel,
        onUsage: (esims: List<EsimPackage>, usage: Usage) -> Unit
    ) {
        // The request is keyed by the iccid of the view model's installation instruction. An empty
        // string is sent when there is none.
        val call = ApiUtils.getAPIService().getEsimUsageAndPackages(
            getDefaultHeaderMap(),
            model.installationInstruction?.iccid ?: ""
        )
        call.enqueue(object : Callback<MyEsimUsageResponse> {
            override fun onResponse(
                call: Call<MyEsimUsageResponse>,
                response: Response<MyEsimUsageResponse>
            ) {
                Timber.tag("Jordan").d(response.body().toString())
                // onUsage runs only when data and its usage are both non-null. Data that has
                // packages but no usage is ignored.
                response.body()?.data?.let { data ->
                    data.usage?.let {
                        onUsage(
                            data.packages,
                            it
                        )
                    }
                }
            }

            override fun onFailure(call: Call<MyEsimUsageResponse>, t: Throwable) {
                Timber.tag("Jordan").d(t.message)

            }

        })
    }

    // Runs once per entry into composition and hands the result states to MyEsimUsageCallback,
    // which fills them.
    LaunchedEffect(Unit) {
        fetchMyEsimUsage(viewModel, MyEsimUsageCallback(usage, packages, loading))
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = loading.value,
            exit = fadeOut(),
            content = EsimComposables.fetchingUsageOverlay
        )
    }

    AnimatedVisibility(
        visible = !loading.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LazyColumn {
            // The usage card comes first, then the top-up heading, then one card per package.
            item { MyEsimUsageCardContent(usage)(this) }
            item(content = EsimComposables.topupPackagesHeading)
            /* ---------- Topup Packages ---------- */
            items(packages) { ep ->
                Card(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                        .clickable(onClick = MyEsimUsageTopupAction(viewModel, ep, navController))
                        .fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier.padding(10.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The label falls back from title to id, and then to an empty string.
                        Text(ep.title ?: ep.id ?: "")
                        // A missing price shows as "Rs. 0".
                        Text("Rs. ${ep.priceNp ?: 0}")
                    }
                }
            }
        }
    }
}


/* ---------- Select Country ---------- */

@Composable
fun SelectCountry(
    navController: NavHostController,
    viewModel: EsimViewModel
) {
    val search = remember { mutableStateOf("") }
    // Loading starts false when countries are already cached in the view model, so coming back to
    // this screen shows the list without the overlay.
    var loading by remember { mutableStateOf(viewModel.originalCountries.size == 0) }

    // The callback runs only when the body and its data are non-null. Failures are only logged.
    fun fetchCountries(onCountry: (countries: List<EsimCountry>) -> Unit) {
        val call = ApiUtils.getAPIService().getEsimCountries(getDefaultHeaderMap())
        call.enqueue(object : Callback<EsimCountryResponse> {
            override fun onResponse(
                call: Call<EsimCountryResponse>,
                response: Response<EsimCountryResponse>
            ) {
                Timber.tag("Jordan").d(response.body().toString())
                response.body()?.data?.let { onCountry(it) }
            }

            override fun onFailure(call: Call<EsimCountryResponse>, t: Throwable) {
                Timber.tag("Jordan").d(t.message)

            }

        })
    }

    // The country list itself is the effect key. Countries are fetched only while none are cached,
    // and kept whole in originalCountries so the search can filter them.
    LaunchedEffect(viewModel.countries) {
        // The fetched countries are appended to both lists, and only then is the overlay cleared.
        if (viewModel.originalCountries.isEmpty()) fetchCountries { countries ->
            viewModel.originalCountries.addAll(countries)
            viewModel.countries.addAll(countries)
            loading = false
        }
    }
    AnimatedVisibility(
        visible = loading,
        exit = fadeOut(),
        content = EsimComposables.fetchingCountriesOverlay
    )
    AnimatedVisibility(
        visible = !loading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LazyColumn {

            /* ---------- Search ---------- */
            item {
                // Each keystroke rebuilds the visible list from the full originalCountries list
                // with a case-insensitive contains. For example, "NE" keeps "Nepal" and
                // "Netherlands". Countries whose name is null are always dropped, even when the
                // query is empty.
                OutlinedTextField(
                    value = search.value,
                    onValueChange = {
                        search.value = it
                        viewModel.countries.clear()
                        viewModel.countries.addAll(viewModel.originalCountries.filter { c -> c.name?.contains(it, true) == true })
                    },
                    placeholder = EsimComposables.searchPlaceholder,
                    leadingIcon = EsimComposables.searchIcon,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            /* ---------- Country List ---------- */
            items(viewModel.countries) { country ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // selectedCountry must be set before navigating, because SelectPackage
                            // reads its code when it fetches.
                            viewModel.selectedCountry = country
                            navController.navigate(EsimRoutes.SelectPackage.route)
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null image URL is passed to the loader as an empty string, and the country
                    // name doubles as the content description.
                    AsyncImage(
                        model = country.image ?: "",
                        contentDescription = country.name,
                        modifier = Modifier.size(32.dp)
                    )
                    Text(country.name ?: "", modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
    }
}

/* ---------- Select Package ---------- */
@Composable
fun SelectPackage(
    navController: NavHostController,
    viewModel: EsimViewModel
) {
    // The list lives in this composition, so each entry to the screen starts empty and fetches
    // again.
    val packages = remember { mutableStateListOf<EsimPackage>() }
    var loading by remember { mutableStateOf(true) }

    fun fetchPackages(
        model: EsimViewModel,
        onPackage: (esimPkg: List<EsimPackage>) -> Unit
    ) {
        // Packages are requested for the selected country's code, or for an empty string when no
        // country is set.
        val call = ApiUtils.getAPIService().getEsimPackages(
            getDefaultHeaderMap(),
            model.selectedCountry?.code ?: ""
        )
        call.enqueue(object : Callback<EsimPackageResponse> {
            override fun onResponse(
                call: Call<EsimPackageResponse>,
                response: Response<EsimPackageResponse>
            ) {
                Timber.tag("Jordan").d(response.body().toString())
                // The callback runs only for a non-null body and data. Failures are only logged.
                response.body()?.data?.let { onPackage(it) }
            }

            override fun onFailure(call: Call<EsimPackageResponse>, t: Throwable) {
                Timber.tag("Jordan").d(t.message)

            }

        })
    }

    // The callback appends the packages and then clears loading. The overlay fades out only after
    // data has arrived.
    LaunchedEffect(Unit) {
        fetchPackages(viewModel) { esimPkg ->
            packages.addAll(esimPkg)
            loading = false
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        AnimatedVisibility(
            visible = loading,
            exit = fadeOut(),
            content = EsimComposables.fetchingPackagesOverlay
        )
    }
    // The list items come from SelectPackageListContent, built from the fetched packages.
    AnimatedVisibility(
        visible = !loading,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        /* ---------- Packages List ---------- */
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = SelectPackageListContent(packages, viewModel, navController)
        )
    }
}


// Picks the package and opens its confirmation.
internal fun selectPackageOnClick(viewModel: EsimViewModel, ep: EsimPackage, navController: NavController): () -> Unit = {
    viewModel.selectedPackage = ep
    navController.navigate(EsimRoutes.ConfirmPackage.route)
}

/* ---------- Reusable Components ---------- */
fun isEsimSupported(context: android.content.Context): Boolean {
    // The system service is cast directly to EuiccManager.
    val euiccManager =
        context.getSystemService(Context.EUICC_SERVICE) as EuiccManager

    // returns null if eSIM not supported on this device
    val euiccInfo = euiccManager.euiccInfo

    // Only the presence of eUICC info is checked. No other property of it is read.
    return euiccInfo != null
}
