/*
 * Drives the last step of a bus seat booking: it collects passenger details, confirms the user's
 * identity, and then pays either from the wallet or through a bank web page before a booking
 * timeout runs out. onCreate rebuilds the trip and booking status from JSON intent extras, fills
 * the boarding point spinner, starts loading banks in the background and starts the countdown. The
 * Done button runs checkValidation, which opens a fingerprint or PIN dialog; on success
 * getBillDetail posts the passenger info and, only if the server answers code 1, chains to
 * confirmPayment (wallet) or getBankListUrl (bank). The bank list, bankId, trip and
 * bookingStatusResponse are fields shared across these asynchronous callbacks.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.BusSewaBookinglLayoutBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.booking.BookingStatusResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.payment.BusSewaPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.Trip;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.TripResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.OfficeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that pays for a held bus ticket; every request sends the apikey string resource and the
 * current user's token as headers.
 */
public class BusSewaPaymentActivity extends BaseActivity {

    BusSewaBookinglLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;

    Spinner PaymentOption, BankOption;

    /**
     * Set in the constructor, so it is ready before onCreate issues any request.
     */
    private APIServicePay mAPIService;
    /**
     * Static reference to whichever activity last called startActivity; finishActivity reads it
     * later to close that caller.
     */
    public static Activity callerActivity = null;
    public static final String BALANCE = "balance";
    ArrayList<Bank> bankArrayList;
    /**
     * Default service id; it is the value checkValidation passes to getBillDetail and so ends up
     * in the payment request body.
     */
    String serviceId = "5e5f63d76851f94bd86c7fcb";
    String categoryId;
    String seat;
    long totalCost;
    /**
     * isWallet is not read by the payment chain, which uses getBillDetail's own parameter of the
     * same name; isProcess is true only while confirmPayment's request is in flight.
     */
    Boolean isWallet = true, isProcess = false;

    ArrayList<OfficeCode> officeCodes;
    String availableBalance = "";
    /**
     * Default bank id for wallet payments; getBankList replaces it with the id of the wallet entry
     * in the server's bank list once that list arrives.
     */
    String bankId = "5d2339b2d20b9035803aa604";
    String payThrough = "wallet";
    /**
     * Labels for the Payment Option spinner; the spinner listener indexes this array by position,
     * so its order must match the spinner items.
     */
    String[] payOption = {"Wallet"};
    View bankView = null;
    Trip trip = null;
    BookingStatusResponse bookingStatusResponse = null;

    public BusSewaPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * Closes the stored caller only when it is a TopupActivity; any other caller, or null, is left
     * alone.
     */
    public static void finishActivity() {
        if (callerActivity instanceof TopupActivity) {
            callerActivity.finish();
        }
    }

    /**
     * Only a BaseActivity caller actually starts the screen; other activities are stored in
     * callerActivity but nothing is launched.
     */
    public static void startActivity(final Activity activity, String serviceProviderId, final String availableBalance) {

        // Stored even when the caller is not a BaseActivity, so finishActivity can still see it.
        callerActivity = activity;
        Intent intent = new Intent(activity, BusSewaPaymentActivity.class);

        if (activity instanceof BaseActivity) {
            intent.putExtra("serviceId", serviceProviderId);
            intent.putExtra("balance", availableBalance);
            activity.startActivity(intent);
        }
    }

    /**
     * Remaining booking time in milliseconds; static, so one value is shared by all instances and
     * overwritten on every tick.
     */
    static long milliSec;

    CountDownTimer countDownTimer;
    /**
     * Full timeout in milliseconds, used as the progress bar maximum so the bar drains from full
     * to empty.
     */
    long orgTime;
    int sec;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bus_sewa_bookingl_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<Bank>();
        officeCodes = new ArrayList<OfficeCode>();

