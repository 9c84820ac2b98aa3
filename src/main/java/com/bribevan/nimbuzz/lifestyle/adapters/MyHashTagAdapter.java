/*
 * Shows hashtags in a RecyclerView, one row per HashTag, each drawn as "#" plus its tag text. The
 * constructor takes the list, the user id and a flag, and onBindViewHolder uses the flag to decide
 * whether each row also shows a notification toggle icon and the analytics label. Row taps go out
 * through OnItemClickedListener: tapping the tag text reports the item, and tapping the icon
 * reports a notification tap. setListener must be called before any tap, because both handlers
 * call the listener directly. The adapter keeps the caller's list, so that list's size is the row
 * count.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.model.hashtag.HashTag;

import java.util.List;

public class MyHashTagAdapter extends RecyclerView.Adapter<MyHashTagAdapter.MyViewHolder> {

    private List<HashTag> hashList;
    private OnItemClickedListener onItemClickedListener;
    Context mContext;
    String userId;
    String currentDate = "";
    BasicProgressDialog mBasicProgressDialog;
    LifestylesApiService lifestylesApiService;
    Boolean isFromMyHashTag = false;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The HashTag is captured as final so that the two click handlers below report the item
        // bound at this moment.
        final HashTag mResult = hashList.get(position);
        holder.tag.setText("#" + mResult.getTags());

        // Both branches set visibility, so a recycled row never keeps the icon state of the row it
        // showed before. When the icon is shown, it picks the enabled or disabled notification
        // drawable from isIsNotificationEnable.
        if (isFromMyHashTag) {
            holder.notificationIcon.setImageResource(mResult.isIsNotificationEnable() ? R.drawable.ic_icon_notifications : R.drawable.ic_desable_notification);
            holder.notificationIcon.setVisibility(View.VISIBLE);
            holder.analytics.setVisibility(View.VISIBLE);
        } else {
            holder.notificationIcon.setVisibility(View.GONE);
            holder.analytics.setVisibility(View.GONE);
        }

        holder.tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickedListener.onItemClicked(mResult);
            }
        });


        holder.notificationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickedListener.onNotificationClicked(mResult);
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tag;
        public TextView analytics;
        View mView;

        ImageView notificationIcon;

        public MyViewHolder(View v) {
            super(v);
            mView = v;
            tag = (TextView) v.findViewById(R.id.txtHashTag);
            analytics = (TextView) v.findViewById(R.id.analytics);
            notificationIcon = (ImageView) v.findViewById(R.id.notificationIcon);

        }

    }

    @Override
    public MyHashTagAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hashtag_parent_layout, parent, false);
        return new MyHashTagAdapter.MyViewHolder(v);
    }

    /**
     * Also builds a Lifestyle API service from the Retrofit client and a progress dialog, both on
     * the given context.
     */
    public MyHashTagAdapter(Context mContext, String UserId, List<HashTag> hashList,boolean isFromMyHashTag) {
        this.hashList = hashList;
        this.mContext = mContext;
        userId = UserId;
        this.isFromMyHashTag = isFromMyHashTag;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(mContext).create(LifestylesApiService.class);
        mBasicProgressDialog = new BasicProgressDialog(this.mContext);
    }

    @Override
    public int getItemCount() {
        return hashList.size();
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(HashTag tagUser);

        void onNotificationClicked(HashTag tagUser);
    }
}
