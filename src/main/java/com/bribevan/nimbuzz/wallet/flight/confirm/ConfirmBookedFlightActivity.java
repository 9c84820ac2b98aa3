/*
 * Shows a confirmation screen for a booked flight and submits its payment. It reads the chosen
 * flight legs from intent extras, sums their amounts and commissions, and fills the contact fields
 * from enterprise preferences. It then builds one passenger form list for adults and one for
 * children. A tap on confirm runs a fixed order: validate contact fields, clear and refill the
 * passenger lists from the form rows, and compare their sizes with the expected counts. After that
 * it shows a deduction dialog, authenticates by fingerprint or PIN, and posts the payment request.
 * The passenger lists are shared state: every cancel or unsuccessful path calls clearLists so the
 * next attempt starts from empty lists.
 */
package com.bribevan.nimbuzz.wallet.flight.confirm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityConfirmBookedFlightBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Preferences;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GsonUtils;
import com.bribevan.nimbuzz.wallet.flight.confirm.adapter.AdultDetailAdapter;
import com.bribevan.nimbuzz.wallet.flight.confirm.adapter.ChildDetailAdapter;
import com.bribevan.nimbuzz.wallet.flight.confirm.model.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Inbound;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Outbound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmBookedFlightActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.adult_recycler_view)
    RecyclerView adultRecyclerView;

    @BindView(R.id.child_recycler_view)
    RecyclerView childRecyclerView;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.child_linear)
    LinearLayout childLinear;

    @BindView(R.id.contactFullName)
    TextView contactFullName;

    @BindView(R.id.contactNumber)
    TextView contactNumber;

    @BindView(R.id.contactEmail)
    TextView contactEmail;

    private ActivityConfirmBookedFlightBinding binding;

    private LayoutPromoCodeUi promoCodeUi;
    /**
     * Set only by the promo UI callback, so it stays null until a code is applied; org.json drops
     * a key whose value is null, so no promoCode field is sent until then.
     */
    private String promoCode;

    private String nationality, outBoundFlightId;

    /**
     * Totals for the whole booking; in a round trip each is the sum of both legs, otherwise the
     * outbound leg alone.
     */
    private Double amount, commission;
    private String currency;
    private int flightMode;

    /**
     * Expected passenger counts, overwritten in onCreate from the outbound leg; the confirm step
     * compares the filled lists against them.
     */
    private int adult = 1, child = 0;
    /**
     * Null until the first fill pass; each fill method then points these at the matching ArrayList
     * fields, so both names refer to the same list afterwards.
     */
    private List<AdultPassenger> adultPassengers = null;
    private List<ChildPassenger> childPassengers = null;

    private ArrayList<AdultPassenger> adultPassengersArrayList = new ArrayList<>();
    private ArrayList<ChildPassenger> childPassengersArrayList = new ArrayList<>();

    private Outbound outboundItem = null;
    private Inbound inboundItem = null;
    private String userID;
    /**
     * Stays "0" unless flightMode is 2 and an inbound leg is parsed, so one-way bookings send "0"
     * as the inbound id.
     */
    String inBoundFlightId = "0";
    String serviceId = "";
    String availableBalance = "0";

    String fromCodeName = "";
    String toCodeName = "";

    String accountNumber;
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();
    BasicProgressDialog mBasicProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_booked_flight);
        // ButterKnife.bind runs after this call, so the @BindView fields refer to the views of the
        // content view set here, the same hierarchy the binding holds.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_booked_flight);
        ButterKnife.bind(this);
        promoCodeUi = new LayoutPromoCodeUi(this, binding.promoLayout);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mBasicProgressDialog = new BasicProgressDialog(this);

        // Bundle.getInt returns 0 when the key is missing, so an absent mode falls through to the
        // one-way branch below.
        flightMode = getIntent().getExtras().getInt("flight_mode");
        fromCodeName = getIntent().getExtras().getString("flight_code_from");
        toCodeName = getIntent().getExtras().getString("flight_code_to");

        Intent intent = getIntent();
        if (intent != null) {
            // categoryId becomes servicesId in the payment body.
            serviceId = intent.getStringExtra("categoryId");
            availableBalance = getIntent().getStringExtra("balance");
        }

        // 2 = round trip with an inbound flight
        if (flightMode == 2) {

            String outbound_flight = getIntent().getStringExtra("outbound_flight");
            String inbound_flight = getIntent().getStringExtra("inbound_flight");
            outboundItem = GsonUtils.toObject(outbound_flight, Outbound.class);
            inboundItem = GsonUtils.toObject(inbound_flight, Inbound.class);
            inBoundFlightId = inboundItem.getFlightId();
            // Both legs contribute, e.g. an outbound total of 120.0 and an inbound total of 95.5
            // give amount 215.5; commission is summed the same way.
            amount = outboundItem.getTotalAmount() + inboundItem.getTotalAmount();
            commission = outboundItem.getTotalCommission() + inboundItem.getTotalCommission();

        } else {
            String outbound_flight = getIntent().getStringExtra("outbound_flight");
            // Every mode other than 2 is handled as one-way, with only the outbound leg parsed.
            outboundItem = GsonUtils.toObject(outbound_flight, Outbound.class);
            amount = outboundItem.getTotalAmount();
            commission = outboundItem.getTotalCommission();
            inboundItem = null;
        }

        // Passenger counts, currency and nationality are taken from the outbound leg only, even in
        // a round trip.
        adult = outboundItem.getAdult();
        child = outboundItem.getChild();
        outBoundFlightId = outboundItem.getFlightId();
        currency = outboundItem.getCurrency();
        nationality = outboundItem.getNationality();

        Log.d("AdultChild F", child + ", " + adult);

        Preferences enterpriseSharedPreferences = BribevanApp.getEnterpriseSharedPreferences();
        // These preference values feed the request and the prefilled contact fields; the number
        // and email shown here are later read back from the views, so user edits win.
        userID = enterpriseSharedPreferences.getCustomString("UserId");
        accountNumber = enterpriseSharedPreferences.getCustomString("LinkedAccountNo");
        String mobile = enterpriseSharedPreferences.getCustomString("UserName");
        String email = enterpriseSharedPreferences.getCustomString("Email");
        String name = enterpriseSharedPreferences.getCustomString("FirstName");

        contactFullName.setText(name);
        contactEmail.setText(email);
        contactNumber.setText(mobile);

        //init promo code ui
        promoCodeUi.onPromoClicked(amount.toString(), code -> {
            // The callback stores the applied code; the promo UI receives the base amount as text,
            // e.g. "215.5", and exposes its own adjusted total later through getMyTotalAmount.
            promoCode = code;
        }, "FLIGHT");

        LogCS.e("Hello world: ", " name " + name + " email " + email + " mobile " + mobile);
        //hides child layout
        if (child == 0) {
            // With no children the section is hidden, but the child recycler is still set up below
            // with a count of 0, so the child list fills empty and matches child == 0.
            childLinear.setVisibility(View.GONE);
            childPassengersArrayList = new ArrayList<>();
            Log.d("CHILD_LIST", "" + childPassengers);
        }

        // The adapters are built after adult and child are known, since each adapter receives the
        // count it is given at construction.
        setAdultRecyclerView();
        setChildRecyclerView();
        clickConfirmButton();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void authenticatePin(String userId, String action, String token, String accountNo, String outboundFlightId, String inboundFlightId,
                                 String contactPerson, String contactEmail, String contactNo, String adult, String child, String nationality,
                                 String currency, Double amount, Double totalCommission, List<AdultPassenger> adultPassengers, List<ChildPassenger> childPassengers) {
        // The fingerprint dialog is used only when the preference enables it and the device runs
        // Android M or later; otherwise the PIN dialog is the sole route.
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {

                @Override
                public void onCancel(@NonNull Dialog dialog) {
                    // Cancelling the fingerprint dialog does not abort; it falls back to the PIN
                    // dialog, which has its own cancel and success paths.
                    WalletPinDialog.startDialog(ConfirmBookedFlightActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(@NonNull Dialog dialog) {
                            // Clearing here means a later confirm tap refills the lists from the
                            // form instead of appending to stale entries.
                            clearLists();
                            dialog.dismiss();
                        }

                        @Override
                        public void onChange(@NonNull Dialog dialog) {

                            // Here contactEmail is the String parameter, which shadows the
                            // TextView field. The inbound id and account number are read from the
                            // activity fields rather than from this method's parameters.
                            confirmFlight(userId, "101", "", accountNumber, outboundFlightId, inBoundFlightId,
                                    contactFullName.getText().toString(), contactEmail, contactNumber.getText().toString(), String.valueOf(adult),
                                    String.valueOf(child), nationality, currency, amount, totalCommission, adultPassengers, childPassengers);
                        }
                    });
                }

                @Override
                public void onChange(@NonNull Dialog dialog) {
                    confirmFlight(userId, "101", "", accountNumber, outboundFlightId, inBoundFlightId,
                            contactFullName.getText().toString(), contactEmail, contactNumber.getText().toString(), String.valueOf(adult),
                            String.valueOf(child), nationality, currency, amount, totalCommission, adultPassengers, childPassengers);
                }
            });

        } else {
            WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(@NonNull Dialog dialog) {
                    clearLists();
                    dialog.dismiss();
                }

                @Override
                public void onChange(@NonNull Dialog dialog) {
                    confirmFlight(userId, "101", "", accountNumber, outboundFlightId, inBoundFlightId,
                            contactFullName.getText().toString(), contactEmail, contactNumber.getText().toString(), String.valueOf(adult),
                            String.valueOf(child), nationality, currency, amount, totalCommission, adultPassengers, childPassengers);
                }
            });
        }
    }

    /**
     * Does nothing until both lists are non-null, i.e. until both fill methods have run once.
     * Example: on the first tap, a blank row in the adult form calls this while childPassengers is
     * still null, so earlier valid adult rows stay in the list.
     */
    final void clearLists() {
        if (adultPassengers != null && childPassengers != null) {
            adultPassengersArrayList.clear();
            childPassengersArrayList.clear();
            adultPassengers.clear();
            childPassengers.clear();
        }
    }

    private void clickConfirmButton() {

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogCS.e("hello world", "clicked");
                if (onValidContactDetails()) {

                    // Refilling without clearing would append to the previous attempt, e.g. two
                    // taps with 2 adults would leave 4 entries and fail the size check.
                    clearLists();
                    fillAllFormAdult(adultRecyclerView);
                    fillAllFormChild(childRecyclerView);

                    // Both lists are non-null here because the two fill calls just assigned them.
                    LogCS.e("Hello world", "adultPassengers : " + adultPassengers.size());
                    LogCS.e("Hello world", "adult: " + adult);
                    LogCS.e("Hello world", "childPassengers : " + childPassengers.size());
                    LogCS.e("Hello world", "child: " + child);

                    // The confirm step goes ahead only when each list holds exactly the expected
                    // number of passengers. A blank row leaves the list short, and this stops the
                    // flow without showing a dialog.
                    if (adultPassengers.size() == adult && childPassengers.size() == child) {

                        double amountToShow = 0;

                        try {
                            // The promo total takes precedence when it parses to a non-zero value.
                            // Zero, a null value or unparsable text falls back to amount, e.g.
                            // "180.00" shows 180.0 while "0" shows the base amount.
                            amountToShow = Double.parseDouble(promoCodeUi.getMyTotalAmount());
                            if (amountToShow == 0) {
                                amountToShow = amount;
                            }
                        } catch (Exception e) {
                            amountToShow = amount;
                        }

                        LogCS.e("hello world", "amount to show: " + amountToShow);


                        // The dialog shows amountToShow, but the request still sends the base
                        // amount; any discount reaches the server only through promoCode.
                        BasicDialog oneButtonDialog =
                                BasicDialog.startTwoButtonDialog(getActivity(),
                                "Nimbuzz",
                                String.format(Locale.getDefault(), "%s %s will be deducted from you wallet",
                                        currency,
                                        amountToShow));
                        oneButtonDialog.setButtonsText(getString(R.string.cancel), getString(R.string.confirm));

                        oneButtonDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(@NonNull BasicDialog dialog) {
                                dialog.dismiss();
                                // Cancelling empties the lists so the next tap rebuilds them from
                                // the current form rows.
                                clearLists();
                            }

                            @Override
                            public void onOkClicked(@NonNull BasicDialog dialog) {
                                dialog.dismiss();
                                // The two calls differ only in the child count string, empty when
                                // there are no children. confirmFlight sends list sizes rather
                                // than these strings, so both branches produce the same Adult and
                                // Child values.
                                if (child != 0) {
                                    authenticatePin(userID, "101", "", accountNumber, outBoundFlightId, inBoundFlightId,
                                            contactFullName.getText().toString(), contactEmail.getText().toString(), contactNumber.getText().toString(), String.valueOf(adult),
                                            String.valueOf(child), nationality, currency, amount, commission, adultPassengers, childPassengers);
                                } else {
                                    authenticatePin(userID, "101", "", accountNumber, outBoundFlightId, inBoundFlightId,
                                            contactFullName.getText().toString(), contactEmail.getText().toString(), contactNumber.getText().toString(), String.valueOf(adult),
                                            "", nationality, currency, amount, commission, adultPassengers, childPassengers);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    final void confirmFlight(String userId, String action, String token, String accountNo, String outboundFlightId, String inboundFlightId,
                             String contactPerson, String contactEmail, String contactNo, String adult, String child, String nationality,
                             String currency, Double amount, Double totalCommission, List<AdultPassenger> adultPassengers, List<ChildPassenger> childPassengers) {

        // The progress dialog is dismissed in both the failure and the response callbacks.
        mBasicProgressDialog.show();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getResources().getString(R.string.api_key));
        // Requires a logged-in user in UserSingleton; the token authenticates the payment call.
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        JSONObject jsonObject = new JSONObject();
        JsonObject gsonObject = new JsonObject();
        JsonParser jsonParser = new JsonParser();
        Gson gson = new Gson();
        try {
            jsonObject.put("servicesId", serviceId);
            jsonObject.put("OutboundFlightId", outboundFlightId);
            jsonObject.put("InboundFlightId", inboundFlightId);
            jsonObject.put("ContactPerson", contactPerson);
            jsonObject.put("ContactEmail", contactEmail);
            jsonObject.put("ContactNo", contactNo);
            // Counts come from the list sizes, which equal adult and child because the click
            // handler proceeds only on an exact match.
            jsonObject.put("Adult", adultPassengers.size());
            jsonObject.put("Child", childPassengers.size());
            jsonObject.put("Nationality", nationality);
            jsonObject.put("Currency", currency);
            jsonObject.put("PartnerTxnId", "");
            jsonObject.put("amount", amount);
            jsonObject.put("promoCode", promoCode);
            // The PIN sent is the passcode stored in preferences, not text typed into a dialog;
            // the dialogs act only as a gate before this call.
            jsonObject.put("pin",
                    BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());


            JSONArray adultListJsonArray = new JSONArray();
            JSONArray childListJsonArray = new JSONArray();
            JSONObject adultJson = null;
            JSONObject childJson = null;

            // Each passenger becomes an object with FirstName, LastName and Title, where Title is
            // the text selected in the row's spinner.
            for (AdultPassenger adultPassenger : adultPassengers) {

                adultJson = new JSONObject();
                adultJson.put("FirstName", adultPassenger.getFirstName());
                adultJson.put("LastName", adultPassenger.getLastName());
                adultJson.put("Title", adultPassenger.getTitle());
                adultListJsonArray.put(adultJson);
            }
            for (ChildPassenger childPassenger : childPassengers) {
                childJson = new JSONObject();

                childJson.put("FirstName", childPassenger.getFirstName());
                childJson.put("LastName", childPassenger.getLastName());
                childJson.put("Title", childPassenger.getTitle());
                childListJsonArray.put(childJson);
            }

            jsonObject.put("AdultPassengers", adultListJsonArray);
            jsonObject.put("ChildPassengers", childListJsonArray);

        } catch (JSONException e) {
            // A JSONException is only logged; the request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }

        // The org.json object is turned into text and parsed back into a Gson tree because the
        // Retrofit service method takes a Gson JsonObject body.
        gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        // Retrofit on Android delivers these callbacks on the main thread, so they can touch
        // dialogs and toasts directly.
        apiServicePay.flightPayment("/api/v4/domestic_flight/payment", headers, gsonObject)
                .enqueue(new Callback<ConfirmPaymentResponse>() {
                    @Override
                    public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                        // A network or conversion failure leaves the screen open with cleared
                        // lists so the user can retry.
                        mBasicProgressDialog.dismiss();
                        clearLists();
                        Log.d(TAG, "onFailure: " + t);
                        showToast(getString(R.string.something_wrong));
                    }

                    @Override
                    public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                        Log.v("jdoe", response.code() + "," + "/api/v4/domestic_flight/payment");
                        mBasicProgressDialog.dismiss();
                        // Only a 2xx reply whose status is 1 counts as success; it shows the
                        // server message and closes the screen.
                        if (response.isSuccessful() && response.body().getStatus() == 1) {
                            showToast(response.body().getMessage());
                            finish();
                        } else if (response.isSuccessful() && response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                            clearLists();
                        } else {
                            // Non-2xx responses usually have a null body, so the generic message
                            // is shown. The lists are cleared in this branch as well.
                            showToast(response.body() != null ? response.body().getMessage() : getString(R.string.something_wrong));
                            clearLists();
                        }
                    }
                });
    }

    /**
     * Reads passenger data from the row views currently attached to the RecyclerView, since
     * getChildCount counts attached children only. Each valid row appends one entry; a blank row
     * marks its field and adds nothing, so the list falls short of the expected count.
     */
    private void fillAllFormAdult(RecyclerView listView) {
        EditText fname, lname;
        Spinner gen;
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = listView.getChildAt(i);

            fname = view.findViewById(R.id.firstName);
            lname = view.findViewById(R.id.lastName);
            gen = view.findViewById(R.id.titleSpinner);

            // The spinner must have a selection, since its text becomes the passenger title.
            String gender = gen.getSelectedItem().toString();
            String firstName = fname.getText().toString();
            String lastName = lname.getText().toString();

            // A name made only of spaces counts as blank because of the trim. The first name is
            // checked before the last name, so a row shows at most one error at a time.
            if (firstName.trim().length() == 0) {
                fname.setError("Please Enter First Name");
                fname = view.findViewById(R.id.firstName);
                clearLists();
            } else if (lastName.trim().length() == 0) {
                lname.setError("Please Enter Last Name");
                lname = view.findViewById(R.id.lastName);
                clearLists();
            } else {
                // The constructor takes the title first, then the first and last names.
                AdultPassenger adultPassenger = new AdultPassenger(gender, firstName, lastName);
                adultPassengersArrayList.add(adultPassenger);
            }

        }

        // After this assignment adultPassengers and adultPassengersArrayList are the same list, so
        // clearing one clears the other.
        adultPassengers = adultPassengersArrayList;
    }

    /**
     * Same pass as the adult form, applied to the child rows; with a count of 0 it leaves an empty
     * list.
     */
    private void fillAllFormChild(RecyclerView listView) {
        EditText fname, lname;
        Spinner gen;
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = listView.getChildAt(i);

            fname = view.findViewById(R.id.firstName);
            lname = view.findViewById(R.id.lastName);
            gen = view.findViewById(R.id.titleSpinner);
            String gender = gen.getSelectedItem().toString();
            String firstName = fname.getText().toString();
            String lastName = lname.getText().toString();

            if (firstName.trim().length() == 0) {
                fname.setError("Please Enter First Name");
                fname = view.findViewById(R.id.firstName);
                clearLists();
            } else if (lastName.trim().length() == 0) {
                lname.setError("Please Enter Last Name");
                lname = view.findViewById(R.id.lastName);
                clearLists();
            } else {
                ChildPassenger childPassenger = new ChildPassenger(gender, firstName, lastName);
                childPassengersArrayList.add(childPassenger);
            }

        }

        // Aliases the field list the same way as for adults, which clearLists relies on.
        childPassengers = childPassengersArrayList;
    }

    /**
     * Checks the name, then the email, then the number, and stops at the first failure, setting an
     * error on that field and returning false.
     */
    private Boolean onValidContactDetails() {
        String contactNum = contactNumber.getText().toString();
        String contactEmails = contactEmail.getText().toString();

        if (TextUtils.isEmpty(contactFullName.getText())) {
            contactFullName.setError("Please Enter Full Name");
        } else if (!contactEmails.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)+")) {
            contactEmail.setError("Please Enter Correct Email");
        } else if (TextUtils.isEmpty(contactNum)) {
            contactNumber.setError("Please Enter Contact Number");
        } else {
            return true;
        }

        return false;
    }

    private void setAdultRecyclerView() {
        // The adapter is given the expected adult count; the fill pass later reads whatever rows
        // it has laid out.
        final AdultDetailAdapter adultAdapter = new AdultDetailAdapter(this, adult);

        adultRecyclerView.hasFixedSize();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adultRecyclerView.setLayoutManager(linearLayoutManager);
        adultRecyclerView.setAdapter(adultAdapter);

        adultAdapter.notifyDataSetChanged();
    }

    private void setChildRecyclerView() {
        // Built even when child is 0, so fillAllFormChild always has a recycler to read.
        final ChildDetailAdapter childAdapter = new ChildDetailAdapter(this, child);
        childRecyclerView.hasFixedSize();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        childRecyclerView.setLayoutManager(linearLayoutManager);
        childRecyclerView.setAdapter(childAdapter);

        childAdapter.notifyDataSetChanged();
    }

}
