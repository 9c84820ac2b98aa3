/*
 * Binds each coupon in the list to a row showing its name, a coin and amount line, and its icon.
 * Tapping the "Detail" button opens CouponQRActivity with the coupon's id and name. Tapping the
 * image opens it enlarged in ShowImageDialog. The list is held by reference, so the owning
 * activity changes it and then notifies the adapter.
 */
package com.bribevan.nimbuzz.coupons;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coupons.model.Datum;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class MyCouponsAdapter extends RecyclerView.Adapter<MyCouponsAdapter.MyViewHolder> {

    /**
     * Held as given, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<Datum> couponList;
    BasicProgressDialog mProgressDialog;
    String userId = "";
    Context mContext;
    BribevanApp mBribevanApp;
    private APIService mAPIService = ApiUtils.getAPIService();

    /**
     * Looks up the row's views once when the row is inflated, so rebinding a recycled row avoids
     * repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView couponName;
        public TextView coin;
        ImageView couponImage;
        Button getCoupon;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;

            couponName = (TextView) view.findViewById(R.id.couponName);
            coin = (TextView) view.findViewById(R.id.coin);
            couponImage = (ImageView) view.findViewById(R.id.couponImage);
            getCoupon = (Button) view.findViewById(R.id.getCoupon);
        }
    }


    public MyCouponsAdapter(Context context, String userId, List<Datum> couponList, Application application) {
        this.couponList = couponList;
        mContext = context;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(mContext);

        // Fails with a ClassCastException unless the passed Application is a BribevanApp.
        mBribevanApp = (BribevanApp) application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupons_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below capture this row's coupon; rebinding a recycled row
        // replaces both listeners.
        final Datum mResult = couponList.get(position);
        holder.couponName.setText(mResult.getName());

        // The amount appears only when it is non-null and positive: coin 50 with amount 20 gives
        // "Coin: 50, Rs.20", while amount 0 or null gives "Coin: 50".
        if(mResult.getmAmount() != null && mResult.getmAmount() > 0) {
            holder.coin.setText("Coin: " + mResult.getCoin() + ", Rs." + mResult.getmAmount());
        }else{
            holder.coin.setText("Coin: " + mResult.getCoin()+ "");
        }

        RequestCreator picassoCreator = null;
        // Every branch sets an image, so a recycled row never keeps the previous coupon's picture.
        // A missing icon or an empty path falls back to the gradient drawable.
        if (mResult.getIcon() != null && mResult.getIcon().getPath().length() > 0) {
            String imageUrl = mResult.getIcon().getPath();
            picassoCreator = Picasso.get().load(imageUrl);
        } else {
            picassoCreator = Picasso.get().load(R.drawable.theme_gradient);
        }

        picassoCreator.into(holder.couponImage);

        holder.getCoupon.setText("Detail");

        holder.getCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent couponActivity = new Intent(mContext, CouponQRActivity.class);
                // The coupon id goes under the key "code" and its name under "name".
                couponActivity.putExtra("code", mResult.get_id());
                couponActivity.putExtra("name", mResult.getName());

                // The activity passes itself as mContext, so this starts from an Activity context.
                mContext.startActivity(couponActivity);

            }

        });

        holder.couponImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A coupon with no icon has no image to show, so the tap does nothing.
                if (mResult.getIcon() == null) {
                    return;
                }
                String imageUrl = mResult.getIcon().getPath();
                ShowImageDialog.startDialog(mContext, imageUrl);
            }
        });


    }



    @Override
    public int getItemCount() {
        return couponList.size();
    }

    /**
     * Builds a custom toast from toast_layout, shown at the bottom and stretched to full width.
     */
    public void showToast(String message) {
        //inflate the custom popup layout
        final View inflatedView = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null, false);

        Toast toast =  new Toast(mContext);
        toast.setView(inflatedView);

        TextView txtMessage = (TextView) inflatedView.findViewById(R.id.txtToast);
        txtMessage.setText(message);
        toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
