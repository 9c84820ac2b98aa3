/*
 * Binds a list of past-ride Datum records to ride_item_layout rows in a RecyclerView. Tapping a
 * row opens RideDetailActivity with the record serialized to JSON under the "data" extra.
 * onCreateViewHolder inflates a row and MyViewHolder caches its five text views. onBindViewHolder
 * then fills them from the list entry at that position. The list is kept by reference, so
 * getItemCount and binding always reflect its current contents. showToast is a separate helper
 * that shows a custom-layout toast through the same context.
 */
package com.bribevan.nimbuzz.easytaxi.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.easytaxi.RideDetailActivity;
import com.bribevan.nimbuzz.easytaxi.model.pastride.Datum;

import java.util.List;

public class RideAdapter extends RecyclerView.Adapter<RideAdapter.MyViewHolder> {

    /**
     * Stored by reference from the constructor and not copied, so the row count and every bound
     * position come straight from this list.
     */
    private List<Datum> productList;
    BasicProgressDialog mProgressDialog;
    Context mContext;
    String userId;
    BribevanApp mBribevanApp;
    /**
     * Looks up the row's views once per inflated row so binding can reuse them; mView is the whole
     * row and receives the click listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView orderId,status,pickUpText,dropText,price;
        View mView;
        public MyViewHolder(View view) {
            super(view);
            mView = view;
            orderId = view.findViewById(R.id.rideId);
            status = view.findViewById(R.id.status);
            pickUpText = view.findViewById(R.id.pickUpText);
            dropText = view.findViewById(R.id.dropLocation);
            price = view.findViewById(R.id.price);
        }
    }

    @Override
    public void onBindViewHolder(RideAdapter.MyViewHolder holder, final int position) {
        Datum mResult = productList.get(position);
        // Skipped when the text is null because the empty-string concatenation would otherwise
        // display the word null.
        if(mResult.getHighlightedSmallText() != null) {
            holder.orderId.setText("" + mResult.getHighlightedSmallText());
        }
        holder.status.setText(mResult.getStatusText());
        holder.pickUpText.setText(mResult.getPickText());
        holder.dropText.setText(mResult.getDropLocation());
        holder.price.setText(mResult.getValueText());
        // Exact string comparison, so only a value text of precisely NPR 0.00 recolours the
        // status. getValueText must not return null here, or equals throws NullPointerException.
        if(mResult.getValueText().equals("NPR 0.00")) {
            holder.status.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialization happens when the row is tapped, not at bind time, so the detail
                // screen receives the Datum's state at the moment of the click.
                String json = new Gson().toJson(mResult);
                Intent intent = new Intent(mContext, RideDetailActivity.class);
                intent.putExtra("data", json);
                // No new-task flag is added, so this start relies on mContext being an Activity
                // context.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public RideAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ride_item_layout, parent, false);

        return new RideAdapter.MyViewHolder(view);
    }

    /**
     * All three arguments are kept for the adapter's lifetime; the context is used for colours,
     * toasts and starting the detail activity.
     */
    public RideAdapter(Context mContext, String userId, List<Datum> productList, Application application) {
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(this.mContext);
        // The cast throws ClassCastException unless the application passed in is a BribevanApp.
        mBribevanApp = (BribevanApp)application;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return productList.size();
    }

    /**
     * Inflated with a null parent, so the toast layout's root layout params are not applied;
     * gravity then stretches it across the bottom of the screen for the short duration.
     */
    public void showToast(String txtToast) {
        View toast_layout = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(toast_layout);
        TextView txtToastView = (TextView) toast_layout.findViewById(R.id.txtToast);
        txtToastView.setText(txtToast);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
