/*
 * Shows a list of plain strings as RecyclerView rows, each displayed with a leading "#". A flag
 * given to the constructor decides whether every row's notification icon and analytics views are
 * shown or removed. Tapping a row's tag text hands the raw string, without the "#", to the
 * listener registered through setListener. That listener has to be set before the first tap,
 * because the click handler calls it directly.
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

import java.util.List;

public class HashTagAdapter extends RecyclerView.Adapter<HashTagAdapter.MyViewHolder> {
    private List<String> hashList;
    Context mContext;
    BasicProgressDialog mBasicProgressDialog;
    String userId;
    LifestylesApiService lifestylesApiService;
    String currentDate ="";
    Boolean isFromMyHashTag = false;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tag;
        ImageView notificationIcon;
        public TextView analytics;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView=view;
            tag =  view.findViewById(R.id.txtHashTag);
            analytics =  view.findViewById(R.id.analytics);
            notificationIcon =  view.findViewById(R.id.notificationIcon);
        }
    }

    public HashTagAdapter(Context mContext,String userId , List<String> hashList , boolean isFromMyHashTag) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in
        // getItemCount and the next bind.
        this.hashList = hashList;
        this.mContext = mContext;
        this.userId = userId;
        this.isFromMyHashTag = isFromMyHashTag;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(mContext).create(LifestylesApiService.class);
        mBasicProgressDialog = new BasicProgressDialog(HashTagAdapter.this.mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hashtag_parent_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String mResult = hashList.get(position);
        // For example, the entry "food" is shown as "#food".
        holder.tag.setText("#" + mResult);
        // Both branches set visibility because holders are recycled. A row must never keep the
        // state left over from an earlier bind.
        if(isFromMyHashTag) {
            holder.notificationIcon.setVisibility(View.VISIBLE);
            holder.analytics.setVisibility(View.VISIBLE);
        }
        else {
            holder.notificationIcon.setVisibility(View.GONE);
            holder.analytics.setVisibility(View.GONE);
        }

        holder.tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the stored string without the "#" prefix, so "#food" on screen reports
                // "food".
                onItemClickedListener.onItemClicked(mResult);
            }
        });
    }
    private OnItemClickedListener onItemClickedListener;

    @Override
    public int getItemCount() {
        return hashList.size();
    }


    /**
     * Replaces any listener set before. Only the latest one receives clicks, including clicks on
     * rows that are already bound.
     */
    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(String item);

    }
}
