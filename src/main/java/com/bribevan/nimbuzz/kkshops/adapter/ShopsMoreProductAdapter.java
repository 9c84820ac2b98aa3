/*
 * Shows a list of related products, each row with title, price and a Glide-loaded image. Tapping
 * the row or the image serializes the product with Gson and opens ShopsDetailActivity with
 * "isFromMoreProduct" set to false. Unless fromVendor is true, the current screen is then
 * finished, so the new detail screen replaces it. A product without an image name shows a fixed
 * no-image drawable instead.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class ShopsMoreProductAdapter extends RecyclerView.Adapter<ShopsMoreProductAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Read in both click handlers, where it is unboxed, so it must be non-null by the time a row
     * is tapped.
     */
    Boolean fromVendor;
    String userId = "";
    private List<Products> productList;
    private APIService mAPIService = ApiUtils.getAPIService();
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Declared final so the anonymous click listeners capture this row's product.
        final Products mResult = productList.get(position);
        if (mResult.getTitle() != null) {
            holder.productName.setText(mResult.getTitle());
        }

        if (mResult.getPrice() != null) {
            holder.productPrice.setText("Rs. " + mResult.getPrice());

        }

        // length() > 0 treats an empty name the same as a missing one.
        if (mResult.getFeaturedImg() != null && mResult.getFeaturedImg().length() > 0) {
            Log.d("testImage","https://media-storage.example/100x100/"+mResult.getFeaturedImg());
            // The launcher icon shows as a placeholder while the 600x600 image loads.
            Glide.with(mContext).load("https://media-storage.example/600x600/" + mResult.getFeaturedImg())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.productImage);
        } else {
            // Clearing first cancels any Glide load still pending from the holder's previous
            // product, so that load cannot land over the no-image drawable.
            Glide.with(mContext).clear(holder.productImage);
            holder.productImage.setImageResource(R.drawable.img_no_img_available);
        }
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String productItem = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", productItem);
                mIntent.putExtra("isFromMoreProduct",false);
                mContext.startActivity(mIntent);


                // finish() runs after startActivity, so the detail screen is launched before this
                // one closes. The cast needs mContext to be an Activity whenever fromVendor is
                // false.
                if (!fromVendor){
                    ((Activity)mContext).finish();
                }
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String productItem = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", productItem);
                mIntent.putExtra("isFromMoreProduct", false);
                mContext.startActivity(mIntent);


                // Same rule as the image handler: this screen closes only when the list was not
                // opened from a vendor.
                if (!fromVendor){
                    ((Activity)mContext).finish();
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_shops_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * application must be a BribevanApp, or the cast throws ClassCastException.
     */
    public ShopsMoreProductAdapter(Context mContext, String userId, List<Products> productsList, Application application, Boolean fromVendor) {
        this.productList = productsList;
        this.mContext = mContext;
        this.userId = userId;
        this.mProgressDialog = new BasicProgressDialog(this.mContext);
        mBribevanApp = (BribevanApp) application;
        this.fromVendor =fromVendor;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, productPrice;
        ImageView productImage;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
        }
    }


    @Override
    public int getItemCount() {
        // Unlike ShopsAdapter, this has no null check, so callers must pass a non-null list.
        return productList.size();
    }

    /**
     * Inflates toast_layout, puts the message in txtToast, and shows it across the bottom of the
     * screen for the short duration.
     */
    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(layout);

        TextView txtToast = (TextView) layout.findViewById(R.id.txtToast);
        txtToast.setText(message);

        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
