/*
 * Shows a friend's wish list as rows of CartItem data: title, price and image are bound, and the
 * title is struck through once the item is gifted. The quantity controls are hidden, and the
 * remove button is relabelled to offer gifting. Tapping the image, the row or that button opens
 * ShopsDetailActivity with the product as JSON plus the friend's id. addToCart and removeToCart
 * send signed requests through APIServiceShop while the shared progress dialog shows. On success
 * they change productList in place, refresh the rows and report to the MyOnClickListener.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

public class WishListFragmentAdapter extends RecyclerView.Adapter<WishListFragmentAdapter.MyViewHolder> {

    /**
     * The constructor keeps the caller's list object itself, so quantity changes and removals made
     * here are also seen by whoever passed it in.
     */
    private List<CartItem> productList;
    /**
     * friendId is put into every detail-screen intent this adapter starts.
     */
    String userId = "", friendId = "";
    Context mContext;
    private APIServiceShop mAPIService;
    /**
     * Set through setMyOnClickListener and called without a null check in both success callbacks,
     * so it must be set before any request can succeed.
     */
    private MyOnClickListener mMyOnClickListener;
    /**
     * A single dialog shared by addToCart and removeToCart; settings made by one call, such as
     * cancelability, stay in place for the next.
     */
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;


    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, productPrice, quantity, increaseQuantity, decreaseQuantity, removeQuantity, textQuantity;
        ImageView productImage;
        View mView ;


        public MyViewHolder(View view) {
            super(view);
            mView  = view ;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
            quantity = (TextView) view.findViewById(R.id.quantity);
            textQuantity = (TextView) view.findViewById(R.id.textQuantity);
            increaseQuantity = (TextView) view.findViewById(R.id.increaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            removeQuantity = (TextView) view.findViewById(R.id.removeItem);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * The application object is cast to BribevanApp, so it must be that subclass. The progress
     * dialog is created once and reused by every request this adapter makes.
     */
    public WishListFragmentAdapter(Context mContext, String userId, String friendId, List<CartItem> productList, Application application) {
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        this.friendId = friendId;
        mAPIService = ApiUtils.getAPIServiceShop();
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;

    }

    /**
     * Rebinds a possibly recycled holder, so every visual state set conditionally here needs an
     * explicit opposite branch.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CartItem mResult = productList.get(position);
        if (mResult.getmProduct() != null) {
            holder.productName.setText(mResult.getmProduct().getTitle());
            // Strike through items that have already been gifted
            if (mResult.getGifted()){
                holder.productName.setPaintFlags(holder.productName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Clearing the flag is needed because holders are reused: a row last bound to a
                // gifted item would otherwise keep the strike-through.
                holder.productName.setPaintFlags(holder.productName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        if (mResult.getmProduct() != null && mResult.getmProduct().getPrice() != null) {
            // For example, a price of 250 is shown as "Rs. 250".
            holder.productPrice.setText("Rs. " + mResult.getmProduct().getPrice());
        }
        holder.quantity.setText(mResult.getQuantity() + "");
        // In this wish-list view the quantity widgets are hidden, so the increase and decrease
        // handlers below only fire if these views become visible again.
        holder.decreaseQuantity.setVisibility(View.GONE);
        holder.increaseQuantity.setVisibility(View.GONE);
        holder.quantity.setVisibility(View.GONE);
        holder.textQuantity.setVisibility(View.GONE);

        holder.removeQuantity.setText("Gift this item");

        if (mResult.getmProduct() != null) {
            // Glide is called only when a non-empty image name exists; the launcher icon is shown
            // as the placeholder while the image loads.
            if (mResult.getmProduct().getFeaturedImg() != null && mResult.getmProduct().getFeaturedImg().length() > 0) {
                Glide.with(mContext)
                        .load("https://storage.example/600x600/" + mResult.getmProduct().getFeaturedImg())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                        .into(holder.productImage);
            }
        }
        // Extras carry only simple values, so the product is serialized to a JSON string with
        // Gson; the detail screen also gets the wish-list flag and friendId.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                String producString = gson.toJson(mResult.getmProduct());
                Intent intent = new Intent(mContext, ShopsDetailActivity.class);
                intent.putExtra("product", producString);
                intent.putExtra("isFromFriendWishList", true);
                intent.putExtra("friendId", friendId);
                mContext.startActivity(intent);

            }
        });

        // Tapping anywhere on the row opens the same detail screen with the same extras as tapping
        // the image.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                String producString = gson.toJson(mResult.getmProduct());
                Intent intent = new Intent(mContext, ShopsDetailActivity.class);
                intent.putExtra("product", producString);
                intent.putExtra("isFromFriendWishList", true);
                intent.putExtra("friendId", friendId);
                mContext.startActivity(intent);

            }
        });

        // Requests the absolute new quantity, not a delta. For example, quantity 2 with an initial
        // quantity of 5 sends "3"; otherwise a toast is shown.
        holder.increaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mResult.getQuantity() <= mResult.getmProduct().getInitialQuantity()) {
                    addToCart(mResult.get_id() + "", (mResult.getQuantity() + 1) + "", true);

                } else {
                    showToast("Total no of quantity reached.");
                }
            }
        });

        holder.decreaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never asks for less than one: at quantity 1 the tap does nothing, and at
                // quantity 3 it sends "2".
                if (mResult.getQuantity() != 1)
                    addToCart(mResult.get_id() + "", mResult.getQuantity() - 1 + "", false);
            }
        });

        // Despite the gift label, this button only opens the detail screen with the same extras as
        // the image.
        holder.removeQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Gson gson = new Gson();
                String producString = gson.toJson(mResult.getmProduct());
                Intent intent = new Intent(mContext, ShopsDetailActivity.class);
                intent.putExtra("product", producString);
                intent.putExtra("isFromFriendWishList", true);
                intent.putExtra("friendId", friendId);
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * Sets an item's cart quantity to the given value by posting it to "carts/update/" +
     * product_id. The apikey and access-token headers carry the app key and the current user's
     * token. On success the local list is changed by one step in the direction of isIncrease.
     */
    public void addToCart(final String product_id, final String quantity, final boolean isIncrease) {
        mProgressDialog.setMessage("Wait...");
        // Cancelable lets the user dismiss the dialog; this does not cancel the enqueued request.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        String url = "carts/update/" + product_id;
        HashMap<String, String> quantityMap = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();

        headerMap.put("apikey", mContext.getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        quantityMap.put("quantity", quantity);

        // enqueue runs the call asynchronously; Retrofit on Android delivers these callbacks on
        // the main thread, so views and the list can be touched directly.
        mAPIService.updateCart(headerMap, url, quantityMap).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A null success flag counts as failure, and the server message is shown when
                    // present.
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {

                        // Matches rows by comparing the id as a string with product_id. The local
                        // quantity moves by one instead of taking the sent value, and the listener
                        // gets the item price and direction so the host can adjust a total.
                        for (int i = 0; i < productList.size(); i++) {
                            if (productList.get(i).get_id().toString().equals(product_id)) {
                                if (isIncrease) {
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() + 1);
                                    mMyOnClickListener.onItemClickListner(productList.get(i).getPrice() + "", isIncrease);
                                    showToast("Product added to cart.");
                                } else {
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() - 1);
                                    mMyOnClickListener.onItemClickListner(productList.get(i).getPrice() + "", isIncrease);
                                    showToast("Product removed from cart.");
                                }
                                // Rebinds every row, not just the changed one.
                                notifyDataSetChanged();
                            }
                        }


                    } else if (response.body().getMessage() != null) {
                        showToast(response.body().getMessage());
                    }
                } else {
                    try {
                        // Non-2xx responses are expected to carry a JSON body with a "message"
                        // key. Any read or parse failure, or a missing key, falls back to the
                        // generic error string.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                }

            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Network or conversion failure: the dialog is closed and a generic message is
                // shown.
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
     * Removes a product from the wish list on the server through updateWishList, using the same
     * two headers as addToCart. On success the matching rows are dropped locally.
     */
    public void removeToCart(final String product_id) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();

        HashMap<String, String> headerMap = new HashMap<>();

        headerMap.put("apikey", mContext.getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.updateWishList(headerMap, product_id).enqueue(new Callback<DeliveryCostResponse>() {
            @Override
            public void onResponse(Call<DeliveryCostResponse> call, Response<DeliveryCostResponse> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // On success the server message is shown first, then the local list is pruned.
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {

                        showToast(response.body().getmMessage());
                        for (int i = 0; i < productList.size(); i++) {
                            if (productList.get(i).get_id().equals(product_id)) {
                                productList.remove(productList.get(i));
                                notifyDataSetChanged();
                            }
                        }
                        // Called once after the loop with an empty amount and false, whether or
                        // not any row matched.
                        mMyOnClickListener.onItemClickListner("", false);


                    } else if (response.body().getmMessage() != null) {
                        showToast(response.body().getmMessage());
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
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

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;

    }

    /**
     * Callback to the host: totalAmount is the affected item's price as text, or empty after a
     * wish-list removal, and isIncrease gives the direction of a quantity change.
     */
    public interface MyOnClickListener {
        public void onItemClickListner(String totalAmount, Boolean isIncrease);

    }

    /**
     * Shows a short toast with the app's custom layout, stretched across the bottom of the screen.
     */
    public void showToast(String text) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent because a toast view is not placed inside an existing view
        // hierarchy.
        View layout = inflater.inflate(R.layout.toast_layout, null);

        Toast toast = new Toast(mContext);
        toast.setView(layout);
        TextView txtTemp = layout.findViewById(R.id.txtToast);
        txtTemp.setText(text);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
