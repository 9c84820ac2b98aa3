/*
 * Collects a customer id and an office code for a water supply bill, fetches the bill, and opens
 * NWSConfirmPaymentActivity with it for payment by wallet or by bank. onCreate binds the layout,
 * wires the views in initViews, and starts getBankList and getOfficeCode, whose callbacks fill
 * bankArrayList, bankId and officeCodes. The Proceed button runs checkValidation, which reads that
 * shared state and calls getBillDetail. onResume loads the user's saved payments for this
 * serviceId into a sliding panel. Tapping a saved row fills the form; swiping a row deletes it
 * through deletePayment.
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
 * Implements the saved-payment adapter's click listener so that row taps reach onItemClickListner,
 * which fills the form from the tapped item.
 */
public class NWSBillDetailActivity extends BaseActivity implements SavedPaymentWalletAdapter.MyOnClickListener {
    /**
     * Intent extra key, used both by startActivity when it stores the balance and by onCreate when
     * it reads it back.
     */
    public static final String BALANCE = "balance";
    /**
     * Static and shared across instances: it is set on every startActivity call, and only
     * finishActivity reads it.
     */
    public static Activity callerActivity;
    boolean isSlidedUp = false;
    RecyclerView recyclerView;
    List<SavedItem> savedItemArrayList = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    SavedPaymentWalletAdapter savedPaymentWalletAdapter;
    SlidingUpPanelLayout slidingUpPanelLayout;
    Spinner PaymentOption, BankOption;
    ImageView btnShow;
    String serviceId;
    private SwipeRefreshLayout swipeLayout;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * The wallet and bank radio listeners in initViews update isWallet, but checkValidation
     * decides the payment path from binding.bankPay.isChecked().
     */
    Boolean isWallet = true , isProcess = false;
    String availableBalance = "";
    /**
     * Filled by getBankList with every bank except the WALLET_KKWALLET entry. It is created in
     * onCreate before any request runs, so callbacks and validation can use it without a null
     * check.
     */
    ArrayList<Bank> bankArrayList;
    /**
     * The same list instance backs the office code spinner adapter, so index i in this list is
     * spinner position i.
     */
    ArrayList<OfficeCode> officeCodes ;
    /**
     * Holds the _id of the WALLET_KKWALLET bank. It stays null until a bank list response
     * containing that entry arrives, and is not reset by later responses.
     */
    String bankId;
    String payThrough ="wallet";
    BasicProgressDialog mBasicProgressDialog;
    String[] payOption = {"Wallet",
            "Bank"};
    NeaGetBillLayoutBinding binding;
    /**
     * The bank spinner view currently added to paymentEntryView, kept so the next bank selection
     * can remove it before adding a new one.
     */
    View bankView = null;
    /**
     * A field rather than a local so the Runnable posted in onItemClickListner can read the
     * matched index.
     */
    int pointer=0;
    /**
     * Closes the stored caller only when it is a TopupActivity; for any other caller, or when none
     * is set, nothing happens.
     */
    public static void finishActivity() {
        if (callerActivity instanceof TopupActivity)
            callerActivity.finish();
    }
    /**
     * Takes the service id and the balance text, which are read back in onCreate under the keys
     * "serviceId" and BALANCE.
     */
    public static void startActivity(Activity activity, String serviceId,String balance) {
        callerActivity = activity;
        Intent i = new Intent(activity, NWSBillDetailActivity.class);
        // The screen is started only from a BaseActivity; other callers return without navigating,
        // though callerActivity is still set.
        if (activity instanceof BaseActivity) {
            i.putExtra("serviceId", serviceId);
            i.putExtra(BALANCE,balance);
            activity.startActivity(i);
        }
    }

