/*
 * Confirms and charges the watch-together fee for a video. showDialog shows a confirmation that
 * names the amount. If isNepali is true, confirming first runs PaymentMethod.proceedPayment and
 * goes on to confirmPayment only when that reports onChange; otherwise it goes straight to
 * confirmPayment. confirmPayment shows a progress dialog while it posts the payment, then either
 * toasts the server's reply or opens a payment page fragment whose completion reports success to
 * the caller's ActionInterface. showDialogWatchTogether is a separate confirm dialog that
 * dismisses itself before it forwards each click.
 */
package com.bribevan.nimbuzz.utils.apiutils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve
import com.bribevan.nimbuzz.showtime.model.Video
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.walletnew.utils.ActionInterface
import com.bribevan.nimbuzz.walletnew.utils.ApiInterface
import com.bribevan.nimbuzz.walletnew.utils.ApiUtils
import com.bribevan.nimbuzz.walletnew.utils.PaymentInterface
import com.bribevan.nimbuzz.walletnew.utils.PaymentMethod
import org.json.JSONException
import retrofit2.Response

object AlertDialogPayment {

    val countryCode : String = ""

    fun showDialog(context: Context, video: Video, action: ActionInterface? = null) {

        val dialog = NotifyDialog.startConfirm(context, context.getString(R.string.app_name), "${video.currency} ${video.watch_together_amount} will be deducted from your Nimbuzz Pay Wallet")
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()

                // Both routes end in confirmPayment. The first adds a verification step, and
                // cancelling that step only shows a toast, so no request is sent.
                if (PaymentUtilsObject.isNepali()) {

                    PaymentMethod.proceedPayment(context, object : PaymentInterface {
                        override fun onCancel() {
                            PaymentUtilsObject.showToast(
                                "Please Verify",
                                context
                            )
                        }

                        override fun onChange() {
                            confirmPayment(context, video, action)
                        }
                    })

                } else {

                    confirmPayment(context, video, action)
                }
            }
        })
        dialog.setButtonsText("Cancel Payment", "Confirm Payment")
    }

    fun confirmPayment(context: Context, video: Video, action: ActionInterface?) {

        // run makes the context the receiver, so this@run is that Context. The nested with lets
        // the progress dialog's show and dismiss be called without a qualifier.
        context.run {
            with(BasicProgressDialog(this)) {

                show()

                // Request body for the payment endpoint. receiver_id is read from shared
                // preferences when the call is made, so it is whatever was stored under
                // RECEIVER_ID at that moment.
                val params = HashMap<String, Any>()
                params["amount"] = video.watch_together_amount
                params["video_id"] = video.adminVideoId
                params["token"] = ""
                params["currency"] = "NPR"
                params["payment_id"] = ""
                params["id"] = "0"
                params["purpose"] = "WATCH_TOGETHER"
                params["receiver_id"] = BribevanApp.getEnterpriseSharedPreferences().getCustomString("RECEIVER_ID")

                ApiUtils.postMethodShowTime(this@run, "api/v3/showtime/payment", params, object : ApiInterface {

                    // On a network failure the caller gets the throwable's message; a null message
                    // arrives as the text "null" through toString. The progress dialog then closes
                    // and a generic toast appears.
                    override fun onFailure(t: Throwable) {
                        action?.onFailed(t.message.toString())
                        dismiss()
                        PaymentUtilsObject.showToast(this@run.getString(R.string.something_wrong), context)
                    }

                    override fun onResponse(response: Response<JsonObject>) {

                        // Dismissing first closes the progress dialog on every response path,
                        // including the early returns.
                        dismiss()
                        // An HTTP error has no body: it is told as a failure, as onFailure does.
                        if (response.body() == null) {
                            action?.onFailed(response.message())
                            PaymentUtilsObject.showToast(this@run.getString(R.string.something_wrong), context)
                            return
                        }
                        // isNepali is asked again here instead of being passed from showDialog.
                        // Both calls read the same value, which is cached when the object is
                        // created.
                        val nepali = PaymentUtilsObject.isNepali()
                        try {
                            if (nepali) {

                                val dataObject = response.body()!!
                                // In this branch any non-null body counts as success; no status
                                // field is read.
                                PaymentUtilsObject.showToast(dataObject.get("message").toString(), context)
                                action?.onSuccess()

                            } else {

                                val dataObject = response.body()!!
                                val responseMsg: String
                                // Outside the first branch the body's shape decides what happens.
                                // A status equal to JSON true opens the payment page, any other
                                // status shows response_msg, and a missing status shows message.
                                if (dataObject["status"] != null) {

                                    // toString gives the element's JSON text, so only a boolean
                                    // true (text true) matches. A string "true" serializes with
                                    // its quotes and goes to the else branch.
                                    val status = dataObject["status"].toString()

                                    if (status == "true") {
                                        // data must hold both url and params. params is passed on
                                        // as its JSON text under the bundle key hashmap.
                                        val url = dataObject.getAsJsonObject("data")["url"].asString
                                        val params = dataObject.getAsJsonObject("data").getAsJsonObject("params").toString()

                                        val bundle = Bundle()
                                        bundle.putString("hashmap", params)
                                        bundle.putString("url", url)
                                        val fragment = CybersourcePaymentFragmentUsernameReserve(object : CybersourcePaymentFragmentUsernameReserve.OnCompletedCyberSource {
                                            override fun complete(complete: String?) {
                                                DebugMode.e("AlertDialogPayment","complete $complete")
                                                action?.onSuccess()
                                            }
                                        })
                                        fragment.arguments = bundle
                                        // The context must be a FragmentActivity whose layout
                                        // contains R.id.frame. The fragment is added to the back
                                        // stack, so Back removes it.
                                        val fragmentManager = (context as FragmentActivity).supportFragmentManager
                                        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                                        transaction.add(R.id.frame, fragment, "cybersource Fragment")
                                        transaction.addToBackStack(null)
                                        transaction.commit()
                                        // Returning here skips the toast below, because the
                                        // payment fragment now owns the rest of the flow.
                                        return
                                    } else {
                                        responseMsg = dataObject["response_msg"].toString()
                                    }

                                } else {
                                    responseMsg = dataObject["message"].toString()
                                }

                                PaymentUtilsObject.showToast(responseMsg, context)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
    }

    /**
     * A generic two-button confirm with Cancel/Confirm labels and caller-supplied text.
     */
    fun showDialogWatchTogether(
        context: Context,
        alertTitle : String,
        alertMessge : String,
        listener : NotifyDialog.TwoButtonDialogListener
    ) {

        val dialog = NotifyDialog.startConfirm(
            context,
            alertTitle,
            alertMessge
        )
        // Each button dismisses the dialog first and then hands the same dialog to the caller's
        // listener, so the listener does not need to dismiss it.
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {

            override fun onCancelClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onCancelClicked(dialog)
            }

            override fun onOkClicked(dialog: NotifyDialog) {
                dialog.dismiss()
                listener.onOkClicked(dialog)
            }
        })
        dialog.setButtonsText("Cancel", "Confirm")
    }
}
