/*
 * Runs a food-ordering flow in Compose: an activity hosts a NavHost with home, menu, cart and
 * success routes, and all of them share one FoodDeliveryViewModel. Home fetches and lists
 * restaurants; picking one stores it in the view model and opens the menu, which fetches its
 * detail and shows a running cart total. Checkout works out the same total from the cart and the
 * detail, offers a map picker for the address, and opens a vendor payment sheet for the total plus
 * a fixed service charge. On success the back stack is cut to home under the success screen, and
 * its Done button finishes the activity.
 */
package com.bribevan.nimbuzz

import android.annotation.SuppressLint
import android.location.Geocoder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.esim.getNimbuzzColors
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import timber.log.Timber

/**
 * A FragmentActivity whose whole UI is the Compose navigation graph below.
 */
class FoodDeliveryActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The nav controller is remembered across recompositions, and the back lambda finishes
            // this activity, so leaving home or pressing Done ends the flow.
            FoodDeliveryApp(rememberNavController()) { finish() }
        }
    }
}

/**
 * The checkout screen. It shows the delivery address and the cart, and it computes the payable
 * total on each recomposition. It also drives two overlays through local flags: the vendor payment
 * sheet and the full-screen map picker.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ConfirmationView(
    restaurant: Restaurant?,
    navController: NavHostController,
    viewModel: FoodDeliveryViewModel
) {

    // While true, MapPickerView is drawn over the checkout content.
    val showLocationPicker = remember { mutableStateOf(false) }

    // While true, the payment sheet is composed. The dismiss and success callbacks reset it or
    // leave the screen.
    val showVendorPayment = remember { mutableStateOf(false) }
    val cart = viewModel.cart

    // price of each cart entry times its quantity; a missing restaurant detail counts as zero
    val totalAmount = cart.entries.sumOf { entry ->

        val qty = entry.value

        // For each cart key, this walks every category and sub-category. A sub-category whose
        // category_id equals the key adds its own price; otherwise it adds the prices of its menu
        // items with that category_id. Example: cart {k: 2} and one sub-category with category_id
        // k and price 120 give 120 × 2 = 240.
        val price = viewModel.restaurantDetail
            ?.menu_detail
            ?.sumOf { category ->

                category.sub_category.sumOf { subCategory ->

                    if (entry.key == subCategory.category_id) {
                        subCategory.price.toDouble()
                    } else {
                        // Several menu items sharing the key are all added together. No match adds
                        // 0, so a key found nowhere adds nothing to the total.
                        subCategory.menu
                            .filter { it.category_id == entry.key }
                            .sumOf { it.price.toDouble() }
                    }
                }

            } ?: 0.0

        price * qty
    }

    // A flat charge that is added only to the amount sent to payment. Example: a 240 subtotal is
    // sent as "290.0".
    val serviceCharge = 50.0


    if (showVendorPayment.value) {

        // The cart goes as the map's toString form and the amount as a Double string. The dismiss
        // and success callbacks both clear the view model's loading flag.
        VendorPaymentBottomSheet(
            slug = "food_delivery",
            params = hashMapOf(
                "cart" to viewModel.cart.toString(),
                "amount" to (totalAmount + serviceCharge).toString()
            ),
            onDismissRequest = {
                showVendorPayment.value = false
                viewModel.loading = false
            },
            onSuccess = {
                viewModel.loading = false
                navController.navigate("success") {
                    // Pops every entry above the start destination, which is home, so Back from
                    // the success screen cannot return to the menu or the checkout.
                    popUpTo(navController.graph.startDestinationId)
                }
            }, intent = "",
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Checkout") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->

        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {

            // ---------------- ADDRESS ----------------
            Column(Modifier.fillMaxSize().padding(16.dp)) {

                Text("Delivery Address:")

                // Reads the address straight from the shared view model, so whatever writes
                // deliveryAddress there shows up here on the next recomposition.
                Text(viewModel.deliveryAddress, fontWeight = FontWeight.Bold)

                Spacer(Modifier.height(16.dp))

                // The action is built around the picker flag. The map overlay further down appears
                // only once that flag is true.
                FilledTonalButton(
                    onClick = ShowLocationPickerAction(showLocationPicker)
                ) {
                    Text("Add", fontWeight = FontWeight.Bold)
                }

                HorizontalDivider(Modifier.padding(vertical = 30.dp))

                Text("Order Summary", fontSize = 20.sp, fontWeight = FontWeight.Bold)

                // weight(1f) gives the list the height left in the column, which keeps the total
                // card below it on screen however long the cart is.
                LazyColumn(
                    Modifier.weight(1f)
                ) {
                    // Invoked with this LazyColumn's scope as the receiver, so the items it adds
                    // come before the Clear Cart button.
                    ConfirmationLazyColumn(viewModel).invoke(this)
                    item {
                        // Clearing goes through the view model, so the menu screen's total and
                        // quantities reflect it as well.
                        Button(
                            onClick = { viewModel.clearCart() },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text("Clear Cart", fontWeight = FontWeight.Bold)
                        }
                    }
                }

                Spacer(Modifier.height(16.dp))

                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    // Invoked in the Card's scope with the subtotal, the charge and the payment
                    // flag. That flag is what brings up the sheet composed above.
                    ConfirmationContent(totalAmount, serviceCharge, viewModel, showVendorPayment).invoke(this)
                }
            }
        }

        // This is emitted after the checkout column inside the Scaffold body, so the full-size map
        // draws on top of it.
        if (showLocationPicker.value) {
            // The callback is built from the view model and the picker flag and is passed as the
            // map's location handler.
            MapPickerView(ConfirmationLocationPicked(viewModel, showLocationPicker))
        }
    }
}

/**
 * The root composable: it applies the app colour scheme and declares the navigation graph.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun FoodDeliveryApp(
    navController: NavHostController,
    onBack: () -> Unit
) {
    // This is obtained outside the NavHost, so it is scoped to the activity rather than to a
    // back-stack entry. Every destination gets the same instance, and the cart, selection and
    // detail survive navigation between them.
    val viewModel: FoodDeliveryViewModel = viewModel()

    MaterialTheme(colorScheme = getNimbuzzColors()) {
        // The routes take no arguments. The menu and cart screens read the chosen restaurant from
        // the view model.
        NavHost(
            navController = navController,
            startDestination = "home"
        ) {
            composable("home") {
                FoodHomeView(navController, viewModel, onBack)
            }

            composable("menu") {
                MenuView(
                    restaurant = viewModel.selectedRestaurant,
                    navController = navController,
                    viewModel = viewModel,
                )
            }

            composable("cart") {
                ConfirmationView(
                    restaurant = viewModel.selectedRestaurant,
                    navController = navController,
                    viewModel = viewModel,
                )
            }

            composable("success") {
                // Done finishes the whole activity instead of returning to home.
                OrderSuccessScreen {
                    onBack()
                }
            }
        }
    }
}

/**
 * The start screen: a loading spinner, an error text, or a list that opens with a banner pager
 * followed by one row per restaurant.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun FoodHomeView(
    navController: NavHostController,
    viewModel: FoodDeliveryViewModel,
    onBack: () -> Unit
) {

    // Static image URLs shown in the banner pager.
    val banners = listOf(
        "https://picsum.photos/800/400?food",
        "https://picsum.photos/800/400?pizza",
        "https://picsum.photos/800/400?burger"
    )

    // Keyed on Unit, so recomposition does not repeat the fetch. It runs again only when this
    // destination re-enters composition, such as after coming back from the menu.
    LaunchedEffect(Unit) {
        Timber.tag("Alex").d("About to fetch brother")

        viewModel.fetchRestaurants()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Food Delivery") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->

        when {

            // Loading is checked first, so a spinner hides any error message. The list shows only
            // when loading is false and the error string is empty.
            viewModel.loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            viewModel.error.isNotEmpty() -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(viewModel.error, color = Color.Red)
                }
            }

            else -> {

                LazyColumn(
                    modifier = Modifier.padding(padding)
                ) {

                    // The banners are the list's first item, so they scroll away with the
                    // restaurants.
                    item { HorizontalPager(banners = banners) }

                    // Selecting a restaurant stores it in the shared view model before navigating,
                    // since the menu screen reads it from there rather than from route arguments.
                    items(
                        viewModel.restaurants
                    ) { restaurant ->

                        RestaurantItem(
                            restaurant = restaurant,
                            onClick = {
                                viewModel.selectRestaurant(restaurant)
                                navController.navigate("menu")
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A one-argument wrapper that shares its name with the foundation pager and shows one cropped,
 * rounded image per URL, 220 dp tall.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPager(banners: List<String>) {

    // Page count comes from the list size, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(
        pageCount = { banners.size }
    )

    // The state and modifier arguments make this call resolve to the library's HorizontalPager
    // rather than to the wrapper itself.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
    ) { page ->
        AsyncImage(
            model = banners[page],
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A full-screen Google map. Tapping it records the point and reverse-geocodes an address line.
 * Confirm hands both to the caller, but only after a tap.
 */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun MapPickerView(
    onLocationSelected: (String, Pair<Double, Double>) -> Unit
) {
    val context = LocalContext.current
    // Remembered so that the same MapView survives recomposition. Rebuilding it would lose the map
    // and its listeners.
    val mapView = remember { MapView(context) }
    var areaName by remember { mutableStateOf("") }
    var selectedLatLng by remember { mutableStateOf<Pair<Double, Double>?>(null) }

    // MapView needs these lifecycle calls forwarded by hand. It is created and resumed on entry
    // and paused when the picker leaves composition.
    DisposableEffect(Unit) {

        mapView.onCreate(Bundle())

        mapView.onResume()

        onDispose {
            mapView.onPause()
        }
    }

    Box(Modifier.fillMaxSize()) {

        // update runs after the view is attached. getMapAsync delivers the map once it is ready,
        // and only then is the marker set, the camera moved and the click listener installed.
        AndroidView(
            factory = { mapView },
            modifier = Modifier.fillMaxSize(),
            update = { view ->

                view.getMapAsync { googleMap ->

                    val center = LatLng(27.7172, 85.3240)
                    // A marker at fixed starting coordinates, with the camera at zoom 15 over it.
                    // The first tap clears it.
                    googleMap.addMarker(MarkerOptions().position(center))

                    googleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(center, 15f)
                    )

                    // The pair is stored before geocoding, so even a failed lookup still leaves a
                    // point that Confirm will send.
                    googleMap.setOnMapClickListener { latLng ->

                        selectedLatLng = latLng.latitude to latLng.longitude

                        val geocoder = Geocoder(context, Locale.getDefault())
                        try {
                            // Asks for at most one result and uses its first address line. A null
                            // or empty result becomes "Unknown Location", and any exception
                            // becomes "Unable to fetch address".
                            val addresses = geocoder.getFromLocation(
                                latLng.latitude,
                                latLng.longitude,
                                1
                            )
                            areaName = addresses?.firstOrNull()?.getAddressLine(0)
                                ?: "Unknown Location"
                        } catch (e: Exception) {
                            areaName = "Unable to fetch address"
                        }

                        // Clears every marker first, so only the latest tap stays marked.
                        googleMap.clear()
                        googleMap.addMarker(
                            MarkerOptions().position(latLng).title("Selected Location")
                        )
                    }
                }
            }
        )

        // A null point makes the press a no-op. The name sent is whatever the last geocode left,
        // and stays empty if it never set one.
        Button(
            onClick = {
                selectedLatLng?.let { onLocationSelected(areaName, it) }
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
        ) {
            Text("Confirm Location")
        }
    }
}

