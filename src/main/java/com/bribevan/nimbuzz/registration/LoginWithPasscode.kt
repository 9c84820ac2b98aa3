/*
 * Lets a user finish login with a six-digit code, which is typed into a hidden EditText or filled
 * in from an SMS broadcast, and then sends the code for verification. The EditText is the only
 * input: its TextWatcher copies each character into six digit TextViews, and once six are present
 * checkForApi joins them and callApi posts them with the name and phone number held in
 * registerModel. onCreate must build registerModel from the launch extras before any network call,
 * because both network methods dereference it with !!. A 60-second countdown shows the remaining
 * time, then turns the resend row into a button that requests a new SMS and moves on to
 * InsertSMSCodeActivity.
 */
package com.bribevan.nimbuzz.registration

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.api.NetworkHelper
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityLoginPasscodeBinding
import com.bribevan.nimbuzz.models.LoginResponseModel
import com.bribevan.nimbuzz.models.RegisterModel
import com.bribevan.nimbuzz.models.SignInDataModel
import com.bribevan.nimbuzz.models.UserModel
import com.bribevan.nimbuzz.models.post_models.SendCodePostModel
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utils.LogCS
import com.bribevan.nimbuzz.utils.Utils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Response

/**
 * Screen state lives in the view fields that onCreate binds, in the two parallel digit lists and
 * in registerModel.
 */
class LoginWithPasscode : BaseActivity() {

    private lateinit var etFakeActivationCode: EditText
    private lateinit var rlFirstDigit: RelativeLayout
    private lateinit var rlSecondDigit: RelativeLayout
    private lateinit var rlThirdDigit: RelativeLayout
    private lateinit var rlFourthDigit: RelativeLayout
    private lateinit var rlFifthDigit: RelativeLayout
    private lateinit var rlSixthDigit: RelativeLayout
    private lateinit var tvLogin: TextView
    private var formattedPhoneNumber: String? = null
    private var countryCode: String? = null
    private var userModel: UserModel? = null
    var registerModel: RegisterModel? = null
    lateinit var binding: ActivityLoginPasscodeBinding

    /**
     * Holds one TextView per code position, in order, so index i shows digit i of the code; its
     * size (six) is the code length that the watcher and checkForApi compare against.
     */
    private val digitsValue: MutableList<TextView> = ArrayList()
    /**
     * Holds the second child of each digit box, in the same order as digitsValue.
     */
    private val digitsUnderscores: MutableList<View> = ArrayList()
    private var apiExecuted: Boolean = false
    private lateinit var labelTitleFirst: TextView

    private lateinit var rlResendSms: LinearLayout

    companion object {
        /**
         * Launches this screen; the extra keys must match the ones onCreate reads, including the
         * "contry_code" spelling.
         */
        fun startActivity(activity: Activity, name: String?, formattedPhoneNumber: String?, countryCode: String?) {
            val intent = Intent(activity, LoginWithPasscode::class.java)
            intent.putExtra("PHONE_NUMBER", formattedPhoneNumber)
            intent.putExtra("contry_code", countryCode)
            intent.putExtra("USER_NAME", name)
            activity.startActivity(intent)
        }
    }

