/*
 * Runs a screen for withdrawing money from the wallet to a bank account, and keeps a list of saved
 * payments in a sliding panel. On start it fetches the bank list, the bank options for the spinner
 * and the page-one saved payments, and it refetches the saved payments each time the screen
 * resumes. Proceed checks the form, then asks for fingerprint or wallet PIN, then validates the
 * account with the server. A confirmation dialog then sends the payment, and after a success a
 * second dialog offers to save it as a favourite. The saved-payment list (savedItemArrayList), the
 * bank option list and the commission response are shared between the network callbacks and the
 * form.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityWithdrawPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.adapter.BankOptionSpinnerAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankoption.BankItem;
import com.bribevan.nimbuzz.wallet.model.bankoption.BankOptionResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;
import com.bribevan.nimbuzz.wallet.model.withdrawservicecharge.WithdrawServiceChargeResponse;
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter;
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SavePaymentAdapter.SavePaymentClick, so tapping a saved row calls onItemClickListner,
 * which copies that row's account, name, amount and bank back into the form.
 */
public class WithdrawPaymentActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {
    Spinner PaymentOption;
    Spinner amountSpinner;
    RecyclerView recyclerView;
    Spinner BankOption;
    SlidingUpPanelLayout slidingUpPanelLayout;
    ImageView btnShow;
    /**
     * Intent extra key for the balance text; the value is shown as given in the toolbar's
     * walletAmountLayout view and is never parsed here.
     */
    public static final String BALANCE = "balance";
    ReceiverDetailResponse mReceiverDetailResponse;
    private SwipeRefreshLayout swipeLayout;
    /**
     * True while the sliding panel is anchored. Both the arrow button and the panel state listener
     * update it, so a drag and a tap stay in step.
     */
    boolean isSlidedUp = false;
    /**
     * Holds the id of the bank entry whose code is WALLET_KKWALLET, found by getBankList.
     * checkValidation passes it to confirmValidationPayment as the bankCode argument, and it stays
     * null until that response arrives.
     */
    String bankId;
    SavePaymentAdapter savedPaymentWalletAdapter;
    /**
     * Rows of the saved-payment list. getSavedPayment and deletePayment change this list and then
     * notify savedPaymentWalletAdapter. The swipe-delete position indexes into it.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    String serviceId, serviceName;
    BasicProgressDialog mBasicProgressDialog;
    ActivityWithdrawPaymentBinding binding;
    /**
     * Entries behind binding.spinnerBankOption. Because the spinner adapter is built over this
     * list, a spinner position is also an index here, and checkValidation,
     * confirmValidationPayment and confirmPayment rely on that.
     */
    ArrayList<BankItem> bankOptionList;
    String availableBalance = "";

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * Banks from getBankList, minus the wallet entry. The bankPay toggle reads their names into a
     * spinner.
     */
    ArrayList<Bank> bankArrayList;
    /**
     * Commission tiers used by the amount text watcher. Only getCommisionRate assigns it, and only
     * when the response status is "Success". While it is null, typing an amount does not show the
     * payable row.
     */
    WithdrawServiceChargeResponse withdrawServiceChargeResponse;

