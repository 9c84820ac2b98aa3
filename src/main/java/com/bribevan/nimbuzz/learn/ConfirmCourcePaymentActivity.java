/*
 * Shows one course run and lets the user pay for it by prepaid code, bank redirect or wallet, then
 * saves or shares a prepaid voucher on request. onCreate parses the catalog JSON from the intent,
 * fills the screen through setData and populatevendorView, which also store the amount and run
 * key, and starts loading banks. The proceed button runs checkValidation, which, by the selected
 * option string, asks for a bank payment URL, asks for a prepaid reference, or puts a wallet
 * payment behind fingerprint, PIN or a verification screen before confirmPayment. The prepaid
 * dialog calls back into pdf and share, which render its scroll view to a JPEG and, for pdf, wrap
 * it in a PDF.
 */
package com.bribevan.nimbuzz.learn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VerificationActivity;
import com.bribevan.nimbuzz.databinding.CourceConfirmPaymentLayoutBinding;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.PrepaidViewDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.learn.model.catalog.Catalog;
import com.bribevan.nimbuzz.learn.model.catalog.CourseRun;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.WebViewActivity;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the PrepaidViewDialog listener, so the dialog opened by getPrepaidCode reaches pdf
 * and share here.
 */
public class ConfirmCourcePaymentActivity extends ParentActivity implements PrepaidViewDialog.OnDialogListener {

    /**
     * serviceId is read from the "serviceId" extra in onCreate and is sent as servicesId by every
     * payment request.
     */
    String accessToken = "", serviceId, categoryId = "";
    CourceConfirmPaymentLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Parsed from the "data" extra; setData, populatevendorView and confirmPayment all read it, so
     * it must be set before they run.
     */
    Catalog catalog;
    String payThrough = "wallet";
    /**
     * Index into the catalog's course runs chosen by the caller; it defaults to 0 when the extra
     * is absent.
     */
    int position;
    /**
     * Puts only the "data" extra, so an activity started this way has a null serviceId and
     * position 0.
     */
    public static void startActivity(Activity activity, String items) {
        Intent intent = new Intent(activity, ConfirmCourcePaymentActivity.class);
        intent.putExtra("data", items);
        activity.startActivity(intent);
    }

    private APIServicePay mAPIService;
    /**
     * amount and courceRunKey are filled by populatevendorView and courceKey in onCreate; all
     * three go into every payment request, so they stay null until setData has finished.
     */
    String amount, courceRunKey, courceKey;
    /**
     * Bank selection spinner, assigned only when the bank option is tapped and a bank list is
     * present; checkValidation reads it only in the "Bank" branch.
     */
    Spinner BankOption;
    PrepaidViewDialog.OnDialogListener listener;
    /**
     * Banks offered for direct bank payment, filled by getBankList with the wallet entry left out.
     */
    ArrayList<Bank> bankArrayList;
    /**
     * Id of the wallet entry from the bank list, sent as the bank value by confirmPayment; it
     * stays null until the bank list response arrives and contains that entry.
     */
    String bankId;

