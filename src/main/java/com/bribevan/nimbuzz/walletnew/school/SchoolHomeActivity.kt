/*
 * Runs a school fee payment flow inside one Compose activity, where a navigation host switches
 * between category, school list, school detail form, fetch-details and payment confirmation
 * screens. Every screen gets the same SchoolViewModel and navigation controller. Screens share
 * state by reading and writing the view model's fields, such as title, schools, search, page,
 * feePayment and paymentParams. Loading starts from LaunchedEffect blocks when a screen first
 * enters composition. The confirmation screen reads the first form in feePayment and the values in
 * paymentParams to build its summary, then asks for a wallet PIN. Helpers at the end provide
 * SVG-capable image loading, a keyboard type choice and a read-only dropdown field.
 */
package com.bribevan.nimbuzz.walletnew.school

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bribevan.nimbuzz.dialogs.WalletPinDialog

/**
 * Hosts the whole flow as Compose content, so every screen is a navigation destination rather than
 * a separate activity.
 */
class SchoolHomeActivity : ComponentActivity() {
    /**
     * The viewModels() delegate scopes the view model to this activity, so it survives
     * configuration changes and the same instance is handed to every destination below.
     */
    private val viewModel: SchoolViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navigationController = rememberNavController()
            val rootBackState by navigationController.currentBackStackEntryAsState()
            // With this behaviour the app bar collapses on upward scroll and comes back on any
            // downward scroll; it only sees scrolling because the Scaffold below attaches its
            // nestedScrollConnection.
            val behaviour = TopAppBarDefaults.enterAlwaysScrollBehavior()

