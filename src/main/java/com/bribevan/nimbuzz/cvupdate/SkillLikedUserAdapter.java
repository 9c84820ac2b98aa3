/*
 * Feeds a RecyclerView with the users who liked a skill, one row per SkillLike in the list handed
 * to the constructor. The adapter holds a reference to that list rather than a copy, so the owning
 * screen changes rows by mutating the list and calling notifyDataSetChanged. Binding shows the
 * name in bold, loads the avatar through Glide and hides the row's remove control. Each row has
 * two tap targets: the row opens the profile screen with a JSON-encoded friend record, and the
 * photo opens the user details screen.
 */
package com.bribevan.nimbuzz.cvupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.cvupdate.model.skilllike.SkillLike;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.userProfile.UserProfileActivity;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.List;

public class SkillLikedUserAdapter extends RecyclerView.Adapter<SkillLikedUserAdapter.MyViewHolder> {

    private List<SkillLike> mutedUserList;
    Context mContext;
    String userId;

    LifestylesApiService lifestylesApiService;
    BasicProgressDialog mBasicProgressDialog;
    String currentDate = "";

    /**
     * Styles characters from start (inclusive) to end (exclusive) of the view's current text as
     * bold and 7% larger; for the name "Ana" with 0 and 3, the whole text is styled.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge unstyled.
     */
    public static void makeBold(TextView userName, int start, int end) {

        //SBuilder is spannable string builder
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(userName.getText());

        // Bold and slightly enlarged text
        StyleSpan ss1 = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan rels = new RelativeSizeSpan(1.07f);


        // set the style to the start and end index of the string
        sBuilder.setSpan(ss1, start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBuilder.setSpan(rels, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        userName.setText(sBuilder);
    }

    /**
     * Styles only the first occurrence of each keyword, since indexOf returns the earliest match;
     * for the text "Liked by Sam" and the keyword "Sam", the span covers 9 to 12. Indices come
     * from the view's text, which matches the builder's characters because the builder is built
     * from that text and spans add no characters.
     */
    public static void makeBold(TextView userName, String[] keyword) {
        //SBuilder is spannable string builder
        SpannableStringBuilder sBuilder = new SpannableStringBuilder(userName.getText());

        for (int i = 0; i < keyword.length; i++) {
            String find = keyword[i];
            int indexCurrent = userName.getText().toString().indexOf(find);

            // Bold and slightly enlarged text
            StyleSpan ss1 = new StyleSpan(Typeface.BOLD);
            RelativeSizeSpan rels = new RelativeSizeSpan(1.07f);

            // set the style to the start and end index of the string
            sBuilder.setSpan(ss1, indexCurrent, indexCurrent + find.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sBuilder.setSpan(rels, indexCurrent, indexCurrent + find.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        userName.setText(sBuilder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SkillLike mResult = mutedUserList.get(position);

        // Bolding covers the whole name, from index 0 to its length.
        if (mResult.getName() != null) {
            holder.userName.setText(mResult.getName());
            makeBold(holder.userName,0,mResult.getName().length());
        }
        // This list shows no time, so the field is blanked on every bind.
        holder.mutedTime.setText("");

        RequestBuilder<Drawable> requestBuilder;
        // A non-empty thumbnail path selects the remote avatar URL. A missing avatar or an empty
        // path falls back to the bundled profile drawable, which also serves as the placeholder
        // while a remote image loads.
        if (mResult.getAvatar() != null && mResult.getAvatar().thumbnail.path.length() > 0){
            requestBuilder = Glide
                    .with(mContext)
                    .load(Utils.getAvatarUrlLifestyle(mResult.getAvatar()));
        } else {
            requestBuilder = Glide
                    .with(mContext)
                    .load(R.drawable.ic_profile_pic);
        }
        requestBuilder
                .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(holder.userPhoto);

        // The shared row layout carries a remove control that this list hides.
        holder.removeFromMuted.setVisibility(View.GONE);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The profile screen reads a connect-model Datum serialized with Gson under
                // "friendData", so only the id, name and avatar are copied over. The boolean
                // extras tell that screen which caller opened it.
                Datum friendData = new Datum();
                friendData.setFriendid(mResult.get_id());
                friendData.setName(mResult.getName());
                friendData.setProfileImage(mResult.getAvatar());

                String creatorJson = new Gson().toJson(friendData);

                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("isFromConnect", true);
                intent.putExtra("friendData", creatorJson);
                intent.putExtra("isFromSkillLike", true);
                mContext.startActivity(intent);
            }
        });

        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModel userModel = new UserModel();
                userModel.name = mResult.getName();
                userModel._id = mResult.get_id();
                // The cast requires the adapter's Context to be an Activity; any other Context
                // throws ClassCastException on this tap.
                UserDetailsActivity.startActivity((Activity) mContext, userModel);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.muted_user_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * The list argument is kept by reference, not copied. The Retrofit service and the progress
     * dialog are built once here from the same Context.
     */
    public SkillLikedUserAdapter(Context mContext, String userId, List<SkillLike> backSoonEventsArrayList) {
        this.mutedUserList = backSoonEventsArrayList;
        this.mContext = mContext;
        this.userId = userId;

        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(mContext).create(LifestylesApiService.class);

        mBasicProgressDialog = new BasicProgressDialog(mContext);
    }

    @Override
    public int getItemCount() {
        // The row count reads the shared list directly, so it changes as soon as the owner mutates
        // that list.
        return mutedUserList.size();
    }

    /**
     * Looks up each row's child views once per inflated layout, so binding does not search the
     * view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView userName, mutedTime;
        View mView;

        ImageView userPhoto, removeFromMuted;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            userName = view.findViewById(R.id.userName);
            mutedTime = view.findViewById(R.id.mutedTime);
            userPhoto = view.findViewById(R.id.userPhoto);
            removeFromMuted = view.findViewById(R.id.removeFromMuted);
        }
    }

    /**
     * Shows the text in a custom toast layout, stretched across the screen width at the bottom,
     * for the short duration.
     */
    public void showToast(String text) {

        // Inflate the Layout
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast_layout, null);

        Toast toast = new Toast(mContext);
        toast.setView(layout);

        TextView txtToast = layout.findViewById(R.id.txtToast);
        txtToast.setText(text);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
