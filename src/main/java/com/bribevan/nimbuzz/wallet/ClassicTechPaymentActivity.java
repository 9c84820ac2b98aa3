/*
 * Runs the payment screen for an internet service account in two stages: the user enters an
 * account id, the server checks it, and the reply fills in a customer name and a spinner of
 * renewal plans. A second press of the same button asks for fingerprint or wallet pin. It then
 * either posts a wallet payment or fetches a bank payment URL, which opens in a web view. The bank
 * list loads once at creation, and the wallet entry's id is kept apart for wallet payments. A
 * sliding panel lists this service's saved payments; they reload on resume and on swipe refresh,
 * can be deleted by swiping a row, and fill the form when tapped. After a wallet payment reply, a
 * dialog offers to save the request as a favourite.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityClassictechPaymentBinding;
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
 * Implements SavePaymentAdapter.SavePaymentClick so the saved-payment adapter can hand a tapped
 * row back through onItemClickListner.
 */
public class ClassicTechPaymentActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {
    /**
     * Intent extra key whose string value is shown as-is in the toolbar balance text.
     */
    public static final String BALANCE = "balance";
    /**
     * Data-binding object for the form views; the toolbar, panel and list views are looked up with
     * findViewById instead.
     */
    ActivityClassictechPaymentBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    ImageView btnShow;
    /**
     * True while the saved-payment panel is anchored open; both the arrow button and the panel
     * state listener keep it in step with the panel.
     */
    boolean isSlidedUp = false;
    SlidingUpPanelLayout slidingUpPanelLayout;
    private SwipeRefreshLayout swipeLayout;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    SavePaymentAdapter savedPaymentWalletAdapter;
    /**
     * The one list instance given to the adapter in initViews; every later change clears or edits
     * it in place and then notifies the adapter, so it must not be swapped for a new list.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<SavePaymentModel>();
    String availableBalance = "";
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    Spinner PaymentOption;
    Spinner amountSpinner;
    Spinner BankOption;
    String payThrough = "wallet";
    String[] payOption = {"Wallet", "Bank"};
    /**
     * Banks from the server minus the wallet entry, in server order; the bank spinner's names are
     * built from it and a chosen name is matched back to it at payment time.
     */
    ArrayList<Bank> bankArrayList;
    View bankView = null;
    /**
     * The spinner view added under the payment entry when "bank" is chosen; each time bank is
     * checked, it replaces the one added before.
     */
    int pointer = 0;
    /**
     * serviceId comes from the intent and filters saved payments; bankId holds the wallet entry's
     * id from getBankList and stays null until that call succeeds.
     */
    String serviceId, bankId;
    /**
     * Sent as the "service" value when a payment is saved as a favourite.
     */
    String serviceName;
    ReceiverDetailResponse mReceiverDetailResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classictech_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        Intent mIntent = getIntent();
        if (mIntent != null) {
            serviceId = mIntent.getStringExtra("serviceId");
            serviceName = mIntent.getStringExtra("serviceName");
            availableBalance = getIntent().getStringExtra(BALANCE);
            initViews();
            // Runs asynchronously, so bankArrayList and bankId may still be empty or null when the
            // user first reaches the payment stage.
            getBankList();
        } else {
            showToast("Service not available now please try after some time.");
        }

    }

    /**
     * Shows the server's payment message with NO and SAVE buttons; SAVE hands the same request map
     * to savePayment, and NO only closes the dialog and keeps the screen open.
     */
    private void confirmSavedPaymentMessage(String amount, HashMap<String, String> addInfoHmap,
                                            String customerName, String message) {
        final NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                // The map still carries the "pin" entry here; savePayment removes it before
                // posting.
                savePayment(addInfoHmap, amount, customerName);
            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }


    /**
     * Used when the payment reply has status -999: the left button, labelled LOAD FUND, opens
     * BankListActivity and closes this screen, while the right button still offers to save the
     * payment.
     */
    private void insufficentBalanceMessage(String amount, HashMap<String, String> addInfoHmap,
                                           String customerName, String message) {
        final NotifyDialog notifyDialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), message);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent mIntent = new Intent(getActivity(), BankListActivity.class);
                // The id is passed under the key "servicesId", which is the key the receiving
                // screen must read.
                mIntent.putExtra("servicesId", serviceId);
                startActivity(mIntent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(addInfoHmap, amount, customerName);
            }
        });
        notifyDialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Looks up the account with the api key and user token as headers and sends the name,
     * serviceId and "mobile". An HTTP success with body statusCode 200 switches the form to the
     * confirm stage. Any other statusCode only hides the progress indicators and shows nothing to
     * the user.
     */
    public void checkReceiverDetail(String serviceId, String customerUserName) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> hmap = new HashMap();
        hmap.put("apikey", getString(R.string.api_key));
        hmap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        String api = "/api/v2/services/classictech/checkaccount";
        mAPIService.checkUserDetaillclassicTech(api, hmap, customerUserName, serviceId, "mobile").enqueue(new Callback<WorldLinkBillDResponse>() {
            @Override
            public void onResponse(@NonNull Call<WorldLinkBillDResponse> call, @NonNull Response<WorldLinkBillDResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    // A successful response is assumed to have a body; a null body would throw
                    // here.
                    if (response.body().getStatusCode() == 200) {

                        // Does nothing; the wallet path is chosen at payment time simply by
                        // bankPay being unchecked.
                        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            }
                        });
                        // Registered only after a successful lookup, so bank choice works only
                        // once an account has been checked. Each check replaces the spinner view;
                        // the bank option field then refers to the newest spinner.
                        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {

                                    // When the bank list is empty, because it has not loaded yet,
                                    // failed, or held only the wallet entry, ticking bank shows a
                                    // toast and adds no spinner.
                                    if (bankArrayList.size() > 0) {
                                        String[] bankNameList = new String[bankArrayList.size()];
                                        // Names keep the order of bankArrayList; the proceed
                                        // handler matches the selected text back by name, not by
                                        // index.
                                        for (int i = 0; i < bankArrayList.size(); i++) {
                                            bankNameList[i] = bankArrayList.get(i).getBankName();
                                        }
                                        if (bankView != null) {
                                            binding.paymentEntryView.removeView(bankView);
                                        }
                                        bankView = GeneralUtil.getSpinnerView(ClassicTechPaymentActivity.this, "Bank Option", "", bankNameList);
                                        binding.paymentEntryView.addView(bankView);
                                        BankOption = GeneralUtil.getSpinner();
                                    } else {
                                        showToast("Pay through bank is not available now.");
                                    }
                                }
                            }
                        });
                        // Making the plan spinner visible is what moves btnProceed from the lookup
                        // stage to the payment stage.
                        binding.etUsername.setVisibility(View.VISIBLE);
                        binding.spinnerPackageOption.setVisibility(View.VISIBLE);
                        binding.etAmount.setVisibility(View.VISIBLE);
                        // Locks the account id so the id sent with the payment is the one that was
                        // checked.
                        binding.etCustomerIdentity.setEnabled(false);
                        binding.btnProceed.setText("Confirm");
                        binding.etUsername.setText("Name: " + response.body().getResponse().getCustomerName());
                        // The cast requires the plans to be an ArrayList; the proceed handler
                        // reads each selection back by casting getSelectedItem to RenewelPlan.
                        binding.spinnerPackageOption.setAdapter(new ViaNetPaymentOptionSpinnerAdapter(ClassicTechPaymentActivity.this, 0, (ArrayList<RenewelPlan>) response.body().getResponse().getRenewalPlans()));


                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<WorldLinkBillDResponse> call, @NonNull Throwable t) {
                Log.v("PaymentLog", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));

            }
        });
    }


    /**
     * Trims the entered id before checking it and sending it; for example "  abc12 " is sent as
     * "abc12", while an id of only spaces sets a field error and sends nothing.
     */
    public void checkValidation() {
        if (binding.etCustomerIdentity.getText().toString().trim().length() > 0) {
            checkReceiverDetail(serviceId, binding.etCustomerIdentity.getText().toString().trim());
        } else {
            binding.etCustomerIdentity.setError("please enter WorldLink user Id.");
        }
    }


    /**
     * Posts a wallet payment with PlanId, UserName, servicesId, Amount, bank and the stored
     * passcode as pin; callers pass bankId, the wallet entry's id, as bank. An HTTP success always
     * opens one of the two dialogs with the server's message, and both reuse this same map for
     * saving. Any other reply sets the button to "Try Again"; the plan spinner stays visible, so
     * pressing again repeats authentication and payment, not the lookup.
     */
    public void confirmPayment(String serviceId, String amount, String PlanId, String userName, String paybynkId) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> hmap = new HashMap();
        hmap.put("apikey", getString(R.string.api_key));
        hmap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, String> hmapPost = new HashMap();
        hmapPost.put("PlanId", PlanId);
        hmapPost.put("UserName", userName);
        hmapPost.put("servicesId", serviceId);
        hmapPost.put("Amount", amount);
        hmapPost.put("bank", paybynkId);
        hmapPost.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        // only the keys are logged so the pin stays out of the log
        Log.v("PaymentLog", hmapPost.keySet().toString());
        String api = "/api/v4/classictech/payment";
        mAPIService.confirmPaymentNea(api, hmap, hmapPost).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("PaymentLog", "" + response.code());
                if (response.isSuccessful()) {
                    // Only status -999 takes the load-fund dialog; every other status, including
                    // failures the server reports in the body, goes to the save dialog.
                    if (response.body().getStatus() == -999) {
                        insufficentBalanceMessage(amount, hmapPost, userName, response.body().getMessage());
                    } else {
                        confirmSavedPaymentMessage(amount, hmapPost, userName, response.body().getMessage());
                    }
                } else {
                    showToast("Customer Id not found");
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Throwable t) {
                Log.v("PaymentLog", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });
    }

    /**
     * Deletes a saved payment by its favourite id; position is the row index taken when the row
     * was swiped.
     */
    public void deletePayment(final String favouriteId, final int position) {
        mBasicProgressDialog.show();
        String api = "/api/v1/favorites/" + favouriteId;

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.deletePaymentTopUp(api, header).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The row is removed only when code is 1; any other code in a successful reply
                    // leaves the list unchanged and shows nothing.
                    if (response.body().getCode() == 1) {
                        savedItemArrayList.remove(position);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Loads the banks with no progress indicator, and failures are ignored. The list is cleared
     * before it is refilled, so repeated calls do not duplicate entries. For example, entries [A,
     * WALLET_KKWALLET, B] leave bankArrayList as [A, B] and bankId set to the wallet entry's id. A
     * null bank list leaves bankArrayList empty.
     */
    public void getBankList() {

        HashMap<String, String> headerHashMap = new HashMap<>();
        headerHashMap.put("apikey", getString(R.string.api_key));
        headerHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        String api = "/api/v1/banks";
        mAPIService.getBankList(api, headerHashMap).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(@NonNull Call<BankListResponse> call, @NonNull Response<BankListResponse> response) {
                Log.v("PaymentLog", response.code() + "," + api);
                if (response.isSuccessful()) {
                    bankArrayList.clear();
                    // Only the bank list is checked for null; a successful reply with a null body
                    // or null data would throw here.
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // the wallet entry is not a bank; its id is used for wallet payments
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<BankListResponse> call, @NonNull Throwable t) {
            }
        });
    }


    /**
     * Requests a payment URL for the selected bank with lower-case keys planId, customerUsername,
     * servicesId, amount and bank, and no pin. On success the returned URL opens in
     * WebViewActivity. A failure only sets the button to "Try Again", with no toast.
     */
    public void getBankListUrl(String serviceId, String amount, String userName, String planId, String paybynkId) {
        HashMap<String, String> headerHashMap = new HashMap<>();
        HashMap<String, String> hmapPost = new HashMap();
        headerHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerHashMap.put("apikey", getString(R.string.api_key));
        hmapPost.put("planId", planId);
        hmapPost.put("customerUsername", userName);
        hmapPost.put("servicesId", serviceId);
        hmapPost.put("amount", amount);
        hmapPost.put("bank", paybynkId);

        mBasicProgressDialog.show();
        String api = "/api/v1//services/billpayment/worldlink/payment";
        mAPIService.getBankListUrl(api, headerHashMap, hmapPost).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(@NonNull Call<BankUrlResponse> call, @NonNull Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    WebViewActivity.startActivity(ClassicTechPaymentActivity.this, response.body().getData().getApiurl());
                } else {
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BankUrlResponse> call, @NonNull Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }
        });
    }


    /**
     * Loads saved payments for the given page; the full-screen loading is shown only for page 1
     * and only when a swipe refresh is not already showing its own indicator.
     */
    public void getSavedPayment(final int page) {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {
                showLoading();
            }
        }

        HashMap<String, String> headerHashMap = new HashMap<>();
        headerHashMap.put("apikey", getString(R.string.api_key));
        headerHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        String api = "/api/v1/favorites/listsByService";
        mAPIService.getSavedPaymentList(api, headerHashMap, "" + page).enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<SavedPaymentResponse> call, @NonNull Response<SavedPaymentResponse> response) {
                // Logs the whole response body serialized to JSON, before the HTTP status is
                // checked.
                Log.v("SavedPaymentLog", new Gson().toJson(response.body()));

                if (response.isSuccessful()) {
                    // Stops the swipe indicator on success; the list is cleared again below in any
                    // case.
                    if (swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    // A non-null body clears the list, rebuilds it and returns early, so the error
                    // view is shown only for an HTTP error or a null body.
                    if (response.body() != null) {
                        savedItemArrayList.clear();
                        List<SavedItem> savedItemArrayList2 = new ArrayList<>();
                        savedItemArrayList2.addAll(response.body().getData().getData());
                        if (savedItemArrayList2.size() > 0) {
                            for (int i = 0; i < savedItemArrayList2.size(); i++) {
                                // Only groups whose service id equals serviceId are kept, and each
                                // transaction in a kept group becomes one row. For example, a
                                // group for this service with three transactions gives three rows.
                                // A null serviceId matches no group, since String.equals(null) is
                                // false.
                                if (savedItemArrayList2.get(i).getService().getId().equals(serviceId)) {
                                    for (TransactionsItem transactionsItem : savedItemArrayList2.get(i).getTransactions()) {
                                        savedItemArrayList.add(new SavePaymentModel(transactionsItem, savedItemArrayList2.get(i).getService()));
                                    }
                                }
                            }
                        }

                        initData();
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
            public void onFailure(@NonNull Call<SavedPaymentResponse> call, @NonNull Throwable t) {
                Log.v("SavedPaymentLog", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }


    /**
     * Because the adapter shares the list, a change notification is all it needs; none is sent
     * when the list ends up empty.
     */
    public void initData() {
        if (savedItemArrayList.size() > 0) {
            savedPaymentWalletAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the toolbar, saved-payment panel, list, swipe refresh, swipe-to-delete and the
     * two-stage proceed button. It must run before getSavedPayment, which reads swipeLayout;
     * onCreate calls it before onResume first runs.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Internet payment");
        TextView walletAmountLayout = findViewById(R.id.walletAmountLayout);
        walletAmountLayout.setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // Replaces the progress dialog made in onCreate, so every later show and dismiss uses this
        // instance.
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = (ImageView) findViewById(R.id.btnShow);
        // A rotation of 180 marks the collapsed state and 0 the anchored state, matching
        // isSlidedUp below.
        btnShow.setRotation(180);
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        // Toggles only between ANCHORED and COLLAPSED, using isSlidedUp to decide which way to go.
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
                // Any state other than ANCHORED, including an expanded or dragged panel, resets
                // the arrow and flag, so the next button press anchors the panel.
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
        // layout manager
        recyclerView.setLayoutManager(mLayoutManager);
        // item animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixing the size of the recycler view
        recyclerView.setHasFixedSize(true);
        // The adapter gets this activity as its click listener and the shared list instance that
        // the network callbacks edit.
        savedPaymentWalletAdapter = new SavePaymentAdapter(this, this);
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only page 1; when offline it shows the no-connection error and sends no
                // request.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));

                    }
                }
            }
        });


        // Not stored in a field; each row gets one Delete button, and pressing it passes that
        // row's favourite id and index to deletePayment.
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
                                Log.v("PaymentLogDel", savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                String favouriteId = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                deletePayment(favouriteId, pos);

                            }
                        }
                ));
            }
        };


        // Has two stages keyed on the plan spinner's visibility. Before a successful lookup it
        // runs checkValidation. After the lookup it asks for fingerprint when that is enabled and
        // the API level is at least 23, falling back to the wallet pin dialog if fingerprint is
        // cancelled; cancelling the pin dialog closes the screen. Every confirmed path then pays
        // through either the bank or the wallet.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.spinnerPackageOption.getVisibility() == View.VISIBLE) {
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(ClassicTechPaymentActivity.this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onChange(Dialog dialog) {
                                // The bank path sends the id of each bank whose name equals the
                                // spinner's text. If BankOption was never created, no request is
                                // made and nothing is shown; if two banks share a name, one
                                // request is sent for each.
                                if (binding.bankPay.isChecked()) {
                                    for (int i = 0; i < bankArrayList.size(); i++) {
                                        if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                            RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            // The amount sent comes from the chosen plan, not from
                                            // etAmount, turned into text by string concatenation;
                                            // for example a plan amount of 1500 is sent as "1500".
                                            getBankListUrl(serviceId, wrListItem.getPlanAmount() + "", binding.etCustomerIdentity.getText().toString().trim(), wrListItem.getPlanId(), bankArrayList.get(i).get_id());

                                        }
                                    }
                                } else {
                                    RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                    // The wallet path sends bankId as the bank, so it depends on
                                    // getBankList having already succeeded.
                                    confirmPayment(serviceId, wrListItem.getPlanAmount() + "", wrListItem.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                }
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                // Cancelling fingerprint leads to the pin check instead of ending
                                // the flow.
                                WalletPinDialog.startDialog(ClassicTechPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {
                                        if (binding.bankPay.isChecked()) {
                                            for (int i = 0; i < bankArrayList.size(); i++) {
                                                if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                                    RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                                    getBankListUrl(serviceId, wrListItem.getPlanAmount() + "", binding.etCustomerIdentity.getText().toString().trim(), wrListItem.getPlanId(), bankArrayList.get(i).get_id());
                                                }
                                            }
                                        } else {
                                            RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            confirmPayment(serviceId, wrListItem.getPlanAmount() + "", wrListItem.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                        }


                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        // Cancelling the pin check closes the whole screen, not
                                        // just the dialog.
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        WalletPinDialog.startDialog(ClassicTechPaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onChange(Dialog dialog) {
                                if (binding.bankPay.isChecked()) {
                                    for (int i = 0; i < bankArrayList.size(); i++) {
                                        if (BankOption != null && BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                            RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                            getBankListUrl(serviceId, wrListItem.getPlanAmount() + "", binding.etCustomerIdentity.getText().toString().trim(), wrListItem.getPlanId(), bankArrayList.get(i).get_id());
                                        }
                                    }
                                } else {
                                    RenewelPlan wrListItem = (RenewelPlan) binding.spinnerPackageOption.getSelectedItem();
                                    confirmPayment(serviceId, wrListItem.getPlanAmount() + "", wrListItem.getPlanId(), binding.etCustomerIdentity.getText().toString().trim(), bankId);
                                }


                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }
                        });
                    }
                } else {
                    checkValidation();
                }
            }
        });
    }

    /**
     * Fills the form from a saved row, preferring customerUsername over userName; if both are null
     * the id field is left as it was. It does not run the account lookup, so the user still
     * presses the button to check the account.
     */
    @Override
    public void onItemClickListner(SavePaymentModel model) {
        String ammount = model.getTransactionsItem().getAmount() + "";
        String customerIdentity = "";
        if (model.getTransactionsItem().getAdditionalInfo().getCustomerUsername() != null) {
            customerIdentity = model.getTransactionsItem().getAdditionalInfo().getCustomerUsername();
            binding.etCustomerIdentity.setText(customerIdentity);
        } else if (model.getTransactionsItem().getAdditionalInfo().getUserName() != null) {
            customerIdentity = model.getTransactionsItem().getAdditionalInfo().getUserName();
            binding.etCustomerIdentity.setText(customerIdentity);
        }
        // The amount is filled in for display only; payments take their amount from the chosen
        // plan.
        binding.etAmount.setText(ammount);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }


    /**
     * Reloads page 1 of the saved payments every time the screen returns to the front, for example
     * back from WebViewActivity, and hides any progress indicator left visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getSavedPayment(1);
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);
    }


    /**
     * Saves the request as a favourite: the service name, amount and the request map as
     * additionalInfo. For example, a wallet request holding PlanId, UserName, servicesId, Amount,
     * bank and pin is saved with the first five. Code 1 shows the server message and closes the
     * screen; any other code only shows the message.
     */
    public void savePayment(HashMap<String, String> hmapPost, String amount, String userName) {
        mBasicProgressDialog.show();
        HashMap<String, String> headerHashMap = new HashMap<>();
        headerHashMap.put("apikey", getString(R.string.api_key));
        headerHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> postHashMap = new HashMap<>();
        // Removes the pin from the caller's own map, not a copy, so the dialog that passed it no
        // longer holds the pin either.
        hmapPost.remove("pin");
        postHashMap.put("service", serviceName);
        postHashMap.put("amount", amount);
        postHashMap.put("additionalInfo", hmapPost);
        String api = "/api/v1/favorites/";

        mAPIService.savedPaymentTopUp(api, headerHashMap, postHashMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {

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
            public void onFailure(@NonNull Call<ConfirmPaymentResponse> call, @NonNull Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");

            }
        });
    }
}
