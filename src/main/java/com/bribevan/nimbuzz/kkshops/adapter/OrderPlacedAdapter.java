/*
 * Lists the products of a placed order with title, rupee price and a large image, and opens the
 * shop product detail screen when the image or the rest of the row is tapped. The tap passes the
 * product serialized as JSON. The constructor keeps the caller's list by reference. RecyclerView
 * inflates the rows, MyViewHolder finds their views once, and onBindViewHolder fills them per
 * position. showToast builds the same bottom, full-width custom toast as in OrderAdapter.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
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

public class OrderPlacedAdapter extends RecyclerView.Adapter<OrderPlacedAdapter.MyViewHolder> {

    Context mContext;

    private List<Products> productList;

    String userId = "";

    private APIService mAPIService;

    BasicProgressDialog mProgressDialog;

    BribevanApp mBribevanApp;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ordered_product_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderPlacedAdapter.MyViewHolder holder, int position) {
        // Final so both click listeners created below can capture this row's product.
        final Products mResult = productList.get(position);

        if (mResult.getTitle() != null) {
            holder.productName.setText(mResult.getTitle());
        }
        if (mResult.getPrice() != null) {
            // The price is prefixed with "Rs. ", so a price of 250 reads "Rs. 250".
            holder.productPrice.setText("Rs. " + mResult.getPrice());
        }
        // Images are requested at the 600x600 size by appending the featured image name to a fixed
        // base address.
        if (mResult.getFeaturedImg() != null && mResult.getFeaturedImg().length() > 0) {
            Glide.with(mContext).load("https://images.example/600x600/" + mResult.getFeaturedImg()).apply((RequestOptions.placeholderOf(R.mipmap.ic_launcher))).into(holder.productImage);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so it cannot
            // later overwrite the no-image drawable set next.
            Glide.with(mContext).clear(holder.productImage);
            holder.productImage.setImageResource(R.drawable.img_no_img_available);
        }

        // The image and the row carry listeners with the same action, so a tap on either opens the
        // detail screen with this product.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Serialized at tap time into the "product" extra, the same key
                // NewWishListProfileAdapter uses for ShopsDetailActivity.
                String mProduct = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", mProduct);
                mContext.startActivity(mIntent);
            }
        });
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mProduct = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", mProduct);
                mContext.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView productName;
        public TextView productPrice;
        ImageView productImage;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = view.findViewById(R.id.productName);
            productPrice = view.findViewById(R.id.productPrice);
            productImage = view.findViewById(R.id.productPhoto);
        }
    }

    /**
     * Uses ApiUtils.getAPIService() rather than a shop service; the application argument must be a
     * BribevanApp, or the cast throws ClassCastException.
     */
    public OrderPlacedAdapter(Context context, String id, List<Products> list, Application application) {
        this.productList = list;
        this.mContext = context;
        this.userId = id;
        this.mAPIService = ApiUtils.getAPIService();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
    }


    /**
     * Inflates toast_layout with no parent, sets the text into txtToast, and shows a new short
     * toast spanning the bottom of the screen.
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

}
