/*
 * Shows incoming money requests in a RecyclerView, one row per RequestTransferList entry, each row
 * with accept and decline buttons. onBindViewHolder fills the row from its entry and wires both
 * buttons to respondMoneyRequest, which sends the accept or reject path for that entry's id with
 * the API key and the current user's access token as headers. One progress dialog, created in the
 * constructor, is shown while a call runs and dismissed in both callbacks. A successful accept
 * opens InsertSMSCodeActivity; a successful reject shows the server message, removes the entry
 * from the list given to the constructor and redraws the rows; other server messages appear
 * through showToast.
 */
package com.bribevan.nimbuzz.wallet.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.InsertSMSCodeActivity;
import com.bribevan.nimbuzz.wallet.model.moneyrequest.RequestTransferList;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Money Request Adapter - To show incoming money requests on recycler view
 */

public class MoneyRequestAdapter extends RecyclerView.Adapter<MoneyRequestAdapter.MyViewHolder> {


    String userId = "";
    Context context;
    /**
     * Shared by every request made from this adapter, so two quick taps drive the same dialog.
     */
    BasicProgressDialog mBasicProgressDialog;
    BribevanApp mBribevanApp;


    private List<RequestTransferList> requestTransferLists;
    /**
     * Retrofit service used for both the accept and the reject call.
     */
    public APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        final RequestTransferList mReceiverDetail = requestTransferLists.get(position);