    String payThrough = "wallet";
    String[] payOption = {"Wallet", "Bank"};
    View bankView = null;
    int pointer = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress dialog and both lists are created before initViews and getBankList, because
        // the callbacks started from there write into them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankOptionList = new ArrayList<>();
        bankArrayList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            serviceName = intent.getStringExtra("serviceName");
            // Read before initViews, which puts this text in the toolbar.
            availableBalance = getIntent().getStringExtra(BALANCE);
            // initViews runs first because it sets swipeLayout and the adapter. getSavedPayment in
            // onResume dereferences both.
            initViews();
            getBankList();
        } else {
            showToast("3 Service not available now please try after some time.");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads page one on every resume, including the first one after onCreate, so the list also
        // refreshes when the user comes back from another screen.
        getSavedPayment(1);
        // Hides the indicators that confirmValidationPayment and confirmPayment turn on, in case
        // the screen left while one was showing.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);
    }

    public void checkValidation() {
            // The spinner has no adapter until getBankOptionCode succeeds, and then it reports no
            // selection (a negative position). Returning here keeps bankOptionList.get from being
            // called with that index later.
            if (binding.spinnerBankOption.getSelectedItemPosition() < 0) {
                showToast("Pay through bank is not available now.");
                return;
            }
            // Fields are checked in order: amount, account number (etUsername), holder name,
            // remarks. Only the first empty one gets an error, and the method returns. Only length
            // is tested, so text that is all spaces passes.
            if (binding.etAmount.getText().toString().length() > 0) {
                if (binding.etUsername.getText().toString().length() > 0) {
                    if (binding.etName.getText().toString().length() > 0) {
                        if (binding.etRemarks.getText().toString().length() >0) {

                            // Fingerprint is tried only when the stored preference enables it and
                            // the device runs Android M or later. Otherwise the code goes straight
                            // to the wallet PIN dialog.
                            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AuthincateAppDialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // If the fingerprint dialog is cancelled, the code falls
                                        // back to the wallet PIN check, so a PIN can still
                                        // authorise the withdrawal.
                                        WalletPinDialog.startDialog(WithdrawPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                            @Override
                                            public void onCancel(Dialog dialog) {
                                                // Cancelling the PIN dialog closes the whole screen,
                                                // not just the dialog.
                                                WithdrawPaymentActivity.this.finish();
                                            }

                                            @Override
                                            public void onChange(Dialog dialog) {
                                                // The arguments go to confirmValidationPayment in
                                                // order: the selected bank's name as
                                                // customerIdentifier, the account number as
                                                // customerName, and the wallet bankId as bankCode.
                                                // The request body is rebuilt from the form fields.
                                                confirmValidationPayment(WithdrawPaymentActivity.this.serviceId,
                                                        binding.etAmount.getText().toString().trim(), bankOptionList.get(binding.spinnerBankOption.getSelectedItemPosition()).getBankName().trim(),
                                                        binding.etUsername.getText().toString().trim(), bankId);

                                            }
                                        });

                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        confirmValidationPayment(WithdrawPaymentActivity.this.serviceId,
                                                binding.etAmount.getText().toString().trim(), bankOptionList.get(binding.spinnerBankOption.getSelectedItemPosition()).getBankName().trim(),
                                                binding.etUsername.getText().toString().trim(), bankId);
                                    }
                                });
                            } else {
                                // Path without fingerprint: a successful PIN check leads to the
                                // same confirmValidationPayment call as the other two paths.
                                WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        WithdrawPaymentActivity.this.finish();
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        confirmValidationPayment(WithdrawPaymentActivity.this.serviceId,
                                                binding.etAmount.getText().toString().trim(), bankOptionList.get(binding.spinnerBankOption.getSelectedItemPosition()).getBankName().trim(),
                                                binding.etUsername.getText().toString().trim(), bankId);
                                    }
                                });
                            }
                        }
                        else {
                            binding.etRemarks.setError("please enter payment purpose");
                        }

                    } else {
                        binding.etName.setError("please enter account holder name.");
                    }
                } else {
                    binding.etUsername.setError("please enter bank account no.");
                }
            } else {
                binding.etAmount.setError("please enter amount you want to Withdraw.");
            }

    }


    /**
     * Fetches all banks with the API key and the user's token. The list is split into
     * bankArrayList and bankId. A failure is ignored, so bankArrayList stays empty and the bankPay
     * toggle shows its "not available" toast.
     */
    public void getBankList() {
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getBankList("/api/v1/banks", headerList).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {

                Log.v("withdrawDebug", response.code() + "," + "/api/v1/banks");
                if (response.isSuccessful()) {
                    // Cleared only after a successful response, so a repeat call replaces the
                    // banks rather than appending to them.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++)
                        {
                            // The wallet's own entry is left out of the bank choices, and its id
                            // is kept as bankId instead. If there are several such entries, the
                            // last one wins.
                            if(!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")){
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            }else{
                                bankId=response.body().getData().getBank().get(i).get_id();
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
     * Wires the toolbar, the sliding panel, the saved-payment list with pull-to-refresh and
     * swipe-to-delete, the payment-method toggles, the amount watcher and the proceed button. It
     * also starts the bank option request.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Internet payment");
        TextView walletbalance = (TextView) findViewById(R.id.walletAmountLayout);
        walletbalance.setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = (ImageView) findViewById(R.id.btnShow);
        // A rotation of 180 marks the collapsed state; 0 marks the anchored state. Both panel
        // listeners below use the same convention.
        btnShow.setRotation(180);

        /*Sliding layout code*/
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        // Toggles between ANCHORED, at the 0.7 anchor point, and COLLAPSED, and turns the arrow to
        // match.
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Keeps the flag and arrow right when the user drags the panel. Any state other
                // than ANCHORED, including EXPANDED, counts as not slid up.
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;

                }

            }
        });


        /*............ Saved Payment code*/
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        savedPaymentWalletAdapter = new SavePaymentAdapter(this, this);
        // Hands the adapter the shared row list while it is still empty. It is filled later by
        // getSavedPayment, followed by initData's notify.
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the refresh spinner is showing. getSavedPayment then sees
                // isRefreshing and skips its own loading view.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        // With no network the refresh indicator is not stopped here;
                        // showErrorLoading is the only feedback.
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }

            }
        });

        // Adds a red "Delete" button under each swiped row. The click passes the row's adapter
        // position, which must match savedItemArrayList, to deletePayment.
        SwipeHelper swipeHelper = new SwipeHelper(this, recyclerView) {
            @Override
            public void instantiateUnderlayButton(final RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                underlayButtons.add(new SwipeHelper.UnderlayButton(
                                "Delete",
                                0,
                                Color.parseColor("#FF3C30"),
                                new UnderlayButtonClickListener() {
                                    @Override
                                    public void onClick(final int pos) {
                                        Log.v("withdrawDebugDel", "" + savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                        // The favourite's server id comes from the row's
                                        // transaction item, and deletePayment builds the DELETE
                                        // path from it.
                                        String id = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                        deletePayment(id, pos);
                                    }
                                }
                        )
                );

            }
        };

        // Checking the wallet option has no effect in this listener.
        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            }
        });

        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checking has an effect. Each time the toggle is checked and banks exist, a
                // new "Bank Option" spinner view, built from the bank names, is added to
                // paymentEntryView, and BankOption is set to the spinner that
                // GeneralUtil.getSpinner returns. Unchecking does nothing.
                if (b) {
                    if (bankArrayList.size() > 0) {
                        String[] name = new String[bankArrayList.size()];
                        for (int ii = 0; ii < bankArrayList.size(); ii++) {
                            name[ii] = bankArrayList.get(ii).getBankName();
                        }
                        bankView = GeneralUtil.getSpinnerView(WithdrawPaymentActivity.this, "Bank Option", "", name);
                        binding.paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();
                    } else {
                        showToast("Pay through bank is not available now.");
                    }
                }
            }
        });

        // Started during setup, so the validation spinner can be filled before the user presses
        // Proceed.
        getBankOptionCode();

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the amount hides the payable row. Any other change recomputes it from
                // the commission tiers when they are loaded.
                if (binding.etAmount.getText().toString().isEmpty()) {
                    binding.payableAmountView.setVisibility(View.GONE);
                } else {
                    if (withdrawServiceChargeResponse != null && withdrawServiceChargeResponse.getData().getCommission() != null && withdrawServiceChargeResponse.getData().getCommission().size() > 0) {
                        // The text is parsed as a double, so the amount field is expected to hold
                        // a plain number.
                        double payingAmount = Double.parseDouble(binding.etAmount.getText().toString().trim());

                        double pmAmount = 0.0;
                        // Scans every tier. A later matching tier overwrites an earlier one, and
                        // if none match the payable amount shows 0.0.
                        for (int i = 0; i < withdrawServiceChargeResponse.getData().getCommission().size(); i++) {
                            Log.v("withdrawDebugW", payingAmount + "," + withdrawServiceChargeResponse.getData().getCommission().get(i).getAmountFrom() + "," + Double.parseDouble(withdrawServiceChargeResponse.getData().getCommission().get(i).getAmountTo()));
                            // The range is open at the bottom and closed at the top. With tiers
                            // 0–1000 and 1000–5000, an amount of 1000 falls in the first tier and
                            // 1000.01 in the second.
                            if (payingAmount > Double.parseDouble(withdrawServiceChargeResponse.getData().getCommission().get(i).getAmountFrom()) &&
                                    payingAmount <= Double.parseDouble(withdrawServiceChargeResponse.getData().getCommission().get(i).getAmountTo())) {
                                if (withdrawServiceChargeResponse.getData().getCommission().get(i).getCommissionType().equals("Flat")) {

                                    // Flat tiers add the fee to the amount: with 1000 entered and
                                    // a flat value of 10, the row shows 1010.0.
                                    pmAmount = payingAmount+ Double.parseDouble(withdrawServiceChargeResponse.getData().getCommission().get(i).getCommissionValue());

                                } else {
                                    // Any other type multiplies by the value as a percentage: with
                                    // 1000 entered and a value of 2, pmAmount is 1000 × 2 / 100 =
                                    // 20.0.
                                    pmAmount = payingAmount  * Double.parseDouble(withdrawServiceChargeResponse.getData().getCommission().get(i).getCommissionValue()) / 100;

                                }
                            }
                        }

                        binding.etPayableAmount.setText("" + pmAmount);
                        binding.payableAmountView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Proceed only runs the form checks. The network calls follow from the dialogs that
        // checkValidation opens.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValidation();

            }
        });
    }

    /*
     * to get the bank option dynamically
     * */
    public void getBankOptionCode() {
        // The dialog is dismissed in both callbacks, so it blocks the screen only while the
        // request is in flight.
        mBasicProgressDialog.show();
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> map = new HashMap<>();
        map.put("servicesId", serviceId);
        map.put("requestType", "mobile");

        // Sends the service id and "mobile" as call arguments; the map built above is not passed
        // to the call.
        mAPIService.getBankOption("/api/v1/withdraw/nepalPayment/banks/list", headerList, serviceId, "mobile").enqueue(new Callback<BankOptionResponse>() {
            @Override
            public void onResponse(Call<BankOptionResponse> call, Response<BankOptionResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    bankOptionList.clear();
                    // An HTTP success with an empty body or a status other than "Success" closes
                    // the screen, because the form cannot work without bank options. An HTTP error
                    // status only dismisses the dialog.
                    if (response.body() != null && response.body().getData().getStatus().equals("Success")) {
                        bankOptionList.addAll(response.body().getData().getBank());
                        // The spinner adapter wraps bankOptionList, which keeps spinner positions
                        // and list indices the same.
                        BankOptionSpinnerAdapter bankOptionSpinnerAdapter = new BankOptionSpinnerAdapter(WithdrawPaymentActivity.this, 0, bankOptionList);
                        binding.spinnerBankOption.setAdapter(bankOptionSpinnerAdapter);
                    } else {
                        showToast("4 Service not available at this moment please try after some time.");
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<BankOptionResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("1 Service not available at this moment please try after some time.");
                finish();

            }
        });

    }

    /**
     * Loads the withdraw charge tiers into withdrawServiceChargeResponse for the amount watcher. A
     * network failure closes the screen.
     */
    public void getCommisionRate() {
        mBasicProgressDialog.show();
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> map = new HashMap<>();
        map.put("servicesId", serviceId);
        map.put("requestType", "mobile");

        mAPIService.getBankCommisionRate( "/api/v1/withdraw/nepalPayment/charges", headerList).enqueue(new Callback<WithdrawServiceChargeResponse>() {
            @Override
            public void onResponse(Call<WithdrawServiceChargeResponse> call, Response<WithdrawServiceChargeResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    // A response whose status is not "Success" is dropped, so an older stored
                    // response, or null, stays in place.
                    if (response.body().getData().getStatus().equals("Success")) {
                        withdrawServiceChargeResponse = response.body();

                    }

                }
            }

            @Override
            public void onFailure(Call<WithdrawServiceChargeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("2 Service not available at this moment please try after some time.");
                finish();

            }
        });

    }


    /*
     * api for getting the saved payment
     * */
    public void getSavedPayment(int pagination) {

        // The full loading view appears only for page one when the user is not pulling to refresh,
        // so pull-to-refresh does not show two indicators.
        if (!swipeLayout.isRefreshing() && pagination == 1)
            showLoading();

        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headerList, "" + pagination).enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                Log.v("bribevanDebug", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {

                    // Stops the refresh animation once a response arrives. The list is cleared
                    // again just below whenever a body exists.
                    if (swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        savedItemArrayList.clear();

                        List<SavedItem> savedResponse = new ArrayList<SavedItem>();
                        // Each saved group carries its service and transactions. Only groups whose
                        // service id equals this screen's serviceId are kept.
                        savedResponse.addAll(response.body().getData().getData());
                        if (savedResponse.size() > 0) {

                            for (int ii = 0; ii < savedResponse.size(); ii++) {
                                if (savedResponse.get(ii).getService().getId().equals(serviceId)) {
                                    for (TransactionsItem item : savedResponse.get(ii).getTransactions()) {
                                        // Each transaction becomes its own row, paired with the
                                        // group's service, so one group can produce several rows.
                                        savedItemArrayList.add(new SavePaymentModel(item, savedResponse.get(ii).getService()));
                                    }
                                }
                            }
                        }
                        // The adapter is notified even for an empty result, so rows cleared above
                        // leave the screen.
                        initData();
                    } else {
                        // A successful HTTP status with no body leaves the current rows in place
                        // and shows the generic error.
                        showErrorLoading(getString(R.string.something_wrong));
                    }

                } else {
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    showErrorLoading(getString(R.string.something_wrong));
                }


            }

            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable error) {
                Log.v("bribevanDebug", "" + error.getMessage());
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                showErrorLoading(getString(R.string.something_wrong));

            }


        });
    }

    /**
     * Shared refresh hook for the saved-payment list, called after every successful reload.
     */
    public void initData() {
        // Notifies on every reload, including an empty one.
        savedPaymentWalletAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the withdrawal to the v4 payment endpoint. The body comes from the form fields and the
     * spinner; only amount is taken from the parameters, and bankCode is used for logging alone.
     */
    public void confirmPayment(String serviceId, String amount, String customerIdentifier, String customerName, String bankCode) {
        //show progress bar
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> map = new HashMap<>();
        map.put("accountNumber", binding.etUsername.getText().toString().trim());
        map.put("name", binding.etName.getText().toString().trim());
        map.put("amount", amount);
        map.put("remarks", binding.etRemarks.getText().toString().trim());
        // The bank code comes from the current spinner selection, not from the bankCode parameter.
        // Changing the spinner between validation and payment changes the bank sent.
        map.put("bank", bankOptionList.get(binding.spinnerBankOption.getSelectedItemPosition()).getBankCode());
        // The stored wallet passcode travels in the body as "pin". savePayment later strips it
        // from this same map before saving.
        map.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());

        Log.v("withdrawDebug", bankCode);
        mAPIService.confirmPaymentNea("/api/v4/withdraw/payment", headerList, map).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("withdrawDebug", bankCode);

                // A non-zero status counts as success. The posted map is handed on so it can be
                // saved as a favourite.
                if (response.isSuccessful() && response.body().getStatus() != 0) {

                    confirmSavedPaymentMessage(amount, map, customerIdentifier, response.body().getMessage());

                } else if (response.isSuccessful() && response.body().getStatus() == 0) {
                    showToast("" + response.body().getMessage());
                } else {
                    showToast(getString(R.string.something_wrong));
                    // Relabelling the button does not change its click action; pressing it again
                    // runs checkValidation from the start.
                    binding.btnProceed.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("withdrawDebug", t.getMessage() + "");

                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });

    }

    /**
     * Shown after a successful account validation. Proceed calls confirmPayment, passing this
     * dialog's message as the customerName argument and an empty bank code.
     */
    private void confirmPaymentMessage(String amount, String serviceId, String chipId, String message) {
        NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                confirmPayment(serviceId, amount, chipId, message, "");
            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.proceed));

    }

    /**
     * Shown after a successful payment, with the server's message. Save stores the posted body as
     * a favourite; No just closes the dialog.
     */
    private void confirmSavedPaymentMessage(String amount, HashMap<String, String> postBody, String chipId, String message) {
        NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(amount, postBody, chipId);
            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));

    }


    /*
     * validate payment
     * */
    public void confirmValidationPayment(String serviceId, String amount, String customerIdentifier, String customerName, String bankCode) {
        //show progress bar
        if (mBasicProgressDialog != null)
            mBasicProgressDialog.show();
        // Both indicators are hidden again in each callback below, and onResume hides them as
        // well.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The validation body uses accountName and bankCode where confirmPayment uses name and
        // bank, and it has no pin.
        HashMap<String, String> map = new HashMap<>();
        map.put("accountNumber", binding.etUsername.getText().toString().trim());
        map.put("accountName", binding.etName.getText().toString().trim());
        map.put("amount", amount);
        map.put("remarks", binding.etRemarks.getText().toString().trim());
        map.put("bankCode", bankOptionList.get(binding.spinnerBankOption.getSelectedItemPosition()).getBankCode());

        Log.v("withdrawDebug", bankCode + "");
        mAPIService.confirmPaymentNea("/api/v1/withdraw/nepalPayment/confirmation", headerList, map).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("withdrawDebug", bankCode + "");

                // Only a "Success" status with a commission charge present moves on to the
                // confirmation dialog. A "Success" without a charge does nothing further.
                if (response.isSuccessful() && response.body().getData().getStatus().equals("Success")) {
                    if (response.isSuccessful() && response.body().getData().getmCommissionCharge()!=null ) {

                        // The payable amount is the server's charge plus the typed amount: a
                        // charge of 10 on 1000 shows 1010.0, replacing whatever the text watcher
                        // put in the row.
                        Double payableAmount = response.body().getData().getmCommissionCharge().getCommissionCharge() + Double.parseDouble(binding.etAmount.getText().toString().trim());
                        binding.etPayableAmount.setText("" + payableAmount);
                        binding.payableAmountView.setVisibility(View.VISIBLE);

                        confirmPaymentMessage(amount, serviceId, customerIdentifier, "Account validated successfully");

                    }
                } else {
                    // A "Failed" status shows the server's message. Any other outcome tries to
                    // read the same message from the error body.
                    if (response.isSuccessful() && response.body().getData().getStatus().equals("Failed")) {
                        showToast(response.body().getData().getMessage());
                    } else try {
                        if (response.errorBody() != null) {
                            // The error body is read as JSON of the same response type. Parse or
                            // read errors are swallowed, so only the "Try Again" label is set.
                            ConfirmPaymentResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ConfirmPaymentResponse.class);
                            if (errorResponse.getData() != null && errorResponse.getData().getStatus().equals("Failed")) {
                                showToast(errorResponse.getData().getMessage());
                            }
                        }
                    } catch (Exception e1) {
                    }
                    binding.btnProceed.setText("Try Again");
                }


            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("withdrawDebug", t.getMessage() + "");

                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });

    }


    /*
     * api for saveing the payment*/
    public void savePayment(String amount, HashMap<String, String> postBody, String chipId) {
        // Posts the service name, amount and cleaned payment body as a favourite. Success (code 1)
        // closes the screen; other codes show the server message and stay.
        mBasicProgressDialog.show();
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> postBodySaved = new HashMap<>();
        // Removes the PIN from the caller's map itself, so the saved additionalInfo never holds
        // the passcode.
        postBody.remove("pin");
        postBodySaved.put("service", serviceName);
        postBodySaved.put("amount", amount);
        postBodySaved.put("additionalInfo", postBody);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headerList, postBodySaved).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getCode() == 1) {
                            showToast(response.body().getData().getMessage() + "");
                            finish();
                        } else {
                            showToast(response.body().getData().getMessage() + "");
                        }
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });

    }
    /*
     *
     * Api for getting the bank payment url
     *
     * */
    public void getBankListUrl(final String serviceId, final String amount, final String customerIdentifier, final String customerName, final String bankCode) {
        // Requests a payment URL for the given customer, service, amount and bank. On success the
        // returned URL opens in WebViewActivity; otherwise the button becomes "Try Again".
        HashMap<String, String> headerList = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();

        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerList.put("apikey", getString(R.string.api_key));

        map.put("customerIdentity", customerIdentifier);
        map.put("customerUsername", customerName);
        map.put("servicesId", serviceId);
        map.put("amount", amount);
        map.put("bank", bankCode);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1//services/billpayment/subisu/payment", headerList, map).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    // The URL is read from the response body without a null check on the body.
                    WebViewActivity.startActivity(WithdrawPaymentActivity.this, response.body().getData().getApiurl());

                } else {
                    binding.btnProceed.setText("Try Again");
                }


            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable error) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }


        });

    }

    /**
     * Deletes one favourite by id. Code 1 removes the row at pos and refreshes the list; other
     * codes leave the list unchanged and show nothing.
     */
    public void deletePayment(String id, final int pos) {
        mBasicProgressDialog.show();
        String DELETE_SAVE_PAYMENT = "/api/v1/favorites/" + id;
        HashMap<String, String> headerList = new HashMap<>();
        headerList.put("apikey", getString(R.string.api_key));
        headerList.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.deletePaymentTopUp(DELETE_SAVE_PAYMENT, headerList).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {
                        // pos is the position captured when the swipe button was pressed. The list
                        // must not have been reloaded in between, or a different row would be
                        // removed.
                        savedItemArrayList.remove(pos);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed on destroy and on pause, so the progress dialog is never left attached to a
        // screen that is going away.
        mBasicProgressDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBasicProgressDialog.dismiss();
    }

    @Override
    public void onItemClickListner(SavePaymentModel savePaymentModel) {

        // The amount is converted with string concatenation, so a numeric amount becomes its text
        // form before it goes into the field.
        String amount = savePaymentModel.getTransactionsItem().getAmount() + "";
        if (savePaymentModel.getTransactionsItem().getAdditionalInfo().getAccountNumber() != null) {
            // Null fields in the saved info are skipped, which keeps whatever the user has already
            // typed there.
            binding.etUsername.setText(savePaymentModel.getTransactionsItem().getAdditionalInfo().getAccountNumber());

        }
        if (savePaymentModel.getTransactionsItem().getAdditionalInfo().getName() != null) {
            binding.etName.setText(savePaymentModel.getTransactionsItem().getAdditionalInfo().getName());

        }
        // Setting the amount fires the text watcher, which recomputes the payable row if
        // commission tiers are loaded.
        binding.etAmount.setText(amount);
        // Selects the spinner entry whose bank code equals the saved bank. If no entry matches,
        // the current selection stays; if several match, the last one is selected.
        if (bankOptionList != null && savePaymentModel.getTransactionsItem().getAdditionalInfo().getBank() != null) {
            for (int ii = 0; ii < bankOptionList.size(); ii++) {
                if (savePaymentModel.getTransactionsItem().getAdditionalInfo().getBank().equals(bankOptionList.get(ii).getBankCode())) {
                    binding.spinnerBankOption.setSelection(ii);
                }
            }
        }


        // Collapsing the panel fires the state listener, which resets the arrow and isSlidedUp.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }
}
