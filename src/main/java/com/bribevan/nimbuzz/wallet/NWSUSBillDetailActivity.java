/*
 * A bill payment screen where the user enters a customer id, picks an office code and chooses
 * wallet or bank payment, then moves on to NWSUSConfirmPaymentActivity. onCreate requests the bank
 * list and the office codes, and onResume requests the saved payments shown in the sliding panel.
 * Retrofit callbacks fill the shared fields bankArrayList, bankId, officeCodes and
 * savedItemArrayList asynchronously. checkValidation depends on those fields: it refuses to
 * continue until office codes are present and, on the wallet path, until bankId is set. A
 * successful bill lookup passes the whole response, serialized with Gson, to the confirm screen.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.NeaGetBillLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.SwipeHelper;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.adapter.NeaOfficeCodeSpinnerAdapter;
import com.bribevan.nimbuzz.wallet.adapter.SavedPaymentWalletAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.neabilldetail.NeaBillDetailResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.NeaOfficeCodeResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.OfficeCode;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedItem;
import com.bribevan.nimbuzz.wallet.model.savedpayment.SavedPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.savedpayment.TransactionsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing MyOnClickListener lets the saved-payment adapter report row taps through
 * onItemClickListner, which copies a saved entry into the form.
 */
public class NWSUSBillDetailActivity extends BaseActivity implements SavedPaymentWalletAdapter.MyOnClickListener {
    NeaGetBillLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Static, so it outlives this instance. startActivity sets it on every launch attempt and
     * finishActivity reads it.
     */
    public static Activity callerActivity;
    ArrayList<Bank> bankArrayList;
    ArrayList<OfficeCode> officeCodes;
    /**
     * Id of the bank entry whose code is WALLET_KKWALLET, set by getBankList. It stays null until
     * a successful bank list contains that entry, and checkValidation treats null as "list not
     * loaded".
     */
    String bankId;
    Spinner BankOption, PaymentOption;
    String serviceId;
    private SwipeRefreshLayout swipeLayout;
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    ImageView btnShow;
    SlidingUpPanelLayout slidingUpPanelLayout;
    boolean isSlidedUp = false;
    List<SavedItem> savedItemArrayList = new ArrayList<>();
    SavedPaymentWalletAdapter savedPaymentWalletAdapter;
    private com.bribevan.nimbuzz.utilskuraakani.APIServicePay mAPIService;
    /**
     * Intent extra key shared by startActivity, which writes the balance, and onCreate, which
     * reads it back.
     */
    public static final String BALANCE = "balance";
    Boolean isWallet = true;
    Boolean isProcess = false;
    String availableBalance = "";
    String payThrough = "wallet";
    String[] payOption = {"Wallet", "Bank"};
    View bankView = null;
    /**
     * Office code spinner index chosen in onItemClickListner. It is a field because the posted
     * Runnable reads it later, not at the moment it is posted.
     */
    int pointer = 0;

    /**
     * Only a caller that is a TopupActivity is finished. Any other caller, or a null
     * callerActivity, is left alone.
     */
    public static void finishActivity() {
        if (callerActivity instanceof TopupActivity) {
            callerActivity.finish();
        }
    }

    /**
     * Launches only when the caller is a BaseActivity; for any other caller nothing starts.
     * callerActivity is still overwritten in both cases.
     */
    public static void startActivity(Activity activity, String serviceId, String balance) {
        callerActivity = activity;
        Intent intent = new Intent(activity, NWSUSBillDetailActivity.class);
        if (!(activity instanceof BaseActivity)) {
        } else {
            intent.putExtra("serviceId", serviceId);
            intent.putExtra(BALANCE, balance);
            activity.startActivity(intent);
        }
    }