            MaterialTheme(colorScheme = NimbuzzColors) {
                // The title prefers viewModel.title, then the current route string, then the
                // category route before the back stack is known. Once a screen sets
                // viewModel.title, that text stays on later screens because nothing here clears
                // it.
                Scaffold(
                    modifier = Modifier.nestedScroll(behaviour.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(
                                    viewModel.title
                                        ?: rootBackState?.destination?.route
                                        ?: SchoolRoutes.Category.route
                                )
                            },
                            navigationIcon = {
                                // Close the screen once there is nothing left to pop
                                IconButton(onClick = { if (!navigationController.popBackStack()) finish() }) {
                                    Text("<")
                                }
                            },
                            actions = {},
                            colors = TopAppBarDefaults.topAppBarColors()
                                .copy(scrolledContainerColor = Color.Transparent),
                            scrollBehavior = behaviour
                        )
                    }
                ) { it ->
                    NavHost(
                        navController = navigationController,
                        startDestination = SchoolRoutes.Category.route,
                        modifier = Modifier.padding(it),
                        enterTransition = { fadeIn() },
                        exitTransition = { fadeOut() }
                    ) {
                        // Each route string from SchoolRoutes maps to one screen, and every screen
                        // receives the same controller and view model.
                        composable(SchoolRoutes.Category.route) {
                            CategoryList(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.List.route) {
                            SchoolList(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.Detail.route) {
                            SchoolDetail(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.FetchedDetails.route) {
                            SchoolFetchDetails(navigationController, viewModel)
                        }
                        composable(SchoolRoutes.PerformFetch.route) {
                            FetchDetails(navigationController, viewModel)
                        }
                        // This route shows a tab pair that embeds the FetchDetails and
                        // SchoolDetail screens directly, without navigating.
                        composable(route = SchoolRoutes.SelectAction.route) {
                            SchoolDetailsMultiSelect(navigationController, viewModel)
                        }
                        // Only this destination gets a callback that leaves the flow, by finishing
                        // the activity instead of popping the back stack.
                        composable(route = SchoolRoutes.FinalConfirmation.route) {
                            FinalConfirmation(
                                navigationController,
                                viewModel,
                                onSuccess = { this@SchoolHomeActivity.finish() }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sets only the primary colour; every other role keeps the default light scheme value.
 */
val NimbuzzColors = lightColorScheme(primary = Color(0xFFFF900A))

/**
 * Loads an image from a URL with Coil, using a loader that can also decode SVG.
 */
@Composable
fun AutoLoadingImage(
    context: Context,
    imageUrl: String,
    modifier: Modifier = Modifier,
    description: String,
    contentScale: ContentScale,
) {
    // Loader with SVG decoding support
    val imageLoader = remember {
        // remember has no keys, so the loader is built once per call site and reused across
        // recompositions even if a different context is passed later.
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }
    // The request is rebuilt on every recomposition, with a crossfade when the image arrives.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    // A fixed 200dp size is appended to whatever modifier the caller passes.
    AsyncImage(
        model = imageRequest,
        contentDescription = description,
        imageLoader = imageLoader,
        modifier = modifier.size(200.dp),
        contentScale = contentScale
    )
}

/**
 * Lists school categories from the view model, and each row is drawn by CategoryListItem.
 */
@Composable
fun CategoryList(navController: NavController, viewModel: SchoolViewModel) {

    // Fetch categories when the component is first created
    LaunchedEffect(Unit) {
        viewModel.fetchSchoolCategories()
    }

    LazyColumn(
        contentPadding = PaddingValues(8.dp)
    ) {
        // Display fetched categories
        items(viewModel.categories.size) { index ->
            CategoryListItem(viewModel.categories, viewModel, navController).Content(index)
        }
    }

}

/**
 * Shows fixed content: an image, a heading, static text, the FetchDetailsItem block and a payment
 * note. It reads nothing from the view model.
 */
@Composable
fun FetchDetails(navController: NavController, viewModel: SchoolViewModel) {
    LazyColumn(
        contentPadding = PaddingValues(8.dp),
    ) {

        item {
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                AutoLoadingImage(
                    context = LocalContext.current,
                    description = "Food item",
                    imageUrl = "https://placehold.co/1280x720",
                    contentScale = ContentScale.Crop,

                    )

            }
        }

        item {
            Text(text = "Pay Your Fees", fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            Text(text = "Lorem ipsum dolor sit amet. Et earum recusandae aut iusto ullam aut aperiam laudantium sit incidunt voluptate! Eum odio maxime sit architecto dolor a provident praesentium quo labore nihil ea perspiciatis officiis. Eum", color = Color.Gray)
        }

        item {
            // FetchDetailsItem receives only the navigation controller.
            FetchDetailsItem(navController).Content()
        }

        item {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.width(20.dp))
                Column {
                    Text("Payment will be processed.", fontWeight = FontWeight.Bold)
                    Text(text = "Lorem ipsum dolor sit amet. Et earum recusandae aut iusto ullam aut aperiam laudantium sit incidunt voluptate! Eum odio maxime sit architecto dolor a provident praesentium quo labore nihil ea perspiciatis officiis. Eum", color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
    }

}

/**
 * Switches between two input modes with a tab row, keeping the chosen tab index in remembered
 * state that starts at 0.
 */
@Composable
fun SchoolDetailsMultiSelect(navController: NavController, viewModel: SchoolViewModel) {
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val tabs = listOf("Fetch Details", "Enter Details")

    Column {
        TabRow(selectedTabIndex = selectedTabIndex.intValue) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = SchoolDetailsMultiSelectSelectAction(index, selectedTabIndex),
                    text = { SchoolDetailsMultiSelectTitle(title).Content() }
                )
            }
        }

        // Content based on selected tab
        when (selectedTabIndex.intValue) {
            // Index 0 embeds FetchDetails and index 1 embeds SchoolDetail. Switching to tab 1
            // brings SchoolDetail into composition, so its detail fetch runs again each time that
            // tab is chosen.
            0 -> FetchDetails(navController, viewModel)
            1 -> SchoolDetail(navController, viewModel)
        }
    }
}

/**
 * Shows the payment summary for the first form's required fields, a fixed service charge and the
 * resulting total, then confirms through a wallet PIN dialog.
 */
@Composable
fun FinalConfirmation( navController: NavController, viewModel: SchoolViewModel, onSuccess: () -> Unit ) {
    val isLoading = remember { mutableStateOf(false) }
    val successMessage = remember { mutableStateOf(false) }
    val didPaymentComplete = remember { mutableStateOf(false) }
    // Runs once on entry and sets the shared title used by the activity's top bar.
    LaunchedEffect(Unit) {
        viewModel.title = "Confirm Payment"
    }

    // Fetching payment details
    val paymentParams = viewModel.paymentParams
    val feePayment = viewModel.feePayment
    // Maps have no index, so "first" means the first entry in the map's iteration order; a null
    // feePayment or an empty map leaves form null and the field list empty.
    val form = feePayment?.forms?.values?.firstOrNull()
    // Only required fields that are not dropdowns are listed in the summary.
    val fields = form?.fields?.filter { it.required && it.fieldType != "dropdown" } ?: emptyList()
    // Shown as the service charge and added to the amount below.
    var total_amount_extra : Double = 11.3
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    Column {
        // Display payment amount table
        OutlinedCard(modifier = Modifier.padding(16.dp)) {
            if (fields.isNotEmpty()) {
                for (field in fields) {
                    Row(
                        Modifier.fillMaxWidth().padding(16.dp)
                    ) {
                        Text(text = field.label, modifier = Modifier.weight(1f))
                        Spacer(modifier = Modifier.width(8.dp))
                        // Values are looked up by each field's apiKey, and a missing key shows an
                        // empty string.
                        var field_value = paymentParams[field.apiKey]
                        Text(
                            text = field_value?: "",
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(fontSize = 16.sp)
                        )
                    }
                    HorizontalDivider(modifier = Modifier.padding(horizontal = 10.dp))
                }
            }

            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = "Service Charge", modifier = Modifier.weight(1f))
                Text(
                    text = "Rs. $total_amount_extra",
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 16.sp)
                )
            }
            HorizontalDivider(modifier = Modifier.padding(horizontal = 10.dp))
            // The "amount" entry is parsed as a double and the service charge is added. For
            // example, "1500" gives 1511.3, while a missing or non-numeric amount counts as 0.0
            // and gives 11.3.
            val payment_with_extra_amount: Double = ((paymentParams["amount"]?.toDoubleOrNull()?: 0.0)  +total_amount_extra)

            Row(
                Modifier.fillMaxWidth().padding(16.dp)
            ) {
                Text(text = "Total Amount", modifier = Modifier.weight(1f))
                Text(
                    text = "Rs. $payment_with_extra_amount",
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 16.sp)
                )
            }
        }

        // Confirm button
        Button(
            enabled = !isLoading.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            onClick = {
                WalletPinDialog.startDialog(context, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                    FinalConfirmationPinListener(coroutineScope, viewModel, isLoading, didPaymentComplete, successMessage))
            }
        ) {
            // isLoading, didPaymentComplete and successMessage are handed with the coroutine scope
            // to FinalConfirmationPinListener, so the PIN dialog's outcome reaches this screen
            // through those states. While isLoading is true, the button is disabled and shows a
            // spinner.
            if (isLoading.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)

                )
            } else {
                Text("Confirm")
            }
        }
    }

    // Dismissing only hides the dialog. The OK action also receives the payment flag and
    // onSuccess, which finishes the activity.
    if (successMessage.value) {
        AlertDialog(
            onDismissRequest = { successMessage.value = false },
            confirmButton = {
                Button(onClick = FinalConfirmationSuccessAction(viewModel, onSuccess, successMessage, didPaymentComplete)) {
                    Text("OK")
                }
            },
            title = { Text("Success") },
            text = { Text(viewModel.paymentMessage) }
        )
    }

}

