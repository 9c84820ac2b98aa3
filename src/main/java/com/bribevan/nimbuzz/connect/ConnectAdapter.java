/*
 * Shows a list of Datum entries as rows of connect_item_layout. Each row shows the name, job
 * title, description, mutual-friend count and photo, plus a connect button whose look follows the
 * entry's request and friend flags. Taps on a row open the profile screen, the connect detail
 * screen, the mutual-friend list, the coffee request dialog or the entry's CV in an outside app.
 * Two actions go to the server: sendRequest marks matching entries as sent when the response code
 * is 1, and sendRequestForHide removes matching entries when the status is "success". Both change
 * the same list the adapter reads and then call notifyDataSetChanged so the rows bind again.
 */
package com.bribevan.nimbuzz.connect;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.connect.model.Datum;
import com.bribevan.nimbuzz.cvupdate.ConnectDetailActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.SendCoffeeRequestDialog;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.userProfile.UserProfileActivity;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.widgets.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectAdapter extends RecyclerView.Adapter<ConnectAdapter.MyViewHolder> {

    /**
     * Context used to inflate rows and toasts, to read string resources and to start every
     * activity this adapter opens.
     */
    Context mContext;

    /**
     * Sender id put under "userid" in every friend request; it is the same for all rows and comes
     * from the constructor.
     */
    String userId = "";

    /**
     * Stored as the caller's own list reference, not copied. Both network callbacks change it in
     * place, and each profile or detail tap hands it to GeneralUtil.setConnectData.
     */
    private List<Datum> connectList;
    private APIService mAPIService;

    /**
     * Looks up a row's views once, when the row is inflated, so each bind can reach them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, introduction, description, mutualFriend;

        ImageView userPhoto, hideConnection, showConnection;

        RelativeLayout coffeeRequest;

        Button sendRequestBtn;
        ImageButton userCv;
        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            name = (TextView) view.findViewById(R.id.name);
            introduction = (TextView) view.findViewById(R.id.introduction);
            description = (TextView) view.findViewById(R.id.description);
            mutualFriend = (TextView) view.findViewById(R.id.tvMutualFriends);
            userPhoto = (ImageView) view.findViewById(R.id.userPhoto);
            hideConnection = (ImageView) view.findViewById(R.id.hideConnection);
            showConnection = (ImageView) view.findViewById(R.id.showConnection);

            coffeeRequest = (RelativeLayout) view.findViewById(R.id.coffeeRequestView);

            sendRequestBtn = (Button) view.findViewById(R.id.sendRequest);

            userCv = (ImageButton) view.findViewById(R.id.userCv);
        }
    }


    /**
     * The application must be a BribevanApp, or the cast throws. One progress dialog is created
     * here and shared by every request this adapter sends.
     */
    public ConnectAdapter(Context mContext, String UserId, List<Datum> connectList, Application application) {

        mAPIService = ApiUtils.getAPIService();
        this.connectList = connectList;
        this.mContext = mContext;
        this.userId = UserId;
        mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) application;
    }

    /**
     * Shown before each request and dismissed in both onResponse and onFailure, so it closes
     * whether the call succeeds, returns an error code or fails.
     */
    BasicProgressDialog mProgressDialog;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent gives the row its layout params; passing false leaves attaching the row to
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.connect_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    BribevanApp mBribevanApp;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Declared final so the anonymous listeners below capture this entry. Each bind installs
        // new listeners, which replace the ones left from the entry the recycled row showed
        // before.
        final Datum mResult = connectList.get(position);

        holder.name.setText(mResult.getName());
        if (mResult.getJobTitle() != null) {
            holder.description.setText(mResult.getJobTitle());
        } else {
            holder.description.setText("");
        }

        if (mResult.getmDescription() != null) {
            holder.introduction.setText(mResult.getmDescription());
        } else {
            holder.introduction.setText("");
        }

        // Rows are recycled, so visibility and text are set on every bind. A missing job title or
        // description clears the text left from the entry shown before.
        holder.coffeeRequest.setVisibility(View.VISIBLE);
        // A null count is checked first so it is never unboxed. For example, 1 gives "1 Mutual
        // Friend", 3 gives "3 Mutual Friends", and null, 0 or a negative count gives "No mutual
        // Friends".
        if (mResult.getMutualfriends() != null && mResult.getMutualfriends() == 1) {
            holder.mutualFriend.setText(mResult.getMutualfriends() + " Mutual Friend");
        } else if (mResult.getMutualfriends() != null && mResult.getMutualfriends() > 1) {
            holder.mutualFriend.setText(mResult.getMutualfriends() + " Mutual Friends");
        } else {
            holder.mutualFriend.setText("No mutual Friends");
        }
        holder.mutualFriend.setVisibility(View.VISIBLE);


        holder.userCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens when the entry has no CV or the CV has no path.
                if (mResult.getCv() != null && mResult.getCv().getPath() != null) {
                    Uri filepath = Uri.parse(mResult.getCv().getPath());

                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Lets the chosen viewer read the URI when it is a content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Guess the MIME type from the file extension in the path
                    String filetype = filepath.toString().contains(".doc") || filepath.toString().contains(".docx") ? "application/msword" : filepath.toString().contains(".pdf") ? "application/pdf"
                            : filepath.toString().contains(".ppt") || filepath.toString().contains(".pptx") ? "application/vnd.ms-powerpoint"
                            : filepath.toString().contains(".xls") || filepath.toString().contains(".xlsx") ? "application/vnd.ms-excel"
                            : filepath.toString().contains(".zip") ? "application/zip" : filepath.toString().contains(".rar") ? "application/x-rar-compressed"
                            : filepath.toString().contains(".gz") ? "application/gzip"
                            : filepath.toString().contains(".rtf") ? "application/rtf" : filepath.toString().contains(".wav") || filepath.toString().contains(".mp3") ? "audio/x-wav"
                            : filepath.toString().contains(".gif") ? "image/gif" : filepath.toString().contains(".jpg") || filepath.toString().contains(".jpeg") || filepath.toString().contains(".png") ? "image/jpeg"
                            : filepath.toString().contains(".txt") ? "text/plain" : filepath.toString().contains(".3gp") || filepath.toString().contains(".mpg") || filepath.toString().contains(".mpeg") || filepath.toString().contains(".mpe") || filepath.toString().contains(".mp4") || filepath.toString().contains(".avi") ? "video/*"
                            : "*/*";
                    intent.setDataAndType(filepath, filetype);
                    // Needed when mContext is not an Activity, because starting an activity from a
                    // non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // The fallback sends the same URI with no type, so any app that handles
                        // the URI itself can open it. If no app does, a toast reports the failure.
                        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
                        fallbackIntent.setData(Uri.parse(mResult.getCv().getPath()));
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            mContext.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ex) {
                            showToast(mContext.getString(R.string.something_wrong));
                        }
                    }


                }
            }
        });

        // Three button states come out of these two checks. Not sent gives an enabled "connect"
        // button, sent gives a disabled "request sent" button, and friendexits true always ends as
        // a disabled "connected" button, because that check runs last and overrides the first two.
        if (!mResult.getIsfriendrequestsent()) {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.connect_button_bg);
            holder.sendRequestBtn.setText(mContext.getString(R.string.connect));

            holder.sendRequestBtn.setEnabled(true);

        } else {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.request_button_bg);
            holder.sendRequestBtn.setText(mContext.getString(R.string.request_sent));
            holder.sendRequestBtn.setEnabled(false);
        }

        if (mResult.getFriendexits()) {
            holder.sendRequestBtn.setVisibility(View.VISIBLE);
            holder.sendRequestBtn.setBackgroundResource(R.drawable.connected_button_bg);
            holder.sendRequestBtn.setText(mContext.getString(R.string.request_connected));
            holder.sendRequestBtn.setEnabled(false);
        }

        // The thumbnail is loaded only when a profile image exists and its picture path is not
        // empty. Otherwise the default drawable is loaded, which also replaces a photo left over
        // from a recycled row.
        if (mResult.getProfileImage() != null && mResult.getProfileImage().picture.path.length() > 0) {
            String imageUrl = mResult.getProfileImage().thumbnail.path;
            Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.ic_profile_pic)
                    .transform(new CircleTransform())
                    .into(holder.userPhoto);

        } else {
            Picasso.get().load(R.drawable.ic_profile_pic)
                    .transform(new CircleTransform())
                    .into(holder.userPhoto);
        }
        // The whole entry is sent to the profile screen as JSON under "friendData", with
        // "isFromConnect" set to true. The full list is then stored in GeneralUtil.
        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = new Gson().toJson(mResult);
                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("isFromConnect", true);
                intent.putExtra("friendData", json);
                mContext.startActivity(intent);
                GeneralUtil.setConnectData(connectList);

            }
        });

        // A tap anywhere else on the row does the same as a tap on the photo.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = new Gson().toJson(mResult);
                Intent intent = new Intent(mContext, UserProfileActivity.class);
                intent.putExtra("isFromConnect", true);
                intent.putExtra("friendData", json);
                mContext.startActivity(intent);
                GeneralUtil.setConnectData(connectList);

            }
        });

        // Opens the connect detail screen with the same two extras and stores the list the same
        // way.
        holder.showConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String json = new Gson().toJson(mResult);
                Intent intent = new Intent(mContext, ConnectDetailActivity.class);
                intent.putExtra("isFromConnect", true);
                intent.putExtra("friendData", json);
                mContext.startActivity(intent);
                GeneralUtil.setConnectData(connectList);

            }
        });

        // Uses the adapter-wide userId as the sender and this entry's friend id as the target.
        holder.sendRequestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendRequest(userId, mResult.getFriendid());

            }
        });

        holder.coffeeRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Passes the thumbnail path, or null when the entry has no profile image.
                SendCoffeeRequestDialog.startDialog(mContext, mResult.getFriendid(), mResult.getName(),
                        mResult.getProfileImage() != null ? mResult.getProfileImage().thumbnail.path : null);

            }
        });

        holder.hideConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequestForHide(mResult.getFriendid());
            }
        });
        holder.mutualFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mutual-friend screen receives only the friend id, under "id".
                Intent mIntent = new Intent(mContext, MutualFriendActivity.class);
                mIntent.putExtra("id", mResult.getFriendid());
                mContext.startActivity(mIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so removals made in sendRequestForHide change the count
        // at the next layout.
        return connectList.size();
    }

    /**
     * Posts a map holding "userid" and "friendid" through Retrofit's enqueue. On Android, Retrofit
     * delivers the callbacks on the main thread, which lets them touch the dialog, toasts and
     * adapter directly.
     */
    public void sendRequest(String userId, final String friendid) {

        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userid", userId);
        map.put("friendid", friendid);
        mAPIService.sentFriendRequest(map).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                mProgressDialog.dismiss();
                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {
                    // When data is present its message is shown. With code 1, every entry whose
                    // friend id matches is flagged as sent and the rows bind again, so the button
                    // turns into the disabled "request sent" state.
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());

                        if (response.body().getCode() == 1) {

                            for (int i = 0; i < connectList.size(); i++) {
                                if (connectList.get(i).getFriendid().equals(friendid)) {
                                    connectList.get(i).setIsfriendrequestsent(true);
                                    notifyDataSetChanged();
                                }
                            }
                        }

                    } else {
                        // A response with no data shows the top-level message, but only if one is
                        // present.
                        if (response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        }
                    }
                } else {
                    // A non-2xx status code shows the generic error string.
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });

    }

    /**
     * Sends the API key string resource and the current user's token in a map, with the friend id
     * as a separate argument. UserSingleton must already hold a user, or reading myToken throws.
     */
    public void sendRequestForHide(final String friendid) {

        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();

        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", mContext.getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.sentHideRequest(map, friendid).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    Log.v("kuraakaniavi", "" + response.code());
                    showToast(response.body().getmMessage());

                    // The status must equal "success" exactly, in lowercase, for any entry to be
                    // removed.
                    if (response.body().getStatus().equals("success")) {

                        // Every entry whose friend id matches is removed, then a single
                        // notifyDataSetChanged makes the rows bind again and updates the count.
                        for (int i = 0; i < connectList.size(); i++) {
                            if (connectList.get(i).getFriendid().equals(friendid)) {
                                connectList.remove(connectList.get(i));
                            }
                        }
                        notifyDataSetChanged();
                    } else {
                        if (response.body().getmMessage() != null) {
                            showToast(response.body().getmMessage());
                        }
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // Logs the failure message before closing the dialog and showing the generic
                // error.
                Log.v("kuraakaniavi", "" + t.getMessage());
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Builds a custom toast from toast_layout, inflated without a parent, and sets the message
     * into txtToast. The toast sits at the bottom, spans the full width and shows for the short
     * duration.
     */
    public void showToast(String msg) {
        View t = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(t);
        TextView txtToast = (TextView) t.findViewById(R.id.txtToast);
        txtToast.setText(msg);
        toast.setGravity((Gravity.BOTTOM | Gravity.FILL_HORIZONTAL), 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
