/*
 * Runs a vendor payment sheet: getIntent reads the arguments, then the wallet balance is fetched
 * and the vendor data is filled in one of three ways. It loads a deep-link intent by id, verifies
 * scanned QR data with the server, or uses vendor details passed in as JSON. A completed swipe
 * either goes straight to confirmation, for intents and dynamic QR, or first validates the typed
 * amount and purpose and creates a static QR intent. Confirmation runs through fingerprint or PIN
 * dialogs, or sets up a new PIN, before processCheckOut posts the intent id and stored passcode.
 * The fields vendorIntentId, vendorDetails and discount are shared state, written by getIntent and
 * by later network callbacks.
 */
package com.bribevan.nimbuzz;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.kkshops.VendorActivity;
import com.bribevan.nimbuzz.kkshops.VendorFragment;
import com.bribevan.nimbuzz.kkshops.model.CheckOutData;
import com.bribevan.nimbuzz.kkshops.model.checkout.CheckOutResponse;
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorDeepLinkPayment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.SwipeButton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.vendorVerify.VendorDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.model.staticQrIntent.StaticQrPaymentIntentResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the swipe listener, so a finished swipe on sbnButton reaches onButtonStateChange and
 * starts the payment flow.
 */
public class VendorPaymentFragment extends BaseFragment implements SwipeButton.OnSwipeButtonStateChangeListener {

    private TextView txvSlideToPay, txvBalanceTotalAmount, txvAmountToPay, txvPurposeName,tvDiscountPer;
    private MotionLayout mltMotionLayout;
    private ImageView imvClose;
    private EditText edtPayingName;
    private SwipeButton swipeBtn;
    private LinearLayout llDiscount;
    private TextView tvDiscountPercentage, tvAmountAfterDiscount;
    BasicProgressDialog basicProgressDialog;
    View rootView;
    /**
     * vendorIntentId stays "-1" when there are no arguments and becomes null when the arguments
     * lack the key. setup treats both as "no intent", but onButtonStateChange, processCheckOut and
     * the close button test only for null. The other three strings stay empty unless the arguments
     * supply them, and empty values keep setup and processCheckOut off the QR branches.
     */
    String vendorIntentId = "-1",
    vendorRef="",
    qrType="",
    intentType="";
    /**
     * Held as a percentage, so 10.0 means 10%. It is taken as given from a "discount" argument, or
     * else is the vendor's discount multiplied by 100.
     */
    double discount= 0.0;
    private VendorDetailResponse vendorDetails;
    private APIServiceShop mApiVendorPayment = ApiUtils.getVendorPayment();
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();
    /**
     * True only when the vendor data's QR type equals "DYNAMIC_QR". In that case the amount and
     * purpose come from the server rather than from the user.
     */
    private boolean isDynamic = false;

    /**
     * When set, the loaders skip their progress dialog, and the listener receives onIntentLoaded,
     * onDismiss and onSuccess in place of the bottom-sheet handling.
     */
    VendorPaymentFragmentListener listener;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Filled from preferences right after a new PIN has been set in initViews.
     */
    private String currentPasscode;

    /**
     * Floors the discount amount before subtracting it. Both values are shown as doubles. For
     * example, 250 at 10% gives 2.5 × 10 = 25.0, so the views show "25.0" and "225.0". For 199 at
     * 15%, 29.85 floors to 29, so they show "29.0" and "170.0".
     */
    private void calculateAndShow(double amountToPay) {
        double calulateDiscount = (amountToPay / 100) * discount;
        tvDiscountPercentage.setText(""+Math.floor(calulateDiscount));
        tvAmountAfterDiscount.setText(""+(amountToPay-Math.floor(calulateDiscount)));
    }



