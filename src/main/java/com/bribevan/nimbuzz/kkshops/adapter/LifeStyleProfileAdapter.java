/*
 * Shows lifestyle items as profile rows, each with a title, a thumbnail and a stock badge, and
 * opens the lifestyle detail screen when a row is tapped. The constructor keeps the caller's list
 * by reference, so later changes to that list appear only after the caller notifies the adapter.
 * RecyclerView calls onCreateViewHolder to inflate a row, MyViewHolder looks up the row's views
 * once, and onBindViewHolder fills them from the item at each position.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.LifestyledetailActivity;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class LifeStyleProfileAdapter extends RecyclerView.Adapter<LifeStyleProfileAdapter.MyViewHolder> {
    Context mContext;

    private List<LifeStyleItem> productList;

    String userId = "";

    private MyOnClickListener mMyOnClickListener;

    private APIServiceShop mAPIService;

    BasicProgressDialog mProgressDialog;

    BribevanApp mBribevanApp;
    Boolean fromVendor;

    @Override
    public LifeStyleProfileAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wish_list_profile, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LifeStyleProfileAdapter.MyViewHolder holder, int position) {
        // Held in a final local so the anonymous click listener below can capture it, and a tap
        // opens the item that was bound to this row.
        final LifeStyleItem mResult = productList.get(position);

        if (mResult.getTitle() != null) {
            holder.productName.setText(mResult.getTitle());
        }
        // The emptiness check guards get(0), and only the first image's thumbnail path is loaded;
        // the launcher icon shows while it loads.
        if (mResult.getImage() != null && !mResult.getImage().isEmpty()) {
            Glide.with(mContext).load(mResult.getImage().get(0).getThumbnail().path).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.productImage);
        }

        if (mResult.getQuantity() != null) {
            // Quantity is compared as a string: exactly "0" gives the out-of-stock tint, and
            // anything else, such as "5" or "00", gives the in-stock tint.
            ColorStateList colorStateList = "0".equals(mResult.getQuantity()) ? ColorStateList.valueOf(mContext.getResources().getColor(R.color.out_stock_color)) : ColorStateList.valueOf(mContext.getResources().getColor(R.color.stock_color));
            holder.txvStock.setBackgroundTintList(colorStateList);
        }

        holder.cltMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "lifestyle" extra is always false here, and the item's id goes in
                // "lifestyleId" for the detail screen.
                Intent mIntent = new Intent(mContext, LifestyledetailActivity.class);
                mIntent.putExtra("lifestyle", false);
                mIntent.putExtra("lifestyleId", mResult.getId());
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
     * progress dialog is built from the given context as soon as the adapter is created.
     */
    public LifeStyleProfileAdapter(Context context, String id, List<LifeStyleItem> list, Application application, Boolean fromVendor) {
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
