/*
 * Lists suborders with their number, local purchase time and colour-coded status, lets the user
 * cancel one from its row, and reports row taps to a listener the caller supplies. Binding reads
 * each Datum. The cancel button calls cancelRequest, which posts to the shop API with the API key
 * and the current user's token, then drops the cancelled order from the shared list and redraws
 * once the server confirms. Retrofit delivers the callbacks on the main thread, so the progress
 * dialog and toasts are handled there. Both callbacks dismiss the progress dialog first.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.suborders.Datum;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    Context mContext;

    private List<Datum> productList;

    String userId = "";

    private APIServiceShop mAPIService;

    BasicProgressDialog mProgressDialog;

    BribevanApp mBribevanApp;

    OnProductItemClickListener onItemClickListener;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oreder_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderAdapter.MyViewHolder holder, int position) {

        final Datum mResult = productList.get(position);

        // The guard tests the _id field, while the label uses getmIdentifier(); for example,
        // identifier 1042 is shown as "Order #1042".
        if (mResult.get_id() != null) {
            holder.orderId.setText("Order #" + mResult.getmIdentifier());
        }


        // The server timestamp is parsed with this pattern, then shifted by the zone's offset in
        // effect at that instant, DST included only when it applies. At +05:45 with no DST, that
        // adds 20,700,000 ms.
        Long mLOrderDate = CommMethods.getTimestamp(mResult.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
        mLOrderDate += TimeZone.getDefault().getOffset(mLOrderDate);
        Utils.getDateWithMinHoursAndYesterday(mLOrderDate, "dd/MM/yy", mContext.getResources());

        String formatDate = GeneralUtil.convertDateAndTimeOrderListSection(mLOrderDate);
        holder.purchaseDate.setText(formatDate);

        // Only the first character is upper-cased, so "pending" becomes "Pending". The status must
        // be non-null and non-empty, because substring(0, 1) throws on an empty string.
        String firstLetter = mResult.getStatus().substring(0, 1);
        String remainingLetters = mResult.getStatus().substring(1);
        String capitalizedString = firstLetter.toUpperCase() + remainingLetters;

        holder.status.setText(capitalizedString);
        // The colour comes from the first matching substring of the lower-cased status, tested in
        // this order. "cancelled_by_seller" gets the cancelled colour, while "ready_to_ship" and
        // "shipped" both get readytoship. "completed" and unmatched statuses set no colour.
        if (mResult.getStatus().toLowerCase().contains("pending")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.pending));
        } else if (mResult.getStatus().toLowerCase().contains("cancelled")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.cancelled));
        } else if (mResult.getStatus().toLowerCase().contains("ship")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.readytoship));
        } else if (mResult.getStatus().toLowerCase().contains("delivered")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.delivered));
        } else if (mResult.getStatus().toLowerCase().contains("completed")) {

        }

        holder.cancelRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels by the row's _id, not by the identifier shown in the label.
                cancelRequest(mResult.get_id());
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener passed to the constructor must be non-null, because every row tap
                // calls it.
                onItemClickListener.onItemClick(mResult);
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView orderId;
        public TextView cancelRequest;
        public TextView purchaseDate;
        public TextView status;
        View mView;
        LinearLayout cancelRequestView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            orderId = view.findViewById(R.id.orderId);
            cancelRequest = view.findViewById(R.id.cancelRequest);
            cancelRequestView = view.findViewById(R.id.cancelRequstView);
            purchaseDate = view.findViewById(R.id.purchaseDate);
            status = view.findViewById(R.id.status);
        }
    }

    /**
     * Uses the shop service from getAPIServiceShop(); the application argument must be a
     * BribevanApp, or the cast throws ClassCastException.
     */
    public OrderAdapter(Context context, String id, List<Datum> list, Application application, OnProductItemClickListener onItemClickListener) {
        this.productList = list;
        this.mContext = context;
        this.userId = id;
        this.mAPIService = ApiUtils.getAPIServiceShop();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Runs asynchronously. The non-cancelable dialog blocks the screen until a response or failure
     * arrives, and the order id is put into a relative path; for example, "abc" gives
     * "suborders/abc/cancel".
     */
    public void cancelRequest(String orderId) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String url = "suborders/" + orderId + "/cancel";

        // Two headers go with the call: the API key from string resources and the token of the
        // user held by UserSingleton, which must hold a user at this point.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("apikey", mContext.getString(R.string.api_key));
        mHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<DeliveryCostResponse> mUpdateProfileResponseCall = mAPIService.cancelRequest(mHashMap, url);
        mUpdateProfileResponseCall.enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> response) {
                mProgressDialog.dismiss();
                Log.v("kuraakaniavi", "" + response.code());


                // An HTTP success whose body has success true shows the server message. One with
                // success false or null shows its message if present and otherwise returns
                // silently. Any non-2xx code shows the generic error text.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        showToast(response.body().getmMessage());
                        // The row is dropped only when the body's own status is also 200, so a
                        // success carrying another status leaves the list as it is.
                        if (response.body().getStatus() == 200) {
                            // Removes from the caller's list, so the caller sees the order gone as
                            // well; notifyDataSetChanged then redraws every row.
                            for (int i = 0; i < productList.size(); i++) {
                                if (productList.get(i).get_id().equals(orderId)) {
                                    productList.remove(productList.get(i));

                                }
                            }
                            notifyDataSetChanged();
                        }

                    } else {
                        if (response.body().getmMessage() == null) {
                            return;
                        }
                        showToast(response.body().getmMessage());
                    }
                } else if (!response.isSuccessful()) {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<DeliveryCostResponse> call, Throwable t) {
                // Network and conversion errors land here; the dialog is dismissed before the
                // generic error toast so it does not stay on screen.
                mProgressDialog.dismiss();
                Log.v("kuraakaniavi", "" + t.getMessage());
                showToast(mContext.getString(R.string.something_wrong));

            }
        });

    }

    /**
     * Inflates toast_layout with no parent, puts the text into txtToast, and shows it full-width
     * at the bottom for the short duration; each call builds a new Toast.
     */
    public void showToast(String text) {
        View mLayout = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);

        Toast mToastFavourite = new Toast(mContext);
        mToastFavourite.setView(mLayout);

        TextView mTxvMessage = mLayout.findViewById(R.id.txtToast);
        mTxvMessage.setText(text);

        mToastFavourite.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToastFavourite.setDuration(Toast.LENGTH_SHORT);
        mToastFavourite.show();
    }

    /**
     * Implemented by the caller to react to a tapped suborder; it receives the bound Datum itself.
     */
    public interface OnProductItemClickListener {
        void onItemClick(Datum datum);

    }

}
