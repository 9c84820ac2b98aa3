/*
 * Shows muted users with their name in bold, the date they were muted and their avatar. Tapping
 * the avatar opens it in ShowImageDialog, and tapping the remove icon calls removeUser. removeUser
 * sends the muted user's id and the current user's id to the muteUser endpoint. On a "success"
 * reply it drops every entry with that id from mutedUserList and refreshes. The static makeBold
 * helpers bold and enlarge parts of a TextView's text.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.content.Context;
import android.graphics.Typeface;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.model.MutedResponse.MutedUser;
import com.bribevan.nimbuzz.lifestyle.model.report.ReportResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MutedAdapter extends RecyclerView.Adapter<MutedAdapter.MyViewHolder> {

    /**
     * Stored as passed in, so removeUser also changes the caller's list.
     */
    private List<MutedUser> mutedUserList;
    Context mContext;
    String currentDate = "", userId;
    LifestylesApiService lifestylesApiService;
    BasicProgressDialog mBasicProgressDialog;

    public MutedAdapter(Context context, String userId, List<MutedUser> productList) {
        this.mutedUserList = productList;
        mContext = context;
        this.userId = userId;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);
        mBasicProgressDialog = new BasicProgressDialog(mContext);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.muted_user_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final MutedUser mResult = mutedUserList.get(position);

        // getMuteUser() is used without a null check here and in the avatar and click code below.
        if (mResult.getMuteUser().getName() != null) {
            holder.userName.setText(mResult.getMuteUser().getName());
            // Bolds the whole name; a 5-character name gets spans from 0 to 5.
            makeBold(holder.userName, 0, mResult.getMuteUser().getName().length());
        }

        if (mResult.getMutedDate() != null) {
            // The stored date is parsed with the pattern yyyy-MM-dd HH:mm:ss.
            long timeMillis = CommMethods.getTimestamp(mResult.getMutedDate(), "yyyy-MM-dd HH:mm:ss");
            // The parsed timestamp is shifted by the default zone's offset at that date. DST
            // savings are included only when DST is active at that date. For
            // example, UTC+5:45 with no DST adds 20,700,000 ms.
            long offset = TimeZone.getDefault().getOffset(timeMillis);
            // The shifted time is handed to Utils along with a dd/MM/yy pattern and the view's
            // resources, which produce the label text.
            String mutedDate = Utils.getDateWithMinHoursAndYesterday(timeMillis + offset, "dd/MM/yy", holder.userName.getContext().getResources());
            holder.mutedTime.setText(mutedDate);
        } else {
            // When no mute date is stored, the literal text "today" is shown.
            holder.mutedTime.setText("today");
        }

        // A custom avatar is loaded only when one is present with a non-empty thumbnail path;
        // otherwise the placeholder drawable itself is loaded, so a recycled row never keeps
        // another user's photo.
        if (mResult.getMuteUser().getAvatar() != null && mResult.getMuteUser().getAvatar().thumbnail.path.length() > 0) {
            Glide.with(mContext)
                    .load(Utils.getAvatarUrlLifestyle(mResult.getMuteUser().getAvatar()))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                    .into(holder.userPhoto);
        } else
            Glide.with(mContext)
                    .load(R.drawable.ic_profile_pic)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                    .into(holder.userPhoto);

        holder.removeFromMuted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeUser(mResult);
            }
        });

        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the enlarged view with the same avatar URL helper used for the row image.
                ShowImageDialog.startDialog(mContext, Utils.getAvatarUrlLifestyle(mResult.getMuteUser().getAvatar()));

            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView userName, mutedTime;
        ImageView userPhoto, removeFromMuted;

        View mView;

        public MyViewHolder(View mView) {
            super(mView);
            this.mView = mView;

            userName = mView.findViewById(R.id.userName);
            mutedTime = mView.findViewById(R.id.mutedTime);
            userPhoto = mView.findViewById(R.id.userPhoto);
            removeFromMuted = mView.findViewById(R.id.removeFromMuted);
        }

    }

    @Override
    public int getItemCount() {
        return mutedUserList.size();
    }

    /**
     * The token goes in a string map, and both ids are sent as text/plain request bodies, the
     * muted user's first and the current user's second.
     */
    public void removeUser(final MutedUser item) {
        HashMap<String,String> params = new HashMap<>();
        params.put("access-token",UserSingleton.getInstance().getUser().myToken);
        Call<ReportResponse> call = lifestylesApiService.muteUser(params, RequestBody.create(MediaType.parse("text/plain"), item.getMuteUser().get_id()),
                RequestBody.create(MediaType.parse("text/plain"), UserSingleton.getInstance().getUser()._id));

        call.enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {

                if (response.isSuccessful()) {

                    // Both a message and a status of "success" are required; anything else shows
                    // the generic error text.
                    if (response.body().getMessage() != null && response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        // Every entry whose muted user id matches is removed, then the list is
                        // refreshed once after the loop.
                        for (int i = 0; i < mutedUserList.size(); i++) {
                            if (item.getMuteUser().get_id().equals(mutedUserList.get(i).getMuteUser().get_id())) {
                                mutedUserList.remove(mutedUserList.get(i));
                            }
                        }
                        notifyDataSetChanged();

                    } else {
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                // Network or conversion failures show only the generic error text.
                showToast(mContext.getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Uses the same custom bottom, full-width, short toast layout as the other adapters.
     */
    public void showToast(String message) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View customToastroot = inflater.inflate(R.layout.toast_layout, null);
        Toast customToast = new Toast(mContext);
        customToast.setView(customToastroot);
        TextView text = customToastroot.findViewById(R.id.txtToast);
        text.setText(message);
        customToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();
    }

    /**
     * Each text must occur in the view's text, because indexOf returns -1 otherwise and setSpan
     * rejects a negative start. For "Hello world" with {"world"}, start is 6 and end 11. Only the
     * first occurrence of each text is styled.
     */
    public static void makeBold(TextView textView, String[] texts) {
        SpannableStringBuilder str = new SpannableStringBuilder(textView.getText());
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            int start = textView.getText().toString().indexOf(text);
            int end = start + text.length();
            str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Scales the styled range to 1.07 times the surrounding text size.
            str.setSpan(new RelativeSizeSpan(1.07f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(str);
    }

    /**
     * start and end must lie within the current text, with start no greater than end.
     */
    public static void makeBold(TextView textView, int start, int end) {
        SpannableStringBuilder str = new SpannableStringBuilder(textView.getText());
        str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new RelativeSizeSpan(1.07f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Spans already on the text are copied into the builder, so earlier styling is kept
        // alongside the new bold span.
        textView.setText(str);
    }
}