        // For example, an amount of 500 gives "<name> has requested Rs. 500".
        holder.notificationMessage.setText(mReceiverDetail.getName() + " has requested Rs. " + mReceiverDetail.getTxnamount());
        // createdAt must match the pattern yyyy-MM-dd'T'HH:mm:ss.SSS for CommMethods.getTimestamp;
        // DateUtils then renders the time relative to now, so a request created five minutes ago
        // reads like "5 minutes ago".
        CharSequence dateTimestamp = DateUtils.getRelativeTimeSpanString(CommMethods.getTimestamp(mReceiverDetail.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        holder.notificationTime.setText(dateTimestamp);


        // Visibility is set on every bind because holders are reused and the shared notification
        // layout also has a date view, which stays hidden here.
        holder.acceptButton.setVisibility(View.VISIBLE);
        holder.declineButton.setVisibility(View.VISIBLE);
        holder.notificationDate.setVisibility(View.GONE);

        // An empty URL is passed along with ic_profile_pic as the fallback resource.
        UtilsImage.setImage("", holder.userPhoto, false, null, null, R.drawable.ic_profile_pic);


        // The listener captures the final entry from this bind, so the click acts on that
        // request's _id, giving the path /api/v1/requestWalletTransfer/accept/<id>.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                respondMoneyRequest("/api/v1/requestWalletTransfer/accept/" + mReceiverDetail.get_id(),
                        "", true, mReceiverDetail.get_id());

            }
        });


        // Same as accept but with the reject path and isAccept false, which sends the success
        // branch to list removal instead of the SMS code screen.
        holder.declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                respondMoneyRequest("/api/v1/requestWalletTransfer/reject/" + mReceiverDetail.get_id(),
                        "", false, mReceiverDetail.get_id());

            }
        });

    }


    /**
     * Number of item in adapter
     *
     * @return money request list size
     */
    @Override
    public int getItemCount() {

        // The list must be non-null; the constructor stores it without a check.
        return requestTransferLists.size();
    }


    /**
     * public constructor to
     * initialize money request data and
     * application context
     *
     * @param context
     */
    public MoneyRequestAdapter(Context context, String userId,
                               List<RequestTransferList> requestTransferLists, Application application) {
        // Held by reference, so the removals in respondMoneyRequest also change the caller's list.
        this.requestTransferLists = requestTransferLists;
        this.context = context;
        this.userId = userId;
        // context must be an Activity, because a successful accept casts it to Activity to start
        // InsertSMSCodeActivity.
        mBasicProgressDialog = new BasicProgressDialog(context);
        // Throws ClassCastException if application is not a BribevanApp.
        mBribevanApp=(BribevanApp)application;

    }


    /**
     * Holds the views of one money request row
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView notificationMessage;
        public ImageView notificationMoreIcon;
        public TextView notificationTime;
        public TextView notificationDate;
        public ImageView userPhoto;
        View fullLineView;
        View lineView;
        View mView;
        View btnView;

        Button acceptButton;
        Button declineButton;


        /**
         * Each view is looked up once per inflated row so binding does not repeat findViewById.
         */
        public MyViewHolder(View view) {
            super(view);
            mView = view;
            notificationMessage = (TextView) view.findViewById(R.id.notificationMessage);
            notificationTime = (TextView) view.findViewById(R.id.notificationTime);
            notificationDate = (TextView) view.findViewById(R.id.notificationDate);
            userPhoto = (ImageView) view.findViewById(R.id.userPhoto);

            acceptButton = (Button) view.findViewById(R.id.accept);
            declineButton = (Button) view.findViewById(R.id.decline);

            notificationMoreIcon = (ImageView) view.findViewById(R.id.ic_indicator);
            fullLineView = view.findViewById(R.id.fullLineView);
            lineView = view.findViewById(R.id.lineView);
            btnView = view.findViewById(R.id.buttonView);
        }
    }


    /**
     * Sends url with an empty field map through makeOrderLifestyleCancel and handles the reply
     * asynchronously; money is only forwarded to InsertSMSCodeActivity, and id selects the entry
     * to drop after a reject.
     */
    public void respondMoneyRequest(String url, String money, final boolean isAccept, final String id) {

        // Shown before the call is queued; onFailure and onResponse each dismiss it, so it closes
        // on every outcome.
        mBasicProgressDialog.show();
        HashMap<String, String> header = new HashMap<>();
        HashMap<String, String> fields = new HashMap<>();


        header.put("apikey", context.getString(R.string.api_key));
        // Uses the token of the user currently held in UserSingleton.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Log.v("devlog", url);
        Call<BoostCostResponse> call = mAPIServicePay.makeOrderLifestyleCancel(header, url, fields);
        call.enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("devlog", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                // Serialised only for the log line; Gson writes a null body as "null".
                String zAppResponseStr = new Gson().toJson(response.body());
                Log.v("devlog", response.code() + "," + zAppResponseStr);
                // For a non-2xx response nothing beyond the dismiss and the log happens, so the
                // user sees no message.
                if (response.isSuccessful()) {
                    // The status is lowercased before comparing, so "SUCCESS" and "Success" both
                    // count as success.
                    if (response.body().getData() != null && response.body().getData().getStatus().toLowerCase().equals("success")) {

                        if (isAccept) {
                            // Accept leaves the list untouched; the row stays until the list is
                            // reloaded elsewhere.
                            InsertSMSCodeActivity.startActivity((Activity) context,false,money);
                        } else {
                            showToast(response.body().getData().getMessage());
                            // Scans the shared list for entries whose _id equals id and removes
                            // them, then notifyDataSetChanged redraws every row.
                            for (int i = 0; i < requestTransferLists.size(); i++) {

                                if (requestTransferLists.get(i).get_id().equals(id)) {
                                    requestTransferLists.remove(requestTransferLists.get(i));
                                }
                            }
                            notifyDataSetChanged();

                        }

                    } else {
                        // A failed status shows the server message only when both data and message
                        // are present; otherwise it ends silently.
                        if (response.body().getData() != null
                                && response.body().getData().getMessage() != null) {
                            showToast(response.body().getData().getMessage());
                        }
                    }

                }


            }
        });
    }


    /**
     * Inflates toast_layout with no parent because a toast window has none, puts msg into txtToast
     * and shows it short, full width at the bottom.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_layout, null);

        Toast mToast = new Toast(context);
        mToast.setView(view);
        TextView txtToast = (TextView) view.findViewById(R.id.txtToast);
        txtToast.setText(msg);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }


}
