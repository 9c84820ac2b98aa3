/*
 * Lets the user pay an internet service bill for the service whose id and name arrive in the
 * launching intent, either from the wallet or through a bank web page. The Proceed button works in
 * two steps. The first press checks the typed customer id against the account endpoint. On success
 * the customer name and a renewal-plan spinner appear, and the next press asks for fingerprint or
 * PIN before paying. A wallet payment goes through confirmPayment using the wallet entry's id that
 * getBankList stored in bankId; a bank payment goes through getBankListUrl, which opens the
 * returned URL in a web view. After a wallet payment a dialog offers to save the request as a
 * favorite, and saved favorites for this service fill a sliding panel that reloads on every resume
 * and on pull-to-refresh, can be deleted by swiping, and fill the form when tapped.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.bribevan.nimbuzz.databinding.ActivityVianetPaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.adapter.ViaNetPaymentOptionSpinnerAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;
import com.bribevan.nimbuzz.walletnew.adapter.SavePaymentAdapter;
import com.bribevan.nimbuzz.walletnew.model.SavePaymentModel;
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.RenewelPlan;
import com.bribevan.nimbuzz.walletnew.model.worldlink.bill.WorldLinkBillDResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SavePaymentAdapter.SavePaymentClick so the adapter can hand a tapped favorite back to
 * onItemClickListner.
 */
public class VianetPaymentActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {
    ActivityVianetPaymentBinding binding;
    /**
     * Mirrors whether the panel is anchored; both the toggle button and the panel listener update
     * it, so taps and drags agree on what the next tap does.
     */
    boolean isSlidedUp = false;
    SlidingUpPanelLayout slidingUpPanelLayout;
    BasicProgressDialog mBasicProgressDialog;
    ImageView btnShow;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Holds only the favorites whose service id matches serviceId and is rebuilt by
     * getSavedPayment; swipe-delete positions index straight into this list, so its order must
     * match what the adapter shows.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<>();
    SavePaymentAdapter savedPaymentWalletAdapter;
    /**
     * Overwritten in onCreate with the BALANCE extra, which is null when that extra is absent; it
     * is shown as given and not refreshed after a payment.
     */
    String availableBalance = "";
    public final static String BALANCE = "balance";
    private APIServicePay mAPIService;
    String payThrough = "wallet";
    /**
     * BankOption stays null until bank pay is checked after a successful account check, which is
     * why the payment code tests it before reading the selection.
     */
    Spinner PaymentOption, BankOption;
    String[] payOption = {"Wallet", "Bank"};
    /**
     * Kept so that checking bank pay again can remove the previously added spinner view before
     * adding a new one.
     */
    View bankView = null;
    int pointer = 0;
    Spinner amountSpinner;
    ReceiverDetailResponse mReceiverDetailResponse;
    /**
     * Banks offered for bank payment, with the wallet entry left out; empty until getBankList
     * succeeds.
     */
    ArrayList<Bank> bankArrayList;
    /**
     * Taken from the intent; sent with every account check and payment request and used to pick
     * which favorites are listed.
     */
    String serviceId;
    String serviceName;
    /**
     * Id of the wallet entry in the bank list; sent as "bank" for wallet payments and null until
     * getBankList has found that entry.
     */
    String bankId;

