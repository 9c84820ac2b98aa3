package com.bribevan.nimbuzz.walletnew.school

import android.content.Context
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
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.bribevan.nimbuzz.dialogs.WalletPinDialog

val NimbuzzColors = lightColorScheme(primary = Color(0xFFFF900A))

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
        // Remembered so one loader with SVG support is built per composition, not one on every
        // recomposition.
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()
    }
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = description,
        imageLoader = imageLoader,
        modifier = modifier.size(200.dp),
        contentScale = contentScale
    )
}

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
        items(viewModel.getCategories()) { category ->
            Text(text = category.toString())
        }
    }

}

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
            SchoolDetailNavigation(navController)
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

@Composable
fun SchoolDetailsMultiSelect(navController: NavController, viewModel: SchoolViewModel) {
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    val tabs = listOf("Fetch Details", "Enter Details")

    Column {
        TabRow(selectedTabIndex = selectedTabIndex) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = { selectedTabIndex = index },
                    text = { Text(text = title) }
                )
            }
        }

        // Content based on selected tab
        when (selectedTabIndex) {
            0 -> FetchDetails(navController, viewModel)
            1 -> SchoolDetail(navController, viewModel)
        }
    }
}

@Composable
fun FinalConfirmation( navController: NavController, viewModel: SchoolViewModel, onSuccess: () -> Unit ) {
    var isLoading by remember { mutableStateOf(false) }
    var showConfirm by remember { mutableStateOf(false) }
    var successMessage by remember { mutableStateOf(false) }
    var didPaymentComplete by remember { mutableStateOf(false) }
    // Keyed on Unit, the title is set once when this screen first enters composition.
    LaunchedEffect(Unit) {
        viewModel.setTitle("Confirm Payment")
    }

    // Fetching payment details
    val paymentParams = viewModel.getPaymentParams()
    val feePayment = viewModel.getFeePayment()
    // Only the first form in the map is shown; map order decides which one that is.
    val form = feePayment?.getForms()?.values?.firstOrNull()
    // Only required fields that are not dropdowns are listed; without a form the list is empty and
    // only the charge and total rows show.
    val fields = form?.getFields()?.filter { it -> it.getRequired() && it.getFieldType() != "dropdown" }?: emptyList()
    // The service charge is fixed here, not taken from the view model, and is added to the amount
    // in the total below.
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
                        Text(text = field.getLabel(), modifier = Modifier.weight(1f))
                        Spacer(modifier = Modifier.width(8.dp))
                        // Values are looked up by the field's API key; a key missing from the
                        // params shows an empty string.
                        var field_value = paymentParams[field.getApiKey()]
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
            // A missing or non-numeric "amount" counts as 0.0, so the total then shows only the
            // service charge; with "500" the total is 500.0 + 11.3 = 511.3.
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
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            onClick = {
                WalletPinDialog.startDialog(context, WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                    object : WalletPinDialog.Companion.OnPinCreatedCallback {
                    override fun onPinCreated(pin: String) {
                        // Setting this disables the button and swaps its label for a spinner;
                        // nothing here sets it back to false.
                        isLoading = true

                    }



                })
            }
        ) {
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)

                )
            } else {
                Text("Confirm")
            }
        }
    }

    if (successMessage) {
        AlertDialog(
            onDismissRequest = { successMessage = false },
            confirmButton = {
                Button(onClick = {
                    successMessage = false
                    if (didPaymentComplete) {
                        onSuccess()
                    }
                }) {
                    Text("OK")
                }
            },
            title = { Text("Success") },
            text = { Text(viewModel.getPaymentMessage()) }
        )
    }

}