    public ConfirmCourcePaymentActivity() {
        // The API service is created at construction, so it exists before onCreate issues the bank
        // list request.
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cource_confirm_payment_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        // Kept so the anonymous Retrofit callback in getPrepaidCode can pass this activity to the
        // dialog as its listener.
        listener = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        // Parsing, screen setup and the bank request share one try block: any exception, such as a
        // position past the end of the run list, is printed and getBankList is then skipped.
        if (intent != null) {
            serviceId = intent.getStringExtra("serviceId");
            String items = intent.getStringExtra("data");
            position = intent.getIntExtra("position", 0);
            Gson gson = new Gson();
            try {
                catalog = gson.fromJson(items, Catalog.class);
                courceKey = catalog.getKey();
                setData(catalog);
                getBankList();

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Checks that the email is non-blank and valid, then branches on payOptionSelected: "Bank" and
     * "Prepaid" go straight to a server request, and any other value (the wallet option) needs
     * identity checks before confirmPayment. A failed check puts an error on the email field and
     * focuses it.
     */
    public void checkValidation(){
        if(binding.etEmail.getText().toString().trim().length()>0){
            if(GeneralUtil.isEmailValid(binding.etEmail.getText().toString())){
                if(payOptionSelected.equals("Bank")) {
                    // The spinner shows labels built as bank name, a space and payment type, so
                    // the selection is matched back to its bank by rebuilding each label; for a
                    // bank "Alpha" of type "Card" the label is "Alpha Card". Every entry whose
                    // label matches sends its own request with that bank's id.
                    for (int i = 0; i < bankArrayList.size(); i++) {
                        if (BankOption.getSelectedItem().toString().equals(bankArrayList.get(i).getBankName() + " " + bankArrayList.get(i).getPaymentType())) {
                            getBankListUrl(serviceId, binding.etEmail.getText().toString().trim(), bankArrayList.get(i).get_id());
                        }
                    }
                }else if (payOptionSelected.equals("Prepaid")) {
                    // The prepaid path sends a fixed id string as the bank value instead of one
                    // taken from the bank list.
                    getPrepaidCode(serviceId, binding.etEmail.getText().toString().trim(), "5e033e971ddd5816c892e384");
                }
                else{
                    // Fingerprint is offered only when it is enabled in preferences and the device
                    // runs API 23 or later; otherwise the stored passcode decides the path.
                    if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AuthincateAppV28Dialog.startDialog(this, new AuthincateAppDialog.OnChangePasswordListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                // A cancelled fingerprint prompt falls back to the wallet PIN
                                // check, and only a passed PIN goes on to pay.
                                WalletPinDialog.startDialog(ConfirmCourcePaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        showToast("please verify");
                                    }

                                    @Override
                                    public void onChange(Dialog dialog) {
                                        confirmPayment(serviceId, binding.etEmail.getText().toString().trim(), bankId);
                                    }
                                });
                            }

                            @Override
                            public void onChange(Dialog dialog) {
                                confirmPayment(serviceId, binding.etEmail.getText().toString().trim(), bankId);
                            }
                        });

                    } else {
                        String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();

                        // A non-empty passcode means a PIN is set up and can be checked here; with
                        // none, the user goes to VerificationActivity and onActivityResult resumes
                        // the payment.
                        if (passcode != null && passcode.length() > 0) {
                            WalletPinDialog.startDialog(ConfirmCourcePaymentActivity.this, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                                @Override
                                public void onCancel(Dialog dialog) {
                                    showToast("please setup your security first");
                                }

                                @Override
                                public void onChange(Dialog dialog) {
                                    confirmPayment(serviceId, binding.etEmail.getText().toString().trim(), bankId);
                                }
                            });

                        } else {
                            // Request code 2 is the value onActivityResult checks before paying.
                            startActivityForResult(new Intent(ConfirmCourcePaymentActivity.this, VerificationActivity.class), 2);
                        }
                    }
                }
            }else{
                binding.etEmail.setError("please enter your valid email.");
                binding.etEmail.requestFocus();
            }
        }else{
            binding.etEmail.setError("please enter your email.");
            binding.etEmail.requestFocus();
        }
    }

    /**
     * Posts the wallet payment for the current course run and, on an HTTP success, moves to the
     * completion screen; any other outcome shows a toast and relabels the proceed button "Try
     * Again" so the user can resend.
     */
    public void confirmPayment(String serviceId, String email, String bankCode) {
        mBasicProgressDialog.show();

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // The token is read from the user singleton at call time, so a user must be logged in when
        // payment is confirmed.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> params = new HashMap<>();
        params.put("servicesId", serviceId);
        params.put("amount", amount);
        params.put("bank", bankCode);
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("courseKey", courceKey);
        params.put("courseRunsKey", courceRunKey);

        mAPIService.confirmPaymentEdx("/api/v1/edx", header, params).enqueue(new Callback<ConfirmPaymentResponse>() {
            @Override
            public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The catalog is turned back into JSON so the completion screen gets the same
                    // "data", "serviceId" and "position" extras this screen received.
                    String items = new Gson().toJson(catalog);

                    Intent intent = new Intent(ConfirmCourcePaymentActivity.this, CourcePaymentCompletedActivity.class);
                    intent.putExtra("data", items);
                    intent.putExtra("serviceId", serviceId);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Finishing here means Back from the completion screen does not return to this
                    // payment form.
                    finish();
                }else{
                    showToast(getString(R.string.something_wrong));
                    binding.btnProceed.setText("Try Again");
                }

            }

            @Override
            public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Starts as "Prepaid", so pressing proceed without tapping an option takes the prepaid path.
     */
    String payOptionSelected = "Prepaid";
    /**
     * The spinner view added for the bank option; prepaid and wallet taps remove it and clear this
     * field.
     */
    View bankView = null;
    /**
     * Set by getPrepaidCode and used as a folder name in the PDF path, so pdf relies on a prepaid
     * reference having been fetched.
     */
    String referenceNo = "";

    /**
     * Fills the header from the catalog, wires the payment option and proceed buttons, and ends by
     * showing the selected course run, which also sets amount and courceRunKey.
     */
    public void setData(Catalog catalog){
        if(catalog.getTitle() != null){
            binding.title.setText(catalog.getTitle());
        }

        if(catalog.getImageUrl() != null && catalog.getImageUrl().length()>0){
            String imageUrl = catalog.getImageUrl();
            // The image loads asynchronously; the header photo is set only when the bitmap
            // arrives, and an empty URL leaves it unchanged.
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            // The cover image is blurred with a radius of 5 converted through
                            // dpToPx before it is shown.
                            Bitmap blurredBitmap = GeneralUtil.blurRenderScript(ConfirmCourcePaymentActivity.this, resource, GeneralUtil.dpToPx(5, ConfirmCourcePaymentActivity.this));
                            binding.userPhoto.setImageBitmap(blurredBitmap);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });
        }

        if(catalog.getOrganizations() != null&& catalog.getOrganizations().size()>0){
            binding.organization.setText(catalog.getOrganizations().get(0));
        }

        binding.prepidPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.paymentEntryView.removeView(bankView);
                bankView = null;
                payOptionSelected = "Prepaid";
            }
        });
        binding.walletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.paymentEntryView.removeView(bankView);
                bankView = null;
                payOptionSelected = "Wallet";
            }
        });

        binding.bankPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank option is shown only when getBankList has already filled the list; if
                // the response has not arrived or failed, the user gets a toast and the option
                // string stays as it was.
                if(bankArrayList.size()>0) {
                    String[] options = new String[bankArrayList.size()];

                    for (int i = 0; i < bankArrayList.size(); i++) {
                        options[i] = bankArrayList.get(i).getBankName() + " " + bankArrayList.get(i).getPaymentType();
                    }

                    // Builds a labelled spinner row with the same label format that
                    // checkValidation later matches against.
                    bankView = GeneralUtil.getSpinnerView(ConfirmCourcePaymentActivity.this, "Bank Option", "", options);
                    binding.paymentEntryView.addView(bankView);
                    // Taken from GeneralUtil right after the view is built, so checkValidation
                    // reads the selection from this spinner.
                    BankOption = GeneralUtil.getSpinner();

                    payOptionSelected = "Bank";
                }else{
                    showToast("Pay through bank is not available now.");
                }
            }
        });

        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkValidation();
            }
        });
        // Throws if position is outside the run list; when setData is called from onCreate that
        // exception is caught there.
        CourseRun courseRun = catalog.getCourseRuns().get(position);
        populatevendorView(courseRun);
    }

    /**
     * Loads the bank list for this screen, keeping every bank except the wallet entry in
     * bankArrayList and storing the wallet entry's id in bankId. A failed call is ignored, leaving
     * the list empty.
     */
    public void getBankList() {
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getBankList("/api/v1/banks", header).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                if (response.isSuccessful()) {
                    // Cleared first so a repeated response replaces the list rather than adding to
                    // it.
                    bankArrayList.clear();
                    if(response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // The wallet entry is not offered as a bank; its id is kept for wallet payments
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET_KKWALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
                            } else {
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
     * Asks the edx endpoint for a bank payment URL; a non-empty URL opens in WebViewActivity,
     * otherwise the server's message is shown. An HTTP error or network failure only changes the
     * button label to "Try Again".
     */
    public void getBankListUrl(String serviceId, String email,  String bankCode) {
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();

        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));

        params.put("servicesId", serviceId);
        params.put("amount", amount);
        params.put("bank", bankCode);
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("courseKey", courceKey);
        params.put("courseRunsKey", courceRunKey);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/edx", header, params).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if(response.body().getData().getApiurl() != null && response.body().getData().getApiurl().length()>0){
                        WebViewActivity.startActivity(ConfirmCourcePaymentActivity.this, response.body().getData().getApiurl());
                    }else{
                        showToast(response.body().getData().getMessage());
                    }
                }else{
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Uses the same endpoint and response type as getBankListUrl but reads the reference id
     * instead of a URL: a non-empty id is stored in referenceNo and shown in PrepaidViewDialog,
     * otherwise the server's message is toasted.
     */
    public void getPrepaidCode(String serviceId, String email,  String bankCode) {
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();

        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        header.put("apikey", getString(R.string.api_key));

        params.put("servicesId", serviceId);
        params.put("amount", amount);
        params.put("bank", bankCode);
        params.put("email", binding.etEmail.getText().toString().trim());
        params.put("courseKey", courceKey);
        params.put("courseRunsKey", courceRunKey);

        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/edx", header, params).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if(response.body().getData().getmReferenceId() != null && response.body().getData().getmReferenceId().length()>0){
                        referenceNo = response.body().getData().getmReferenceId();
                        PrepaidViewDialog.startDialog(ConfirmCourcePaymentActivity.this,"", response.body(), listener);
                    }else{
                        showToast(response.body().getData().getMessage());
                    }
                }else{
                    binding.btnProceed.setText("Try Again");
                }
            }

            @Override
            public void onFailure(Call<BankUrlResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                binding.btnProceed.setText("Try Again");
            }
        });
    }

    /**
     * Renders the whole scroll view, not just its visible part, to invoice_image.jpg in the
     * gallery folder, replacing any earlier file of that name; pdf and share both read that file.
     */
    public void convertCertViewToImage(ScrollView scrollView) {
        scrollView.setDrawingCacheEnabled(true);
        // UNSPECIFIED measure specs let the view report its full content size, and laying it out
        // at that size makes the drawing cache hold all of it.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
        scrollView.buildDrawingCache();
        // The cache bitmap is copied before the cache is turned off, so the copy stays valid
        // afterwards.
        Bitmap b = Bitmap.createBitmap(scrollView.getDrawingCache());
        scrollView.setDrawingCacheEnabled(false);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, giving the sharpest image for the PDF step.
        b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Utils.getImageGalleryFolderPath() + "invoice_image" + ".jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the saved JPEG in a single-page PDF in a folder named after referenceNo under the
     * download folder; on any error the partial file is deleted and a toast is shown.
     */
    public void imageToPDF(){
        try {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(Utils.getDownloadFolderPath() + referenceNo + "/edxPrepaid.pdf"));
            document.open();
            Image image = Image.getInstance(Utils.getImageGalleryFolderPath() + "invoice_image.jpg");
            // The scale is a percentage that makes the image exactly as wide as the page's
            // printable area. With iText's default A4 page, 595 points wide with 36-point margins,
            // an image 1046 wide gives (595 - 36 - 36) / 1046 * 100 = 50 percent.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin()
                    - document.rightMargin() - 0) / image.getWidth()) * 100;
            image.scalePercent(scaler);
            image.setAlignment(Image.ALIGN_CENTER | Image.ALIGN_TOP);
            document.add(image);
            document.close();
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
            Toast.makeText(this, "PDF Generated successfully!..", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            new File(Utils.getDownloadFolderPath() + referenceNo + "/edxPrepaid.pdf").delete();
            showToast("PDF could not be generated.");
        }
    }

    @Override
    public void pdf(ScrollView scrollView) {
        convertCertViewToImage(scrollView);
        imageToPDF();
        File file1;
        file1 = new File(Utils.getDownloadFolderPath() + referenceNo + "/edxPrepaid.pdf");
        if (!file1.exists()) {
            return;
        }

        // From API 24 a raw file path cannot be given to another app, so a FileProvider content
        // URI with a read grant is used; the provider authority must be the package name plus
        // ".provider".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(this, this.
                    getPackageName() + ".provider", file1);
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            openFileIntent.setData(uriForFile);
            openFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(openFileIntent);
        } else {
            // Older versions pass the plain path with the PDF MIME type through a chooser.
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
            openFileIntent.setDataAndType(Uri.parse(Utils.getDownloadFolderPath() + referenceNo + "/edxPrepaid.pdf"), "application/pdf");
            Intent i = Intent.createChooser(openFileIntent, "Open File");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    public void share(ScrollView scrollView) {
        convertCertViewToImage(scrollView);
        File file = new File(Utils.getImageGalleryFolderPath() + "invoice_image" + ".jpg");

        if (file.exists()) {
            Utils.shareImage(this, file);
        } else {
            showToast("File not Found.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from checkValidation's verification screen; the payment resumes
        // only when that screen returns OK with isVerified true.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            boolean isVerified = data.getBooleanExtra("isVerified", false);

            if(isVerified) {
                confirmPayment(serviceId, binding.etEmail.getText().toString().trim(), bankId);
            }else{
                showToast("Please setup your security information first.");
            }
        }
    }

    /**
     * Shows one course run in courceRunLayout and stores its price as amount and its key as
     * courceRunKey for the payment requests. Any view from an earlier call is removed first, so
     * only one run is shown at a time.
     */
    public void populatevendorView(CourseRun courceRun) {

        binding.courceRunLayout.removeAllViews();
        // Appending an empty string turns the price and key into the strings the request maps
        // need.
        amount = courceRun.getFirstEnrollablePaidSeatPrice() + "";
        courceRunKey = courceRun.getKey() + "";
        LayoutInflater layoutInflater
                = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.cource_run_list_item_layout, null);

        TextView name =  view.findViewById(R.id.startDate);
        TextView length =  view.findViewById(R.id.length);
        TextView effort =  view.findViewById(R.id.effort);
        TextView price =  view.findViewById(R.id.price);
        TextView institution = view.findViewById(R.id.institution);
        TextView subject = view.findViewById(R.id.subject);
        TextView language = view.findViewById(R.id.language);
        TextView availability = view.findViewById(R.id.availability);
        TextView paced = view.findViewById(R.id.paced);
        Button getCode = view.findViewById(R.id.getCode);

        // The parsed start time is shifted by the default zone's offset at that date, DST included
        // only when it is in effect. For example, a zone at +05:45 with no DST adds 20,700,000 ms.
        long start = CommMethods.getTimestamp(courceRun.getStart(), "yyyy-MM-dd'T'HH:mm:sss");
        start += TimeZone.getDefault().getOffset(start);
        availability.setText(courceRun.getAvailability());
        // The raw pacing value "self_paced", in any letter case, is shown as "Self paced"; any
        // other value is shown as it is.
        paced.setText(courceRun.getPacingType().toLowerCase().equals("self_paced")? "Self paced": courceRun.getPacingType());
        // The shifted start time is added to the row, but the row is then hidden.
        name.append(GeneralUtil.convertDateAndTime(start));
        name.setVisibility(View.GONE);
        length.setText(courceRun.getEstimatedHours()+"");
        effort.setText(courceRun.getMinEffort() + "-" + courceRun.getMaxEffort());
        price.setText(courceRun.getFirstEnrollablePaidSeatPrice()+"");
        // Institution, subject and language each take the first element of their catalog list.
        institution.setText(catalog.getOrganizations().get(0));
        subject.setText(catalog.getSubjects().get(0));
        language.setText(catalog.getLanguages().get(0));

        // The get-code button from the shared row layout is hidden on this screen.
        getCode.setVisibility(View.GONE);

        binding.courceRunLayout.addView(view);

    }
}
