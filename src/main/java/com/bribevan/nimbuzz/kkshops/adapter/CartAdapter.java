/*
 * Lists the user's cart items in a RecyclerView and lets each row change its quantity or remove
 * the item through the shop API. Row taps open ShopsDetailActivity with the product passed as
 * JSON. The plus and minus buttons send the new absolute quantity; the local item changes only
 * after the server reports success, and then the adapter redraws and tells the registered listener
 * the item's price and direction so the host can update its totals. Removal works the same way and
 * reports an empty price. Every request shares one progress dialog and reports its outcome through
 * a custom toast.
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

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {

    String userId = "";
    /**
     * Must be set through setMyOnClickListener before any update or removal succeeds, since the
     * response handlers call it directly.
     */
    private MyOnClickListener mMyOnClickListener;
    private APIServiceShop mAPIService;
    private List<CartItem> productList;
    Context mContext;
    /**
     * One dialog serves all requests; each request shows it and both callbacks dismiss it.
     */
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, productPrice,quantity,decreaseQuantity;
        public TextView increaseQuantity;
        ImageView productImage,removeQuantity;
        View mView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            productName = (TextView) view.findViewById(R.id.productName);
            productPrice = (TextView) view.findViewById(R.id.productPrice);
            productImage = (ImageView) view.findViewById(R.id.productPhoto);
            quantity = (TextView) view.findViewById(R.id.quantity);
            increaseQuantity = (TextView) view.findViewById(R.id.increaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            decreaseQuantity = (TextView) view.findViewById(R.id.decreaseItem);
            removeQuantity = (ImageView) view.findViewById(R.id.removeItem);
        }
    }


    /**
     * The application passed in must be a BribevanApp, or the cast throws; the dialog is built
     * from the given context, so that context must be able to host a dialog.
     */
    public CartAdapter(Context mContext, String userId, List<CartItem> productList,Application application) {
        mAPIService = ApiUtils.getAPIServiceNewShop();
        this.productList = productList;
        this.mContext = mContext;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(this.mContext);
        mBribevanApp = (BribevanApp) application;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CartItem mResult = productList.get(position);
        if (mResult.getProductId() != null) {
            holder.productName.setText(mResult.getProductId().getTitle());
        }

        if (mResult.getPrice() != null) {
            // Shows the item total, not the unit price, but only when a unit price is present;
            // otherwise the recycled row keeps its previous text.
            holder.productPrice.setText("Rs. " + mResult.getmItemTotal());
        }
        // Concatenating with "" turns the numeric quantity into text.
        holder.quantity.setText("" + mResult.getQuantity());

        // As with the title above, a cart item without a product gets no image loaded.
        if (mResult.getProductId() != null && mResult.getProductId().getFeaturedImg() != null && mResult.getProductId().getFeaturedImg().length() > 0) {
            String imageUrl = "https://media.shop.example/600x600/" + mResult.getProductId().getFeaturedImg();
            Glide.with(mContext).load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.productImage);
        }

        // The picture and the whole row both open the same detail screen, passing the cart item's
        // product serialized by Gson under the "product" extra.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jsonString = new Gson().toJson(mResult.getProductId());
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", jsonString);
                mContext.startActivity(mIntent);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jsonString = new Gson().toJson(mResult.getProductId());
                Intent mIntent = new Intent(mContext, ShopsDetailActivity.class);
                mIntent.putExtra("product", jsonString);
                mContext.startActivity(mIntent);

            }
        });

        holder.increaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing initial quantity is treated as a capacity of 0.
                Long capacity = 0L;
                if (mResult.getProductId().getInitialQuantity() == null){
                    capacity = 0L;
                }else{
                    capacity = mResult.getProductId().getInitialQuantity();
                }
                // The check lets the quantity grow while it is at most the capacity, so with a
                // capacity of 3 a quantity of 3 still requests 4, and only at 4 does the toast
                // appear.
                if (mResult.getQuantity() <= capacity) {
                    // The server receives the target quantity, not a step; the row's number is not
                    // touched until the response arrives.
                    final String quantity = "" + (mResult.getQuantity() + 1);
                    addToCart("" + mResult.get_id(), quantity,true);
                }else{
                    showToast("Total no of quantity reached.");
                }
            }
        });

        holder.decreaseQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At a quantity of 1 the minus button does nothing; the item leaves the cart only
                // through the remove icon.
                if (mResult.getQuantity() != 1){
                    final String quantity = "" + (mResult.getQuantity() - 1);
                    addToCart("" + mResult.get_id(), quantity,false);
                }
            }
        });

        holder.removeQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeToCart(""+ mResult.get_id());
            }
        });
    }

    /**
     * Sends the target quantity for one cart item to carts/update/<id> with the apikey and
     * access-token headers. Here product is the cart item's id, not a product id. The progress
     * dialog can be cancelled by the user while the call runs.
     */
    public void addToCart(final String product, final String quantity, boolean isIncrease) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
        String url = "carts/update/" + product;

        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> map = new HashMap<>();

        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        map.put("quantity", quantity);

        mAPIService.updateCart(headers, url, map).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Success needs a non-null true flag in the body; a false or missing flag
                    // shows the server's message if it has one.
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        // Matching is by the id's string form, and the local quantity moves by
                        // exactly one in the requested direction rather than being set to the
                        // value sent; e.g. a quantity of 2 becomes 3 after an increase succeeds.
                        for (int i = 0; i < productList.size(); i++) {
                            if (productList.get(i).get_id().toString().equals(product)) {
                                if (isIncrease){
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() + 1);
                                    mMyOnClickListener.onItemClickListner("" + productList.get(i).getPrice(), isIncrease);
                                    showToast("Product added to cart.");
                                }
                                else{
                                    productList.get(i).setQuantity(productList.get(i).getQuantity() - 1);
                                    mMyOnClickListener.onItemClickListner("" + productList.get(i).getPrice(), isIncrease);
                                    showToast("Product removed from cart.");
                                }
                                notifyDataSetChanged();

                            }
                        }

                    } else {
                        if (response.body().getMessage() != null)
                            showToast("" + response.body().getMessage());
                    }
                } else {
                    // A failed HTTP status is expected to carry a JSON error body with a "message"
                    // field; any problem reading or parsing it falls back to the generic error
                    // text.
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showToast("" + jObjError.getString("message"));
                    } catch (Exception e) {
                        showToast("" + mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                // Network or conversion failures leave the list unchanged and only show the
                // generic error.
                mProgressDialog.dismiss();
                showToast("" + mContext.getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Asks the server to delete the cart item at carts/<id>, and on success drops every local item
     * with that id and redraws. Unlike addToCart this does not set the dialog's cancelable state,
     * so it keeps whatever was set last.
     */
    public void removeToCart(final String product) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();
        String url = "carts/" + product;

        HashMap<String, String> headers = new HashMap<>();

        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.removeTocart(headers, url).enqueue(new Callback<UpdateCartResponse>() {
            @Override
            public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getSuccess() != null && response.body().getSuccess()) {
                        showToast(response.body().getMessage());
                        for (int i = 0; i < productList.size(); i++) {
                            if (productList.get(i).get_id().equals(product)) {
                                productList.remove(productList.get(i));
                                notifyDataSetChanged();

                            }
                        }
                        // An empty price with false tells the host that an item was removed; it is
                        // sent after a successful response even if no local item matched.
                        mMyOnClickListener.onItemClickListner("", false);
                    } else {
                        if (response.body().getMessage() != null)
                            showToast("" + response.body().getMessage());
                    }
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showToast("" + jObjError.getString("message"));
                    } catch (Exception e) {
                        showToast("" + mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast("" + mContext.getString(R.string.something_wrong));
            }
        });
    }
    /**
     * Implemented by the cart's host screen; price arrives as text and isIncrease gives the
     * direction, false also for a removal.
     */
    public interface MyOnClickListener {
        public void onItemClickListner(String price, Boolean isIncrease);
    }

    public void setMyOnClickListener(MyOnClickListener mMyOnclickListener) {
        this.mMyOnClickListener = mMyOnclickListener;
    }


    /**
     * Inflates toast_layout for each message and shows it briefly, stretched across the bottom of
     * the screen.
     */
    public void showToast(String message) {
        View toast = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        Toast toast1 = new Toast(mContext);
        toast1.setView(toast);
        TextView txtToast = toast.findViewById(R.id.txtToast);
        txtToast.setText(message);
        toast1.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast1.setDuration(Toast.LENGTH_SHORT);
        toast1.show();
    }
}
