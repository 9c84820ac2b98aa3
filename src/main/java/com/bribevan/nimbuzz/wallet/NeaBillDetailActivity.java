/*
 * Starts two requests in parallel when created: one for the wallet's bank id and one for the
 * office list that fills the spinner. Proceed checks both input fields and that both requests have
 * succeeded before asking the server for the bill. Every request sends the same two headers and
 * the service id from the intent. The bill response is passed on whole, as JSON, together with the
 * customer id, SC number and office code used. A failed office-list request closes the screen,
 * while a missing bank id is fetched again on the next Proceed.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.NeaGetBillLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.NeaOfficeCodeSpinnerAdapter;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.neabilldetail.NeaBillDetailResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.NeaOfficeCodeResponse;
import com.bribevan.nimbuzz.wallet.model.neaofficecode.OfficeCode;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Electricity (NEA) bill: the user picks the NEA office and types the customer id and the
 * service connection (SC) number; the bill found is handed to NeaConfirmPaymentActivity, which
 * closes this screen once the payment is saved. Paid from the wallet.
 */
public class NeaBillDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the balance text; startActivity writes it and onCreate reads it.
     */
    public static final String BALANCE = "balance";

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    BasicProgressDialog mBasicProgressDialog;
    NeaGetBillLayoutBinding binding;
    /**
     * Service id from the intent, sent with every request and passed on to the confirmation
     * screen.
     */
    String serviceId;
    /**
     * Shown as given in the toolbar; it is not parsed or compared with the bill.
     */
    String availableBalance = "";
    /** The wallet's own entry in the bank list, sent as the bank of a wallet payment. */
    String bankId;
    /**
     * Backs the spinner, whose selected position indexes this list; getOfficeCode sets both from
     * the same data so they stay in step.
     */
    ArrayList<OfficeCode> officeCodes = new ArrayList<>();

    public static void startActivity(Activity activity, String serviceId, String serviceName, String balance) {
        Intent intent = new Intent(activity, NeaBillDetailActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("serviceName", serviceName);
        intent.putExtra(BALANCE, balance);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.nea_get_bill_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        serviceId = getIntent().getStringExtra("serviceId");
        availableBalance = getIntent().getStringExtra(BALANCE);

        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("NEA payment");
        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
        setMenuLikeBack();
        binding.utilitiesName.setText("Nepal Electricity Authority");
        // The wallet is preselected and the bank option hidden, so every payment goes through the
        // wallet.
        binding.walletPay.setChecked(true);
        binding.bankPay.setVisibility(View.GONE);
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachability is checked here; the inputs are validated in checkValidation.
                if (isNetworkAvailable()) checkValidation();
                else showToast("Please check your internet connection.");
            }
        });
        // Both requests run at once and either may finish first; checkValidation copes with either
        // result still missing.
        getBankList();
        getOfficeCode();
    }

    public void checkValidation() {
        // Trimmed, so input of spaces only counts as empty.
        String customerId = binding.EditTextCustomerId.getText().toString().trim();
        String scNo = binding.EditTextScNo.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one error shows at a time.
        if (customerId.length() == 0) {
            binding.EditTextCustomerId.setError("please enter customer Id.");
        } else if (scNo.length() == 0) {
            binding.EditTextScNo.setError("please enter SC No.");
        } else if (officeCodes.isEmpty()) {
            showToast("Service not available now please try after some time.");
        } else if (bankId == null) {
            showToast("Service not available now please try after some time.");
            // Asks for the bank list again; the user must tap Proceed again once it has arrived.
            getBankList();
        } else {
            // The selected position indexes officeCodes directly, which holds because the adapter
            // is built from that same list.
            OfficeCode oc = officeCodes.get(binding.spinnerOfficeCode.getSelectedItemPosition());
            getBillDetail(customerId, scNo, oc.getOfficeCode());
        }
    }

    /**
     * Built for each request, so the user's current token is always sent.
     */
    private HashMap<String, String> headers() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        return headers;
    }

    public void getBankList() {
        mAPIService.getBankList("/api/v1/banks", headers()).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                // When several entries carry the wallet's bank code, the last one wins; a failed
                // or empty reply leaves bankId as it was.
                if (response.isSuccessful() && response.body().getData().getBank() != null) {
                    for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                        if (response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET"))
                            bankId = response.body().getData().getBank().get(i).get_id();
                    }
                }
            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
            }
        });
    }

    public void getOfficeCode() {
        // Dismissed on every outcome below.
        mBasicProgressDialog.show();
        mAPIService.getOfficeCode("/api/v1/services/billpayment/nea/getofficecode", headers(), serviceId, "mobile").enqueue(new Callback<NeaOfficeCodeResponse>() {
            @Override
            public void onResponse(Call<NeaOfficeCodeResponse> call, Response<NeaOfficeCodeResponse> response) {
                mBasicProgressDialog.dismiss();
                // Only a Success status replaces the list and the adapter; otherwise the earlier
                // list stays.
                if (response.isSuccessful() && response.body().getData().getStatus().equals("Success")) {
                    officeCodes.clear();
                    officeCodes.addAll(response.body().getData().getOfficeCode());
                    binding.spinnerOfficeCode.setAdapter(new NeaOfficeCodeSpinnerAdapter(NeaBillDetailActivity.this, 0, officeCodes));
                }
            }

            @Override
            public void onFailure(Call<NeaOfficeCodeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("Service not available at this moment please try after some time.");
                // Closes the screen, because no bill can be fetched without office codes.
                finish();
            }
        });
    }

    public void getBillDetail(final String customerId, final String scNo, final String officeCode) {
        mBasicProgressDialog.show();
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.fetchingBill.setVisibility(View.VISIBLE);
        mAPIService.getNeaBillDetail("/api/v1/services/billpayment/nea/getbilldetails", headers(), serviceId, customerId, scNo, officeCode, "mobile").enqueue(new Callback<NeaBillDetailResponse>() {
            @Override
            public void onResponse(Call<NeaBillDetailResponse> call, Response<NeaBillDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.fetchingBill.setVisibility(View.INVISIBLE);
                NeaBillDetailResponse body = response.body();
                // Three outcomes: a failed or empty response gives a generic error; data with no
                // office code counts as no bill and shows the server's message when there is one;
                // otherwise the confirmation screen opens.
                if (!response.isSuccessful() || body == null) {
                    showToast(getString(R.string.something_wrong));
                } else if (body.getData() == null || body.getData().getOfficeCode() == null) {
                    showToast(body.getData() != null && body.getData().getMessage() != null ? body.getData().getMessage() : "No bill found for this customer.");
                } else {
                    // The whole response is turned back into JSON so the next screen gets the bill
                    // as received; the true argument is passed as given.
                    NeaConfirmPaymentActivity.startActivity(NeaBillDetailActivity.this, serviceId, bankId, true,
                            customerId, scNo, officeCode, new Gson().toJson(body));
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
}
