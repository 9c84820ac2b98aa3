/*
 * Scans QR codes from the camera, from the system photo picker or from an in-app gallery, decodes
 * them with ZXing and routes the text: text containing the vendor pay prefix goes to vendor
 * verification, and anything else goes to a receiver lookup. The same screen renders the user's
 * own id as a shareable QR image, shows the wallet balance, and fetches the service list to wire
 * the add-money button. Both lookups share mBasicProgressDialog, which they show before the
 * request and dismiss first in every callback. A successful vendor verification installs a payment
 * fragment inside a bottom sheet, and collapseBottomSheet later closes that sheet and restarts
 * scanning. onCreate must bind the views and create the dialog before onResume starts the scanner,
 * because scan results use both.
 */
package com.bribevan.nimbuzz.walletnew;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.TapToKnowDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;
import com.bribevan.nimbuzz.wallet.BankListActivity;
import com.bribevan.nimbuzz.wallet.ScanToPayActivity;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.services.Service;
import com.bribevan.nimbuzz.wallet.model.services.ServicesResponse;
import com.bribevan.nimbuzz.wallet.model.vendorVerify.VendorDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the camera result handler for ZXingScannerView and as the click listener for the share
 * button.
 */
public class QRScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, View.OnClickListener {
    /**
     * The same request code is passed to requestPermissions and matched in
     * onRequestPermissionsResult. The value 1 also appears in onActivityResult, but permission
     * results and activity results arrive through separate callbacks.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Static, so every instance opens the back-facing camera through startCamera(camId) in
     * setupScannerView.
     */
    private static int camId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Bound from the layout in onCreate. setupScannerView creates a new view only when this field
     * is null.
     */
    private ZXingScannerView mScannerView;
    private ImageView ivQRCode;
    private Button btnQRScanner, btnSendQr;
    private QRCodeWriter qrCodeWriter;
    SlidingUpPanelLayout slidingUpPanelLayout;
    LinearLayout tapToKnowView;
    Button addFromGalleryBtn;
    TextView balanceView;
    /**
     * Stays null until a vendor verification succeeds and initVendorPaymentBottomSheet assigns it.
     * expandBottomSheet and collapseBottomSheet both rely on it.
     */
    private BottomSheetBehavior<RelativeLayout> vendorPaymentBottomSheet;
    RelativeLayout rltVendorPayment;
    private View viewTransparentLayout;
    ReceiverDetailResponse mReceiverDetailResponse;
    VendorDetailResponse mVendorVerifyResponse;
    TextView name;
    QRCodeReader qrCodeReader;
    /**
     * Holds the raw Double text of the last balance response, for example "1234.5", not the
     * formatted value shown on screen.
     */
    String availableBalance = "";
    /**
     * Tracks whether the sliding panel is anchored. It flips together with the rotation of btnShow
     * so that each tap alternates the two states.
     */
    boolean isSlidedUp = false;
    Button addMoney;
    ImageView btnShow;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Set only when ImageLoad finishes. It stays null if encoding failed, and onClick skips
     * sharing in that case.
     */
    Bitmap qrBitmap = null;
    /**
     * Resolved once per activity instance at construction. Every network call below goes through
     * this service.
     */
    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A picked image is decoded on the main thread and sent
     * to decodeQRCode, while a null uri means the picker was closed without a choice.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    // This is only a fixed log message for the IOException branch and is not a
                    // real file path.
                    String path = "File not found";
                    try {
                        Bitmap bmp;
                        // Below API 28 the bitmap is loaded through MediaStore. From API 28
                        // ImageDecoder is used instead, and its result is copied into a mutable
                        // RGBA_F16 bitmap so that getPixels in decodeQRCode can read its pixels.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), uri);
                            bmp = ImageDecoder.decodeBitmap(source).copy(Bitmap.Config.RGBA_F16, true);
                        }

