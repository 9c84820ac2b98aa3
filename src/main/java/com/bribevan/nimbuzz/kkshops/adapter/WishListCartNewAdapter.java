/*
 * Shows wish-list items as tappable rows with title, price and image. Tapping a row adds that
 * product to the cart with quantity 1 through the new shop API service. A progress dialog blocks
 * the screen while the request runs. On success the server message is shown and the host is told
 * through a callback with no arguments; other outcomes only show a toast.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.kkshops.model.product.Products;
import com.bribevan.nimbuzz.kkshops.model.updatecart.UpdateCartResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListCartNewAdapter extends RecyclerView.Adapter<WishListCartNewAdapter.MyViewHolder> {

    Context mContext;
    private List<CartItem> productList;
    String userId = "";
    BasicProgressDialog mProgressDialog;
    private APIServiceShop mAPIService;
    private MyOnClickListener mMyOnClickListener;
    BribevanApp mBribevanApp;
    Boolean fromVendor;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        public TextView productName, productPrice;
        ImageView productImage;
        /**
         * The whole-row layout is the tap target that triggers addToCart.
         */
        LinearLayout lltWishListItem;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
            lltWishListItem = (LinearLayout) view.findViewById(R.id.lltWishListItem);
        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CartItem mResult = productList.get(position);
        // getmProduct is dereferenced without a null check here and below, so every item in the
        // list must carry a product.
        if (mResult.getmProduct().getTitle() != null) {
            holder.productName.setText(mResult.getmProduct().getTitle());
        }

        if (mResult.getmProduct().getPrice() != null) {
            holder.productPrice.setText("Rs. " + mResult.getmProduct().getPrice());
        }

        // When there is no image name, the pending Glide load is cleared first, so a recycled row
        // cannot later receive the previous item's image, and then the no-image drawable is set.
        if (mResult.getmProduct().getFeaturedImg() != null && mResult.getmProduct().getFeaturedImg().length() > 0) {
            Glide.with(mContext).load("https://production-storage.example/600x600/" + mResult.getmProduct().getFeaturedImg())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.productImage);
            } else {
                Glide.with(mContext).clear(holder.productImage);
                holder.productImage.setImageResource(R.drawable.img_no_img_available);
            }

        holder.lltWishListItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the product of the item bound at this time, not the item at the row's
                // current position.
                addToCart(mResult.getmProduct());
            }
        });
    }

        @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_wish_list_cart, parent, false);

        return new MyViewHolder(itemView);
    }


    public WishListCartNewAdapter(Context mContext, String userId, List<CartItem> productList, Application application, Boolean fromVendor) {
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        // Uses the new shop service, not the one WishListAdapter uses.
        mAPIService = ApiUtils.getAPIServiceNewShop();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
        this.fromVendor = fromVendor;
    }

    /**
     * Posts to the carts endpoint with the product id, a fixed quantity "1", the seller taken from
     * getAddedBy, the price as text and the product flag. The body is a raw HashMap, so its values
     * are not limited to strings.
     */
    public void addToCart(final Products products) {
        mProgressDialog.setMessage("Wait...");
        // Not cancellable, so the dialog stays up until the response or failure callback dismisses
        // it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        String endPoint = "carts";
        HashMap body = new HashMap<>();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        body.put("productId", products.get_id() + "");
        body.put("quantity", "1");
        body.put("sellerId", products.getAddedBy());
        body.put("price", products.getPrice() + "");
        body.put("flag", products.getFlag());

        mAPIService.updateCart(headers, endPoint, body).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                mProgressDialog.dismiss();
                // The HTTP status code is logged under the WishListCartNew tag for every response.
                Log.v("WishListCartNew", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        showToast(response.body().getMessage());
                     // The host callback is dereferenced without a null check, so
                     // setMyOnClickListener must be called before a successful response arrives.
                     mMyOnClickListener.onItemClickListner();

                    } else  {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                        }
                    }
    
                } else {
                    // Unlike WishListAdapter, a non-2xx reply is not parsed; the generic message
                    // is always shown.
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }
    
            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {

                mProgressDialog.dismiss();
                Log.v("WishListCartNew", t.getMessage() + "");
                showToast(mContext.getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    public interface MyOnClickListener {
        /**
         * Called with no arguments after a product is added; the host refreshes its own state.
         */
        void onItemClickListner();
    }

    /**
     * Shows message in the custom toast layout at the bottom, full width, for the short duration.
     */
    public void showToast(String message) {
        View toastRoot = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(toastRoot);
        TextView msg = (TextView) toastRoot.findViewById(R.id.txtToast);
        msg.setText(message);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

    }
}
