/*
 * Shows an order summary and sends a wallet checkout for one or more carts. onCreateView inflates
 * the binding and then calls setup, which reads the fragment arguments into the string fields. It
 * then fills the total labels and wires the promo-code widget, whose callback stores the chosen
 * code. checkoutNew turns those fields, the parsed shipping address and the host activity's
 * insured products into a CheckOutData. processCheckOut posts it asynchronously. On a successful
 * reply carrying a URL, it pulls out the "intent" query value and opens a payment bottom sheet
 * that leads to ConfirmPaymentActivity.
 */
package com.bribevan.nimbuzz.kkshops.checkout;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.FragmentPaymentBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.PrepaidViewDialog;
import com.bribevan.nimbuzz.kkshops.ConfirmPaymentActivity;
import com.bribevan.nimbuzz.kkshops.model.BillingAddress;
import com.bribevan.nimbuzz.kkshops.model.CheckOutData;
import com.bribevan.nimbuzz.kkshops.model.ShippingAddress;
import com.bribevan.nimbuzz.models.InitiatePaymentResponse;
import com.bribevan.nimbuzz.nimbucks.layouts.LayoutPromoCodeUi;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends ParentFragment implements PrepaidViewDialog.OnDialogListener {


    FragmentPaymentBinding binding;

    /**
     * Raw argument strings. The amounts are kept as text and parsed only when a total is computed.
     */
    String userData, cartId, deliveryCost, billingFullName, billingEmail, billingPhoneNumber, billingAddress,
            billingLatitude, billingLongitude, cartTotalAmount, transitInsuranceAmount;

    BasicProgressDialog mBasicProgressDialog;
    ShippingAddress mShippingAddress;
    LayoutPromoCodeUi promoCodeUi;
    String deliveryEstimation = "";
    private APIServiceShop mApiServiceNewShop;
    /**
     * Set only by the promo widget's callback and read in checkoutNew; it stays null if no code
     * was applied.
     */
    private String promoCode;

    /**
     * Obtains the shop API service once per fragment instance for use by processCheckOut.
     */
    public PaymentFragment() {
        mApiServiceNewShop = ApiUtils.getAPIServiceNewShop();
    }

    /**
     * Must run after the binding is inflated, because it writes to binding views both inside and
     * after the argument block.
     */
    private void initGetBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userData = bundle.getString("shippingGson", null);
            cartId = bundle.getString("cartId", null);
            deliveryCost = bundle.getString("deliveryCost", null);
            deliveryEstimation = bundle.getString("deliveryEstimation");
            billingLatitude = bundle.getString("billingLatitude", null);
            billingLongitude = bundle.getString("billingLongitude", null);
            billingFullName = bundle.getString("billingFullName", null);
            billingEmail = bundle.getString("billingEmail", null);
            billingAddress = bundle.getString("billingAddress", null);
            billingPhoneNumber = bundle.getString("billingPhoneNumber", null);
            cartTotalAmount = bundle.getString("cartTotalAmount");
            transitInsuranceAmount = bundle.getString("transitInsurance");
            Gson gson = new Gson();
            try {
                // A malformed shipping JSON is only logged, leaving mShippingAddress null, and
                // that null is later put into the checkout data.
                mShippingAddress = gson.fromJson(userData, ShippingAddress.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initSetPaymentData();
        }

        promoCodeUi = new LayoutPromoCodeUi(requireActivity(), binding.promoLayout);
        promoCodeUi.showButton(true);
        // The promo base leaves out transit insurance: cart "500" plus delivery "50" gives
        // "550.0".
        String data = String.valueOf((Double.parseDouble(cartTotalAmount) + Double.parseDouble(deliveryCost)));
        promoCodeUi.onPromoClicked(data, promoCodeStr -> {
            promoCode = promoCodeStr;
        }, "NIMBUZZMALL");

    }

    private void initSetPaymentData() {
        binding.txvCartTotalValue.setText("Rs. " + cartTotalAmount);
        binding.txvShippingTotalValue.setText("Rs. " + deliveryCost);
        binding.estimatedDelivery.setText(deliveryEstimation);
        binding.transitInsurance.setText("Rs. " + transitInsuranceAmount);
        // Order total adds all three amounts: "500", "50" and "20" give "570.0", shown as "Rs.
        // 570.0".
        String orderTotal = String.valueOf((Double.parseDouble(cartTotalAmount) + Double.parseDouble(deliveryCost) + Double.parseDouble(transitInsuranceAmount)));
        binding.txvOrderTotalValue.setText("Rs. " + orderTotal);

    }

    public void checkoutCart(CheckOutData checkoutData) {
        processCheckOut(checkoutData);
    }

    /**
     * Called from outside this class to start checkout with the values captured from the
     * arguments.
     */
    public void checkoutNew() {

        CheckOutData checkoutData = new CheckOutData();
        checkoutData.setAddresses(mShippingAddress);

        List<String> cartArray = new ArrayList<>();
        // cartId is a comma-separated list; " 12, 15 " becomes "12" and "15" after trimming. Empty
        // pieces are kept, and a null cartId throws.
        String[] stringArray = cartId.split(",");

        for (int i = 0; i < stringArray.length; i++) {
            stringArray[i] = stringArray[i].trim();
        }

        for (String s : stringArray) {
            cartArray.add(s);
        }

        checkoutData.setCartArray(cartArray);
        BillingAddress mBillingAddress = new BillingAddress();
        mBillingAddress.setLat(billingLatitude);
        mBillingAddress.setLng(billingLongitude);
        mBillingAddress.setName(billingFullName);
        mBillingAddress.setAddress1(billingAddress);
        mBillingAddress.setEmail(billingEmail);
        mBillingAddress.setPhone(billingPhoneNumber);
        checkoutData.setBillingDetails(mBillingAddress);

        // The payment method is always wallet, and the friend notification is always off.
        checkoutData.setPaymentMethod("wallet");
        checkoutData.setSendNotificationToFriend(false);
        checkoutData.setPromoCode(promoCode);
        // The host activity must be a CheckOutMainActivity, otherwise this cast throws
        // ClassCastException.
        checkoutData.setInsuredProducts(((CheckOutMainActivity) getActivity()).insuredProducts);


        checkoutCart(checkoutData);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPaymentBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        // The dialog is created here so processCheckOut can show and dismiss it.
        mBasicProgressDialog = new BasicProgressDialog(getContext());

        setup();
        return v;
    }

    public void setup() {
        initGetBundleData();
    }

    /**
     * Empty overrides, so share and pdf requests do nothing on this screen.
     */
    @Override
    public void share(ScrollView sv) {

    }

    @Override
    public void pdf(ScrollView sv) {

    }

    public void processCheckOut(CheckOutData checkoutData) {

        mBasicProgressDialog.setMessage("Wait...");
        mBasicProgressDialog.setCancelable(true);
        mBasicProgressDialog.show();
        final HashMap<String, String> headers = new HashMap<>();
        // The API key comes from a string resource and the token from the current user, which must
        // be set before checkout.
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Log.v("checkout_log", "orders/checkout-merchant-payment" + checkoutData.toString());
        // The request runs on a background thread, and Retrofit delivers the callbacks on the main
        // thread, so UI work inside them is allowed.
        mApiServiceNewShop.checkOut(headers, "orders/checkout-merchant-payment", checkoutData)
                .enqueue(new Callback<InitiatePaymentResponse>() {
                    @Override
                    public void onResponse(Call<InitiatePaymentResponse> call, Response<InitiatePaymentResponse> response) {

                        // The dialog is dismissed for every response code. Non-2xx responses then
                        // end silently with only a log line.
                        mBasicProgressDialog.dismiss();
                        Log.v("checkout_log", response.code() + "");
                        if (response.isSuccessful()) {

                            if (response.isSuccessful() && response.body().getUrl() != null) {
                                // Every '#' is removed first, because Uri treats text after '#' as
                                // a fragment and its query parameters would not be found.
                                String upiId = response.body().getUrl().replace("#", "");
                                Uri mUri = Uri.parse(upiId);
                                String upiCode = mUri.getQueryParameter("intent");
                                VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "cart_confirm", new HashMap<>(), () -> {
                                    ConfirmPaymentActivity.startActivity(getActivity());
                                    // Returning null satisfies the Kotlin function's Unit return
                                    // type.
                                    return null;
                                }, upiCode);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<InitiatePaymentResponse> call, Throwable t) {
                        mBasicProgressDialog.dismiss();
                        // Any transport or parsing failure shows the same "Invalid Product"
                        // message.
                        Log.v("checkout_log", t.getMessage() + "");
                        showToast("Invalid Product");
                    }
                });
    }
}
