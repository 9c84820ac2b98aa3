/*
 * Binds deal records to cards in a RecyclerView and lets the user join a deal. For each card,
 * onBindViewHolder picks a countdown layout from the deal's duration type, loads its thumbnail and
 * wires the button, which calls sentJoinDeals unless the deal is already joined. sentJoinDeals
 * posts the join with header credentials. On a success status it marks every deal with that id as
 * joined in the shared list and rebinds all cards, so the button reads Joined. The progress dialog
 * and showToast serve these steps and use the context given to the constructor.
 */
package com.bribevan.nimbuzz.deals.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.deals.model.Deals;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceBanner;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy: sentJoinDeals changes items in it, and getItemCount
     * reads its size on each call.
     */
    private List<Deals> dealsList;
    Context mContext;
    /**
     * One dialog per adapter, shown when a join request starts and dismissed in every callback
     * path.
     */
    BasicProgressDialog mProgressDialog;
    private APIServiceBanner mAPIService;
    BribevanApp mBribevanApp;
    String userId = "";

    /**
     * application must be a BribevanApp or the cast throws ClassCastException.
     */
    public DealsAdapter(Context mContext, String userId, List<Deals> dealsList, Application application) {
        mAPIService = ApiUtils.getAPIServiceBanner();
        this.dealsList = dealsList;
        this.mContext = mContext;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
    }

    @NonNull
    @Override
    public DealsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
        // is passed so the layout's params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_item_layout, parent, false);
        return new DealsAdapter.MyViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return dealsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final DealsAdapter.MyViewHolder holder, int position) {
        // Each bind rewrites the button and, for the five known duration types, the countdown
        // views. A null or other type leaves the countdown views with the previous deal's text,
        // since holders are reused.
        final Deals deal = dealsList.get(position);

        // Alpha is set on both branches so a recycled holder never keeps an alpha from earlier;
        // only the label differs.
        if (!deal.getmJoined()){
            holder.getDeals.setAlpha(1.0f);
            holder.getDeals.setText("GET DEALS");
        }else{
            holder.getDeals.setAlpha(1.0f);
            holder.getDeals.setText("Joined");
        }

        // Time left until the end of the deal's period, counted from its start date
        if (deal.getDurationType()!=null&&deal.getDurationType().equals("Hour")) {
            // Example: 754,000 ms left gives 754 s, shown as 12 Minutes and 34 Seconds. The
            // figures are computed only at bind time, so they change only when the card is bound
            // again. Once the hour is over, time is negative and so are both figures.
            long time = ((deal.getStartDate() + 60 * 60 * 1000) - System.currentTimeMillis());
            holder.dealsType.setText("Hourly deals");
            holder.firstUnitName.setText("Minutes");
            holder.secondUnitName.setText("Seconds");
            long seconds = time/1000;
            long minutes = (seconds / 60);
            long remainingSecond = seconds % 60;
            holder.firstUnit.setText(minutes + "");
            holder.secondUnit.setText(remainingSecond + "");
        } else if (deal.getDurationType()!=null && deal.getDurationType().equals("Week")) {
            // The seven-day span, 604,800,000 ms, still fits in an int. Example: 200,000,000 ms
            // left gives 3,333 min and 55 h, shown as 2 Days and 7 Hours.
            long time = ((deal.getStartDate() + 7 * 24 * 60 * 60 * 1000) - System.currentTimeMillis());
            holder.dealsType.setText("Weekly deals");
            holder.firstUnitName.setText("Days");
            holder.secondUnitName.setText("Hours");
            long seconds = time/1000;
            long minutes = (seconds / 60);
            long hour = minutes / 60;
            long remainingDays = hour / 24;
            long remainingHour = hour % 24;
            Log.v("jordanWeek",hour+","+time+","+deal.getStartDate()+","+System.currentTimeMillis());
            holder.firstUnit.setText(remainingDays + "");
            holder.secondUnit.setText(remainingHour + "");
        } else if (deal.getDurationType()!=null && deal.getDurationType().equals("Day")) {
            // Example: 5,430,000 ms left gives 5,430 s and 90 min, shown as 1 Hours and 30
            // Minutes.
            long time = ((deal.getStartDate() + 24 * 60 * 60 * 1000) - System.currentTimeMillis());
            holder.dealsType.setText("Daily deals");
            holder.firstUnitName.setText("Hours");
            holder.secondUnitName.setText("Minutes");
            long seconds = time/1000;
            long minutes = (seconds / 60);
            long hour = minutes / 60;
            long remainingMinutes = minutes % 60;
            holder.firstUnit.setText(hour + "");
            holder.secondUnit.setText(remainingMinutes + "");
        }else if (deal.getDurationType()!=null && deal.getDurationType().equals("Month")) {
            // A month is a fixed 30 days; the L suffix makes the product long, since 2,592,000,000
            // exceeds the int range.
            long time = ((deal.getStartDate() + 30 * 24 * 60 * 60 * 1000L) - System.currentTimeMillis());
            holder.dealsType.setText("Monthly deals");
            holder.firstUnitName.setText("Days");
            holder.secondUnitName.setText("Hours");
            long seconds = time/1000;
            long minutes = (seconds / 60);
            long hour = minutes / 60;
            long remainingDays = hour / 24;
            long remainingHour = hour % 24;
            Log.v("jordanMonth",deal.getStartDate()+","+time+","+((deal.getStartDate() + 30 * 24 * 60 * 60 * 1000L))+","+System.currentTimeMillis());
            holder.firstUnit.setText(remainingDays + "");
            holder.secondUnit.setText(remainingHour + "");
        }else if (deal.getDurationType()!=null && deal.getDurationType().equals("Year")) {
            // A year is a fixed 365 days, again multiplied as long; days and hours are split the
            // same way as for weeks.
            long time = ((deal.getStartDate() + 365 * 24 * 60 * 60 * 1000L) - System.currentTimeMillis());
            holder.dealsType.setText("Yearly deals");
            holder.firstUnitName.setText("Days");
            holder.secondUnitName.setText("Hours");
            long seconds = time/1000;
            long minutes = (seconds / 60);
            long hour = minutes / 60;
            long remainingDays = hour / 24;
            long remainingHour = hour % 24;
            holder.firstUnit.setText(remainingDays + "");
            holder.secondUnit.setText(remainingHour + "");
        }

        // Only a non-null path is loaded, with the launcher icon as placeholder until it arrives;
        // otherwise the image view is left as the reused holder had it.
        if (deal.getImage().thumbnail.path!=null) {
            Glide.with(mContext)
                    .load(deal.getImage().thumbnail.path)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.dealsImage);
        }

        // The listener captures this position's deal, so the joined check reads that object's flag
        // at click time, which sentJoinDeals may have set since binding.
        holder.getDeals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deal.getmJoined()) {
                   showToast("You have already joined this deals.");
                }else {
                    sentJoinDeals(deal.getId());
                }
            }
        });
    }

    /**
     * Looks up each child view once when the holder is made, so binding only sets values on these
     * fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView dealsType, firstUnit, secondUnit, firstUnitName, secondUnitName, getDeals;
        ImageView dealsImage;
        View mView;
        public MyViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            dealsType = (TextView) mView.findViewById(R.id.dealsType);
            firstUnit = (TextView) mView.findViewById(R.id.firstUnit);
            firstUnitName = (TextView) mView.findViewById(R.id.firstUnitName);
            secondUnit = (TextView) mView.findViewById(R.id.secondUnit);
            secondUnitName = (TextView) mView.findViewById(R.id.secondUnitName);
            getDeals = (TextView) mView.findViewById(R.id.getDeals);
            dealsImage = (ImageView) mView.findViewById(R.id.dealImage);
        }
    }

    /**
     * Shows the progress dialog, then sends an asynchronous join request for the given deal id
     * with the API key from resources and the current user's token as headers.
     */
    public void sentJoinDeals(final String id) {
        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();

        final HashMap<String, String> headerParamsMap = new HashMap<>();
        headerParamsMap.put("apikey", mContext.getString(R.string.api_key));
        headerParamsMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.sentJoinDeal(headerParamsMap, id).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("exampleappjordan", "" + t.getMessage());
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Dismissed before any branching so the dialog closes on every response, including
                // the early return below.
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.v("exampleappjordan", "" + response.code());
                    // The server message is shown for every 2xx response before its status is
                    // checked.
                    showToast(response.body().getmMessage());
                    // Only a literal success status marks deals joined; all deals with a matching
                    // id are set, not only the first.
                    if (response.body().getStatus().equals("success")) {
                        for (int i=0; i<dealsList.size(); i++) {
                            if (dealsList.get(i).getId().equals(id)) {
                                dealsList.get(i).setmJoined(true);
                            }
                        }
                        // A full rebind refreshes every card, turning the clicked button's label
                        // to Joined.
                        notifyDataSetChanged();
                    }else {
                        // A non-success body without a message ends here with no further toast.
                        if (response.body().getmMessage() == null) {
                            return;
                        }
                        showToast(response.body().getmMessage());
                    }
                }else {
                    // Non-2xx responses get the generic error text rather than any body content.
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }
        });
    }
    /**
     * Builds a short toast from the custom toast layout, spanning the screen width at the bottom.
     * It is inflated with a null parent since a toast has none.
     */
    public void showToast(String message) {

        final View toastLayout = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        final Toast toast = new Toast(mContext);
        toast.setView(toastLayout);
        final TextView txtMessage = toastLayout.findViewById(R.id.txtToast);
        txtMessage.setText(message);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }
}
