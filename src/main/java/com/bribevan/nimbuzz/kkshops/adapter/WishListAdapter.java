/*
 * Shows wish-listed cart items in a RecyclerView, one row per CartItem with title, price and
 * image, and opens ShopsDetailActivity with the product as Gson JSON when the image or the row is
 * tapped. Quantity changes go to carts/update and removals go to the wish-list endpoint, both
 * through the shop API service, with one shared progress dialog. Both requests are asynchronous.
 * Only after the server reports success does the code change the caller's productList in place,
 * refresh every row and report to the host through MyOnClickListener. Errors and server messages
 * are shown with a custom bottom toast.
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
import com.bribevan.nimbuzz.kkshops.model.DeliveryCostResponse;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.kkshops.model.updatecart.UpdateCartResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.MyViewHolder> {

    Context mContext;
    /**
     * Holds the caller's list object, so the quantity changes and removals made here are visible
     * to the caller, and getItemCount reads its current size.
     */
    private List<CartItem> productList;
    String userId = "";
    /**
     * One dialog serves both addToCart and removeToCart: each request shows it and both the
     * response and failure paths dismiss it.
     */
    BasicProgressDialog mProgressDialog;
    private APIServiceShop mAPIService;
    /**
     * Host callback, dereferenced without a null check on successful responses, so
     * setMyOnClickListener must be called before any request completes.
     */
    private MyOnClickListener mMyOnClickListener;
    BribevanApp mBribevanApp;

    /**
     * Caches the views of cart_item_layout, including the quantity controls that binding hides for
     * wish-list rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View mView;
        public TextView productName, productPrice, increaseQuantity, decreaseQuantity, quantity, textQuantity;
        ImageView productImage, removeQuantity;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
            quantity = (TextView) view.findViewById(R.id.quantity);
            textQuantity = (TextView) view.findViewById(R.id.textQuantity);
            increaseQuantity = (TextView) view.findViewById(R.id.increaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            removeQuantity = (ImageView) view.findViewById(R.id.removeItem);
        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured as final so every click listener below acts on the item bound at this position,
        // not on whatever the holder shows later.
        final CartItem mResult = productList.get(position);
        if (mResult.getmProduct() != null) {
            // Each bound item with a product is flagged as wish-listed. A null product skips this
            // and also skips the title, price and image below.
            mResult.getmProduct().setInWishList(true);
        }

        if (mResult.getmProduct() != null) {
            holder.productName.setText(mResult.getmProduct().getTitle());
        }

        if (mResult.getmProduct() != null && mResult.getmProduct().getPrice() != null) {
            // A price of 250 is shown as "Rs. 250"; a null price leaves the previous text in
            // place.
            holder.productPrice.setText("Rs. " + mResult.getmProduct().getPrice());
        }

        // The quantity is still written even though all four quantity views are hidden just after.
        holder.quantity.setText(mResult.getQuantity() + "");
        // Wish list items hide the quantity controls
        holder.decreaseQuantity.setVisibility(View.GONE);
        holder.increaseQuantity.setVisibility(View.GONE);
        holder.quantity.setVisibility(View.GONE);
        holder.textQuantity.setVisibility(View.GONE);


        // The image is fetched from a fixed 600x600 storage path with the featured image name
        // appended, and the launcher icon shows while it loads.
        if (mResult.getmProduct() != null && mResult.getmProduct().getFeaturedImg() != null && mResult.getmProduct().getFeaturedImg().length() > 0) {
            Glide.with(mContext).load("https://production-storage.example/600x600/" + mResult.getmProduct().getFeaturedImg())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.productImage);
        }

        // The image and the whole row do the same thing: serialize the product with Gson and pass
        // it under the "product" extra. A null product serializes to the JSON text null.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                String strProducts = gson.toJson(mResult.getmProduct());
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", strProducts);
                mContext.startActivity(mIntent);
        }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                String strProducts = gson.toJson(mResult.getmProduct());
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", strProducts);
                mContext.startActivity(mIntent);
        }
        });


        holder.increaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with quantity 2 and initialQuantity 5 this requests quantity "3" for
                // the cart item id; only a quantity above initialQuantity shows the limit toast
                // instead.
                if (mResult.getQuantity().longValue() <= mResult.getmProduct().getInitialQuantity()) {
                        addToCart("" + mResult.get_id(), "" + (mResult.getQuantity() + 1), true);
                } else {
                    showToast("Total no of quantity reached.");
            }


            }
        });

        holder.decreaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At quantity 1 nothing is sent, so a decrease never asks for less than 1; at
                // quantity 3 it requests "2".
                if (mResult.getQuantity().longValue() != 1) {
                        addToCart("" + mResult.get_id(), "" + (mResult.getQuantity() - 1), false);
                }
            }
        });

        holder.removeQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is keyed by the product id, while quantity updates use the cart item id.
                removeToCart("" + mResult.getmProduct().get_id());
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }


    public WishListAdapter(Context mContext, String userId, List<CartItem> productList, Application application) {
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        mAPIService = ApiUtils.getAPIServiceShop();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
    }

    /**
     * Sends the new absolute quantity for one cart item id to carts/update/<id>. Locally the
     * matching item only moves by +1 or -1 according to isIncrease, and only after the server
     * reports success.
     */
    public void addToCart(final String product, String quantity, final boolean isIncrease) {

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        String endPoint = "carts/update/" + product;
        HashMap<String, String> body = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        // Both requests authenticate with the api_key string resource and the current user's
        // token, so UserSingleton must hold a logged-in user.
        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        body.put("quantity", quantity);
        mAPIService.updateCart(headers, endPoint, body).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                mProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    // A null success flag counts as failure; in that case the server message is
                    // shown only if one is present.
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        for (int i = 0; i < productList.size(); i++) {
                            // Matches on the cart item id as text, the same form the click
                            // handlers pass in.
                            if (productList.get(i).get_id().toString().equals(product)) {
                                if (isIncrease) {
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() + 1);
                                    // The host gets the item price as text plus the direction, for
                                    // example "250" and true, and can adjust its running total
                                    // with them.
                                    mMyOnClickListener.onItemClickListner("" + productList.get(i).getPrice(), isIncrease);
                                    showToast("Product added to cart.");

                                } else {
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() - 1);
                                    mMyOnClickListener.onItemClickListner("" + productList.get(i).getPrice(), isIncrease);
                                    showToast("Product removed from cart.");

                                }
                                // Redraws every row so the rebind reflects the new quantity.
                                notifyDataSetChanged();
                            }

                        }
                    } else  {
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                        }
                    }

                } else {
                    try {
                        // For a non-2xx reply the error body is read as JSON and its "message"
                        // field is shown. A missing body, non-JSON text or a missing key all fall
                        // back to the generic something_wrong text.
                        JSONObject mJsonObject = new JSONObject(response.errorBody().string());
                        showToast(mJsonObject.getString("message"));
                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));

                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Network errors and response conversion errors end here. The list is left
                // unchanged.
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Asks the wish-list endpoint to drop a product by id. On success it removes the local entries
     * whose product id text equals it, then notifies the host once with an empty cost and false.
     */
    public void removeToCart(final String product) {


        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();

        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.updateWishList(headers, product).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> response) {
                mProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        showToast(response.body().getmMessage());
                        for (int i = 0; i < productList.size(); i++) {

                            // Entries without a product are never removed here.
                            if (productList.get(i).getmProduct() != null
                                    && ("" + productList.get(i).getmProduct().get_id()).equals(product)) {
                                productList.remove(productList.get(i));
                                notifyDataSetChanged();
                            }

                        }
                        // Called after the loop whether or not any entry matched.
                        mMyOnClickListener.onItemClickListner("", false);
                    } else  {
                        if (response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        }
                    }

                } else {
                    try {
                        JSONObject mJsonObject = new JSONObject(response.errorBody().string());
                        showToast(mJsonObject.getString("message"));
                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));

                    }
                }
            }

            @Override
            public void onFailure(Call<DeliveryCostResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
    }
        });
    }

    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    public interface MyOnClickListener {
        /**
         * cost is the item price as text after a quantity change, or "" after a removal.
         */
        void onItemClickListner(String cost, Boolean isIncrease);
    }

    /**
     * Builds a toast from toast_layout with the text in txtToast, spanning the full width at the
     * bottom, shown for the short duration.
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
