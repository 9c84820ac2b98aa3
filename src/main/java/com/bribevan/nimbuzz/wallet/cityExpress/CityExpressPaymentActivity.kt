/*
 * Builds a two-step Compose payment form from a ServiceParams JSON passed in the launching intent,
 * together with the dialogs that guard it. The activity first shows the primary key and the
 * initial fields, and the Continue button sends them through the view model's verifyInformation.
 * Once the view model's onInitialDataSubmitted flag is true, or at once when no fetch is required,
 * the payment fields appear. From then on Continue runs AuthenticationScreen and then
 * submitPayment. Every typed, chosen and extracted value is kept in one inputValues map keyed by
 * field name. WalletPinDialogWrapper stores the fingerprint preference that AuthenticationScreen
 * later reads to choose between the fingerprint dialog and the PIN check.
 */
package com.bribevan.nimbuzz.wallet.cityExpress

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.model.servicescategory.Field
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceParams

/**
 * Chooses how to confirm the user before a payment and reports the outcome through
 * onAuthenticated: true when the dialog's onChange fires, false on onCancel. It is a plain
 * function, not a composable, so a click handler can call it. The dialog runs on its own, and the
 * callback arrives after this function has returned.
 */
fun AuthenticationScreen(context: Context, onAuthenticated: (Boolean) -> Unit) {
    // The stored fingerprint preference decides the path. It is read on every call, so a change
    // made through setFingerprintEnabled takes effect on the next payment.
    var fingerPrintFlag = BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled()

    // The fingerprint dialog is used only when the preference is on and the device runs API 23 or
    // later. For example, with the preference off, the PIN check below is shown on any version.
    if (fingerPrintFlag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        AuthincateAppV28Dialog.startDialog(context, object :
            AuthincateAppDialog.OnChangePasswordListener {
            override fun onCancel(dialog: Dialog?) {
                onAuthenticated(false)
            }

            override fun onChange(dialog: Dialog?) {
                onAuthenticated(true)
            }
        })
    }else{
        // PASSCODE_CHECK mode asks for the existing wallet PIN rather than setting a new one.
        WalletPinDialog.startDialog(
            context,
            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
            object : WalletPinDialog.OnDialogListener {
                override fun onCancel(dialog: Dialog) {
                    onAuthenticated(false)
                }

                override fun onChange(dialog: Dialog) {
                    onAuthenticated(true)

                }
            })
    }
}

/**
 * Opens the PIN dialog in set-new mode. Once a new PIN is accepted, it walks through the device
 * checks for fingerprint login and then offers the fingerprint dialog.
 */
@Composable
fun WalletPinDialogWrapper(onPinSuccess: @Composable (String) -> Unit) {
    val context = LocalContext.current
    var fingerprintManager: FingerprintManager? = null
    var keyguardManager: KeyguardManager? = null
    var currentPasscode: String? = null

    WalletPinDialog.startDialog(
        context,
        WalletPinDialog.PasscodeType.PASSCODE_SET_NEW,
        object : WalletPinDialog.OnDialogListener {
            override fun onCancel(dialog: Dialog) {
            }

            override fun onChange(dialog: Dialog) {
                // Reads the passcode the dialog has just stored; the value stays in this local and
                // is not passed on.
                currentPasscode =
                    BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()

                // The fingerprint and keyguard services need API 23, so on older versions nothing
                // further happens after the new PIN is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    keyguardManager =
                        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    fingerprintManager =
                        context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                    // Each check below only shows a warning toast and carries on, so several
                    // messages can appear in a row. Only the lockscreen check at the end decides
                    // whether the fingerprint dialog opens. A SecurityException from these
                    // platform calls is caught and ends the sequence without a message.
                    try {
                        if (fingerprintManager != null) {
                            if (!fingerprintManager!!.isHardwareDetected()) {
                                showToast(
                                    context,
                                    "Your device doesn't support fingerprint authentication"
                                )
                            }
                        }
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.USE_FINGERPRINT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The permission request uses request code 99 and does not wait for
                            // the user's answer. The context must be an Activity here; any other
                            // context makes the cast null and the assertion throws.
                            ActivityCompat.requestPermissions(
                                (context as? Activity)!!,
                                arrayOf(Manifest.permission.USE_FINGERPRINT),
                                99
                            )
                            showToast(context, "Please enable the fingerprint permission")
                        }
                        if (fingerprintManager != null) {
                            if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                                showToast(
                                    context,
                                    "No fingerprint configured. Please register at least one fingerprint in your device's Settings"
                                )
                            }
                        }
                        // A secure lockscreen is the one hard requirement. Without it the user
                        // gets a toast and the fingerprint preference is left unchanged.
                        if (!keyguardManager!!.isKeyguardSecure()) {
                            showToast(
                                context,
                                "Please enable lockscreen security in your device's Settings"
                            )
                        } else {
                            // The dialog's outcome is saved as the fingerprint preference:
                            // onChange turns it on and onCancel turns it off. AuthenticationScreen
                            // reads this preference to choose between fingerprint and PIN.
                            AuthincateAppV28Dialog.startDialog(
                                context,
                                object : AuthincateAppDialog.OnChangePasswordListener {
                                    override fun onCancel(dialog: Dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences()
                                            .setFingerprintEnabled(false)
                                    }

                                    override fun onChange(dialog: Dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences()
                                            .setFingerprintEnabled(true)
                                    }
                                })
                        }
                    } catch (e: SecurityException) {
                    }
                }
            }
        })
}

