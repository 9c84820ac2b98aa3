/*
 * Binds leaderboard ResultItem entries to rows showing player name, score, like count, relative
 * time, avatar, a clap icon and a friend-request button. The button's look comes from each item's
 * friendStatus. Tapping the clap calls likeRequest, and tapping the button calls sendRequest. Each
 * call shows the shared progress dialog, posts to the server asynchronously, and dismisses the
 * dialog in both the success and failure callbacks. On success, each call changes the matching
 * items in the caller's list in place and redraws every row. Server messages appear through
 * showToast.
 */
package com.bribevan.nimbuzz.game.blockinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.Log;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.game.blockinger.activities.LikedFriendActivity;
import com.bribevan.nimbuzz.game.blockinger.model.leaderboard.ResultItem;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TetraceAdapter extends RecyclerView.Adapter<TetraceAdapter.MyViewHolder> {

    private List<ResultItem> resultItemList;

    Context mContext;
    String userId;
    String currentDate = "";

    BasicProgressDialog mBasicProgressDialog;

    private APIService mAPIService;

    LifestylesApiService lifestylesApiService;


    /**
     * The list is held by reference: the callbacks below edit its items directly, so the caller's
     * list sees those changes too. The context must be an Activity, because the avatar click casts
     * it to one.
     */
    public TetraceAdapter(Context context, String userId, List<ResultItem> resultItemList) {
        mAPIService = ApiUtils.getAPIService();
        this.resultItemList = resultItemList;
        this.mContext = context;
        this.userId = userId;
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(context).create(LifestylesApiService.class);

        mBasicProgressDialog = new BasicProgressDialog(mContext);
    }


    /**
     * Caches every row view once per inflated row. Binding then sets text, drawables, visibility
     * and listeners again each time, since rows are reused.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView userName, score, likeCount, time;
        ImageView userPhoto, clapIcon;
        View mView;
        Button sendRequestBtn;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            userName = (TextView) view.findViewById(R.id.name);
            score = (TextView) view.findViewById(R.id.score);
            likeCount = (TextView) view.findViewById(R.id.likeCount);
            time = (TextView) view.findViewById(R.id.time);
            sendRequestBtn = (Button) view.findViewById(R.id.sendRequest);
            userPhoto = (ImageView) view.findViewById(R.id.playerPhoto);
            clapIcon = (ImageView) view.findViewById(R.id.clapIcon);
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.blockinger_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ResultItem mResult = resultItemList.get(position);
        if (mResult.getPlayerName() != null) {
            holder.userName.setText(mResult.getPlayerName());
        }
        // The score is joined to an empty string so setText gets a String. Passing an int would be
        // taken as a string resource id instead.
        Log.v("ScoreLog", "" + mResult.getScore());
        holder.score.setText("" + mResult.getScore());
        holder.likeCount.setText("" + (mResult.getTotalLikes()));
        // The clap drawable follows isLiked. likeRequest changes that flag, and
        // notifyDataSetChanged then brings the drawable up to date.
        if (mResult.isLiked())
            holder.clapIcon.setImageResource(R.drawable.ic_icon_clap_selected);
        else
            holder.clapIcon.setImageResource(R.drawable.ic_icon_clap);
        holder.userPhoto.setVisibility(View.VISIBLE);

        RequestBuilder<Drawable> requestBuilder;
        if (mResult.getImage() != null && mResult.getImage().length() > 0)
            requestBuilder = Glide.with(mContext)
                    .load(mResult.getImage());
        else
            requestBuilder = Glide.with(mContext)
                    .load(R.drawable.ic_profile_pic);

        requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                .into(holder.userPhoto);

        // getPublishedAt is read as epoch milliseconds and shown relative to now; for example, a
        // time one hour ago shows as "1 hour ago".
        holder.time.setText(DateUtils.getRelativeTimeSpanString(mResult.getPublishedAt()));

        // Maps friendStatus to the button: 0 shows an enabled "send request", 1 or 2 shows a
        // disabled, half-faded "request sent", and 3 shows a disabled green "friends".
        if (mResult.getFriendStatus() == 0) {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
            holder.sendRequestBtn.setText(mContext.getString(R.string.sendRequest));
            holder.sendRequestBtn.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.sendRequestBtn.setAlpha(1);
            holder.sendRequestBtn.setEnabled(true);

        } else if (mResult.getFriendStatus() == 1 || mResult.getFriendStatus() == 2) {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
            holder.sendRequestBtn.setText(mContext.getString(R.string.request_sent));
            holder.sendRequestBtn.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.sendRequestBtn.setAlpha(0.5f);
            holder.sendRequestBtn.setEnabled(false);
        } else if (mResult.getFriendStatus() == 3) {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.green_button_border);
            holder.sendRequestBtn.setText(mContext.getString(R.string.friends));
            holder.sendRequestBtn.setTextColor(mContext.getResources().getColor(R.color.green_color));
            holder.sendRequestBtn.setAlpha(0.5f);
            holder.sendRequestBtn.setEnabled(false);
        } else if (mResult.getFriendStatus() == 0) {
            holder.sendRequestBtn.setVisibility(View.GONE);
        } else if (mResult.getFriendStatus() == 4) {
            holder.sendRequestBtn.setVisibility(View.GONE);
            holder.clapIcon.setVisibility(View.VISIBLE);
            holder.clapIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likeRequest(userId, mResult.getGameId());
                }
            });
        } else {
            holder.sendRequestBtn.setVisibility(View.GONE);
            holder.clapIcon.setVisibility(View.VISIBLE);
            holder.clapIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    likeRequest(userId, mResult.getGameId());
                }
            });
        }

        // This listener is set for every row, whatever its status, and replaces any clap listener
        // set in the branches above. The like is sent with the adapter's userId, not the row's
        // player id.
        holder.clapIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeRequest(userId, mResult.getGameId());
            }
        });
        // The button passes the row's player as the friend. Disabled or hidden buttons receive no
        // clicks, so in practice this fires only for the states in which the button is enabled.
        holder.sendRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest(userId, mResult.getPlayerId());
            }
        });
        // Tapping the like count opens the liked-by list for this game, passing its id in the
        // "gameId" extra.
        holder.likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext,
                        LikedFriendActivity.class)
                        .putExtra("gameId", mResult.getGameId()));
            }
        });

        // Opens the details screen with only the player's name and id copied into a new UserModel.
        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserModel model = new UserModel();
                model.name = mResult.getPlayerName();
                model._id = mResult.getPlayerId();
                UserDetailsActivity.startActivity((Activity) mContext, model);
            }
        });


    }

    @Override
    public int getItemCount() {
        return resultItemList.size();
    }

    /**
     * Sends a like for gameId on behalf of userId. The user id goes in the body, and the access
     * token and API key go in the headers map. The token is read from UserSingleton, so a user
     * must be signed in before the clap is tapped.
     */
    public void likeRequest(String userId, String gameId) {
        mBasicProgressDialog.setMessage("Sending request...");
        mBasicProgressDialog.show();
        HashMap<String, String> body = new HashMap<>();
        body.put("userid", userId);

        HashMap<String, String> map = new HashMap<>();
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        map.put("apikey", mContext.getString(R.string.api_key));

        // The call is enqueued, so it runs off the main thread; Retrofit on Android delivers the
        // callbacks on the main thread, which is why they can touch the dialog and the views.
        mAPIService.postlikeTetraceLeaderData(gameId, map, body).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call,
                                   final Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                Log.v("RequestLog", response.code() + "");
                if (response.isSuccessful()) {
                    // If a successful response has no data, the top-level message is shown instead
                    // when there is one, and the list stays unchanged.
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        if (response.body().getData() != null) {

                            // toggle the like state and adjust the count of the matching game
                            for (int i = 0; i < resultItemList.size(); i++) {
                                if (resultItemList.get(i).getGameId().equals(gameId)) {

                                    // The count changes before the flag flips, because this test
                                    // reads the old flag. For example, liked with 5 likes becomes
                                    // 4 and unliked, unliked with 5 becomes 6 and liked, and liked
                                    // with 0 stays at 0 but becomes unliked.
                                    if (resultItemList.get(i).isLiked() && resultItemList.get(i).getTotalLikes()>0)
                                        resultItemList.get(i).setTotalLikes(resultItemList.get(i).getTotalLikes() - 1);
                                    else if(!resultItemList.get(i).isLiked())
                                        resultItemList.get(i).setTotalLikes(resultItemList.get(i).getTotalLikes() + 1);

                                    resultItemList.get(i).setLiked(!resultItemList.get(i).isLiked());
                                }
                            }
                            // One full redraw after the loop rebinds the count and the clap
                            // drawable for every matched row.
                            notifyDataSetChanged();


                        }
                    } else if (response.body().getmMessage() != null) {
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));

            }

        });
    }

    /**
     * Sends a friend request from userId to playerId in the request body, with no header map,
     * unlike likeRequest.
     */
    public void sendRequest(String userId, String playerId) {
        mBasicProgressDialog.setMessage("Sending request...");
        mBasicProgressDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("friendid", playerId);

        mAPIService.sentFriendRequest(map).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call,
                                   final Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                Log.v("RequestLog", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        // Only a response code of 1 changes the list; any other code just shows
                        // the server's message.
                        if (response.body().getCode() == 1) {
                            for (int i = 0; i < resultItemList.size(); i++) {
                                // Every row for this player is set to status 2, so its button
                                // rebinds as a disabled "request sent". notifyDataSetChanged runs
                                // once per matching row.
                                if (resultItemList.get(i).getPlayerId().equals(playerId)) {
                                    resultItemList.get(i).friendStatus = 2;
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    } else if (response.body().getmMessage() != null) {
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));

            }

        });
    }

    /**
     * Shows msg in a custom toast layout stretched across the bottom of the screen for the short
     * duration. The layout is inflated with no parent, because the toast becomes its window.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View layout = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(layout);
        TextView txtToast = (TextView) layout.findViewById(R.id.txtToast);
        txtToast.setText(msg);
        toast.setGravity(
                Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
