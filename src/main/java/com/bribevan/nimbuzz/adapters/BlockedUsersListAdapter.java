/*
 * Lists the blocked members of one chat room and lets the user unblock each from its row. Tapping
 * a row's button calls blockUsersFromGroup. That method sends the user and room ids with the api
 * key and the signed-in user's token, and shows a progress dialog while the request runs. On
 * success it shows the server message and drops the user from the list the adapter shares with its
 * caller. Tapping an avatar opens that user's details screen, which needs the adapter's context to
 * be an Activity.
 */
package com.bribevan.nimbuzz.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class BlockedUsersListAdapter extends RecyclerView.Adapter<BlockedUsersListAdapter.LikedUsersListViewHolder> {

    private APIService apiService;
    /**
     * One dialog is shared by all requests, and each callback below dismisses it.
     */
    BasicProgressDialog mBasicProgressDialog;
    private Context context;
    private List<Author> likedLifestyles;
    /**
     * The room that every unblock request targets; it stays fixed for the adapter's lifetime.
     */
    private String roomId = "";

    public BlockedUsersListAdapter(Context context, List<Author> likedLifestyles, String roomId) {
        this.context = context;
        this.likedLifestyles = likedLifestyles;
        this.apiService = ApiUtils.getAPIService();
        mBasicProgressDialog = new BasicProgressDialog(context);
        this.roomId = roomId;
    }

    /**
     * Posts to the unblock endpoint. The body is built with org.json, then reparsed from its text
     * into the Gson JsonObject that the Retrofit call takes.
     */
    private void blockUsersFromGroup(String _id, String roomId) {
        HashMap<String, String> headerMap = new HashMap<>();
        JSONObject json = new JSONObject();
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = new JsonObject();

        headerMap.put("apikey", context.getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // A JSONException is only logged, and the request still goes out with whatever keys were
        // set before it.
        try {
            json.put("userId", _id);
            json.put("roomId", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonObject = (JsonObject) parser.parse(json.toString());

        // Shown before enqueue. The retry paths below dismiss it first because the repeated call
        // shows it again.
        mBasicProgressDialog.show();
        RetrofitClient.room().blockUser("api/v3/chatrooms/unblock", jsonObject, headerMap)
                .enqueue(new CustomResponse<RoomDataModel>(context, true, true) {
                    @Override
                    public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                        super.onCustomSuccess(call, response);
                        mBasicProgressDialog.dismiss();
                        if (response.body().data != null) {
                            if (response.body().data.message != null) {
                                showToast(response.body().data.message + "");
                            }
                        }
                        // Matches by user id against the shared list and then refreshes
                        // everything, since the row's position is not tracked.
                        for (int i = 0; i < likedLifestyles.size(); i++) {
                            if (likedLifestyles.get(i).get_id().equals(_id)) {
                                likedLifestyles.remove(i);
                            }
                        }
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCustomFailed(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                        super.onCustomFailed(call, response);
                        mBasicProgressDialog.dismiss();
                    }

                    // Rebuilds the whole request with the same ids, so the headers are read again
                    // from UserSingleton instead of reusing the old ones.
                    @Override
                    public void onNewToken() {
                        mBasicProgressDialog.dismiss();
                        blockUsersFromGroup(_id, roomId);
                    }

                    // A retry likewise repeats the full request after the base class has handled
                    // the response.
                    @Override
                    public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                        super.onTryAgain(call, response);
                        mBasicProgressDialog.dismiss();
                        blockUsersFromGroup(_id, roomId);
                    }

                    // A network failure only closes the progress; the error dialog tells the user,
                    // who can press Unblock again.
                    @Override
                    public void onFailure(Call<RoomDataModel> call, Throwable t) {
                        super.onFailure(call, t);
                        mBasicProgressDialog.dismiss();
                    }
                });
    }

    @Override
    public LikedUsersListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the row's layout parameters against
        // the RecyclerView but leaves attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_users_following, parent, false);

        return new LikedUsersListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BlockedUsersListAdapter.LikedUsersListViewHolder holder, int position) {
        // The holder is passed to its own bind, so holder and this are the same object inside
        // bind.
        holder.bind(holder, likedLifestyles.get(position));
    }


    @Override
    public int getItemCount() {
        return likedLifestyles.size();
    }

    /**
     * Shows a short toast with a custom layout stretched across the bottom of the screen. The
     * layout is inflated without a parent, so its root layout parameters are not applied.
     */
    public void showToast(String text) {
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(toastLayout);
        TextView txtToast = toastLayout.findViewById(R.id.txtToast);
        txtToast.setText(text);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * ButterKnife.bind fills these fields through the binding class, which assigns them directly,
     * so they must not be private.
     */
    class LikedUsersListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        RoundImageView avatar;
        @BindView(R.id.avatarProgressBar)
        View avatarProgressBar;
        @BindView(R.id.nameOfUser)
        CustomTextView nameOfUser;
        @BindView(R.id.rightArrow)
        TextView unfollow;
        @BindView(R.id.viewOnlineStatus)
        View onlineStatus;

        public LikedUsersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The same row object is reused for different users, so each call resets text, visibility
         * and listeners rather than relying on what an earlier user left.
         */
        void bind(LikedUsersListViewHolder holder, Author likedLifestyle) {
            Glide.with(context)
                    .load(Utils.getAvatarUrlLifestyle(likedLifestyle.getAvatar()))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_pic))
                    .into(holder.avatar);

            holder.nameOfUser.setText(likedLifestyle.getName());
            // Online state and the progress bar are hidden on every row; Glide's placeholder
            // covers the avatar until the image loads.
            holder.onlineStatus.setVisibility(View.GONE);
            holder.avatarProgressBar.setVisibility(View.GONE);
            holder.unfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blockUsersFromGroup(likedLifestyle.get_id(), roomId);
                }
            });
            // The button label is set here on each bind, so the row layout's own text is
            // overridden.
            holder.unfollow.setText("Unblock");
            holder.unfollow.setVisibility(View.VISIBLE);

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an id no details screen is opened and the tap is ignored. The cast
                    // requires the adapter's context to be an Activity; any other context throws
                    // ClassCastException.
                    if (likedLifestyle.get_id() != null) {
                        UserModel user = new UserModel();
                        user.name = likedLifestyle.getName();
                        user._id = likedLifestyle.get_id();
                        UserDetailsActivity.startActivity((Activity) context, user);
                    }
                }
            });
        }
    }
}
