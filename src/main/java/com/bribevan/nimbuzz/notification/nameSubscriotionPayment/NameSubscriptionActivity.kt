/*
 * Shows the user's reserved-username subscriptions and lets them renew one. On creation it fetches
 * payments, keeps only "username_reserve" entries, and lists them through
 * NameSubscriptionPaymentAdapter. Tapping a row records its id and slug and opens a confirmation
 * bottom sheet. Confirming sends the renewal either through a CyberSource web payment fragment or
 * through a wallet renewal behind a PIN dialog. Three LiveData observers turn the view model's
 * results into progress-bar changes, toasts or navigation to the CyberSource fragment.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.databinding.NameSubscriptionLayoutBinding
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve
import com.bribevan.nimbuzz.lifestyle.cybersource.Utils
import com.bribevan.nimbuzz.notification.ParentActivity
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.bottomSheet.BottomSheetNameSubscription
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.DataX
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.GetNameSubscriptionPaymentData
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.NameSubscriptionCyberSource
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.SubscriptionPayment
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.viewModel.NameSubscriptionPaymentViewModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.Result
import org.json.JSONObject

class NameSubscriptionActivity : ParentActivity(), NameSubscriptionPaymentAdapter.ItemSelected, CybersourcePaymentFragmentUsernameReserve.OnCompletedCyberSource, BottomSheetNameSubscription.BottomSheetCallback {
    private lateinit var viewModel: NameSubscriptionPaymentViewModel
    /**
     * Set by itemSelected and read by confirmClicked and the PIN dialog callback; being lateinit,
     * reading them before any row is tapped throws UninitializedPropertyAccessException.
     */
    private lateinit var _id: String
    private lateinit var slug: String
    /**
     * Created anew on each row tap, so cancelClicked and confirmClicked dismiss the sheet from the
     * latest tap.
     */
    private lateinit var bottomSheet: BottomSheetDialogFragment
    private lateinit var binding: NameSubscriptionLayoutBinding
    private var pin: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NameSubscriptionLayoutBinding.inflate(layoutInflater)
        val viewroot = binding.frame
        setContentView(viewroot)
        // Runs before the toolbar is set up, so the payment fetch and the progress bar start as
        // soon as the layout is shown.
        observeViewModel()
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.title = "My Payments"
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Passes the gateway URL and the form parameters as strings under the keys "url" and
     * "hashmap", and adds the fragment over R.id.frame on the back stack so Back removes it.
     */
    private fun gotoCyberSourceFragment(string: String, hashMap: JSONObject) {
        val bundle = Bundle()
        bundle.putString("hashmap", hashMap.toString())
        bundle.putString("url", string)
        val cybersourcePaymentFragment = CybersourcePaymentFragmentUsernameReserve(this)
        cybersourcePaymentFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.frame, cybersourcePaymentFragment, "cybersource Fragment").addToBackStack(null).commit()
    }

    override fun complete(competeString: String?) {}
    /**
     * Builds the view model here rather than through a provider, starts the fetch with only the
     * access-token header, and ties all three observers to this activity's lifecycle.
     */
    private fun observeViewModel() {
        val header = HashMap<String, String>()
        val token = UserSingleton.getInstance().user.myToken
        header["access-token"] = token
        viewModel = NameSubscriptionPaymentViewModel()
        viewModel.fetchPayments(header)
        binding.progressBarNameSubscription.visibility = View.VISIBLE
        viewModel.fetchResult.observe(this, { result: Result<GetNameSubscriptionPaymentData> ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    val out = ArrayList<DataX>()
                    // A SUCCESS result must carry non-null data and data.data, or these !!
                    // operators throw.
                    for (datum in result.data!!.data!!.datax) {
                        // Keeps only username reservations, e.g. three entries of which one has
                        // slug "username_reserve" give a one-row list.
                        if (datum.slug == "username_reserve") out.add(datum)
                    }
                    // The activity is passed as ItemSelected, so row taps come back to
                    // itemSelected below.
                    binding.recyclerView.adapter = NameSubscriptionPaymentAdapter(out, this)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                }
                Result.Status.LOADING -> binding.progressBarNameSubscription.visibility = View.VISIBLE
                Result.Status.ERROR -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
        // LOADING and any other status return before the toast, so only SUCCESS and ERROR show a
        // message.
        viewModel.subscriptionResult.observe(this, Observer { result: Result<SubscriptionPayment> ->
            var message = ""
            when (result.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    message = "Payment Successful"
                }
                Result.Status.LOADING -> {
                    binding.progressBarNameSubscription.visibility = View.VISIBLE
                    return@Observer
                }
                Result.Status.ERROR -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    message = "Payment Failed"
                }
                else -> return@Observer
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })
        viewModel.subscriptionResultCybersource.observe(this, { result: Result<NameSubscriptionCyberSource> ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    // The gateway URL and its parameters sit three levels deep in the response.
                    val url = result.data?.data?.data?.url
                    val gson = Gson()
                    // Gson turns the params object into a JSON string, which is then parsed into a
                    // JSONObject for the fragment bundle.
                    val hashMap = JSONObject(gson.toJson(result.data?.data?.data?.params))
                    val map = Utils.run { hashMap.toMap() } as HashMap<String, String>
                    // A SUCCESS response without a URL throws here.
                    gotoCyberSourceFragment(url!!, hashMap)
                }
                Result.Status.LOADING -> binding.progressBarNameSubscription.visibility = View.VISIBLE
                Result.Status.ERROR -> {
                    binding.progressBarNameSubscription.visibility = View.GONE
                    Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
    }

    /**
     * Picks the renewal route from the user's _id. When Utils.isNepaliNumber accepts it, the body
     * from confirmClicked goes to the CyberSource request. Otherwise a wallet PIN check runs
     * first.
     */
    private fun payViaWallet(headermap: HashMap<String, String>, body: HashMap<String, String>) {
        val isNepaliNumber = Utils.isNepaliNumber(UserSingleton.getInstance().user._id)
        if (isNepaliNumber) {
            viewModel.renewPaymentCybersource(headermap, body)
        } else {
            // Without the stored "hasPin" flag the progress bar is hidden and only the passcode
            // toast below is shown.
            if (BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin")) {
                try {
                    WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, object : WalletPinDialog.OnDialogListener {
                        override fun onChange(dialog: Dialog) {
                            // Builds its own body from the fields and the stored passcode rather
                            // than using the body passed in, so the PIN is read once the dialog
                            // completes.
                            val body: HashMap<String, String> = HashMap()
                            body["id"] = _id
                            body["slug"] = slug
                            body["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
                            viewModel.renewPayment(headermap, body)
                            binding.progressBarNameSubscription.visibility = View.VISIBLE
                        }

                        override fun onCancel(dialog: Dialog) {
                            showToast("please setup your security first")
                        }
                    })
                    // Returning here skips the passcode toast, so that toast appears only when no
                    // PIN is set or startDialog throws.
                    return
                } catch (e: Exception) {
                }
            } else {
                binding.progressBarNameSubscription.visibility = View.GONE
            }
            Toast.makeText(this, "please setup your passcode first in to wallet.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Goes back and finishes, so the Up arrow closes this screen.
     */
    public override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        finish()
        return true
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Remembers which payment was tapped before opening the sheet, because the sheet's confirm
     * callback carries no item data.
     */
    override fun itemSelected(id: String, slug: String) {
        _id = id
        this.slug = slug
        bottomSheet = BottomSheetNameSubscription(this)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    override fun cancelClicked() {
        bottomSheet.dismiss()
    }

    /**
     * The access token and the apikey string resource are both sent as headers. The sheet is
     * dismissed before payViaWallet, which may open the PIN dialog.
     */
    override fun confirmClicked() {
        val body = HashMap<String, String>()
        body["id"] = _id
        body["slug"] = slug
        body["pin"] = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        val header = HashMap<String, String>()
        header["access-token"] = UserSingleton.getInstance().user.myToken
        header["apikey"] = getString(R.string.api_key)
        bottomSheet.dismiss()
        payViaWallet(header, body)
    }
}