/**
 * Fetches the selected school's details, then builds one input row per field of the first form,
 * followed by a submit button and an error dialog.
 */
@Composable
fun SchoolDetail(navController: NavController, viewModel: SchoolViewModel) {
    var selectedIndex by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(true) }
    // Unlike the other states, this is not remembered, so a new holder is created on each
    // recomposition before being passed to the submit action.
    val validationError = Ref.BooleanRef()
    val errorMessage = remember { mutableStateOf("") }
    val errorAlert = remember { mutableStateOf(false) }

    // A failed fetch pops back to the previous screen. loading is cleared after either outcome, so
    // the form area stops showing the spinner.
    LaunchedEffect(Unit) {
        val success = viewModel.fetchSchoolDetail()
        if (!success) {
            // Navigate back if fetch fails
            navController.popBackStack()
        }
        loading = false
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp)
    ) {
        item {
            SchoolDetailLogoItem(viewModel).Content(this)
        }

        // Form sections
        if (loading) {
            item {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            val feePayment = viewModel.feePayment
            val forms = feePayment?.forms
            if (forms != null) {
                // Takes the first key, or "" when there are none. An empty map then yields a null
                // form, and no field rows are drawn.
                val formKey = viewModel.feePayment?.forms!!.keys.firstOrNull() ?: ""
                val form = forms[formKey]
                val fields = form?.fields
                if (fields != null) {
                    // Each row gets the full field list, the view model and its index.
                    items(fields.size) { index ->
                        SchoolDetailFieldItem(fields, viewModel).Content(this, index)
                    }
                }
            }

            item {
                // The submit button appears once loading ends, whether or not any form fields were
                // found. It shares the error states with the dialog below.
                SchoolFormSubmitButton(SchoolFormSubmitAction(viewModel, errorMessage, errorAlert, validationError, navController)).Content(this)
            }
        }
    }

    // The dialog is shown while errorAlert is true. Both dismissing and pressing OK use the same
    // handler built around that flag.
    if (errorAlert.value) {
        AlertDialog(
            onDismissRequest = SchoolDetailDismissError(errorAlert),
            confirmButton = {
                Button(onClick = SchoolDetailDismissError(errorAlert)) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(errorMessage.value) }
        )
    }
}



/**
 * Lays out a search field, spacing, an amount item and a total item that share one total value,
 * and a footnote.
 */
