/*
 * Lists saved remittance receivers with name, bank and an approval label, and lets the user open
 * or delete each one. Tapping a row passes that receiver and the shared token as JSON to
 * ConvertCurrencyActivity. Tapping the hide icon sends a delete request carrying the token as a
 * bearer header, and on success removes that receiver from the list and redraws it. The adapter
 * keeps the list it was given, not a copy, so removals also change the caller's list.
 */
package com.bribevan.nimbuzz.remittance.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.remittance.ConvertCurrencyActivity;
import com.bribevan.nimbuzz.remittance.model.ReceiverDetail;
import com.bribevan.nimbuzz.remittance.model.TokenResponse;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceRemit;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedPeopleAdapter extends RecyclerView.Adapter<SavedPeopleAdapter.MyViewHolder> {
    /**
     * Backing list passed in by the caller; deleteReceiver removes entries from it in place.
     */
    private List<ReceiverDetail> receiverDetailList;
    Context mContext;
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    String userId = "";
    public APIServiceRemit mAPIServiceRemmit = ApiUtils.getAPIServiceRemmit();
    /**
     * Token from the constructor, used both for the delete request's header and as the "token"
     * extra for the next screen.
     */
    TokenResponse mTokenResponse;


    /**
     * Holds the row's views, looked up once when the row is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, description,status;
        ImageView userPhoto;
        ImageView hideConnection;
        View mView;
        public MyViewHolder(View view) {
            super(view);
            this.mView=view;
            name = (TextView) view.findViewById(R.id.name);
            description = (TextView) view.findViewById(R.id.description);
            userPhoto = (ImageView) view.findViewById(R.id.userPhoto);
            hideConnection = (ImageView) view.findViewById(R.id.hideConnection);
            status = (TextView)view.findViewById(R.id.status);
        }
    }

   /**
    * The Application passed in must be a BribevanApp or the cast fails.
    */
   public SavedPeopleAdapter(Context mContext, String userId, List<ReceiverDetail> userPojoList, TokenResponse mTokenResponse,
                                Application application) {
        this.receiverDetailList = userPojoList;
        this.mTokenResponse = mTokenResponse;
        this.mContext = mContext;
        this.userId = userId;
        // Replaced by a new dialog on each delete call.
        mProgressDialog = new BasicProgressDialog(mContext);
        this.mBribevanApp = (BribevanApp) application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.remittance_receiver_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ReceiverDetail mReceiverDetail= receiverDetailList.get(position);
        holder.name.setText(mReceiverDetail.getFullName());
        holder.description.setText(mReceiverDetail.getBankName());
        // "Approved" appears only when the status id equals "20"; any other value, such as "10" or
        // "30", shows "Pending" in the accent colour.
        if(!mReceiverDetail.getReceiverStatusId().equals("10")&&mReceiverDetail.getReceiverStatusId().equals("20"))
        {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.green_color));
            holder.status.setText("Approved");
        }
        else {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.status.setText("Pending");
        }

        // The hide icon deletes on the server at once, with no confirmation step.
        holder.hideConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               deleteReceiver(mReceiverDetail.getReceiverId());

            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // The receiver and token are sent as JSON strings, which the next screen parses
                // with Gson, in the same way the verify screen reads its extras.
                String receiverDetail= gson.toJson(mReceiverDetail);
                String mTokenResponseString = gson.toJson(mTokenResponse);
                Intent intent=new Intent(mContext, ConvertCurrencyActivity.class);
                intent.putExtra("token",mTokenResponseString);
                intent.putExtra("receiver", receiverDetail);
                mContext.startActivity(intent);


            }
        });
    }

    @Override
    public int getItemCount() {
        return receiverDetailList.size();
    }



    /**
     * Sends a delete for the given receiver and then drops it from the list.
     */
    public  void deleteReceiver(final Long receiverId) {
        // Each delete makes a new dialog and stores it in the field; the callbacks dismiss
        // whatever the field holds when they run.
        mProgressDialog =new BasicProgressDialog(mContext);
        mProgressDialog.show();
        // The receiver id is part of the URL path, not the request body.
        String address="account/DeleteReceiver/"+receiverId;
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("Authorization","bearer "+mTokenResponse.getAccessToken());
        Call<Void> oAuthVerifierMobileCall = mAPIServiceRemmit.deleteReceiver
                (
                        address,params
                );

        oAuthVerifierMobileCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.v("remitlog", response.code() + "");
                // Dismissed before the result is checked, so every reply ends the progress dialog.
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {

                    // Entries that match the deleted id are removed from the backing list, then
                    // notifyDataSetChanged redraws every row.
                    for (int i = 0; i < receiverDetailList.size(); i++) {
                        if (receiverDetailList.get(i).getReceiverId() == receiverId) {

                            receiverDetailList.remove(receiverDetailList.get(i));
                        }
                    }
                    notifyDataSetChanged();

                } else {
                    // A non-success reply leaves the list unchanged and only shows a message.
                    showToast(mContext.getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.v("remitlog", String.valueOf(t.getMessage()));
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });

    }

    public void showToast( String message) {
        // Builds a custom toast from toast_layout, shown full-width at the bottom for the short
        // duration.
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