@Composable
fun SchoolDetail(navController: NavController, viewModel: SchoolViewModel) {
    var selectedIndex by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(true) }
    // This is a plain local, not remembered state, so it is null on every recomposition when
    // passed to the actions.
    var validationError: String? = null
    val errorMessage = remember { mutableStateOf("") }
    val errorAlert = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // A failed fetch pops this screen, but loading is still set to false afterwards.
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
            SchoolDetailHeader(viewModel = viewModel)
        }

        // Form sections
        if (loading) {
            item {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            val feePayment = viewModel.getFeePayment()
            val forms = feePayment?.getForms()
            if (forms != null) {
                // The map is read a second time here, so forms is only a null check; the first key
                // picks the form, and with an empty map the "" key finds nothing and no fields are
                // listed.
                val formKey = viewModel.getFeePayment()?.getForms()!!.keys.firstOrNull() ?: ""
                val form = forms[formKey]
                val fields = form?.getFields()
                if (fields != null) {
                    items(fields) { field ->
                        SchoolDetailField(field, viewModel)
                    }
                }
            }

            item {
                SchoolDetailActions(viewModel, errorMessage, errorAlert, validationError, navController)
            }
        }
    }

    if (errorAlert.value) {
        AlertDialog(
            onDismissRequest = { errorAlert.value = false },
            confirmButton = {
                Button(onClick = { errorAlert.value = false }) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(errorMessage.value) }
        )
    }
}



@Composable
fun SchoolFetchDetails(navController: NavController, viewModel: SchoolViewModel) {
    var totalAmount by remember { mutableDoubleStateOf(0.0) }
    LazyColumn(
        contentPadding = PaddingValues(8.dp),
    ){

        item {
            // Search Feature
            Search()
        }

        // Ten spacer rows are added as fixed padding before the totals.
        items(10) {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        //Total Amount of Fetched Details
        item {
            SchoolFetchTotal(totalAmount = totalAmount)
        }

        item {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        item {
            SchoolFetchTotalValue(totalAmount = totalAmount)
        }

        item {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }

        item {
            Text(text = "*Lorem ipsum dolor sit amet. Et earum recusandae aut iusto ullam aut aperiam laudantium sit incidunt voluptate! Eum odio maxime sit architecto dolor a provident praesentium quo labore nihil ea perspiciatis officiis. Eum")
        }
    }
}

@Composable
fun SchoolList(navController: NavController, viewModel: SchoolViewModel) {

    LaunchedEffect(Unit) {
        // Clearing the list and the fetching flag before the first fetch makes each visit start
        // from an empty list, so the spinner below shows until results arrive.
        viewModel.getSchools().clear()
        viewModel.setFetchingSchools(false)
        viewModel.fetchSchools()
    }

    // Show loading indicator if schools are being fetched
    if (viewModel.isFetchingSchools() && viewModel.getSchools().isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

    Column {
        var search = viewModel.getSearch()
        TextField(
            value = search,
            onValueChange = {
                viewModel.setSearch(it)
                if(viewModel.getSearch().isNotEmpty() ){
                    // A new query restarts paging at page 1 and drops the old results, so pages
                    // from the previous query are not mixed in.
                    viewModel.setPage(1)  // Reset page to 1
                    viewModel.getSchools().clear() // Clear previous results before searching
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

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(viewModel.getSchools()) { school ->
                SchoolItem(school = school, viewModel = viewModel, navController = navController)
            }
        }
    }
}

fun getKeyboardType(type: String?): KeyboardType {
    // Only "number", in any letter case, gives a numeric keyboard; null and every other type fall
    // back to text.
    val result = if(type?.lowercase() == "number") KeyboardType.Number else KeyboardType.Text
    return result
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownMenuComponent(
    label: String,
    selectedValue: String,
    options: List<Pair<String, String>>,
    onValueChange: (String) -> Unit
) {
    var expanded by remember { mutableStateOf(false) } // State to track dropdown expansion
    // The text field shows selectedValue, not this local copy, so the parent must pass the new
    // value back for a choice to appear.
    var currentValue by remember { mutableStateOf(selectedValue) } // State to track selected option

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded }, // Toggle dropdown expansion
        modifier = Modifier.fillMaxWidth().background(Color.White)
    ) {
        TextField(
            value = selectedValue,
            onValueChange = {}, // Read-only TextField
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            colors = ExposedDropdownMenuDefaults.textFieldColors().copy(
                disabledContainerColor = Color.White,
                unfocusedContainerColor = Color.White
            ),
            modifier = Modifier.fillMaxWidth().menuAnchor().background(Color.White)
        )

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false } // Dismiss dropdown when clicking outside
        ){
            options.forEach { option ->
                DropdownMenuItem(
                    text = {Text(option.toString())},
                    onClick = {
                        currentValue = option.toString() // Update selected option
                        onValueChange(option.toString()) // Notify parent about the selected value
                        expanded = false
                    })
            }
        }
    }
}
