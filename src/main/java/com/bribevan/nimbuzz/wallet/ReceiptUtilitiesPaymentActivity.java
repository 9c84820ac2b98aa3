/*
 * Shows the receipt for a utility bill payment carried in a chat message, using the same layout
 * and binding class as the fund-transfer receipt. onCreate inflates the layout, creates the
 * progress dialog and reads the balance and message from the launching intent before calling
 * initViews. initViews splits the message text into fields, always shows the message's sender as
 * the payer and the current user on the transfer-to line, and wires the receipt button to getPdf.
 * getPdf asks the wallet API for the bill path, and openPdf hands the full URL to another app.
 * checkBalance separately reads the wallet balance into the walletAmountLayout view.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityReceiptFundBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.receipt.ReceiptResponseData;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.wallet.model.statement.BalanceInqueryResponse;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptUtilitiesPaymentActivity extends BaseActivity {

    /**
     * Binding for activity_receipt_fund, the same layout the fund-transfer receipt uses; initViews
     * fills its receipt fields.
     */
    ActivityReceiptFundBinding binding;
    String availableBalance = "";
    boolean isRequestMoney = false;
    /**
     * Intent extra key under which callers pass the balance string.
     */
    public static final String BALANCE = "balance";
    ReceiverDetailResponse mReceiverDetailResponse;
    Message message;
    /**
     * Retrofit service for the wallet API, created in the constructor so it exists before onCreate
     * and before any request.
     */
    private APIServicePay mAPIService;
    /**
     * Created in onCreate; getPdf shows it and both of its callbacks dismiss it.
     */
    BasicProgressDialog mBasicProgressDialog;

    public ReceiptUtilitiesPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * Requests the current balance, sending the user's access token and the app's API key with the
     * call. On a 2xx reply the available balance is stored and shown in the walletAmountLayout
     * TextView; a network failure is only logged.
     */
    public void checkBalance() {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        map.put("apikey", getString(R.string.api_key));
        mAPIService.getBalanceInquery("/api/v1/wallet/checkBalance", map).enqueue(new Callback<BalanceInqueryResponse>() {
            @Override
            public void onResponse(Call<BalanceInqueryResponse> call, Response<BalanceInqueryResponse> response) {
                Log.v("walletdev", response.code() + "," + "/api/v1/wallet/checkBalance");
                if (response.isSuccessful()) {
                    availableBalance = response.body().getData().getAvailableBalance();
                    TextView textView = findViewById(R.id.walletAmountLayout);
                    textView.setText(availableBalance);
                }
            }

            @Override
            public void onFailure(Call<BalanceInqueryResponse> call, Throwable t) {
                Log.v("walletdev", t.getMessage() + "");
            }
        });

    }


    /**
     * Requests the bill path from /api/v1/generateBills/ followed by billId, showing the progress
     * dialog until either callback dismisses it. On a 2xx reply with non-empty data, the data is
     * appended to the fixed base URL and opened through openPdf; null or empty data shows a toast.
     */
    public void getPdf(String billId) {

        mBasicProgressDialog.show();
        String str = "/api/v1/generateBills/" + billId;
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("walletdev", str);
        mAPIService.getReceipt(str, map).enqueue(new Callback<ReceiptResponseData>() {
            @Override
            public void onFailure(Call<ReceiptResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                Log.v("walletdev", "" + t.getMessage());
            }


            @Override
            public void onResponse(Call<ReceiptResponseData> call, Response<ReceiptResponseData> response) {
                mBasicProgressDialog.dismiss();
                Log.v("walletdev", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null && response.body().getData().length() > 0) {
                        openPdf("https://admin.wallet-service.example//" + response.body().getData());
                    } else {
                        showToast("Cv not available for this user.");
                    }
                } else {

                    // The error body is parsed as JSON and its message field is shown. Any failure
                    // here, such as a missing body, non-JSON text or no message key, is caught and
                    // only printed, so the user sees no toast.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String err = jObjError.getString("message");
                        showToast(err);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Requires message to be set. Every field comes from message and the current user; no
     * counterpart name is read from the intent.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_chat_toolbar);

        ((TextView) findViewById(R.id.toolbarTitle)).setText("Bill Payment");
        ((TextView) findViewById(R.id.toolbarSubtitle)).setText(message.getTimeDateSeparator(getActivity()));

        this.setMenuLikeBack();
        // The amount field is set again from the payload further down, so this name is replaced
        // before the screen is drawn.
        binding.amount.setText(UserSingleton.getInstance().getUser().name);

        UtilsImage.setImage(message.getUser().avatar.thumbnail.path,
                binding.friendImage,
                true, null);

        binding.tvByFriend.setText("By " + message.getUser().name);


        // message payload: sender id, amount and an optional transfer id
        String strSplit[] = message.message.split(",");

        // A payload without a comma splits into one field; the decrypted text is split instead,
        // because the amount is read at index 1.
        if (strSplit.length == 1) {
            strSplit = message.getDecryptedMessage().split(",");
        }
        binding.amount.setText(strSplit[1]);
        binding.transferDate.setText(message.getTimeInfoCreated());

        // A three-field payload such as "u1,120,B7" shows B7 as the transfer id; otherwise the
        // message's own id is shown.
        if (strSplit.length == 3) {
            binding.transferID.setText(strSplit[2]);
        } else {
            binding.transferID.setText(message._id);
        }
        // The first payload field is not compared with the current user here, so the current user
        // is always shown as the recipient and the message sender as the payer.
        binding.transferTo.setText(UserSingleton.getInstance().getUser().name + " (Acme Wallet)");
        binding.transferBy.setText(message.getUser().name);

        // The bill is requested with the transfer id from the payload; without it the id is empty.
        final String billId = strSplit.length == 3 ? strSplit[2] : "";
        // The listener is set whether or not a transfer id exists, so every tap starts a request
        // through getPdf.
        binding.btnReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPdf(billId);
            }
        });
    }

    /**
     * The binding and the progress dialog are created before initViews writes to the binding and
     * before any tap reaches getPdf.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_fund);
        mBasicProgressDialog = new BasicProgressDialog(this);
        if (getIntent() != null) {
            availableBalance = getIntent().getStringExtra(BALANCE);
            message = getIntent().getParcelableExtra("message");
            initViews();
        }
    }

    public void openPdf(String url) {// opens the file at the url with a viewer for its type

        Uri path = Uri.parse(url);
        Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
        pdfOpenintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = "*/*";
        if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
            // Word document
            type = "application/msword";
        } else if (path.toString().contains(".pdf")) {
            // PDF file
            type = "application/pdf";
        } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
            // Powerpoint file
            type = "application/vnd.ms-powerpoint";
        } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
            // Excel file
            type = "application/vnd.ms-excel";
        } else if (path.toString().contains(".zip")) {
            // ZIP archive
            type = "application/zip";
        } else if (path.toString().contains(".rar")) {
            // RAR archive
            type = "application/x-rar-compressed";
        } else if (path.toString().contains(".gz")) {
            // GZIP archive
            type = "application/gzip";
        } else if (path.toString().contains(".rtf")) {
            // RTF file
            type = "application/rtf";
        } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
            // Audio file
            type = "audio/x-wav";
        } else if (path.toString().contains(".gif")) {
            // GIF file
            type = "image/gif";
        } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
            // Image file
            type = "image/jpeg";
        } else if (path.toString().contains(".txt")) {
            // Text file
            type = "text/plain";
        } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") || path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
            // Video files
            type = "video/*";
        }
        pdfOpenintent.setDataAndType(path, type);
        // The viewer is started in its own task.
        pdfOpenintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the URI with the chosen type, a plain view intent with only the URI
        // lets the system choose any handler, such as a browser.
        try {
            startActivity(pdfOpenintent);
        } catch (ActivityNotFoundException e) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        }


    }


}
