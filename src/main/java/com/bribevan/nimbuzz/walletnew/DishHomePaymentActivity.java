/*
 * Collects a DishHome subscriber id and a preset amount, then pays either from the wallet or
 * through a bank web page, and lists saved payments for reuse. The Proceed button passes through
 * an optional biometric prompt and a PIN dialog into checkReceiverDetail, which validates the
 * subscriber. A valid subscriber then goes to confirmPayment (wallet) or getBankListUrl (bank).
 * After a wallet payment the server's reply opens a dialog offering to save the payment as a
 * favourite via savePayment. Shared fields such as amount, bankId, bankArrayList and
 * savedItemArrayList are filled by spinner listeners and network callbacks and read later by the
 * payment calls.
 */
package com.bribevan.nimbuzz.walletnew;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.bribevan.nimbuzz.databinding.DishhomePaymentBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.WebViewActivity;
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
import com.bribevan.nimbuzz.walletnew.model.dishhome.DishHomeAccResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class DishHomePaymentActivity extends BaseActivity implements SavePaymentAdapter.SavePaymentClick {

    SlidingUpPanelLayout slidingUpPanelLayout;
    ImageView btnShow;
    /**
     * Tracks whether the sliding panel is anchored open; both the arrow button and the panel state
     * listener keep it in sync with the arrow's rotation.
     */
    boolean isSlidedUp = false;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    SavePaymentAdapter savedPaymentWalletAdapter;
    /**
     * Rows shown in the saved-payment list. They are filled by getSavedPayment, trimmed by
     * deletePayment and read by index in the swipe-to-delete handler.
     */
    List<SavePaymentModel> savedItemArrayList = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    String availableBalance = "";
    String serviceId;
    String serviceName;
    private APIServicePay mAPIService;
    String payThrough = "wallet";
    BasicProgressDialog mBasicProgressDialog;
    String payOption[] = {"Wallet", "Bank"};
    /**
     * Preset amounts offered by the amount spinner; a spinner position maps straight to the string
     * at that index.
     */
    String fixed_350_10000[] = {"500", "600", "700", "1000", "2000", "3000", "4000", "5000", "6000", "7000"};
    View bankView = null;
    /**
     * Bank spinner, created only when the bank radio button is checked and banks were loaded;
     * stays null otherwise, which checkValidation treats as paying by wallet.
     */
    Spinner PaymentOption;
    Spinner BankOption;
    Spinner amountSpinner;
    /**
     * Amount sent with every payment call, as a string. It starts at "0" until the amount spinner
     * or a saved-payment click sets it.
     */
    String amount = "0";
    /**
     * Spinner index found in onItemClickListner, kept in a field so the posted Runnable can read
     * it later.
     */
    int pointer = 0;
    /**
     * Id of the bank entry whose code is "WALLET_KKWALLET", set by getBankList. It is sent as the
     * bank for wallet payments and stays null until that list arrives.
     */
    String bankId ;
    DishhomePaymentBinding binding;
    ReceiverDetailResponse mReceiverDetailResponse;
    public static final String BALANCE = "balance";

    // Promo Code..
    private String promoCode;
    private LayoutPromoCodeUi promoCodeUi;


    /**
     * Banks offered for bank payment, in server order, with the wallet entry left out; spinner
     * positions and name lookups both rely on this order.
     */
    ArrayList<Bank> bankArrayList;

    /**
     * The API client is created at construction, so it exists before onCreate triggers any
     * request.
     */
    public DishHomePaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding must be set before initViews, because the views and listeners it wires
        // all come from binding or from the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.dishhome_payment);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        Intent intent = getIntent();
        // Views are only wired when an intent is present; otherwise the screen stays unbound and
        // only a toast is shown.
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            serviceName = intent.getStringExtra("serviceName");
            availableBalance = getIntent().getStringExtra(BALANCE);
            initViews();
            // Bank loading starts after the views are wired, so a bank payment is only possible
            // once this asynchronous call has filled bankArrayList.
            getBankList();
        } else {
            showToast("Service not available now please try after some time.");
        }


    }
    /**
     * Shows the server's payment message with NO and SAVE buttons. SAVE stores the payment as a
     * favourite using the request map without the PIN; NO only closes the dialog.
     */
    private void confirmSavedPaymentMessage(final String amount, final String serviceId, final HashMap<String, String> request, String msg) {
        final NotifyDialog notifyDialog =
                NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), msg);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(serviceId, amount, request);
            }
        });
        notifyDialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Shown when the payment reply has status -999. The cancel-side button, labelled LOAD_FUND,
     * opens BankListActivity with the service id under the extra "servicesId" and closes this
     * screen. The other button saves the payment, as in confirmSavedPaymentMessage.
     */
    private void insufficentBalanceMessage(final String amount, final String serviceId, final HashMap<String, String> requestBody, String msg) {
        final NotifyDialog notifyDialog =
                NotifyDialog.startConfirm(getActivity(), getString(R.string.app_name), msg);
        notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), BankListActivity.class);
                intent.putExtra("servicesId", serviceId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                savePayment(serviceId, amount, requestBody);
            }
        });
        notifyDialog.setButtonsText(getString(R.string.LOAD_FUND_CAPITAL), getString(R.string.SAVE_CAPITAL));
    }

    /**
     * Asks the server whether the subscriber exists before any money moves, sending only
     * "Subscriber" in the body. On code "000" it continues to confirmPayment when isWallet is
     * true, or to getBankListUrl otherwise. For the subscriber it re-reads the trimmed text field
     * rather than the parameter, so edits made while the check runs are what get paid.
     */
    public void checkReceiverDetail(String serviceId, String amount,
                                    String subscriber, Boolean isWallet, String bankId) {
        mBasicProgressDialog.show();

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);

        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));

        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        HashMap<String, Object> postBody = new HashMap<>();
        postBody.put("Subscriber", subscriber);

        mAPIService.checkUserDetaillDishHome("/api/v2/services/dishhome/checkaccount", mHeaderMap
                , postBody).enqueue(new Callback<DishHomeAccResponse>() {
            @Override
            public void onFailure(Call<DishHomeAccResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                // Both callbacks hide the progress dialog and the inline "fetching" indicators
                // before anything else, so no outcome leaves them visible.
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<DishHomeAccResponse> call, retrofit2.Response<DishHomeAccResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {

                    // Any code other than "000" stops the flow and shows the server's own message.
                    if (response.body().getResponse().getCode().equals("000")) {
                            if(isWallet){
                                confirmPayment(serviceId, amount,  binding.etCustomerIdentity.getText().toString().trim(), bankId);
                            }
                            else {
                                getBankListUrl(serviceId, amount,  binding.etCustomerIdentity.getText().toString().trim(), bankId);
                            }
                    } else {
                        showToast(response.body().getResponse().getMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Entry point for the Proceed button. An empty subscriber field only sets an error. Otherwise
     * the user must pass a biometric prompt (when fingerprint is enabled and the API level is at
     * least M), or else the wallet PIN. Cancelling the biometric prompt falls back to the PIN
     * dialog, and cancelling the PIN closes the activity.
     */
    public void checkValidation() {
        if (binding.etCustomerIdentity.getText().toString().length() > 0) {
            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                         @Override
                        public void onCancel(Dialog dialog) {
                            WalletPinDialog.startDialog(DishHomePaymentActivity.this,
                                    WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                                    new WalletPinDialog.OnDialogListener() {
                                        @Override
                                        public void onCancel(Dialog dialog) {
                                            finish();
                                        }

                                        @Override
                                        public void onChange(Dialog dialog) {
                                            // The same bank-or-wallet choice is repeated in all
                                            // three success listeners, so a change here must be
                                            // made in each. Bank mode needs the bank radio checked
                                            // and the bank spinner created. The selected name is
                                            // matched against bankArrayList to get that bank's id:
                                            // with banks [A, B] and "B" selected, get(1).get_id()
                                            // is sent with isWallet false.
                                            if (binding.bankPay.isChecked() && BankOption != null) {
                                                for (int i = 0; i < bankArrayList.size(); i++) {
                                                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                                        checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),false, bankArrayList.get(i).get_id());
                                                    }
                                                }
                                            } else {
                                                // Wallet mode passes bankId, the id of the wallet
                                                // entry taken from the bank list, which is null if
                                                // that list has not loaded yet.
                                                checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),true, bankId);
                                            }
                                        }
                                    });
                        }

                         @Override
                         public void onChange(Dialog dialog) {
                             if (binding.bankPay.isChecked() && BankOption != null) {
                                 for (int i = 0; i < bankArrayList.size(); i++) {
                                     if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                         checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),false, bankArrayList.get(i).get_id());
                                     }
                                 }
                             } else {
                                 checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),true, bankId);
                             }
                         }
                    });

            } else {
                WalletPinDialog.startDialog(this,
                        WalletPinDialog.PasscodeType.PASSCODE_CHECK,
                        new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                finish();
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                if (binding.bankPay.isChecked() && BankOption != null) {
                                    for (int i = 0; i < bankArrayList.size(); i++) {
                                        if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())) {
                                            checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),false, bankArrayList.get(i).get_id());
                                        }
                                    }
                                } else {
                                    checkReceiverDetail(serviceId, amount, binding.etCustomerIdentity.getText().toString().trim(),true, bankId);
                                }
                            }
                        });
            }
        } else {
            binding.etCustomerIdentity.setError("please enter Cas/Chip Id.");
        }

    }

    /**
     * Submits the wallet payment. The header carries the API key and the user's token, and the
     * body carries subscriber, service id, amount, promo code, bank id and the stored passcode.
     */
    public void confirmPayment(String serviceId, String amount, String subscriber, String bankId) {
        mBasicProgressDialog.show();

        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));

        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        final HashMap<String, String> postBody = new HashMap<>();
        postBody.put("Subscriber", subscriber);
        postBody.put("servicesId", serviceId);
        postBody.put("Amount", amount);
        postBody.put("promoCode", promoCode);
        postBody.put("bank", bankId);
        // The copy is taken before the PIN is added, so the map later stored as the favourite's
        // additionalInfo never includes the passcode.
        final HashMap<String, String> additionalInfo = new HashMap<>(postBody);
        postBody.put("pin", BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        Log.v("devlog",bankId + "");
        mAPIService.confirmPaymentNea("/api/v4/dishhome/payment", mHeaderMap
                , postBody).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                Log.v("devlog",t.getMessage()+"");
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                // On any failure the Proceed button is relabelled "Try Again"; its click handler
                // is unchanged and restarts the full validation.
                binding.btnProceed.setText("Try Again");
            }

            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, retrofit2.Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devlog",bankId + "");
                if (response.isSuccessful()) {
                    // Status -999 leads to the dialog offering to load funds; every other status
                    // in a successful response leads to the save-as-favourite dialog with the
                    // server's message.
                    if (response.body().getStatus() == -999) {
                        insufficentBalanceMessage(amount, serviceId, additionalInfo, response.body().getMessage());
                    } else {
                        confirmSavedPaymentMessage(amount, serviceId, additionalInfo, response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }
            }
        });
    }

    /**
     * Deletes the saved payment whose transaction id is in the URL path. Only a body code of 1
     * removes the row at the index captured when the swipe button was pressed and refreshes the
     * adapter; other codes change nothing silently.
     */
    public void deletePayment(String id, final int index) {
        mBasicProgressDialog.show();
        String url = "/api/v1/favorites/" + id;
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));

        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        mAPIService.deletePaymentTopUp(url, mHeaderMap).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, retrofit2.Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {
                        savedItemArrayList.remove(index);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Loads the bank list once at startup. A network failure is ignored, which leaves
     * bankArrayList empty, so checking the bank option then only shows the "not available" toast.
     */
    public void getBankList() {
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        mAPIService.getBankList("/api/v1/banks", mHeaderMap).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BankListResponse> call, retrofit2.Response<BankListResponse> response) {
                Log.v("devlog",response.code() + ","+"/api/v1/banks");
                if (response.isSuccessful()) {
                    // The list is cleared first so a repeated successful load replaces the banks
                    // instead of appending duplicates.
                    bankArrayList.clear();
                    if(response.body().getData().getBank()!=null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // The wallet entry is kept out of the selectable banks; its id is
                            // stored in bankId for wallet payments instead.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Bank path: sends chip id, service id, amount and the chosen bank id, and opens the returned
     * apiurl in WebViewActivity, where the payment continues. No save-as-favourite dialog follows
     * on this path.
     */
    public void getBankListUrl(String serviceId, String amount, String chipId, String bank) {
        HashMap<String, String> mHeaderMap = new HashMap<>();
        HashMap<String, String> postbody = new HashMap<>();
        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        mHeaderMap.put("apikey", getString(R.string.api_key));
        postbody.put("chipId", chipId);
        postbody.put("servicesId", serviceId);
        postbody.put("amount", amount);
        postbody.put("bank", bank);
        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1//services/billpayment/dishhome/payment", mHeaderMap,postbody).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }

            @Override
            public void onResponse(Call<BankUrlResponse> call, retrofit2.Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.v("bankdata",new Gson().toJson(response.body()));
                   WebViewActivity.startActivity(DishHomePaymentActivity.this,response.body().getData().getApiurl());

                } else {

                    binding.btnProceed.setText("Try Again");
                }
            }
        });
    }

    /**
     * Fetches saved payments for one page. The loading view is shown only for page 1 and only when
     * the call did not come from pull-to-refresh, which shows its own spinner.
     */
    public void getSavedPayment(final int page) {
        if (!swipeLayout.isRefreshing()) {
            if (page == 1) {

                showLoading();
            }
        }

        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService", mHeaderMap, "" + page).enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("devlogSaved", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));

            }

            @Override
            public void onResponse(Call<SavedPaymentResponse> call, retrofit2.Response<SavedPaymentResponse> response) {
                Log.v("devlogSaved", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        // Clearing happens again below for every non-null body. The result is
                        // always a full replacement of the rows, whether or not this was a
                        // pull-to-refresh.
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        savedItemArrayList.clear();
                        List<SavedItem> mSavedItemList = new ArrayList<>();
                        mSavedItemList.addAll(response.body().getData().getData());
                        if (mSavedItemList.size() > 0) {
                            for (int i = 0; i < mSavedItemList.size(); i++) {
                                // Only saved groups whose service id equals this screen's
                                // serviceId are kept, and each of their transactions becomes its
                                // own row. Two matching groups with 3 and 2 transactions give 5
                                // rows.
                                if (mSavedItemList.get(i).getService().getId().equals(serviceId)) {
                                    for (TransactionsItem items : mSavedItemList.get(i).getTransactions()) {
                                        savedItemArrayList.add(new SavePaymentModel(items, mSavedItemList.get(i).getService()));
                                    }
                                }
                            }

                        }
                        // The list is changed in place rather than replaced, so the instance
                        // passed to updateSaveItemList in initViews stays the one being filled
                        // here.
                        initData();
                    } else {
                        if (swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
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
     * Only tells the adapter that savedItemArrayList changed; it does no loading of its own.
     */
    public void initData() {
        savedPaymentWalletAdapter.notifyDataSetChanged();

    }
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("DishHome payment");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);

        setMenuLikeBack();
        slidingUpPanelLayout = findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = findViewById(R.id.btnShow);
        btnShow.setRotation(180);
        // The panel opens to 70% of its range when anchored; the arrow points up (rotation 0) when
        // anchored and down (180) otherwise.
        slidingUpPanelLayout.setAnchorPoint(0.7f);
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

            // Keeps isSlidedUp and the arrow correct when the panel is dragged by hand. Any state
            // other than ANCHORED, including fully expanded, counts as closed for the next button
            // press.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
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
        savedPaymentWalletAdapter = new SavePaymentAdapter(this, this);
        savedPaymentWalletAdapter.updateSaveItemList(savedItemArrayList);
        recyclerView.setAdapter(savedPaymentWalletAdapter);
        // hooking on swipe refresh...
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Only reacts when the layout reports refreshing, and always reloads from page 1.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        // Adds a red "Delete" button under each swiped row. The row position picks the saved
        // transaction id that deletePayment removes from the server and, on success, from the
        // list.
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
                                Log.v("devlogDel", savedItemArrayList.get(pos).getTransactionsItem().getId() + "," + pos);
                                String billname = savedItemArrayList.get(pos).getTransactionsItem().getId();
                                deletePayment(billname, pos);
                            }
                        }
                ));
            }
        };
        // The spinner view is added to the layout first and GeneralUtil.getSpinner is read right
        // after; the bank spinner below uses the same pairing.
        binding.paymentOptionView.addView(GeneralUtil.getSpinnerView(DishHomePaymentActivity.this, "Amount (Rs.)", "", fixed_350_10000));
        amountSpinner = GeneralUtil.getSpinner();

        amountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the chosen position to its preset, e.g. position 3 gives amount "1000".
                amount = fixed_350_10000[i];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                amount = fixed_350_10000[0];
            }
        });
        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each time the bank option is checked, a spinner of bank names is built in
                // bankArrayList order and added. Unchecking does not remove it.
                if (isChecked) {

                    if (bankArrayList.size() > 0) {
                        String banks[] = new String[bankArrayList.size()];
                        for (int i = 0; i < bankArrayList.size(); i++) {
                            banks[i] = bankArrayList.get(i).getBankName();
                        }
                        bankView = GeneralUtil.getSpinnerView(DishHomePaymentActivity.this, "Bank Option", "", banks);
                        binding.paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();
                    }
                    else {
                       showToast("Pay through bank is not available now.");
                    }
                }
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValidation();

            }
        });
    }

    @Override
    public void onItemClickListner(final SavePaymentModel model) {
        amount = model.getTransactionsItem().getAdditionalInfo().getAmount() + "";
        if (amountSpinner != null) {
            for (int i = 0; i < fixed_350_10000.length; i++) {
                if (amount.equals(fixed_350_10000[i])) {
                    pointer = i;
                    // The selection is posted to the spinner's queue so it applies after any
                    // pending layout, using the index stored in pointer.
                    amountSpinner.post(new Runnable() {
                        @Override
                        public void run() {

                            amountSpinner.setSelection(pointer);
                        }
                    });
                }
            }

        }
        // Prefers the saved chip id and falls back to the subscriber value; if both are null the
        // field keeps its current text.
        if (model.getTransactionsItem().getAdditionalInfo().getChipId() != null) {
            binding.etCustomerIdentity.setText(model.getTransactionsItem().getAdditionalInfo().getChipId());
        } else if (model.getTransactionsItem().getAdditionalInfo().getSubscriber() != null) {
            binding.etCustomerIdentity.setText(model.getTransactionsItem().getAdditionalInfo().getSubscriber());
        }
        // Collapses the panel so the filled form is visible; the state listener then sets the
        // arrow and flag.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSavedPayment(1);
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);


    }

    /**
     * Stores the payment as a favourite. The body holds the request map built in confirmPayment
     * (without the PIN) under additionalInfo, plus the service name and amount. A reply with code
     * 1 shows the server message and closes the screen; any other code only shows the message.
     */
    public void savePayment(String serviceId, String amount, HashMap<String, String> additionalInfo) {
        mBasicProgressDialog.show();
        HashMap<String, String> mHeaderMap = new HashMap<>();
        mHeaderMap.put("apikey", getString(R.string.api_key));
        String token = UserSingleton.getInstance().getUser().myToken;
        mHeaderMap.put("access-token", token);
        final HashMap<String, Object> postBody = new HashMap<>();
        postBody.put("additionalInfo", additionalInfo);
        postBody.put("service", serviceName);
        postBody.put("amount", amount);

        mAPIService.savedPaymentTopUp("/api/v1/favorites/", mHeaderMap, postBody).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }

            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, retrofit2.Response<ConfirmPaymentResponse> response) {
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
        });
    }
}
