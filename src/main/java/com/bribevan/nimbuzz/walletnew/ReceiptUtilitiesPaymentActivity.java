/*
 * Shows a bill-payment receipt, reusing the layout and binding of the fund-transfer receipt.
 * onCreate reads the balance and message from the Intent, inflates the binding, and calls
 * initViews. initViews splits the raw message text on commas, falling back to the message's
 * decrypted text when there is no comma. It fills the amount, date and transaction id, then links
 * the receipt button to getPdf with the third field. getPdf fetches a bill path under the shared
 * progress dialog and opens it through openPdf.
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

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptUtilitiesPaymentActivity extends BaseActivity   {
    public static final String BALANCE="balance";
    ActivityReceiptFundBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    String availableBalance = "";
    boolean isRequestMoney = false;
    Message message;
    ReceiverDetailResponse mReceiverDetailResponse;
    private APIServicePay mAPIService;
    /**
     * Building the service here makes it ready before any request method runs.
     */
    public ReceiptUtilitiesPaymentActivity() {
        mAPIService = ApiUtils.getAPIServicePay();
    }
    /**
     * Called only from the receipt button. It shows the dialog created in onCreate and appends the
     * id to the path, so an empty billId requests the bare generateBills path.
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
                // Every response branch starts by dismissing, so the dialog never outlives the
                // call.
                mBasicProgressDialog.dismiss();

                Log.v("jdoe",response.code()+"");
                if (response.isSuccessful()) {
                    // A non-empty path is joined to the fixed host and opened. A null or empty one
                    // shows a toast instead.
                    if (response.body().getData() != null && response.body().getData().length()>0)

                        openPdf("https://pay-admin.example//"+response.body().getData());
                    else
                        showToast("Cv not available for this user.");

                } else {
                    // The error body must be JSON carrying "message". Any parse failure is only
                    // printed, with no toast.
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
     * Assumes message and binding are set, which onCreate guarantees when the Intent is present.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_chat_toolbar);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Bill Payment");
        ((TextView) findViewById(R.id.toolbarSubtitle)).setText(message.getTimeDateSeparator(getActivity()));
        setMenuLikeBack();
        // The amount view is written again from the payload below, so this name stays only if that
        // step is never reached.
        binding.amount.setText(UserSingleton.getInstance().getUser().name);
        UtilsImage.setImage(message.getUser().avatar.thumbnail.path, binding.friendImage, true,null);
        binding.tvByFriend.setText("By "+ message.getUser().name);
        // Unlike the transfer receipt, the raw message text is split first, with no key-based
        // decryption. Only a single-field result triggers the decrypted-text fallback.
        String parts[] = message.message.split(",");
        if(parts.length==1)
             parts = message.getDecryptedMessage().split(",");

        // The payload must have at least two fields here; a single field throws
        // ArrayIndexOutOfBoundsException.
        binding.amount.setText(parts[1]);
        binding.transferDate.setText(message.getTimeInfoCreated());
        // Exactly three fields supply the transaction id, for example "u42,150,b7" shows b7. Any
        // other count shows the message's own _id.
        if (parts.length==3)
            binding.transferID.setText(parts[2]);
        else
            binding.transferID.setText(message._id);
        binding.transferTo.setText(UserSingleton.getInstance().getUser().name + " (Example Pay)");
        binding.transferBy.setText(message.getUser().name);
        // The receipt button requests the transaction id from the payload; without it the id is empty.
        final String billId = parts.length == 3 ? parts[2] : "";
        // The listener captures billId when the views are set up, so later changes to the message
        // do not affect which bill is requested.
        binding.btnReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPdf(billId);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the same layout as ReceiptFundActivity, which is why the view names refer to
        // fund transfers.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_fund);
        mBasicProgressDialog=new BasicProgressDialog(this);
        if (getIntent() != null) {
            // The balance extra is stored but not read anywhere in this class. A missing extra
            // leaves it null.
            availableBalance = getIntent().getStringExtra(BALANCE);
            message = getIntent().getParcelableExtra("message");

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
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no viewer accepts this data-and-type pair, the catch retries with the URI alone so a
        // scheme handler such as a browser can open it.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(mPDFFile));
            startActivity(i);
        }

    }

}
