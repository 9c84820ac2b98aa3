/*
 * Shows wish-list items in the cart_item_layout row with only name, price and first thumbnail
 * visible, and opens LifestyledetailActivity for an item when its image or row is tapped.
 * removeToCart drives removal: it shows the shared progress dialog, sends the item id through
 * lifestylesApiService.addWishlist with the user's token, and on a reply carrying data drops
 * matching items from productList, refreshes the list and calls the listener registered through
 * setMyOnClickListener. Every outcome of a removal request is reported through showToast.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.LifestyledetailActivity;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifestyleWishListFragmentAdapter extends RecyclerView.Adapter<LifestyleWishListFragmentAdapter.MyViewHolder> {

    /**
     * Stored as passed in, so removals done by removeToCart also change the caller's list.
     */
    private List<LifeStyleItem> productList;
    private MyOnClickListener mMyOnClickListener;
    Context mContext;
    String userId = "";
    String friendId = "";
    private APIServiceShop mAPIService;
    /**
     * One dialog, built with the adapter's context, is reused by every removeToCart call.
     */
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    Boolean isMyWishList = false;
    LifestylesApiService lifestylesApiService;

    /**
     * isMyOrderList is stored as isMyWishList. mApplication must be a BribevanApp or the cast
     * throws ClassCastException.
     */
    public LifestyleWishListFragmentAdapter(Context mContext, String userId, String friendId, List<LifeStyleItem> productList, Application mApplication, Boolean isMyOrderList) {
        mAPIService = ApiUtils.getAPIServiceShop();
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        this.friendId = friendId;
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) mApplication;
        this.isMyWishList = isMyOrderList;
        // Builds the lifestyle Retrofit service that removeToCart calls.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(mContext).create(LifestylesApiService.class);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final LifeStyleItem mResult = productList.get(position);

        if (mResult.getTitle() != null) {
            holder.productName.setText(mResult.getTitle());
        }
        if (mResult.getPrice() != null) {
            if (mResult.getPrice() != null) {
                holder.productPrice.setText("Rs. " + mResult.getPrice());
            }

        }
        // Prefixing "" turns the number into text, so setText(CharSequence) is called and not the
        // overload that takes a string resource id.
        holder.quantity.setText("" + mResult.getQuantity());
        // MyViewHolder does not look these views up, so they may be null
        if (holder.decreaseQuantity != null) {
            holder.decreaseQuantity.setVisibility(View.GONE);
        }
        if (holder.increaseQuantity != null) {
            holder.increaseQuantity.setVisibility(View.GONE);
        }
        holder.quantity.setVisibility(View.GONE);
        holder.textQuantity.setVisibility(View.GONE);
        // Only the thumbnail of the first image is loaded; with a null or empty image list no
        // Glide call is made and the ImageView is left as it is.
        if (mResult.getImage() != null && mResult.getImage().size() >0) {
            Glide.with(mContext)
                    .load(mResult.getImage().get(0).getThumbnail().path)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.productImage);
        }

        // The image and the whole row open the same detail screen, passing "lifestyle" as false
        // and the item's id as "lifestyleId".
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LifestyledetailActivity.class);
                intent.putExtra("lifestyle", false);
                intent.putExtra("lifestyleId", mResult.getId());
                mContext.startActivity(intent);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LifestyledetailActivity.class);
                intent.putExtra("lifestyle", false);
                intent.putExtra("lifestyleId", mResult.getId());
                mContext.startActivity(intent);

            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView productName, productPrice, quantity, increaseQuantity, decreaseQuantity, removeQuantity, textQuantity;

        View mView;
        ImageView productImage;

        /**
         * productName, productPrice, productPhoto, quantity and textQuantity must exist in the
         * inflated layout, because onBindViewHolder uses them with no null checks.
         */
        public MyViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            productName = mView.findViewById(R.id.productName);
            productPrice = mView.findViewById(R.id.productPrice);
            productImage = mView.findViewById(R.id.productPhoto);
            quantity = mView.findViewById(R.id.quantity);
            textQuantity = mView.findViewById(R.id.textQuantity);
        }

    }

    @Override
    public int getItemCount() {
        // Follows productList directly, so the count drops once removeToCart removes an item and
        // refreshes.
        return productList.size();
    }



    /**
     * product is an item id and is compared with LifeStyleItem.getId() to find the rows to drop.
     */
    public void removeToCart(String product) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("apikey",mContext. getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // The request carries only the user's token and the item id.
        Call<LikeDeslikeResponse> call = lifestylesApiService.addWishlist(UserSingleton.getInstance().getUser().myToken, product);
        call.enqueue(new Callback<LikeDeslikeResponse>() {
            @Override
            public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                // Dismissed first so the dialog closes on every response path, including error
                // bodies.
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {

                    // Success is judged by non-null data; a body with only a message shows that
                    // message and leaves the list unchanged.
                    if (response.body().getData() != null) {
                        showToast(response.body().getMessage());
                        // Every item whose id equals product is removed, with a full refresh after
                        // each removal.
                        for (int i = 0; i < productList.size(); i++) {
                            if (productList.get(i).getId().equals(product)) {
                                productList.remove(productList.get(i));
                                notifyDataSetChanged();
                            }
                        }
                        // Runs after the loop whether or not any item matched, always passing an
                        // empty string and false.
                        mMyOnClickListener.onItemClickListner("",false);
                    } else if (response.body().getMessage() != null) {
                        showToast(response.body().getMessage());

                    }

                } else {
                    try {
                        // Reads "message" from a JSON error body; an unreadable body, non-JSON
                        // text or a missing key falls back to the generic error text.
                        showToast(new JSONObject(response.errorBody().string()).getString("message"));
                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                // Network or conversion failures close the dialog and show the generic error.
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });

    }

    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    /**
     * removeToCart invokes this with an empty string and false after a successful removal.
     */
    public interface MyOnClickListener {
        void onItemClickListner(String shareString, Boolean isShare);
    }

    /**
     * Inflates toast_layout, puts the message in txtToast and shows it briefly along the bottom,
     * stretched across the full width.
     */
    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View customToastroot = inflater.inflate(R.layout.toast_layout, null);
        Toast customToast = new Toast(mContext);
        customToast.setView(customToastroot);
        TextView text = customToastroot.findViewById(R.id.txtToast);
        text.setText(message);
        customToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();
    }
}
