/*
 * Binds each Friend in a list it shares with the calling activity to a row showing the name and
 * avatar. Rows carry click handlers: the row and its icon open the friend's details, and the photo
 * opens an enlarged view. Avatars load through Glide, falling back to a default drawable. Because
 * the list is shared rather than copied, the row count follows changes the caller makes once it
 * calls notify.
 */
package com.bribevan.nimbuzz.connect;

import android.app.Activity;
import android.app.Application;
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
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.connect.model.mutualfriend.Friend;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.List;

public class MutualFriendAdapter extends RecyclerView.Adapter<MutualFriendAdapter.MyViewHolder> {

    /**
     * Same object the activity fills with results; it is read here and never changed.
     */
    private List<Friend> connectList;
    Context mContext;
    BribevanApp mBribevanApp;
    String userId = "";
    BasicProgressDialog mProgressDialog;
    private APIService mAPIService;

    /**
     * The name is set only when it is not null. The avatar is loaded from its URL when the
     * thumbnail path is non-empty and otherwise from the default drawable, which also serves as
     * the placeholder while loading.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final Friend mResult = connectList.get(position);


        final RequestBuilder<Drawable> thumbnail;
        if (mResult.getName() != null) {
            holder.userName.setText(mResult.getName());
        }

        // When an avatar is present, its thumbnail and path must be non-null or this check throws.
        if (mResult.getAvatar() != null && !(mResult.getAvatar().thumbnail.path.length()<=0) ){
            thumbnail =
                    Glide.with(mContext)
                            .load(Utils.getAvatarUrlLifestyle(mResult.getAvatar()));
        }else{
            thumbnail =
                    Glide.with(mContext)
                            .load(R.drawable.ic_profile_pic);
        }

        thumbnail
                .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(holder.userPhoto);

        // Both this icon and the whole row open the detail screen with a UserModel built only from
        // the friend's name and id.
        holder.removeFromMuted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = new UserModel();
                userModel.name = mResult.getName();
                userModel._id = mResult.get_id();
                // The cast requires mContext to be an Activity, as MutualFriendActivity passes.
                UserDetailsActivity.startActivity((Activity) mContext, userModel);
            }
        });

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = new UserModel();
                userModel.name = mResult.getName();
                userModel._id = mResult.get_id();
                UserDetailsActivity.startActivity((Activity) mContext, userModel);
            }
        });

        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the avatar's full URL in a dialog; it is built the same way as the row
                // image URL.
                ShowImageDialog.startDialog(mContext, Utils.getAvatarUrlLifestyle(mResult.getAvatar()));
            }
        });
    }



    /**
     * Looks up the row's views once for each inflated item so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView userName;
        public TextView mutedTime;
        ImageView userPhoto;
        ImageView removeFromMuted;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            userName = (TextView) view.findViewById(R.id.userName);
            mutedTime = (TextView) view.findViewById(R.id.mutedTime);
            userPhoto = (ImageView) view.findViewById(R.id.userPhoto);
            removeFromMuted = (ImageView) view.findViewById(R.id.removeFromMuted);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mutual_friend_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, so every change must be
     * followed by a notify call. The Application argument must be a BribevanApp.
     */
    public MutualFriendAdapter(Context mContext, String userId, List<Friend> connectList, Application mBribevanApp) {
        this.connectList = connectList;
        this.mContext = mContext;
        this.userId = userId;
        mAPIService = ApiUtils.getAPIService();
        this.mProgressDialog = new BasicProgressDialog(this.mContext);
        this.mBribevanApp = (BribevanApp) mBribevanApp;
    }


    /**
     * Reads the shared list's size live, so it changes as soon as the activity adds or clears
     * items.
     */
    @Override
    public int getItemCount() {
        return connectList.size();
    }
}
