/*
 * Runs a driving permit application flow inside one activity. A Compose scaffold holds a
 * navigation host that switches between an introduction, a license photo upload, a basic
 * information form and a country list. The top bar's title and back button follow that host. The
 * activity's view model is handed to the first three screens, so they all work with one
 * activity-scoped instance. Screens move forward with navController.navigate, as the upload
 * screen's Next button does. The back button pops the stack, or closes the activity when there is
 * nothing left to pop.
 */
package com.bribevan.nimbuzz.driving.permit

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bribevan.nimbuzz.esim.nimbuzzColors
import timber.log.Timber

class DrivingLicenseActivity : ComponentActivity() {

    /**
     * viewModels() creates the instance lazily on first access and keeps it across configuration
     * changes, so every destination given it below receives the same object while this activity
     * lives.
     */
    private val viewModel: DrivingLicenseViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here the content draws behind the system bars; the Scaffold's innerPadding, applied
        // to the Column below, keeps the screens clear of the top bar.
        enableEdgeToEdge()
        setContent {

            MaterialTheme(colorScheme = nimbuzzColors) {
                // navBackStackEntry is observed as state, so the title text recomposes each time
                // the current destination changes. Before the first entry exists, the title falls
                // back to the introduction route, which is also the start destination, so it
                // matches the first screen shown.
                val navController = rememberNavController()
                val navBackStackEntry by navController.currentBackStackEntryAsState()

                // With enterAlways, the bar slides away as content scrolls up and returns on any
                // downward scroll. It only reacts because the Scaffold's modifier attaches this
                // behavior's nestedScrollConnection.
                val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = {
                                Text(navBackStackEntry?.destination?.route ?: DrivingRoutes.DrivingLicenseIntroduction.route)
                            },
                            navigationIcon = {
                                IconButton(
                                    onClick = {
                                        val hasBackStack = navController.popBackStack()
                                        if (!hasBackStack) {
                                            // popBackStack returns false when nothing could be
                                            // popped, for example when the introduction is the
                                            // only entry. In that case the back button closes the
                                            // activity instead of doing nothing.
                                            finish()
                                        }
                                    }
                                ) {
                                    BackNavigationIcon()
                                }
                            },
                            actions = {
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.Transparent,
                                scrolledContainerColor = Color.Transparent
                            ),
                            scrollBehavior = scrollBehavior
                        )
                    }
                ) { innerPadding ->
                    Timber.tag("Developer").d(innerPadding.toString())
                    Column(
                        modifier = Modifier.padding(innerPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each route string maps to exactly one screen here. Every change of
                        // destination fades the old screen out and the new one in.
                        NavHost(
                            navController = navController,
                            startDestination = DrivingRoutes.DrivingLicenseIntroduction.route,
                            enterTransition = { fadeIn() },
                            exitTransition = { fadeOut() }
                        ) {
                            composable(route = DrivingRoutes.DrivingLicenseIntroduction.route) {
                                DrivingLicenseIntroduction(
                                    navController,
                                    viewModel
                                )
                            }
                            composable(route = DrivingRoutes.UploadLicense.route) {
                                UploadLicense(
                                    navController,
                                    viewModel
                                )
                            }
                            composable(route = DrivingRoutes.BasicInformation.route) {
                                BasicInformationView(
                                    navController,
                                    viewModel
                                )
                            }
                            // Unlike the other three destinations, this one takes its content from
                            // CountryListDestination.content, and it is given neither
                            // navController nor the view model here.
                            composable(
                                route = DrivingRoutes.CountryList.route,
                                content = CountryListDestination.content
                            )
                        }
                    }
                }
            }

        }
    }

}

/* ---------- Introduction ---------- */

@Composable
fun DrivingLicenseIntroduction(navController: NavController, viewModel: DrivingLicenseViewModel) {
    // Each item holds one entry, and entries appear on the page in the order listed, so moving a
    // line moves that block on screen.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { DriverBannerImage(this) }
        item(content = IntroductionSpacerAfterBanner.content)
        item(content = IntroductionHeadline.content)
        item(content = InstantlyBadge.content)
        item(content = IntroductionSpacerAfterInstantly.content)
        item(content = IntroductionTagline.content)
        item { with(IntroductionSpacerAfterTagline) { invoke() } }
        // This call and the permit options call below each build a value from navController and
        // then invoke it with the item scope. They are the only entries on this page that receive
        // navController.
        item { DrivingLicenseIntroductionUpload(navController)(this) }
        item { DrivingLicenseIntroductionAccepted(navController)(this) }
        item { DrivingLicenseIntroductionBenefits(navController)(this) }
        item { with(IntroductionSpacerAfterBenefits) { invoke() } }
        item { PermitSectionTitle(this) }
        item { PermitBannerImage(this) }
        item { DrivingLicenseIntroductionPermitOptions(navController)(this) }
        item { PermitOptionsDivider(this) }
        item(content = PermitExplanationHeading.content)
        item { PermitExplanationText(this) }
        item { CountriesBannerImage(this) }
    }
}

