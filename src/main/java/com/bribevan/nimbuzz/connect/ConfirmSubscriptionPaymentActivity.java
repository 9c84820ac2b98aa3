/*
 * Shows a chosen subscription plan and takes the user through paying for it. onCreate parses the
 * plan from the "data" extra, and setData fills the screen and wires the proceed button to
 * confirmPayment, which opens the vendor payment bottom sheet. On success, as in the card
 * fragment's complete callback, the screen opens ConnectDetailActivity with the "friendData"
 * string and closes. getPrepaidCode and getBankList call the payment API with the user's token.
 * The PrepaidViewDialog hooks share or open the invoice by drawing a ScrollView to a JPEG, and for
 * pdf then to a PDF, at fixed paths.
 */
package com.bribevan.nimbuzz.connect;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.connect.model.subscription.Subscription;
import com.bribevan.nimbuzz.cvupdate.ConnectDetailActivity;
import com.bribevan.nimbuzz.databinding.SubscriptionConfirmPaymentLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.PrepaidViewDialog;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;
import com.bribevan.nimbuzz.wallet.model.banklist.BankListResponse;
import com.bribevan.nimbuzz.wallet.model.bankurlesponse.BankUrlResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PrepaidViewDialog's share and pdf hooks and the card fragment's completion hook, so
 * both can report back to this screen.
 */
