/*
 * Collects a receiver's details in a form and posts them to the remittance service, with the bank
 * chosen from a spinner filled from a server-side bank list. The token arrives as JSON in the
 * "token" extra. onResume either uses it to load the bank list or first fetches a new one through
 * getUser_2, which then chains into getBankList. The save button runs processCheckOut, which
 * validates every required field and only then calls saveReceiver. That call needs both
 * mTokenResponse and a selected mBankList. Once the save request gets an HTTP response, successful
 * or not, the activity closes.
 */
package com.bribevan.nimbuzz.remittance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.SavePeopleAddressLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.remittance.adapter.BankSpinnerAdapter;
import com.bribevan.nimbuzz.remittance.model.BankList;
import com.bribevan.nimbuzz.remittance.model.BankListResponse;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveReceiverActivity extends ParentActivity {

    BasicProgressDialog mBasicProgressDialog;
    SavePeopleAddressLayoutBinding binding;
    public APIServiceRemit mAPIServiceRemmit;
    /**
     * Parsed from the intent in onCreate, or filled by getUser_2; its access token goes into the
     * Authorization header of both requests.
     */
    TokenResponse mTokenResponse;
    /**
     * Set by the spinner listener; saveReceiver refuses to send while it is null.
     */
    BankList mBankList;
    /**
     * Created empty in onCreate and appended to by each successful bank-list load.
     */
    ArrayList<BankList> bankListArrayList;

    public SaveReceiverActivity() {
        this.mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
    }

    /**
     * Error states are cleared first so that messages from a previous attempt disappear. Every
     * check then runs without stopping, so all empty fields are marked at once. Focus ends on the
     * last failing field, because each requestFocus replaces the one before. Example: with name
     * and city empty, both show errors and the city field holds focus. Text is trimmed, so
     * whitespace alone counts as empty. The bank branch field is not checked.
     */
    private void processCheckOut() {
        boolean validate = true;
        binding.fullName.setErrorEnabled(false);
        binding.phoneNumber.setErrorEnabled(false);
        binding.regionLayout.setErrorEnabled(false);
        binding.cityInput.setErrorEnabled(false);
        binding.inputAddress.setErrorEnabled(false);
        binding.inputPostCode.setErrorEnabled(false);
        binding.inputRelationShip.setErrorEnabled(false);
        binding.inputBankAccount.setErrorEnabled(false);


        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
            validate = false;
        }
        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {

            binding.phoneNumber.setError("Enter phone no.");
            binding.phoneNumber.requestFocus();
            validate = false;
        }
        if (binding.enterRegion.getText().toString().trim().length() == 0) {

            binding.regionLayout.setError("Enter region.");
            binding.regionLayout.requestFocus();
            validate = false;
        }
        if (binding.enterCity.getText().toString().trim().length() == 0) {

            binding.cityInput.setError("Enter City.");
            binding.cityInput.requestFocus();
            validate = false;
        }
        if (binding.enterAddress.getText().toString().trim().length() == 0) {

            binding.inputAddress.setError("Enter Address.");
            binding.inputAddress.requestFocus();
            validate = false;
        }
        if (binding.enterPostCode.getText().toString().trim().length() == 0) {

            binding.inputPostCode.setError("Enter post code.");
            binding.inputPostCode.requestFocus();
            validate = false;
        }
        if (binding.enterRelationShip.getText().toString().trim().length() == 0) {

            binding.inputRelationShip.setError("Enter Relationship.");
            binding.inputRelationShip.requestFocus();
            validate = false;
        }
        if (binding.enterBankAccoount.getText().toString().trim().length() == 0) {

            binding.inputBankAccount.setError("Enter Bank Account.");
            binding.inputBankAccount.requestFocus();
            validate = false;
        }

        if (validate)
            saveReceiver();


    }

    public static void startActivity(Activity context, String instInfo, String extra, Boolean fav) {
        Intent intent = new Intent(context, SaveReceiverActivity.class);
        context.startActivity(intent);
    }

    public void getBankList() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        // Requires mTokenResponse to be non-null; onResume and getUser_2 only call this after a
        // token exists.
        headers.put("Authorization", "bearer "+ mTokenResponse.getAccessToken());


        mAPIServiceRemmit.getBankList( "common/Banks/NPR/BANK", headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {

                Log.v("kuraakaniavi",  response.code()+"");
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // New items are added to the list kept since onCreate, and a fresh adapter
                        // over the whole list replaces the spinner's adapter.
                        bankListArrayList.addAll(response.body().getBankLists());
                        BankSpinnerAdapter arrayAdapter = new BankSpinnerAdapter(SaveReceiverActivity.this, 0, bankListArrayList);
                        binding.spinnerValue.setAdapter(arrayAdapter);

                        binding.spinnerValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes the same list the adapter was built from,
                                // so the selected row and mBankList stay in step.
                                mBankList = bankListArrayList.get(position);


                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                                // Falls back to the first bank when the spinner reports no
                                // selection.
                                mBankList = bankListArrayList.get(0);

                            }
                        });

                    } else
                        showToast(getString(R.string.something_wrong));
                } else {
                    showToast(getString(R.string.something_wrong));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BankListResponse> call, Throwable t) {
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                // A network failure closes the form without a message.
                finish();
            }
        });
    }

    /**
     * Performs the same token request as the dashboard, but success continues straight into
     * getBankList. The progress dialog is therefore dismissed and then shown again by that call.
     */
    public void getUser_2() {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("username", "9770000000000");
        headers.put("password", "REMIT_PASSWORD");
        headers.put("grant_type", "password");

        mAPIServiceRemmit.getRemmitToken("token", "9770000000000", "REMIT_PASSWORD", "password").enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    mTokenResponse = response.body();
                    getBankList();
                    Log.v("kuraakaniavi", "" + response.code());

                } else {
                    mBasicProgressDialog.dismiss();
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                showErrorLoading(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    public void initView() {

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processCheckOut();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.save_people_address_layout);
        bankListArrayList = new ArrayList<>();
        mBasicProgressDialog = new BasicProgressDialog(this);
        Intent inte = getIntent();
        if (inte != null) {
            String token = inte.getStringExtra("token");
            // When the extra is missing, Gson returns null for the null string, and it does the
            // same for the JSON literal null. In both cases onResume fetches a fresh token.
            mTokenResponse = new Gson().fromJson(token, TokenResponse.class);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reuses a passed-in token when it has a non-empty access token; otherwise a token is
        // requested first. Either way, the bank list is reloaded on every resume.
        if (mTokenResponse != null && mTokenResponse.getAccessToken().length() > 0)
            getBankList();
        else
            getUser_2();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Called only after processCheckOut passes. Values are sent exactly as typed, untrimmed, apart
     * from the relationship, which is upper-cased. The selected bank's code fills both the
     * bank-code and receiver-bank-code arguments.
     */
    public void  saveReceiver() {
        if (mBankList == null) {
            showToast("Select a bank.");
            return;
        }
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "bearer "+ mTokenResponse.getAccessToken());
        String address = binding.enterAddress.getText().toString();
        String fullName = binding.enterFullName.getText().toString();
        String phoneNumber = binding.enterPhoneNumber.getText().toString();
        String region = binding.enterRegion.getText().toString();
        String city = binding.enterCity.getText().toString();
        String postCode = binding.enterPostCode.getText().toString();
        String relationShip = binding.enterRelationShip.getText().toString().toUpperCase();
        String bankAccount = binding.enterBankAccoount.getText().toString();
        String bankBranch = binding.enterBankBranch.getText().toString();

        String bankName =  mBankList.getBankName();
        String bankCode = mBankList.getBankCode();
        String receiverBankCode = mBankList.getBankCode();
        Log.v("kuraakaniavi", receiverBankCode);

        // Arguments are positional and must follow the order of APIServiceRemit.saveReceiver; the
        // literal country and currency values are fixed for every receiver.
        mAPIServiceRemmit.saveReceiver( "account/Receiver", headers, address, phoneNumber, city, fullName,postCode, relationShip,"NP","977", bankAccount,bankBranch,bankCode, bankName, "NPR", receiverBankCode).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                Log.v("kuraakaniavi",  response.code()+"");
                if (response.isSuccessful()) {
                    mBasicProgressDialog.dismiss();
                    // On success the form simply closes and the previous screen is shown again.
                    finish();


                } else {
                    mBasicProgressDialog.dismiss();
                    // An HTTP error also closes the form, after the toast is queued.
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.v("kuraakaniavi", String.valueOf(t.getMessage()));
                mBasicProgressDialog.dismiss();
                // Unlike the HTTP error case, a network failure leaves the form open with its
                // input, so the user can press save again.
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }
}
