/*
 * Shows each remittance transaction as a row with its number, local date, colour-coded order
 * status, description and amount. The creation time comes as a UTC string. It is parsed to a
 * timestamp, shifted by the device time zone's offset at that moment, and passed to a shared date
 * helper for display. Nothing in this adapter changes the list it was given.
 */
package com.bribevan.nimbuzz.remittance.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.remittance.model.TransactionHistory;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;
import java.util.TimeZone;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder> {
    /**
     * Caller's list, read only by position and size.
     */
    private List<TransactionHistory> transactionHistoryList;
    Context mContext;
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    String userId = "";
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceShop();


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView orderId, purchaseDate,status,description,amount;

        View mView;
        public MyViewHolder(View view) {
            super(view);
            this.mView=view;
            orderId = (TextView) view.findViewById(R.id.orderId);
            purchaseDate = (TextView) view.findViewById(R.id.purchaseDate);
            status = (TextView) view.findViewById(R.id.status);
            description = (TextView) view.findViewById(R.id.description);
            amount = (TextView)view.findViewById(R.id.amount);
        }
    }

   public TransactionHistoryAdapter(Context mContext, String userId, List<TransactionHistory> transactionHistoryList,
                                Application application) {
        this.transactionHistoryList = transactionHistoryList;
        this.mContext = mContext;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(mContext);
        this.mBribevanApp = (BribevanApp) application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_history_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final TransactionHistory mTransactionHistory= transactionHistoryList.get(position);
        // A row whose id is null gets no transaction-number text; the number shown comes from
        // getCustomNumber, not from getId.
        if (mTransactionHistory.getId() != null) {
            holder.orderId.setText("Transaction Id #"+mTransactionHistory.getCustomNumber());
        }

        Log.v("bribevan,", mTransactionHistory.getCreatedOnUtc());

        // The string is parsed with a pattern that expects three fraction digits after the
        // seconds.
        long timestamp = CommMethods.getTimestamp(mTransactionHistory.getCreatedOnUtc(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
        // Moves the UTC time to local time by adding the zone's offset at that instant. In a zone at
        // UTC+5:45 with no DST, 10:00 UTC shows as 15:45. DST is added only when it is in effect.
        long time = timestamp + TimeZone.getDefault().getOffset(timestamp);
        // Formatting goes to Utils with the day/month/two-digit-year pattern and the app
        // resources.
        String dateStr = Utils.getDateWithMinHoursAndYesterday(time, "dd/MM/yy", mContext.getResources());
        holder.purchaseDate.setText("Transaction date " + dateStr);

        // Status colours: "Processing" uses the primary colour, "Success" green, and anything else
        // the accent colour; the comparison is case-sensitive, so "success" gets the accent
        // colour.
        if(mTransactionHistory.getOrderStatus().equals("Processing"))
        {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        else if(mTransactionHistory.getOrderStatus().equals("Success")){
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_color));
        }
        else
        {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }

        holder.description.setText(mTransactionHistory.getDescription());
        holder.amount.setText("Amount: "+mTransactionHistory.getAmount());
        holder.status.setText(mTransactionHistory.getOrderStatus());
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per transaction in the list.
        return transactionHistoryList.size();
    }

    /**
     * Same custom bottom, full-width, short toast as in the receiver list, built from
     * toast_layout.
     */
    public void showToast( String message) {
        LayoutInflater inflaterout = LayoutInflater.from(mContext);
        View v = inflaterout.inflate(R.layout.toast_layout, null);
        Toast mToast;
        mToast = new Toast(mContext);
        mToast.setView(v);
        TextView text = (TextView) v.findViewById(R.id.txtToast);
        text.setText(message);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

}
