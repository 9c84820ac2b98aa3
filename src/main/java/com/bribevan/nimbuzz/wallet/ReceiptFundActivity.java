/*
 * Shows the receipt for a wallet transfer carried in a chat message and lets the user fetch the
 * bill document for it. onCreate inflates the data-bound layout, creates the progress dialog, and
 * reads the balance, message and counterpart name from the launching intent. It then calls
 * initViews, which splits the message text into sender id, amount and transfer id to fill the
 * receipt fields. When a transfer id is present, tapping the receipt button calls getPdf, which
 * asks the wallet API for the bill path and hands the full URL to openPdf so another app can show
 * it. checkBalance separately queries the wallet balance and writes it into the walletAmountLayout
 * view.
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

public class ReceiptFundActivity extends BaseActivity {

    ActivityReceiptFundBinding binding;
    /**
     * Set from the BALANCE intent extra in onCreate, and replaced by the server value when
     * checkBalance succeeds.
     */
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
    /**
     * Display name of the other party, from the transferredTo extra; initViews puts it on the
     * sender or the receiver side depending on who sent the transfer.
     */
    String transferredTo = "";

    public ReceiptFundActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * Requests the current balance, sending the user's access token and the app's API key with the
     * call. On a 2xx reply the available balance is stored in availableBalance and shown in the
     * walletAmountLayout TextView; a network failure is only logged.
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
     * Requests the bill document path from /api/v1/generateBills/ followed by billId. The progress
     * dialog is shown first and dismissed in both callbacks, so it closes whether the call fails
     * or returns. On a 2xx reply with a non-empty data string, that string is appended to the
     * fixed base URL and passed to openPdf; null or empty data shows a toast instead.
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

                    // A non-2xx reply is read as a JSON body whose message field becomes the
                    // toast; if the body is missing, is not JSON or lacks that key, the exception
                    // is caught and only printed, so no toast appears.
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
     * Fills the toolbar and receipt fields from message and transferredTo, so both must be set
     * before this runs.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_chat_toolbar);

        ((TextView) findViewById(R.id.toolbarTitle)).setText("Receipt");
        ((TextView) findViewById(R.id.toolbarSubtitle)).setText(message.getTimeDateSeparator(getActivity()));

        this.setMenuLikeBack();

        UtilsImage.setImage(message.getUser().avatar.thumbnail.path,
                binding.friendImage,
                true, null);

        // message payload: sender id, amount and an optional transfer id
        String strSplit[] = message.message.split(",");

        // A payload without a comma splits into one field; the decrypted text is split instead,
        // because the code below reads the amount at index 1.
        if (strSplit.length == 1) {
            strSplit = message.getDecryptedMessage().split(",");
        }

        // A first field equal to the current user's id means the user sent the money. For example,
        // payload "u1,500,T9" with current user u1 shows By and the user's own name, with
        // transferredTo as the recipient; any other id swaps the two sides.
        if (strSplit[0].equals(UserSingleton.getInstance().getUser()._id)) {
            binding.tvByFriend.setText("By " + UserSingleton.getInstance().getUser().name);
            binding.transferTo.setText(transferredTo + " (Acme Wallet)");
        } else {
            binding.tvByFriend.setText("By " + transferredTo);
            binding.transferTo.setText(UserSingleton.getInstance().getUser().name + " (Acme Wallet)");
        }

        binding.amount.setText(strSplit[1]);
        binding.transferDate.setText(message.getTimeInfoCreated());

        // Only a three-field payload carries a transfer id. It is shown and captured for the
        // receipt button, so "u1,500,T9" fetches bill T9. With two fields the message's own id is
        // shown and no click listener is set here.
        if (strSplit.length == 3) {
            binding.transferID.setText(strSplit[2]);
            final String id = strSplit[2];
            binding.btnReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getPdf(id);
                }
            });
        } else {
            binding.transferID.setText(message._id);
        }
        binding.transferBy.setText(message.getUser().name);


    }

    /**
     * The binding and the progress dialog are created before initViews, which writes to the
     * binding, and before any tap can reach getPdf, which uses the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_fund);
        mBasicProgressDialog = new BasicProgressDialog(this);
        if (getIntent() != null) {
            availableBalance = getIntent().getStringExtra(BALANCE);
            message = getIntent().getParcelableExtra("message");
            transferredTo = getIntent().getStringExtra("transferredTo");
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
        // If no installed app handles the URI with the chosen type, a second view intent carrying
        // only the URI lets the system pick any handler, such as a browser.
        try {
            startActivity(pdfOpenintent);
        } catch (ActivityNotFoundException e) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        }

    }


}