/**
 * Shows a long toast built from the app's toast_layout, with the message placed in its txtToast
 * view. The gravity stretches the toast across the bottom of the screen.
 */
private fun showToast(context: Context, message: String) {
    val inflater = LayoutInflater.from(context)
    val layout: View = inflater.inflate(R.layout.toast_layout, null)
    val toast = Toast(context)
    toast.view = layout
    val text = layout.findViewById<View>(R.id.txtToast) as TextView
    text.text = message
    toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    toast.show()
}


/**
 * Hosts the payment form. It expects the launching intent to carry the service name, an image URL
 * and the service parameters as JSON. All three are read in onCreate before setContent, so the
 * lateinit fields are set before any composable reads them.
 */
class CityExpressPaymentActivity : ComponentActivity() {
    private val mAPIService: APIServicePay? = ApiUtils.getAPIServicePay()


    lateinit var service: String
    lateinit var imageUrl: String
    lateinit var serviceParam: ServiceParams


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra is asserted non-null, so launching without "cityExpressParam", "service" or
        // "image" throws here and the screen never draws.
        val cityExpressParamsString = intent.getStringExtra("cityExpressParam")!!
        service = intent.getStringExtra("service")!!
        imageUrl = intent.getStringExtra("image")!!

        val gson = Gson()
        // Gson maps the JSON onto ServiceParams by field name. The parsed object supplies the
        // field lists, both endpoints and the fetchInfoRequired flag used throughout the form.
        serviceParam = gson.fromJson(cityExpressParamsString, ServiceParams::class.java)


        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // viewModel() scopes the view model to this activity, so its loading, error,
                // success and step state outlive configuration changes. The remembered values
                // below are recreated instead.
                val viewModel: CityExpressPaymentViewModel = viewModel()
                val onInitialDataSubmitted = remember { mutableStateOf(true) }
                // Single store for every field value, keyed by field name. Initial fields, payment
                // inputs, dropdown choices and values extracted from the response all land here,
                // and the whole map is sent on submit. Two fields with the same name therefore
                // share one value.
                val inputValues = remember { mutableStateMapOf<String, String>() }
                // Holds the name of the field whose dropdown menu is open, or null when none is
                // open. Because it holds only one name, opening one menu closes any other.
                val expanded = remember { mutableStateOf<String?>(null) }
                val ctx = LocalContext.current
                val snackbarHostState = remember { SnackbarHostState() }

                // Runs on every recomposition. When no information fetch is required, the step
                // flag is forced to true, so the form starts at the payment fields and Continue
                // goes straight to authentication. This line only sets the flag and never clears
                // it.
                if (!serviceParam.fetchInfoRequired) viewModel.onInitialDataSubmitted.value = true

