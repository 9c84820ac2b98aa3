/*
 * Shows one lifestyle order to its buyer and lets them approve or decline it. onCreate reads the
 * order id from the launching intent, and ordderDetail loads the order into buyerDetailResponse,
 * which setData draws. Approving runs in two steps: makeOrderConfirm() posts to the verify path
 * and, on success, opens a confirm dialog. The dialog's pay callback then calls
 * makeOrderConfirm(String) with an authorized code. Declining calls makeOrderCancel. All three
 * requests read the order's _id from buyerDetailResponse, so they depend on the detail having
 * loaded first.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.LifestyleBuyerProductDetailLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.BuyProductConfirmRequestDialog;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.buy.detail.BuyerDetailResponse;
import com.bribevan.nimbuzz.lifestyle.model.saleApprove.SaleApproveResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifestyleBuyProductDetailActivity extends ParentActivity implements BuyProductConfirmRequestDialog.OnDialogListener {

    /**
     * Holds the most recently created instance. onCreate sets it and getInstance returns it;
     * nothing here clears it.
     */
    static LifestyleBuyProductDetailActivity mShippingAdressActivity;
    LifestyleBuyerProductDetailLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    static final String ID = "Id";
    Product productData;
    String productId = "";
    BuyerDetailResponse buyerDetailResponse;
    LifestylesApiService lifestylesApiService;
    /**
     * Set to this in onCreate and handed to the confirm dialog, whose pay callback leads to
     * makeOrderConfirm(String).
     */
    BuyProductConfirmRequestDialog.OnDialogListener listener;
    BuyProductConfirmRequestDialog buyProductConfirmRequestDialog;
    private APIServicePay mAPIServicePay;

    /**
     * The pay service is obtained in the constructor, so it exists before onCreate and before any
     * button can start a payment call.
     */
    public LifestyleBuyProductDetailActivity() {
        mAPIServicePay = ApiUtils.getAPIServicePay();
    }

    /**
     * Second step of approval, reached from the dialog's pay callback. It posts the authorized
     * code with the order's _id, so buyerDetailResponse must already be loaded. Only a status
     * equal to "success", in any letter case, shows the server message and closes the screen; any
     * other response, or a failed call, just dismisses the progress dialog.
     */
    public void makeOrderConfirm(String authorizedCode) {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> bodyData = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        bodyData.put("authorizedCode", authorizedCode);
        bodyData.put("orderId", buyerDetailResponse.getData().get_id());

        mAPIServicePay.makeOrderLifestyleConfirm(header,
                "/api/v1/lifestyle/sales/buyer/payment/confirm", bodyData).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Gson gson = new Gson();

                // The serialized body is only logged. When the response is not successful the body
                // is null, which Gson writes as "null".
                String prettyJson = gson.toJson(response.body());
                Log.v("devlog", response.code() + "," + prettyJson);
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getStatus().toLowerCase().equals("success")) {
                            showToast(response.body().getData().getMessage());
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("devlog", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
            }
        });


    }

    /**
     * First step of approval. It posts only the order's _id to the verify path, through the pay
     * service's makeOrderLifestyleCancel method. On success it opens the confirm dialog with the
     * post title, and with the delivery area and price made into strings by appending "". It also
     * passes listener so that the dialog can call back into pay or deny.
     */
    public void makeOrderConfirm() {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> bodyData = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        bodyData.put("orderId", buyerDetailResponse.getData().get_id());

        mAPIServicePay.makeOrderLifestyleCancel(header,
                "/api/v1/lifestyle/sales/buyer/payment/verify", bodyData).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Gson gson = new Gson();

                String prettyJson = gson.toJson(response.body());
                Log.v("devlog", response.code() + "," + buyerDetailResponse.getData().get_id() + "," + prettyJson);
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getStatus().toLowerCase().equals("success")) {
                            buyProductConfirmRequestDialog = BuyProductConfirmRequestDialog.startDialog(LifestyleBuyProductDetailActivity.this,
                                    buyerDetailResponse.getData().getPost().getTitle(),
                                    buyerDetailResponse.getData().getPost().getDelivery().getArea() + "",
                                    buyerDetailResponse.getData().getPost().getPrice() + "",
                                    listener);
                            showToast(response.body().getData().getMessage());
                        } else {
                            if (response.body().getData().getMessage() != null) {
                                showToast(response.body().getData().getMessage());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("devlog", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
            }
        });


    }


    public static LifestyleBuyProductDetailActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * Fills the views from the loaded order: the first post image, the title, price and quantity,
     * and a three-line shipping block built from address, city and region. The getter chains are
     * followed without null checks, so the response must carry the post, at least one image, the
     * buyer's avatar and the shipping details.
     */
    private void setData() {
        if (buyerDetailResponse != null) {
            String url = buyerDetailResponse.getData().getPost().getImage().get(0).getPicture().path;
            UtilsImage.setImage(url, binding.productImage, true, binding.productPb, null, R.mipmap.ic_launcher);
            binding.productName.setText("Product Name: " + buyerDetailResponse.getData().getPost().getTitle());
            binding.productPrice.setText("Price Rs " + buyerDetailResponse.getData().getPost().getPrice());
            binding.productQuantity.setText("Quantity: " + buyerDetailResponse.getData().getQuantity());
            String imageUrl = buyerDetailResponse.getData().getBuyer().getAvatar().picture.path;
            binding.address.setText("Address: " + buyerDetailResponse.getData().getShipping().getAddress() + "\n"
                    + "City: " + buyerDetailResponse.getData().getShipping().getCity() + "\n"
                    + "Address2/Landmark: " + buyerDetailResponse.getData().getShipping().getRegion());
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lifestyle_buyer_product_detail_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The static reference and listener are set before ordderDetail starts, so both are in
        // place by the time any response or dialog callback arrives.
        mShippingAdressActivity = this;
        listener = this;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The id comes from the "Id" extra written by startActivity. It is stored in
            // productId, which ordderDetail reads to build its URL.
            productId = intent.getStringExtra(ID);
            ordderDetail(productId);
        }
        binding.btnSendApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons do nothing until the detail has loaded with a non-empty order
                // number.
                if (buyerDetailResponse != null && buyerDetailResponse.getData() != null
                        && buyerDetailResponse.getData().getOrderNumber() != null && buyerDetailResponse.getData().getOrderNumber().length() > 0) {
                    makeOrderConfirm();
                }
            }
        });
        // Decline has the same guard as approve and goes straight to makeOrderCancel, with no
        // dialog in between.
        binding.btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buyerDetailResponse != null && buyerDetailResponse.getData() != null
                        && buyerDetailResponse.getData().getOrderNumber() != null && buyerDetailResponse.getData().getOrderNumber().length() > 0) {
                    makeOrderCancel();
                }
            }
        });
    }

    /**
     * Launches this screen for one order, putting its id in the "Id" extra that onCreate reads.
     */
    public static void startActivity(Activity activity, String productId) {
        Intent intent = new Intent(activity, LifestyleBuyProductDetailActivity.class);
        intent.putExtra(ID, productId);
        activity.startActivity(intent);


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Dialog callback that forwards the authorized code from the dialog to the confirm request.
     */
    @Override
    public void pay(String authorizedCode) {
        makeOrderConfirm(authorizedCode);
    }

    @Override
    public void deny() {

    }

    /**
     * Loads the order detail from /api/v1/orders/ plus the productId field, which onCreate sets
     * before making this call. A successful body replaces buyerDetailResponse and is drawn at
     * once.
     */
    public void ordderDetail(String ordderId) {
        mBasicProgressDialog.show();
        String url = "/api/v1/orders/" + productId;
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<BuyerDetailResponse> call = lifestylesApiService.buyerDetail(header, url);
        call.enqueue(new Callback<BuyerDetailResponse>() {
            @Override
            public void onResponse(Call<BuyerDetailResponse> call, Response<BuyerDetailResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    buyerDetailResponse = response.body();
                    setData();
                } else if (response.code() == 404) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.getString("status").equals("error")) {
                            showToast(jsonObject.getString("message"));
                            finish();
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<BuyerDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();

            }
        });
    }

    /**
     * Declines the order by posting its _id to the decline path through the lifestyle service.
     * That response carries status and message at the top level rather than under data. Success,
     * in any letter case, shows the message and closes the screen; otherwise any non-null message
     * is shown and the screen stays open.
     */
    public void makeOrderCancel() {
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> bodyData = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        bodyData.put("orderId", buyerDetailResponse.getData().get_id());

        lifestylesApiService.makeOrderLifestyleCancel(header,
                "/api/v1/lifestyle/sales/buyer/payment/decline", bodyData).enqueue(new Callback<SaleApproveResponse>() {
            @Override
            public void onResponse(Call<SaleApproveResponse> call, Response<SaleApproveResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devlog", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getStatus() != null && response.body().getStatus().toLowerCase().equals("success")) {
                        showToast(response.body().getMessage());
                        finish();
                    } else {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleApproveResponse> call, Throwable t) {
                Log.v("devlog", t.getMessage() + "");
                mBasicProgressDialog.dismiss();
            }
        });
    }

}