@Composable
fun BenefitsHighlight(navController: NavController) {
    // rememberLottieComposition loads the animation asynchronously, so composition stays null
    // until loading finishes, and the animation has nothing to draw before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Url("https://cdn.example/animations/idp-instant.json"))
    // IterateForever makes the progress run from 0 to 1 and restart without end, for as long as
    // this row stays composed.
    val progress = animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LottieAnimation(composition, BenefitItemProgress(progress), modifier = Modifier.size(48.dp))
        with(InstantApprovalLabel) { invoke() }
    }
}

/** The two kinds of permit, then the button that starts the application. */
@Composable
fun PermitOptions(navController: NavController) {
    // The first tab starts selected. The State holder itself, not its value, goes to
    // PermitOptionsTabs, so the tabs read and can write the same holder that TabRow reads for its
    // indicator.
    val selectedIndex = remember { mutableStateOf(0) }
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TabRow(selectedTabIndex = selectedIndex.value) { PermitOptionsTabs(selectedIndex)() }
        Button(
            onClick = PermitOptionUploadLicenseClick(navController),
            modifier = Modifier.padding(vertical = 10.dp)
        ) {
            ApplyNowLabel(this)
        }
    }
}

/* ---------- Upload license ---------- */

@Composable
fun UploadLicense(navController: NavController, viewModel: DrivingLicenseViewModel) {
    // The chosen URI lives only in this composable's remembered state. It is not handed to the
    // view model or to the next route.
    val license = remember { mutableStateOf<Uri?>(null) }
    // GetContent delivers null when the user backs out of the picker. The null check keeps an
    // earlier photo rather than clearing it, so the Next button stays enabled.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) license.value = uri
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Upload a clear photo of the front of your driving license.", textAlign = TextAlign.Center)
        // The preview appears only once a URI is set. ContentScale.Crop fills the full width at
        // 200dp high and trims whatever overflows.
        license.value?.let {
            AsyncImage(
                model = it,
                contentDescription = "Driving license",
                modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 10.dp).clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Crop
            )
        }
        Button(onClick = { picker.launch("image/*") }, modifier = Modifier.padding(vertical = 10.dp)) {
            Text(if (license.value == null) "Choose Photo" else "Change Photo")
        }
        // The form comes only after a license photo is chosen.
        Button(
            onClick = { navController.navigate(DrivingRoutes.BasicInformation.route) },
            enabled = license.value != null
        ) {
            Text("Next")
        }
    }
}

/* ---------- Basic information ---------- */

@Composable
fun BasicInformationView(navController: NavController, viewModel: DrivingLicenseViewModel) {
    // verticalScroll keeps the lower fields reachable when the screen is short or the keyboard is
    // open.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())
    ) {
        OutlinedTextField(
            value = "",
            onValueChange = IgnoreFirstNameChange,
            label = { FirstNameLabel() },
            supportingText = { FirstNameRequiredText() },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = "",
            onValueChange = IgnoreLastNameChange,
            label = { LastNameLabel() },
            supportingText = { LastNameRequiredText() },
            modifier = Modifier.fillMaxWidth()
        )
        DatePickerModal(onDateSelected = IgnoreDateOfBirthSelection, onDismiss = IgnoreDatePickerDismiss)
        // No onSelect is passed, so the default NimbuzzDropDownEmptySelect is used.
        NimbuzzDropDown(label = "Permit Type", options = listOf("Electronic Permit", "Physical Card + Book"))
    }
}

