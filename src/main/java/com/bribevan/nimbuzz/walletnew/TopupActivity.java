/*
 * Runs a mobile and landline top-up form. A number that is typed, picked from contacts or taken
 * from the user's profile is classified by length and prefix after a half-second pause; this sets
 * the operator label and builds a matching amount spinner or text field in paymentOptionView. On
 * Proceed, checkValidation maps the label to a service short name and looks up its id in the
 * service list, then calculateRewards asks the server for the reward before opening the
 * confirmation screen with wallet or bank details. onCreate starts the bank and service list
 * requests before building views, and their results fill bankArrayList, servicesArrayList and
 * bankId for the form to read later. A sliding panel lists saved payments, reloaded on each resume
 * and on pull to refresh, where a tap refills the form and a swipe deletes the entry on the
 * server.
 */
package com.bribevan.nimbuzz.walletnew;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.databinding.ActivityTopupBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.rewards.RewardsResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter;
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SavePaymentAdapter.SavePaymentClick so that taps on saved-payment rows come back
 * through onItemClickListner, which copies the saved number and amount into the form.
 */
public class TopupActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {
    /**
     * Intent extra key under which startActivity stores the service type passed by the caller.
     */
    public static final String SERVICE_TYPE = "SERVICE_TYPE";
    /**
     * Intent extra key for the wallet balance text, read in onCreate and shown as is in the
     * toolbar's wallet amount view.
     */
    public static final String BALANCE = "balance";
    ImageView btnShow;
    SlidingUpPanelLayout slidingUpPanelLayout;
    /**
     * Tracks whether the panel is anchored open; both the btnShow click handler and the panel
     * state listener write it, so it follows drags as well as button taps.
     */
    boolean isSlidedUp = false;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    SavePaymentAdapter savedPaymentWalletAdapter;
    Spinner BankOption;
    /**
     * The amount text field most recently built by the number watcher for NCELL, NTC PREPAID or
     * NTC POSTPAID; it stays null until one of those operators has been detected.
     */
    EditText amountEditText;
    Button btnProceed;
    /**
     * Rows of the saved-payment list, given to the adapter in initView; getSavedPayment and
     * deletePayment change this list in place and then call notifyDataSetChanged, and the swipe
     * delete reads it by row position.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<>();
    /**
     * The amount spinner most recently built by the number watcher; a later spinner replaces it,
     * and it stays null until a spinner-based operator has been detected.
     */
    Spinner amountSpinner;
    Spinner PaymentOption;
    ImageView selfContact;
    Spinner landLineOption;
    /**
     * Debounce delay in milliseconds between the last edit of the number and operator detection.
     */
    int timeDelayed = 500;
    TextView cashBackAmountData;
    LinearLayout paymentOptionView;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * The label text doubles as the operator key: checkValidation compares it to exact strings
     * such as "NCELL" or "LANDLINE", so an empty or changed label makes Proceed do nothing.
     */
    TextView networkType;
    LinearLayout paymentEntryView;
    TextView transactionType;
    TextView transactionAmountData;
    TextView payableAmountData;
    private ActivityTopupBinding binding;
    ProgressBar progressBar;
    TextView fetchingBill;
    /**
     * Banks other than the wallet entry, in server order; the bank spinner is built from their
     * names, and checkValidation matches the selected name back to an entry here to get the bank
     * id.
     */
    ArrayList<Bank> bankArrayList;
    private SwipeRefreshLayout swipeLayout;
    RadioButton bankPay;
    RadioButton walletPay;
    /**
     * Id of the entry with bank code "WALLET_KKWALLET", set by getBankList and sent with wallet
     * payments; it stays null until that response succeeds.
     */
    String bankId;
    EditText mobilenumber;
    String availableBalance = "";
    /**
     * The bank spinner view currently added to paymentEntryView, kept so that checking Bank again
     * removes the old view before adding a new one.
     */
    View bankView = null;
    /**
     * Spinner positions index straight into these arrays, so order matters: for example, position
     * 4 in fixed_100_5000 gives "500" and position 4 in fixed_20_1000 gives "500" as well.
     */
    String[] fixed_100_5000 = {"100","150","200","300","500","1000","1500","2000","2500","3000","4000","5000"};
    String[] fixed_20_1000 = {"20","50","100","200","500","1000"};
    String[] payOption = {"Wallet", "Bank"};
    String[] landlineOption = {"PSTN Landline", "ADSL Volumebase", "ADSL Unlimited"};
    /**
     * Amount for spinner-based operators, landline and saved-payment taps; spinner listeners
     * overwrite it, and checkValidation sends it for SMART CELL, the CDMA types and LANDLINE.
     */
    String amount = "0";
    String payThrough = "wallet";
    String landlineType = "PSTN Landline";
    ArrayList<Service> servicesArrayList;
    /**
     * Main-thread handler whose pending callbacks are cancelled on each edit, so operator
     * detection runs only after typing stops.
     */
    private Handler handlerForSearchTyping = new Handler();
    ImageView ivPickContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topup);
        View view = binding.getRoot();
        setContentView(view);
        bankArrayList = new ArrayList<>();
        servicesArrayList = new ArrayList<>();
        availableBalance = getIntent().getStringExtra(BALANCE);
        // Both list requests run asynchronously, and their callbacks arrive on the main thread
        // after onCreate returns, so initView has already created every view by the time they run.
        getBankList();
        getServiceList();
        initView();
    }

    /**
     * Field initializers run when the object is constructed, before onCreate, so the service is
     * ready for getBankList and getServiceList even though it is declared below them.
     */
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 5 comes from the contact permission dialog and reopens the contact picker once
        // permission is granted; code 6 fills the number field with the device's own line number.
        switch (requestCode) {
            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestContacts();
                }
                break;
            case 6:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tMgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
                    // The negated conjunction lets the read go ahead unless all three of READ_SMS,
                    // READ_PHONE_NUMBERS and READ_PHONE_STATE are denied, so a single granted
                    // permission is enough.
                    if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {
                        String phoneNumber = tMgr.getLine1Number();
                        // Drops the four-character "+977" prefix, so a value of "+977" followed by
                        // ten digits becomes those ten digits, which the number watcher then
                        // classifies as a mobile number.
                        if (phoneNumber != null && phoneNumber.startsWith("+977")) {
                            phoneNumber = phoneNumber.substring(4, phoneNumber.length());
                        }
                        mobilenumber.setText(phoneNumber);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void promoCodeUtils() {
        amountEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (amountEditText.getText().toString().length() > 0) {

                }
            }
        });
    }

    /**
     * Starts this screen with the service type and balance extras; the balance becomes the
     * toolbar's wallet amount text in initView.
     */
    public static void startActivity(Activity activity, String type, String balance) {
        Intent i = new Intent(activity, TopupActivity.class);
        i.putExtra(SERVICE_TYPE, type);
        i.putExtra(BALANCE, balance);
        activity.startActivity(i);
    }


    /**
     * Shows the progress views, posts the service id and amount with the API key and user token,
     * and on success opens TopUpConfirmPaymentActivity. The isWallet flag and bankId travel
     * through unchanged; the last two arguments are always "" and "0.00" from this screen.
     */
    public void calculateRewards(String serviceId, String service, String amount, Boolean isWallet, String bankId) {
        progressBar.setVisibility(View.VISIBLE);
        fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.calculateRewards("/api/v1/rewards/calculate", headers, serviceId, amount).enqueue(new Callback<RewardsResponse>() {
            @Override
            public void onFailure(Call<RewardsResponse> call, Throwable t) {
                progressBar.setVisibility(View.INVISIBLE);
                fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<RewardsResponse> call, Response<RewardsResponse> response) {
                progressBar.setVisibility(View.INVISIBLE);
                fetchingBill.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    // Appending "" turns the server's reward value into the text passed to the
                    // confirmation screen.
                    String earningCash = response.body().getData().getEarningRewards() + "";
                    // The label and number are read when the response arrives, not when the
                    // request was sent, so they reflect the form at that moment.
                    String shortCode = networkType.getText().toString();
                    String phoneNumber = mobilenumber.getText().toString().trim();
                    TopUpConfirmPaymentActivity.startActivity(TopupActivity.this, phoneNumber, serviceId, service, amount, bankId, shortCode, earningCash, isWallet, "", "0.00");
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Maps the operator label to a service short name (NCELL, SMART_CELL, NT_PREPAID_GSM,
     * NT_POSTPAID_GSM, NT_PREPAID_CDMA, NT_POSTPAID_CDMA or one of three landline names), then
     * calls calculateRewards with a bank id for bank payment or with bankId for wallet payment.
     * Text-field operators send the typed text and the others send the amount field.
     */
    public void checkValidation() {
        // Both stay "" when servicesArrayList has no matching short name, for example when
        // getServiceList has not answered yet, and are then sent as empty values.
        String serviceId = "";
        String service = "";
        // The label must be exactly "NCELL"; any other text, including "", falls through every
        // branch and nothing is sent.
        if (networkType.getText().toString().equals("NCELL")) {
            if (amountEditText.getText().toString().trim().length() > 0) {

            } else {
                amountEditText.setError("please enter amount.");
                return;
            }

            // The typed amount must be above 19 and at most 5000, so "20" and "5000" pass while
            // "19.5" and "5000.01" are rejected. Text that is not a number is rejected as
            // well.
            if (isAmountInRange(amountEditText.getText().toString().trim())) {

            } else {
                amountEditText.setError("Enter amount 20 to 5000.");
                return;
            }

            // For bank payment, the selected bank name is matched against bankArrayList and each
            // bank with that name triggers its own request with that bank's id and isWallet false;
            // the method returns here even if no name matched.
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    // BankOption is read only while Bank is checked, which is when the bank
                    // spinner has been built.
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {

                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("NCELL")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                                mainServiceName = service;
                            }
                        }
                        calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), false, bankArrayList.get(j).get_id());
                    }
                }
                return;
            }

            // The loop does not break, so when several services share a short name, the last one
            // in the list supplies the id.
            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("NCELL")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            // Wallet payment sends isWallet true with bankId, the wallet entry's id from
            // getBankList.
            calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), true, bankId);

        } else if (networkType.getText().toString().equals("SMART CELL")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("SMART_CELL")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }
                        // Sends the spinner-chosen amount field, not the text field, for this
                        // operator.
                        calculateRewards(serviceId, service, amount, false, bankArrayList.get(j).get_id());

                    }
                }

                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("SMART_CELL")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            calculateRewards(serviceId, service, amount, true, bankId);
        } else if (networkType.getText().toString().equals("NTC PREPAID")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("NT_PREPAID_GSM")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }
                        calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), false, bankArrayList.get(j).get_id());
                    }
                }
                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("NT_PREPAID_GSM")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();

                }
            }
            // For wallet payment the typed amount is checked after the service lookup: empty text
            // sets "Enter amount" on the field, and an out-of-range value sets the 20 to 5000
            // message.
            if (amountEditText.getText().toString().trim().length() > 0) {

            } else {
                amountEditText.setError("Enter amount");
                return;
            }

            if (isAmountInRange(amountEditText.getText().toString().trim())) {

            } else {
                amountEditText.setError("Enter amount 20 to 5000.");
                return;
            }
            calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), true, bankId);
        } else if (networkType.getText().toString().equals("NTC POSTPAID")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("NT_POSTPAID_GSM")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }

                        if (amountEditText.getText().toString().trim().length() > 0) {
                            if (isAmountInRange(amountEditText.getText().toString().trim())) {
                                calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), false, bankArrayList.get(j).get_id());
                            } else {
                                amountEditText.setError("Enter amount 20 to 5000.");
                            }
                        } else {
                            amountEditText.setError("Enter amount");
                        }

                    }
                }
                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("NT_POSTPAID_GSM")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            // The wallet path for NTC POSTPAID requires only non-empty text before sending it.
            if (amountEditText.getText().toString().trim().length() > 0) {

            } else {
                amountEditText.setError("Enter amount 20 to 5000.");
                return;
            }
            calculateRewards(serviceId, service, amountEditText.getText().toString().trim(), true, bankId);
        } else if (networkType.getText().toString().equals("NTC PREPAID CDMA")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("NT_PREPAID_CDMA")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }
                        calculateRewards(serviceId, service, amount, false, bankArrayList.get(j).get_id());
                    }
                }

                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("NT_PREPAID_CDMA")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            calculateRewards(serviceId, service, amount, true, bankId);
        } else if (networkType.getText().toString().equals("NTC POSTPAID CDMA")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            if (servicesArrayList.get(i).getShortName().equals("NT_POSTPAID_CDMA")) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }
                        calculateRewards(serviceId, service, amount, false, bankArrayList.get(j).get_id());
                    }
                }

                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (servicesArrayList.get(i).getShortName().equals("NT_POSTPAID_CDMA")) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            calculateRewards(serviceId, service, amount, true, bankId);
        } else if (networkType.getText().toString().equals("LANDLINE")) {
            if (bankPay.isChecked()) {
                for (int j = 0; j < bankArrayList.size(); j++) {
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(j).getBankName())) {
                        for (int i = 0; i < servicesArrayList.size(); i++) {
                            // The chained conditional maps "PSTN Landline" to NT_PSTN_LANDLINE,
                            // "ADSL Volumebase" to NT_ADSL_VOLUMEBASE and "ADSL Unlimited" to
                            // NT_ADSL_UNLIMITED; any other option text matches no service.
                            if (landLineOption.getSelectedItem().toString().equals("PSTN Landline") ? servicesArrayList.get(i).getShortName().equals("NT_PSTN_LANDLINE") : landLineOption.getSelectedItem().toString().equals("ADSL Volumebase") ? servicesArrayList.get(i).getShortName().equals("NT_ADSL_VOLUMEBASE") : landLineOption.getSelectedItem().toString().equals("ADSL Unlimited") ? servicesArrayList.get(i).getShortName().equals("NT_ADSL_UNLIMITED") : false) {
                                serviceId = servicesArrayList.get(i).get_id();
                                service = servicesArrayList.get(i).getShortName();
                            }
                        }
                        calculateRewards(serviceId, service, amount, false, bankArrayList.get(j).get_id());
                    }
                }
                return;
            }

            for (int i = 0; i < servicesArrayList.size(); i++) {
                if (landLineOption.getSelectedItem().toString().equals("PSTN Landline") ? servicesArrayList.get(i).getShortName().equals("NT_PSTN_LANDLINE") : landLineOption.getSelectedItem().toString().equals("ADSL Volumebase") ? servicesArrayList.get(i).getShortName().equals("NT_ADSL_VOLUMEBASE") : landLineOption.getSelectedItem().toString().equals("ADSL Unlimited") ? servicesArrayList.get(i).getShortName().equals("NT_ADSL_UNLIMITED") : false) {
                    serviceId = servicesArrayList.get(i).get_id();
                    service = servicesArrayList.get(i).getShortName();
                }
            }
            calculateRewards(serviceId, service, amount, true, bankId);
        }
    }

    /**
     * Parses with Double.parseDouble and accepts values strictly above 19 and at most 5000.
     * "19.5", "20" and "1e3" (1000) return true, while "19" and "5000.01" return false.
     * Unparseable text returns false through the caught NumberFormatException, and "NaN" fails
     * both comparisons.
     */
    private boolean isAmountInRange(String text) {
        try {
            double value = Double.parseDouble(text);
            return value > 19 && value <= 5000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String mainServiceName;

    /**
     * Fetches banks with the API key and user token. A failed call is ignored, which leaves
     * bankArrayList as it was (empty at start), so checking Bank then shows the "not available"
     * toast.
     */
    public void getBankList() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getBankList("/api/v1/banks", headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("jordan", response.code() + "," + new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // Cleared before refilling so that a repeated call does not duplicate banks;
                    // if the data or bank list is null, the list stays empty.
                    bankArrayList.clear();
                    if (response.body().getData() != null && response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // Only the entry with bank code "WALLET_KKWALLET" is kept out of the
                            // bank choices; its id becomes bankId for wallet payments.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET"))
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            else {
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Loads one page of saved payments. The loading view is shown only for page 1 and only when
     * the call did not come from pull to refresh, which has its own spinner.
     */
    public void getSavedPayment(int page) {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The page number goes to the server as text; onResume and pull to refresh both ask for
        // page 1.
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, page + "").enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("acmejordan", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                Log.v("acmejordan", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        // Clearing here drops old rows when a refresh succeeds; the clear in the
                        // non-null branch below also covers loads that did not come from a
                        // refresh.
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        savedItemArrayList.clear();
                        List<SavedItem> savedItems = new ArrayList<>(response.body().getData().getData());
                        if (savedItems.size() > 0) {
                            for (int j = 0; j < savedItems.size(); j++) {
                                // Only saved items whose service category equals this fixed id
                                // become rows, and each of their transactions becomes its own row
                                // paired with that service.
                                if (savedItems.get(j).getService().getServiceCategory().equals("5d3ee073e42e165794cf88b1")) {
                                    for (TransactionsItem item : savedItems.get(j).getTransactions()) {
                                        savedItemArrayList.add(new SavePaymentModel(item, savedItems.get(j).getService()));
                                    }
                                }
                            }
                        }
                        // initData notifies the adapter, so an empty response also clears the
                        // shown rows.
                        initData();
                    } else {
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }
        });
    }

    /**
     * Fills servicesArrayList with every service the server returns. On failure, or when services
     * is null, the list keeps its old contents, which checkValidation then searches by short name.
     */
    public void getServiceList() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getServiceList("/api/v1/services", headers).enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {
                if (response.isSuccessful()) {
                    servicesArrayList.clear();
                    if (response.body().getData().getServices() != null) {
                        servicesArrayList.addAll(response.body().getData().getServices());
                    }
                }

            }
        });
    }
    public void handleTransactionView(String phoneNumber, String networkType, String transactAmount, String payAmount) {
    }

    /**
     * Deletes the saved payment at the favorites URL built from its transaction id while a
     * blocking progress dialog is shown. The row at the captured position is removed only when the
     * response succeeds and carries code 1; any other code closes the dialog without a message.
     */
    public void deletePayment(String id, int position) {
        mBasicProgressDialog.show();
        String url = "/api/v1/favorites/" + id;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.deletePaymentTopUp(url, headers).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {
                        // Removal is by the position captured when the swipe button was tapped,
                        // and the adapter is then told that the whole list changed.
                        savedItemArrayList.remove(position);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }
        });
    }

    /**
     * Refreshes the rows from the current saved payments, including when there are none.
     */
    public void initData() {
        savedPaymentWalletAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the toolbar, the sliding saved-payment panel, the list with refresh and swipe delete,
     * and the form views with their listeners. It runs once from onCreate after the list requests
     * have started; onResume relies on progressBar and fetchingBill being set here.
     */
    public void initView() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Topup");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = findViewById(R.id.btnShow);
        // A rotation of 180 marks the collapsed state and 0 marks the anchored state; the click
        // and state listeners keep the rotation in step with isSlidedUp.
        btnShow.setRotation(180);
        // The anchored panel opens to 70 percent of its sliding range, which is the state a tap on
        // btnShow requests.
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSlidedUp) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        });
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Any state other than ANCHORED, including fully expanded, counts as closed, so
                // the next tap on btnShow anchors the panel.
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets this activity both as its context and as its row click listener.
        savedPaymentWalletAdapter = new SavePaymentAdapter(this, this);
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches only while the refresh spinner is showing; page 1 replaces the rows, and
                // with no network an error is shown instead.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Gives every list row a red Delete underlay button; its click turns the row position into
        // a transaction id and hands both to deletePayment.
        new SwipeHelper(this, recyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                Log.v("jordanDEl", savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                // The transaction item's id is the one appended to the favorites
                                // delete URL.
                                String transactionId = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                deletePayment(transactionId, pos);
                            }
                        }
                ));
            }
        };
        ivPickContact = (ImageView) findViewById(R.id.ivSelectContact);
        selfContact = (ImageView) findViewById(R.id.ivSelectContactSelf);
        mobilenumber = (EditText) findViewById(R.id.mobilenumber);
        paymentEntryView = (LinearLayout) findViewById(R.id.paymentEntryView);
        paymentOptionView = (LinearLayout) findViewById(R.id.paymentOptionView);
        networkType = findViewById(R.id.networkType);
        transactionType = findViewById(R.id.transactionType);
        transactionAmountData = findViewById(R.id.transactionAmountData);
        cashBackAmountData = findViewById(R.id.cashBackAmountData);
        payableAmountData = findViewById(R.id.payableAmountData);
        progressBar = findViewById(R.id.progressBar);
        fetchingBill = findViewById(R.id.fetchingBill);
        btnProceed = findViewById(R.id.btnProceed);
        // paymentEntryView starts empty and later holds only the bank spinner, or nothing after
        // the number watcher clears it.
        paymentEntryView.removeAllViews();


        walletPay = findViewById(R.id.walletPay);
        bankPay = findViewById(R.id.bankPay);

        walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        // Checking Bank builds a spinner of bank names from bankArrayList; unchecking does
        // nothing, so the last bank spinner stays on screen.
        bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Runs only on the checked transition; if the bank list has not loaded or is
                // empty, a toast is shown and no spinner is built.
                if (b) {
                    if (bankArrayList.size() > 0) {
                        String items[] = new String[bankArrayList.size()];
                        for (int i = 0; i < bankArrayList.size(); i++) {
                            items[i] = bankArrayList.get(i).getBankName();
                        }
                        if (bankView != null) {
                            paymentEntryView.removeView(bankView);
                        }
                        bankView = GeneralUtil.getSpinnerView(TopupActivity.this, "Bank Option", "", items);
                        // Each check replaces the previous bank spinner in paymentEntryView, and
                        // BankOption always points to the most recently created spinner.
                        paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();

                    } else {
                        showToast("Pay through bank is not available now.");
                    }
                }
            }
        });

        // Classifies the number once typing pauses: 9 characters starting with "0" mean a
        // landline, and 10 characters are matched by their first three digits to a mobile
        // operator.
        mobilenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Detect the operator from the number's prefix once typing pauses
                handlerForSearchTyping.removeCallbacksAndMessages(null);
                // Earlier pending runs were just removed, so typing ten digits quickly runs
                // detection once, 500 ms after the last key.
                handlerForSearchTyping.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The length check uses the raw text while the prefix checks use trimmed
                        // text, so spaces count toward the 9 or 10 characters.
                        if (mobilenumber.getText().toString().length() == 9) {
                            if (mobilenumber.getText().toString().trim().startsWith("0")) {
                                networkType.setText("LANDLINE");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Payment Type", "", landlineOption));
                                // Payment Type options come from landlineOption, so the selected
                                // text is always one of the three names checkValidation maps to
                                // services.
                                landLineOption = GeneralUtil.getSpinner();

                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_100_5000));
                                // Landline amounts come from fixed_100_5000, stored as text in the
                                // amount field as the selection changes.
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_100_5000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        // With nothing selected the amount falls back to the first
                                        // entry of the list.
                                        amount = fixed_100_5000[0];
                                    }
                                });
                            } else {
                                // A 9-character number not starting with "0" clears
                                // paymentEntryView, which removes any bank spinner, and hides the
                                // label; paymentOptionView keeps its widgets.
                                paymentEntryView.removeAllViews();
                                networkType.setText("");
                                networkType.setVisibility(View.GONE);
                            }

                        } else if (mobilenumber.getText().toString().length() == 10) {
                            networkType.setText("");
                            networkType.setVisibility(View.GONE);
                            paymentOptionView.removeAllViews();
                            // Each matching branch clears paymentOptionView before adding its own
                            // amount widget, so only one amount input is ever shown at a time. An
                            // unknown prefix is left with no widgets and no operator label.
                            if (mobilenumber.getText().toString().trim().startsWith("984") || mobilenumber.getText().toString().trim().startsWith("986")) {
                                // Prefixes "984" and "986" are NTC PREPAID, which uses a typed
                                // amount checked by isAmountInRange.
                                networkType.setText("NTC PREPAID");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 20 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                            }

                            // Prefix "985" is NTC POSTPAID, which also uses a typed amount field.
                            if (mobilenumber.getText().toString().trim().startsWith("985")) {
                                networkType.setText("NTC POSTPAID");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 10 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                            }

                            // Prefix "974" is NTC PREPAID CDMA with amounts from fixed_20_1000.
                            if (mobilenumber.getText().toString().trim().startsWith("974")) {
                                networkType.setText("NTC PREPAID CDMA");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_20_1000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_20_1000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_20_1000[0];
                                    }
                                });

                            }
                            // Prefixes "975" and "976" are NTC POSTPAID CDMA with amounts from
                            // fixed_100_5000.
                            if (mobilenumber.getText().toString().trim().startsWith("975") || mobilenumber.getText().toString().trim().startsWith("976")) {
                                networkType.setText("NTC POSTPAID CDMA");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_100_5000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_100_5000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_100_5000[0];
                                    }
                                });
                            }
                            // Prefixes "980", "981", "982" and "970" are NCELL, which uses a typed
                            // amount field that checkValidation checks for empty text and range.
                            if (mobilenumber.getText().toString().trim().startsWith("980") || mobilenumber.getText().toString().trim().startsWith("981") || mobilenumber.getText().toString().trim().startsWith("982") || mobilenumber.getText().toString().trim().startsWith("970")) {
                                networkType.setText("NCELL");
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getEditTextView(TopupActivity.this, "Amount (Rs.)", "Enter Rs. 10 to Rs. 5000"));
                                amountEditText = GeneralUtil.getEditText();
                                networkType.setVisibility(View.VISIBLE);
                            }
                            // Prefixes "961", "962" and "988" are SMART CELL with amounts from
                            // fixed_20_1000.
                            if (mobilenumber.getText().toString().trim().startsWith("961") || mobilenumber.getText().toString().trim().startsWith("962") || mobilenumber.getText().toString().trim().startsWith("988")) {
                                networkType.setText("SMART CELL");
                                networkType.setVisibility(View.VISIBLE);
                                paymentOptionView.removeAllViews();
                                paymentOptionView.addView(GeneralUtil.getSpinnerView(TopupActivity.this, "Amount (Rs.)", "", fixed_20_1000));
                                amountSpinner = GeneralUtil.getSpinner();
                                amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        amount = fixed_20_1000[position];
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                        amount = fixed_20_1000[0];
                                    }
                                });
                            }

                        } else {
                            // Lengths other than 9 or 10 clear and hide the operator label, so
                            // checkValidation matches none of its branches and does nothing when
                            // Proceed is tapped.
                            paymentEntryView.removeAllViews();
                            networkType.setText("");
                            networkType.setVisibility(View.GONE);
                        }
                    }
                }, timeDelayed);
            }
        });

        // Opens the contact picker directly once READ_CONTACTS is granted; otherwise it first
        // shows an explanation dialog whose accept button requests the permission.
        ivPickContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.contact_permission_title), getString(R.string.contact_permission_content));
                    dialog.setButtonsText(getString(R.string.NOT_NOW_CAPITAL), getString(R.string.ACCEPT_CAPITAL));
                    dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(NotifyDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onOkClicked(NotifyDialog dialog) {
                            // Request code 5 routes the grant back to onRequestPermissionsResult,
                            // which then opens the picker.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 5);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    requestContacts();
                }
            }
        });
        // Fills the number from the logged-in user's profile, dropping a leading "+977"; a null
        // profile number is set as is.
        selfContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = UserSingleton.getInstance().getUser().phoneNumber;
                if (phoneNumber != null && phoneNumber.startsWith("+977")) {
                    phoneNumber = phoneNumber.substring(4, phoneNumber.length());
                }
                // Setting the text fires the number watcher, so operator detection and amount
                // widgets follow just as for typed input.
                mobilenumber.setText(phoneNumber);
            }
        });
        // Proceed does all checking and submission through checkValidation; this listener adds no
        // checks of its own.
        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });
    }

    /**
     * Request code 8 is what onActivityResult checks before handing the result to contactPicked.
     */
    public void requestContacts() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 8);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            contactPicked(data);
        }
    }

    /**
     * Reads the picked contact's lookup key, streams its vCard, and takes the first phone number
     * from VCardParser. Any exception during this goes to the catch block, which closes the cursor
     * and shows the contact error dialog.
     */
    private void contactPicked(Intent data) {
        Uri contactUri = data.getData();
        Cursor cursor = this.getContentResolver().query(contactUri, null, null, null, null);
        try {
            int nameIdx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

            // An empty cursor means nothing usable was picked and shows the same error dialog as a
            // failure.
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(nameIdx);
                String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                AssetFileDescriptor fd = this.getContentResolver().openAssetFileDescriptor(uri, "r");
                FileInputStream fis = fd.createInputStream();
                byte[] buf = Utils.readBytes(fis);

                // The vCard bytes are decoded with the platform default charset before parsing.
                String vcard = new String(buf);

                // The parser returns name, first phone and first email at indexes 0, 1 and 2, with
                // the no_name string as the fallback name.
                String[] vCardData = VCardParser.getNameAndFirstPhoneAndFirstEmail(vcard, getString(R.string.no_name));

                String name = vCardData[0];
                String number = vCardData[1];
                String email = vCardData[2];

                // Only hyphens are removed: "984-123-4567" becomes "9841234567" (10 characters)
                // and is accepted, while "984 123 4567" keeps its spaces, has 12 characters, and
                // is rejected below.
                String phoneNumber = number.replaceAll("(-)", "");

                // A "+977" number is set after dropping the prefix, without the 9-or-10 length
                // check used below.
                if (phoneNumber.startsWith("+977")) {
                    phoneNumber = phoneNumber.substring(4, phoneNumber.length());
                    mobilenumber.setText(phoneNumber);
                } else {
                    // Only 9 or 10 characters can be classified by the number watcher, so other
                    // lengths set an error on the field instead.
                    if (phoneNumber.length() == 10 || phoneNumber.length() == 9) {
                        mobilenumber.setText(phoneNumber);
                    } else {
                        mobilenumber.setError("Invalid number");
                    }
                }
            } else {
                NotifyDialog.startInfo(this.getActivity(), this.getString(R.string.contact_error_title), this.getString(R.string.contact_error_select));
            }
            // The cursor is closed on the normal path here and in the catch block on the failure
            // path.
            cursor.close();
        } catch (Exception e) {
            cursor.close();
            NotifyDialog.startInfo(this.getActivity(), this.getString(R.string.contact_error_title), this.getString(R.string.contact_error_select));
        }
    }

    /**
     * Runs after onCreate and each time the screen returns, for example from the confirmation
     * screen, so the progress views are hidden and saved payments are reloaded from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progressBar.setVisibility(View.INVISIBLE);
        fetchingBill.setVisibility(View.INVISIBLE);
        getSavedPayment(1);
    }

    /**
     * Fills the number from the saved transaction, which fires the 500 ms number watcher and
     * rebuilds the amount widgets. Amounts are therefore applied after a 1000 ms delay so that
     * they reach the new field or spinner. The panel is collapsed at the end so the form shows.
     */
    @Override
    public void onItemClickListner(SavePaymentModel model) {
        // Prefers the phoneNumber field and falls back to number; if both are null the number
        // field is left unchanged.
        if (model.getTransactionsItem().getAdditionalInfo().getPhoneNumber() != null) {
            mobilenumber.setText(model.getTransactionsItem().getAdditionalInfo().getPhoneNumber());
        } else if (model.getTransactionsItem().getAdditionalInfo().getNumber() != null) {
            mobilenumber.setText(model.getTransactionsItem().getAdditionalInfo().getNumber());
        }
        // The saved amount becomes text here and is later matched exactly against spinner entries,
        // so only values such as "500" that equal a list entry select anything.
        amount = model.getTransactionsItem().getAmount() + "";
        int i = 0;
        // The checks use the widget present at tap time, while the delayed runnables read
        // amountEditText and amountSpinner when they run, which is after the watcher has replaced
        // them.
        if (paymentOptionView != null && model.getService().getShortName().equals("NT_PREPAID_GSM")) {
            paymentOptionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    amountEditText.setText(amount);
                }
            }, 1000l);
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_PSTN_LANDLINE")) {
            // Searches the list for the saved amount; for example, "1000" matches index 5 of
            // fixed_100_5000, and that index is selected after one second.
            for (i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    // pointer is a field because anonymous runnables can only capture effectively
                    // final locals; each runnable reads the value pointer holds when it runs, not
                    // when it was posted.
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);

                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_ADSL_VOLUMEBASE")) {
            for (i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);

                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_ADSL_UNLIMITED")) {
            for (i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);
                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_PREPAID_CDMA")) {
            for (i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);

                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_POSTPAID_CDMA")) {
            for (i = 0; i < fixed_100_5000.length; i++) {
                if (amount.equals(fixed_100_5000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);
                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("NT_POSTPAID_GSM")) {
            for (i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    // This case posts to the spinner's own queue with no delay instead of the
                    // one-second delay used in the other cases, and it searches fixed_20_1000.
                    amountSpinner.post(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    });
                }
            }
        } else if (amountSpinner != null && model.getService().getShortName().equals("SMART_CELL")) {
            for (i = 0; i < fixed_20_1000.length; i++) {
                if (amount.equals(fixed_20_1000[i])) {
                    pointer = i;
                    paymentOptionView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            amountSpinner.setSelection(pointer);
                        }
                    }, 1000l);
                }
            }
        } else if (paymentOptionView != null && model.getService().getShortName().equals("NCELL")) {
            // NCELL, like NT_PREPAID_GSM, writes the saved amount into the typed amount field
            // after one second.
            paymentOptionView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    amountEditText.setText(amount);
                }
            }, 1000l);
        }

        // Collapsing fires the panel state listener, which sets the arrow rotation and isSlidedUp
        // back to the closed state.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Index of the spinner entry to select, written in onItemClickListner just before each delayed
     * runnable is posted.
     */
    int pointer = 0;
}