                // Rebuilt on each recomposition. The primary key becomes a Field carrying its name
                // and title, with the remaining constructor arguments empty or null. It is placed
                // ahead of the initial fields, so it is always the first input shown.
                val formFields = arrayListOf<Field>().apply {
                    add(
                        Field(
                            serviceParam.primaryKey.name,
                            serviceParam.primaryKey.title,
                            "",
                            "",
                            null,
                            "",
                            ""
                        )
                    )

                    addAll(serviceParam.initialFields)
                }

                // The back arrow in the top bar calls finish(), and the title shows the service
                // name from the intent.
                Scaffold(
                    topBar = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                "Back",
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clickable { finish() }
                            )
                            Text(service)
                        }
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { padding ->
                    Column(
                        Modifier
                            .padding(padding)
                            .padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Coil loads the service image from the intent's URL in the background and
                        // centres it at 128dp.
                        Image(
                            painter = rememberAsyncImagePainter(imageUrl),
                            contentDescription = null,
                            modifier = Modifier
                                .size(128.dp)
                                .padding(vertical = 16.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        // An empty string means no error. The toast is raised during composition
                        // and the message is cleared right away, so the next recomposition does
                        // not show it again.
                        if (viewModel.error.value.isNotEmpty()) {
                            Toast.makeText(ctx, viewModel.error.value, Toast.LENGTH_LONG).show()
                            viewModel.error.value = ""
                        }

                        // Success is reset before finishing, so the check cannot fire again if
                        // composition runs once more before the activity closes.
                        if (viewModel.success.value) {
                            viewModel.success.value = false
                            finish()
                        }


                        // The initial fields stay visible and editable in both steps, and their
                        // values remain in inputValues, which is sent with the payment request.
                        for (field in formFields) {
                            Text(field.title, modifier = Modifier.padding(vertical = 8.dp))
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        colorResource(R.color.inputBlack),
                                        RoundedCornerShape(8.dp)
                                    )
                            ) {
                                // A missing map entry shows as empty text. Each keystroke writes
                                // into inputValues, which triggers recomposition with the new
                                // value.
                                BasicTextField(
                                    value = inputValues[field.name] ?: "",
                                    onValueChange = { inputValues[field.name] = it },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                )
                            }
                        }

                        // Payment fields are drawn only while the view model's step flag is true.
                        if (viewModel.onInitialDataSubmitted.value) {
                            val finalFields = arrayListOf<Field>().apply {
                                addAll(serviceParam.paymentFields)
                            }

                            for (field in finalFields) {
                                // Fields are rendered by source: "user_input" fields by their
                                // type, and any other source only when it starts with '$'. A
                                // user_input field whose type is neither "input" nor "dropdown",
                                // or a source without '$', draws nothing and adds nothing to
                                // inputValues here.
                                when (field.source) {
                                    "user_input" -> {
                                        when (field.type) {
                                            "input" -> {
                                                Text(
                                                    field.title,
                                                    modifier = Modifier.padding(vertical = 8.dp)
                                                )
                                                Box(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .background(
                                                            colorResource(R.color.inputBlack),
                                                            RoundedCornerShape(8.dp)
                                                        )
                                                ) {
                                                    BasicTextField(
                                                        value = inputValues[field.name] ?: "",
                                                        onValueChange = { inputValues[field.name] = it },
                                                        modifier = Modifier
                                                            .fillMaxWidth()
                                                            .padding(16.dp)
                                                    )
                                                }
                                            }
                                            "dropdown" -> {
                                                Text(
                                                    field.title,
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .padding(vertical = 8.dp)
                                                )
                                                // Tapping anywhere on the row opens this field's
                                                // menu by storing the field's name in expanded.
                                                Box(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .clickable {
                                                            expanded.value = field.name

                                                        }
                                                ) {
                                                    // Without a chosen value, the first option is shown
                                                    var selectedOption = inputValues[field.name]
                                                    // The first option is displayed and stored in
                                                    // inputValues until the user taps another option.
                                                    if (selectedOption.isNullOrEmpty()) {
                                                        // Example: with options ["Daily", "Weekly"] and no
                                                        // entry, "Daily" appears on screen and in the map,
                                                        // so a request sent without opening the menu carries
                                                        // "Daily". Null options leave both the text and the
                                                        // map empty.
                                                        selectedOption = field.options?.get(0)
                                                        if (selectedOption != null) inputValues[field.name] = selectedOption
                                                    }
                                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                                        Text(
                                                            selectedOption ?: "",
                                                            modifier = Modifier
                                                                .padding(vertical = 8.dp)
                                                                .weight(1f)
                                                        )
                                                        Icon(Icons.Default.ArrowDropDown, "More")
                                                    }

                                                    // The menu opens and closes through the expanded
                                                    // state, which holds the name of the open field.
                                                    // Choosing an option both closes it and stores the
                                                    // choice under the field's name.
                                                    DropdownMenu(
                                                        expanded = expanded.value == field.name,
                                                        onDismissRequest = { expanded.value = null },
                                                        modifier = Modifier.padding(horizontal = 48.dp)
                                                    ) {
                                                        // Null options give an empty menu.
                                                        for (option in field.options ?: arrayListOf()) {
                                                            DropdownMenuItem(
                                                                text = {
                                                                    Text(option)
                                                                },
                                                                onClick = {
                                                                    expanded.value = null
                                                                    inputValues[field.name] = option
                                                                }
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // Sources starting with '$' are read from the view model's response data
                                        if (field.source?.get(0) == '$') {
                                            // navigateJson resolves the '$' source against the
                                            // view model's responseData. A null result becomes an
                                            // empty string, which is still stored.
                                            val extractedValue =
                                                viewModel.navigateJson(
                                                    field.source,
                                                    viewModel.responseData
                                                )
                                                    ?: ""
                                            inputValues[field.name] = extractedValue
                                            // The value is stored before this check, so hidden
                                            // fields are still sent with the payment; the flag
                                            // only skips drawing them.
                                            if (field.shouldNotDisplay) continue
                                            // Extracted values are shown read-only, as plain text
                                            // on the input background rather than as editable
                                            // fields.
                                            Text(field.title, modifier = Modifier.padding(vertical = 8.dp))
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .background(
                                                        colorResource(R.color.inputBlack),
                                                        RoundedCornerShape(8.dp)
                                                    )
                                                    .padding(16.dp)
                                            ) {
                                                Text(extractedValue)
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        // The same button drives both steps. Before the step flag is set, it calls
                        // verifyInformation with the initial endpoint and the current inputs.
                        // Afterwards it first runs AuthenticationScreen and calls submitPayment
                        // only on a true result, passing the payment endpoint, the inputs and the
                        // whole ServiceParams. A cancelled authentication sends nothing.
                        Button(
                            onClick = {
                                if (viewModel.onInitialDataSubmitted.value) {
                                    AuthenticationScreen(ctx) { authenticated ->
                                        if (authenticated) {
                                            // The API key comes from a string resource and is
                                            // passed on every call, together with the service name
                                            // taken from the intent.
                                            viewModel.submitPayment(
                                                getString(R.string.api_key),
                                                service,
                                                serviceParam.paymentEndpoint,
                                                inputValues,
                                                serviceParam
                                            )
                                        }
                                    }
                                } else {
                                    viewModel.verifyInformation(
                                        getString(R.string.api_key),
                                        service,
                                        serviceParam.initialEndpoint,
                                        inputValues
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.orange_button_color)
                            ),
                            content = {
                                Text(
                                    "Continue",
                                )
                            }
                        )
                    }

                    // While the view model reports loading, the content area is covered by the
                    // button colour at half opacity with a spinner and the label "Loading".
                    if (viewModel.loading.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(colorResource(R.color.orange_button_color).copy(.5f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator()
                                Spacer(Modifier.height(8.dp))
                                Text("Loading")
                            }
                        }
                    }
                }
            }

        }


    }
}