/**
 * The date field is read-only, so typing is not the way in; only the trailing icon opens the
 * dialog, by setting isDialogShown to true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit) {
    val isDialogShown = remember { mutableStateOf(false) }
    OutlinedTextField(
        value = "",
        onValueChange = IgnoreDateOfBirthTextChange,
        readOnly = true,
        label = { Text("Date of Birth") },
        trailingIcon = {
            IconButton(onClick = { isDialogShown.value = true }) {
                Icon(Icons.Default.DateRange, contentDescription = "Select date")
            }
        },
        modifier = Modifier.fillMaxWidth()
    )
    // rememberDatePickerState sits inside this condition, so its state leaves the composition when
    // the dialog closes. Each reopening therefore starts from a fresh state, without the previous
    // pick.
    if (isDialogShown.value) {
        val datePickerState = rememberDatePickerState()
        // The outside-tap and back dismissal uses a handler built from the same
        // DatePickerModalDismiss call as the Cancel button, so both close the dialog the same way.
        // onDateSelected takes Long?, the type of DatePickerState.selectedDateMillis, which is
        // null until a day is picked.
        DatePickerDialog(
            onDismissRequest = DatePickerModalDismiss(onDismiss, isDialogShown),
            confirmButton = {
                TextButton(onClick = DatePickerModalConfirm(onDateSelected, datePickerState, onDismiss, isDialogShown)) {
                    with(DatePickerOkLabel) { invoke() }
                }
            },
            dismissButton = {
                TextButton(onClick = DatePickerModalDismiss(onDismiss, isDialogShown)) {
                    with(DatePickerCancelLabel) { invoke() }
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * Tapping the anchored field makes ExposedDropdownMenuBox call onExpandedChange, which flips
 * expanded. menuAnchor marks the text field as the element the menu opens from and is positioned
 * against.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NimbuzzDropDown(label: String, options: List<String>, onSelect: (String) -> Unit = NimbuzzDropDownEmptySelect) {
    val expanded = remember { mutableStateOf(false) }
    // Each dropdown instance keeps its own remembered selection, so two dropdowns on one screen
    // never share a value.
    val selectedValue = remember { mutableStateOf("") }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        OutlinedTextField(
            value = selectedValue.value,
            onValueChange = {},
            readOnly = true,
            label = { NimbuzzDropDownLabel(label)() },
            trailingIcon = { NimbuzzDropDownTrailingIcon(expanded)() },
            modifier = Modifier.menuAnchor().fillMaxWidth()
        )
        // ExposedDropdownMenu is a member of the box's scope, which is why it needs no import and
        // can only be called inside ExposedDropdownMenuBox.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = NimbuzzDropDownCollapse(expanded),
        ) {
            // The menu entries receive the options plus the same selectedValue and expanded
            // holders the field reads, so any entry that writes them updates the field and closes
            // or keeps open the menu.
            NimbuzzDropDownMenu(options, selectedValue, onSelect, expanded)(this)
        }
    }
}

/* ---------- Country list ---------- */

/** Countries that signed the 1949 Geneva Convention, with how long the permit is valid there. */
private val drivingPermitCountries = listOf(
    "Australia" to "1 year",
    "Bangladesh" to "1 year",
    "Egypt" to "1 year",
    "India" to "1 year",
    "Italy" to "1 year",
    "Japan" to "1 year",
    "Malaysia" to "1 year",
    "Spain" to "1 year",
    "Sri Lanka" to "1 year",
    "Thailand" to "1 year",
    "United States" to "1 year"
)

/**
 * Lays out a heading, a notice, one row per country, a footnote and a treaty link.
 */
@Composable
fun DrivingCountryList() {
    // LocalContext has to be read here in the composable body, because the LazyColumn builder
    // below is not composable. The context is then passed to DrivingCountryListTreatyLink.
    val context = LocalContext.current
    val countries = drivingPermitCountries
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        item { with(CountryListHeading) { invoke() } }
        item { with(CountryListSpacerAfterHeading) { invoke() } }
        item(content = GenevaConventionNotice.content)
        item(content = CountryListSpacerAfterNotice.content)
        // The selector { it.first } picks the country name from each pair for the key. LazyColumn
        // requires keys to be unique, so two entries with the same name would fail when the list
        // is composed.
        items(
            count = countries.size,
            key = CountryListItemKey({ it.first }, countries),
            contentType = CountryListItemContentType(CountryListDefaultContentType, countries)
        ) { index ->
            CountryListItemContent(countries)(this, index)
        }
        item(content = CountryListSpacerAfterCountries.content)
        item(content = ViennaConventionFootnote.content)
        item(content = CountryListSpacerAfterFootnote.content)
        item { DrivingCountryListTreatyLink(context)(this) }
    }
}

/**
 * SpaceBetween pushes the two texts to opposite edges, for example "Japan" at the start and "1
 * year" at the end of the same row.
 */
@Composable
fun CountryRow(country: String, duration: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(country)
        Text(duration)
    }
}
