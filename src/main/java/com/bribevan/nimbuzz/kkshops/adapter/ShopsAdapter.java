/*
 * Lists products in a RecyclerView using two row kinds: a product row, and a loading row wherever
 * the list holds null. getItemViewType picks the kind from the list entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills product rows with title, prices, a
 * foreign-product badge and a Glide-loaded image. Product rows stay hidden until the image load
 * succeeds or fails. Tapping a row or its image serializes the product to JSON with Gson and opens
 * ShopsDetailActivity with it. The list is kept by reference, so the caller changes it and must
 * notify the adapter.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.MyViewHolder> {
    /**
     * These are the view type codes returned by getItemViewType. onCreateViewHolder tests the
     * literal 0, which equals VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    Context mContext;
    String userId = "";
    private List<Products> productList;
    private APIService mAPIService = ApiUtils.getAPIService();
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    @Override
    public void onBindViewHolder(ShopsAdapter.MyViewHolder holder, int position) {
        // The holder subclass mirrors the view type chosen in onCreateViewHolder, so the
        // instanceof checks route each row to its filler.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = null;
        // Any view type other than 0 gets the loading layout.
        if (viewType == 0){
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shops_item_layout, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        }else{
            View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading, parent, false);
            viewHolder = new LoadingViewHolder(v2);
        }
        return viewHolder;


    }

    public ShopsAdapter(Context mContext, String userId, List<Products> productsList, Application application) {
        this.productList = productsList;
        this.mContext = mContext;
        this.userId = userId;
        this.mProgressDialog = new BasicProgressDialog(this.mContext);
        // The Application passed in must be a BribevanApp, or this cast throws ClassCastException.
        mBribevanApp = (BribevanApp)application;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, productPrice, productPriceDiscount;
        ImageView productImage;
        LinearLayout insuranceAvailable;
        View mView;

        /**
         * Both row kinds run these lookups. Any field whose id is absent from the inflated layout
         * is left null.
         */
        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productPriceDiscount = (TextView) view.findViewById(R.id.discountedProductPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
            insuranceAvailable = (LinearLayout) view.findViewById(R.id.insuranceAvailable);
        }
    }


    /**
     * Views are recycled, so every visibility change below must also be reset in its opposite
     * branch. The price and discount views are set back to VISIBLE in the branches that show
     * them, so a recycled row does not keep them hidden.
     */
    private void populateItemRows(ItemViewHolder holder, int position) {
        Products mResult = productList.get(position);
        // hidden until the product image load has finished
        holder.itemView.setVisibility(View.GONE);
        if (mResult.getTitle() != null) {
            holder.productName.setText(mResult.getTitle());
        }

        if (mResult.getPrice() != null) {
            holder.productPrice.setText("Rs. " + mResult.getPrice());

        }
        // When a discount value exists, the after-discount price is shown. The original price is
        // struck through if the discount is non-zero, or hidden if it is 0. So a discount of 0
        // leaves only the after-discount price visible.
        if (mResult.getDiscount() != null){
            holder.productPriceDiscount.setVisibility(View.VISIBLE);
            holder.productPriceDiscount.setText("Rs. " + mResult.getAfterDiscount());
            if (mResult.getDiscount() != 0){
                holder.productPrice.setVisibility(View.VISIBLE);
                // OR-ing the flag adds strike-through and keeps the view's other paint flags.
                holder.productPrice.setPaintFlags(holder.productPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                holder.productPrice.setVisibility(View.GONE);
            }
        }else{
            // With no discount, only the plain price shows. Its strike-through is cleared so a
            // recycled row that was discounted loses it.
            holder.productPriceDiscount.setVisibility(View.GONE);
            holder.productPrice.setVisibility(View.VISIBLE);
            // AND with the complement clears only the strike-through bit.
            holder.productPrice.setPaintFlags(holder.productPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Foreign products show the insuranceAvailable row; all others hide it.
        if (mResult.getForeignProduct()){
            holder.insuranceAvailable.setVisibility(View.VISIBLE);
        }else{
            holder.insuranceAvailable.setVisibility(View.GONE);
        }

        // A null or empty image name skips Glide and shows the row at once, since no load callback
        // would ever reveal it.
        if (mResult.getFeaturedImg() != null && !mResult.getFeaturedImg().isEmpty()) {
            String url = "https://media-storage.example/600x600/" + mResult.getFeaturedImg();
            // Both callbacks return false, so Glide still applies the result (the image or its
            // error handling) to productImage. The callbacks only make the row visible.
            Glide.with(mContext).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.itemView.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.itemView.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(holder.productImage);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // The image and the whole row open the same detail screen. The product travels as a Gson
        // JSON string in the "product" extra.
        holder.productImage.setOnClickListener(view -> {
            String productItem = new Gson().toJson(mResult);
            Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
            mIntent.putExtra("product", productItem);
            mContext.startActivity(mIntent);
        });
        holder.mView.setOnClickListener(view -> {
            String productItem = new Gson().toJson(mResult);
            Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
            mIntent.putExtra("product", productItem);
            mContext.startActivity(mIntent);
        });
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return productList == null ? 0 : productList.size();


    }
    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row. For example, [p1, p2, null] shows two products
        // followed by the loading layout.
        return (productList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private class LoadingViewHolder extends MyViewHolder {
        ProgressBar progressBar;
        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }

    private class ItemViewHolder extends MyViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inflates toast_layout, puts the message in txtToast, and shows it stretched across the
     * bottom of the screen for the short duration.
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
