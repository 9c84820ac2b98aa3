/*
 * Lets the user pick movie seats for one show, then pay for them after a fingerprint or wallet PIN
 * check. Each seat is held or released on the server one at a time. On start it reads the movie,
 * process and show ids from the intent, fetches the seat layout and draws it. Every successful
 * hold or release returns a fresh layout, which replaces movieSeatList and is redrawn by addSeat.
 * Seats marked selected in that layout are collected into seatSelected and totalled into
 * amountToPay, so the server's reply, not the local tap, decides what gets paid for.
 */
package com.bribevan.nimbuzz.walletnew.moviePayment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.base.BaseActivity
import com.bribevan.nimbuzz.databinding.ActivityMovieSeatSelectionBinding
import com.bribevan.nimbuzz.databinding.ItemViewSeatBinding
import com.bribevan.nimbuzz.databinding.ItemViewSeatRowBinding
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog
import com.bribevan.nimbuzz.dialogs.NotifyDialog
import com.bribevan.nimbuzz.dialogs.WalletPinDialog
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi
import com.bribevan.nimbuzz.nimbucks.utils.listeners.PromoCodeListener
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import com.bribevan.nimbuzz.wallet.BankListActivity
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatHoldResponse
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatItem
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatReleaseResponse
import com.bribevan.nimbuzz.walletnew.model.movie.MovieSeatRowItem
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesPayResponse
import com.bribevan.nimbuzz.walletnew.model.movie.MoviesSeatResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MovieSeatSelectionActivity : BaseActivity() {
    /**
     * showDate and showTime come only from the intent and are sent only with the payment. The
     * layout, hold and release calls use only the movie, process and show ids.
     */
    private var showDate: String? = null
    lateinit var binding: ActivityMovieSeatSelectionBinding
    /**
     * processId, movieId and showId are read from intent extras in onCreate and sent with every
     * request. A missing extra is sent as an empty string.
     */
    private var processId: String? = null
    private var showId: String? = null
    /**
     * Each request shows this one progress dialog at its start and dismisses it in both callbacks.
     * Overlapping requests therefore share it, and the first reply to arrive dismisses it.
     */
    var mBasicProgressDialog: BasicProgressDialog? = null
    private val mAPIService: APIServicePay = ApiUtils.getAPIServicePay()
    /**
     * Holds the last layout received from the server. After each load, hold or release it is
     * replaced wholesale rather than edited in place.
     */
    private var movieSeatList = ArrayList<MovieSeatRowItem>()
    private var movieId: String? = null
    private var showTime: String? = null
    /**
     * Every addSeat call rebuilds this from the seats whose status is selected. It guards the
     * confirm button and also supplies the seat list in the payment body.
     */
    private var seatSelected: MutableList<MovieSeatItem> = mutableListOf()
    /**
     * Sum of the selected seats' prices. It is reset to zero at the start of every addSeat.
     */
    private var amountToPay: Double = 0.0
    private lateinit var promoCodeUi: LayoutPromoCodeUi
    /**
     * Set by the promo layout's listener, with a null code stored as empty. The value is sent
     * unchanged with the payment.
     */
    private var promoCode = ""

    /**
     * True from the start of confirmSeatAndPay until either callback runs. The PIN and fingerprint
     * listeners check it, so confirming again while a payment is pending sends nothing.
     */
    var isProcess = false


    /**
     * Clears and redraws the whole seat grid from the given rows, recomputing the selection and
     * the total along the way. It is called after every layout the server returns.
     */
    private fun addSeat(movieSeatList: ArrayList<MovieSeatRowItem>) {
        // Resetting before the loop keeps seats from an earlier layout from being counted twice.
        // Only seats marked selected in this layout are added back.
        amountToPay = 0.0
        binding.setRowLayout.removeAllViews()
        binding.selectedSeats.text = ""
        seatSelected.clear()
        for (eachRow in movieSeatList) {
            // Each row view is inflated unattached and added to setRowLayout at the end of the
            // iteration. A row with no seats still adds an empty row view.
            val binding: ItemViewSeatRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_seat_row, this.binding.setRowLayout, false)
            val listOfSeats = eachRow.seats
            if (listOfSeats != null && listOfSeats.isNotEmpty()) {
                binding.seatLayout.removeAllViews()
                val textView = TextView(this)
                // Only the first entry of each list-valued field is used: rowName, status,
                // seatName, price, category and seatId are all read with elementAtOrNull(0). An
                // empty list gives an empty label or no status.
                textView.text = eachRow.rowName?.elementAtOrNull(0) ?: ""
                textView.setPadding(30,30,30,30)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.textSize = 16f
                binding.seatLayout.addView(textView)
                // Only the first seat group of a row is drawn, and any further entries in seats
                // are ignored.
                listOfSeats.elementAtOrNull(0)?.movieSeat?.let {
                    for (each in it) {
                        val seatBinding: ItemViewSeatBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_view_seat, binding.seatLayout, false)
                        // The status picks the seat icon. A status matching none of the five
                        // strings keeps the item layout's own image.
                        val status = each?.status?.elementAtOrNull(0)
                        if (status == "reserved") {
                            seatBinding.seatImage.setImageResource(R.drawable.ic_bus_seat_yellow_24dp)
                        } else if (status == "available") {
                            seatBinding.seatImage.setImageResource(R.drawable.ic_bus_seat_green_24dp)
                        } else if (status == "selected" && each != null) {
                            // Example: seats A1 at 250.00 and A2 at 300.50 are both selected.
                            // selectedSeats then reads "A1, A2, " with a trailing separator,
                            // amountToPay becomes 550.5, and that text goes to amountSeat and to
                            // the promo layout.
                            this.binding.selectedSeats.append("${each.seatName?.elementAtOrNull(0)}" + ", ")
                            // The row's category is copied onto the seat here because the payment
                            // body reads SeatCategory from the seat, not the row.
                            each.seatCategory = eachRow.category?.elementAtOrNull(0) ?: ""
                            seatSelected.add(each)

                            amountToPay += (each.price?.elementAtOrNull(0)?: "0.00").toDouble()
                            this.binding.amountSeat.text = amountToPay.toString()
                            promoCodeUi.setData(amountToPay.toString())
                            seatBinding.seatImage.setImageResource(R.drawable.ic_bus_seat_blue_24dp)

                        } else if (status == "sold") {
                            seatBinding.seatImage.setImageResource(R.drawable.ic_bus_seat_orange_24dp)
                        } else if (status == "unavailable") {
                            seatBinding.seatImage.setImageResource(R.drawable.ic_bus_seat_black_24dp)
                        }
                        seatBinding.seatNumber.text = each?.seatName?.elementAtOrNull(0) ?: ""
                        // Status is read again when the seat is clicked. Selected seats go to
                        // releaseSeat and available ones to holdSeat; reserved, sold, unavailable
                        // or unrecognised seats do nothing. The icon is not changed here and only
                        // changes when the server's reply is redrawn.
                        seatBinding.root.setOnClickListener {
                            val currentStatus = each?.status?.elementAtOrNull(0)
                            if (currentStatus == "selected") {
                                releaseSeat(eachRow.category?.elementAtOrNull(0), each?.seatId?.elementAtOrNull(0))
                            } else if (currentStatus == "available") {
                                holdSeat(eachRow.category?.elementAtOrNull(0), each?.seatId?.elementAtOrNull(0))
                            }
                        }
                        binding.seatLayout.addView(seatBinding.root)
                    }
                }
            }
            this.binding.setRowLayout.addView(binding.root)
        }
    }

    /**
     * Sends the payment for the current seatSelected and amountToPay. It is reached only through
     * the PIN and fingerprint listeners, which skip it while isProcess is true.
     */
    fun confirmSeatAndPay() {

        isProcess = true
        mBasicProgressDialog?.show()
        // parameterFop carries the api key and the user's access token, and is passed to the
        // service separately from the request body map built below.
        val parameterFop: HashMap<String, String> = HashMap()
        parameterFop["apikey"] = getString(R.string.api_key)
        parameterFop["access-token"] = UserSingleton.getInstance().user.myToken
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["MovieId"] = movieId ?: ""
        parameter["ProcessId"] = processId ?: ""
        parameter["ShowId"] = showId ?: ""
        parameter["ShowDate"] = showDate ?: ""
        parameter["ShowTime"] = showTime ?: ""
        // Amount is sent as an Int with the fraction dropped, so a total of 550.5 goes out as 550.
        parameter["Amount"] = this.amountToPay.toInt()
        parameter["promoCode"] = promoCode
        // Each selected seat becomes one map holding its first price, id and name entries plus the
        // category copied in addSeat. Status is always the literal available.
        parameter["Seats"] =
                seatSelected.map { it ->
                    mapOf("Price" to (it.price?.elementAtOrNull(0) ?: ""),
                            "SeatId" to (it.seatId?.elementAtOrNull(0) ?: ""),
                            "Status" to ("available"),
                            "SeatName" to (it.seatName?.elementAtOrNull(0) ?: ""),
                            "SeatCategory" to (it.seatCategory))
                }

        // The stored wallet passcode is read when the payment is sent and added to the body as
        // pin.
        val passcode = BribevanApp.getEnterpriseSharedPreferences().passcodeString
        parameter["pin"] = passcode
        mAPIService.payForMovieSeat("/api/v4/movies/payment", parameterFop, parameter).enqueue(object : Callback<MoviesPayResponse> {
            override fun onFailure(call: Call<MoviesPayResponse>, t: Throwable) {
                // Both callbacks clear isProcess before dismissing the dialog, so the user can
                // confirm again after any outcome.
                isProcess = false
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(call: Call<MoviesPayResponse>, response: Response<MoviesPayResponse>) {
                isProcess = false
                mBasicProgressDialog?.dismiss()
                if (response.isSuccessful) {
                    showToast(response.body()!!.message)
                    Log.v("paytag", "" + response.body()!!.status)


                    // A body status of -999 keeps the screen open and shows the server message in
                    // the two-button dialog. Any other status, including null, reports RESULT_OK
                    // to the caller and closes the screen.
                    if (response.body()!!.status != null && response.body()!!.status == -999) {
                        insufficentBalanceMessage(response.body()!!.message?:"")
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    showToast(getString(R.string.something_wrong))
                }
            }

        })


    }

    /**
     * Loads the seat layout for the show using only the movie, process and show ids. It draws the
     * layout only when every nested level down to seatRows is non-empty.
     */
    private fun getShowTimesList() {
        mBasicProgressDialog?.show()
        val parameterFop: HashMap<String, String> = HashMap()
        parameterFop["apikey"] = getString(R.string.api_key)
        parameterFop["access-token"] = UserSingleton.getInstance().user.myToken
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["MovieId"] = movieId?:""
        parameter["ProcessId"] = processId?:""
        parameter["ShowId"] = showId?:""

        mAPIService.getMovieSeatList("/api/v2/services/movies/seat", parameterFop, parameter).enqueue(object : Callback<MoviesSeatResponse> {
            override fun onFailure(call: Call<MoviesSeatResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(call: Call<MoviesSeatResponse>, response: Response<MoviesSeatResponse>) {
                mBasicProgressDialog?.dismiss()
                Log.v("seattag", "" + response.code())
                if (response.isSuccessful) {
                    val listMovie = response.body()?.response
                    // Every level (response, getMovieSeatLayoutResponse, its result and seatRows)
                    // is checked for emptiness before the extraction below relies on it. If any is
                    // empty, the grid stays as it was and no message is shown.
                    if (!listMovie.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieSeatLayoutResponse.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieSeatLayoutResponse?.elementAtOrNull(0)
                                    ?.getMovieSeatLayoutResult.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieSeatLayoutResponse?.elementAtOrNull(0)
                                    ?.getMovieSeatLayoutResult?.elementAtOrNull(0)?.seatRows.isNullOrEmpty()
                    ) {
                        // Takes movieSeatRow from the first entry at each level and casts it to
                        // ArrayList so it can be stored in movieSeatList.
                        movieSeatList = response.body()?.response?.elementAtOrNull(0)
                                ?.getMovieSeatLayoutResponse?.elementAtOrNull(0)?.getMovieSeatLayoutResult!!.elementAtOrNull(
                                0
                        )?.seatRows!!.elementAtOrNull(0)?.movieSeatRow as ArrayList<MovieSeatRowItem>

                        addSeat(movieSeatList)
                    }
                } else {
                    showToast(getString(R.string.something_wrong))

                }
            }

        })
    }


    /**
     * Asks the server to hold one seat. A seat's new state appears only once the reply's layout is
     * redrawn, because nothing local is changed beforehand.
     */
    private fun holdSeat(seatCategory: String?, seatId: String?) {
        mBasicProgressDialog?.show()
        val parameterFop: HashMap<String, String> = HashMap()
        parameterFop["apikey"] = getString(R.string.api_key)
        parameterFop["access-token"] = UserSingleton.getInstance().user.myToken
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["MovieId"] = movieId?:""
        parameter["ProcessId"] = processId?:""
        parameter["ShowId"] = showId?:""
        parameter["SeatCategory"] = seatCategory?:""
        parameter["SeatId"] = seatId?:""


        mAPIService.holdMovieSeatList("/api/v2/services/movies/seat/book", parameterFop, parameter).enqueue(object : Callback<MovieSeatHoldResponse> {
            override fun onFailure(call: Call<MovieSeatHoldResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(call: Call<MovieSeatHoldResponse>, response: Response<MovieSeatHoldResponse>) {
                mBasicProgressDialog?.dismiss()
                Log.v("seattag", "" + response.code())
                if (response.isSuccessful) {
                    val listMovie = response.body()?.response
                    // Every nested level down to code is checked before the comparison. If any
                    // level is empty, the callback ends after dismissing the dialog, with no
                    // message.
                    if (!listMovie.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                    ?.getMovieNowShowingResult.isNullOrEmpty() && !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                    ?.getMovieNowShowingResult?.elementAtOrNull(0)?.code.isNullOrEmpty()
                    ) {
                        // A redraw happens only when the first code entry equals the string 000.
                        // Any other code shows the first server message, if one is present.
                        if (response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.code?.elementAtOrNull(0) == "000") {

                            // Even with code 000, an empty seatRows leaves the current grid and
                            // selection unchanged.
                            if (!response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                            ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.seatRows.isNullOrEmpty()) {
                                movieSeatList = response.body()?.response?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResponse?.elementAtOrNull(0)?.getMovieNowShowingResult!!.elementAtOrNull(
                                        0
                                )?.seatRows!!.elementAtOrNull(0)?.movieSeatRow as ArrayList<MovieSeatRowItem>

                                addSeat(movieSeatList)
                            }

                        } else {
                            if (!response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                            ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.message.isNullOrEmpty()) {
                                showToast(response.body()?.response?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResponse?.elementAtOrNull(0)?.getMovieNowShowingResult!!.elementAtOrNull(0)?.message?.elementAtOrNull(0))

                            }

                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong))

                }
            }

        })
    }


    /**
     * Shows a two-button confirm dialog with the server message. The cancel callback dismisses it
     * and opens BankListActivity, while the ok callback only dismisses. The button texts are set
     * after the listener is attached.
     */
    private fun insufficentBalanceMessage(message: String) {
        val dialog = NotifyDialog.startConfirm(
                activity, getString(R.string.app_name),
                message
        )
        dialog.setTwoButtonListener(object : NotifyDialog.TwoButtonDialogListener {
            override fun onCancelClicked(from: NotifyDialog) {
                from.dismiss()
                val intent = Intent(activity, BankListActivity::class.java)
                startActivity(intent)
            }

            override fun onOkClicked(from: NotifyDialog) {
                from.dismiss()
            }

        })
        dialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.CANCEL_CAPITAL))
    }

    /**
     * Works like holdSeat to give a seat back: it uses the same parameters, nested checks, 000
     * code test and redraw, but calls the release endpoint.
     */
    private fun releaseSeat(seatCategory: String?, seatId: String?) {
        mBasicProgressDialog?.show()
        val parameterFop: HashMap<String, String> = HashMap()
        parameterFop["apikey"] = getString(R.string.api_key)
        parameterFop["access-token"] = UserSingleton.getInstance().user.myToken
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["MovieId"] = movieId ?: ""
        parameter["ProcessId"] = processId ?: ""
        parameter["ShowId"] = showId ?: ""
        parameter["SeatCategory"] = seatCategory ?: ""
        parameter["SeatId"] = seatId ?: ""


        mAPIService.releaseMovieSeatList("/api/v2/services/movies/seat/release", parameterFop, parameter).enqueue(object : Callback<MovieSeatReleaseResponse> {
            override fun onFailure(call: Call<MovieSeatReleaseResponse>, t: Throwable) {
                mBasicProgressDialog?.dismiss()
                showToast(getString(R.string.something_wrong))
            }

            override fun onResponse(call: Call<MovieSeatReleaseResponse>, response: Response<MovieSeatReleaseResponse>) {
                mBasicProgressDialog?.dismiss()
                Log.v("seattag", "" + response.code())
                if (response.isSuccessful) {
                    val listMovie = response.body()?.response
                    if (!listMovie.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse.isNullOrEmpty() &&
                            !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                    ?.getMovieNowShowingResult.isNullOrEmpty() && !response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                    ?.getMovieNowShowingResult?.elementAtOrNull(0)?.code.isNullOrEmpty()
                    ) {
                        if (response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.code?.elementAtOrNull(0) == "000") {
                            if (!response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                            ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.seatRows.isNullOrEmpty()) {
                                movieSeatList = response.body()?.response?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResponse?.elementAtOrNull(0)?.getMovieNowShowingResult!!.elementAtOrNull(
                                        0
                                )?.seatRows!!.elementAtOrNull(0)?.movieSeatRow as ArrayList<MovieSeatRowItem>

                                addSeat(movieSeatList)
                            }

                        } else {
                            if (!response.body()?.response?.elementAtOrNull(0)?.getMovieNowShowingResponse?.elementAtOrNull(0)
                                            ?.getMovieNowShowingResult!!.elementAtOrNull(0)?.message.isNullOrEmpty()) {
                                showToast(response.body()?.response?.elementAtOrNull(0)
                                        ?.getMovieNowShowingResponse?.elementAtOrNull(0)?.getMovieNowShowingResult!!.elementAtOrNull(0)?.message?.elementAtOrNull(0))

                            }

                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong))

                }
            }

        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_seat_selection)
        // The progress dialog is created before any request starts, because each request calls
        // show on it.
        mBasicProgressDialog = BasicProgressDialog(this).also {
            it.setTitle("seat")
        }
        binding.toolbar8.setNavigationOnClickListener {
            onBackPressed()
        }
        // The launching screen must supply these extras under these keys. Any that are absent stay
        // null and are sent as empty strings.
        processId = intent.getStringExtra("processId")
        movieId = intent.getStringExtra("movieId")
        showId = intent.getStringExtra("showId")
        showTime = intent.getStringExtra("showTime")
        showDate = intent.getStringExtra("showDate")
        // The promo layout starts with the initial total of 0.0. addSeat later passes the real
        // total through setData, and the chosen code is kept in promoCode for the payment.
        promoCodeUi = LayoutPromoCodeUi(this, binding.promoLayout)
        promoCodeUi.onPromoClicked(amountToPay.toString(), object : PromoCodeListener {
            override fun getPromoCode(promoCode: String?) {
                this@MovieSeatSelectionActivity.promoCode = promoCode ?: ""
            }

        }, "MOVIE")
        // The first layout fetch starts here. Until it returns, the grid and seatSelected are
        // empty, so confirming only shows the prompt.
        getShowTimesList()

        binding.confirmSeat.setOnClickListener {
            // The check uses the last drawn layout, so a hold still waiting for its reply does not
            // count as a selected seat.
            if (seatSelected.isNotEmpty()) {
                // Fingerprint is offered only when enabled in preferences and on API 23 or later.
                // Otherwise the wallet PIN dialog opens directly.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(this,
                            object : AuthincateAppDialog.OnChangePasswordListener {
                                // Cancelling the fingerprint step falls back to the PIN check
                                // instead of aborting. Cancelling that PIN dialog finishes the
                                // whole activity.
                                override fun onCancel(dialog: Dialog?) {
                                    WalletPinDialog.startDialog(
                                            this@MovieSeatSelectionActivity,
                                            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                            object : WalletPinDialog.OnDialogListener {
                                                override fun onCancel(dialog: Dialog?) {
                                                    finish()
                                                }

                                                override fun onChange(dialog: Dialog?) {
                                                    // isProcess stops a repeated confirmation from
                                                    // sending a second payment while the first is still
                                                    // pending.
                                                    if (!isProcess) {
                                                        confirmSeatAndPay()
                                                    }
                                                }

                                            })
                                }

                                override fun onChange(dialog: Dialog?) {
                                    if (!isProcess) {
                                        confirmSeatAndPay()
                                    }
                                }
                            })
                } else {
                    WalletPinDialog.startDialog(
                            this,
                            WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                            object : WalletPinDialog.OnDialogListener {
                                // Cancelling the PIN check closes the screen without setting a
                                // result here.
                                override fun onCancel(dialog: Dialog?) {
                                    finish()
                                }

                                override fun onChange(dialog: Dialog?) {
                                    if (!isProcess) {
                                        confirmSeatAndPay()
                                    }
                                }

                            })
                }
            } else {
                // The message is a literal here, unlike the other messages in this class, which
                // come from string resources.
                showToast("Select at least one seat to proceed.")
            }


        }


    }
}
