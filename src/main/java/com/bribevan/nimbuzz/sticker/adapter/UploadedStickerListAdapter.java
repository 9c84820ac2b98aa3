/*
 * Binds a list of Sticker objects to rows of sticker_item_layout, filling in the name, the payment
 * type, the creator and the first picture's thumbnail. Tapping a row or its image opens
 * StickerDetailActivity, passing the sticker serialized by Gson under the extra "product". With
 * isMySticker true, each row's button reads "Remove" and calls removeSticker. removeSticker sends
 * the remove request through APIService with a progress dialog showing, and on a "Success" status
 * drops the sticker from the shared list and redraws. Every outcome of that request is reported
 * through showToast, which uses a custom toast layout.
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
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadedStickerListAdapter extends RecyclerView.Adapter<UploadedStickerListAdapter.MyViewHolder> {

    /**
     * Serves Glide loads, toast inflation, string lookups and startActivity calls. Android accepts
     * startActivity without FLAG_ACTIVITY_NEW_TASK only from an Activity context.
     */
    Context mContext;
    /**
     * The same list instance the caller passed in. getItemCount reads its size live, so removals
     * in removeSticker show up after notifyDataSetChanged.
     */
    private List<Sticker> stickerList;
    private MyOnClickListener mMyOnClickListener;
    /**
     * Created once in the constructor and reused by each removeSticker call. Both the response
     * callback and the failure callback dismiss it.
     */
    BasicProgressDialog mProgressDialog;
    BribevanApp mBribevanApp;
    String userId = "";
    /**
     * Read on every bind to pick between "Remove" mode, which has a click handler, and "Get" mode,
     * which only sets a label.
     */
    Boolean isMySticker = false;

    private APIService mAPIService;

    /**
     * Holds the row's views found once at creation, so binding does not search the view tree
     * again. removeQuantity is the button with id getItem, and its label is set per row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView stickerName;
        public TextView stickerPrice;
        public TextView stickerType;
        ImageView stickerImage;
        Button removeQuantity;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            stickerName = view.findViewById(R.id.stickerName);
            stickerPrice = view.findViewById(R.id.stickerPrice);
            stickerImage = view.findViewById(R.id.stickerPhoto);
            stickerType = view.findViewById(R.id.stickerType);
            removeQuantity = view.findViewById(R.id.getItem);
        }
    }

    /**
     * The list is held by reference, not copied, so a successful removal also shrinks the caller's
     * list. The Application passed in must be a BribevanApp or the cast throws
     * ClassCastException.
     */
    public UploadedStickerListAdapter(Context mContext, String userId, List<Sticker> stickerList, Application mBribevanApp, Boolean isMySticker) {
        mAPIService = ApiUtils.getAPIService();
        this.stickerList = stickerList;
        this.mContext = mContext;
        this.userId = userId;
        mProgressDialog = new BasicProgressDialog(mContext);
        this.mBribevanApp = (BribevanApp) mBribevanApp;
        this.isMySticker = isMySticker;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // view itself. Every view type gets the same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position is used directly as an index into stickerList, so it must be below
        // stickerList.size().
        final Sticker mResult = stickerList.get(position);

        // Each field is written only when its value is present; otherwise the TextView keeps
        // whatever text it already holds.
        if (mResult.getName() != null) {
            holder.stickerName.setText(mResult.getName());
        }

        // The price label shows the payment type string, not the numeric price. Both payment and
        // its type must be non-null.
        if (mResult.getPayment() != null && mResult.getPayment().getType() != null) {
            holder.stickerPrice.setText(mResult.getPayment().getType());
        }

        if (mResult.getCreator() != null) {
            holder.stickerType.setText(mResult.getCreator());
        }

        // Only the first picture's thumbnail path is loaded. The launcher icon shows as a
        // placeholder until Glide finishes.
        if (mResult.getPictures() != null && mResult.getPictures().size() > 0) {
            Glide.with(mContext)
                    .load(mResult.getPictures().get(0).getThumbnail().getPath())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(holder.stickerImage);
        }

        if (isMySticker) {
            holder.removeQuantity.setText("Remove");
            holder.removeQuantity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is captured from this row's Sticker at bind time.
                    removeSticker(mResult.get_id());
                }
            });

        } else {
            holder.removeQuantity.setText("Get");
        }

        holder.stickerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gson writes every non-transient field, so the public timesClicked field travels
                // in the JSON too, under its own field name.
                String product = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, StickerDetailActivity.class);
                mIntent.putExtra("product", product);
                mContext.startActivity(mIntent);
            }
        });

        // Tapping anywhere on the row does the same as tapping the image.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String product = new Gson().toJson(mResult);
                Intent mIntent = new Intent(mContext, StickerDetailActivity.class);
                mIntent.putExtra("product", product);
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickerList.size();
    }

    /**
     * Runs asynchronously: enqueue returns at once, and the callbacks run later on Android's main
     * thread (Retrofit's default on Android), where touching the list and the adapter is allowed.
     */
    public void removeSticker(String sticker_id) {
        mProgressDialog.setMessage("Wait...");
        mProgressDialog.show();

        // The id is appended as is; for example "abc" gives "/api/v3/stickers/users/remove/abc".
        String uri = "/api/v3/stickers/users/remove/" + sticker_id;
        HashMap<String, String> map = new HashMap<>();

        map.put("apikey", mContext.getString(R.string.api_key));
        // The token comes from the user currently held by UserSingleton.
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<ResponseData> call = mAPIService.deleteDownlodedSticker(map, uri);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                // Dismissed first so the dialog closes whatever branch follows.
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The comparison is exact and case-sensitive, so any other status goes to the
                    // else branch, which shows the server message only when one is present.
                    if (response.body().getStatus() != null && response.body().getStatus().equals("Success")) {
                        showToast(response.body().getmMessage());
                        // Removes the entry whose _id matches, then redraws every row. For
                        // example, ids [a, b, c] with "b" removed leaves [a, c], and getItemCount
                        // drops from 3 to 2.
                        for (int i = 0; i < stickerList.size(); i++) {
                            if (stickerList.get(i).get_id().equals(sticker_id)) {
                                // Sticker does not override equals, so remove(Object) matches this
                                // exact instance.
                                stickerList.remove(stickerList.get(i));
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        }
                    }
                } else {
                    // For a non-2xx reply, the error body is parsed as JSON and its "message" is
                    // shown, e.g. {"message":"Not found"} shows "Not found". Any read or parse
                    // failure, or a missing key, falls back to the something_wrong string.
                    try {
                        JSONObject errorString = new JSONObject(response.errorBody().string());
                        showToast(errorString.getString("message"));
                    } catch (Exception e) {
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // Reached on network or conversion errors, when no HTTP response was processed.
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener mMyOnClickListener) {
        this.mMyOnClickListener = mMyOnClickListener;
    }

    /**
     * Callback shape taking a string and a Boolean; setMyOnClickListener stores it in
     * mMyOnClickListener.
     */
    public interface MyOnClickListener {
        void onItemClickListner(String string, Boolean value);
    }

    public void showToast(String message) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with a null parent because a toast's view has no parent container.
        View layout = inflater.inflate(R.layout.toast_layout, null);

        Toast toast = new Toast(mContext);
        toast.setView(layout);
        TextView mTextView = layout.findViewById(R.id.txtToast);
        mTextView.setText(message);
        // Bottom gravity with FILL_HORIZONTAL and zero offsets stretches the toast across the
        // width at the bottom of the screen.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