@Composable
fun SchoolFetchDetails(navController: NavController, viewModel: SchoolViewModel) {
    // The amount item and the total item receive the same holder, starting at 0.0, so the total
    // item can read what the amount item writes.
    val totalAmount = remember { mutableDoubleStateOf(0.0) }
    LazyColumn(
        contentPadding = PaddingValues(8.dp),
    ){

        item {
            // Search Feature
            Search()
        }

        // Adds ten empty spacers, each padded by 10dp above and below.
        items(10) {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        //Total Amount of Fetched Details
        item {
            SchoolFetchDetailsAmountItem(totalAmount).Content(this)
        }

        item {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        item {
            SchoolFetchDetailsTotalItem(totalAmount).Content(this)
        }

        item {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        item {
            Text(text = "*Lorem ipsum dolor sit amet. Et earum recusandae aut iusto ullam aut aperiam laudantium sit incidunt voluptate! Eum odio maxime sit architecto dolor a provident praesentium quo labore nihil ea perspiciatis officiis. Eum")
        }
    }
}

/**
 * Shows a searchable three-column grid of schools loaded through the view model's paging fields.
 */
@Composable
fun SchoolList(navController: NavController, viewModel: SchoolViewModel) {

    // On entry the list is cleared and the fetching flag is reset before fetching, so results and
    // flags from an earlier visit do not carry over.
    LaunchedEffect(Unit) {
        viewModel.schools.clear()
        viewModel.isFetchingSchools = false
        viewModel.fetchSchools()
    }

    // Show loading indicator if schools are being fetched
    if (viewModel.isFetchingSchools && viewModel.schools.isEmpty()) {
        // The spinner shows only while a fetch is running and nothing has loaded yet; after the
        // first results arrive it is hidden even if more fetches run.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

    Column {
        // search holds the text from the last composition. The check below fires only when the new
        // text differs from what was shown. The view model already holds the new text when the
        // reset fetch runs.
        var search = viewModel.search
        TextField(
            value = search,
            onValueChange = {
                viewModel.search = it
                if(it != search){
                    viewModel.page = 1  // Reset page to 1
                    viewModel.schools.clear() // Clear previous results before searching
                    viewModel.fetchSchools() // Fetch fresh results with the search query
                }
            },
            placeholder = { Text("Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
        )

        // Each cell is drawn by ItemContent, which gets the full school list, the view model and
        // the controller, and is called with its index.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(viewModel.schools.size) { index ->
                with(ItemContent(viewModel.schools, viewModel, navController)) { Item(index) }
            }
        }
    }
}

/**
 * Draws a text field whose value is always the empty string, with label and trailing icon taken
 * from SchoolHomeComposables.
 */
@Composable
fun Search() {
    TextField(
        value = "",
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        label = SchoolHomeComposables.searchLabel,
        trailingIcon = SchoolHomeComposables.searchIcon
    )
}

/**
 * The check ignores case, so "NUMBER" or "Number" gives a numeric keyboard. Null and any other
 * value give a text keyboard.
 */
fun getKeyboardType(type: String?): KeyboardType {
    return if(type?.lowercase() == "number") KeyboardType.Number else KeyboardType.Text
}

/**
 * A read-only dropdown field: tapping the field toggles the menu, and the options are drawn by
 * DropdownMenuOptions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownMenuComponent(
    label: String,
    selectedValue: String,
    options: List<Pair<String, String>>,
    onValueChange: (String) -> Unit
) {
    val expanded = remember { mutableStateOf(false) } // State to track dropdown expansion
    // remember has no key, so this keeps the first selectedValue even if the caller later passes a
    // different one.
    val currentValue = remember { mutableStateOf(selectedValue) } // State to track selected option

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value }, // Toggle dropdown expansion
        modifier = Modifier.fillMaxWidth().background(Color.White)
    ) {
        // The field shows the selectedValue parameter, not currentValue, so what it displays
        // depends on the caller updating that parameter after onValueChange.
        TextField(
            value = selectedValue,
            onValueChange = {}, // Read-only TextField
            readOnly = true,
            label = { DropdownMenuLabelText(label).Content() },
            trailingIcon = { DropdownMenuTrailingIcon(expanded).Content() },
            colors = ExposedDropdownMenuDefaults.textFieldColors().copy(
                disabledContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            ),
            modifier = Modifier.fillMaxWidth().menuAnchor().background(Color.White)
        )

        // The menu stays open while expanded is true. Tapping outside calls the handler built
        // around the same expansion state.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = DropdownMenuDismiss(expanded) // Dismiss dropdown when clicking outside
        ){
            DropdownMenuOptions(options, onValueChange, currentValue, expanded).Content()
        }
    }
}