    public VianetPaymentActivity() {
        // The API service is fetched at construction, so every request and callback in the
        // activity shares one instance that is ready before onCreate runs.
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityVianetPaymentBinding) DataBindingUtil.setContentView(this, R.layout.activity_vianet_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        Intent intent = getIntent();
        // When there is no intent, initViews and getBankList are skipped, so none of the listeners
        // are attached and only the toast appears.
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            serviceName = intent.getStringExtra("serviceName");
            availableBalance = getIntent().getStringExtra(BALANCE);
            // Views are set up before the bank list request; that request's callback only fills
            // bankArrayList and bankId, which are read later when the user pays.
            initViews();
            getBankList();
        } else {
            showToast("Service not available now please try after some time.");
        }
    }

    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView title = (TextView) findViewById(R.id.toolbarTitle);
        title.setText("Internet payment");
        TextView walletAmount = (TextView) findViewById(R.id.walletAmountLayout);
        walletAmount.setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = findViewById(R.id.btnShow);
        // Rotation 180 marks the collapsed panel and 0 the anchored one; the panel starts
        // collapsed, and anchoring stops at the 0.7 anchor point set next.
        btnShow.setRotation(180);
        slidingUpPanelLayout.setAnchorPoint(.7f);
        btnShow.setOnClickListener(v -> {
            if (!isSlidedUp) {
                btnShow.setRotation(0);
                isSlidedUp = true;
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            } else {
                btnShow.setRotation(180);
                isSlidedUp = false;
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }

        });
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View view, float v) {

            }

            @Override
            public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Any state other than ANCHORED, including expanded or mid-drag states, resets the
                // arrow and flag, so the next button tap anchors the panel again.
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                } else {
                    btnShow.setRotation(180);
                    isSlidedUp = false;
                }
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        savedPaymentWalletAdapter = new SavePaymentAdapter(VianetPaymentActivity.this, this);
        // The adapter gets the list before any data exists; later fills of the same list become
        // visible through notifyDataSetChanged in initData.
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs only while the layout reports refreshing; getSavedPayment then skips its
                // full loading indicator and clears the refreshing flag when the reply arrives.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }

            }
        });
        // The helper attaches itself to recyclerView when constructed, so the local variable does
        // not need to be kept.
        SwipeHelper swipeHelper = new SwipeHelper(this, recyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new SwipeHelper.UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new SwipeHelper.UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                Log.v("avinashDEl", savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                // pos is the swiped row's position, used as an index into
                                // savedItemArrayList to get the favorite's server id for
                                // deletePayment.
                                String id = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                deletePayment(id, pos);
                            }
                        }
                ));
            }
        };
        binding.btnProceed.setOnClickListener(v -> {
            // The package spinner stays hidden until an account check succeeds, so its visibility
            // decides the button's role: before that it validates the id, afterwards it starts a
            // payment.
            if (binding.spinnerPackageOption.getVisibility() == View.VISIBLE) {
                // The fingerprint dialog is used only when the setting is enabled and the device
                // runs API 23 (M) or later; otherwise the PIN dialog is shown directly.
                if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(VianetPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            // Cancelling the fingerprint dialog falls back to the PIN dialog, and
                            // cancelling the PIN dialog closes the screen.
                            WalletPinDialog.startDialog(VianetPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    // For bank pay, each bank whose name equals the spinner's
                                    // selected text triggers a bank payment request with that
                                    // bank's id; for example, selecting a name stored at
                                    // bankArrayList[1] sends bankArrayList[1]'s id, and repeated
                                    // names would send one request per match.
                                    if (binding.bankPay.isChecked()) {

                                        for (int i = 0; i < bankArrayList.size(); i++) {
                                            if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                                RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                                getBankListUrl(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankArrayList.get(i).get_id());
                                            }
                                        }
                                    } else {
                                        // For wallet pay, the plan amount is turned into text (a
                                        // plan of 1500 becomes "1500") and the wallet entry's id
                                        // from getBankList goes in as the bank.
                                        RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                        confirmPayment(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            // Successful fingerprint authentication makes the same wallet-or-bank
                            // choice as a successful PIN entry.
                            if (binding.bankPay.isChecked()) {

                                for (int i = 0; i < bankArrayList.size(); i++) {
                                    if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                        RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                        getBankListUrl(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankArrayList.get(i).get_id());
                                    }
                                }
                            } else {
                                RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                confirmPayment(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                            }
                        }
                    });
                } else {
                    WalletPinDialog.startDialog(VianetPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            if (binding.bankPay.isChecked()) {

                                for (int i = 0; i < bankArrayList.size(); i++) {
                                    if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                        RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                        getBankListUrl(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankArrayList.get(i).get_id());
                                    }
                                }
                            } else {
                                RenewelPlan renewelPlan = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                confirmPayment(serviceId, "" + renewelPlan.getPlanAmount(), renewelPlan.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                            }
                        }
                    });
                }
            } else {
                // Before the account check only the customer id is validated; no payment can start
                // from this branch.
                checkValidation();
            }
        });


    }

    public void initData() {
        // Only notifies when there are entries, so an empty result leaves the adapter's last drawn
        // rows in place.
        if (savedItemArrayList.size() > 0) {
            savedPaymentWalletAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Favorites reload on every resume, including the return from the bank web view or the
        // add-funds screen, always starting from page 1.
        getSavedPayment(1);
        // Hides progress views that a request may have left visible when the user left the screen.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown after a wallet payment reply whose status is not -999, with the server's message; SAVE
     * stores the submitted request as a favorite and NO only dismisses.
     */
    private void confirmSavedPaymentMessage(String amount, HashMap<String, String> reqBody, String customerId, String message) {
        NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(reqBody, amount, customerId);

            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Shown for status -999; the cancel-side button, labelled LOAD FUND, opens BankListActivity
     * with the service id under "servicesId" and closes this screen, while the OK-side button
     * saves the favorite.
     */
    private void insufficentBalanceMessage(String amount, HashMap<String, String> reqBody, String customerId, String message) {
        NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent addFundsIntent = new Intent(getActivity(), BankListActivity.class);
                addFundsIntent.putExtra("servicesId", serviceId);
                startActivity(addFundsIntent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(reqBody, amount, customerId);

            }
        });
        notifyDialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    public void getBankList() {
        // Every request sends the app key from resources and the signed-in user's token as
        // headers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getBankList("/api/v1/banks", headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("avinash", "" + response.code() + "," + "/api/v1/banks");
                if (response.isSuccessful()) {
                    // Clearing before refilling keeps repeated calls from duplicating banks.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // The wallet entry is split off by its bank code; for example, three
                            // returned entries with one wallet entry give two banks in
                            // bankArrayList and set bankId.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
                                // the wallet entry is not listed; its id is used for wallet payments
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }

                    }


                }
            }

            // Failures are ignored, so bankArrayList stays empty and bankId stays null; checking
            // bank pay then shows the not-available toast.
            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }
        });
    }

    public void checkValidation() {
        // The id is trimmed, so input that is empty or only spaces shows the field error instead
        // of sending a request.
        if (binding.etCustomerIdentity.getText().toString().trim().length() > 0) {
            checkReceiverDetail(serviceId, binding.etCustomerIdentity.getText().toString().trim());
        } else {
            binding.etCustomerIdentity.setError("please enter WorldLink user Id.");
        }
    }

    public void checkReceiverDetail(String serviceId, String adsId) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Sends the customer id, the service id and the literal "mobile" to the account check
        // endpoint.
        mAPIService.checkUserDetaillViaNet("/api/v2/services/vianet/checkaccount",headers,adsId,serviceId,"mobile").enqueue(new Callback<WorldLinkBillDResponse>() {
            @Override
            public void onResponse(Call<WorldLinkBillDResponse> call, Response<WorldLinkBillDResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    // Only status code 200 reveals the payment form; any other code inside a
                    // successful HTTP reply hides the progress views and shows nothing else.
                    if (response.body().getStatusCode() == 200) {
                        // The radio listeners are attached only here, so the bank spinner can
                        // appear only after an account check succeeds; a later successful check
                        // replaces them.
                        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                            }
                        });
                        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // Each time bank pay is checked the spinner view in paymentEntryView
                                // is replaced; unchecking does not remove it, and BankOption
                                // always refers to the most recently created spinner.
                                if (b) {
                                    if (bankArrayList.size() > 0) {
                                        String[] listOfBank = new String[bankArrayList.size()];

                                        // Names are collected in bankArrayList order, which is the
                                        // text the payment code later matches against to recover
                                        // the bank id.
                                        for (int i = 0; i < bankArrayList.size(); i++) {
                                            listOfBank[i] = bankArrayList.get(i).getBankName();

                                        }
                                        if (bankView != null) {
                                            binding.paymentEntryView.removeView(bankView);
                                        }

                                        bankView = GeneralUtil.getSpinnerView(VianetPaymentActivity.this, "Bank Option", "", listOfBank);
                                        binding.paymentEntryView.addView(bankView);
                                        BankOption = GeneralUtil.getSpinner();
                                    } else {
                                        showToast("Pay through bank is not available now.");
                                    }

                                }

                            }
                        });
                        binding.etUsername.setVisibility(View.VISIBLE);
                        binding.spinnerPackageOption.setVisibility(View.VISIBLE);
                        binding.etAmount.setVisibility(View.VISIBLE);
                        // The id field is locked once verified, and nothing in this activity
                        // unlocks it, so the payment goes to the account that was checked.
                        binding.etCustomerIdentity.setEnabled(false);
                        binding.btnProceed.setText("Confirm");
                        binding.etUsername.setText("Name: " + response.body().getResponse().getCustomerName());
                        // The cast requires the plan list to be an ArrayList; each spinner item is
                        // a RenewelPlan, which the Proceed handler casts back to read the amount
                        // and plan id.
                        binding.spinnerPackageOption.setAdapter(new ViaNetPaymentOptionSpinnerAdapter(VianetPaymentActivity.this, 0, (ArrayList<RenewelPlan>) response.body().getResponse().getRenewalPlans()));

                    }

                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<WorldLinkBillDResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));

            }
        });

    }

    /**
     * customername carries the customer id from the text field, not a person's name.
     */
    public void confirmPayment(String serviceId, String amount, String planId, String customername, String bankId) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> reqbody = new HashMap<>();
        reqbody.put("PlanId", planId);
        reqbody.put("VianetCustomerId", customername);
        reqbody.put("servicesId", serviceId);
        reqbody.put("Amount", amount);
        reqbody.put("bank", bankId);
        // The stored passcode goes in as "pin"; savePayment strips that key before the same map is
        // saved as a favorite.
        reqbody.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());

        mAPIService.confirmPaymentNea("/api/v4/vianet/payment", headers, reqbody).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("avinash", "" + response.code());
                if (response.isSuccessful()) {

                    // Status -999 leads to the insufficient-balance dialog; any other status in a
                    // successful HTTP reply leads to the save-favorite offer.
                    if (response.body().getStatus() == -999) {
                        insufficentBalanceMessage(amount, reqbody, customername, response.body().getMessage());
                    } else {
                        confirmSavedPaymentMessage(amount, reqbody, customername, response.body().getMessage());
                    }
                } else {
                    // Every non-2xx reply is reported as an unknown customer id; the button text
                    // changes, but because the spinner stays visible, the next press still starts
                    // a payment.
                    showToast("Customer Id not found");
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("avinash", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });

    }

    public void deletePayment(String id, int pos) {
        mBasicProgressDialog.show();
        // The favorite's id is part of the path rather than the body.
        String api_url = "/api/v1/favorites/" + id;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.deletePaymentTopUp(api_url, headers).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(final Call<ConfirmPaymentResponse> call, final Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The row is removed only when the server returns code 1; any other code
                    // leaves the list unchanged with no message.
                    if (response.body().getCode() == 1) {
                        // pos is the position captured when the row was swiped, so the entry at
                        // that index is the one removed.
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

    public void savePayment(HashMap<String, String> additionalinfoData, String amount, String customername) {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> reqbody = new HashMap<>();
        // This removes "pin" from the caller's own map; for confirmPayment's six keys, the saved
        // additionalInfo keeps PlanId, VianetCustomerId, servicesId, Amount and bank.
        additionalinfoData.remove("pin");
        reqbody.put("service", serviceName);
        reqbody.put("amount", amount);
        reqbody.put("additionalInfo", additionalinfoData);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", headers, reqbody).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Code 1 shows the server message and closes the screen; any other code shows
                    // the message and stays open.
                    if (response.body().getCode() == 1) {
                        showToast(response.body().getData().getMessage() + "");
                        finish();
                    } else {
                        showToast(response.body().getData().getMessage() + "");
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

    /**
     * Unlike confirmPayment, this request uses the keys planId, customerUsername and lowercase
     * amount and sends no pin.
     */
    public void getBankListUrl(String serviceId, String amount, String planId, String customername, String bankId) {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> reqbody = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));
        reqbody.put("planId", planId);
        reqbody.put("customerUsername", customername);
        reqbody.put("servicesId", serviceId);
        reqbody.put("amount", amount);
        reqbody.put("bank", bankId);
        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1//services/billpayment/worldlink/payment", headers, reqbody).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Opens the returned payment URL in WebViewActivity; when the user comes back,
                    // onResume reloads the favorites.
                    WebViewActivity.startActivity(VianetPaymentActivity.this, response.body().getData().getApiurl());
                } else {
                    binding.btnProceed.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    public void getSavedPayment(int currentPageNo) {
        // The full loading indicator appears only for page 1 and only when the request did not
        // start from a pull-to-refresh.
        if (!swipeLayout.isRefreshing()) {
            if (currentPageNo == 1) {
                showLoading();
            }
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", headers, "" + currentPageNo).enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                // The body is logged as JSON before the success check, so error replies log as
                // null.
                Log.v("kuraakaniavi", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        // The list is cleared whenever a body arrives, so any page number replaces
                        // the shown favorites instead of appending to them.
                        savedItemArrayList.clear();
                        List<SavedItem> tempList = new ArrayList<>();
                        tempList.addAll(response.body().getData().getData());
                        if (tempList.size() > 0) {
                            for (int k = 0; k < tempList.size(); k++) {
                                // Only groups for this service are kept and their transactions
                                // flattened; for example, a group for this service with 2
                                // transactions and another with 4 give 2 entries.
                                if (tempList.get(k).getService().getId().equals(serviceId)) {
                                    for (TransactionsItem item : tempList.get(k).getTransactions()) {
                                        savedItemArrayList.add(new SavePaymentModel(item, tempList.get(k).getService()));
                                    }
                                }
                            }
                        }

                        initData();
                        // Returning skips the error message; a null body or an HTTP error falls
                        // through to showErrorLoading.
                        return;
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                }
                showErrorLoading(getString(R.string.something_wrong));

            }

            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("kuraakaniavi", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public void onItemClickListner(SavePaymentModel payment) {
        String amount, customerName;
        // The amount is converted to text, so 500 becomes "500".
        amount = payment.getTransactionsItem().getAmount() + "";
        // customerUsername is checked before VianetCustomerId; when neither is present, the id
        // field keeps its current text.
        if (payment.getTransactionsItem().getAdditionalInfo().getCustomerUsername() != null) {
            customerName = payment.getTransactionsItem().getAdditionalInfo().getCustomerUsername();
            binding.etCustomerIdentity.setText(customerName);
        } else if (payment.getTransactionsItem().getAdditionalInfo().getVianetCustomerId() != null) {
            customerName = payment.getTransactionsItem().getAdditionalInfo().getVianetCustomerId();
            binding.etCustomerIdentity.setText(customerName);
        }

        binding.etAmount.setText(amount);
        // Collapsing the panel brings the form back into view; no account check is started, so the
        // user still presses Proceed to verify the filled id.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

    }
}