    public NWSUSBillDetailActivity() {
        // The API service is created at construction so it exists before onCreate sends its first
        // requests.
        this.mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * On the bank path, the bank id comes from matching the spinner's display text against bank
     * names. Each matching bank issues its own bill request. On the wallet path, bankId is the id
     * of the WALLET_KKWALLET entry; while the bank list has not loaded it, the list is requested
     * again instead.
     */
    public void checkValidation() {
        // The id is trimmed before the check, so an id made only of spaces counts as empty and
        // gets the field error.
        if (binding.EditTextCustomerId.getText().toString().trim().length()>0) {
            int officePosition = binding.spinnerOfficeCode.getSelectedItemPosition();
            if (officePosition < 0 || officePosition >= officeCodes.size()) {
                showToast("Office code not available now, please try after some time.");
                return;
            }
            // The bank path is chosen from the radio button's checked state, not from the isWallet
            // flag.
            if (binding.bankPay.isChecked()){
                for (int k=0;k<bankArrayList.size();k++){
                    if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(k).getBankName())){
                        // The spinner position indexes officeCodes directly because the spinner
                        // adapter is built on that same list. An empty office code list or an
                        // invalid position is caught before this point.
                        OfficeCode officeCodeId = officeCodes.get(binding.spinnerOfficeCode.getSelectedItemPosition());
                        getBillDetail(serviceId, binding.EditTextCustomerId.getText().toString().trim(), false,bankArrayList.get(k).get_id(), officeCodeId.getOfficeCodenws());
                    }
                }
            }
            else if (bankId == null) {
                showToast("Service not available now please try after some time.");
                getBankList();
            }
            else {
                // On the wallet path the third argument is true. getBillDetail forwards it
                // unchanged to the confirm screen as the payment type, and the office code sent is
                // the getOfficeCodenws value.
                OfficeCode officeCodeId = officeCodes.get(binding.spinnerOfficeCode.getSelectedItemPosition());
                getBillDetail(serviceId, binding.EditTextCustomerId.getText().toString().trim(), true,bankId, officeCodeId.getOfficeCodenws());
            }
        } else {
            binding.EditTextCustomerId.setError("please enter customer Id.");
        }
    }

    /**
     * adid is the first transaction id of a saved entry and pos is its row. Only a reply with code
     * 1 removes that row locally instead of reloading the list. Any other code leaves the list
     * unchanged without a message.
     */
    public void deletePayment(String adid, int pos) {
        mBasicProgressDialog.show();

        String url = "/api/v1/favorites/" + adid;
        HashMap apiOptions = new HashMap();
        apiOptions.put("apikey", getString(R.string.api_key));
        apiOptions.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.deletePaymentTopUp(url, apiOptions).enqueue(new Callback<ConfirmPaymentResponse>() {
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    ConfirmPaymentResponse deleteAdResponse = response.body();
                    if (deleteAdResponse.getCode() == 1) {
                        savedItemArrayList.remove(pos);
                        savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Runs from onCreate and again from checkValidation when bankId is still null. It shows no
     * progress dialog, and a failed call leaves bankArrayList and bankId as they were.
     */
    public void getBankList() {
        String url = "/api/v1/banks";
        HashMap apiOptions = new HashMap();
        apiOptions.put("apikey", getString(R.string.api_key));
        apiOptions.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getBankList(url, apiOptions).enqueue(new Callback<BankListResponse>() {
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("morgan", response.code() + "," + url);
                if (response.isSuccessful()) {
                    // The list is cleared only on a successful reply, so a failed reload keeps the
                    // old banks. bankId is not reset, so it keeps its earlier value if a later
                    // reply lacks the wallet entry.
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        // The wallet entry only supplies the bank id used for wallet payments
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
                                bankId = response.body().getData().getBank().get(i).get_id();
                            }
                        }
                    }
                }
            }

            public void onFailure(Call<BankListResponse> call, Throwable t) {

            }
        });
    }

    /**
     * paymentType true means wallet. Bankid is either the wallet entry id or the chosen bank's id.
     * Both values are only passed on to the confirm screen, and the request itself carries the
     * service, customer and office code.
     */
    public void getBillDetail(String servicesId, String customerId, Boolean paymentType, String Bankid, String officeCode) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap apiOptions = new HashMap();
        apiOptions.put("apikey", getString(R.string.api_key));
        apiOptions.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("morgan", servicesId + "," + customerId + "," + officeCode);
        mAPIService.getNwsBillDetail("/api/v1//services/billpayment/upabhoktaSamitiWater/getbilldetails", apiOptions, servicesId, customerId, officeCode, "mobile").enqueue(new Callback<NeaBillDetailResponse>() {
            public void onResponse(Call<NeaBillDetailResponse> call, Response<NeaBillDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("morgan", response.code() + "");
                // A successful reply whose data has no office code is a lookup the server
                // rejected, so its message is shown. A successful reply with an office code moves
                // on to confirmation. Any HTTP error shows the generic message.
                if (response.isSuccessful() && response.body().getData().getOfficeCode() == null) {
                    showToast(response.body().getData().getMessage());
                } else if (response.isSuccessful()) {
                    // The full response is turned into a JSON string so the confirm screen
                    // receives the bill data as a single value.
                    String distributionCodes=new Gson().toJson(response.body());
                    NWSUSConfirmPaymentActivity.startActivity(NWSUSBillDetailActivity.this, servicesId, Bankid, paymentType, customerId, officeCode, distributionCodes);
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            public void onFailure(Call<NeaBillDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Fills officeCodes and rebuilds the spinner adapter on that list. Spinner positions therefore
     * index officeCodes directly, as checkValidation and onItemClickListner assume.
     */
    public void getOfficeCode() {
        mBasicProgressDialog.show();
        String url = "/api/v1/services/billpayment/upabhoktaSamitiWater/getofficecode";
        HashMap apiOptions = new HashMap();
        apiOptions.put("apikey", getString(R.string.api_key));
        apiOptions.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap postOptions = new HashMap();
        postOptions.put("servicesId", serviceId);
        postOptions.put("requestType", "mobile");
        mAPIService.getOfficeCode(url, apiOptions, serviceId, "mobile").enqueue(new Callback<NeaOfficeCodeResponse>() {
            public void onResponse(Call<NeaOfficeCodeResponse> call, Response<NeaOfficeCodeResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The list is cleared before the status check. A reply whose status is not
                    // "Success" leaves it empty, and checkValidation then rejects every submit
                    // with its office-code toast.
                    officeCodes.clear();
                    if (response.body().getData().getStatus().equals("Success")) {
                        officeCodes.addAll(response.body().getData().getOfficeCode());
                        NeaOfficeCodeSpinnerAdapter adapter = new NeaOfficeCodeSpinnerAdapter(NWSUSBillDetailActivity.this, 0, officeCodes);
                        binding.spinnerOfficeCode.setAdapter(adapter);
                    }
                }
            }

            public void onFailure(Call<NeaOfficeCodeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("Service not available at this moment please try after some time.");
                // A network failure closes the screen, because no bill can be requested without an
                // office code.
                finish();
            }
        });
    }

    /**
     * tag is sent as a string parameter, and every caller here passes 1. The loading view is shown
     * only when no swipe refresh is running, since the swipe spinner already shows progress.
     */
    public void getSavedPayment(final int tag) {
        if (!swipeLayout.isRefreshing() && tag == 1) {
            showLoading();
        }
        HashMap apiOptions = new HashMap();
        String url = "/api/v1/favorites/listsByService";
        apiOptions.put("apikey", getString(R.string.api_key));
        apiOptions.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSavedPaymentList(url, apiOptions, tag + "").enqueue(new Callback<SavedPaymentResponse>() {
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                Log.v("acmemorgan", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    if (swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.body() != null) {
                        // The list is cleared on every successful reply, not only on refresh, so
                        // each load replaces the contents. For example, 4 saved items of which 2
                        // have this serviceId leave 2 rows.
                        savedItemArrayList.clear();
                        List<SavedItem> savedItems = new ArrayList<>();
                        savedItems.addAll(response.body().getData().getData());
                        // Keep only the saved payments that belong to this service
                        if (savedItems.size() > 0) {
                            for (int i = 0; i < savedItems.size(); i++) {
                                if (savedItems.get(i).getService().getId().equals(serviceId)) {
                                    savedItemArrayList.add(savedItems.get(i));
                                }
                            }
                        }
                        // Returning here skips the error below. A successful reply with a null
                        // body falls through and shows the error instead.
                        initData();
                        return;
                    }
                } else if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("acmemorgan", "" + t.getMessage());
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * The adapter is notified even with no saved item, so a list emptied by a reload clears its rows.
     */
    public void initData() {
        savedPaymentWalletAdapter.notifyDataSetChanged();
    }

    /**
     * Must run after binding is set in onCreate, because it reads binding views and attaches
     * listeners to them.
     */
    public void initViews() {
        setToolbar(R.id.toolbar,  R.layout.custom_wallet_toolbar);
        TextView textView = findViewById(R.id.toolbarTitle);
        textView.setText("NWS payment");
        TextView walletAmountLayout = findViewById(R.id.walletAmountLayout);
        walletAmountLayout.setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = findViewById(R.id.sliding_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        btnShow = findViewById(R.id.btnShow);
        // Rotation 180 marks the panel as collapsed and 0 marks it as anchored. isSlidedUp mirrors
        // that state so the button knows which way to toggle.
        btnShow.setRotation(180);
        // Anchored means the panel opens to 70% of its range, not fully.
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        btnShow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!isSlidedUp) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                    return;
                }
                btnShow.setRotation(180);
                isSlidedUp = false;
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            public void onPanelSlide(View panel, float slideOffset) {
            }

            // Dragging the panel also goes through here, which keeps the arrow and isSlidedUp in
            // step with the panel. Any state other than ANCHORED counts as closed.
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    btnShow.setRotation(0);
                    isSlidedUp = true;
                    return;
                }
                btnShow.setRotation(180);
                isSlidedUp = false;
            }
        });
        recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        savedPaymentWalletAdapter = new SavedPaymentWalletAdapter(this, savedItemArrayList, this.mBribevanApp, this);
        recyclerView.setAdapter(savedPaymentWalletAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Loading only while the refresh indicator is active keeps this listener from
                // firing a second concurrent load.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getSavedPayment(1);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        SwipeHelper swipeHelper = new SwipeHelper(this, recyclerView) {
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                // The Delete button removes a saved entry using the id of its first transaction
                // and the swiped row position.
                underlayButtons.add(new UnderlayButton("Delete", 0, Color.parseColor("#FF3C30"), new UnderlayButtonClickListener() {
                    public void onClick(int pos) {
                        Log.v("morganDEl", savedItemArrayList.get(pos).getTransactions().get(0).getId() + "," + pos);
                        String transactionId = savedItemArrayList.get(pos).getTransactions().get(0).getId();
                        deletePayment(transactionId, pos);
                    }
                }));
            }
        };
        // The shared bill layout has a service-number field and label that this screen hides.
        binding.EditTextScNo.setVisibility(View.GONE);
        binding.scNumber.setVisibility(View.GONE);
        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking does nothing here. The bank button's listener sets isWallet to false
                // when bank is chosen.
                if (b) {
                    isWallet = true;
                }
            }
        });
        // Each time bank payment is checked, the spinner view in paymentEntryView is replaced.
        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isWallet = false;
                    // The spinner lists the names in bankArrayList order. With 3 non-wallet banks
                    // it shows 3 names. An empty list, meaning not loaded yet or only the wallet
                    // entry returned, shows the toast and adds no spinner.
                    if (bankArrayList.size() > 0) {
                        String bankName[] = new String[bankArrayList.size()];
                        for (int i = 0; i < bankArrayList.size(); i++) {
                            bankName[i] = bankArrayList.get(i).getBankName();
                        }
                        // Removing the previous spinner first keeps one bank spinner in the
                        // container when bank is checked again.
                        if (bankView != null) {
                            binding.paymentEntryView.removeView(bankView);
                        }
                        bankView = GeneralUtil.getSpinnerView(NWSUSBillDetailActivity.this, "Bank Option", "", bankName);
                        binding.paymentEntryView.addView(bankView);
                        // BankOption is read from GeneralUtil right after the view is built. On
                        // the bank path, checkValidation matches its selected text against bank
                        // names.
                        BankOption = GeneralUtil.getSpinner();

                    } else {
                        showToast("Pay through bank is not available now.");
                    }
                }
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before validation, so offline taps never reach the bill
                // request.
                if (isNetworkAvailable()) {
                    checkValidation();
                }else {
                    showToast("Please check your internet connection.");
                }
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.nea_get_bill_layout);
        // Created before initViews, which also builds its own instance and replaces this one.
        mBasicProgressDialog = new BasicProgressDialog(this);
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        // Both lists are allocated before initViews and the network calls, because the listeners
        // and callbacks clear and fill them in place.
        bankArrayList=new ArrayList<>();
        officeCodes=new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            // Read before initViews, which writes this balance into the toolbar.
            availableBalance = getIntent().getStringExtra(BALANCE);
            initViews();
            getBankList();
            getOfficeCode();
        } else {
            // With no intent, no views are set up and no requests are made.
            showToast("Service not available now please try after soe time.");
        }
    }

    /**
     * Fills the form from a saved entry using its first transaction's office code and customer id,
     * then collapses the panel.
     */
    public void onItemClickListner(int position) {
        SavedItem savedItem = savedItemArrayList.get(position);
        List<TransactionsItem> transactionsItems = savedItem.getTransactions();
        String officeCode = transactionsItems.get(0).getAdditionalInfo().getOfficeCode();
        String getUserId = savedItemArrayList.get(position).getTransactions().get(0).getAdditionalInfo().getCustomerId();
        if (binding.spinnerOfficeCode!=null){
            for (int i=0;i<officeCodes.size();i++){
                // The saved value is compared with getOfficeCode, while the bill request sends
                // getOfficeCodenws. If there is no match, or office codes have not loaded yet, the
                // selection is left as it was.
                if (officeCode.equals(officeCodes.get(i).getOfficeCode())){
                    pointer=i;
                    // Each match posts a selection, but all the Runnables read pointer later, so
                    // the last match wins. For example, matches at 2 and 5 both select 5.
                    binding.spinnerOfficeCode.post(new Runnable() {
                        public void run() {
                            binding.spinnerOfficeCode.setSelection(pointer);
                        }
                    });
                }
            }
        }
        // The customer id is filled in whether or not the office code matched.
        binding.EditTextCustomerId.setText(getUserId);
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    protected void onResume() {
        // Runs on every resume, including the return from the confirm screen, so the saved list
        // reflects any entry added there.
        getSavedPayment(1);
        super.onResume();
        // Hides the bill-fetch indicators that getBillDetail shows, in case the screen is resumed
        // while they are still visible.
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);

    }
}
