/*
 * Lists stickers in a RecyclerView and, for the user's own stickers, lets a row remove one through
 * the server. onBindViewHolder fills each row from a Sticker with its name, a price label, the
 * creator and the first thumbnail, and picks the row's buttons by isMySticker. In own-sticker mode
 * the button reads Remove and calls removeSticker. removeSticker sends a delete request with the
 * api key and the current user's token, and on success drops the matching sticker from the shared
 * list and redraws all rows. In store mode, Get and Gift open StickerDetailActivity with the
 * sticker as JSON, and results and errors appear through showToast's custom toast.
 */
package com.bribevan.nimbuzz.sticker.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.StickerDetailActivity;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Picture;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickerListAdapter extends RecyclerView.Adapter<StickerListAdapter.MyViewHolder> {
    private MyOnClickListener mMyOnClickListener;

    private List<Sticker> stickerList;

    Context mContext;

    String userId = "";
    /**
     * Picks the mode for every row: own-sticker mode shows Remove and may label a sticker Gifted,
     * and store mode shows Get and Gift.
     */
    Boolean isMySticker = false;

    /**
     * One dialog serves every removal: it is shown when a request starts and dismissed in both
     * onResponse and onFailure.
     */
    BasicProgressDialog mProgressDialog;

    BribevanApp mBribevanApp;

    private APIService mAPIService = ApiUtils.getAPIService();

    /**
     * application must be a BribevanApp, or the cast throws ClassCastException. stickerList is
     * kept by reference, so a successful remove also shrinks the caller's list.
     */
    public StickerListAdapter(Context context, String userId, List<Sticker> stickerList, Application application, Boolean isMySticker) {
        this.stickerList = stickerList;
        this.mContext = context;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(mContext);

        mBribevanApp = (BribevanApp) application;

        this.isMySticker = isMySticker;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    public interface MyOnClickListener{
        void onItemClickListner(String item, Boolean isGifted);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The click listeners below capture mResult, so each one acts on the sticker that sat at
        // this position when the row was bound.
        Sticker mResult = stickerList.get(position);

        if (mResult.getName() != null) {
            holder.stickerName.setText(mResult.getName());
        }

        // In own mode a sticker whose gifted flag is true shows Gifted. In store mode, or when the
        // flag is false or null, the label is the payment type if it is present.
        if (isMySticker && mResult.getGifted() != null) {
            if (mResult.getGifted()) {
                holder.stickerPrice.setText("Gifted");
            } else {
                if (mResult.getPayment() != null && mResult.getPayment().getType() != null)
                    holder.stickerPrice.setText(mResult.getPayment().getType());
            }
        } else {
            if (mResult.getPayment() != null && mResult.getPayment().getType() != null)
                holder.stickerPrice.setText(mResult.getPayment().getType());
        }

        if (mResult.getCreator() != null)
            holder.stickerType.setText(mResult.getCreator());

        // Only the first picture's thumbnail is loaded, and a null or empty pictures list leaves
        // the image view as it is.
        if (mResult.getPictures() != null && mResult.getPictures().size() > 0) {
            Glide.with(mContext).load(mResult.getPictures().get(0).getThumbnail().getPath()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.stickerImage);
        }

        if (isMySticker) {
            holder.getItem.setText("Remove");
            if (mResult.getGifted() != null && mResult.getGifted()) {
                // In own mode the gift button is hidden whether or not the sticker was gifted.
                holder.GiftSticker.setVisibility(View.GONE);
            } else {
                holder.GiftSticker.setVisibility(View.GONE);
            }
            holder.getItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null gifted flag counts as a download, so the request goes to the
                    // downloads remove path.
                    if (mResult.getGifted() != null)
                        removeSticker(mResult.get_id(), mResult.getGifted());
                    else {
                        removeSticker(mResult.get_id(), false);
                    }
                }
            });
        } else {
            // A downloaded sticker gets a dimmed button that cannot be clicked. The else branch
            // restores alpha, activation and clickability, because a recycled holder may still
            // carry the dimmed state from another row.
            if(mResult.getIsDownloaded()){
                holder.getItem.setText("Downloaded");
                holder.getItem.setCompoundDrawables(mContext.getResources().
                        getDrawable(R.drawable.ic_file_download_red_24dp), null, null, null);
                holder.getItem.setAlpha(0.5f);
                holder.getItem.setActivated(false);
                holder.getItem.setClickable(false);
            }else {
                holder.getItem.setText("Get");
                holder.getItem.setActivated(true);
                holder.getItem.setClickable(true);
                holder.getItem.setAlpha(1f);
                holder.getItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole Sticker is serialized with Gson and passed to
                        // StickerDetailActivity under the extra key product.
                        String json = new Gson().toJson(mResult);
                        Intent intent = new Intent(mContext, StickerDetailActivity.class);
                        intent.putExtra("product", json);
                        mContext.startActivity(intent);
                    }
                });
            }
            // In store mode Gift is always visible and opens the same detail screen as Get, also
            // for stickers already downloaded.
            holder.GiftSticker.setVisibility(View.VISIBLE);
            holder.GiftSticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String json = new Gson().toJson(mResult);
                    Intent intent = new Intent(mContext, StickerDetailActivity.class);
                    intent.putExtra("product", json);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return stickerList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stickerName, stickerPrice, stickerType;
        ImageView stickerImage;
        Button getItem, GiftSticker;
        View mView;

        /**
         * The findViewById lookups run once per holder, and the holder is then reused across many
         * positions.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            stickerName = (TextView) itemView.findViewById(R.id.stickerName);
            stickerPrice = (TextView) itemView.findViewById(R.id.stickerPrice);
            stickerImage = (ImageView) itemView.findViewById(R.id.stickerPhoto);
            stickerType = (TextView) itemView.findViewById(R.id.stickerType);
            getItem = (Button) itemView.findViewById(R.id.getItem);
            GiftSticker = (Button) itemView.findViewById(R.id.giftSticker);
        }
    }

    /**
     * Chooses the endpoint by isGift. For id abc, a gift goes to /api/v3/stickers/current/gift/abc
     * and a download goes to /api/v3/stickers/current/downloads/abc/remove.
     */
    public void removeSticker(String productId, boolean isGift) {
        String productIdAfterRemove;

        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();
        if (isGift)
            productIdAfterRemove = "/api/v3/stickers/current/gift/" + productId;
        else
            productIdAfterRemove = "/api/v3/stickers/current/downloads/" + productId + "/remove";

        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", mContext.getString(R.string.api_key));
        // The token comes from the current user in UserSingleton at the moment the request is
        // built.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // enqueue runs the call in the background, and Retrofit on Android delivers its callbacks
        // on the main thread, so they can touch the dialog and the adapter directly.
        mAPIService.deleteDownlodedSticker(header, productIdAfterRemove).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {

                    // Only a body status equal to exactly Success removes rows; any other status
                    // shows the server's message if there is one.
                    if (response.body().getStatus() != null && response.body().getStatus().equals("Success")) {
                        showToast(response.body().getmMessage());

                        // Rows are matched by _id against productId, and notifyDataSetChanged
                        // redraws every row rather than animating a single removal.
                        for (int i = 0; i < stickerList.size(); i++) {
                            if (stickerList.get(i).get_id().equals(productId)) {
                                stickerList.remove(stickerList.get(i));
                                notifyDataSetChanged();
                            }
                        }

                    } else if (response.body().getmMessage() != null)
                        showToast(response.body().getmMessage());

                } else {
                    try {
                        // For a non-2xx reply the error body is parsed as JSON and its message
                        // field is shown. A missing body, text that is not JSON or an absent key
                        // all fall to the generic something_wrong text.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showToast(jObjError.getString("message"));

                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // Network errors and response conversion failures arrive here, and the dialog is
                // dismissed on this path too.
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }

    /**
     * Inflates toast_layout without a parent, puts the text into txtToast, and shows it briefly at
     * the bottom, stretched across the screen width.
     */
    public void showToast(String text) {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View layout = inflater.inflate(R.layout.toast_layout,
                null);

        Toast toast = new Toast(mContext);
        toast.setView(layout);

        TextView txtToast = layout.findViewById(R.id.txtToast);

        txtToast.setText(text);

        toast.setGravity(Gravity.BOTTOM
                | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
