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

/**
 * Reports the outcome only through onAuthenticated: true when the dialog confirms, false when it
 * is cancelled.
 */
fun AuthenticationScreen(context: Context, onAuthenticated: (Boolean) -> Unit) {
    var fingerPrintFlag = BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled()

    // Fingerprint is used only when the stored flag is on and the device runs API 23 or later;
    // otherwise the wallet PIN check runs.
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
 * Starts the dialog each time this composable recomposes, because the call sits directly in the
 * body with no remembered state.
 */
@Composable
fun WalletPinDialogWrapper(onPinSuccess: @Composable (String) -> Unit) {
    val context = LocalContext.current
    var fingerprintManager: FingerprintManager? = null
    var keyguardManager: KeyguardManager? = null
    var currentPasscode: String? = null

    // Prompts for a new PIN; cancelling does nothing, and only a confirmed PIN goes on to
    // fingerprint setup.
    WalletPinDialog.startDialog(
        context,
        WalletPinDialog.PasscodeType.PASSCODE_SET_NEW,
        object : WalletPinDialog.OnDialogListener {
            override fun onCancel(dialog: Dialog) {
            }

            override fun onChange(dialog: Dialog) {
                // Read after the PIN is set, so it holds the passcode just stored.
                currentPasscode =
                    BribevanApp.getEnterpriseSharedPreferences().getPasscodeString()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    keyguardManager =
                        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    fingerprintManager =
                        context.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                    try {
                        if (fingerprintManager != null) {
                            // These checks only show toasts; apart from the lockscreen check, none
                            // of them stops the flow.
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
                            // Throws if the context is not an Activity, because of the not-null
                            // assertion after the safe cast. The answer to request code 99 is not
                            // handled here.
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
                        // A non-secure lockscreen skips the fingerprint dialog entirely, so the
                        // stored fingerprint flag is left unchanged.
                        if (!keyguardManager!!.isKeyguardSecure()) {
                            showToast(
                                context,
                                "Please enable lockscreen security in your device's Settings"
                            )
                        } else {
                            AuthincateAppV28Dialog.startDialog(
                                context,
                                object : AuthincateAppDialog.OnChangePasswordListener {
                                    // Cancelling turns fingerprint login off and confirming turns
                                    // it on; AuthenticationScreen reads this flag later.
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
 * Inflates a custom layout, so the toast shows the text through txtToast instead of the standard
 * toast text.
 */
private fun showToast(context: Context, message: String) {
    val inflater = LayoutInflater.from(context)
    val layout: View = inflater.inflate(R.layout.toast_layout, null)
    val toast = Toast(context)
    toast.view = layout
    val text = layout.findViewById<View>(R.id.txtToast) as TextView
    text.text = message
    // Stretches the toast across the screen width at the bottom, with no offset.
    toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    toast.show()
}