    /**
     * Auto-fills the code from an SMS broadcast that carries the message text in "msg_body"; a
     * missing extra ends handling at once.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra("msg_body") ?: return
            // Keeps only the digits, so a message such as "Code: 12-34 56" becomes "123456"; any
            // other digits in the message change the length and cause the message to be ignored.
            val smsCode = message.replace("[^0-9]".toRegex(), "")

            if (smsCode.length == 6) {
                digitsValue[0].text = smsCode[0].toString()
                digitsValue[1].text = smsCode[1].toString()
                digitsValue[2].text = smsCode[2].toString()
                digitsValue[3].text = smsCode[3].toString()
                digitsValue[4].text = smsCode[4].toString()
                digitsValue[5].text = smsCode[5].toString()
                // Setting the hidden field fires afterTextChanged, which fills the boxes again and
                // calls checkForApi, so an SMS with exactly six digits submits the code without a
                // tap.
                etFakeActivationCode.setText(smsCode)
            }
        }
    }

    /**
     * Verifies the code; the phone sent is the country code joined directly to the number, for
     * example "+44" and "7700" give "+447700".
     */
    private  fun callApi(smsCode: String) {
        val model = SendCodePostModel(
            smsCode,
            registerModel!!.fullName,
            (registerModel!!.countrycode + registerModel!!.phoneNumber),
            BribevanApp.getEnterpriseSharedPreferences().pushToken
        )
        val call = RetrofitClient.registration().verifyCode(model, NetworkHelper.getLoginHeaders())
        call.enqueue(object : CustomResponseNoNewToken<SignInDataModel?>(getActivity(), true, true) {
            override fun onCustomSuccess(
                call: Call<SignInDataModel?>,
                response: Response<SignInDataModel?>
            ) {
                // On success, any new token and user replace the cached ones, the login phone and
                // sign-up step 3 are stored, and the user moves to ChooseCustomNameActivity while
                // this screen closes.
                super.onCustomSuccess(call, response)
                hideProgress()

                val model = response.body()!!
                if (model.data.newToken != null) {
                    UserSingleton.getInstance().updateToken(model.data.newToken)
                }
                if (model.data.user != null) {
                    UserSingleton.getInstance().updateUser(model.data.user)
                }
                BribevanApp.getEnterpriseSharedPreferences().setCustomString("USERNAME_LOGIN", formattedPhoneNumber)
                BribevanApp.getEnterpriseSharedPreferences().setCustomInt("SIGN_UP_FLOW", 3)
                model.data.user?.let { BribevanApp.getEnterpriseSharedPreferences().setCustomString("nameUSER", it.name) }

                val intent = Intent(this@LoginWithPasscode, ChooseCustomNameActivity::class.java)

                startActivity(intent)
                finish()
            }

            override fun onTryAgain(
                call: Call<SignInDataModel?>,
                response: Response<SignInDataModel?>
            ) {
                // Retrying shows the progress indicator again and resends the same code, because
                // the earlier request hid it.
                super.onTryAgain(call, response)
                showProgress()
                callApi(smsCode)
            }
        })
    }

    /**
     * Asks the server to send a new registration SMS for the same user.
     */
    private fun callResendApi(registerModel: RegisterModel?) {
        showProgress()
        val call = RetrofitClient.registration().sendRegistrationSms(registerModel, NetworkHelper.getLoginHeaders())
        call.enqueue(object : CustomResponseNoNewToken<LoginResponseModel?>(getActivity(), true, true) {
            override fun onCustomSuccess(
                call: Call<LoginResponseModel?>,
                response: Response<LoginResponseModel?>
            ) {
                super.onCustomSuccess(call, response)
                hideProgress()
                response.body()

                // On success the flow continues on InsertSMSCodeActivity with the same name and
                // number, and this screen is finished.
                InsertSMSCodeActivity.startActivity(
                    getActivity(),
                    registerModel!!.fullName,
                    registerModel.phoneNumber,
                    countryCode, true
                )
                finish()
                LogCS.logCallRetro(call)
            }

            override fun onTryAgain(
                call: Call<LoginResponseModel?>,
                response: Response<LoginResponseModel?>
            ) {
                super.onTryAgain(call, response)
                // Retries by calling itself again, and callResendApi shows progress again at its
                // start.
                callResendApi(registerModel)
            }
        })
    }

