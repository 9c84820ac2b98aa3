/*
 * Shows the order totals and runs the checkout for Buy Now. startActivity packs the details into
 * intent extras. onCreate reads the two amounts back to show the cart, delivery and order totals.
 * Pay calls checkOut, which rebuilds a CheckOutData from the same extras and sends it with the api
 * key and the user's token. A reply that carries a url opens the vendor payment sheet on the url's
 * intent parameter, and a finished payment moves on to ConfirmPaymentActivity. Any other reply, or
 * a failed call, shows "Invalid Product".
 */
package com.bribevan.nimbuzz.kkshops;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.PaymentOptionLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.model.BillingAddress;
import com.bribevan.nimbuzz.kkshops.model.CheckOutData;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.models.InitiatePaymentResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of Buy Now (product, shipping address, billing): the cart, delivery and order totals,
 * and Pay, which checks the cart out and opens the vendor payment sheet on its intent.
 */
public class PaymentOptionActivity extends ParentActivity {

    PaymentOptionLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;

    /**
     * productId is the cart id (or comma-separated ids) to check out; latitude and longitude are
     * the billing coordinates, shippingLat and shippingLon the map pin.
     */
    public static void startActivity(Activity activity, String shippingAddress, String note, String productId,
                                     String serviceType, String deliveryType, Boolean isFromFriendWishList,
                                     String latitude, String longitude, String shippingLat, String shippingLon,
                                     String name, String email, String address, String phone,
                                     String deliveryCost, String cartTotalAmount) {
        // Each key put here is read back by the same name in onCreate or checkOut, so renaming one
        // means renaming it in both places. shippingAddress is expected as JSON text that checkOut
        // parses into ShippingAddress.
        Intent intent = new Intent(activity, PaymentOptionActivity.class);
        intent.putExtra("shippingAddress", shippingAddress);
        intent.putExtra("productId", productId);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("name", name);
        intent.putExtra("email", email);
        intent.putExtra("address", address);
        intent.putExtra("phone", phone);
        intent.putExtra("deliveryCost", deliveryCost);
        intent.putExtra("cartTotalAmount", cartTotalAmount);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payment_option_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        String cartTotal = getIntent().getStringExtra("cartTotalAmount");
        String deliveryCost = getIntent().getStringExtra("deliveryCost");
        // The amounts are shown exactly as they were passed, with no formatting.
        binding.txvCartTotalValue.setText("Rs. " + cartTotal);
        binding.txvShippingTotalValue.setText("Rs. " + deliveryCost);
        // A missing total (e.g. a wish list checkout) counts as 0.
        double orderTotal = parse(cartTotal) + parse(deliveryCost);
        // Example: a cart of "1500" and delivery of "150.5" give 1650.5. Because the sum is a
        // double, a whole total such as 1650 prints as "1650.0".
        binding.txvOrderTotalValue.setText("Rs. " + orderTotal);
        binding.btnNext.setOnClickListener(v -> checkOut());
    }

    /**
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on text
     * that is not a number. Both are RuntimeExceptions, so this single catch turns either case
     * into 0.
     */
    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void checkOut() {
        // Every value in the body comes from this activity's intent, so nothing typed on this
        // screen reaches the checkout.
        Intent in = getIntent();
        CheckOutData checkoutData = new CheckOutData();
        // Gson parses the shippingAddress JSON extra; if that extra is null, Gson returns null for
        // the addresses.
        checkoutData.setAddresses(new Gson().fromJson(in.getStringExtra("shippingAddress"), ShippingAddress.class));
        // String.valueOf stops a null extra from throwing here. Spaces are removed before the text
        // is split on commas, e.g. "12, 34" becomes ["12", "34"].
        checkoutData.setCartArray(Arrays.asList(String.valueOf(in.getStringExtra("productId")).replace(" ", "").split(",")));
        BillingAddress billing = new BillingAddress();
        billing.setName(in.getStringExtra("name"));
        billing.setEmail(in.getStringExtra("email"));
        billing.setAddress1(in.getStringExtra("address"));
        billing.setPhone(in.getStringExtra("phone"));
        billing.setLat(in.getStringExtra("latitude"));
        billing.setLng(in.getStringExtra("longitude"));
        checkoutData.setBillingDetails(billing);
        // The payment method is always "wallet" and the friend notification is always off on this
        // path.
        checkoutData.setPaymentMethod("wallet");
        checkoutData.setSendNotificationToFriend(false);

        mBasicProgressDialog.setMessage("Wait...");
        // The dialog stays up until one of the two callbacks dismisses it.
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // The endpoint path is passed as an argument together with the body. Retrofit delivers
        // these callbacks on the main thread, so they can touch views directly.
        ApiUtils.getAPIServiceNewShop().checkOut(headers, "orders/checkout-merchant-payment", checkoutData)
                .enqueue(new Callback<InitiatePaymentResponse>() {
                    @Override
                    public void onResponse(Call<InitiatePaymentResponse> call, Response<InitiatePaymentResponse> response) {
                        mBasicProgressDialog.dismiss();
                        // Success needs all three: an HTTP 2xx status, a body, and a url in that
                        // body. Anything less is treated as an invalid product.
                        if (response.isSuccessful() && response.body() != null && response.body().getUrl() != null) {
                            // The '#' characters are removed so that a query written after a
                            // fragment marker is parsed as a query, e.g. ".../pay#?intent=abc"
                            // yields "abc". If the parameter is absent, the result is null.
                            String intent = Uri.parse(response.body().getUrl().replace("#", "")).getQueryParameter("intent");
                            // The sheet is attached to paymentContainer with the tag
                            // "cart_confirm" and an empty map. Its completion lambda opens the
                            // confirmation and closes this screen. It returns null because a
                            // Kotlin function type that returns Unit is seen from Java as
                            // returning an object.
                            VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "cart_confirm", new HashMap<>(), () -> {
                                ConfirmPaymentActivity.startActivity(PaymentOptionActivity.this);
                                finish();
                                return null;
                            }, intent);
                        } else {
                            showToast("Invalid Product");
                        }
                    }

                    @Override
                    public void onFailure(Call<InitiatePaymentResponse> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                        // A network failure shows the same message as a rejected checkout.
                        showToast("Invalid Product");
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