public class ConfirmSubscriptionPaymentActivity extends ParentActivity implements PrepaidViewDialog.OnDialogListener  ,
        CybersourcePaymentFragment.OnCompletedCyberSource {
    ArrayList<Bank> bankArrayList;
    Spinner BankOption;
    String amount;
    /**
     * Package-visible, like mBasicProgressDialog and userData, because ConfirmPaymentCallback
     * reads and changes them directly.
     */
    SubscriptionConfirmPaymentLayoutBinding binding;
    String accessToken = "";
    private APIServicePay mAPIService;
    BasicProgressDialog mBasicProgressDialog;
    Subscription subscription;
    String payThrough = "wallet";
    String courceKey;
    String courceRunKey;
    View bankView = null;
    /**
     * Set by getPrepaidCode from a non-empty reference id in the payment reply; until then it
     * stays empty.
     */
    String referenceNo = "";
    PrepaidViewDialog.OnDialogListener listener;
    int position;
    /**
     * Starts as "Prepaid" and becomes "Nimbuzz Pay" once the wallet button is tapped; the proceed
     * button does not read it.
     */
    String payOptionSelected = "Prepaid";
    /**
     * JSON text from the "friendData" extra, handed on unchanged to ConnectDetailActivity after a
     * successful payment.
     */
    String userData = "";

    public ConfirmSubscriptionPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 2 with RESULT_OK, and starts payment only if the returned
        // intent marks the user as verified; any other result is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            boolean isVerified = data.getBooleanExtra("isVerified", false);
            if (isVerified) {
                cybersourceAndWallet();
            } else {
                showToast("Please setup your security information first.");
            }
        }
    }

    private void cybersourceAndWallet() {

        confirmPayment();

    }

    /**
     * Opens the card payment page in a fragment over R.id.frame, passing the plan id and cost in a
     * serializable map and the given encrypted data as its url.
     */
    private void goToCybersourceFragment(String encryptedData) {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("subscription", subscription.get_id());
        hashmap.put("amount", subscription.getCost() + "");
        Bundle bundle = new Bundle();
        bundle.putSerializable("hashmap", hashmap);
        bundle.putString("url", encryptedData);
        CybersourcePaymentFragment cybersourcePaymentFragment = new CybersourcePaymentFragment(this);
        cybersourcePaymentFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frame, cybersourcePaymentFragment, "cybersource Fragment");
        // Adding to the back stack lets Back close the payment fragment and return to this screen.
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Draws the invoice view to a JPEG first, then shares that file; if the file can't be found, a
     * toast is shown instead.
     */
    @Override
    public void share(ScrollView rl) {

            convertCertViewToImage(rl);

            final File f = new File(Utils.getImageGalleryFolderPath() + "invoice_image" + ".jpg");
            if (f.exists()) {
                Utils.shareImage(this, new File(Utils.getImageGalleryFolderPath()+ "invoice_image" + ".jpg"));
            } else {
                showToast("File not Found.");
            }

    }

    @Override
    public void pdf(ScrollView rl) {

            convertCertViewToImage(rl);

            imageToPDF();
            File f = new File(Utils.getDownloadFolderPath() + "/walletInvoice" + ".pdf");
            // From Android 7.0 on, a raw file path can't be handed to another app, so a content
            // URI from the app's FileProvider is sent with a read grant; older versions get a
            // plain path and a chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri photoURI = FileProvider.getUriForFile(ConfirmSubscriptionPaymentActivity.this,
                        getPackageName() + ".provider", f);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(photoURI);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setDataAndType(Uri.parse(Utils.getDownloadFolderPath() + "/walletInvoice" + ".pdf"), "application/pdf");
                Intent intent = Intent.createChooser(i, "Open File");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
    }

    /**
     * Called by the card fragment after payment; finish only schedules the close, so the detail
     * screen still starts afterwards.
     */
    @Override
    public void complete(CybersourcePaymentModel model) {
        finish();
        Intent intent = new Intent(ConfirmSubscriptionPaymentActivity.this, ConnectDetailActivity.class);
        intent.putExtra("isFromConnect",true);
        intent.putExtra("friendData",userData);
        startActivity(intent);
    }

    /**
     * Entry point for callers: the plan goes in as JSON text under "data", which onCreate parses
     * back into a Subscription.
     */
    public static void startActivity(Activity activity, String subscriptionString) {
        Intent intent = new Intent(activity, ConfirmSubscriptionPaymentActivity.class);
        intent.putExtra("data", subscriptionString);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.subscription_confirm_payment_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();
        listener = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();


        if (intent != null) {
            String subscriptionString = intent.getStringExtra("data");
             userData = intent.getStringExtra("friendData");
            Gson gson = new Gson();
            // If the JSON is missing or does not parse, setData never finishes, so subscription
            // stays null and the proceed button gets no click handler.
            try {
                subscription = gson.fromJson(subscriptionString, Subscription.class);
                setData(subscription);
            } catch (Exception e) {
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
     * Fills in the plan name, the cost with a "Rs. " prefix and the user count, then wires both
     * buttons; proceed does nothing until this runs.
     */
    public void setData(Subscription subscription) {
        binding.title.setText("Payment");
        binding.name.setText(subscription.getName());
        binding.cost.setText("Rs. " + subscription.getCost());
        binding.totalUser.setText("Total user viewable " + subscription.getTotalUsers());

        // A user whose id passes the Nepali-number check sees the label "Card", any other user
        // sees "Nimbuzz Pay"; only the label differs.
        if (com.bribevan.nimbuzz.lifestyle.cybersource.Utils.Companion.isNepaliNumber(UserSingleton.getInstance().getUser()._id)) {
            binding.walletPay.setText("Card");
        } else {
            binding.walletPay.setText("Nimbuzz Pay");
        }

        binding.walletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes any bank entry view and clears the reference, so a later tap has nothing
                // left to remove.
                binding.paymentEntryView.removeView(bankView);
                bankView = null;
                payOptionSelected = "Nimbuzz Pay";
            }

        });

        // Proceed always goes to the payment sheet, whichever option was tapped.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    cybersourceAndWallet();
            }
        });

    }

    /**
     * Shows the vendor payment bottom sheet for "connect" with the plan id; its success callback
     * opens ConnectDetailActivity with the friend data and closes this screen.
     */
    public void confirmPayment() {
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("subscription", subscription.get_id());
        VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "connect", hashmap, () -> {
            Gson gson = new Gson();
            Intent intent = new Intent(ConfirmSubscriptionPaymentActivity.this, ConnectDetailActivity.class);
            intent.putExtra("isFromConnect",true);
            intent.putExtra("friendData",userData);
            startActivity(intent);
            finish();
            // The callback is a Kotlin function type, so the Java lambda has to return a value,
            // and null is returned.
            return null;
        }, "");
    }

    /**
     * Asks the server for a prepaid payment for the plan through the given bank, sending the
     * user's token and the app key as headers; the progress dialog shows until either callback
     * runs.
     */
    public void getPrepaidCode(String bankCode) {
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> globalArrayList = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey", getString(R.string.api_key));
        globalArrayList.put("subscription", subscription.get_id());
        globalArrayList.put("prePaidBankId", bankCode);
        mBasicProgressDialog.show();
        mAPIService.getBankListUrl("/api/v1/connects/payment", headers, globalArrayList).enqueue(new Callback<BankUrlResponse>() {
            @Override
            public void onResponse(Call<BankUrlResponse> call, Response<BankUrlResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Only a non-null, non-empty reference id counts as success; otherwise the
                    // server's message is shown and no dialog opens.
                    if (response.body().getData().getmReferenceId() != null && response.body().getData().getmReferenceId().length() > 0) {

                        referenceNo = response.body().getData().getmReferenceId() + "";
                        // The reference id is saved before the dialog opens.
                        PrepaidViewDialog.startDialog(ConfirmSubscriptionPaymentActivity.this, "", response.body(), listener);

                    } else {
                        showToast(response.body().getData().getMessage());

                    }
                } else {
                    // An HTTP error and a network failure both leave the button reading "Try
                    // Again" so the user can retry.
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
     * Loads the banks into bankArrayList, cleared on each successful reply so repeated loads don't
     * add duplicates; a failed call leaves the list unchanged and shows nothing.
     */
    public void getBankList() {

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getBankList("/api/v1/banks", headers).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> call, Response<BankListResponse> response) {
                if (response.isSuccessful()) {
                    bankArrayList.clear();
                    if (response.body().getData().getBank() != null) {
                        for (int i = 0; i < response.body().getData().getBank().size(); i++) {
                            // Entries with bank code "WALLET" are dropped, so the list holds only
                            // the other banks.
                            if (!response.body().getData().getBank().get(i).getBankCode().equals("WALLET")) {
                                bankArrayList.add(response.body().getData().getBank().get(i));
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
     * Draws the whole ScrollView, not just its visible part, into a JPEG named invoice_image in
     * the gallery folder, overwriting any earlier one; share and pdf both read that file.
     */
    public void convertCertViewToImage(ScrollView certificate) {
        certificate.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED in both directions gives the full content size, and laying
        // out at that size makes the drawing cache cover all of it.
        certificate.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        certificate.layout(0, 0, certificate.getMeasuredWidth(), certificate
                .getMeasuredHeight());
        certificate.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(certificate.getDrawingCache());
        certificate.setDrawingCacheEnabled(false);
        String name = "invoice_image";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Utils.getImageGalleryFolderPath() + name + ".jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the invoice JPEG on one PDF page at walletInvoice.pdf in the download folder, using
     * iText's default Document page size and margins.
     */
    public void imageToPDF() {
        try {
            Document document = new Document();
            PdfWriter.getInstance(document, new FileOutputStream(Utils.getDownloadFolderPath() + "/walletInvoice" + ".pdf"));
            document.open();
            Image img = Image.getInstance(Utils.getImageGalleryFolderPath() + "invoice_image" + ".jpg");
            // The percent scale fits the image to the width between the margins: with A4's
            // 595-point width and 36-point margins that width is 523, so an image 1046 wide gets
            // 523 / 1046 * 100 = 50 percent.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / img.getWidth()) * 100;
            img.scalePercent(scaler);
            img.setAlignment(Image.ALIGN_CENTER | Image.ALIGN_TOP);
            document.add(img);
            document.close();
            // If anything in the try throws, this broadcast and the success toast are skipped and
            // the error is dropped.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE));
            Toast.makeText(this, "PDF Generated successfully!..", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }
}