    /**
     * Checks the form in this order: customer id, office code position, then the payment path.
     * Each path ends in at most one kind of request. The office code position is -1 when the
     * spinner has no selection, for example before getOfficeCode has returned. That case is caught
     * here, so the get calls below stay within range.
     */
    public void checkValidation(){
        // The id is trimmed before checking, so "  " counts as empty, and "  123 " is checked and
        // sent as "123".
        if(binding.EditTextCustomerId.getText().toString().trim().length()>0){
            int ocPos = binding.spinnerOfficeCode.getSelectedItemPosition();
            if(ocPos<0 || ocPos>=officeCodes.size()){
                showToast("Office code not available now please try after some time.");
                return;
            }
            // The bank path matches the selected spinner label against bank names. If two banks
            // share a name, getBillDetail runs once for each match.
            if(binding.bankPay.isChecked()){
                for(int i =0;i<bankArrayList.size();i++){
                    if(BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName())){
                        // The office code is looked up by the spinner's position, so officeCodes
                        // must stay in the same order as the adapter built from it; the
                        // position is checked against the list above.
                        OfficeCode oc = officeCodes.get(binding.spinnerOfficeCode.getSelectedItemPosition());
                            // Passes false as isWallet and the matched bank's _id, followed by the
                            // nws form of the selected office code.
                            getBillDetail(serviceId,binding.EditTextCustomerId.getText().toString().trim(),false,bankArrayList.get(i).get_id(),oc.getOfficeCodenws());
                    }
                }

            }
            else if(bankId==null){
                showToast("Service not available now please try after some time.");
                getBankList();
            }
            else{
                OfficeCode oc = officeCodes.get(binding.spinnerOfficeCode.getSelectedItemPosition());

                // Wallet payments pass bankId, which is set only when the bank list contains the
                // WALLET_KKWALLET entry; until then the bank list is requested again above.
                getBillDetail(serviceId,binding.EditTextCustomerId.getText().toString().trim(),true,bankId,oc.getOfficeCodenws());
            }
        }
        else {
            binding.EditTextCustomerId.setError("please enter customer Id.");
        }
    }
    /**
     * Deletes a saved payment by id and then removes row pos from the list. pos is the row index
     * captured at swipe time, so the list must not have been changed in the meantime.
     */
    public void deletePayment(String id,int pos){
        // Shown here and dismissed in both callbacks, so the dialog closes on every outcome.
        mBasicProgressDialog.show();
        String url = "/api/v1/favorites/" + id;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.deletePaymentTopUp(url, headers).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    // The list changes only when the body code is 1. A successful HTTP response
                    // with any other code leaves the row in place and shows nothing.
                    if (response.body().getCode() == 1) {
                       savedItemArrayList.remove(pos);
                       savedPaymentWalletAdapter.notifyDataSetChanged();
                    }
                }else{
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
    /**
     * Requests the bank list and splits it: the WALLET_KKWALLET entry sets bankId, and every other
     * bank goes into bankArrayList. A failure is ignored, which leaves the previous list and
     * bankId unchanged.
     */
    public void getBankList() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getBankList("/api/v1/banks",headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                Log.v("billdebug", response.code()+","+"/api/v1/banks");
                if (response.isSuccessful()) {
                    // Clears the list before refilling it, so calling this again from
                    // checkValidation does not add duplicates.
                    bankArrayList.clear();
                    if(response.body().getData().getBank()!=null){
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            if(!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            }
                            else {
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
     * Shows the progress dialog and the inline progress indicators, then asks for the bill with
     * the given service, customer and office code, using "mobile" as the request type. Every
     * callback path hides these indicators again.
     */
    public void getBillDetail(final String serviceId, final String customerID, final Boolean isWallet, final String bank, final String officeCode) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("billdebug",serviceId+","+customerID+","+officeCode);
        mAPIService.getNwsBillDetail("/api/v1//services/billpayment/nepalWaterSupply/getbilldetails",headers,serviceId,customerID,officeCode,"mobile").enqueue(new Callback<NeaBillDetailResponse>() {
            @Override
            public void onResponse(Call<NeaBillDetailResponse> call, Response<NeaBillDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                Log.v("billdebug", response.code()+"");
                // A successful response whose data has no office code is treated as a refusal, and
                // the server's message is shown instead of moving on.
                if (response.isSuccessful() && response.body().getData().getOfficeCode() == null) {
                    showToast(response.body().getData().getMessage());
                } else if (response.isSuccessful()) {
                    // The whole body is serialized with Gson into one JSON string so it can be
                    // handed to the confirm screen together with the inputs that produced it.
                    String res = new Gson().toJson(response.body());

                    NWSConfirmPaymentActivity.startActivity(NWSBillDetailActivity.this,serviceId,bank,isWallet,customerID,officeCode,res);
                }
                else{
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<NeaBillDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                showToast(getString(R.string.something_wrong));
            }
        });
    }
    /**
     * Loads the office codes for serviceId into officeCodes and binds them to the spinner. A
     * network failure shows a message and closes this screen.
     */
    public void getOfficeCode(){
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String,String> body = new HashMap<>();
        body.put("servicesId",serviceId);
        body.put("requestType","mobile");
        mAPIService.getOfficeCode("/api/v1/services/billpayment/nepalWaterSupply/getofficecode",headers,serviceId,"mobile").enqueue(new Callback<NeaOfficeCodeResponse>() {
            @Override
            public void onResponse(Call<NeaOfficeCodeResponse> call, Response<NeaOfficeCodeResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Clears the list on any successful HTTP response, even when the status is not
                    // "Success", before it is refilled.
                    officeCodes.clear();
                    // The comparison is exact and case-sensitive: only the status "Success" fills
                    // the list.
                    if(response.body().getData().getStatus().equals("Success")){
                        officeCodes.addAll(response.body().getData().getOfficeCode());

                        // The adapter receives officeCodes itself, which keeps spinner positions
                        // and list indexes in step for checkValidation and onItemClickListner.
                        NeaOfficeCodeSpinnerAdapter adapter = new NeaOfficeCodeSpinnerAdapter(NWSBillDetailActivity.this,0,officeCodes);
                        binding.spinnerOfficeCode.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<NeaOfficeCodeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("Service not available at this moment please try after some time.");
                finish();
            }
        });
    }

    /**
     * Fetches one page of saved payments and keeps only the ones whose service id equals
     * serviceId. The full-screen loading state is shown only for page 1 when the call does not
     * come from a pull-to-refresh.
     */
    public void getSavedPayment(final int pageNumber){

        if (!swipeLayout.isRefreshing()) {
            if (pageNumber == 1) showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey",getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getSavedPaymentList("/api/v1/favorites/listsByService",headers,""+pageNumber).enqueue(new Callback<SavedPaymentResponse>() {
            @Override
            public void onResponse(Call<SavedPaymentResponse> call, Response<SavedPaymentResponse> response) {
                Log.v("saveddebug",new Gson().toJson(response.body()));
                if (response.isSuccessful()) {

                    // A pull-to-refresh clears the list and stops the spinner here, before the
                    // body is read.
                    if(swipeLayout.isRefreshing()) {
                        savedItemArrayList.clear();
                        swipeLayout.setRefreshing(false);
                    }
                    final SavedPaymentResponse paymentResponse = response.body();
                    if(paymentResponse!=null){
                        // Clears again for any non-null body, so each response replaces the list
                        // instead of appending to it, whatever the page number.
                        savedItemArrayList.clear();
                        List<SavedItem> savedItems = new ArrayList<>();
                        savedItems.addAll(paymentResponse.getData().getData());
                        if(savedItems.size()>0){
                            for(int i = 0;i<savedItems.size();i++){
                                // Filters on the item's service id. For example, with items for
                                // services X and Y and serviceId X, only the X item is kept.
                                if(savedItems.get(i).getService().getId().equals(serviceId)){
                                    savedItemArrayList.add(savedItems.get(i));
                                }
                            }

                        }

                        // initData runs even when no item matched, so the adapter also sees an
                        // emptied list.
                        initData();
                    }
                    else{

                        if(swipeLayout.isRefreshing()) {
                            swipeLayout.setRefreshing(false);
                        }
                        showErrorLoading(getString(R.string.something_wrong));

                    }

                }else {
                    if(swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<SavedPaymentResponse> call, Throwable t) {
                Log.v("saveddebug","" + t.getMessage());

                if(swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                {
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }
        });
    }
    public void initData(){
        // The adapter is notified even with no matching items, so a list that was emptied by a
        // reload clears its rows.
        savedPaymentWalletAdapter.notifyDataSetChanged();
    }
    /**
     * Needs binding to be set already, because it configures binding's views. onCreate calls it
     * right after setContentView.
     */
    public void initViews(){
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("NWS payment");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        setMenuLikeBack();
        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mBasicProgressDialog= new BasicProgressDialog(NWSBillDetailActivity.this);
        btnShow = (ImageView) findViewById(R.id.btnShow);
        // The arrow rotation reflects the panel state: 0 while anchored and 180 otherwise. It
        // starts at 180 because the panel starts collapsed.
        btnShow.setRotation(180);
        slidingUpPanelLayout.setAnchorPoint(.7f);
        btnShow.setOnClickListener(new View.OnClickListener() {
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

            // Keeps isSlidedUp and the arrow in step when the panel is dragged. Any state other
            // than ANCHORED, including EXPANDED, counts as down, so the next button tap anchors
            // the panel.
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
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter holds savedItemArrayList itself. The list is therefore changed only in place
        // (clear, add, remove) and never reassigned, so notifyDataSetChanged sees the changes.
        savedPaymentWalletAdapter= new SavedPaymentWalletAdapter(NWSBillDetailActivity.this,savedItemArrayList,mBribevanApp,this);
        recyclerView.setAdapter(savedPaymentWalletAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                // A refresh always reloads page 1. Without a network connection, an error is
                // shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) getSavedPayment(1);
                    else {
                        showErrorLoading(getString(R.string.no_internet_connection));

                    }
                }
            }
        });
        // Gives each saved row a swipe-revealed Delete button. Its click uses the id of the row's
        // first transaction as the favorite id for deletePayment.
        new SwipeHelper(this, recyclerView ) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                underlayButtons.add(new SwipeHelper.UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new SwipeHelper.UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                Log.v("deletedebug",savedItemArrayList.get(pos).getTransactions().get(0).getId()+","+pos);
                                // Reads index 0 of the transaction list, so each saved row is
                                // expected to carry at least one transaction.
                                String orderId = savedItemArrayList.get(pos).getTransactions().get(0).getId();
                                deletePayment(orderId,pos);
                            }
                        }
                ));

            }
        };
        // Hides the SC number input and its label, leaving customer id and office code as the
        // inputs that getBillDetail sends.
        binding.EditTextScNo.setVisibility(View.GONE);
        binding.scNumber.setVisibility(View.GONE);
        binding.walletPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isWallet = true;
                }
            }
        });
        binding.bankPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    isWallet = false;

                    // The bank spinner view is rebuilt each time bank is checked, replacing the
                    // previous one; BankOption then refers to the newest one.
                    if(bankArrayList.size()>0){
                        String[] bankOptionName = new String[bankArrayList.size()];
                        for (int k = 0; k<bankArrayList.size();k++){
                            bankOptionName[k] = bankArrayList.get(k).getBankName();
                        }
                        if(bankView!=null){
                            binding.paymentEntryView.removeView(bankView);
                        }
                        bankView = GeneralUtil.getSpinnerView(NWSBillDetailActivity.this, "Bank Option", "", bankOptionName);
                        binding.paymentEntryView.addView(bankView);
                        BankOption = GeneralUtil.getSpinner();
                    }else{
                        showToast("Pay through bank is not available now.");
                    }

                }
            }
        });
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the network before validating, so checkValidation's requests start only
                // while a connection is reported.
                if(isNetworkAvailable()){
                    checkValidation();
                }else{
                    showToast("Please check your internet connection.");
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.nea_get_bill_layout);
        mBasicProgressDialog= new BasicProgressDialog(NWSBillDetailActivity.this);
        binding.utilitiesName.setText("Nepal Water Supply");
        binding.icon.setImageDrawable(getDrawable(R.drawable.ic_icon_water));
        bankArrayList = new ArrayList<>();
        officeCodes = new ArrayList<>();
        Intent i = getIntent();
        // Reads the service id and the balance only when an intent is present. Without one, the
        // views are not set up and no request is made.
        if (i != null) {
            serviceId = getIntent().getStringExtra("serviceId");
            availableBalance = getIntent().getStringExtra(BALANCE);
            initViews();
            getBankList();
            getOfficeCode();
        }else{
            showToast("Service not available now please try after soe time.");
        }

    }

    @Override
    public void onItemClickListner(int postion) {
        SavedItem item = savedItemArrayList.get(postion);

      String officeCode = item.getTransactions().get(0).getAdditionalInfo().getOfficeCode();
        String customerID = item.getTransactions().get(0).getAdditionalInfo().getCustomerId();

        if(binding.spinnerOfficeCode!=null){
            for(int i = 0;i<officeCodes.size();i++){
                // For example, with loaded codes A and B and a saved code B, pointer becomes 1. If
                // several codes match, each posts a selection, and all of them read the final
                // pointer value.
                if(officeCode.equals(officeCodes.get(i).getOfficeCode())){
                    pointer = i;
                    // The selection is posted to the spinner's message queue instead of being set
                    // directly.
                    binding.spinnerOfficeCode.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.spinnerOfficeCode.setSelection(pointer);
                        }
                    });
            }

            }
        }
        binding.EditTextCustomerId.setText(customerID);
        // Collapses the panel so the filled form is visible; the state listener then resets the
        // arrow and isSlidedUp.
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    protected void onResume() {
        getSavedPayment(1);
        super.onResume();
        binding.progressBar.setVisibility(View.INVISIBLE);
        binding.fetchingBill.setVisibility(View.INVISIBLE);
    }
}