                        decodeQRCode(bmp);
                    } catch (IOException e) {
                        LogCS.e("Hello world", path);
                    }
                } else {
                    LogCS.e("Hello world", "No media selected");
                    // No media selected
                }
            });

    /**
     * Turns a bitmap into a ZXing BinaryBitmap by reading every pixel as an ARGB int, wrapping the
     * array in RGBLuminanceSource and thresholding with HybridBinarizer. It then decodes with
     * MultiFormatReader and TRY_HARDER. A hit goes to handleResult, the same path as a camera
     * scan. Any failure, including no code found, is only printed, so the user sees no message.
     */
    public void decodeQRCode(Bitmap bMap) {
        Map<DecodeHintType, Object> hintsMap = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hintsMap.put(DecodeHintType.TRY_HARDER, true);
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        try {
            int width = bMap.getWidth();
            int height = bMap.getHeight();
            // Needs one int per pixel. For example, a 1000x1000 image gives 1,000,000 ints, about
            // 4 MB, which is allocated on the calling thread.
            int[] pixels = new int[width * height];
            bMap.getPixels(pixels, 0, width, 0, 0, width, height);

            // use this pixel array
            LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // Throws NotFoundException when no barcode is located. The catch below absorbs it
            // along with the other decode errors.
            Result result = multiFormatReader.decode(binaryBitmap, hintsMap);
            handleResult(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file at path as ARGB_8888 so that every pixel can be read as a full ARGB int. It
     * returns null when opening or decoding throws.
     */
    public Bitmap getBitmap(String path) {
        try {
            File f = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            return BitmapFactory.decodeStream(new FileInputStream(f), null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Decodes an image file off the main thread and returns the barcode text, or null.
     * onPostExecute then routes the text by the vendor prefix, as handleResult does. Unlike
     * decodeQRCode, it decodes without TRY_HARDER hints.
     */
    public class ImageScan extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... selectedUri) {
            LogCS.e("Hello World", "Selected URI: " + selectedUri[0]);
            try {
                String path = selectedUri[0];

                Bitmap bmp = getBitmap(path);

                LogCS.e("hello world", "bmp: " + bmp);


                int[] intArray = new int[bmp.getWidth() * bmp.getHeight()];
                //copy pixel data from the Bitmap into the 'intArray' array
                bmp.getPixels(intArray, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

                LuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), intArray);


                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

                Reader reader = new MultiFormatReader();

                try {
                    // Decodes with no hint map, so MultiFormatReader tries its default formats at
                    // normal effort.
                    Result result = reader.decode(bitmap);
                    LogCS.e("hello world", "result: " + result);
                    return result.getText();
                } catch (NotFoundException e) {
                    LogCS.e("Hello world", "notfound: " + e.getLocalizedMessage());
                    e.printStackTrace();
                } catch (ChecksumException e) {
                    LogCS.e("Hello world", "checksum: " + e.getLocalizedMessage());
                    e.printStackTrace();
                } catch (FormatException e) {
                    LogCS.e("Hello world", "format: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after any of the caught decode failures, and also when getBitmap returned
            // null and reading its size threw. onPostExecute shows the not-found toast for this
            // null.
            return null;
        }

        @Override
        protected void onPostExecute(String resultBit) {
            super.onPostExecute(resultBit);
            if (resultBit != null) {
                // contains matches the prefix anywhere in the decoded text, not only at its start.
                if (resultBit.contains("https://vendor-qr.example/#/pay/")) {
                    checkVendorDetail(resultBit);
                } else {
                    checkReceiverDetail(resultBit);
                }

            } else
                showToast("Friend information not found in this code.");
        }
    }


    private boolean checkPermission() {
        // True only when the CAMERA permission is already granted. setupScannerView and onCreate
        // both decide from this whether to request it.
        return (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Compares the behavior by reference, so only the vendor payment sheet is ever expanded. Any
     * other behavior passed in is ignored.
     */
    private void expandBottomSheet(BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {
        if (bottomSheetBehavior == vendorPaymentBottomSheet) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Links the dimming overlay to the sheet. An expanded sheet shows the overlay, a collapsed
     * sheet hides it, and every state change hides the soft keyboard first.
     */
    private void initBottomSheets(final BottomSheetBehavior<RelativeLayout> bottomSheetBehavior) {
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                hideSoftKeyboard();
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    viewTransparentLayout.setVisibility(View.VISIBLE);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewTransparentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Below half-open, the overlay alpha follows the slide offset. For example, an
                // offset of 0.3 gives alpha 0.3. At 0.5 or above, the alpha stays at the last
                // value set.
                if (slideOffset < 0.5f) {
                    viewTransparentLayout.setAlpha(slideOffset);
                    viewTransparentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Binds the behavior to the layout view and attaches the overlay callback. It runs on each
     * successful vendor verification, just before the sheet is expanded.
     */
    private void initVendorPaymentBottomSheet() {
        vendorPaymentBottomSheet = BottomSheetBehavior.from(rltVendorPayment);
        initBottomSheets(vendorPaymentBottomSheet);
    }

    private void requestPermission() {
        // The answer arrives in onRequestPermissionsResult under REQUEST_CAMERA.
        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * Works only on API 23 and above, so older devices never start the camera here. With the
     * permission granted, it registers this activity for results, starts the back camera and turns
     * the flash off. It runs from onResume and from collapseBottomSheet so that scanning resumes
     * after a vendor sheet closes.
     */
    private void setupScannerView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermission()) {
                if (mScannerView == null) {
                    mScannerView = new ZXingScannerView(getActivity());
                    mScannerView.startCamera();
                }
                mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
                mScannerView.startCamera(camId);
                mScannerView.setFlash(false);
                Log.v("walletDebugQr", "onResume" + mScannerView.getVisibility());
            } else {
                requestPermission();
            }
        }
    }

    /**
     * OK runs the given listener, and Cancel only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Handles two kinds of result. The gallery started with request code 1 returns a
     * "selectedMedia" list, and only a list of exactly one file is decoded. The result is then
     * also offered to IntentIntegrator, whose non-null contents always go to the receiver lookup,
     * never to vendor verification.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("selectedMedia")) {
            List<GalleryFile> images = intent.getParcelableArrayListExtra("selectedMedia");
            // A list that is missing, empty or longer than one returns here, which also skips the
            // IntentIntegrator check below.
            if (images == null || images.size() != 1) {
                return;
            }
            String path = images.get(0).path;
            LogCS.e("Hello world", "Got path" + path);
            decodeQRCode(getBitmap(path));


        }
        // parseActivityResult yields a result only for the integrator's own request code, so the
        // gallery result above normally leaves this null.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (result != null) {
            if (result.getContents() != null) {
                checkReceiverDetail(result.getContents());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the camera frees it while the screen is hidden. onResume starts it again
        // through setupScannerView.
        if (mScannerView != null) {
            mScannerView.stopCamera();           // Stop camera on pause
            Log.v("walletDebugQr", "onPause" + mScannerView.getFlash());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
        mScannerView = null;
    }

    @Override
    public void handleResult(Result rawResult) {
        String s = rawResult.getText();
        boolean isVendorRequest = rawResult.getText().contains("https://vendor-qr.example/#/pay/");

        if (isVendorRequest) {
            checkVendorDetail(s);
        } else {
            checkReceiverDetail(s);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSendQr:
                // The bitmap exists only after ImageLoad completes, so a tap before then does
                // nothing.
                if (qrBitmap != null) {
                    Utils.shareImage(this, qrBitmap);
                }
                break;
        }
    }

    /**
     * Requests the balance with the user token and API key headers. On a successful response whose
     * status is not -998 and whose data is present, it appends the balance to the existing text of
     * balanceView with two decimals, so 1234.5 shows as "1234.50". Failures are only logged.
     */
    public void checkBalanceNewWallet() {

        HashMap<String, String> head = new HashMap<>();
        HashMap<String, Object> json = new HashMap();
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        head.put("apikey", getString(R.string.api_key));
        Call<WalletBalanceResponse> call = apiServicePay.getBalanceInqueryNewWallet("/api/v4/account/balance", head);
        call.enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                Log.v("walletDebug", t.getMessage() + "");

            }

            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {


                Log.v("walletDebug", response.code() + "," + "/api/v4/account/balance");
                if (response.isSuccessful()) {

                    if (response.body().getStatus() != -998) {
                        if (response.body().getData() != null) {
                            Double balance = response.body().getData().getBalance();

                            // String.format uses the default locale, so the decimal separator
                            // follows the device settings.
                            balanceView.append(String.format("%.2f", balance));
                            availableBalance = response.body().getData().getBalance() + "";

                        }
                    }
                }
            }
        });
    }


    /**
     * Sends the scanned text as the receiver identifier. A response with code 1 is serialized back
     * to JSON and passed to ScanToPayActivity as "contact", with PAYMENT_TYPE "USER". Any other
     * code shows the server's message, and transport or HTTP errors show the generic error.
     */
    public void checkReceiverDetail(String s) {

        // Shown before the call and dismissed first in both callbacks, so every outcome closes it.
        mBasicProgressDialog.show();
        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> json = new HashMap();
        Call<ReceiverDetailResponse> call = apiServicePay.checkUserDetaillReceiver("/api/v1/QRwalletTransfer/receiverDetails", head, s);
        call.enqueue(new Callback<ReceiverDetailResponse>() {
            @Override
            public void onFailure(Call<ReceiverDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ReceiverDetailResponse> call, Response<ReceiverDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 1) {

                        mReceiverDetailResponse = response.body();
                        String str = new Gson().toJson(mReceiverDetailResponse);
                        Log.v("walletDebug", str);
                        Intent intentScanToPay = new Intent(getActivity(), ScanToPayActivity.class);
                        intentScanToPay.putExtra("contact", str);
                        intentScanToPay.putExtra("PAYMENT_TYPE", "USER");

                        startActivity(intentScanToPay);

                    } else {
                        showToast(response.body().getData().getMessage());
                    }
                } else {

                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Finds the first occurrence of key anywhere in s and returns the text after it, up to the
     * next "&" or the end of the string. For "a?r=12&t=ab" with key "t=", the value starts 2 past
     * the match, no "&" follows, and the result is "ab". It returns null when the key is absent
     * and "" when the key ends the string.
     */
    private static String queryValue(String s, String key) {
        int start = s.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        int end = s.indexOf("&", start);
        return end < 0 ? s.substring(start) : s.substring(start, end);
    }

    /**
     * Pulls r, t and i out of the scanned vendor URL, posts them as a JSON body for verification,
     * and on status 1 either closes the screen for an already fulfilled payment or opens the
     * payment sheet. Other statuses show the server's message.
     */
    public void checkVendorDetail(String s) {

        mBasicProgressDialog.show();
        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> json = new HashMap();

        // The r and t values end at the first "&" after their key, or at the end of the string.
        // i takes everything to the end of the string. For example, "...?r=12&t=ab&i=xyz"
        // gives r="12", t="ab" and i="xyz".
        String r = queryValue(s, "r=");
        String t = queryValue(s, "t=");
        // Without r or t no request is sent, so the dialog shown above has to be dismissed here.
        if (r == null || t == null) {
            mBasicProgressDialog.dismiss();
            showToast(getString(R.string.something_wrong));
            return;
        }
        String i = s.substring(s.indexOf("i=") + 2);

        JsonObject jsonPayload = new JsonObject();
        jsonPayload.addProperty("r", r);
        jsonPayload.addProperty("t", t);
        jsonPayload.addProperty("i", i);


        // Posts the three values as a raw JSON string body, for example
        // {"r":"12","t":"ab","i":"xyz"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonPayload.toString());
        Call<VendorDetailResponse> call = apiServicePay.verifyVendorDetails("/api/v4/vendor/qr/verify", head, body);
        call.enqueue(new Callback<VendorDetailResponse>() {
            @Override
            public void onFailure(Call<VendorDetailResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<VendorDetailResponse> call, Response<VendorDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {

                        mVendorVerifyResponse = response.body();
                        String vendorDetailResponse = new Gson().toJson(mVendorVerifyResponse);
                        // A fulfilled payment needs no sheet, so the activity finishes right after
                        // the toast.
                        if (response.body().getData().isFulfilled()) {
                            showToast(getString(R.string.fulfilled_payment));
                            finish();
                            return;
                        }

                        // Must run before expandBottomSheet, which compares against the field
                        // assigned here. collapseBottomSheet also relies on that field later.
                        initVendorPaymentBottomSheet();
                        viewTransparentLayout.setVisibility(View.VISIBLE);
                        Bundle bundle = new Bundle();
                        bundle.putString("DYNAMIC_VENDOR_DETAIL", vendorDetailResponse);
                        //add your fragment
                        Fragment fragment = new VendorPaymentFragment();
                        fragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

                        // replace swaps out any fragment from an earlier scan instead of stacking
                        // another one. No back-stack entry is added.
                        fragmentTransaction.replace(R.id.frlContainer, fragment);
                        fragmentTransaction.commit();
                        expandBottomSheet(vendorPaymentBottomSheet);

                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {

                    showToast(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Closes the payment sheet, drops the stored vendor response and restarts the camera. It needs
     * a prior successful vendor verification, because vendorPaymentBottomSheet is assigned only
     * there.
     */
    public void collapseBottomSheet() {
        vendorPaymentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mVendorVerifyResponse = null;
        setupScannerView();
    }


    /**
     * Cleared and refilled on each successful services response. It is empty until the first one
     * arrives.
     */
    ArrayList<Service> servicesArrayList = new ArrayList<>();

    /**
     * Fetches the service list and, for the entry whose short name matches the wallet constant,
     * stores its id and makes addMoney open BankListActivity with that id as "servicesId". If no
     * entry matches, addMoney gets no listener from this method. Failures are ignored.
     */
    public void getServiceList() {

        HashMap<String, String> head = new HashMap<>();
        head.put("apikey", getString(R.string.api_key));
        head.put("access-token", UserSingleton.getInstance().getUser().myToken);
        HashMap<String, Object> json = new HashMap();
        Call<ServicesResponse> call = apiServicePay.getServiceList("/api/v1/services", head);
        call.enqueue(new Callback<ServicesResponse>() {
            @Override
            public void onFailure(Call<ServicesResponse> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ServicesResponse> call, Response<ServicesResponse> response) {

                Log.v("walletDebug", response.code() + "," + "/api/v1/services");
                if (response.isSuccessful()) {
                    servicesArrayList.clear();
                    if (response.body().getData() != null && response.body().getData().getServices() != null) {
                        servicesArrayList.addAll(response.body().getData().getServices());
                    }
                    for (int i = 0; i < servicesArrayList.size(); i++) {
                        if (servicesArrayList.get(i).getShortName().equals("BRIBEVAN_WALLET")) {
                            walletId = servicesArrayList.get(i).get_id();
                            // The listener reads walletId when the button is clicked, so if
                            // several entries match, the id of the last one is used.
                            addMoney.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent walletMain = new Intent(getActivity(), BankListActivity.class);
                                    walletMain.putExtra("servicesId", walletId);
                                    startActivity(walletMain);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Empty until a matching service is found in getServiceList.
     */
    String walletId = "";

    /**
     * Binds the views, starts rendering the user's QR image, and sets up the toolbar, progress
     * dialog, scanner colors and click handlers. It then fires the services and balance requests
     * and asks for camera permission if needed. The camera itself starts later in onResume.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_qr_scanner_v2);
        slidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        ivQRCode = (ImageView) findViewById(R.id.ivQRImage);
        name = (TextView) findViewById(R.id.name);
        name.setText(UserSingleton.getInstance().getUser().name);
        btnQRScanner = (Button) findViewById(R.id.btnQRScanner);
        btnQRScanner.setVisibility(View.GONE);
        btnSendQr = (Button) findViewById(R.id.btnSendQr);
        btnSendQr.setOnClickListener(this);
        qrCodeWriter = new QRCodeWriter();
        rltVendorPayment = (RelativeLayout) findViewById(R.id.rllProdBottomSheet);
        viewTransparentLayout = findViewById(R.id.viewTransparentLayout);
        qrCodeReader = new QRCodeReader();
        // Runs after qrCodeWriter is assigned above, because ImageLoad encodes with that writer on
        // its background thread.
        new ImageLoad().execute();
        // Makes the ANCHORED state that btnShow sets open the panel to 70 percent of its range.
        slidingUpPanelLayout.setAnchorPoint(0.7f);
        setToolbar(R.id.tToolbar, R.layout.custom_default_toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Scan To Pay");
        setMenuLikeBack();
        mBasicProgressDialog = new BasicProgressDialog(QRScannerActivity.this);
        mScannerView = (ZXingScannerView) findViewById(R.id.scannView);
        mScannerView.setBorderColor(Color.parseColor("#FFB755"));
        mScannerView.setLaserColor(Color.parseColor("#FFB755"));
        tapToKnowView = findViewById(R.id.tapToKnowView);
        addFromGalleryBtn = findViewById(R.id.addFromGalleryBtn);
        balanceView = findViewById(R.id.balance);
        addMoney = findViewById(R.id.addMoney);
        btnShow = findViewById(R.id.btnShow);
        // A rotation of 180 marks the collapsed panel. The toggle below rotates to 0 when
        // anchoring and back to 180 when collapsing.
        btnShow.setRotation(180);
        btnShow.setOnClickListener(view -> {
            if (!isSlidedUp) {
                btnShow.setRotation(0);
                isSlidedUp = true;
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            } else {
                btnShow.setRotation(180);
                isSlidedUp = false;
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        tapToKnowView.setOnClickListener(view -> {
            TapToKnowDialog.startDialog(QRScannerActivity.this);
        });
        addFromGalleryBtn.setOnClickListener(view -> {
            // API 30 and above use the system photo picker through pickMedia. Older versions open
            // GalleryActivity with request code 1, whose result returns through onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startPhotoPicker();
            } else {
                GalleryActivity.startSingleImageGalleryActivity(this, false, 1);
            }
        });

        // Both requests are asynchronous and independent, so their responses may arrive in either
        // order.
        getServiceList();
        checkBalanceNewWallet();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
    }

    private void startPhotoPicker() {
        // Restricts the picker to images, since only bitmaps can be decoded.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts or restarts the camera each time the screen becomes visible, pairing with
        // stopCamera in onPause.
        setupScannerView();
    }

    /**
     * Encodes the user's _id as a 512x512 QR matrix and paints it pixel by pixel into a bitmap,
     * then shows the bitmap and keeps it for sharing. On WriterException it returns null, which
     * clears the image view and leaves qrBitmap null.
     */
    public class ImageLoad extends AsyncTask<Void, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                BitMatrix bitMatrix = qrCodeWriter.encode(UserSingleton.getInstance().getUser()._id, BarcodeFormat.QR_CODE, 512, 512);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // RGB_565 is enough for pure black and white and uses 2 bytes per pixel: 512 * 512
                // * 2 = 524,288 bytes.
                Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                // Makes one setPixel call per module cell, 262,144 calls in all for a 512x512
                // matrix, on the background thread.
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }

                return bmp;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            ivQRCode.setImageBitmap(bitmap);
            qrBitmap = bitmap;
        }
    }


    /**
     * Reacts only to REQUEST_CAMERA, and only when grant results were returned. A grant shows a
     * toast, and the camera starts when setupScannerView runs again on resume. A denial with a
     * rationale available shows a dialog whose OK asks again under the same code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getActivity(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), "Permission Denied, You cannot access and camera", Toast.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                                showMessageOKCancel("You need to allow access to both the permissions",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    requestPermissions(new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);
                                                }
                                            }
                                        });
                                // Leaving through return here instead of break has the same
                                // effect, because nothing follows the switch.
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

}