    private fun checkForApi() {
        // Does nothing until the hidden field holds at least as many characters as there are digit
        // boxes.
        if (etFakeActivationCode.text.length < digitsValue.size) return
        // The code is read back from the six boxes rather than from the EditText, so the boxes
        // must already be filled, which afterTextChanged does before it calls this method.
        val smsCode = digitsValue[0].text.toString() +
                digitsValue[1].text.toString() +
                digitsValue[2].text.toString() +
                digitsValue[3].text.toString() +
                digitsValue[4].text.toString() +
                digitsValue[5].text.toString()

        showProgress()
        Utils.hideKeyboard(etFakeActivationCode, getActivity())
        callApi(smsCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_passcode)
        tvLogin = findViewById(R.id.tvLogin)
        rlFirstDigit = findViewById(R.id.rlFirstDigit)
        rlSecondDigit = findViewById(R.id.rlSecondDigit)
        rlThirdDigit = findViewById(R.id.rlThirdDigit)
        rlFourthDigit = findViewById(R.id.rlFourthDigit)
        rlFifthDigit = findViewById(R.id.rlFifthDigit)
        rlSixthDigit = findViewById(R.id.rlSixthDigit)
        etFakeActivationCode = findViewById(R.id.etFakeActivationCode)
        labelTitleFirst = findViewById(R.id.labelTitleFirst)
        rlResendSms = findViewById(R.id.rlResendSms)
        val rlForDigits: RelativeLayout? = findViewById(R.id.rlForDigits)



        if (intent != null) {
            formattedPhoneNumber = intent.getStringExtra("PHONE_NUMBER")
            countryCode = intent.getStringExtra("contry_code")
            val name = intent.getStringExtra("USER_NAME")
            // The trailing 0 is the same value that the resend path later sets through
            // setCanLoginWithChatPassCode.
            registerModel = RegisterModel(name, formattedPhoneNumber, countryCode, 0)
        }


        //Add digits
        digitsValue.add(rlFirstDigit.getChildAt(0) as TextView)
        digitsValue.add(rlSecondDigit.getChildAt(0) as TextView)
        digitsValue.add(rlThirdDigit.getChildAt(0) as TextView)
        digitsValue.add(rlFourthDigit.getChildAt(0) as TextView)
        digitsValue.add(rlFifthDigit.getChildAt(0) as TextView)
        digitsValue.add(rlSixthDigit.getChildAt(0) as TextView)

        //Add underscores
        try {
            // The try/catch means a box with no second child stops the underscore list early
            // without crashing the screen.
            digitsUnderscores.add(rlFirstDigit.getChildAt(1))
            digitsUnderscores.add(rlSecondDigit.getChildAt(1))
            digitsUnderscores.add(rlThirdDigit.getChildAt(1))
            digitsUnderscores.add(rlFourthDigit.getChildAt(1))
            digitsUnderscores.add(rlFifthDigit.getChildAt(1))
            digitsUnderscores.add(rlSixthDigit.getChildAt(1))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Tapping the digit area opens the keyboard for the hidden EditText, which is the only
        // real input.
        rlForDigits?.setOnClickListener {
            Utils.showKeyboard(etFakeActivationCode, getActivity())
        }
        etFakeActivationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Mirrors the text into the boxes: six characters fill every box and submit; fewer
            // clear the boxes from the current length onward and show the last typed character.
            // For example, "12" clears boxes 2 to 5 and puts "2" in box 1. Text longer than six
            // matches neither branch, so the boxes stay unchanged.
            override fun afterTextChanged(s: Editable) {
                val passwordLength = digitsValue.size
                val strLength = s.toString().length

                //Check for entered enough characters
                if (strLength == passwordLength) {
                    //Set every char, as a pasted code arrives at once
                    for (i in 0 until passwordLength) digitsValue[i].text = s.toString().substring(i, i + 1)

                    digitsUnderscores[strLength - 1]

                    checkForApi()
                } else if (strLength < passwordLength) {
                    //Clear the remaining digits

                    for (loop in strLength until passwordLength) {
                        digitsValue[loop].text = ""

                    }

                    if (strLength > 0) {
                        //Set last char
                        val lastChar = s.toString().substring(s.toString().length - 1)
                        digitsValue[strLength - 1].text = lastChar

                        digitsUnderscores[strLength - 1]
                    }

                }
            }

        })

        // Counts down 60 seconds, updating the label once a second.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                tvLogin.text = getString(R.string.resend_sms)
                // The resend row gets its click listener only here, so clicks on it before the
                // countdown ends do nothing.
                rlResendSms.setOnClickListener {
                    if (isNetworkAvailable()) {
                        // Sets the flag to 0 before requesting a new SMS.
                        registerModel?.setCanLoginWithChatPassCode(0)
                        callResendApi(registerModel)
                    } else {
                        showToast(getString(R.string.check_interent))
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Computes minutes within the hour and seconds within the minute; for 59000 ms
                // this gives 0 and 59, shown as "00: 59" with a space after the colon.
                val hms = String.format(
                    "%02d: %02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    ))
                tvLogin.text = hms
            }
        }.start()

        // From API 33 a flag can be passed at registration; RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, IntentFilter("SMS_RECEIVED"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(smsReceiver, IntentFilter("SMS_RECEIVED"))
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; each activity instance registers once and
        // unregisters once.
        unregisterReceiver(smsReceiver)
        super.onDestroy()
    }

    var timer: CountDownTimer? = null

    override fun onPause() {
        super.onPause()
        // Calling onFinish directly switches the label to the resend text and arms the resend
        // button as soon as the screen is paused, without waiting for the countdown.
        timer!!.onFinish()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops any further onTick updates to the label while the screen is not
        // visible.
        timer?.cancel()
    }

    var starttime: Long = 0

}
