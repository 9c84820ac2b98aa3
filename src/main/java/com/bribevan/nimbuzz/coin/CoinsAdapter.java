/*
 * Binds each coin record to a row showing its amount, a reward line, how long ago it was created
 * and a fixed type label. The records come from a list shared with CoinsActivity and held by
 * reference. Rows therefore change only when the activity changes that list and calls
 * notifyDataSetChanged, and getItemCount reads its current size on each call.
 */
package com.bribevan.nimbuzz.coin;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coin.model.Coins;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class CoinsAdapter extends RecyclerView.Adapter<CoinsAdapter.MyViewHolder> {
    private List<Coins> coinsList;
    Context mContext;
    String userId = "";
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    private APIService mAPIService;

    /**
     * Keeps the caller's list object rather than a copy, and casts the application to BribevanApp,
     * so any other Application subclass fails here with a ClassCastException.
     */
    public CoinsAdapter (Context context, String userID, List<Coins> list, Application application) {
        this.mAPIService = ApiUtils.getAPIService();
        this.coinsList = list;
        this.mContext = context;
        this.userId = userID;
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coin_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Looks up the row's text and icon views once, when the holder is created, so binding only
     * sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView activeRuppes, activeTime,rewardedRuppes,coinType;
        ImageView coinIcon;
        View mView;


        public MyViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            activeRuppes = (TextView) mView.findViewById(R.id.totalRupees);
            rewardedRuppes = (TextView) mView.findViewById(R.id.rewardedRupees);
            activeTime = (TextView) mView.findViewById(R.id.activeTime);
            coinIcon=mView.findViewById(R.id.coinIcon);
            coinType=mView.findViewById(R.id.coinType);

        }
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The same amount is used for both lines, taken from "earned" when the record has no
        // transfer amount; the item always shows as a quiz reward whatever its source.
        final Coins mNearBy = coinsList.get(position);
        // For example, no transfer amount and earned 5 give "Nimbucks 5" and "Quiz Rewarded 5
        // Nimbucks"; if both are null, string concatenation prints "null".
        final Long amount = mNearBy.getTransferAmount() != null ? mNearBy.getTransferAmount() : mNearBy.getEarned();
        holder.activeRuppes.setText("Nimbucks " + amount);
        holder.rewardedRuppes.setText("Quiz Rewarded " + amount + " Nimbucks");
        // createdAt is taken as epoch milliseconds and shown relative to now, such as "5 minutes
        // ago".
        holder.activeTime.setText(DateUtils.getRelativeTimeSpanString(mNearBy.getCreatedAt()));
        holder.coinType.setText("Quiz");
        // Only an earned value of exactly 1 turns the amount green; every other value, including
        // spent entries and a record without "earned", uses the default colour.
        if (mNearBy.getEarned()!=null && mNearBy.getEarned()==1) {
            holder.activeRuppes.setTextColor(mContext.getResources().getColor(R.color.exp_green));
        }else {
            holder.activeRuppes.setTextColor(mContext.getResources().getColor(R.color.default_color));
        }
    }

    @Override
    public int getItemCount() {
        return coinsList.size();
    }
}
