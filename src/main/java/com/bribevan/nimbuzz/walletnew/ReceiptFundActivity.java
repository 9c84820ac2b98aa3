/*
 * Shows the receipt screen for a wallet transfer that arrived as a chat message. onCreate takes
 * the message, balance, recipient name and publicKey from the launching Intent, inflates the
 * binding, and then calls initViews. initViews decrypts the payload into a sender id, an amount
 * and a transaction id, and fills the views from them. When a transaction id is present,
 * getTransactionDetails fills in the reference number in the background and links the receipt
 * button to an export URL, which openPdf opens. checkBalanceNewWallet and getPdf send the same
 * apikey and access-token headers, taken from UserSingleton.
 */
package com.bribevan.nimbuzz.walletnew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityReceiptFundBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.receipt.ReceiptResponseData;
import com.bribevan.nimbuzz.wallet.model.receiverdetail.ReceiverDetailResponse;
import com.bribevan.nimbuzz.walletnew.model.newwallet.balance.WalletBalanceResponse;
import com.bribevan.nimbuzz.walletnew.model.transactionDetails.TransactionDetailsResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptFundActivity extends BaseActivity   {
    public static final String BALANCE="balance";
    ActivityReceiptFundBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    String availableBalance = "";
    boolean isRequestMoney = false;
    Message message;
    ReceiverDetailResponse mReceiverDetailResponse;
    String transferredTo = "",publicKey = "";
    private APIServicePay mAPIService;
    /**
     * The service is built at construction, before onCreate, so every request method can use it
     * directly.
     */
    public ReceiptFundActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }

    /**
     * Requests the account balance without a progress dialog. The string replaces
     * availableBalance, which onCreate first set from the Intent, and is written into
     * walletAmountLayout.
     */
    public void checkBalanceNewWallet() {
        HashMap<String, String> headers = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        headers.put("apikey",getString(R.string.api_key));
        mAPIService.getBalanceInqueryNewWallet("/api/v4/account/balance", headers).enqueue(new Callback<WalletBalanceResponse>() {
            @Override
            public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                Log.v("jdoe", response.code() + "," + "/api/v4/account/balance");
                if (response.isSuccessful()) {
                    // Any status other than -998 counts as success here. With -998, or with a
                    // non-2xx HTTP code, nothing on screen changes.
                    if (response.body().getStatus() != -998) {
                        availableBalance = "" + response.body().getData().getBalance();
                        ((TextView) findViewById(R.id.walletAmountLayout)).setText(availableBalance);
                        return;
                    }
                    response.body().getStatus();
                }
            }

            @Override
            public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                Log.v("jdoe", "" + t.getMessage());
            }
        });
    }
    /**
     * Shows the shared progress dialog, so mBasicProgressDialog must already exist, which onCreate
     * ensures. The id is appended to the path as is, so an empty id requests the bare
     * generateBills path.
     */
    public void getPdf(String id) {
        mBasicProgressDialog.show();
        String url = "/api/v1/generateBills/";
        url += id;
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("jdoe",url);
        mAPIService.getReceipt(url, map).enqueue(new Callback<ReceiptResponseData>() {
            @Override
            public void onResponse(Call<ReceiptResponseData> call, Response<ReceiptResponseData> response) {
                // Dismissing first means every response branch closes the dialog before any toast
                // or viewer appears.
                mBasicProgressDialog.dismiss();

                Log.v("jdoe",response.code()+"");
                if (response.isSuccessful()) {
                    // Only a non-empty data path is treated as a document; it is joined to the
                    // fixed host and handed to openPdf.
                    if (response.body().getData() != null && response.body().getData().length()>0)

                        openPdf("https://pay-admin.example//"+response.body().getData());
                    else
                        showToast("Cv not available for this user.");

                } else {
                    // The error body is expected to be JSON with a "message" key. If parsing fails
                    // or the key is missing, the exception is only printed and the user sees no
                    // toast.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String message = jObjError.getString("message");
                        showToast(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<ReceiptResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                Log.v("jdoe","" + t.getMessage());
            }
        });

    }
    /**
     * Runs without a progress dialog; initViews calls it only when the payload carries a third
     * field. It is the only place the receipt button gets a click listener.
     */
    public void getTransactionDetails(String id) {
        String url = "/api/v4/transactions/"+id;
        HashMap<String, String> mMap = new HashMap<>();

        mMap.put("apikey", getString(R.string.api_key));
        mMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getTransactionDetails(url, mMap).enqueue(new Callback<TransactionDetailsResponse>() {
            @Override
            public void onResponse(Call<TransactionDetailsResponse> call, final Response<TransactionDetailsResponse> response) {
                // For an error response the body is null, and Gson serialises that as the text
                // "null".
                Log.v("acmejdoe", new Gson().toJson(response.body()));
                if (response.isSuccessful()) {

                    // isSuccessful accepts any 2xx code, but only exactly 200 fills the views. A
                    // 204, for example, leaves the reference blank and the button with no
                    // listener.
                    if (response.code() == 200) {
                        // A null data object or null ref throws inside this block. It is caught
                        // and reported with the HTTP status message.
                        try {
                            binding.refNo.setText(response.body().getData().getRef());
                            // The final response is captured, so a click builds the export URL
                            // from this response's id and ref, joined as ".../export/<id>/<ref>".
                            binding.btnReceipt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openPdf("https://pay-admin.example//"+"api/v4/transactions/export/" + response.body().getData().getId() + "/"+response.body().getData().getRef());
                                }
                            });


                        } catch (Exception e) {
                            showErrorLoading(response.message());
                        }
                    }
                } else

                    showErrorLoading(response.message());
            }

            @Override
            public void onFailure(Call<TransactionDetailsResponse> call, Throwable t) {
                Log.v("acmejdoe", "" + t.getMessage());
                showErrorLoading(getString(R.string.something_wrong));

            }

        });

    }

    /**
     * Needs binding and message set first, which onCreate does in that order. A null message fails
     * at the first getter.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_chat_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Receipt");
        ((TextView) findViewById(R.id.toolbarSubtitle)).setText(message.getTimeDateSeparator(getActivity()));
        setMenuLikeBack();
        UtilsImage.setImage(message.getUser().avatar.thumbnail.path, binding.friendImage, true,null);
        // The fixed text "Message could not be decrypted" is the failure marker. In that case
        // every payload-driven view is skipped and only transferBy is filled.
        String msg = Cryptor.getInstance().decryptMessage(message.message,publicKey);
        if(!msg.equals("Message could not be decrypted"))
        {
            // comma-separated: sender id, amount, transaction id
            String parts[] = msg.split(",");

            // A result with no comma splits into one field, so the payload is split again from the
            // message's own decrypted text.
            if(parts.length==1)
                parts = message.getDecryptedMessage().split(",");
            // If the first field is not the current user's id, someone else sent the money. For
            // example, payload "u42,100,t9" seen by user "u7" shows "Fund Received" with the user
            // as recipient.
            if(!parts[0].equals(UserSingleton.getInstance().getUser()._id))
            {
                binding.tvByFriend.setText("By "+ UserSingleton.getInstance().getUser().name);
                binding.fundsRecei.setText("Fund Received");
                binding.transferTo.setText(UserSingleton.getInstance().getUser().name+" (Example Pay)");

            }else
            {
                binding.tvByFriend.setText("To "+transferredTo);
                binding.fundsRecei.setText("Fund Transferred");
                binding.transferTo.setText(transferredTo+" (Example Pay)");
            }

            // The amount is written only when a second field exists.
            if(parts.length>1)
                binding.amount.setText(parts[1]);
            binding.transferDate.setText(message.getTimeInfoCreated());
            // Exactly three fields count as a transfer with a transaction id. Two or four fields
            // hide the receipt button and reference row and show the message's own _id instead.
            if (parts.length==3)
            {
                binding.transferID.setText(parts[2]);
                getTransactionDetails(parts[2]);
            } else {
                binding.btnReceipt.setVisibility(View.GONE);
                binding.refLayout.setVisibility(View.GONE);
                binding.transferID.setText(message._id);

            }
        }
        binding.transferBy.setText(message.getUser().name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before initViews, which writes into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_fund);
        mBasicProgressDialog=new BasicProgressDialog(this);
        if (getIntent() != null) {
            // getStringExtra returns null when an extra is absent, so availableBalance,
            // transferredTo and publicKey can be null here rather than "".
            availableBalance = getIntent().getStringExtra(BALANCE);
            message = getIntent().getParcelableExtra("message");
            transferredTo = getIntent().getStringExtra("transferredTo");
            publicKey=getIntent().getStringExtra("publicKey");
            initViews();
        }
    }
    public void openPdf(String mPDFFile) {

        Uri path = Uri.parse(mPDFFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = "*/*";
        if (path.toString().contains(".doc") || path.toString().contains(".docx")) {
            type = "application/msword";
        } else if (path.toString().contains(".pdf")) {
            type = "application/pdf";
        } else if (path.toString().contains(".ppt") || path.toString().contains(".pptx")) {
            type = "application/vnd.ms-powerpoint";
        } else if (path.toString().contains(".xls") || path.toString().contains(".xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (path.toString().contains(".zip")) {
            type = "application/zip";
        } else if (path.toString().contains(".rar")) {
            type = "application/x-rar-compressed";
        } else if (path.toString().contains(".gz")) {
            type = "application/gzip";
        } else if (path.toString().contains(".rtf")) {
            type = "application/rtf";
        } else if (path.toString().contains(".wav") || path.toString().contains(".mp3")) {
            // Both extensions in each group map to one type, so .mp3 gets audio/x-wav and .png
            // gets image/jpeg.
            type = "audio/x-wav";
        } else if (path.toString().contains(".gif")) {
            type = "image/gif";
        } else if (path.toString().contains(".jpg") || path.toString().contains(".jpeg") || path.toString().contains(".png")) {
            type = "image/jpeg";
        } else if (path.toString().contains(".txt")) {
            type = "text/plain";
        } else if (path.toString().contains(".3gp") || path.toString().contains(".mpg") ||
                path.toString().contains(".mpeg") || path.toString().contains(".mpe") || path.toString().contains(".mp4") || path.toString().contains(".avi")) {
            type = "video/*";
        }
        intent.setDataAndType(path, type);
        // NEW_TASK lets the viewer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no app handles this data-and-type pair, the retry sends the URI alone so the system
        // can pick a handler by scheme, such as a browser for https.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(mPDFFile));
            startActivity(i);
        }

    }

}
