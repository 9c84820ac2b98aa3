/*
 * Runs a slide-to-pay screen: when the MotionLayout slider reaches its end state, the activity
 * asks the user to confirm and then shows a "Payment success" toast. onCreate inflates the binding
 * before setup runs, so setup can create the progress dialog and attach the transition listener to
 * binding.mltMotionLayout. The confirmation step picks one of three paths from the enterprise
 * shared preferences. It can open the AuthincateAppV28Dialog with a wallet PIN fallback, open the
 * wallet PIN dialog alone, or start VerificationActivity, whose result comes back through
 * onActivityResult under request code 2.
 */
package com.bribevan.nimbuzz.kkshops.vendorDeepLink

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.VerificationActivity
import com.bribevan.nimbuzz.databinding.ActivityVendorDeepLinkBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils

class VendorDeepLinkActivity : AppCompatActivity() {
    lateinit var binding: ActivityVendorDeepLinkBinding
    lateinit var btnText: TextView
    var mProgressDialog: BasicProgressDialog? = null
    private val mApiVendorPayment = ApiUtils.getVendorPayment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // btnText looks up the same txvSlideToPay view that the binding exposes, so both refer to
        // one TextView; the lookup only works after setContentView.
        btnText = findViewById<TextView>(R.id.txvSlideToPay)
        setup()
    }

    private fun setup() {
        mProgressDialog = BasicProgressDialog(this)
        setupMotionLayout()
    }

    private fun setupMotionLayout() {
        binding.mltMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Hide the slide label shortly after the slider heads to its end state
                if (endId == R.id.end) {
                    // This is posted on every progress update while the slider heads to the end
                    // state, so several delayed hides may be queued; each one sets the same
                    // values, so the result is the same as for a single hide.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.txvSlideToPay.visibility = View.GONE
                        binding.txvSlideToPay.alpha = 1f
                        binding.txvSlideToPay.text = ""
                    }, 100)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Only the end state starts confirmation; a slide that settles back on the start
                // state does nothing.
                if (currentId == R.id.end)
                    getPaymentConfirm()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })
    }

    fun getPaymentConfirm() {
        // Build.VERSION_CODES.M is API 23, so a device on API 22 with the preference set skips
        // this branch and falls through to the passcode check.
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AuthincateAppV28Dialog.startDialog(this,
                object : AuthincateAppDialog.OnChangePasswordListener {
                    // Cancelling this dialog opens the PIN dialog; if the PIN dialog is cancelled
                    // too, the flow ends with no message.
                    override fun onCancel(dialog: Dialog) {
                        // Fall back to the wallet PIN when fingerprint authentication is cancelled
                        WalletPinDialog.startDialog(
                            applicationContext,
                            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                            object : WalletPinDialog.OnDialogListener {
                                override fun onCancel(dialog: Dialog) {}
                                override fun onChange(dialog: Dialog) {
                                    Toast.makeText(applicationContext,"Payment success",Toast.LENGTH_SHORT).show()
                                }
                            })
                    }

                    override fun onChange(dialog: Dialog) {
                        Toast.makeText(applicationContext,"Payment success",Toast.LENGTH_SHORT).show()
                    }
                })
        } else if (BribevanApp.getEnterpriseSharedPreferences().passcodeString != null && BribevanApp.getEnterpriseSharedPreferences().passcodeString.length > 0) {
            // This branch is reached only when the stored passcode is non-null and at least one
            // character long; an empty string goes on to the verification screen.
            WalletPinDialog.startDialog(applicationContext,
                WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                object : WalletPinDialog.OnDialogListener {
                    override fun onCancel(dialog: Dialog) {}
                    override fun onChange(dialog: Dialog) {
                        Toast.makeText(applicationContext,"Payment success",Toast.LENGTH_SHORT).show()
                    }
                })
        } else {
            // Request code 2 marks this result, handled in onActivityResult.
            startActivityForResult(
                Intent(applicationContext, VerificationActivity::class.java),
                2
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three checks must pass. A null data gives null, which is not true, and a missing
        // IS_VERIFIED extra defaults to false, so neither case shows the toast; a cancelled
        // verification shows nothing either.
        if (requestCode == 2 && resultCode == RESULT_OK && data?.getBooleanExtra(VerificationActivity.IS_VERIFIED, false) == true) {
            Toast.makeText(applicationContext,"Payment success",Toast.LENGTH_SHORT).show()
        }
    }

}