/**
 * One menu line: the name and price, then a −/count/+ control. Each change is reported upward by
 * item id with the new absolute quantity.
 */
@Composable
fun MenuItemRow(
    item: MenuItem,
    quantities: Map<String, Int>,
    onQuantityChange: (String, Int) -> Unit
) {

    // Items with no entry in the map count as 0.
    val qty = quantities[item.id] ?: 0

    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(Modifier.weight(4f)) {

            Text(item.name)

            // Two decimals in the default locale, so 120.5 shows as "Rs. 120.50".
            Text("Rs. ${String.format("%.2f", item.price)}", color = Color.Gray)
        }

        Spacer(Modifier.weight(1f))

        Row(
            Modifier
                .weight(2f)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Clamped at zero: at qty 0 this reports 0 again instead of −1.
            IconButton(
                onClick = { onQuantityChange(item.id, maxOf(0, qty - 1)) },
                modifier = Modifier.weight(1f)
            ) {
                Text("Remove", fontWeight = FontWeight.Bold)
            }

            Text(
                text = qty.toString(),
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // Reports qty + 1. Example: 2 becomes 3.
            IconButton(
                onClick = { onQuantityChange(item.id, qty + 1) },
                modifier = Modifier.weight(1f)
            ) {
                Text("Add", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * The menu screen. It shows the running total and a checkout button, then a list with the
 * restaurant header and one card per menu category.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
 fun MenuView(
    restaurant: Restaurant?,
    navController: NavHostController,
    viewModel: FoodDeliveryViewModel,
) {

    val cart = viewModel.cart

    // price of each cart entry times its quantity; a missing restaurant detail counts as zero
    val totalAmount = cart.entries.sumOf { entry ->

        val qty = entry.value

        // The same lookup as in ConfirmationView, so the two screens agree on the total only while
        // both blocks stay identical.
        val price = viewModel.restaurantDetail
            ?.menu_detail
            ?.sumOf { category ->

                category.sub_category.sumOf { subCategory ->

                    if (entry.key == subCategory.category_id) {
                        subCategory.price.toDouble()
                    } else {
                        subCategory.menu
                            .filter { it.category_id == entry.key }
                            .sumOf { it.price.toDouble() }
                    }
                }

            } ?: 0.0

        price * qty
    }

    // Keyed on Unit, so it runs once each time the menu enters composition. No restaurant is
    // passed here; the call goes only through the view model.
    LaunchedEffect(Unit) {
        viewModel.fetchDetailResponse()
    }

    // The Scaffold's nested-scroll connection feeds list scrolling to the large app bar. Pinned
    // behaviour keeps the bar from scrolling off screen.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    MaterialTheme(colorScheme = getNimbuzzColors()) {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    title = {
                        Text(
                            restaurant?.res_name ?: "",
                            fontWeight = FontWeight.Bold
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            }
        ) { padding ->

            Column(Modifier.padding(padding)) {
                Column(Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                ) {
                    Column(Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                    ) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text("Total Amount")
                            Text("Rs. ${String.format("%.2f", totalAmount)}")
                        }

                        Spacer(Modifier.height(16.dp))

                        // Enabled only while the total is non-zero. An empty cart, or one whose
                        // keys match no price, sums to 0.0 and blocks checkout.
                        Button(
                            onClick = { navController.navigate("cart") },
                            enabled = totalAmount != 0.0,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text("Proceed to Checkout", fontWeight = FontWeight.Bold)
                        }
                    }
                }

                // The menu: the restaurant's image, then one card per category of its detail.
                LazyColumn(Modifier.weight(1f)) {
                    item { MenuHeaderImage(restaurant) }
                    // The loading row sits between the header and the categories and shows only
                    // while the view model is loading.
                    if (viewModel.loading) item(content = FoodDeliveryComposables.loadingItem)
                    // With no detail yet, the list falls back to empty, so only the header, and
                    // possibly the loader, are shown.
                    items(viewModel.restaurantDetail?.menu_detail ?: emptyList()) { category ->
                        Card(Modifier.fillMaxWidth().padding(8.dp)) {
                            Text(category.name, Modifier.padding(10.dp), fontWeight = FontWeight.Bold)
                            CategoryCardContent(category, cart, viewModel)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The final screen: a large tinted check icon, a message, and a Done button that runs the given
 * callback.
 */
@Composable
fun OrderSuccessScreen(finish: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Icon(
            Icons.Default.CheckCircle,
            contentDescription = "Success",
            modifier = Modifier.size(100.dp),
            tint = getNimbuzzColors().primary
        )

        Spacer(Modifier.height(16.dp))

        Text(
            "Order Placed Successfully!",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Together with the next spacer, this leaves 32 dp between the message and the button.
        Spacer(Modifier.height(8.dp))

        Spacer(Modifier.height(24.dp))

        Button(
            onClick = { finish() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp)
        ) {
            Text("Done", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * One restaurant row: an 80 dp cropped image and the name. A click anywhere in the row runs
 * onClick.
 */
@Composable
fun RestaurantItem(restaurant: Restaurant, onClick: () -> Unit) {
    // clickable comes before padding, so the 16 dp padding around the content also reacts to taps.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = restaurant.restaurant_image,
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(16.dp))

        Text(restaurant.res_name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}
