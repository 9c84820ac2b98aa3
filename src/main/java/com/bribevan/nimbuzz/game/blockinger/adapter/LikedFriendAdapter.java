/*
 * Shows a list of users in a RecyclerView, one row per UserModel, with the user's name and avatar
 * thumbnail. Tapping an avatar opens the user-details screen for that user. The constructor also
 * builds two API clients and a progress dialog, but no method here calls them. The adapter reads
 * the caller's list directly, so the caller must call a notify method after changing it.
 */
package com.bribevan.nimbuzz.game.blockinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class LikedFriendAdapter extends RecyclerView.Adapter<LikedFriendAdapter.MyViewHolder> {

    private List<UserModel> resultItemList;

    Context mContext;
    String userId;
    String currentDate = "";

    BasicProgressDialog mBasicProgressDialog;

    private APIService mAPIService;

    LifestylesApiService lifestylesApiService;


    /**
     * The list is kept by reference, not copied, so binding and getItemCount read whatever the
     * caller's list holds at that moment. The context is later cast to Activity when an avatar is
     * tapped, so it must be an Activity.
     */
    public LikedFriendAdapter(Context context, String userId, List<UserModel> resultItemList) {
        mAPIService = ApiUtils.getAPIService();
        this.resultItemList = resultItemList;
        this.mContext = context;
        this.userId = userId;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);

        mBasicProgressDialog = new BasicProgressDialog(mContext);
    }


    /**
     * Looks up the row's views once, when the row is inflated, so that binding a recycled row does
     * not repeat the findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView userName, time;
        ImageView userPhoto;
        View mView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            userName = (TextView) view.findViewById(R.id.name);
            time = (TextView) view.findViewById(R.id.time);
            userPhoto = (ImageView) view.findViewById(R.id.playerPhoto);
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.blockinger_liked_user_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final UserModel mResult = resultItemList.get(position);
        // The name is only set when it is present, so setText never gets a null here.
        if (mResult.name != null) {
            holder.userName.setText(mResult.name);
        }


        RequestBuilder<Drawable> requestBuilder;
        // The thumbnail path is used only when both the avatar and its thumbnail exist; otherwise
        // the bundled default picture loads. That same picture is the placeholder shown while a
        // remote image is loading.
        if (mResult.avatar != null && mResult.avatar.thumbnail != null)
            requestBuilder = Glide.with(mContext)
                    .load(mResult.avatar.thumbnail.path);
        else
            requestBuilder = Glide.with(mContext)
                    .load(R.drawable.ic_profile_pic);

        requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(holder.userPhoto);

        // Passes only a name and an id to the details screen, in a fresh UserModel rather than the
        // row's own object.
        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserModel model = new UserModel();
                model.name = mResult.name;
                model._id = mResult._id;
                UserDetailsActivity.startActivity((Activity) mContext, model);
            }
        });


    }

    @Override
    public int getItemCount() {
        return resultItemList.size();
    }


}