    /**
     * Creates a payment intent for a static QR. It sends the vendor id with the purpose and
     * amount, both trimmed from the views, so vendorDetails must already be loaded. On status 1,
     * the returned intent id is stored in vendorDetails and confirmation starts. Any other outcome
     * closes the progress dialog and shows a toast.
     */
    private void createPaymentIntent() {
        basicProgressDialog.show();
        HashMap<String,String> headerParams= new HashMap<String,String>();
        headerParams.put("apikey",getString(R.string.api_key));
        headerParams.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String,Object>  paramsMap = new HashMap<>();
        paramsMap.put("ref", vendorDetails.getData().getVendorDetails().getVendorId());
        paramsMap.put("purpose", txvPurposeName.getText().toString().trim());
        paramsMap.put("amount", txvAmountToPay.getText().toString().trim());
        // The value sent is the floored discount amount that calculateAndShow wrote into
        // tvDiscountPercentage, for example "25.0". It is not the percentage.
        if (discount > 0.0d)
            paramsMap.put("discountedAmount", tvDiscountPercentage.getText().toString());
        ApiUtils.getAPIServicePay().createStaticQrIntent("/api/v4/vendor/qr/intent/create", headerParams, paramsMap)
                .enqueue(new Callback<StaticQrPaymentIntentResponse>() {
                    @Override
                    public void onResponse(Call<StaticQrPaymentIntentResponse> call, Response<StaticQrPaymentIntentResponse> response) {
                        basicProgressDialog.dismiss();
                        if (response.isSuccessful()) {
                            if (response.body().getStatus() == 1) {
                                // processCheckOut reads this id from vendorDetails whenever
                                // vendorIntentId is null, so it must be stored before
                                // getPaymentConfirm runs.
                                vendorDetails.getData().setIntentId(response.body().getData().getIntentDetail().getIntentId());
                                getPaymentConfirm();
                            } else {
                                showToast(response.body().getMessage());
                            }

                        } else showToast(getString(R.string.something_wrong));
                    }

                    @Override
                    public void onFailure(Call<StaticQrPaymentIntentResponse> call, Throwable t) {
                        basicProgressDialog.dismiss();
                        showToast(getString(R.string.something_wrong));

                    }
                });}

    /**
     * Must run first in setup, because it creates the progress dialog that every loader shows. The
     * discount is chosen in this order: an explicit "discount" argument, then the passed-in vendor
     * details, otherwise it stays 0.0.
     */
    private void getIntent() {
        basicProgressDialog = new BasicProgressDialog(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            vendorIntentId = getArguments().getString("vendorIntentId");
            vendorDetails = new Gson().fromJson(getArguments().getString("DYNAMIC_VENDOR_DETAIL"),VendorDetailResponse.class);
            // The ternary applies to the whole && expression, so a missing details object or a
            // null QR type yields false instead of a null dereference.
            this.isDynamic = vendorDetails != null && vendorDetails.getData().getQrType()!=null? vendorDetails.getData().getQrType().equals("DYNAMIC_QR"): false;
            vendorRef = bundle.getString("VENDOR_REF","");
            qrType= bundle.getString("QR_TYPE","");
            intentType= bundle.getString("INTENT_TYPE","");
            intentType= bundle.getString("INTENT_TYPE","");
            if (bundle.containsKey("discount")){
                discount = bundle.getDouble("discount");
            }else if(vendorDetails!=null){
            // Converts the fraction to a percentage, for example 0.05 becomes 5.0.
            discount = vendorDetails.getData().getVendorDetails().getDiscount() * 100;
            }else
                return;
        }

    }

    /**
     * tvDiscountPer, bound to tvShowDisPer, shows the "(x %)" label. tvDiscountPercentage is bound
     * to tvDiscountAmount and holds the computed amount.
     */
    private void getViewId() {
        txvSlideToPay = (TextView) rootView.findViewById(R.id.txvSlideToPay);
        mltMotionLayout = (MotionLayout) rootView.findViewById(R.id.mltMotionLayout);
        txvBalanceTotalAmount = (TextView) rootView.findViewById(R.id.txvBalanceTotalAmount);
        edtPayingName = (EditText) rootView.findViewById(R.id.edtPayingName);
        txvAmountToPay = (TextView) rootView.findViewById(R.id.txvAmountToPay);
       tvDiscountPer = (TextView) rootView.findViewById(R.id.tvShowDisPer);
        txvPurposeName = (TextView) rootView.findViewById(R.id.txvPurposeName);
        imvClose = (ImageView) rootView.findViewById(R.id.imvClose);
        swipeBtn = rootView.findViewById(R.id.sbnButton);
        // Registers this fragment so that swipe completion is delivered to onButtonStateChange.
        swipeBtn.setOnSwipeButtonStateChangeListener(this);
        llDiscount=rootView.findViewById(R.id.llDiscount);
        tvAmountAfterDiscount=rootView.findViewById(R.id.tvAmountAfterDiscount);
        tvDiscountPercentage=rootView.findViewById(R.id.tvDiscountAmount);

    }

