/*
 * Shows the user's notifications as list rows and acts on them. Each row is bound from a
 * Notification by its numeric type. The type picks the message text and its bold sender prefix,
 * which Accept and Decline buttons appear and with what labels, and what a tap on the text, avatar
 * or thumbnail opens. Button taps call the request methods, which show a shared progress dialog,
 * send the call through one of two API services and toast the outcome. On some successes they also
 * remove the resolved row from the list the caller passed in and refresh the adapter. Rows also
 * get a relative time, and a date header that shows only where the day differs from the row above.
 */
package com.bribevan.nimbuzz.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.LifestyleActivity;
import com.bribevan.nimbuzz.lifestyle.LifestyleBuyProductDetailActivity;
import com.bribevan.nimbuzz.lifestyle.LifestyleBuyerDetailActivity;
import com.bribevan.nimbuzz.lifestyle.LifestyledetailActivity;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.RecordingLiveActivity;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.notification.model.CoffeeRequestRsponse.CoffeeRequestResponse;
import com.bribevan.nimbuzz.notification.model.Notification;
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.NameSubscriptionActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.StickerDetailActivity;
import com.bribevan.nimbuzz.userProfile.UserProfileActivity;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter over a caller-supplied notification list. There is one view type, so every row uses the
 * same layout, and onBindViewHolder alone decides per type which text, buttons and images show.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * Used to inflate toasts, start activities and read string resources. Some click handlers cast
     * it to Activity, so those taps need the adapter to be built with an Activity context.
     */
    Context mContext;
    /**
     * Shared with the caller by reference. The request callbacks remove resolved rows from this
     * same list and then call notifyDataSetChanged.
     */
    private List<Notification> notificationList;
    /**
     * Two Retrofit services are fetched once per adapter. Friend and coffee calls go through the
     * first one, and order status calls go through the second.
     */
    private APIService mAPIService = ApiUtils.getAPIService();
    private APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();

    /**
     * One dialog per adapter, shared by every request method. Each method shows it before
     * enqueueing, and both of its callbacks dismiss it.
     */
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Set to the date string of the last bound row that has a createdAt.
     */
    String currentDate = "";

    /**
     * Passed by the accept and decline handlers into the friend and coffee request methods.
     */
    String userId;

    /**
     * Styles each given word bold at 1.07 times the size. The start comes from indexOf on the
     * current text, so only the first occurrence of each word is styled. For the text "Ann met
     * Ann" and the word "Ann", only characters 0 to 3 change.
     */
    public static void makeBold(TextView tv, String[] strings) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv.getText());

        for(int i = 0; i < strings.length; ++i)
        {
            String word = strings[i];
            int textLength = tv.getText().toString().indexOf(word);

            // Both spans are exclusive at both ends, so text inserted later at the edges of a
            // styled range does not pick up the style.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), textLength, textLength + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.07f), textLength, textLength + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder holds the same characters as before, now with spans, and it replaces the
        // view's text.
        tv.setText(spannableStringBuilder);
    }

    /**
     * Applies the same styling to a known range, from start up to but not including end. Callers
     * pass 0 and a prefix length, so makeBold(tv, 0, 3) on "Ann sent you a friend request." styles
     * "Ann".
     */
    public static void makeBold(TextView tv, int start, int end) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv.getText());

            int textLength = start;

            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), textLength, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.07f), textLength, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableStringBuilder);
    }


    /**
     * Holds the row's views, looked up once per inflated row, plus the two button labels taken
     * from the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView notificationMessage, notificationTime, notificationDate;
        ImageView userPhoto, notificationMoreIcon;
        Button acceptButton,declineButton;
        View mView;
        View fullLineView,lineView,btnView;
        CharSequence acceptLabel, declineLabel;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            notificationMessage =  view.findViewById(R.id.notificationMessage);
            notificationTime =  view.findViewById(R.id.notificationTime);
            notificationDate =  view.findViewById(R.id.notificationDate);
            userPhoto =  view.findViewById(R.id.userPhoto);
            acceptButton =  view.findViewById(R.id.accept);
            declineButton =  view.findViewById(R.id.decline);
            notificationMoreIcon =  view.findViewById(R.id.ic_indicator);
            fullLineView =  view.findViewById(R.id.fullLineView);
            lineView =  view.findViewById(R.id.lineView);
            btnView =  view.findViewById(R.id.buttonView);
            // The layout's button texts are read here, before any bind changes them, so they act
            // as the defaults restored at the start of every bind.
            acceptLabel = acceptButton.getText();
            declineLabel = declineButton.getText();

        }
    }

    @Override
    public NotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NotificationAdapter.MyViewHolder holder, final int position) {
        // The click handlers below capture this Notification object, not the position. A click
        // therefore acts on the notification that was bound, even if rows above it are later
        // removed.
        final Notification mResult = notificationList.get(position);

        // Holders are recycled, so buttons are hidden and given their layout labels first, and
        // each type turns on only what it needs. Without this reset, a row could keep
        // Accept/Decline from the request row it showed earlier.
        holder.acceptButton.setVisibility(View.GONE);
        holder.declineButton.setVisibility(View.GONE);
        holder.acceptButton.setText(holder.acceptLabel);
        holder.declineButton.setText(holder.declineLabel);

        // Unread rows show the indicator. Types 1 and 2 hide it again below, and any thumbnail
        // loaded later turns it back on with the image in it.
        if (mResult.getSeen().getSeen()) {
            holder.notificationMoreIcon.setVisibility(View.GONE);
        } else {
            holder.notificationMoreIcon.setVisibility(View.VISIBLE);
        }

        // Types 2 and 1 both show Accept and Decline, and their clicks go to the friend or coffee
        // request calls.
        if (mResult.getType() == 2) { /*Friend request*/
            if (mResult.getSender().getName() == null) {
                holder.notificationMessage.setText("Unknown user sent you a friend request.");
                // 12 is the length of "Unknown user", so exactly those two words are bold.
                makeBold(holder.notificationMessage, 0, 12);
            } else {
                holder.notificationMessage.setText(mResult.getSender().getName() + " sent you a friend request.");
                // The name leads the text, so its length is the end of the bold range. A sender
                // named "Ann" gives the range 0 to 3.
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());
            }

            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.declineButton.setVisibility(View.VISIBLE);
            holder.notificationMoreIcon.setVisibility(View.GONE);

        }else if (mResult.getType() == 1){
            if (mResult.getSender().getName() == null) {
                holder.notificationMessage.setText("Unknown user sent you a friend request.");
                makeBold(holder.notificationMessage, 0, 12);
            } else {
                holder.notificationMessage.setText(mResult.getSender().getName() + " sent you a Coffee request.");
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());
            }

            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.declineButton.setVisibility(View.VISIBLE);
            holder.notificationMoreIcon.setVisibility(View.GONE);

        } else {

            // Types 12 to 16 each set their own text, button labels and visibility. The tests are
            // independent if statements, not an else chain.
            if (mResult.getType() == 12) {
                holder.notificationMessage.setText(mResult.getSender().getName()+" "+mResult.getMessage());
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());
            }

            if (mResult.getType() == 13) {
                holder.notificationMessage.setText(mResult.getSender().getName()+" "+mResult.getMessage());
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());
                // The labels are set even though both buttons stay hidden for this type, and the
                // accept handler has no branch for 13.
                holder.acceptButton.setText("Pay Now");
                holder.declineButton.setText("Cancel order");
                holder.acceptButton.setVisibility(View.GONE);
                holder.declineButton.setVisibility(View.GONE);
            }

            if (mResult.getType() == 14) {
                holder.notificationMessage.setText(mResult.getMessage());
                // For types 14 and 15 the text is the message alone, but the bold span still uses
                // the sender name length. It covers the first name-length characters of the
                // message, whatever they are, limited to the message length.
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName() == null ? 0 : Math.min(mResult.getSender().getName().length(), holder.notificationMessage.length()));
                // Only Accept shows, labelled Delivered. Its click calls makeOrderDeliverred with
                // the sales order id from additionalInfo.
                holder.acceptButton.setText("Delivered");
                holder.declineButton.setText("Cancel order");
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.declineButton.setVisibility(View.GONE);
            }

            if (mResult.getType() == 15) {
                holder.notificationMessage.setText(mResult.getMessage());
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName() == null ? 0 : Math.min(mResult.getSender().getName().length(), holder.notificationMessage.length()));
                // Both buttons show. Received calls makeOrderReceived with the order id and code,
                // and Not Delivered calls orderNotDelivered with the order id and this
                // notification's id.
                holder.acceptButton.setText("Received");
                holder.declineButton.setText("Not Delivered");
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.declineButton.setVisibility(View.VISIBLE);
            }

            // Type 16 hides both buttons. Its text and thumbnail taps open the sticker detail
            // screen by sticker id.
            if (mResult.getType() == 16) {
                holder.notificationMessage.setText(mResult.getSender().getName()+" "+mResult.getMessage());
                makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());
                holder.acceptButton.setText("Received");
                holder.declineButton.setText("Not Delivered");
                holder.acceptButton.setVisibility(View.GONE);
                holder.declineButton.setVisibility(View.GONE);
            } else {

                // A known sender leads the text and is made bold. Without a name, type 9, type 11
                // and all other types each get their own fixed form.
                if (mResult.getSender().getName() != null) {
                    holder.notificationMessage.setText(mResult.getSender().getName() + " " +mResult.getMessage());
                    makeBold(holder.notificationMessage, 0, mResult.getSender().getName().length());

                } else {
                    if(mResult.getType() == 9){
                        holder.notificationMessage.setText("Chatterly Wish you " +mResult.getMessage());
                        // 18 covers the fixed prefix words and stops before the space that joins
                        // them to the message.
                        makeBold(holder.notificationMessage, 0, 18);
                    }else if(mResult.getType() == 11){
                        // Type 11 shows the message alone, with no bold part.
                        holder.notificationMessage.setText(mResult.getMessage());
                    } else {
                        // Other rows without a name get a leading space and a zero-length bold
                        // range.
                        holder.notificationMessage.setText(" " + mResult.getMessage());
                        makeBold(holder.notificationMessage, 0, 0);
                    }

                }
            }

            // The first image thumbnail of the post goes into the indicator view, with the
            // launcher icon as a placeholder while it loads.
            if (mResult.getmPost().getImage() != null && mResult.getmPost().getImage().size() > 0) {
                String url = mResult.getmPost().getImage().get(0).thumbnail.path;

                Picasso.get()
                        .load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder.notificationMoreIcon);

                holder.notificationMoreIcon.setVisibility(View.VISIBLE);
            }

            // The first video thumbnail is requested after the image one, into the same view.
            // Picasso cancels an earlier request on a target when a new one starts, so when both
            // exist the video thumbnail is shown.
            if (mResult.getmPost().getVideo() != null && mResult.getmPost().getVideo().size() > 0) {
                String url = mResult.getmPost().getVideo().get(0).getImage().thumbnail.path;

                Picasso.get()
                        .load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder.notificationMoreIcon);

                holder.notificationMoreIcon.setVisibility(View.VISIBLE);
            }

            // The image string in additionalInfo is used as a URL when it is non-empty. It is the
            // last load into the indicator, so it replaces either post thumbnail.
            if (mResult.getAdditionalInfo() != null && mResult.getAdditionalInfo().getImage() != null && mResult.getAdditionalInfo().getImage().length() > 0) {
                String url = mResult.getAdditionalInfo().getImage();

                Picasso.get()
                        .load(url)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(holder.notificationMoreIcon);

                holder.notificationMoreIcon.setVisibility(View.VISIBLE);

                holder.notificationMoreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mResult.getType() == 16) {
                            if (mResult.getAdditionalInfo() != null) {
                                Intent intent = new Intent(mContext, StickerDetailActivity.class);
                                intent.putExtra("isFromNotification", true);
                                intent.putExtra("stickerId", mResult.getAdditionalInfo().getStickerId());
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
            }
        }

        // With createdAt, the time shows as a relative span such as "3 hours ago", and the date
        // header is drawn only where the day changes.
        if (mResult.getCreatedAt() != null) {
            holder.notificationTime.setText(DateUtils.getRelativeTimeSpanString(mResult.getCreatedAt()));
            String mDate = GeneralUtil.convertDateNotification(mResult.getCreatedAt());
            // The first row always shows its date header and no divider line.
            if (position == 0) {
                holder.fullLineView.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.GONE);
                holder.notificationDate.setVisibility(View.VISIBLE);
            } else {
                // Each row is compared with the date of the row above it in the list. A row above
                // without createdAt counts as a different day.
                Notification previous = notificationList.get(position - 1);
                if (previous.getCreatedAt() != null && GeneralUtil.convertDateNotification(previous.getCreatedAt()).equals(mDate)) {
                    // Same day as the row above: a short line shows, and the date is INVISIBLE
                    // rather than GONE, so it still keeps its space in the row.
                    holder.fullLineView.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.VISIBLE);
                    holder.notificationDate.setVisibility(View.INVISIBLE);
                } else {
                    // A new day: the full-width line and the visible date start a new group.
                    holder.fullLineView.setVisibility(View.VISIBLE);
                    holder.lineView.setVisibility(View.GONE);
                    holder.notificationDate.setVisibility(View.VISIBLE);
                }
            }

            // The date text is set in every case, even when the date view is invisible.
            holder.notificationDate.setText(mDate);
            currentDate = mDate;
        } else {

            // Without createdAt, the row is labelled with today's date and the word "today".
            String mDate = GeneralUtil.convertDateNotification(System.currentTimeMillis());

            holder.notificationDate.setText(mDate);
            holder.notificationTime.setText("today");

        }

        // This reads the avatar path through sender, avatar and picture. The photo is loaded only
        // when the path is non-empty. Otherwise the recycled view gets the default picture back.
        if (mResult.getSender().getAvatar() != null && mResult.getSender().getAvatar().picture != null && mResult.getSender().getAvatar().picture.path != null && mResult.getSender().getAvatar().picture.path.length() > 0) {
            String url = mResult.getSender().getAvatar().picture.path;

            Glide.with(mContext)
                    .load(url)
                    .into(holder.userPhoto);


        } else {
            // Clearing cancels any pending Glide load on this recycled view. This stops an avatar
            // from a row shown earlier from arriving after the default picture is set.
            Glide.with(mContext).clear(holder.userPhoto);
            holder.userPhoto.setImageResource(R.drawable.ic_profile_pic);
        }

        // Opens the sender's details screen, using a UserModel built from the sender's name and id
        // only.
        holder.userPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserModel userModel;

                userModel = new UserModel();
                userModel.name = mResult.getSender().getName();
                userModel._id = mResult.getSender().get_id();

                // The cast requires the adapter to have been built with an Activity context;
                // otherwise it throws ClassCastException.
                Activity mActivity = (Activity) mContext;

                // Rows with no sender id, or with either of these two fixed ids, do nothing on
                // tap.
                if (userModel != null && userModel._id != null && !userModel._id.equals("60d4344e466868713c8c6563") && !userModel._id.equals("5fdf7f6efa4fe000863ff341")) {
                    UserDetailsActivity.startActivity(mActivity, userModel);
                }
            }
        });

        // Tapping the text dispatches on type. Types 2 and 1 need no check. Type 6 also needs a
        // post id, the remaining listed types need additionalInfo, and unlisted types do nothing.
        holder.notificationMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResult.getType() == 2 || mResult.getType() == 1) {
                    // The whole notification is serialized to JSON and passed as the friendData
                    // extra for the profile screen.
                    Gson gson = new Gson();
                    String json = gson.toJson(mResult);

                    Intent intent = new Intent(mContext, UserProfileActivity.class);
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("friendData", json);
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 6 && mResult.getmPost().getId() != null) {
                    Intent intent = new Intent(mContext, LifestyledetailActivity.class);
                    intent.putExtra("lifestyle", false);
                    intent.putExtra("lifestyleId", mResult.getmPost().getId());
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 12 && mResult.getAdditionalInfo() != null) {
                    Activity mActivity = (Activity) mContext;
                    LifestyleBuyerDetailActivity.startActivity(mActivity, mResult.getAdditionalInfo().getSalesOrder());
                } else if (mResult.getType() == 13 && mResult.getAdditionalInfo() != null) {
                    Activity mActivity = (Activity) mContext;
                    LifestyleBuyProductDetailActivity.startActivity(mActivity, mResult.getAdditionalInfo().getSalesOrder());
                } else if (mResult.getType() == 16 && mResult.getAdditionalInfo() != null) {
                    Intent intent = new Intent(mContext, StickerDetailActivity.class);
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("stickerId", mResult.getAdditionalInfo().getStickerId());
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 21 && mResult.getAdditionalInfo() != null) {
                    Intent intent = new Intent(mContext, LifestyleActivity.class);
                    intent.putExtra("isHashTag", true);
                    // The tag gets a leading #, so a tag "sunset" becomes "#sunset". The current
                    // user's id comes from UserSingleton.
                    intent.putExtra("HashTag", "#"+mResult.getAdditionalInfo().getTags());
                    intent.putExtra("userId", UserSingleton.getInstance().getUser()._id);
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 11 && mResult.getAdditionalInfo() != null) {
                    Intent intent = new Intent(mContext, NameSubscriptionActivity.class);
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 1101 && mResult.getAdditionalInfo() != null) {
                    // Type 1101 opens the recording player with the recorded stream URL and the
                    // stream id from additionalInfo.
                    Intent intent = new Intent(mContext, RecordingLiveActivity.class);
                    intent.putExtra("stream_url", mResult.getAdditionalInfo().getRecordedStreamUrl());
                    intent.putExtra("streamId", mResult.getAdditionalInfo().getStreamId());
                    mContext.startActivity(intent);
                }
            }
        });

        // Tapping the indicator or thumbnail opens the post for type 6 and the sticker for type
        // 16. Types 2 and 1 have an empty branch, and other types do nothing.
        holder.notificationMoreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResult.getType() == 2 || mResult.getType() == 1) {

                } else if (mResult.getType() == 6) {
                    Intent intent = new Intent(mContext, LifestyledetailActivity.class);
                    intent.putExtra("lifestyle", false);
                    intent.putExtra("lifestyleId", mResult.getmPost().getId());
                    mContext.startActivity(intent);
                } else if (mResult.getType() == 16) {
                    Intent intent = new Intent(mContext, StickerDetailActivity.class);
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("stickerId", mResult.getAdditionalInfo().getStickerId());
                    mContext.startActivity(intent);
                }
            }
        });

       // Accept routes by type to a request call. Any type without a branch here does nothing.
       holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResult.getType() == 2) {
                    acceptRequest(userId, mResult.get_id(), mResult.getSender().get_id());
                } else if (mResult.getType() == 1) {
                    // The notification's own id is used as the coffee request id in the request
                    // path.
                    acceptCoffeeRequest(userId, mResult.get_id(), mResult.get_id());
                } else if (mResult.getType() == 14) {
                    makeOrderDeliverred(mResult.getAdditionalInfo().getSalesOrder());
                } else if (mResult.getType() == 15) {
                    makeOrderReceived(mResult.getAdditionalInfo().getSalesOrder(),mResult.getAdditionalInfo().getCode());
                }

            }
        });

        // Decline covers types 2, 1 and 15. For type 15 the notification id is passed so the row
        // can be removed on success.
        holder.declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mResult.getType() == 2) {
                    declineRequest(userId, mResult.get_id(), mResult.getSender().get_id());
                } else if (mResult.getType() == 1) {
                    declineCoffeeRequest(userId, mResult.get_id(), mResult.getSender().get_id());
                }else if (mResult.getType() == 15) {
                    orderNotDelivered(mResult.getAdditionalInfo().getSalesOrder(),mResult.get_id());
                }
            }
        });

    }

    /**
     * The list is stored as given, not copied, and the progress dialog is built here from the same
     * context.
     */
    public NotificationAdapter(Context mContext, String userId, List<Notification> notificationList) {
        this.notificationList = notificationList;
        this.mContext = mContext;
        this.userId = userId;
        mBasicProgressDialog = new BasicProgressDialog(mContext);
    }

    /**
     * Accepts a coffee request by id. It sends the api key from resources and the current user's
     * token as headers. On a successful response with data and code 1, it opens a chat with the
     * user described in that data. The list is not changed and no toast is shown on success.
     */
    public void acceptCoffeeRequest(String userId, String coffeeId, String targetUserId){
        mBasicProgressDialog.show();

        // For the id "abc" the path is /api/v3/coffee/request/abc/accept.
        String path = "/api/v3/coffee/request/"+coffeeId+"/accept";

        HashMap<String,String> headers = new HashMap<>();
        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.acceptCoffeeRequest(headers,path).enqueue(new Callback<CoffeeRequestResponse>() {
            @Override
            public void onFailure(Call<CoffeeRequestResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<CoffeeRequestResponse> call, Response<CoffeeRequestResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData()!=null) {
                        if(response.body().getCode()==1) {

                            UserModel userModel = new UserModel();
                            userModel._id = response.body().getData().get_id();
                            userModel.name = response.body().getData().getName();
                            userModel.phoneNumber = response.body().getData().getPhoneNumber();
                            userModel.avatar = response.body().getData().getAvatar();
                            ChatActivity.startChatActivityWithTargetUser(mContext, userModel, null, null, false, null);
                        }
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }
        });

    }

    /**
     * Accepts a friend request by notification id, through a call that takes only a path. On
     * success it toasts the server's data message. With code 1 it removes the matching row,
     * refreshes the list and sets the contact sync flag in GlobalUtils.
     */
    public void acceptRequest(String userId, String friendId, String friendTargetId) {
        mBasicProgressDialog.show();

        String path = "api/v3/friends/accept/" + friendId;

        mAPIService.acceptFriendRequest(path).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        if (response.body().getCode() == 1) {
                            for (int i = 0; i < notificationList.size(); ++i) {
                                if (notificationList.get(i).get_id().equals(friendId)) {
                                    notificationList.remove(i);
                                    notifyDataSetChanged();
                                    GlobalUtils.IS_CONTACT_SYNCH = true;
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
        });
    }

    /**
     * Uses the same headers and path shape as the accept call, ending in /decline. On success the
     * top-level message is toasted, and code 1 removes the row whose id matches friendId.
     */
    public void declineCoffeeRequest(String userId, String friendId, String friendTargetId){
        mBasicProgressDialog.show();

        String path = "/api/v3/coffee/request/"+friendId+"/decline";

        HashMap<String,String> headers = new HashMap<>();
        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.declineCoffeeRequest(headers,path).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    showToast(response.body().getmMessage());
                    if (response.body().getCode() == 1) {
                        for (int i = 0; i < notificationList.size(); ++i) {
                            if (notificationList.get(i).get_id().equals(friendId)) {
                                notificationList.remove(i);
                                notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }
        });

    }

    /**
     * Rejects a friend request by notification id through /api/v3/friends/reject/<id>. Unlike
     * acceptRequest, it reads the toast text from data directly and does not set the contact sync
     * flag.
     */
    public void declineRequest(String userId, String friendId, String friendTargetId) {
        mBasicProgressDialog.show();

        String path = "/api/v3/friends/reject/" + friendId;

        mAPIService.declineFriendRequest(path).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    showToast(response.body().getData().getMessage());
                    if (response.body().getCode() == 1) {
                        for (int i = 0; i < notificationList.size(); ++i) {
                            if (notificationList.get(i).get_id().equals(friendId)) {
                                notificationList.remove(i);
                                notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * The count follows the shared list, so removals made in the callbacks show after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Marks an order delivered by posting its id as orderId to the seller delivered path, through
     * the payment service. It sends the same header pair as the coffee calls. The three order
     * methods share this service method and differ only in path and body fields.
     */
    public void makeOrderDeliverred(String salesId){
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();

        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        data.put("orderId", salesId);

        mAPIServicePay.makeOrderLifestyleCancel(headers,"/api/v1/lifestyle/sales/seller/product/delivered", data).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                // A network failure is only logged and closes the dialog; no toast is shown.
                Log.v("jordan","" + t.getMessage());
                mBasicProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                // The response body is turned back into JSON only so it can be logged with the
                // status code.
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                Log.v("jordan",""+response.code()+","+json);

                if (response.isSuccessful()) {
                    // A toast appears when data has the status "success" in any letter case, or
                    // has a message. The list is not changed, so the row and its Delivered button
                    // stay.
                    if ((response.body().getData() != null && response.body().getData().getStatus().toLowerCase().equals("success")) || (response.body().getData() != null && response.body().getData().getMessage() != null)) {
                        showToast(response.body().getData().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Confirms receipt of an order. The body carries orderId and authorizedCode, with the code
     * taken from the notification's additionalInfo, and is posted to the buyer received path.
     */
    public void makeOrderReceived(String salesId,String code){
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();

        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        data.put("orderId", salesId);
        data.put("authorizedCode", code);

        mAPIServicePay.makeOrderLifestyleCancel(headers,"/api/v1/lifestyle/sales/buyer/product/received", data).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("jordan","" + t.getMessage());
                mBasicProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Gson gson = new Gson();
                String json = gson.toJson(response.body());
                Log.v("jordan",""+response.code()+","+json);

                if (response.isSuccessful()) {
                    if ((response.body().getData() != null && response.body().getData().getStatus().toLowerCase().equals("success")) || (response.body().getData() != null && response.body().getData().getMessage() != null)) {
                        showToast(response.body().getData().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Reports an order as not delivered through the buyer decline path. friendId is the
     * notification id here. It is not sent and is used only to find the row to remove.
     */
    public void orderNotDelivered(String salesId,String friendId) {
        mBasicProgressDialog.show();
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> data = new HashMap<>();

        headers.put("apikey", mContext.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        data.put("orderId", salesId);

        mAPIServicePay.makeOrderLifestyleCancel(headers,"/api/v1/lifestyle/sales/buyer/product/decline", data).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("jordan","" + t.getMessage());
                mBasicProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Only a "success" status removes the row. Otherwise any server message is
                    // toasted and the row stays.
                    if ((response.body().getData() != null && response.body().getData().getStatus().toLowerCase().equals("success"))) {
                        showToast(response.body().getData().getMessage());
                        for (int i = 0; i < notificationList.size(); ++i) {
                            if (notificationList.get(i).get_id().equals(friendId)) {
                                notificationList.remove(i);
                                notifyDataSetChanged();
                            }
                        }
                    } else if ((response.body().getData() != null && response.body().getData().getMessage() != null)) {
                        showToast(response.body().getData().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Shows msg in the custom toast layout for a short duration. The friend and coffee calls
     * report failures here with the something_wrong string.
     */
    public void showToast(String msg) {
        View toastLayout = LayoutInflater.from(mContext).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(mContext);
        toast.setView(toastLayout);
        TextView textView = (TextView) toastLayout.findViewById(R.id.txtToast);
        textView.setText(msg);
        // FILL_HORIZONTAL with BOTTOM stretches the toast to full width at the bottom edge, with
        // zero offsets.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
