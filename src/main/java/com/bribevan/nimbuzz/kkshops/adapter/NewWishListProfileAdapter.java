/*
 * Shows wishlist entries from cart items as profile rows with the product's title, a small image
 * and a stock badge, and opens the shop product detail screen on tap. Every field is read through
 * the item's product, so each CartItem must carry a non-null product before binding. The list is
 * held by reference from the constructor, and RecyclerView drives inflation, holder lookup and
 * binding per position. The detail screen receives the whole product as JSON rather than an id.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class NewWishListProfileAdapter extends RecyclerView.Adapter<NewWishListProfileAdapter.MyViewHolder> {
    Context mContext;

    private List<CartItem> productList;

    String userId = "";

    private MyOnClickListener mMyOnClickListener;

    private APIServiceShop mAPIService;

    BasicProgressDialog mProgressDialog;

    BribevanApp mBribevanApp;
    Boolean fromVendor;

    @Override
    public NewWishListProfileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wish_list_profile, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewWishListProfileAdapter.MyViewHolder holder, int position) {
        // Final so the click listener created below can capture this row's cart item.
        final CartItem mResult = productList.get(position);

        if (mResult.getmProduct().getTitle() != null) {
            holder.productName.setText(mResult.getmProduct().getTitle());
        }
        // The featured image name is appended to a fixed base address for 100x100 images; a null
        // or empty name skips the load.
        if (mResult.getmProduct().getFeaturedImg() != null) {
            if (mResult.getmProduct().getFeaturedImg().length() > 0) {
                Glide.with(mContext).load("https://images.example/100x100/" + mResult.getmProduct().getFeaturedImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).
                        into(holder.productImage);
            }
        }
        // String.valueOf prints "null" when the stock count is missing, so this logs for every
        // row, including rows without a count.
        Log.d("wishlistStock", String.valueOf(mResult.getmProduct().getStockItems()));
        if (mResult.getmProduct().getStockItems() != null) {
            // Unboxed only after the null check; 0 gives the out-of-stock tint, and any other
            // count, including a negative one, gives the in-stock tint.
            long stock = mResult.getmProduct().getStockItems();
            ColorStateList colorStateList = stock == 0 ? ColorStateList.valueOf(mContext.getResources().getColor(R.color.out_stock_color)) : ColorStateList.valueOf(mContext.getResources().getColor(R.color.stock_color));
            holder.txvStock.setBackgroundTintList(colorStateList);
        }

        holder.cltMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gson serializes the product at tap time into the "product" extra, so the detail
                // screen gets the fields as they stood at that moment.
                String mProduct = new Gson().toJson(mResult.getmProduct());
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

        public TextView txvStock;

        ImageView productImage;
        ConstraintLayout cltMainView;

        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = view.findViewById(R.id.productName);
            productImage = view.findViewById(R.id.productPhoto);
            txvStock = view.findViewById(R.id.txvStockProfile);
            cltMainView = view.findViewById(R.id.cltMainView);
        }
    }

    /**
     * The application argument must be a BribevanApp, or the cast throws ClassCastException; the
     * shop service comes from getAPIServiceNewShop().
     */
    public NewWishListProfileAdapter(Context context, String id, List<CartItem> list, Application application, Boolean fromVendor) {
        this.productList = list;
        this.mContext = context;
        this.userId = id;
        this.mAPIService = ApiUtils.getAPIServiceNewShop();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
        this.fromVendor = fromVendor;
    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    public interface MyOnClickListener {
        void onItemClickListner();
    }
}