    /**
     * Views must be bound before the listeners are attached and before any network callback writes
     * to them. The vendor data is loaded from the first source available: an intent id, then QR
     * ref, type and intent type together, then passed-in details.
     */
    private void setup() {
        getIntent();
        getViewId();
        getListener();
        checkBalanceNewWallet();
        // A deep-link intent id: the server supplies the vendor name, amount and purpose.
        if (vendorIntentId != null && !vendorIntentId.equals("-1"))
          getDeliveryCost();
        else if(!vendorRef.isEmpty()&& !qrType.isEmpty()&&!intentType.isEmpty()){
            Log.d("TAG", "the discount is:" + discount);
            checkVendorDetail();
        }else if(vendorDetails!=null){
            Log.d("TAG", "the discound is inside else is:" + discount);
            setupViews();
        }
    }

    /**
     * Shows the discount row only for a positive percentage and fills in the vendor name. Dynamic
     * QR shows the server amount and purpose. Static QR clears the amount and lets the user type
     * it, recomputing the discount on each edit.
     */
    private void setupViews() {
        if (discount > 0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscountPer.setText(" (" + discount + " %)");
        } else {
            llDiscount.setVisibility(View.GONE);
        }
        edtPayingName.setText(vendorDetails.getData().getVendorDetails().getVendorName());
        isDynamic = vendorDetails != null && vendorDetails.getData().getQrType()!=null? vendorDetails.getData().getQrType().equals("DYNAMIC_QR"): false;
        if (isDynamic) {
            // A whole amount has a remainder of 0 and prints as an integer, so 150.0 shows "150".
            // Any other amount uses %f, so 150.5 shows "150.500000".
            double remainder = vendorDetails.getData().getAmount() % 1;

            txvAmountToPay.setText(remainder == 0 ? String.format("%d", (int) vendorDetails.getData().getAmount()) : String.format("%f", vendorDetails.getData().getAmount()));
            txvPurposeName.setText(vendorDetails.getData().getPurpose());
        }else {
            txvAmountToPay.setEnabled(true);

            txvAmountToPay.setText("");
            txvAmountToPay.requestFocus();
            txvPurposeName.setEnabled(true);
            txvAmountToPay.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty or unparsable entry counts as 0, so the discount and total both
                    // show "0.0" rather than failing.
                    String amtToPay = txvAmountToPay.getText().toString();
                    double amountToPay;
                    try {
                        amountToPay = Double.parseDouble(amtToPay.isEmpty()?"0":amtToPay);
                    } catch (NumberFormatException e) {
                        amountToPay = 0;
                    }
                    calculateAndShow(amountToPay);
                }
            });
        }

    }



    /**
     * Writes the wallet balance into the header when the body is present, its status is not -998
     * and a balance exists. The failure callback does nothing, so the previous text stays on
     * error.
     */
    public void checkBalanceNewWallet() {
        HashMap<String, String> headerParam = new HashMap<>();
        HashMap<String, String> postParam = new HashMap<>();
        headerParam.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headerParam.put("apikey", getString(R.string.api_key));
        apiServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", headerParam).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus() != -998) {
                        if (response.body().getData() != null && response.body().getData().getBalance() != null)
                            txvBalanceTotalAmount.setText("" + response.body().getData().getBalance().toString());
                    } else if (response.body() != null) response.body().getStatus();
                }
            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Checks only that the fields are non-empty, amount first. Only one error shows at a time, and
     * the number format is left to the server.
     */
    public void checkValidation() {
        if (txvAmountToPay.getText().toString().length() > 0) {
            if (txvPurposeName.getText().toString().length() > 0) {
                 createPaymentIntent();
            } else {
                txvPurposeName.setError("please enter purpose for sending money.");
            }
        } else {
            txvAmountToPay.setError("please enter amount you want to send.");

        }
    }

    /**
     * Verifies scanned QR data by posting r, t and i as JSON. On status 1, an unfulfilled intent
     * stores the details and discount and then builds the views. An already fulfilled one shows a
     * toast and finishes the host activity. Other statuses show the server message.
     */
    public void checkVendorDetail() {
        if (listener  == null)
        basicProgressDialog.show();
        HashMap<String, String> headerParam = new HashMap<>();
        headerParam.put("apikey",getString(R.string.api_key));
        headerParam.put("access-token", UserSingleton.getInstance().getUser().myToken);
        JsonObject staticada = new JsonObject();
        staticada.addProperty("r",vendorRef);
        staticada.addProperty("t",qrType);
        staticada.addProperty("i",intentType);
        // JSON request body carrying vendor ref, QR type and intent type
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), staticada.toString());
        apiServicePay.verifyVendorDetails("/api/v4/vendor/qr/verify",headerParam,body).enqueue(new Callback<VendorDetailResponse>() {
            @Override
            public void onResponse(Call<VendorDetailResponse> call, Response<VendorDetailResponse> response) {
                basicProgressDialog.dismiss();
                if(response.isSuccessful()){
                    if (response.body().getStatus() == 1){
                        // The discount and views are set only for intents that are still open.
                        if (!response.body().getData().isFulfilled()) {
                            vendorDetails = response.body();
                            // This value is scaled by 100, as in getIntent, so it reads as a
                            // percentage.
                            discount = vendorDetails.getData().getVendorDetails().getDiscount() * 100;
                            Log.d("TAG", "the discount is:" + discount);
                            setupViews();
                        }
                else {
                        showToast(getString(R.string.fulfilled_payment));
                        getActivity().finish();
                        }
                    }else
                    showToast(response.body().getMessage());
                }else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<VendorDetailResponse> call, Throwable t) {
                basicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));


            }
        });

    }

    /**
     * Loads a deep-link intent by putting its id into the query string, with an extra "ctx"
     * header. The response fills the name, amount and purpose. When vendor data is missing or the
     * status is not 1, a HomeActivity host collapses its bottom sheet.
     */
    public void getDeliveryCost() {
        if (listener == null)
            basicProgressDialog.show();
        String url = "vendor/intent/verify?intent=" + vendorIntentId;

        HashMap<String, String> header_param = new HashMap<String, String>();

        HashMap<String, String> post_param = new HashMap<String, String>();
        header_param.put("apikey", getString(R.string.api_key));
        header_param.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header_param.put("ctx", getString(R.string.external));
        Call<VendorDeepLinkPayment> call = mApiVendorPayment.getVendorDeepLinkPayment(header_param, url);
        call.enqueue(new Callback<VendorDeepLinkPayment>() {
            @Override
            public void onResponse(Call<VendorDeepLinkPayment> call, Response<VendorDeepLinkPayment> response) {

                if (response.isSuccessful()) {
                    Log.d("PayDebug", response.body().getStatus().toString());
                    if (response.body().getStatus() == 1) {
                        if (response.body().getVendorData() != null) {
                            edtPayingName.setText(response.body().getVendorData().getmVendor().getmName());

                            // The amount is set as the server string, without the integer
                            // formatting that setupViews applies.
                            txvAmountToPay.setText(response.body().getVendorData().getmAmount());
                            txvPurposeName.setText(response.body().getVendorData().getmPurpose());

                        } else {
                            if (requireActivity() instanceof HomeActivity)
                                ((HomeActivity) requireActivity()).collapseBottomSheet();
                        }
                    } else {
                        if (requireActivity() instanceof HomeActivity)
                            ((HomeActivity) requireActivity()).collapseBottomSheet();
                    }
                }
                // Runs for every response, successful or not. The discount row then reflects only
                // the discount from the arguments, since this response does not change it.
                basicProgressDialog.hide();
                if (listener!=null)
                    listener.onIntentLoaded();

                if(discount>0){
                    llDiscount.setVisibility(View.VISIBLE);
                    tvDiscountPer.setText(" ("+discount+" %)");
                }else {llDiscount.setVisibility(View.GONE);}
            }

            @Override
            public void onFailure(Call<VendorDeepLinkPayment> call, Throwable t) {
                basicProgressDialog.hide();
                if (listener!=null)
                    listener.onIntentLoaded();
            }
        });
    }

    /**
     * Closing goes to the first match in this order: the listener, then any non-null
     * vendorIntentId, which casts the host to HomeActivity, then a QR scanner host, then a vendor
     * host. The last two are reached only when vendorIntentId is null.
     */
    public void getListener() {
        this.imvClose.setOnClickListener(view -> {
            if (listener != null)
                listener.onDismiss();
            else if (vendorIntentId != null)
                ((HomeActivity) getActivity()).collapseBottomSheet();
            else if (getActivity() instanceof com.bribevan.nimbuzz.walletnew.QRScannerActivity)
                ((com.bribevan.nimbuzz.walletnew.QRScannerActivity) getActivity()).collapseBottomSheet();
            else if (getActivity() instanceof VendorActivity){
                // Looks up the vendor list fragment by its tag so that its own bottom sheet can be
                // collapsed.
                VendorFragment vendorFragment = (VendorFragment) requireActivity().getSupportFragmentManager().findFragmentByTag("VendorFragmentTag");
                if (vendorFragment!=null){
                    vendorFragment.collapseBottomSheet();
                }
            }
        });
    }


    /**
     * Picks the confirmation step. With fingerprint enabled on API 23 or later, a fingerprint
     * dialog opens, and cancelling it falls back to the PIN. With a stored passcode, the PIN
     * dialog opens directly. With neither, initViews takes over. Cancelling a PIN dialog here does
     * nothing further.
     */
    public void getPaymentConfirm() {
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            AuthincateAppV28Dialog.startDialog(getContext(), new AuthincateAppDialog.OnChangePasswordListener() {
                @Override
                public void onChange(Dialog dialog) {
                    processCheckOut();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    WalletPinDialog.startDialog(getContext(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onChange(Dialog dialog) {
                            processCheckOut();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {

                        }
                    });

                }
            });
        }else if(BribevanApp.getEnterpriseSharedPreferences().getPasscodeString() != null && BribevanApp.getEnterpriseSharedPreferences().getPasscodeString().length()>0){
            WalletPinDialog.startDialog(getContext(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onChange(Dialog dialog) {
                    processCheckOut();
                }
                @Override
                public void onCancel(Dialog dialog) {

                }
            });
        }else
            initViews();
    }

    /**
     * Used when no passcode string is stored. If the "hasPin" flag is set, it repeats the
     * fingerprint and PIN checks, but routes the outcomes through sendResult so a cancel resets
     * the swipe button. Otherwise it asks the user to set a new PIN, then on API 23 or later
     * offers fingerprint setup before paying.
     */
    public void initViews() {
        if (BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("hasPin")) {
            if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                AuthincateAppV28Dialog.startDialog(getContext(), new AuthincateAppDialog.OnChangePasswordListener() {
                    @Override
                    public void onChange(Dialog dialog) {
                        sendResult(true);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        WalletPinDialog.startDialog(getContext(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                            @Override
                            public void onChange(Dialog dialog) {
                                sendResult(true);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                sendResult(false);
                            }
                        });
                    }
                });
            }else
            WalletPinDialog.startDialog(getContext(), WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onChange(Dialog dialog) {
                    sendResult(true);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    sendResult(false);
                }
            });
        } else {
            WalletPinDialog.startDialog(getContext(), WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onChange(Dialog dialog) {
                    currentPasscode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
                        fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
                        // Missing hardware only shows a toast, and the flow continues to the
                        // permission and keyguard checks.
                        if (fingerprintManager!=null && !fingerprintManager.isHardwareDetected()) {
                            showToast("Your device doesn't support fingerprint authentication");
                        }
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.USE_FINGERPRINT)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Requests the permission with request code 99 and returns. No payment
                            // runs and the swipe button is not reset on this path.
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.USE_FINGERPRINT},
                                    99);
                            showToast("Please enable the fingerprint permission");
                            return;
                        }
                        else if (fingerprintManager!=null && !fingerprintManager.hasEnrolledFingerprints()) {
                            showToast("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                        }
                        // Without a secure lock screen, only a toast appears and sendResult is
                        // never called, so no payment happens on this path.
                        if (!keyguardManager.isKeyguardSecure()) {
                            showToast("Please enable lockscreen security in your device's Settings");
                        }else {

                                AuthincateAppV28Dialog.startDialog(getContext(), new AuthincateAppDialog.OnChangePasswordListener() {
                                    @Override
                                    public void onChange(Dialog dialog) {
                                        // Both choices pay. Only the stored fingerprint preference
                                        // differs between them.
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(true);
                                        sendResult(true);
                                    }
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        BribevanApp.getEnterpriseSharedPreferences().setFingerprintEnabled(false);
                                        sendResult(true);
                                    }
                                });
                            }
                        }
                    }


                @Override
                public void onCancel(Dialog dialog) {
                    sendResult(false);
                }
            });
        }
    }

    /**
     * A result with request code 222 collapses the swipe button and moves it back to the start.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 222) {
            swipeBtn.collapseButton();
            swipeBtn.moveButtonBack();

        }
    }

    /**
     * Resets the button and marks it inactive before branching, so it is ready again if the user
     * cancels. Intents and dynamic QR already have a fixed amount and intent, so they confirm
     * directly. Static QR first validates the input and creates an intent.
     */
    @Override
    public void onButtonStateChange(boolean z) {
        swipeBtn.moveButtonBack();
        swipeBtn.active = false;
        if(vendorIntentId!=null|| (vendorDetails!=null && vendorDetails.getData().getQrType()!=null && vendorDetails.getData().getQrType().equals("DYNAMIC_QR"))){
            getPaymentConfirm();
        }else {
            checkValidation();
        }
    }

    /**
     * rootView must be assigned before setup, because getViewId looks up every view from it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_vendor_payment, container, false);
        setup();

        return rootView;
    }

    /**
     * If no app can open the URL, only the stack trace is printed and the sheet stays as it is.
     */
    public void openLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays using the stored passcode and an intent id. The id is vendorIntentId when that is
     * non-null, otherwise the one held in vendorDetails, which came from createPaymentIntent or
     * from the verified QR data. Only a successful response with a message shows the result
     * dialog. A failure just closes the progress dialog.
     */
    public void processCheckOut() {

        basicProgressDialog.show();
        CheckOutData checkOutData =new CheckOutData();
        checkOutData.setPin(BribevanApp.getEnterpriseSharedPreferences().getPasscodeString());
        checkOutData.setIntent(vendorIntentId !=null?vendorIntentId:vendorDetails.getData().getIntentId());
        HashMap<String, String> header_param = new HashMap<String, String>();
        header_param.put("apikey", getString(R.string.api_key));
        header_param.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<CheckOutResponse> call = mApiVendorPayment.postVendorPayment(header_param, "vendor/intent/payment", checkOutData);
        call.enqueue(new Callback<CheckOutResponse>() {
            @Override
            public void onResponse(Call<CheckOutResponse> call, Response<CheckOutResponse> response) {
                basicProgressDialog.dismiss();


                // A successful response without a message only closes the progress dialog, and no
                // result is shown.
                if (response.isSuccessful() && response.body().getMessage() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage(response.body().getMessage());
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Decides what OK does. For an intent with a listener, onSuccess fires
                            // on status 1. For an intent without a listener, the response's
                            // redirect URL opens. For QR ref data, the vendor's redirect URL
                            // opens. Otherwise it opens any vendor redirect and finishes the
                            // activity.
                            if (response.body().getData() != null) {
                                if (vendorIntentId != null && listener!=null) {
                                    Timber.tag("PayDebug").d("Status of message is" + response.body().getStatus().toString());
                                    if(response.body().getStatus() == 1) {
                                        listener.onSuccess(vendorIntentId);
                                    }
                                } else if(vendorIntentId != null){
                                    if (response.body().getData().getRedirectUrl() == null) {
                                        // Returns before collapsing, so the sheet stays open when
                                        // there is no redirect URL.
                                        return;
                                    }
                                    ((HomeActivity) requireActivity()).collapseBottomSheet();

                                    String url = response.body().getData().getRedirectUrl();
                                    openLink(url);
                                }else if(!vendorRef.isEmpty()&& !qrType.isEmpty()){
                                    if (requireActivity() instanceof HomeActivity)
                                        ((HomeActivity) requireActivity()).collapseBottomSheet();
                                    if (vendorDetails.getData().getVendorRedirectUrl() == null) {
                                        return;
                                    }
                                    String url = vendorDetails.getData().getVendorRedirectUrl();
                                    openLink(url);
                                }else {
                                    if(vendorDetails.getData().getVendorRedirectUrl() != null){
                                        openLink(vendorDetails.getData().getVendorRedirectUrl());
                                    }
                                    requireActivity().finish();
                                }

                            } else {
                                if (requireActivity() instanceof HomeActivity)
                                    ((HomeActivity) requireActivity()).collapseBottomSheet();
                            }
                        }
                    });
                    // Not cancelable, so the user must press OK and the routing above always runs.
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<CheckOutResponse> call, Throwable t) {
                basicProgressDialog.dismiss();
            }
        });
    }

    /**
     * A confirmed result starts checkout. A refusal marks the swipe button inactive, collapses it
     * and returns it to the start so the user can swipe again.
     */
    public void sendResult(boolean isConfirmed){
        if (isConfirmed) {
            processCheckOut();
        }else {
            swipeBtn.active = false;
            swipeBtn.collapseButton();
            swipeBtn.moveButtonBack();
        }


    }
}