        Intent getStartingData = getIntent();
        // onCreate needs the serialized booking response to build the screen; without it only a
        // toast is shown and no views, requests or timer are set up.
        if (getStartingData != null && getStartingData.hasExtra("bookingResponse")) {

            Gson gson = new Gson();
            availableBalance = getIntent().getStringExtra(BALANCE);
            categoryId = getStartingData.getStringExtra("categoryId");

            seat = getStartingData.getStringExtra("seat");
            // A missing totalCost extra yields 0, which is then shown and sent as the amount.
            totalCost = getStartingData.getLongExtra("totalCost", 0);
            String tripData = getIntent().getStringExtra("trip");
            String bookingDetailsData = getIntent().getStringExtra("bookingResponse");

            // Both objects are parsed from JSON strings put into the intent by the launching
            // screen.
            trip = gson.fromJson(tripData, Trip.class);
            bookingStatusResponse = gson.fromJson(bookingDetailsData, BookingStatusResponse.class);

            initViews();
            // Asynchronous; bankArrayList stays empty until the response arrives, so the bank
            // option shows a toast if picked earlier.
            getBankList();
            getOfficeCode();
            // The server timeout is in seconds and is turned into milliseconds, e.g. "600" becomes
            // 600000; a non-numeric value makes Long.parseLong throw and the screen fails to open.
            milliSec = Long.parseLong(bookingStatusResponse.getData().getTimeOut()) * 1000;
            orgTime = Long.parseLong(bookingStatusResponse.getData().getTimeOut()) * 1000;
            countDown();
        } else {
            showToast("Service not available now please try after some time.");
        }

    }

    /**
     * Loop index for checkValidation, kept as a field because the anonymous dialog callbacks there
     * read it.
     */
    int i = 0;

    /**
     * Checks fields in a fixed order (name, email present, email format, phone) and marks only the
     * first failing field with an error; when all pass it asks for fingerprint or PIN before any
     * network call.
     */
    public void checkValidation() {
        if (binding.EditTextName.getText().toString().trim().length() > 0) {
            if (binding.EditTextEmail.getText().toString().trim().length() > 0) {
                if (GeneralUtil.isEmailValid(binding.EditTextEmail.getText().toString())) {
                    if (binding.EditTextPhone.getText().toString().length() > 0) {
                        // Bank payment: the chosen spinner label is matched against bank names to
                        // find the bank whose id is sent.
                        if (PaymentOption.getSelectedItem().toString().equals("Bank")) {
                            for (i = 0; i < bankArrayList.size(); i++) {
                                if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                    String boardingPoint = binding.spinnerBoardingPoint.getSelectedItem().toString();

                                    // Fingerprint is offered only if the user enabled it and the
                                    // device runs Android 6.0 or later; otherwise the PIN dialog
                                    // is used directly.
                                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        AuthincateAppV28Dialog.startDialog(BusSewaPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                // Cancelling the fingerprint prompt falls back to
                                                // the wallet PIN check instead of aborting.
                                                WalletPinDialog.startDialog(BusSewaPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                                    @Override
                                                    public void onCancel(Dialog dialog) {
                                                        // Cancelling the PIN closes the payment screen,
                                                        // giving up the held booking.
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onChange(Dialog dialog) {
                                                        getBillDetail(serviceId, false, bankArrayList.get(i).get_id());
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                getBillDetail(serviceId, false, bankArrayList.get(i).get_id());
                                            }
                                        });
                                    } else {
                                        WalletPinDialog.startDialog(BusSewaPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                finish();
                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                getBillDetail(serviceId, false, bankArrayList.get(i).get_id());
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            // Wallet payment: passes the bankId field as it is when the dialog
                            // succeeds, so it carries the wallet id if getBankList has finished by
                            // then.
                            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AuthincateAppV28Dialog.startDialog(BusSewaPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        WalletPinDialog.startDialog(BusSewaPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                finish();
                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                getBillDetail(serviceId, true, bankId);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        getBillDetail(serviceId, true, bankId);
                                    }
                                });
                            } else {
                                WalletPinDialog.startDialog(BusSewaPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        getBillDetail(serviceId, true, bankId);
                                    }
                                });
                            }
                        }
                    } else {
                        binding.EditTextPhone.setError("please enter Phone No.");
                    }
                } else {
                    binding.EditTextEmail.setError("Enter your valid Email address.");
                }
            } else {
                binding.EditTextEmail.setError("Enter your email address.");
            }
        } else {
            binding.EditTextName.setError("Enter your Full Name.");
        }
    }

    /**
     * Pays from the wallet for the held ticket; on success it shows the server's message and
     * closes the screen, on any failure it relabels Done as "Try Again".
     */
    public void confirmPayment(String serviceId, long amount, String bankId) {

        isProcess = true;

        mBasicProgressDialog.show();
        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> bodyRequest = new HashMap<>();
        bodyRequest.put("tripsId", trip.getId());
        bodyRequest.put("ticketSrlNo", bookingStatusResponse.getData().getTicketSrlNo());
        bodyRequest.put("servicesId", serviceId);
        // The amount is sent as a string of whole rupees, e.g. 1500 becomes "1500".
        bodyRequest.put("amount", "" + amount);
        bodyRequest.put("bank", bankId);
        mAPIService.confirPaymentBusSewa("/api/v1/services/bussewa/payment", head, bodyRequest).enqueue(new Callback<BusSewaPaymentResponse>() {
            @Override
            public void onResponse(Call<BusSewaPaymentResponse> call, Response<BusSewaPaymentResponse> response) {

                isProcess = false;
                mBasicProgressDialog.dismiss();
                Log.v("debug_trace", response.code() + "");

                // Any 2xx status counts as paid; the body's data message is shown as the
                // confirmation.
                if (response.isSuccessful()) {
                    showToast(response.body().getData().getMessage() + "");
                    finish();
                } else {
                    showToast(getString(R.string.something_wrong));
                    // Only the label changes; tapping the button again reruns checkValidation and
                    // resends passenger info before paying.
                    binding.btnDone.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<BusSewaPaymentResponse> call, Throwable t) {
                Log.v("debug_trace", t.getMessage() + "");
                isProcess = false;
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnDone.setText("Try Again");

            }
        });


    }

    /**
     * Counts down from milliSec, ticking every millisecond (the platform delivers ticks no faster
     * than it can), and ends the screen when the time runs out.
     */
    void countDown() {
        countDownTimer = new CountDownTimer(milliSec, 1) {

            public void onTick(long millisUntilFinished) {
                milliSec = millisUntilFinished;
                // E.g. 299500 ms left: toMinutes gives 4 and toSeconds gives 299, minus 240 for
                // the 4 minutes, so it shows "4 min, 59 sec".
                binding.tvRemainingTime.setText("" + String.format("%d min, %d sec", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                // Both values are cast to int; millisecond timeouts well under Integer.MAX_VALUE
                // fit without loss.
                binding.quizCountDown.setMax((int) orgTime);
                binding.quizCountDown.setProgress((int) ((millisUntilFinished )));

            }

            // Timeout expiry closes the screen whatever step the payment is at.
            public void onFinish() {
                showToast("Booking time is up please try again.");
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from updating views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the banks for the Bank Option spinner; failures are ignored, leaving the list empty
     * and bankId at its default.
     */
    public void getBankList() {
        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getBankList("/api/v1/banks", head).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("debug_trace", response.code() + "," + "/api/v1/banks");
                if (response.isSuccessful()) {
                    // Cleared first so a repeated response does not duplicate entries.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // The wallet entry is kept out of the selectable banks.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
                                // the wallet entry only supplies the id used for wallet payments
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Starts a bank payment: posts to the same payment path as confirmPayment, and on success
     * opens the returned URL in WebViewActivity to finish paying there.
     */
    public void getBankListUrl(String serviceId, long amount, String bankId) {
        HashMap<String, String> head = new HashMap<>();
        HashMap<String, String> bodyRequest = new HashMap<>();
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        head.put("apikey", getString(R.string.api_key));
        bodyRequest.put("tripsId", trip.getId());
        bodyRequest.put("ticketSrlNo", bookingStatusResponse.getData().getTicketSrlNo());
        bodyRequest.put("servicesId", serviceId);
        bodyRequest.put("amount", "" + amount);
        bodyRequest.put("bank", bankId);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/services/bussewa/payment", head, bodyRequest).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {

                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    WebViewActivity.startActivity(BusSewaPaymentActivity.this, response.body().getData().getApiurl());

                } else {
                    // Non-2xx replies and network failures both just relabel the button; no toast
                    // is shown here.
                    binding.btnDone.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnDone.setText("Try Again");


            }
        });
    }

    /**
     * Sends passenger details for the held ticket, then continues to payment; the isWallet
     * parameter chooses wallet payment or the bank web flow, and totalCost is used as the amount.
     */
    public void getBillDetail(String serviceId, Boolean isWallet, String bankId) {
        mBasicProgressDialog.show();
        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> bodyRequest = new HashMap<>();
        bodyRequest.put("tripsId", trip.getId());
        bodyRequest.put("ticketSrlNo", bookingStatusResponse.getData().getTicketSrlNo());
        bodyRequest.put("inputType", "1");
        bodyRequest.put("name", binding.EditTextName.getText().toString().trim());
        bodyRequest.put("contactNumber", binding.EditTextPhone.getText().toString().trim());
        bodyRequest.put("email", binding.EditTextEmail.getText().toString().trim());
        // The boarding point sent is the visible label from the spinner filled by getOfficeCode.
        bodyRequest.put("boardingPoint", binding.spinnerBoardingPoint.getSelectedItem().toString());


        Log.v("debug_trace", serviceId + "," + bankId);

        mAPIService.confirmBooking("/api/v1/services/bussewa/booking/passengerInfo", head, bodyRequest).enqueue(new Callback<TripResponse>() {
            @Override
            public void onResponse(Call<TripResponse> call, Response<TripResponse> response) {
                Log.v("booking_trace", response.code() + "");

                mBasicProgressDialog.dismiss();


                if (response.isSuccessful()) {
                    // A 2xx reply is not enough; the body's code must equal 1, checked null-safely
                    // before unboxing.
                    if (response.body() != null && response.body().getCode() != null && response.body().getCode() == 1) {

                        if (isWallet) {
                            confirmPayment(serviceId, totalCost, bankId);
                        } else {
                            getBankListUrl(serviceId, totalCost, bankId);
                        }
                    } else {
                        // Non-1 codes show the server's message and stop; no payment is started.
                        showToast(response.body().getData().getMessage());

                    }
                } else {
                    showToast(getString(R.string.something_wrong));

                }


            }

            @Override
            public void onFailure(Call<TripResponse> call, Throwable t) {
                Log.v("booking_trace", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));


            }
        });
    }

    /**
     * Fills the boarding point spinner straight from the booking response's boarding points;
     * nothing is fetched from the network.
     */
    public void getOfficeCode() {
        ArrayAdapter dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, bookingStatusResponse.getData().getBoardingPoints());
        binding.spinnerBoardingPoint.setAdapter(dataAdapter);


    }

    /**
     * Sets up the toolbar, seat and cost labels, the payment option spinner and the Done button;
     * must run after the intent extras are read because it displays them.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Bus Sewa Payment");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        setMenuLikeBack();

        binding.selectedSeat.setText(seat);
        binding.totalCost.setText("Rs. " + totalCost);
        binding.paymentEntryView.addView(GeneralUtil.getSpinnerView(this, "Payment Option", "", payOption));
        // Taken right after getSpinnerView builds the view, so it refers to the spinner inside
        // that view.
        PaymentOption = GeneralUtil.getSpinner();


        PaymentOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Picking "Bank" builds a second spinner of bank names from bankArrayList and
                // appends it to the payment area.
                if (payOption[position].equals("Bank")) {
                    if (bankArrayList.size() > 0) {
                        String[] bank = new String[bankArrayList.size()];
                        for (int i = 0; i < bankArrayList.size(); i++) {
                            bank[i] = bankArrayList.get(i).getBankName();
                        }
                        bankView = GeneralUtil.getSpinnerView(BusSewaPaymentActivity.this, "Bank Option", "", bank);
                        binding.paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();

                    } else {
                        showToast("Pay through bank is not available now.");
                    }

                } else {
                    // Switching away from Bank removes the bank spinner; clearing bankView keeps a
                    // later selection from removing it twice.
                    if (bankView != null) {
                        binding.paymentEntryView.removeView(bankView);
                        bankView = null;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // payThrough falls back to the first option's label when nothing is selected.
                payThrough = payOption[0];
            }
        });

        binding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and all requests run only when a network is available; otherwise only
                // a toast is shown.
                if (isNetworkAvailable()) {
                    checkValidation();
                } else {
                    showToast("Please check your internet connection.");
                }
            }
        });


    }

}
