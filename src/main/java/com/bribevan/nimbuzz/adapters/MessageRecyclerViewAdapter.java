/*
 * Turns a chat's message list into RecyclerView rows. getItemViewType picks a layout resource for
 * each message from its type, its sender and its file or link data, and onCreateViewHolder maps
 * that layout back to a holder class. Each holder's bindItem normally runs BaseViewHolder.bindItem
 * first, which fills the shared sender, date, status, favourite, selection and reply parts, and
 * then fills its own content. The add, update and remove methods change the shared list in place,
 * re-sort it by creation time and notify the view. The adapter owns a single audio player and a
 * seek timer, so only one clip plays at a time. Poll votes, strikes and money-request replies go
 * out through Retrofit services behind one progress dialog.
 */
package com.bribevan.nimbuzz.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.chat.UserListOnPollReactActivity;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.models.Attributes;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.ReplyMessageData;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.postdata.Response;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.MessageSortByCreated;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;
import com.bribevan.nimbuzz.wallet.InsertSMSCodeActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

/**
 * The view type of each position is a layout resource id, and the same value is used to inflate
 * the row and to pick its holder. A new layout therefore has to be added both to getItemViewType
 * and to the chain in onCreateViewHolder, or it falls back to a text holder.
 */
public class MessageRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewAdapter.BaseViewHolder> {
    /**
     * Backing list, kept by reference from the constructor and never copied, so every change made
     * here also changes the caller's list. It has to stay sorted by MessageSortByCreated, because
     * the date separators and the name and avatar grouping compare each row with its neighbours.
     */
    private List<Message> data;
    /**
     * Signed-in user. isMessageFromUser compares it by userID to choose right-side (own) or
     * left-side layouts and the own-message status icons. When it is null, every message is
     * treated as someone else's.
     */
    private User myUser;
    /**
     * Chat partner. Its curve25519PublicKey is the key passed to every decryption in this adapter.
     * Some call sites read it inside try/catch, so a null activeUser gives a null key there.
     */
    private UserModel activeUser;
    /**
     * Used for inflation, strings and colours. It is also cast to Activity for image loading and
     * the SMS screen, and it is tested for ChatActivity to reach the RecyclerView and the target
     * user, so it has to be the hosting activity.
     */
    private Context context;
    /**
     * Only the value 3 is checked: with it, sender names stay visible on consecutive messages from
     * the same user.
     */
    private int chatType;
    /**
     * Host callbacks for clicks, long presses, avatars, favourites, replies and reaching the top
     * row. Every call site checks it for null, so the adapter also binds without a listener.
     */
    private OnLastItemAndOnClickListener lastItemListener;
    /**
     * The one MediaPlayer for audio rows. playCellAudio releases any earlier player before it
     * creates a new one, and stopCellAudio stops, releases and nulls it.
     */
    private MediaPlayer player;
    /**
     * Play/pause button of the clip started last. stopCellAudio resets its icon and uses
     * isMyButtonActive to choose the own or the default play drawable.
     */
    private ImageButton activePlayPauseButton;

    /**
     * Seek bar of the playing clip. It gets the clip duration as its max once the player is
     * prepared, and stopCellAudio resets it to 0 of 100.
     */
    private SeekBar activeSeekBar;
    /**
     * Countdown that moves the seek bar every 33 ms while a clip plays. stopCellAudio cancels and
     * nulls it.
     */
    private CountDownTimer timerPlayer;
    /**
     * True when the clip that is playing is the user's own. It is set in playCellAudio, so the
     * pause icon and the later play icon both match the bubble style.
     */
    private boolean isMyButtonActive;
    /**
     * Public playing flag. AudioViewHolder.startPlaying sets it and stopCellAudio clears it. A
     * play tap checks it to stop the current clip before starting another.
     */
    public boolean isPlaying;
    /**
     * Id of a message to flash once with the selection animation. BaseViewHolder.bindItem plays
     * the animation and clears this field when it ends.
     */
    private String messageIdForSelect;
    /**
     * Static, so shared by every adapter instance. A tap stores the adapter position of the tapped
     * row here before onClickItem is called.
     */
    public static int positionOfGallery=1;
    /**
     * Room data, used only to mark senders listed in its admins with an admin or owner badge. When
     * it is null, the badge handling is skipped.
     */
    RoomModel roomModel = null;

    /**
     * Retrofit services fetched once in the constructor. The pay service sends the answers to
     * money requests, and the general service sends poll votes and strikes.
     */
    private APIServicePay mAPIServicePay;
    private APIService mAPIService;
    /**
     * Shared Cryptor instance, used by decryptString and by the fund and image holders to decrypt
     * message bodies with the partner key.
     */
    private Cryptor cryptor = Cryptor.getInstance();
    /**
     * One progress dialog shared by all network actions. Each request shows it, and both the
     * success and the failure callbacks dismiss it.
     */
    BasicProgressDialog mBasicProgressDialog;


    /**
     * Uses the embedded user object's _id when it exists and falls back to the message's userID
     * when the user object or its id is missing. The result is then compared with the given user's
     * userID. Example: a type 1000 message sent by the user still returns false, so it is laid out
     * as an info row, not as a right bubble.
     */
    private boolean isMessageFromUser(Message message, User user){
        // Without a user to compare with, no message counts as own, so every row takes the
        // left-side layout.
        if(user == null){
            return false;
        }
        boolean resultUserName = false;
        if (message.user != null && message.getUser()._id != null){
            resultUserName = message.getUser()._id.equals(user.userID);
        }else {
            resultUserName = message.userID.equals(user.userID);
        }
        // join and leave info messages are never shown as own messages
        boolean resultTypeMessage = message.type != 1000 && message.type != 1001;
        return resultUserName && resultTypeMessage;
    }
    /**
     * Same test against a UserModel, comparing with _id instead of userID. It also rejects types
     * 1000 and 1001, so join and leave rows never match.
     */
    private boolean isMessageFromUser(Message message, UserModel user){
        if(user == null){
            return false;
        }
        boolean resultUserName = false;
        if (message.user != null && message.getUser()._id != null){
            resultUserName = message.getUser()._id.equals(user._id);
        }else {
            resultUserName = message.userID.equals(user._id);
        }
        boolean resultTypeMessage = message.type != 1000 && message.type != 1001;
        return resultUserName && resultTypeMessage;
    }
    /**
     * Binding is handed entirely to the holder. Each holder reads data.get(position) itself, so
     * data must already match the positions that the last notify call reported.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(viewType,parent,false);

        if (viewType == R.layout.item_message_info)
            return new MessageInfoHolder(convertView);
        else if (viewType == R.layout.item_message_text_left || viewType == R.layout.item_message_text_right) {
            return new TextViewHolder(convertView);
        }
        else if (viewType == R.layout.item_message_link_left || viewType == R.layout.item_message_link_right){
            return new LinkViewHolder(convertView);
        }
        else if (viewType == R.layout.item_message_image_left || viewType == R.layout.item_message_image_right){
            return new ImageViewHolder(convertView);
        }else if (viewType == R.layout.item_message_fund_left || viewType == R.layout.item_message_fund_right){
            return new FundViewHolder(convertView);
        }else if (viewType == R.layout.item_message_fund_request_left){
            return new FundRequestImageViewHolder(convertView);
        }else if (viewType == R.layout.item_message_file_left || viewType == R.layout.item_message_file_right){
            return new FileViewHolder(convertView);
        }else if (viewType == R.layout.item_message_contact_left || viewType == R.layout.item_message_contact_right){
            return new ContactViewHolder(convertView);
        }else if (viewType == R.layout.item_message_sticker_left || viewType == R.layout.item_message_sticker_right){
            return new StickerViewHolder(convertView);
        }else if (viewType == R.layout.item_message_gif_left || viewType == R.layout.item_message_gif_right){
            return new GifViewHolder(convertView);
        }else if (viewType == R.layout.item_message_poll_left || viewType == R.layout.item_message_poll_right){
            return new PollViewHolder(convertView);
        }else if (viewType == R.layout.item_message_audio_left || viewType == R.layout.item_message_audio_right){
            return new AudioViewHolder(convertView);
        }
        else if (viewType == R.layout.item_message_call) {
            return new CallViewHolder(convertView);
        }else {
            // Any layout not listed above gets a text holder, which expects a view with the
            // message id in the layout.
            return new TextViewHolder(convertView);
        }
    }



    @Override
    public int getItemViewType(int position) {
        Message item = getItem(position);
        int type = item.type;

        if (type == 1000 || type == 1001) {
            return R.layout.item_message_info;
        }
        // deleted holds a time value, and any positive value forces a text layout, so
        // TextViewHolder can show the "deleted at" notice in place of the content.
        if (item.deleted > 0){
            if (isMessageFromUser(item, myUser)){
                return R.layout.item_message_text_right;
            }else {
                return R.layout.item_message_text_left;
            }
        }

        switch (type){
            case 1: {
                // For type 1, link preview data wins. Only when there is none is the decrypted
                // text tested to see whether it is an image URL, which gives the image layout.
                boolean messageShouldBeLink = item.attributes != null && item.attributes.linkData != null;
                String publicKey = null;
                // The key is read inside try/catch so a null activeUser leaves it null and does
                // not break view-type lookup.
                try {
                    publicKey = activeUser.curve25519PublicKey;
                }catch (Exception ignored){
                }
                if (isMessageFromUser(item, myUser)) {
                        if(messageShouldBeLink){
                            return R.layout.item_message_link_right;
                        }else if(Utils.checkIfMessageIsImageLink(item.getDecryptedMessageTest(publicKey))){
                            return R.layout.item_message_image_right;
                        }else{
                            return R.layout.item_message_text_right;
                        }
                } else {
                        if(messageShouldBeLink){
                            return R.layout.item_message_link_left;
                        }else if(Utils.checkIfMessageIsImageLink(item.getDecryptedMessageTest(publicKey))){
                            return R.layout.item_message_image_left;
                        }else{
                            return R.layout.item_message_text_left;
                        }
                }
            }
            // For own messages, the local path is tested before the server file data, so an
            // outgoing file that has only a local path still gets an image, audio or video layout.
            // Received messages are judged only by the server mime type. A video gets the image
            // layout only when a server thumbnail exists; otherwise it becomes a generic file row.
            case 2:
                if (isMessageFromUser(item, myUser)) {
                        if (!TextUtils.isEmpty(item.localPath) && Utils.isPathImage(item.localPath)) {
                            return R.layout.item_message_image_right;
                        } else if (item.file != null && Utils.isMimeTypeImage(item.file.file.mimeType)) {
                            return R.layout.item_message_image_right;
                        }else if (!TextUtils.isEmpty(item.localPath) && Utils.isPathAudio(item.localPath)) {
                            return R.layout.item_message_audio_right;
                        } else if (item.file != null && Utils.isMimeTypeAudio(item.file.file.mimeType)) {
                            return R.layout.item_message_audio_right;
                        } else if (!TextUtils.isEmpty(item.localPath) && Utils.isPathVideo(item.localPath)) {
                            return R.layout.item_message_image_right;
                        } else if (item.file != null && Utils.isMimeTypeVideo(item.file.file.mimeType) && item.file.thumb != null) {
                            return R.layout.item_message_image_right;
                        } else {
                            return R.layout.item_message_file_right;
                        }
                } else {
                    if (item.file != null && Utils.isMimeTypeImage(item.file.file.mimeType)) {
                        return R.layout.item_message_image_left;
                    } else if(item.file!=null&&Utils.isMimeTypeAudio(item.file.file.mimeType)){
                        return R.layout.item_message_audio_left;
                    } else if (item.file != null && Utils.isMimeTypeVideo(item.file.file.mimeType) && item.file.thumb != null) {
                        return R.layout.item_message_image_left;
                    } else {
                        return R.layout.item_message_file_left;
                    }
                }
                // Types 3, 4, 5 and 9 map one to one onto their left and right layouts. Type 10
                // received from others uses a separate left layout that holds the accept button,
                // while the sender sees the plain fund layout.
                case 3:
                    return  isMessageFromUser(item, myUser) ? R.layout.item_message_image_right : R.layout.item_message_image_left;
                case 4:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_contact_right : R.layout.item_message_contact_left;
                case 5:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_sticker_right : R.layout.item_message_sticker_left;
                case 9:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_fund_right : R.layout.item_message_fund_left;
                case 10:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_fund_right : R.layout.item_message_fund_request_left;
                // Type 6 falls through to the same GIF layouts as type 104.
                case 6:

                case 104:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_gif_right : R.layout.item_message_gif_left;

                // Type 8 always uses an image layout on its sender's side, whatever its path or
                // mime type.
                case 8:
                    if (isMessageFromUser(item, myUser)) {
                        if (!TextUtils.isEmpty(item.localPath)) {
                            Utils.isPathImage(item.localPath);
                        }
                        return R.layout.item_message_image_right;
                    } else {
                        if (item.file != null) {
                            Utils.isMimeTypeImage(item.file.file.mimeType);
                        }
                        return R.layout.item_message_image_left;

                    }
                // Type 7 rows use the shared call layout, which has no left or right variant.
                case 7:
                    return R.layout.item_message_call;

                case 15:
                    return isMessageFromUser(item, myUser)  ? R.layout.item_message_poll_right : R.layout.item_message_poll_left;

            // Type 112 and the watch-together types 1100 to 1103 share the call layout.
            // CallViewHolder writes their text per type.
            case 112:

            case 1100:

            case 1101:

            case 1102:

            case 1103:
                return R.layout.item_message_call;

                // Unknown types are shown as left-side text rows whatever their sender.
                default:
                    return R.layout.item_message_text_left;
        }

    }

    /**
     * Keeps references to the list, the users and the context, and creates the API services and
     * the progress dialog once. Network actions later reuse them, so nothing is created per click.
     */
    public MessageRecyclerViewAdapter(List<Message> data,User myUser, UserModel activeUser, Context context,int chatType, RoomModel roomModel) {
        this.data = data;
        this.myUser = myUser;
        this.activeUser = activeUser;
        this.context = context;
        this.chatType = chatType;
        this.mAPIServicePay = ApiUtils.getAPIServicePay();
        this.mAPIService = ApiUtils.getAPIService();
        mBasicProgressDialog = new BasicProgressDialog(context);
        this.roomModel = roomModel;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Uses RecyclerView's default, which returns NO_ID, so rows have no stable ids and notify
     * calls go by position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Empties the shared list in place, which also clears the caller's list, then redraws
     * everything.
     */
    public void clearMessages(){
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Merges server copies into existing rows matched by _id and keeps the existing Message
     * objects, because holders and listeners hold references to them. It walks data from the
     * newest end and, for each row, scans the incoming list up to the first id match. Rows without
     * an _id are never updated.
     */
    public void updateMessages(List<Message> messages){

        Timber
                .tag("tracer")
                .d("Updating message");
        List<Message> oldIndex = new ArrayList<>();

        for (int i = data.size() - 1; i >= 0; i--){

            Message item = data.get(i);

            for(Message message : messages) {
                if (item._id != null && item._id.equals(message._id)) {

                    // A cache refill is requested only when both the old and the new text exist
                    // and differ. A null on either side leaves it false, so the holder refreshes
                    // only its status.
                    boolean needToRefillCache = false;

                    if(item.message != null && message.message != null){
                        needToRefillCache = !item.message.equals(message.message);
                    }

                    // The copy is made before the holder is touched, so updateData reads the new
                    // fields.
                    item.copyMessage(message);

                    // Holders can only be reached through ChatActivity's rvMessages. With any
                    // other context, the row's data is still copied but no view is refreshed.
                    if (context != null && context instanceof ChatActivity) {

                        // The holder is null when the row is off screen; that row then shows the
                        // copy the next time it binds.
                        MessageRecyclerViewAdapter.BaseViewHolder getChildViewHolder = (MessageRecyclerViewAdapter.BaseViewHolder) ((ChatActivity) context).rvMessages.findViewHolderForAdapterPosition(i);

                        if (getChildViewHolder != null) {
                            getChildViewHolder.updateData(true, needToRefillCache);
                        }

                        // The full rebind after the direct update makes every part of the row, not
                        // only its status and text, reflect the copied data.
                        notifyItemChanged(i);
                    }

                    // Stops at the first incoming message with this id, so later duplicates in the
                    // incoming list are ignored for this row.
                    break;
                }
            }
        }
    }
    /**
     * Compares calendar year and day of year in the device's default time zone. Both results are
     * cached on the messages, and -1 marks a message whose cache is not yet filled, so later binds
     * skip the Calendar work. Example: 23:59 on one day and 00:01 on the next have different
     * DAY_OF_YEAR values, so a separator appears between them.
     */
    private boolean isMessageInSameDate(Message current, Message comparable){
        long time1 = current.created;
        long time2 = comparable.created;

        Calendar calendarCurrent = Calendar.getInstance();
        Calendar calendarComparable = Calendar.getInstance();

        // The cached shortcut applies only when both messages already have cached values;
        // otherwise both are computed below.
        if(current.yearOfCreated != -1 && comparable.yearOfCreated != -1){
            return current.yearOfCreated == comparable.yearOfCreated && current.dayOfYearCreated == comparable.dayOfYearCreated;
        }

        calendarCurrent.setTimeInMillis(time1);
        calendarComparable.setTimeInMillis(time2);

        boolean result = (calendarCurrent.get(Calendar.YEAR) == calendarComparable.get(Calendar.YEAR)) && (calendarCurrent.get(Calendar.DAY_OF_YEAR) == calendarComparable.get(Calendar.DAY_OF_YEAR));
        // The cache is written only after the comparison result is fixed, and both messages are
        // filled at once so each of them can skip Calendar work later.
        current.dayOfYearCreated = calendarCurrent.get(Calendar.DAY_OF_YEAR);
        current.yearOfCreated = calendarCurrent.get(Calendar.YEAR);
        comparable.dayOfYearCreated = calendarComparable.get(Calendar.DAY_OF_YEAR);
        comparable.yearOfCreated = calendarComparable.get(Calendar.YEAR);
        return result;
    }
    /**
     * Appends messages that are not deleted and not already present, judged by Message.equals
     * through contains, then re-sorts and redraws every row. When hasHeader is true, the first row
     * is also notified as changed before the merge.
     */
    public void addMessages(List<Message> messages, boolean hasHeader) {
        if(hasHeader){
            notifyItemRangeChanged(0,1);
        }

        int items = 0;
        for (int i = 0; i < messages.size(); i++) {
            Message item = messages.get(i);
            // contains scans the whole list, so merging k messages into n rows costs about k·n
            // equality checks. This is the only add method that skips deleted messages.
            if(item.deleted <= 0 && !data.contains(item)){
                data.add(item);
                items++;
            }
        }
        // Re-sorting after appending keeps data in creation order, which the date separators and
        // the neighbour checks in BaseViewHolder rely on.
        Collections.sort(data, new MessageSortByCreated());
        notifyDataSetChanged();
    }
    /**
     * Appends and re-sorts, then refreshes the last two rows, so the earlier last row can hide its
     * avatar and tail under the new message. Example: with 4 rows, adding one gives size 5 and
     * rows 3 and 4 are notified as changed.
     */
    public void addMessageWithSort(Message message){
        data.add(message);
        Collections.sort(data,new MessageSortByCreated());
        if(data.size() > 1){
            notifyItemRangeChanged(data.size() - 2,2);
        }else{
            // With a single row there is no earlier row to refresh, so only the insert is
            // reported.
            notifyItemInserted(data.size() - 1);
        }
    }
    /**
     * Sets the sender to the signed-in user, so isMessageFromUser picks a right-side layout, then
     * appends without sorting and reports the insert. A second refresh then goes to the row before
     * the new one, so that row drops its avatar and tail, except for watch-together types 1100 to
     * 1103, where the new row itself is refreshed. Example: 4 rows become 5, the insert is
     * reported at 4, and the change at 3, or at 4 for those types. Math.max keeps the one-row case
     * at index 0, where size minus 2 is -1.
     */
    public void addSentMessage(Message message){
        message.user = UserSingleton.getInstance().getUser();
        int indexForPeakChange;
        DebugMode.e("MessageRecyclerVA", "addSentMessage -> " + getData().size());
        getData().add(message);
        DebugMode.e("MessageRecyclerVA", "addSentMessage -> " + getData().size());

        notifyItemInserted(getData().size() - 1);
        switch (message.type) {
            case 1100:
            case 1101:
            case 1102:
            case 1103:
                indexForPeakChange = getData().size() - 1;
                break;
            default:
                indexForPeakChange = getData().size() - 2;
                break;
        }
        notifyItemChanged(Math.max(0, indexForPeakChange));

    }
    /**
     * New messages are appended. For ones already present (matched by equals), only the text of
     * type 1 messages and the delivered and seen lists are merged into the object already held. A
     * change in delivery only refreshes that row, while a new message or an edited text leads to
     * one full redraw after sorting.
     */
    public void addMessageIfNotExists(List<Message> messages) {
        boolean hasNew = false;

        for (Message item : messages) {

            boolean isNew = !data.contains(item);
            if(isNew){
                data.add(item);
                hasNew = true;
            }else{
                int index = data.indexOf(item);
                Message old = data.get(index);
                boolean deliveredChanged = false;

                // An edit is found by comparing the decrypted texts with the partner key. When
                // they differ, the ciphertext and the modified time are copied, and the cached
                // plaintext is dropped so the next bind decrypts again.
                if(old.type == 1 && old.message != null &&
                        !old.getDecryptedMessageTest(activeUser.curve25519PublicKey)
                                .equals(item.getDecryptedMessageTest(activeUser.curve25519PublicKey))){
                    LogCS.w("MESSAGE UPDATED");
                    old.message = item.message;
                    old.modified = item.modified;
                    old.resetDecryptedMessage();
                    hasNew = true;
                }

                // Delivered and seen lists are compared by size only. Example: 2 entries held and
                // 3 received replaces the list and refreshes the row; equal sizes keep the held
                // list.
                if(item.deliveredTo != null && (old.deliveredTo == null || old.deliveredTo.size() != item.deliveredTo.size())){
                    old.deliveredTo = item.deliveredTo;
                    deliveredChanged = true;
                }
                if(item.seenBy != null && (old.seenBy == null || old.seenBy.size() != item.seenBy.size())){
                    old.seenBy = item.seenBy;

                    deliveredChanged = true;
                }

                // The row is notified by its index before the sort below runs.
                if(deliveredChanged){
                    notifyItemChanged(data.indexOf(item));
                }
            }
        }

        Collections.sort(data, new MessageSortByCreated());

        // When only delivery or seen state changed, no full redraw happens; the per-row
        // notifications above already cover it.
        if(hasNew){
            notifyDataSetChanged();
        }
    }
    /**
     * Like addMessageIfNotExists, but it never updates rows already present and always redraws,
     * even when nothing was added.
     */
    public void addLatestMessagesWithCheck(List<Message> messages) {
        for (Message item : messages) {
            if (!data.contains(item)) {
                data.add(item);
            }
        }

        Collections.sort(data, new MessageSortByCreated());
        notifyDataSetChanged();
    }
    public void setLastItemListener(OnLastItemAndOnClickListener lastItemListener){
        this.lastItemListener = lastItemListener;
    }
    /**
     * Returns the live list, not a copy, so a caller that changes it must also call a matching
     * notify method.
     */
    public List<Message> getData() {
        return data;
    }
    /**
     * Reads the shared list directly; a position outside it throws IndexOutOfBoundsException.
     */
    public Message getItem(int position) {
        return data.get(position);
    }
    /**
     * Replaces the contents of the shared list, not the reference, so the list object the caller
     * passed in stays the one the adapter uses.
     */
    public void setMessages(List<Message> messages) {
        data.clear();
        data.addAll(messages);
        Collections.sort(data,new MessageSortByCreated());
        notifyDataSetChanged();
    }
    public void setColor(String color){

    }
    /**
     * Scans from the end because data is sorted oldest first, and skips messages whose _id is
     * empty. Returns "0" when the list is empty or no message has an id.
     */
    public String getNewestMessageId(){
        if(data.size() == 0){
            return "0";
        }

        for(int i = data.size() - 1; i >= 0; i--){
            if(!TextUtils.isEmpty(data.get(i)._id)){
                return data.get(i)._id;
            }
        }

        return "0";
    }
    /**
     * Removes the first element equal to message and redraws everything. If nothing matches, the
     * list is unchanged but the redraw still happens.
     */
    public void removeDeletedMessage(Message message){
        int index = data.indexOf(message);
        data.remove(message);
        notifyDataSetChanged();
    }
    /**
     * Sends one poll vote for the option index of messageId, with the api key and the user's token
     * as headers. On a "Success" status, the user's id is removed from every option, added to the
     * chosen one, the totals are adjusted and all rows are redrawn, so the local poll shows one
     * vote per user.
     */
    public void reactOnPollRequest(String messageId,int index,Message message){
        mBasicProgressDialog.show();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        JsonObject mBody = new JsonObject();
        JSONObject mJsonBody = new JSONObject();
        JsonParser parser = new JsonParser();

        try {
            mJsonBody.put("messageId",messageId);
            mJsonBody.put("pollIndex",index);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Re-parsing turns the org.json object into Gson's JsonObject, the type the service method
        // takes as body.
        mBody = (JsonObject)parser.parse(mJsonBody.toString());

        mAPIService.sentReactOnPoll(headers,mBody).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, retrofit2.Response<ResponseData> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devlog", response.code() + "," + new Gson().toJson(response.body()));

                // Any other status or HTTP error only closes the dialog, and the local poll stays
                // as it was.
                if (response.isSuccessful() && response.body().getStatus().equals("Success")){

                    // Example: the user voted for option 0 earlier and the total is 5. Tapping
                    // option 1 takes them out of option 0 (total 4), then adds them to option 1
                    // (total 5).
                    for (int x = 0; x < message.poll.options.size(); x++) {
                        if (message.poll.options.get(x).users!=null && message.poll.options.get(x).users.size()>0){
                            for (int y = 0; y < message.poll.options.get(x).users.size(); y++) {
                                if (message.poll.options.get(x).users.get(y).equals(UserSingleton.getInstance().getUser()._id)){
                                    message.poll.options.get(x).isReacted = 0;
                                    message.poll.options.get(x).users.remove(UserSingleton.getInstance().getUser()._id);
                                    message.poll.totalUserReacted -= 1;

                                }
                            }
                        }
                    }
                    // The id is added only when the option already has a users list, but isReacted
                    // and the total are updated in either case.
                    if (message.poll.options.get(index).users!=null)
                        message.poll.options.get(index).users.add(UserSingleton.getInstance().getUser()._id);
                    message.poll.options.get(index).isReacted = 1;
                    message.poll.totalUserReacted += 1;
                    notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("devlog", "" +t.getMessage());
                mBasicProgressDialog.dismiss();
            }
        });

    }

    /**
     * Concatenating with an empty string turns a null argument into the text "null", which matches
     * no real message id, so no row flashes.
     */
    public void setSelectedMessageId(String messageId){
        messageIdForSelect =messageId+"";
    }
    /**
     * Sends the strike state of one message as a path with a strikeType query. TextViewHolder
     * passes 1 to strike and 0 to clear, and it has already updated the field, the database row
     * and the view before this call. The response only closes the dialog, so the local state is
     * not rolled back on failure.
     */
    public void StrikeRequest(String messageId,int strikeType){
        mBasicProgressDialog.show();

        String PATH_STRIKE = "/api/v3/messages/"+messageId+"/strike?strikeType="+strikeType;

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.setStrikeMessage(PATH_STRIKE,headers).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devlog", response.code() + "," + new Gson().toJson(response.body()));

                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                Log.v("devlog", "" +t.getMessage());
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Decrypts with the partner key. When activeUser is null, the catch leaves the key null and
     * Cryptor is called with null.
     */
    private String decryptString(String message){
        String publicKey = null;
        try {
            publicKey = activeUser.curve25519PublicKey;
        }catch (Exception ignored){
        }
        return cryptor.decryptMessage(message, publicKey);
    }
    /**
     * Posts an empty body to the accept or reject path. When the data status is "success", an
     * accept (type true) opens the SMS code screen with the amount, while a reject shows the
     * server's message. Any other answer shows the server message when one exists. The context is
     * cast to Activity for the SMS screen.
     */
    public void respondMoneyRequest(String path,String money, boolean type){
        mBasicProgressDialog.show();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", context.getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> body = new HashMap<>();

        mAPIServicePay.makeOrderLifestyleCancel(headers,path,body).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, retrofit2.Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("devlog", response.code() + "," + new Gson().toJson(response.body()));

                if (response.isSuccessful()){
                    // The status is lower-cased before the test, so "Success" and "SUCCESS" both
                    // count.
                    if (response.body().getData()!=null && response.body().getData().getStatus().toLowerCase().equals("success")){
                        if (type){
                            InsertSMSCodeActivity.startActivity((Activity) context,true,money);
                        }else {
                            showToast(response.body().getData().getMessage());
                        }
                    }  else if (response.body().getData()!=null && response.body().getData().getMessage()!=null){
                        showToast(response.body().getData().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("devlog", "" +t.getMessage());
                mBasicProgressDialog.dismiss();
            }
        });
    }
    /**
     * Plays from the message's own local path when that file exists. Otherwise it uses a copy in
     * the audio folder named after the server path and downloads it first when it is missing. With
     * a partner key, the bytes are fetched in the background, decrypted end to end and written
     * into that copy; without a key, the file is downloaded by id straight to disk.
     */
    private void downloadAndPlayCellAudio(final Message message, final ImageButton playButton, ProgressBar progressBar, final SeekBar seekBar, final float offset){

        boolean isLocalPathExists = Utils.isLocalPathExists(message);

        if(isLocalPathExists){
            playCellAudio(message, playButton, seekBar, offset);
            return;
        }

        // Without a local copy or server file data there is nothing to play, so the tap does
        // nothing.
        if(message.file == null){
            return;
        }

        // The file name is the last part of the server path. isInsideFolder rejects any name that
        // resolves outside the audio folder, for example through ".." segments.
        String audioFolderPath = Utils.getAudioFolderPath();
        String soundFilePath = audioFolderPath + "/" + Utils.getNameFromPath(message.file.file.path);
        File sound = new File(soundFilePath);
        if(!isInsideFolder(new File(audioFolderPath), sound)){
            return;
        }

        if(sound.exists()){
            Log.v("devlogSoundFile", sound.getAbsolutePath());
            playCellAudio(message, playButton, seekBar, offset);
        }else{
            // Target of the unencrypted download, named from the file id and its original name,
            // and also required to stay inside the audio folder.
            String filePath = audioFolderPath + "/" + message.file.file.id + "_" + message.file.file.name;
            File targetFile = new File(filePath);
            if(!isInsideFolder(new File(audioFolderPath), targetFile)){
                return;
            }
            // The spinner shows and the button stops taking clicks during the download, so a
            // second tap cannot start a parallel download.
            progressBar.setVisibility(View.VISIBLE);
            playButton.setClickable(false);

            if(activeUser != null && activeUser.curve25519PublicKey != null){
                DownloadFileManager.downloadFileBackground(context, message.file.file.path, new DownloadFileManager.DownloadListener() {
                    @Override
                    public void onDownload(byte[] result) {

                        byte[] decryptedResult = Cryptor.getInstance().decryptDataEnd2End(result, activeUser.curve25519PublicKey);
                        Log.v("devlogSoundFile", decryptedResult.length + "");
                        // Playback starts only after the decrypted bytes have been saved to the
                        // folder copy, which playCellAudio then reads.
                        if(UtilsImage.saveVideoToFile(decryptedResult, sound)){
                            progressBar.setVisibility(View.GONE);
                            playButton.setClickable(true);
                            playCellAudio(message, playButton, seekBar, offset);
                        }
                    }
                });
            }else{
                DownloadFileManager.downloadFileById(context, message.file.file.path, targetFile, new DownloadFileManager.OnDownloadListenerAbstract() {
                    @Override
                    public void onResponse(boolean success, String response) {
                        progressBar.setVisibility(View.GONE);
                        playButton.setClickable(true);
                        playCellAudio(message, playButton,seekBar, offset);

                    }
                });
            }
        }
    }
    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The base gets a
     * trailing separator so that a sibling folder sharing the prefix fails. Example: base
     * /data/audio accepts /data/audio/a.m4a but rejects /data/audio2/a.m4a. An IOException while
     * resolving counts as outside.
     */
    private boolean isInsideFolder(File folder, File file){
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Clears isPlayingItem on every message, not only the playing one, so no stale flag survives a
     * recycled row. It then releases the player, cancels the timer and resets the last button icon
     * and seek bar. Each step checks for null, so calling it with nothing playing only resets the
     * flags.
     */
    public void stopCellAudio(){
        Iterator<Message> iterator = data.iterator();
        while (iterator.hasNext()) {
            Message message = iterator.next();
            message.isPlayingItem = false;
        }

        isPlaying = false;

        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
        if(timerPlayer != null){
            timerPlayer.cancel();
            timerPlayer = null;
        }
        if(activePlayPauseButton != null){
            activePlayPauseButton.setImageResource(isMyButtonActive ? R.drawable.ic_favorite_play : R.drawable.ic_favorite_play_default);
        }

        if(activeSeekBar != null){
            activeSeekBar.setProgress(0);
            activeSeekBar.setMax(100);
        }
    }
    /**
     * Picks the local path or the folder copy, records this row's button and seek bar as the
     * active ones, replaces any earlier player, then prepares and starts it synchronously.
     * Exceptions from setDataSource or prepare are caught and printed before the pause icon is
     * set, so the button keeps its play icon.
     */
    private void playCellAudio(Message message, ImageButton button, SeekBar seekBar,final float offset) {
        try {
            String audioPath="";
            boolean isLocalPathExists = Utils.isLocalPathExists(message);
            if(isLocalPathExists){
                audioPath = message.localPath;
            }else{
                if(message.file != null){
                    audioPath = Utils.getAudioFolderPath() + "/" + Utils.getNameFromPath(message.file.file.path);
                }
            }

            activePlayPauseButton = button;
            activeSeekBar = seekBar;
            isMyButtonActive = isMessageFromUser(message, myUser);
            if (player != null) {
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            player.setDataSource(audioPath);
            player.prepare();
            player.start();
            if (isMyButtonActive) {
                button.setImageResource(R.drawable.ic_favorite_pause);
            } else {
                button.setImageResource(R.drawable.ic_favorite_pause_default);
            }
            // When a clip ends by itself, the same reset as a manual stop runs, so icons, flags
            // and the seek bar return to idle.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopCellAudio();
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    final int duration = mp.getDuration();
                    activeSeekBar.setMax(duration);

                    // offset is the fraction of the seek bar where the user let go. A fresh play
                    // passes -1, which keeps startMillis at 0. Example: a 60000 ms clip with
                    // offset 0.5 seeks to 30000 ms, and the timer runs for the remaining 30000 ms.
                    int startMillis=0;
                    if (offset > 0) {
                        startMillis = (int) (duration * offset);
                        player.seekTo(startMillis);
                    }

                    // Ticks every 33 ms. Progress is the duration minus the time left, which for a
                    // seek to 30000 ms starts at about 30000 and counts up in step with the audio.
                    timerPlayer = new CountDownTimer(duration - startMillis, 33) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long progress = duration - millisUntilFinished;
                            seekBar.setProgress((int) progress);
                        }
                        @Override
                        public void onFinish() {

                        }
                    }.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Colours each listed word in the builder at the first place it appears in the TextView's
     * current text, then sets the builder as the text. The TextView must already show the same
     * string as the builder, or the offsets do not line up.
     */
    public static void makeEdited(final TextView tv, ArrayList<String> arrayOfWords, Context context, SpannableStringBuilder spannableString) {
        for (int i = 0; i < arrayOfWords.size(); i++) {
            String word = arrayOfWords.get(i);
            int ofBe = tv.getText().toString().indexOf(word);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.exp_orange)), ofBe, ofBe + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    /**
     * Inflates the custom toast layout, pins it to the bottom at full width and shows it briefly
     * with the given text.
     */
    public void showToast(String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutToast = inflater.inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(context);
        toast.setView(layoutToast);
        TextView txtToast = layoutToast.findViewById(R.id.txtToast);

        txtToast.setText(msg);
        int y = 0;
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, y);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Used for text rows, deleted messages and every fallback layout. rbStrike exists only in some
     * of those layouts, so it is null-checked before use.
     */
    public class TextViewHolder extends BaseViewHolder {

        ImageButton rbStrike;
        TextView messageTV;
        TextView translatedMessageTV;
        /**
         * Set by a long press and consumed by the next ACTION_UP, so lifting the finger after a
         * long press does not also open a link span.
         */
        boolean isLongActivated;

        public TextViewHolder(View itemView) {
            super(itemView);
            rbStrike =  itemView.findViewById(R.id.rbStrike);
            messageTV = itemView.findViewById(R.id.message);
            translatedMessageTV = itemView.findViewById(R.id.translatedMessage);
            isLongActivated = false;
        }
        /**
         * Chooses the text by priority: a deleted notice with the deletion time, join or leave
         * text, then the decrypted text with mention spans, with an edited marker when modified is
         * non-zero. It then applies the message's own colour and the optional translation line.
         */
        private void setMessage(){
            // Both 0 and -1 mean "not deleted"; any other value is shown as the deletion time.
            if(message.deleted != -1 && message.deleted != 0){
                messageTV.setText(context.getString(R.string.message_deleted_at) + " " + Utils.generateDate("yyyy/MM/dd kk:mm:ss", message.deleted));
            }else if(message.type == 1000){
                messageTV.setText(message.getUser().name + " " + context.getString(R.string.joined_to_conversation));
            }else if(message.type == 1001){
                messageTV.setText(message.getUser().name + " " + context.getString(R.string.left_from_conversation));
            }else {
                if(message.modified == 0){
                    String publicKey = null;
                    try {
                        publicKey = activeUser.curve25519PublicKey;
                    }catch (Exception ignored){
                    }

                    // Mention tokens matching @{...:...} become spans, and LinkMovementMethod
                    // makes them clickable. The transparent highlight hides the press colour on
                    // the tapped span.
                    if(message.getDecryptedMessageTest(publicKey) != null){
                        String messageText = message.getDecryptedMessageTest(publicKey);
                        messageTV.setText(GeneralUtil.makeSpannable(messageText, "\\@\\{.*?:.*?\\}", messageTV));
                        messageTV.setMovementMethod(LinkMovementMethod.getInstance());
                        messageTV.setHighlightColor(Color.TRANSPARENT);
                    }

                }else{
                    // For an edited message the marker text is appended, then makeEdited colours
                    // the marker in a second spannable built from the same text.
                    String text = message.getDecryptedMessageTest(activeUser.curve25519PublicKey) + " 'edited'";
                    messageTV.setText(GeneralUtil.makeSpannable(text, "\\@\\{.*?:.*?\\}", messageTV));
                    messageTV.setMovementMethod(LinkMovementMethod.getInstance());
                    messageTV.setHighlightColor(Color.TRANSPARENT);

                    ArrayList<String> arrayOfWords = new ArrayList<>();
                    arrayOfWords.add(" 'edited'");

                    makeEdited(messageTV, arrayOfWords,context, GeneralUtil.makeSpannable(text, "\\@\\{.*?:.*?\\}", messageTV));


                }
            }

            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            if (message.color != null) messageTV.setTextColor(Color.parseColor(message.color));
            Timber.tag("tracer").d("Translated Message: %s", message.translatedMessage);
            // The translation line is hidden otherwise, so a recycled row does not keep another
            // message's translation.
            if (message.translatedMessage != null && !message.translatedMessage.isEmpty()){
                translatedMessageTV.setText(message.translatedMessage);
                translatedMessageTV.setVisibility(View.VISIBLE);
            } else {
                translatedMessageTV.setVisibility(View.GONE);
            }

        }
        @Override
        public void bindItem(final int position) {
            super.bindItem(position);
            setMessage();
            messageTV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Deleted rows ignore long presses. Returning false lets the touch carry on to
                    // the other handlers.
                    if(message.deleted > 0){
                        return false;
                    }
                    if(getAdapter().lastItemListener != null){
                        lastItemListener.onLongClick(message, position);
                    }
                    isLongActivated = true;
                    return false;
                }
            });
            messageTV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consumes the ACTION_UP that ends a long press, so LinkMovementMethod does
                    // not also open a span. ACTION_DOWN resets the flag for the next gesture.
                    if(event.getAction() == MotionEvent.ACTION_UP && isLongActivated){
                        isLongActivated = false;
                        return true;
                    }


                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        isLongActivated = false;
                    }
                    return false;
                }
            });

            if (rbStrike !=null){

                // The strike button shows only when activeUser is the signed-in user; otherwise it
                // is hidden and the strike state is not drawn.
                if (activeUser!=null && UserSingleton.getInstance().getUser()._id.equals(activeUser._id)) {
                    rbStrike.setVisibility(View.VISIBLE);

                    // isStrikeOut holds "0" or "1". The strike-through flag is cleared or set with
                    // bit operations so the other paint flags stay as they are.
                    if (message.isStrikeOut.equals("0")) {
                        messageTV.setPaintFlags(messageTV.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        rbStrike.setActivated(false);
                    } else {
                        rbStrike.setActivated(true);
                        messageTV.setPaintFlags(messageTV.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                } else {
                    rbStrike.setVisibility(View.GONE);
                }

                // A tap toggles the state locally first (field, database row, button state and
                // strike-through), then sends the new strikeType to the server.
                rbStrike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int strikeType;
                        if (message.isStrikeOut.equals("1")){
                            messageTV.setPaintFlags(messageTV.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            rbStrike.setActivated(false);
                            strikeType = 0;
                            message.isStrikeOut = "0";
                            DBMessage.updateStrikeMessageByMessageIdAsync(message._id, "0", null);
                        } else {
                            strikeType = 1;

                            message.isStrikeOut = "1";
                            DBMessage.updateStrikeMessageByMessageIdAsync(message._id, "1", null);
                            rbStrike.setActivated(true);
                            messageTV.setPaintFlags(messageTV.getPaintFlags() |
                                    Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        getAdapter().StrikeRequest(message._id,strikeType);
                    }
                });

            }
        }
        /**
         * Lets updateMessages redraw the text after its content changed without a full rebind.
         */
        @Override
        protected void updateMessage() {
            setMessage();
        }
    }

    /**
     * Skips the base bind and sets message itself, because info layouts lack the bubble views. It
     * repeats only the date separator and the top-row callback.
     */
    public class MessageInfoHolder extends BaseViewHolder {
        TextView infoMessageTV;
        TextView infoMessageDate;

        public MessageInfoHolder(View itemView) {
            super(itemView);
            infoMessageTV = itemView.findViewById(R.id.info);
            infoMessageDate = itemView.findViewById(R.id.date);
        }
        @Override
        public void bindItem(int position) {
            message = data.get(position);

            try {

                if (message.type == 1000) {

                    String text = message.getUser().name + " " + context.getString(R.string.joined_to_conversation);
                    infoMessageTV.setText(text);

                } else if (message.type == 1001) {

                    String text = message.getUser().name + " " + context.getString(R.string.left_from_conversation);
                    infoMessageTV.setText(text);

                }



                // A separator shows on the first row, or when the row above falls on a different
                // calendar day.
                if(position == 0 || !isMessageInSameDate(message, data.get(Math.max(0, position - 1)))){
                    rlDateSeparator.setVisibility(View.VISIBLE);
                    dateSeparator.setText(message.getTimeDateSeparator(context));
                }else{
                    rlDateSeparator.setVisibility(View.GONE);
                }
                infoMessageDate.setText(message.getTimeInfoCreated());

                // Binding position 0 tells the listener that the oldest loaded row is on screen.
                if(position == 0 && lastItemListener != null){
                    lastItemListener.onLastItem();
                }

            } catch (Exception e) {
                // Any exception while binding an info row is printed and swallowed, so the row
                // simply stays partly filled.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the link preview card (image, title, description, host) above the decrypted message
     * text.
     */
    public class LinkViewHolder extends BaseViewHolder {

        RoundedImageView image;
        TextView title;
        TextView desc;
        TextView host;
        TextView messageTV;
        boolean isLongActivated;
        public LinkViewHolder(View view) {
            super(view);
            image = itemView.findViewById(R.id.linkImgView);
            image.setCornerRadius(10);
            title = itemView.findViewById(R.id.linkTitle);
            desc = itemView.findViewById(R.id.linkDescription);
            host = itemView.findViewById(R.id.linkHost);
            messageTV = itemView.findViewById(R.id.textMessage);
            isLongActivated = false;
        }
        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // The image is cleared first so a recycled row does not show the earlier preview while
            // the new one loads.
            image.setImageDrawable(null);

            // getItemViewType chooses this layout only when link data exists. Without it, only the
            // base parts of the row are bound.
            if( message.attributes.linkData==null){
                return;
            }
            String url = message.attributes.linkData.imageUrl;
            if (url!=null){
                UtilsImage.setURLToImageView(url,image);
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }

            // Falls back to the site name when the page title is empty.
            if (TextUtils.isEmpty(message.attributes.linkData.title)) {
                title.setText(message.attributes.linkData.siteName);
            } else {
                title.setText(message.attributes.linkData.title);
            }
            desc.setText(message.attributes.linkData.desc);
            host.setText(message.attributes.linkData.host);

            messageTV.setText(GeneralUtil.makeSpannable(message.getDecryptedMessageTest(activeUser.curve25519PublicKey), "\\@\\{.*?:.*?\\}", messageTV));
            messageTV.setMovementMethod(LinkMovementMethod.getInstance());
            messageTV.setHighlightColor(Color.TRANSPARENT);


            messageTV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if(message.deleted > 0){
                        return false;
                    }
                    if(getAdapter().lastItemListener != null){
                        lastItemListener.onLongClick(message, position);
                    }
                    isLongActivated = true;
                    return false;
                }
            });
            messageTV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_UP && isLongActivated){
                        isLongActivated = false;
                        return true;
                    }


                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        isLongActivated = false;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Shows images, video thumbnails, map snapshots and type 104 images, with an optional caption.
     * The type 9 and 10 branches draw fund illustrations and parse a comma-separated
     * "sender,amount" text.
     */
    public class ImageViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        TextView tvDescription;
        ProgressBar imagePB;
        ImageView videoIcon;

        public ImageViewHolder(View view) {
            super(view);

            imageIV = itemView.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setScaleType(ImageView.ScaleType.FIT_XY);
            imagePB = itemView.findViewById(R.id.imagePB);
            tvDescription = itemView.findViewById(R.id.image_description_tv);
            videoIcon = itemView.findViewById(R.id.video_icon_in_image);
        }

        /**
         * A local path is tested before the server mime type, the same order getItemViewType uses
         * for own messages.
         */
        private boolean checkIsVideo(Message message){

            if(!TextUtils.isEmpty(message.localPath)){
                return Utils.isPathVideo(message.localPath);
            }else if(message.file != null && message.file.file != null){
                return Utils.isMimeTypeVideo(message.file.file.mimeType);
            }else{
                return false;
            }
        }
        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // The spinner shows, the image is emptied and the video icon is hidden first, so a
            // recycled row does not show the earlier picture or icon.
            imagePB.setVisibility(View.VISIBLE);
            imageIV.setImageDrawable(null);
            videoIcon.setVisibility(View.GONE);

            String publicKey = null;

            try {
                publicKey = activeUser.curve25519PublicKey;
            }catch (Exception ignored){
            }

            // Loading order: location map, type 104 path, video thumbnail, then the generic image.
            // Types 9 and 10 load nothing here and get a drawable below.
            if(message.type == 3 && message.location != null){
                UtilsImage.setImage(Utils.generateMapLocationImageUrl(message.location, 14, false), imageIV, false);
            }else if(message.type == 104){
                UtilsImage.setImage(message.file.file.path, imageIV, true);
            } else if(checkIsVideo(message)){
                videoIcon.setVisibility(View.VISIBLE);
                UtilsImage.setAdapterVideoThumb(message, imageIV, publicKey);
            } else if (message.type != 9 && message.type != 10){
                UtilsImage.setAdapterImage((Activity)context, message, imageIV, publicKey);
            }
            // An empty message text hides the caption. Otherwise the text is decrypted, except for
            // location captions, which are shown as stored.
            if(TextUtils.isEmpty(message.message)){
                tvDescription.setVisibility(View.GONE);
                tvDescription.setText("");
            }else{
                String messageText = cryptor.decryptMessage(message.message, publicKey);
                tvDescription.setText(messageText);
                tvDescription.setVisibility(View.VISIBLE);
                if(message.type == 3){
                    tvDescription.setText(message.message);
                }
                if (message.type == 9){
                    imageIV.setImageResource(R.drawable.ic_illustration_confirmation_pay);
                    imagePB.setVisibility(View.GONE);

                    // Fund text holds comma-separated fields: the sender id first, then the
                    // amount. The raw text is split first, and one field means it has no comma, so
                    // the decrypted text is split instead. Example: "u42,500" where u42 is the
                    // signed-in user gives "you have successfully sent Rs 500".
                    String[] textSeparate = message.message.split(",");
                    if (textSeparate.length == 1) {
                        textSeparate = message.getDecryptedMessageTest(activeUser.curve25519PublicKey).split(",");
                    }
                    if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                        tvDescription.setText("you have successfully sent Rs " + textSeparate[1]);
                    }  else if (textSeparate.length > 1){
                        tvDescription.setText("you have received Rs "+ textSeparate[1]);
                    }
                }
                if (message.type == 10){
                    imageIV.setImageResource(R.drawable.ic_illustration_request_pay);
                    imagePB.setVisibility(View.GONE);

                    String[] textSeparate = message.message.split(",");
                    if (textSeparate.length == 1) {
                        textSeparate = message.getDecryptedMessageTest(publicKey).split(",");
                    }
                    if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                        tvDescription.setText("you have requested fund Rs " + textSeparate[1]);
                    } else if (textSeparate.length > 1){
                        tvDescription.setText(message.getUser().name+" have requested fund Rs "+ textSeparate[1]);
                    }
                }

            }
        }
    }

    /**
     * Layout used for type 10 requests received from others. It shows the amount, a status label
     * and an accept button that offers accept or reject. It also carries the type 9 transfer
     * branch.
     */
    public class FundRequestImageViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        TextView tvDescription;
        TextView tvTransfer;
        TextView tvAmount;
        TextView tvDate;
        Button accept;
        /**
         * Filled from the decrypted request text during bind and read by the dialog callbacks.
         * They live on the holder, so binding another message replaces them.
         */
        String userId = "";
        String money = "0";
        ProgressBar imagePB;
        ImageView videoIcon;
        public FundRequestImageViewHolder(View view) {
            super(view);

            imageIV = itemView.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imagePB = itemView.findViewById(R.id.imagePB);
            tvDescription = itemView.findViewById(R.id.image_description_tv);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTransfer = itemView.findViewById(R.id.tv_transfer);
            tvDate = itemView.findViewById(R.id.tv_date);
            videoIcon = itemView.findViewById(R.id.video_icon_in_image);
            accept = itemView.findViewById(R.id.accetFundRequest);

        }

        private boolean checkIsVideo(Message message){

            if(!TextUtils.isEmpty(message.localPath)){
                return Utils.isPathVideo(message.localPath);
            }else if(message.file != null && message.file.file != null){
                return Utils.isMimeTypeVideo(message.file.file.mimeType);
            }else{
                return false;
            }
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            imagePB.setVisibility(View.VISIBLE);
            imageIV.setImageDrawable(null);
            videoIcon.setVisibility(View.GONE);

            if(message.type == 3){
                UtilsImage.setImage(Utils.generateMapLocationImageUrl(message.location, 14, false), imageIV, true);
            } else if(checkIsVideo(message)){
                videoIcon.setVisibility(View.VISIBLE);
                UtilsImage.setAdapterVideoThumb(message, imageIV, activeUser.curve25519PublicKey);
            } else if (message.type != 9 && message.type != 10){
                UtilsImage.setAdapterImage((Activity)context, message, imageIV, activeUser.curve25519PublicKey);
            }
            if(TextUtils.isEmpty(message.message)){
                tvDescription.setVisibility(View.GONE);
                tvDescription.setText("");
            }else{
                tvDescription.setText(message.getDecryptedMessageTest(activeUser.curve25519PublicKey));
                tvDescription.setVisibility(View.VISIBLE);
                if(message.type == 3){
                    tvDescription.setText(message.message);
                } else if (message.type == 9){
                    imageIV.setImageResource(R.drawable.ic_illustration_confirmation_pay);
                    imagePB.setVisibility(View.GONE);

                    // Cryptor returns this fixed text when decryption fails, in which case the
                    // amount, label and date are left unfilled.
                    final String decryptedMessage = cryptor.decryptMessage(message.message, activeUser.curve25519PublicKey);
                    if (!decryptedMessage.equals("Message could not be decrypted")) {

                        String[] textSeparate = decryptedMessage.split(",");

                        if (textSeparate.length == 1) {
                            textSeparate = message.getDecryptedMessageTest(activeUser.curve25519PublicKey).split(",");
                        }
                        if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                            tvDescription.setText("you have successfully sent Rs " + textSeparate[1]);
                            tvDescription.setVisibility(View.GONE);
                            tvAmount.setText(textSeparate[1]);
                            tvTransfer.setText("Transferred");
                            tvTransfer.setTextColor(context.getResources().getColor(R.color.green_color));

                        } else {
                            if (textSeparate.length > 1) {
                                tvDescription.setText("you have received Rs " + textSeparate[1]);
                            }
                            tvDescription.setVisibility(View.GONE);
                            tvAmount.setText(textSeparate[1]);
                            tvTransfer.setText("Received");
                            tvTransfer.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        }
                        tvDate.setText(message.getTimeInfoCreated());
                    }
                }
                if(message.type == 10){
                    imageIV.setImageResource(R.drawable.ic_illustration_request_pay);
                    imagePB.setVisibility(View.GONE);

                    // The request text decrypts to comma-separated fields: requester id, amount,
                    // and an optional third field used as userId in the accept and reject paths.
                    // Example: "a1,250,r9" gives money 250 and paths ending in /r9.
                    final String decryptedMessage = decryptString(message.message);
                    if (decryptedMessage.equals("Message could not be decrypted"))
                        return;

                    String[] textSeparate = decryptedMessage.split(",");
                    if (textSeparate.length >= 1) {
                        textSeparate = message.getDecryptedMessageTest(activeUser.curve25519PublicKey).split(",");
                    }
                    if (textSeparate.length == 3){
                        userId = textSeparate[2];
                    }
                    money = textSeparate[1];
                    // The button opens a dialog with Accept and Reject. Both call
                    // respondMoneyRequest with this holder's userId and money, and only Accept
                    // goes on to the SMS code screen.
                    accept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CustomDialog mCustomDialog = CustomDialog.startDialog(context, "Respond Money Request");
                            mCustomDialog.addTextAndClickListener(true, "Accept", ContextCompat.getColor(context, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                                @Override
                                public void onClicked(Dialog dialog) {
                                    respondMoneyRequest("/api/v1/requestWalletTransfer/accept/" + userId, money, true);
                                }
                            });
                            mCustomDialog.addTextAndClickListener(true, "Reject", ContextCompat.getColor(context, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                                @Override
                                public void onClicked(Dialog dialog) {
                                    respondMoneyRequest("/api/v1/requestWalletTransfer/reject/" + userId, money, false);
                                }
                            });
                        }
                    });

                    // The description is filled but stays hidden. The amount goes into tvAmount,
                    // and the label reads Requested whichever side asked.
                    if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                        tvDescription.setText("you have requested fund Rs " + textSeparate[1]);
                        tvDescription.setVisibility(View.GONE);
                        tvAmount.setText(textSeparate[1]);
                    } else {
                        if (textSeparate.length > 1) {
                            tvDescription.setText(message.getUser().name + " have requested fund Rs " + textSeparate[1]);
                        }
                        tvDescription.setVisibility(View.GONE);
                        tvAmount.setText(textSeparate[1]);
                    }
                    tvTransfer.setText("Requested");
                    tvTransfer.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    tvDate.setText(message.getTimeInfoCreated());
                }
            }
        }
    }

    /**
     * Shows transfers and requests as an amount with a coloured label: Transferred in green for
     * the user's own sends, Received otherwise, and Requested for type 10.
     */
    public class FundViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        TextView tvDescription;
        TextView tvTransfer;
        TextView tvAmount;
        TextView tvDate;
        ProgressBar imagePB;
        ImageView videoIcon;
        public FundViewHolder(View view) {
            super(view);

            imageIV = itemView.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imagePB = itemView.findViewById(R.id.imagePB);
            tvDescription = itemView.findViewById(R.id.image_description_tv);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvTransfer = itemView.findViewById(R.id.tv_transfer);
            tvDate = itemView.findViewById(R.id.tv_date);
            videoIcon = itemView.findViewById(R.id.video_icon_in_image);

        }

        private boolean checkIsVideo(Message message){

            if(!TextUtils.isEmpty(message.localPath)){
                return Utils.isPathVideo(message.localPath);
            }else if(message.file != null && message.file.file != null){
                return Utils.isMimeTypeVideo(message.file.file.mimeType);
            }else{
                return false;
            }
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            imagePB.setVisibility(View.VISIBLE);
            imageIV.setImageDrawable(null);
            videoIcon.setVisibility(View.GONE);

            if(message.type == 3){
                UtilsImage.setImage(Utils.generateMapLocationImageUrl(message.location, 14, false), imageIV, true);
            } else if(checkIsVideo(message)){
                videoIcon.setVisibility(View.VISIBLE);
                UtilsImage.setAdapterVideoThumb(message, imageIV, activeUser.curve25519PublicKey);
            } else if (message.type != 9 && message.type != 10){
                UtilsImage.setAdapterImage((Activity)context, message, imageIV, activeUser.curve25519PublicKey);
            }
            if(TextUtils.isEmpty(message.message)){
                tvDescription.setVisibility(View.GONE);
                tvDescription.setText("");
            }else{
                tvDescription.setText(message.getDecryptedMessageTest(activeUser.curve25519PublicKey));
                tvDescription.setVisibility(View.VISIBLE);
                if (message.type == 9){
                    imageIV.setImageResource(R.drawable.ic_illustration_confirmation_pay);
                    imagePB.setVisibility(View.GONE);

                    final String decryptedMessage = decryptString(message.message);
                    if (!decryptedMessage.equals("Message could not be decrypted")) {

                        String[] textSeparate = decryptedMessage.split(",");

                        if (textSeparate.length == 1) {
                            textSeparate = message.getDecryptedMessageTest(activeUser.curve25519PublicKey).split(",");
                        }
                        if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                            tvDescription.setText("you have successfully sent Rs " + textSeparate[1]);
                            tvDescription.setVisibility(View.GONE);
                            tvAmount.setText(textSeparate[1]);
                            tvTransfer.setText("Transferred");
                            tvTransfer.setTextColor(context.getResources().getColor(R.color.green_color));

                        } else if (textSeparate.length > 1) {
                            tvDescription.setText("you have received Rs " + textSeparate[1]);
                            tvDescription.setVisibility(View.GONE);
                            tvAmount.setText(textSeparate[1]);
                            tvTransfer.setText("Received");
                            tvTransfer.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        } else {
                            tvDescription.setText("you have received Rs " + textSeparate[0]);
                            tvDescription.setVisibility(View.GONE);
                            tvAmount.setText(textSeparate[0]);
                            tvTransfer.setText("Received");
                            tvTransfer.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        }
                        tvDate.setText(message.getTimeInfoCreated());
                    }
                }
                if (message.type == 10){
                    imageIV.setImageResource(R.drawable.ic_illustration_request_pay);
                    imagePB.setVisibility(View.GONE);

                    final String decryptedMessage = decryptString(message.message);
                    if (decryptedMessage.equals("Message could not be decrypted"))
                        return;

                    String[] textSeparate = decryptedMessage.split(",");

                    if (textSeparate.length == 1) {
                        textSeparate = message.getDecryptedMessageTest(activeUser.curve25519PublicKey).split(",");
                    }
                    if (textSeparate[0].equals(UserSingleton.getInstance().getUser()._id)) {
                        tvDescription.setText("you have requested fund Rs " + textSeparate[1]);
                        tvDescription.setVisibility(View.GONE);
                        tvAmount.setText(textSeparate[1]);
                    } else {
                        if (textSeparate.length > 1) {
                            tvDescription.setText(message.getUser().name + " have requested fund Rs " + textSeparate[1]);
                        }
                        tvDescription.setVisibility(View.GONE);
                        tvAmount.setText(textSeparate[1]);
                    }
                    tvTransfer.setText("Requested");
                    tvTransfer.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    tvDate.setText(message.getTimeInfoCreated());
                }
            }
        }
    }

    /**
     * Binds only the shared parts. Its updateData swaps the Uploading label for Download once the
     * message status is no longer 1.
     */
    public class FileViewHolder extends BaseViewHolder {
        ImageView fileIcon;
        TextView title;
        TextView subTitle;
        TextView subSubTitle;

        public FileViewHolder(View itemView) {
            super(itemView);
            this.fileIcon = itemView.findViewById(R.id.fileIcon);
            this.title = itemView.findViewById(R.id.title);
            this.subTitle = itemView.findViewById(R.id.subTitle);
            this.subSubTitle = itemView.findViewById(R.id.subSubTitle);
        }
        @Override
        public void bindItem(int position) {
            super.bindItem(position);
        }

        @Override
        public void updateData(boolean updateStatus, boolean updateMessage) {
            super.updateData(updateStatus, updateMessage);
            // The test compares the shown text with the uploading string, so the swap happens at
            // most once per row.
            if(subSubTitle != null && subSubTitle.getText().toString().equals(context.getResources().getString(R.string.uploading)) && message.status != 1){
                subSubTitle.setText(context.getResources().getString(R.string.download));
            }
        }
    }

    /**
     * Fills title, subtitle and sub-subtitle per type. Type 2 with server data shows name, size
     * and Download; type 2 with only a local path shows the size on disk and Uploading; type 3
     * shows the stored text and a map hint; type 4 parses a vCard.
     */
    public class ContactViewHolder extends BaseViewHolder {
        ImageView fileIcon;
        TextView title;
        TextView subTitle;
        TextView subSubTitle;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.fileIcon = itemView.findViewById(R.id.fileIcon);
            this.title = itemView.findViewById(R.id.title);
            this.subTitle = itemView.findViewById(R.id.subTitle);
            this.subSubTitle = itemView.findViewById(R.id.subSubTitle);
        }
        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            this.subSubTitle.setVisibility(View.VISIBLE);
            String photoUrl = "";

            if(message.type == 2 && message.file != null){
                this.title.setText(message.file.file.name);
                // The size is stored as a string and parsed with Long.valueOf; a null size is
                // shown as 0.
                this.subTitle.setText(Utils.readableFileSize(message.file.file.size != null ? Long.valueOf(message.file.file.size) : 0));
                this.subSubTitle.setText(context.getResources().getString(R.string.download));

                if(!Utils.isMimeTypeVideo(message.file.file.mimeType)){
                    Utils.isMimeTypeAudio(message.file.file.mimeType);
                }
                isMessageFromUser(message, myUser);
            }else if(message.type == 2 && message.localPath != null){
                this.subTitle.setText(Utils.readableFileSize(new File(message.localPath).length()));
                this.subSubTitle.setText(context.getResources().getString(R.string.uploading));

                if(Utils.isPathVideo(message.localPath)){
                    this.title.setText(Utils.getFileNameFromPath(message.localPath, context.getResources().getString(R.string.video)));
                }else if(Utils.isPathAudio(message.localPath)){
                    this.title.setText(Utils.getFileNameFromPath(message.localPath, context.getResources().getString(R.string.audio)));
                }else{
                    this.title.setText(Utils.getFileNameFromPath(message.localPath, context.getResources().getString(R.string.file)));
                }

                isMessageFromUser(message, myUser);
            }else if(message.type == 3){
                this.title.setText(message.message);
                this.subTitle.setText(context.getResources().getString(R.string.show_location_on_map));
                this.subSubTitle.setText("");
                this.subSubTitle.setVisibility(View.GONE);
                isMessageFromUser(message, myUser);
            }else if(message.type == 4){
                String[] data = null;
                try {
                    // The parser returns name, first phone and first email, using the no-name
                    // string as the default name. A parser exception leaves data null and the
                    // texts as they were.
                    data = VCardParser.getNameAndFirstPhoneAndFirstEmail(message.message, context.getString(R.string.no_name));
                }catch (Exception ignore){

                }

                if(data != null){
                    if(data[0] != null && data[0].length() > 0){
                        title.setText(data[0]);
                        subTitle.setText(data[1]);
                        subSubTitle.setText(data[2]);
                    }else{
                        // When the parsed name is empty, the raw text is read as comma-separated
                        // fields. Example: A,B,C,D gives title A, subtitle C and photo URL D.
                        String str[] = message.message.split(",");
                        title.setText(str[0]);
                        photoUrl = str[3];
                        subTitle.setText(str[2]);
                    }

                }

            }

            // photoUrl starts empty on every bind, so an avatar is loaded only when the fallback
            // above found one.
            if(photoUrl.length() > 0){
                UtilsImage.setImage(photoUrl, fileIcon, false, null, null);
            }
        }

        @Override
        public void updateData(boolean updateStatus, boolean updateMessage) {
            super.updateData(updateStatus, updateMessage);
            if(subSubTitle != null && subSubTitle.getText().toString().equals(context.getResources().getString(R.string.uploading)) && message.status != 1){
                subSubTitle.setText(context.getResources().getString(R.string.download));
            }
        }
    }

    /**
     * Text starting with "http" is loaded as a URL. Anything else is a sticker key, turned into a
     * source by Utils.getUrlForStickers and loaded with the resource flag set.
     */
    public class StickerViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;
        RelativeLayout replyParentLayout;

        public StickerViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            replyParentLayout = view.findViewById(R.id.layout_for_reply_parent);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            imageIV.setImageDrawable(null);


            String url = "";
            boolean isResId = false;

            if(message.message.startsWith("http")){
                url = message.message;
            }else{
                url = Utils.getUrlForStickers(message.message);
                isResId = true;
            }

            UtilsImage.setImage(url, imageIV, isResId);
        }

        /**
         * Adds 10 dp of bottom padding under the reply preview, converted with the screen density;
         * for example, density 3 gives 30 px. hideReplyLayout removes it, so recycled rows without
         * a reply have none.
         */
        @Override
        protected void manageReplyLayout() {
            super.manageReplyLayout();
            if(replyParentLayout != null){
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
                replyParentLayout.setPadding(0,0,0, margin);
            }
        }

        @Override
        protected void hideReplyLayout() {
            super.hideReplyLayout();
            if(replyParentLayout != null){
                replyParentLayout.setPadding(0, 0,0, 0);
            }
        }
    }

    /**
     * Play button and seek bar for audio rows. Playback runs in the adapter, so starting one clip
     * stops any other.
     */
    public class AudioViewHolder extends BaseViewHolder {
        ImageButton playButton;
        SeekBar seekBar;
        TextView textView;
        ProgressBar downloadProgress;

        public AudioViewHolder(View view) {
            super(view);

            playButton = itemView.findViewById(R.id.play_button);
            seekBar = itemView.findViewById(R.id.seek_bar_audio);
            downloadProgress = itemView.findViewById(R.id.progress_download);
            textView = itemView.findViewById(R.id.text_message);
            // Below Lollipop, seek bars tagged "99" get a white tint on the thumb, track and
            // download spinner. Other layouts tint only the spinner, with the default colour.
            if(Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP) && seekBar.getTag().equals("99")){
                Drawable thumb = seekBar.getThumb();
                thumb.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                seekBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                downloadProgress.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }else if(Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)){
                downloadProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.default_color), PorterDuff.Mode.SRC_IN);
            }
        }
        /**
         * Marks this message as playing and turns the seek bar position into a fraction. A
         * progress of -1 means start from the beginning. Example: progress 250 of max 1000 gives
         * 0.25.
         */
        private void startPlaying(int progress){
            isPlaying = true;
            message.isPlayingItem = true;

            float positionActive = (float) seekBar.getProgress() / (float) seekBar.getMax();

            if(progress == -1){
                positionActive = -1;
            }

            downloadAndPlayCellAudio(message, playButton, downloadProgress, seekBar, positionActive);
        }
        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            Timber.tag("tracer").d(message.message);
            if (!message.message.isEmpty()){
                textView.setText(message.message);
            }
            textView.setVisibility(View.GONE);
            // A tap while anything plays stops it first. If the tapped clip was the one playing,
            // the tap acts as pause and nothing restarts; otherwise playback starts from the
            // beginning.
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapter().isPlaying){
                        // Read before stopCellAudio, which clears isPlayingItem on every message.
                        boolean isPlayingMessage = message.isPlayingItem;
                        getAdapter().stopCellAudio();

                        if(isPlayingMessage){
                            return;
                        }
                    }
                    startPlaying(-1);
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }
                // Letting go of the thumb stops playback, which resets the bar to 0 of 100. The
                // max and progress are restored before playback restarts at that fraction.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    int max = seekBar.getMax();
                    getAdapter().stopCellAudio();
                    seekBar.setMax(max);
                    seekBar.setProgress(progress);
                    startPlaying(progress);
                }
            });
        }
    }

    /**
     * Scales the height to keep the GIF's aspect ratio at the layout's width. Example: a 300 px
     * width and a 400×200 GIF give a ratio of 2 and a height of 150.
     */
    public class GifViewHolder extends BaseViewHolder {
        ImageView imageIV;
        RelativeLayout replyParentLayout;

        public GifViewHolder(View view) {
            super(view);
            imageIV = view.findViewById(R.id.image);
            replyParentLayout = view.findViewById(R.id.layout_for_reply_parent);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            if (message.attributes!=null && message.attributes.gifData!=null){
                int org_width = imageIV.getLayoutParams().width;
                // The ratio uses the layout params width, so the layout needs a fixed pixel width
                // for the result to make sense.
                int height = (int)((double)org_width/((double)message.attributes.gifData.width/(double)message.attributes.gifData.height));
                imageIV.getLayoutParams().height = height;
            }
            imageIV.setImageDrawable(null);
            // The message text is the GIF source. The view is emptied first so a recycled row does
            // not show the earlier animation.
            UtilsImage.setGIF(message.message, imageIV, null);

            if (message != null && message.file!=null && message.file.thumb!=null){
                String publicKey = null;
                try {
                    publicKey = activeUser.curve25519PublicKey;
                }catch (Exception ignored){
                }
            }




        }

        /**
         * Same reply padding as the sticker holder: 10 dp when a reply preview shows, none
         * otherwise.
         */
        @Override
        protected void manageReplyLayout() {
            super.manageReplyLayout();
            if(replyParentLayout != null){
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
                replyParentLayout.setPadding(0,0,0, margin);
            }
        }

        @Override
        protected void hideReplyLayout() {
            super.hideReplyLayout();
            if(replyParentLayout != null){
                replyParentLayout.setPadding(0, 0,0, 0);
            }
        }
    }

    /**
     * Shows up to four options with vote icons, percentage bars and counts, plus an optional image
     * or video. Options 1 and 2 are always bound; options 3 and 4 only when they exist and are not
     * empty.
     */
    public class PollViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;
        TextView question, option1, option2, option3, option4, votedUserCount;
        LinearLayout optionView1, optionView2, optionView3, optionView4,
                optionViewChild1, optionViewChild2, optionViewChild3, optionViewChild4;
        ImageView likeIcon1, likeIcon2, likeIcon3, likeIcon4;
        ImageView imagePoll,ivPlayBtn;
        ProgressBar progressBar1, progressBar2, progressBar3, progressBar4;
        TextView count1, count2, count3, count4;
        String userId = "";
        String money = "0";

        public PollViewHolder(View view) {
            super(view);

            imageIV = itemView.findViewById(R.id.image);
            question = itemView.findViewById(R.id.question);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            votedUserCount = itemView.findViewById(R.id.userVoteCount);
            optionView1 = itemView.findViewById(R.id.optionView1);
            optionView2 = itemView.findViewById(R.id.optionView2);
            optionView3 = itemView.findViewById(R.id.optionView3);
            optionView4 = itemView.findViewById(R.id.optionView4);
            optionViewChild1 = itemView.findViewById(R.id.optionViewChild1);
            optionViewChild2 = itemView.findViewById(R.id.optionViewChild2);
            optionViewChild3 = itemView.findViewById(R.id.optionViewChild3);
            optionViewChild4 = itemView.findViewById(R.id.optionViewChild4);
            likeIcon1 = itemView.findViewById(R.id.likeOption1);
            likeIcon2 = itemView.findViewById(R.id.likeOption2);
            likeIcon3 = itemView.findViewById(R.id.likeOption3);
            likeIcon4 = itemView.findViewById(R.id.likeOption4);
            imagePoll = itemView.findViewById(R.id.imagePoll);
            ivPlayBtn = itemView.findViewById(R.id.ivPlay);
            progressBar1 = itemView.findViewById(R.id.progressBar1);
            progressBar2 = itemView.findViewById(R.id.progressBar2);
            progressBar3 = itemView.findViewById(R.id.progressBar3);
            progressBar4 = itemView.findViewById(R.id.progressBar4);
            count1 = itemView.findViewById(R.id.count1);
            count2 = itemView.findViewById(R.id.count2);
            count3 = itemView.findViewById(R.id.count3);
            count4 = itemView.findViewById(R.id.count4);

        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            Log.v("devlogMessage",new Gson().toJson(message));

            if (message.type == 15 &&
                    message.poll!=null && message.poll.question!=null){
                question.setText(message.poll.question);
                if (message.poll.options!=null &&  message.poll.options.size()>0){
                    option1.setText(message.poll.options.get(0).option);
                    option2.setText(message.poll.options.get(1).option);
                    // Marks every option whose users list holds the signed-in user's id. This loop
                    // only sets the flag to 1; reactOnPollRequest is what clears it.
                    for (int x = 0; x < message.poll.options.size(); x++) {
                        if (message.poll.options.get(x).users!=null && message.poll.options.get(x).users.size()>0){
                            for (int y = 0; y < message.poll.options.get(x).users.size(); y++) {
                                if (message.poll.options.get(x).users.get(y).equals(UserSingleton.getInstance().getUser()._id)){
                                    message.poll.options.get(x).isReacted = 1;
                                }
                            }
                        }
                    }
                    // A reacted option gets the orange border and the selected icon; any other
                    // option gets the plain border and icon.
                    if (message.poll.options.get(0).isReacted == 1){
                        optionViewChild1.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv_orange));
                        likeIcon1.setImageResource(R.drawable.ic_selected_poll_icon);
                    }else {
                        optionViewChild1.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv));
                        likeIcon1.setImageResource(R.drawable.ic_not_selected_poll_icon);
                    }

                    if (message.poll.options.get(1).isReacted == 1){
                        optionViewChild2.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv_orange));
                        likeIcon2.setImageResource(R.drawable.ic_selected_poll_icon);
                    }else {
                        optionViewChild2.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv));
                        likeIcon2.setImageResource(R.drawable.ic_not_selected_poll_icon);
                    }
                    // Tapping an option body opens the voter list with the message id and the
                    // zero-based option index as a string.
                    optionViewChild1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(context, UserListOnPollReactActivity.class);

                            intent.putExtra("id",message._id);
                            intent.putExtra("optionId","0");
                            context.startActivity(intent);
                        }
                    });
                    optionViewChild2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(context, UserListOnPollReactActivity.class);

                            intent.putExtra("id",message._id);
                            intent.putExtra("optionId","1");
                            context.startActivity(intent);
                        }
                    });
                    optionViewChild3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(context, UserListOnPollReactActivity.class);

                            intent.putExtra("id",message._id);
                            intent.putExtra("optionId","2");
                            context.startActivity(intent);
                        }
                    });
                    optionViewChild4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(context, UserListOnPollReactActivity.class);

                            intent.putExtra("id",message._id);
                            intent.putExtra("optionId","3");
                            context.startActivity(intent);
                        }
                    });

                    // The vote count label shows totalUserReacted.
                    votedUserCount.setText(message.poll.totalUserReacted+" Vote");
                    // Each percentage is an integer share of totalUserReacted and is skipped when
                    // the total is zero, which avoids dividing by zero. Example: 3 voters out of 8
                    // give 300 / 8 = 37, shown as 37%.
                    if (message.poll.options.get(0).users!=null && message.poll.totalUserReacted>0) {
                        try {
                            long per = (message.poll.options.get(0).users.size() * 100) / message.poll.totalUserReacted;
                            progressBar1.setProgress(Integer.parseInt(per + ""));
                            count1.setText(Integer.parseInt(per + "") + "%");
                        } catch (
                                NumberFormatException e) {

                        }


                    }


                    if (message.poll.options.get(1).users!=null && message.poll.totalUserReacted>0) {
                        try {
                            long per = (message.poll.options.get(1).users.size() * 100) / message.poll.totalUserReacted;
                            progressBar2.setProgress(Integer.parseInt(per + ""));
                            count2.setText(Integer.parseInt(per + "") + "%");
                        } catch (
                                NumberFormatException e){

                        }

                    }
                    if (message.poll.options.size()>2){
                        if (message.poll.options.get(2).users!=null && message.poll.totalUserReacted>0) {
                            try {
                                long per = (message.poll.options.get(2).users.size() * 100) / message.poll.totalUserReacted;
                                progressBar3.setProgress(Integer.parseInt(per + ""));
                                count3.setText(Integer.parseInt(per + "") + "%");
                            } catch (
                                    NumberFormatException e){

                            }


                        }
                    }
                    if (message.poll.options.size()>3){
                        if (message.poll.options.get(3).users!=null && message.poll.totalUserReacted>0) {
                            try {
                                long per = (message.poll.options.get(3).users.size() * 100) / message.poll.totalUserReacted;
                                progressBar4.setProgress(Integer.parseInt(per + ""));
                                count4.setText(Integer.parseInt(per + "") + "%");
                            } catch (
                                    NumberFormatException e){

                            }

                        }
                    }

                    // Tapping a like icon sends a vote for that option index through the adapter.
                    likeIcon1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAdapter().reactOnPollRequest(message._id,0,message);
                        }
                    });
                    likeIcon2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getAdapter().reactOnPollRequest(message._id,1,message);

                        }
                    });
                    likeIcon3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getAdapter().reactOnPollRequest(message._id,2,message);
                        }
                    });
                    likeIcon4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            getAdapter().reactOnPollRequest(message._id,3,message);
                        }
                    });

                    // Options 3 and 4 are shown only when they exist and have text; otherwise
                    // their whole row is hidden.
                    if (message.poll.options.size()>2 && message.poll.options.get(2).option.length()>0){
                        optionView3.setVisibility(View.VISIBLE);
                        option3.setText(message.poll.options.get(2).option);

                        if (message.poll.options.get(2).isReacted == 1){
                            optionViewChild3.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv_orange));
                            likeIcon3.setImageResource(R.drawable.ic_selected_poll_icon);
                        }else {
                            optionViewChild3.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv));
                            likeIcon3.setImageResource(R.drawable.ic_not_selected_poll_icon);
                        }
                    } else {
                        optionView3.setVisibility(View.GONE);
                    }

                    if (message.poll.options.size()>3 && message.poll.options.get(3).option.length()>0){
                        optionView4.setVisibility(View.VISIBLE);
                        option4.setText(message.poll.options.get(3).option);

                        if (message.poll.options.get(3).isReacted == 1){
                            optionViewChild4.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv_orange));
                            likeIcon4.setImageResource(R.drawable.ic_selected_poll_icon);
                        }else {
                            optionViewChild4.setBackground(context.getResources().getDrawable(R.drawable.rounded_border_tv));
                            likeIcon4.setImageResource(R.drawable.ic_not_selected_poll_icon);
                        }
                    } else {
                        optionView4.setVisibility(View.GONE);
                    }

                }
                Log.v("devlogmessageP",""+message.poll.questionType);
                // questionType 1 shows an image, using the local poll path when set and the server
                // file path otherwise. Type 2 shows a video with a play button. Any other value
                // hides both.
                if (message.poll.questionType==1){
                    //Image
                    Log.v("devlogmessageP2a",new Gson().toJson(message.file));
                    if (message.poll.path == null) {
                        if (message.file != null && message.file.file.path != null && message.file.file.path.length() > 0) {
                            Log.v("devlogmessageP2",new Gson().toJson(message.file));

                            Glide.with(context).load(message.file.file.path).into(imagePoll);
                            imagePoll.setVisibility(View.VISIBLE);
                        }
                        else{
                            Log.v("devlogmessageP3",""+message.poll.questionType);
                            imagePoll.setVisibility(View.GONE);
                        }

                    } else {

                        Log.v("devlogmessageP1",""+message.poll.questionType);
                        Glide.with(context).load(new File(message.poll.path)).into(imagePoll);
                        imagePoll.setVisibility(View.VISIBLE);
                    }
                    ivPlayBtn.setVisibility(View.GONE);

                } else if (message.poll.questionType==2){
                    // Video
                    if (message.poll.path != null) {
                        Log.v("devlogmessageP4",""+message.poll.questionType);
                        Glide.with(context).load(new File(message.poll.path)).into(imagePoll);
                        imagePoll.setVisibility(View.VISIBLE);
                        ivPlayBtn.setVisibility(View.VISIBLE);
                        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent vIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.poll.path));
                                vIntent.setDataAndType(Uri.parse(message.poll.path), "video/*");
                                context.startActivity(vIntent);
                            }
                        });
                    }
                    else  {
                        // The video branch returns early unless the server file has both a
                        // thumbnail path and a file path.
                        if (message.file==null)
                            return;
                        if (message.file.thumb==null || message.file.thumb.path.length()<=0
                                || message.file.file.path.length()<=0)
                            return;
                        Log.v("devlogmessageP5",""+message.poll.questionType);
                        UtilsImage.setAdapterVideoThumb(message, imagePoll, activeUser.curve25519PublicKey);
                        imagePoll.setVisibility(View.VISIBLE);
                        ivPlayBtn.setVisibility(View.VISIBLE);

                        ivPlayBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent vIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.file.file.path));
                                vIntent.setDataAndType(Uri.parse(message.file.file.path), "video/*");
                                context.startActivity(vIntent);
                            }
                        });
                    }

                } else {
                    Log.v("devlogmessageP6",""+message.poll.questionType);
                    imagePoll.setVisibility(View.GONE);
                    ivPlayBtn.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Builds one line of text for call logs, screenshots, type 112 text, fund rows and the
     * watch-together types 1100 to 1103. For call logs it also restyles the bubble by who started
     * the call, since this layout has no left or right variant.
     */
    public class CallViewHolder extends BaseViewHolder {
        TextView messageTV;
        TextView infoTV;
        RelativeLayout myContentRL;

        public CallViewHolder(View view) {
            super(view);
            messageTV = itemView.findViewById(R.id.message);
            infoTV = itemView.findViewById(R.id.info);
            myContentRL = itemView.findViewById(R.id.myContentRL);

        }
        @Override
        public void bindItem(int position) {
            super.bindItem(position);


            if(message.attributes != null && message.attributes.callLogData != null){
                StringBuilder sb = new StringBuilder();
                // The "missed" wording appears only on status 4 calls the user did not start. Call
                // type 2 selects the video words and anything else the audio words.
                if(message.attributes.callLogData.status == 4 && !message.attributes.callLogData.isMeInitiator()){
                    sb.append(context.getString(R.string.missed)).append(" ");
                    if (message.attributes.callLogData.type == 2) {
                        sb.append(context.getString(R.string.video_lower_case));
                    } else {
                        sb.append(context.getString(R.string.audio_lower_case));
                    }
                } else {
                    if (message.attributes.callLogData.type == 2) {
                        sb.append(context.getString(R.string.video));
                    } else {
                        sb.append(context.getString(R.string.audio));
                    }
                }

                sb.append(" ").append(context.getString(R.string.call_lower_case));
                // The initiator decides the to/from word and the own or other bubble colours.
                if(message.attributes.callLogData.isMeInitiator()){
                    sb.append(" " + context.getString(R.string.to) + " ");
                    myContentRL.setBackgroundResource(R.drawable.my_message_background_drawable);
                    messageTV.setTextColor(ContextCompat.getColor(context, R.color.my_message_text_color));
                    infoTV.setTextColor(ContextCompat.getColor(context, R.color.my_message_text_color));
                }else{
                    sb.append(" " + context.getString(R.string.from).toLowerCase() + " ");
                    myContentRL.setBackgroundResource(R.drawable.you_message_background_drawable);
                    messageTV.setTextColor(ContextCompat.getColor(context, R.color.you_message_text_color));
                    infoTV.setTextColor(ContextCompat.getColor(context, R.color.you_message_text_color));
                }

                // The other party is ChatActivity's targetUser when available, otherwise a generic
                // user string. The start time is formatted with the pattern "dd MMM yyyy. HH:mm".
                sb.append(context instanceof ChatActivity && ((ChatActivity) context).targetUser != null ? ((ChatActivity) context).targetUser.name : context.getString(R.string.user)).append(" " + context.getString(R.string.at) + " ").append(Utils.generateDate("dd MMM yyyy. HH:mm", message.attributes.callLogData.callStartAt));
                messageTV.setText(sb.toString());

                // Status 1 shows the duration; status 4 shows missed or cancelled, depending on
                // the initiator; status 3 shows rejected; anything else shows cancelled.
                if(message.attributes.callLogData.status == 1){
                    infoTV.setText(String.format("%s: %s", context.getString(R.string.call_duration), CallLogsRecyclerViewAdapter.modifiedCallDuration(message.attributes.callLogData.getCallDuration())));
                }else{
                    if(message.attributes.callLogData.status == 4 && !message.attributes.callLogData.isMeInitiator()){
                        infoTV.setText(context.getString(R.string.missed_call));
                    } else {
                        if(message.attributes.callLogData.status == 4){
                            infoTV.setText(context.getString(R.string.call_canceled));
                        }else if(message.attributes.callLogData.status == 3){
                            infoTV.setText(context.getString(R.string.call_rejected));
                        }else{
                            infoTV.setText(context.getString(R.string.call_canceled));
                        }
                    }
                }
            }else{
                if(message.type == 8){
                    messageTV.setText(context.getString(R.string.screenshot_taken));
                }else if(message.type == 112){
                    messageTV.setText(decryptString(message.message));
                    infoTV.setText(message.getTimeCreated(infoTV.getResources()));
                }else if(message.type == 9){
                    // Fund rows here get text only when they are the user's own; the first field
                    // is compared with myUser's _id.
                    if (isMessageFromUser(message,myUser)){

                        String[] textSeparate = decryptString(message.message).split(",");
                        if (textSeparate[0].equals(myUser._id)) {
                            messageTV.setText("you have successfully sent Rs " + textSeparate[1]);
                        }  else {
                            messageTV.setText("you have received Rs "+ textSeparate[1]);
                        }
                    }
                }else if(message.type == 1100){
                    DebugMode.e("recyclers","users "+myUser);
                    DebugMode.e("recyclers","message "+message);

                    // Watch-together text decrypts to comma-separated fields with the title first.
                    // Example: a decrypted "Movie,v1,u1,s1,r1" from another user reads "<name>
                    // invites to watch Movie together. Click to accept."
                    String message1 = decryptString(message.message);
                    String userRoom = message1.split(",")[0];

                    String messageText = message.getUser().name + " invites to watch "+userRoom+" together.";
                    if (!isMessageFromUser(message,myUser))
                        messageText = messageText+" Click to accept.";
                    messageTV.setText(messageText);
                    infoTV.setVisibility(View.GONE);
                }else if(message.type == 1101){

                    String message1 = decryptString(message.message);
                    String userRoom = message1.split(",")[0];

                    String messageText = message.getUser().name + " has accepted invitation for "+userRoom;
                    if (!isMessageFromUser(message,myUser))
                        messageText = messageText+". Click to start playing.";
                    else
                        messageText = messageText+".";
                    messageTV.setText(messageText);
                    infoTV.setVisibility(View.GONE);
                }else if(message.type == 1102){

                    String message1 = decryptString(message.message);
                    String userRoom = message1.split(",")[0];

                    String messageText = message.getUser().name + " has started playing "+userRoom;
                    if (isMessageFromUser(message,myUser)){
                        messageText = messageText+".";
                    } else {
                        messageText = messageText+". Click to play";
                    }
                    messageTV.setText(messageText);
                    infoTV.setVisibility(View.GONE);
                }else if(message.type == 1103){
                    String userRoom = decryptString(message.message).split(",")[0];
                    String messageText = message.getUser().name + " has joined the watch together party";
                    messageTV.setText(messageText);
                    infoTV.setVisibility(View.GONE);
                }
                else{
                    messageTV.setText(context.getString(R.string.call));
                }
            }



            // Watch types centre the text and hide the info line. Every other type resets both, so
            // a recycled row does not keep the centred style.
            switch (message.type){
                case 1100:

                case 1101:

                case 1102:

                case 1103:
                    infoTV.setVisibility(View.GONE);
                    messageTV.setGravity(Gravity.CENTER);
                    break;
                default:
                    infoTV.setVisibility(View.VISIBLE);
                    messageTV.setGravity(Gravity.START);
                    break;
            }
        }
    }

    /**
     * Binds the parts shared by all bubble layouts: admin badge, upload progress, sender name,
     * avatar and tail grouping, favourite mark, date separator, status and time, clicks, the
     * selection flash and the reply preview. Views missing from a layout come back null from
     * findViewById, and most of their uses are null-checked.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements MessageRecyclerViewAdapter.Binder{

        ImageView avatar;
        TextView name;
        TextView time;
        TextView dateSeparator;
        RelativeLayout rlDateSeparator;
        View favoriteView;
        View selectedView;
        View parentView;
        CircleProgressView uploadProgress;
        ProgressBar uploadProgressFile;
        ImageButton cancelUpload;
        ImageView viewAdminStatus;

        // layout for the replied message
        View layoutForReply;

        /**
         * Four bubble-tail variants. On the last message of a run from one sender only
         * peak_fill_center shows; on earlier messages all four are hidden.
         */
        List<View> peakViews = new ArrayList<>();

        /**
         * Set by bindItem from data. Every listener and helper of this holder reads it, so they
         * act on the message bound last, not on the one bound when the listener was made.
         */
        Message message;

        public BaseViewHolder(View view) {
            super(view);

            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);

            parentView = itemView.findViewById(R.id.parentView);
            time = itemView.findViewById(R.id.time);
            dateSeparator = itemView.findViewById(R.id.dateSeparatorTV);
            rlDateSeparator = view.findViewById(R.id.rlDateSeparator);
            favoriteView = itemView.findViewById(R.id.favoriteView);
            selectedView = itemView.findViewById(R.id.selectedView);
            uploadProgress = itemView.findViewById(R.id.upload_progress);
            uploadProgressFile = itemView.findViewById(R.id.upload_progress_file);
            cancelUpload = itemView.findViewById(R.id.cancel_upload);
            viewAdminStatus = itemView.findViewById(R.id.viewAdminStatus);

            peakViews.add(itemView.findViewById(R.id.peak_below));
            peakViews.add(itemView.findViewById(R.id.peak_off_and_align_bottom));
            peakViews.add(itemView.findViewById(R.id.peak_off_and_below));
            peakViews.add(itemView.findViewById(R.id.peak_fill_center));


            //Reply
            layoutForReply = itemView.findViewById(R.id.layout_for_reply);

            // Below Lollipop the linear upload bar is tinted white.
            if(uploadProgressFile != null && Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)){
                uploadProgressFile.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        }

        /**
         * Adds the edited time to modified messages other than polls (type 15): before the time
         * for own messages and after it for others. Example: own "(edited T2) T1", other "T1
         * (edited T2)".
         */
        private String checkForAddModifiedTime(String messageTime, boolean myMessage){
            if(message.modified > 0 && message.type != 15){
                if(myMessage){
                    return "(" + context.getString(R.string.edited) + " " + message.getTimeModified(context.getResources()) + ") " + messageTime;
                }else{
                    return messageTime + " (" + context.getString(R.string.edited) + " " + message.getTimeModified(context.getResources()) + ")";
                }

            }

            return messageTime;
        }
        /**
         * Call rows (type 7) have no status. Layouts without a time view only set avatar clicks.
         * Own messages show seen, delivered or a status icon; other messages show the time, and
         * their avatar reports onAvatarClick.
         */
        private void updateStatusAndTime(){
            if(message.type == 7){
                return;
            }
            if(time == null){
                if(isMessageFromUser(message, myUser)){
                    if (avatar != null) {
                        avatar.setClickable(true);
                    }
                } else {
                    if (avatar != null) {
                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (lastItemListener != null) {
                                    lastItemListener.onAvatarClick(message);
                                }
                            }
                        });
                    }
                }
                return;
            }

            if(isMessageFromUser(message, myUser)){
                // Seen beats delivered, which beats the send status. Status 1 shows the sending
                // icon, 3 the not-delivered icon, 4 a cancelled label, and anything else the sent
                // tick with the time.
                if(message.seenBy != null && message.seenBy.size() > 0){
                    time.setText(checkForAddModifiedTime(message.getTimeCreated(time.getResources()), true));
                    time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.seen, 0);
                }else if(message.deliveredTo != null && message.deliveredTo.size() > 0){
                    time.setText(checkForAddModifiedTime(message.getTimeCreated(time.getResources()), true));
                    time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delivered, 0);
                }else{
                    if (message.status == 1) {
                        time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sending_icon, 0);
                        time.setText("");
                    } else if (message.status == 3) {
                        time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_delivered, 0);
                        time.setText("");
                    } else if (message.status == 4){
                        time.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
                        time.setText(time.getResources().getString(R.string.canceled_first_capital));
                    }
                else {
                        time.setText(checkForAddModifiedTime(message.getTimeCreated(time.getResources()), true));
                        time.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sent, 0);
                    }
                }

                if (time != null) {
                    time.setTextColor(ContextCompat.getColor(context, R.color.dark_default_color));
                }

                if(avatar != null){
                    avatar.setClickable(true);
                }
            }else{
                time.setText(checkForAddModifiedTime(message.getTimeCreated(time.getResources()), false));
                if (time != null) {
                    time.setTextColor(ContextCompat.getColor(context, R.color.dark_default_color));
                }

                if (avatar != null) {
                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lastItemListener != null) {
                                lastItemListener.onAvatarClick(message);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void bindItem(final int position) {
            // Type 7 rows stop right after message is set, so call layouts get none of the shared
            // parts.
            message = data.get(position);


            if(message.type == 7){

                return;
            }

            // A sender whose id is in roomModel.admins and equals roomModel.owner gets the orange
            // owner badge. Any other listed sender gets the green admin badge, and everyone else
            // gets no badge.
            if(viewAdminStatus!=null && roomModel !=null &&
                    roomModel.admins !=null){

                boolean isOwner = false;

                boolean isAdmin = false;

                for (int i = 0; i < roomModel.admins.size(); i++) {
                    if (message.getUser()._id.equals(roomModel.admins.get(i))){
                        if (roomModel.admins.get(i).equals(roomModel.owner)){
                            Glide.with(context)
                                    .load(R.drawable.superadmin_icon_orange)
                                    .into(viewAdminStatus);
                            isOwner = true;
                        }
                        isAdmin = true;
                    }
                }

                if (isOwner){
                    viewAdminStatus.setImageResource(R.drawable.superadmin_icon_orange);
                    viewAdminStatus.setVisibility(View.VISIBLE);

                } else if (isAdmin){
                    viewAdminStatus.setImageResource(R.drawable.super_admin_icon_green);
                    viewAdminStatus.setVisibility(View.VISIBLE);
                } else {
                    viewAdminStatus.setVisibility(View.GONE);
                }
            }
            // The circular indicator spins while progress is 0 and shows the value from 1 to 99.
            // At 100, or when not uploading, it is hidden.
            if(uploadProgress != null){
                if(message.isUploading && message.currentProgress < 100){
                    if(message.currentProgress == 0){
                        uploadProgress.spin();
                    }else {
                        uploadProgress.setValue((float)message.currentProgress);
                    }

                    uploadProgress.setVisibility(View.VISIBLE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }else{
                    uploadProgress.setVisibility(View.GONE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }
            }

            if(uploadProgressFile != null){
                if(message.isUploading && message.currentProgress < 100){
                    uploadProgressFile.setVisibility(View.GONE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }else{
                    uploadProgressFile.setVisibility(View.GONE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }
            }

            if(cancelUpload != null){
                // Cancelling aborts the message's Retrofit upload call when one is held; the row's
                // later state comes from the upload code's own callbacks.
                cancelUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(message.retrofitCall != null){
                            message.retrofitCall.cancel();
                        }
                    }
                });
            }


            // The contact is looked up once per message by server id and cached on the message. A
            // found contact's display name replaces the user name, and a miss stores an empty
            // ContactModel so the lookup is not repeated.
            if (message.contactModel == null) {
                message.contactModel = ContactsSingleton.getInstance().getContactFromServerId(message.getUser()._id);
                if(message.contactModel==null) {
                    message.contactModel = new ContactModel();
                }else {
                    message.getUser().name = message.contactModel.displayName;
                }
            } else if (message.contactModel!=null && message.contactModel.displayName!=null){
                message.getUser().name = message.contactModel.displayName;
            }


            // When the row above is from the same sender and this is not the first row, the name
            // shows only for chatType 3; otherwise it always shows. Example: rows 4 and 5 from one
            // sender in another chat type show the name on row 4 only.
            if(name != null && isMessageFromUser(data.get(Math.max(0, position - 1)), message.getUser()) && position != 0){
                if (message.getUser() != null)
                    name.setText(message.getUser().name);
                if(chatType == 3){
                    name.setVisibility(View.VISIBLE);
                }else{
                    name.setVisibility(View.GONE);
                }
            }else if(name != null){
                name.setVisibility(View.VISIBLE);
                name.setText(message.getUser().name);
            }

            if (name != null) {
                name.setTextColor(ContextCompat.getColor(context, R.color.dark_default_color));
            }
            if(avatar != null){

                // The avatar and tail show only on the last message of a run from one sender.
                // Earlier messages are made INVISIBLE, which keeps their space so bubbles stay
                // aligned. The last row in the list always shows them.
                if(isMessageFromUser(data.get(Math.min(data.size() - 1, position + 1)), message.getUser()) && position != data.size() - 1){
                    avatar.setVisibility(View.INVISIBLE);
                    if(viewAdminStatus!=null)
                        viewAdminStatus.setVisibility(View.INVISIBLE);
                    for (View peakView : peakViews) {
                        peakView.setVisibility(View.INVISIBLE);
                    }
                }else {
                    avatar.setVisibility(View.VISIBLE);
                    String url = Utils.getAvatarUrl(message.getUser());
                    if(TextUtils.isEmpty(url)){
                        avatar.setImageResource(R.drawable.ic_profile_pic);
                    }else{
                        UtilsImage.setImage(url, avatar, true);
                    }

                    for (View peakView : peakViews) {
                        if(peakView.getId() == R.id.peak_fill_center){
                            peakView.setVisibility(View.VISIBLE);
                        }else{
                            peakView.setVisibility(View.INVISIBLE);
                        }
                        // A tail is tinted only while it has no colour filter, choosing the own or
                        // the other bubble colour.
                        if(peakView instanceof ImageView && ((ImageView)peakView).getColorFilter() == null){
                            ((ImageView)peakView).setColorFilter(ContextCompat.getColor(context, isMessageFromUser(message, myUser) ? R.color.my_message_background_color : R.color.you_message_background_color), PorterDuff.Mode.MULTIPLY);
                        }

                    }
                }
            }

            // favorite values 2 and -2 are one-time states: the mark animates in or out once and
            // is then stored as 1 or 0. Any other value falls back to isFavorite.
            if(favoriteView != null){
                if(message.favorite == 1){
                    favoriteView.setVisibility(View.VISIBLE);
                }else if(message.favorite == 2){
                    favoriteView.setVisibility(View.VISIBLE);
                    // Fades in and slides up 50 px over 500 ms. The fade-out branch hides the view
                    // only when its animation ends.
                    AnimationUtils.fade(favoriteView, 0, 1, 500, null);
                    AnimationUtils.translateY(favoriteView, 50, 0, 500, null);

                    message.favorite = 1;
                    message.isFavorite = 1;

                }else if(message.favorite == -2){
                    AnimationUtils.fade(favoriteView, 1, 0, 500, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            favoriteView.setVisibility(View.GONE);
                        }
                    });

                    message.favorite = 0;
                    message.isFavorite = 0;
                }else{
                    if(message.isFavorite == 1){
                        favoriteView.setVisibility(View.VISIBLE);
                    }else{
                        favoriteView.setVisibility(View.GONE);
                    }
                }

                favoriteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(lastItemListener != null){
                            lastItemListener.onFavoriteClick(message, position);
                        }
                    }
                });
            }

            // Same separator rule as info rows: shown for the first row, or when the row above
            // falls on another calendar day.
            if(position == 0 || !isMessageInSameDate(message, data.get(Math.max(0, position - 1)))){
                rlDateSeparator.setVisibility(View.VISIBLE);
                dateSeparator.setText(message.getTimeDateSeparator(context));
            }else{
                rlDateSeparator.setVisibility(View.GONE);
            }

            // Type 112 rows skip status and time here; CallViewHolder sets their time text itself.
            if(message.type != 112){
                updateStatusAndTime();
            }

            // Binding position 0 tells the listener that the oldest loaded row is on screen.
            if(position == 0 && lastItemListener != null){
                lastItemListener.onLastItem();
            }

            if( message.type != 104 || message.type != 112){
                // The long press is consumed (returns true), and deleted rows ignore it.
                parentView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(message.deleted > 0){
                            return false;
                        }

                        if(getAdapter().lastItemListener != null){
                            lastItemListener.onLongClick(message, position);
                        }
                        return true;
                    }
                });
            }

            if( message.type != 112){
                // Deleted rows ignore taps. For watch types 1100 to 1102, the video, user, sub and
                // recpt ids from the decrypted text are stored in the enterprise shared
                // preferences first. The sender's own row stops there, while the other
                // participant's tap goes on to onClickItem. Type 1103 never reaches it.
                parentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(message.deleted > 0){
                            return;
                        }
                        positionOfGallery = position;
                        if(getAdapter().lastItemListener != null){
                            DebugMode.e("mRECYCLER","i am chatMessage -> " + message.type);
                           switch (message.type){

                               case 1100:
                               case 1101:
                               case 1102: {
                                   String decryptedMessage = getAdapter().decryptString(message.message);
                                   // The decrypted text needs at least five comma-separated
                                   // fields; with fewer, the split indexes throw
                                   // ArrayIndexOutOfBoundsException inside the click handler.
                                   String videoName = decryptedMessage.split(",")[0];
                                   String videoId = decryptedMessage.split(",")[1];
                                   String userId = decryptedMessage.split(",")[2];
                                   String subId = decryptedMessage.split(",")[3];
                                   String recptId = decryptedMessage.split(",")[4];

                                   BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_VIDEO_ID",videoId);
                                   BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_USER_ID",userId);
                                   BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_SUB_ID",subId);
                                   BribevanApp.getEnterpriseSharedPreferences().setCustomString("WATCH_RECPT_ID",recptId);

                                   // only the other participant opens the item
                                   if (getAdapter().isMessageFromUser(message,getAdapter().myUser)) {
                                       return;
                                   }
                                   break;
                               }
                               case 1103:
                                   return;
                               default:
                                   break;
                           }
                           getAdapter().lastItemListener.onClickItem(message);
                        }
                    }
                });
            }


            // The flash scales from 1.3 down to 1.0 over 300 ms. The view is then hidden and
            // messageIdForSelect cleared, so the flash plays only once.
            if(!TextUtils.isEmpty(messageIdForSelect) && messageIdForSelect.equals(message._id)){
                if(selectedView != null){
                    selectedView.setVisibility(View.VISIBLE);
                    AnimationUtils.tripleScale(selectedView, 1.3f, 1.0f, 300, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            selectedView.setVisibility(View.GONE);
                            messageIdForSelect = null;
                        }
                    });
                }
            }else{
                if(selectedView != null){
                    selectedView.setVisibility(View.GONE);
                }
            }

            // The reply preview shows only when the message carries reply data; otherwise it is
            // hidden, so recycled rows lose an earlier preview.
            Attributes attributes = message.attributes;

            if(attributes != null && attributes.replyMessage != null){
                manageReplyLayout();
            }else{
                hideReplyLayout();
            }
        }
        /**
         * Partial refresh without a rebind: the first flag reruns status and time, and the second
         * calls updateMessage for content.
         */
        public void updateData(boolean updateStatus, boolean updateImageAndUrl){
            if(updateStatus){
                updateStatusAndTime();
            }
            if(updateImageAndUrl){
                updateMessage();
            }
        }

        // overridden by holders that redraw their message content
        protected void updateMessage(){

        }

        /**
         * Hides whichever upload indicator the layout has, preferring the circular one, and resets
         * it to 0.
         */
        public void finishProgress(){
            if(uploadProgress != null){
                uploadProgress.setVisibility(View.GONE);
                uploadProgress.setValue(0);
                if(cancelUpload != null){
                    cancelUpload.setVisibility(View.GONE);
                }
            }else if (uploadProgressFile != null){
                uploadProgressFile.setVisibility(View.GONE);
                uploadProgressFile.setProgress(0);
                if(cancelUpload != null){
                    cancelUpload.setVisibility(View.GONE);
                }
            }
        }
        /**
         * Takes a new percentage. A value below the one shown jumps down, and a higher value
         * animates up. Example: at 40, a call with 60 animates, while a call with 20 jumps.
         */
        public void uploadProgress(int progress){
            if(uploadProgress != null) {
                if(uploadProgress.getVisibility() != View.VISIBLE){
                    uploadProgress.setValue(0);
                    uploadProgress.setVisibility(View.VISIBLE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }

                if(uploadProgress.getCurrentValue() > progress){
                    uploadProgress.setValue((float) progress);
                }else{
                    uploadProgress.setValueAnimated(progress);
                }
            }else if(uploadProgressFile != null){
                if(uploadProgressFile.getVisibility() != View.VISIBLE){
                    uploadProgressFile.setProgress(0);
                    uploadProgressFile.setVisibility(View.GONE);
                    if(cancelUpload != null){
                        cancelUpload.setVisibility(View.GONE);
                    }
                }

                // setProgress with an animate flag exists only from API 24 (N), so older devices
                // always take the plain setter.
                if(uploadProgressFile.getProgress() > progress || Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
                    uploadProgressFile.setProgress(progress);
                }else{
                    uploadProgressFile.setProgress(progress, true);
                }

            }
        }

        // Reply Message
        protected void hideReplyLayout() {
            if(layoutForReply != null && layoutForReply.getVisibility() != View.GONE){
                layoutForReply.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the reply preview: the author (You for own replies), the decrypted text with
         * mention spans, and, per reply type, a thumbnail, sticker, GIF, fund illustration or
         * watch-together text. A tap opens the replied message via onReplyMessageClick, and a long
         * press is forwarded to the bubble.
         */
        protected void manageReplyLayout(){
            final Attributes attributes = message.attributes;

            if(layoutForReply != null){

                layoutForReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(lastItemListener != null){
                            lastItemListener.onReplyMessageClick(message.attributes.replyMessage);
                        }
                    }
                });

                layoutForReply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Forwarding the long press to parentView makes a press on the preview
                        // open the same actions as a press on the bubble.
                        parentView.performLongClick();
                        return false;
                    }
                });

                TextView userName = layoutForReply.findViewById(R.id.reply_user_tv);
                TextView messageName = layoutForReply.findViewById(R.id.reply_message_tv);
                ImageView imageView = layoutForReply.findViewById(R.id.reply_image_iv);
                ImageView videoIcon = layoutForReply.findViewById(R.id.video_icon_in_reply);
                View imageViewLayout = layoutForReply.findViewById(R.id.image_reply_layout);


                String publicKey = "";
                try {
                    publicKey = activeUser.curve25519PublicKey;
                }catch (Exception ignored){
                }
                userName.setText(attributes.replyMessage.userId.equals(UserSingleton.getInstance().getUser()._id) ? context.getString(R.string.you) : attributes.replyMessage.userName);

                if(attributes.replyMessage.getDecryptedMessage(publicKey) != null && attributes.replyMessage.getDecryptedMessage(publicKey).length() > 0){
                    messageName.setText(GeneralUtil.makeSpannable(attributes.replyMessage.getDecryptedMessage(publicKey), "\\@\\{.*?:.*?\\}", messageName));
                    messageName.setMovementMethod(LinkMovementMethod.getInstance());
                    messageName.setHighlightColor(Color.TRANSPARENT);
                }
                // The icon and thumbnail area start hidden on every bind, and only the types below
                // turn them on.
                videoIcon.setVisibility(View.GONE);
                imageViewLayout.setVisibility(View.GONE);

                // For screenshots and images the local file is used first, then a cached thumbnail
                // named thumbId plus thumbName in the image cache folder, and finally the remote
                // thumbPath.
                switch (attributes.replyMessage.type){
                    case 8: {
                        imageViewLayout.setVisibility(View.VISIBLE);
                        messageName.setText(context.getString(R.string.screenshot));
                        File imageFile;
                        if(!TextUtils.isEmpty(attributes.replyMessage.fileLocalPath) && new File(attributes.replyMessage.fileLocalPath).exists()){
                            imageFile = new File(attributes.replyMessage.fileLocalPath);
                            UtilsImage.setFileImage(imageFile, imageView, null);
                        }else{
                            imageFile = new File(Utils.getImageCacheFolderPath() + "/" + attributes.replyMessage.thumbId + attributes.replyMessage.thumbName);

                            if(!imageFile.exists()){
                                UtilsImage.setImage(attributes.replyMessage.thumbPath, imageView, false);
                            }else{
                                UtilsImage.setFileImage(imageFile, imageView, null);
                            }
                        }
                        if(messageName.getText().toString().length() < 1){
                            messageName.setText(context.getString(R.string.image));
                        }
                    }
                    break;
                    case 2:
                    {
                        // Type 2 replies are labelled image, video, audio or file by Utils checks
                        // on the reply data. Only images and videos get a thumbnail, and videos
                        // also get the play icon.
                        if (Utils.isMessageImage(attributes.replyMessage)) {
                            imageViewLayout.setVisibility(View.VISIBLE);
                            File imageFile;

                            if(!TextUtils.isEmpty(attributes.replyMessage.fileLocalPath) && new File(attributes.replyMessage.fileLocalPath).exists()){
                                imageFile = new File(attributes.replyMessage.fileLocalPath);
                                UtilsImage.setFileImage(imageFile, imageView, null);
                            }else{
                                imageFile = new File(Utils.getImageCacheFolderPath() + "/" + attributes.replyMessage.thumbId + attributes.replyMessage.thumbName);

                                if(!imageFile.exists()){
                                    UtilsImage.setImage(attributes.replyMessage.thumbPath, imageView, false);
                                }else{
                                    UtilsImage.setFileImage(imageFile, imageView, null);
                                }
                            }
                            messageName.setText(context.getString(R.string.image));
                            messageName.getText().toString().length();


                        } else if (Utils.isMessageVideo(attributes.replyMessage)) {
                            imageViewLayout.setVisibility(View.VISIBLE);
                            videoIcon.setVisibility(View.VISIBLE);
                            File imageFile;
                            if(!TextUtils.isEmpty(attributes.replyMessage.videoThumbLocalPath) && new File(attributes.replyMessage.videoThumbLocalPath).exists()){
                                imageFile = new File(attributes.replyMessage.videoThumbLocalPath);
                                UtilsImage.setFileImage(imageFile, imageView, null);
                            }else{
                                imageFile = new File(Utils.getImageCacheFolderPath() + "/" + attributes.replyMessage.thumbId + attributes.replyMessage.thumbName);

                                if(!imageFile.exists()){
                                    UtilsImage.setImage(attributes.replyMessage.thumbPath, imageView, false);
                                }else{
                                    UtilsImage.setFileImage(imageFile, imageView, null);
                                }
                            }
                            messageName.setText(context.getString(R.string.video));
                        }else if(Utils.isMessageAudio(attributes.replyMessage)){


                            messageName.setText(context.getString(R.string.audio));

                        }
                        else {

                            messageName.setText(context.getString(R.string.file));
                        }
                        }
                        break;
                    // Sticker replies load either from a URL or from a sticker key resolved by
                    // Utils.getUrlForStickers.
                    case 5:{
                        imageViewLayout.setVisibility(View.VISIBLE);
                        messageName.setText(context.getString(R.string.sticker));
                        String url;
                        if(decryptString(message.message).startsWith("http")){
                            url = attributes.replyMessage.message;
                        }else{
                            url = Utils.getUrlForStickers(attributes.replyMessage.message);
                        }

                        UtilsImage.setImage(url, imageView, true);
                    }
                    break;
                    // GIF replies load the reply's message text as the image source.
                    case 6:{

                        imageViewLayout.setVisibility(View.VISIBLE);
                        messageName.setText(context.getString(R.string.GIF));
                        String url;

                        try {
                            publicKey = activeUser.curve25519PublicKey;
                        }catch (Exception ignored){
                        }
                        url = attributes.replyMessage.message;


                        UtilsImage.setImage(url, imageView, true);
                    }
                    break;
                    case 9: {
                        imageViewLayout.setVisibility(View.VISIBLE);
                        messageName.setText("fund transfer");
                        imageView.setImageResource(R.drawable.ic_illustration_confirmation_pay);
                    }
                    break;
                    case 10: {
                        imageViewLayout.setVisibility(View.VISIBLE);
                        messageName.setText("Fund Request");
                        imageView.setImageResource(R.drawable.ic_illustration_request_pay);
                    }
                    break;
                    // Texts are built like CallViewHolder's, but the name and the own-message test
                    // use the replying message's sender, not the author of the quoted message.
                    case 1100:{
                        DebugMode.e("recyclers","users "+myUser);
                        DebugMode.e("recyclers","message "+message);
                        String decryptedMessage = decryptString(message.attributes.replyMessage.message);
                        String userRoom = decryptedMessage.split(",")[0];
                        String messageText = message.getUser().name + " invites to watch "+userRoom+" together.";
                        if (!isMessageFromUser(message,myUser))
                            messageText = messageText+" Click to accept.";
                        else
                            messageText = messageText;
                        messageName.setText(messageText);
                        imageViewLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 1101:{
                        String decryptedMessage = decryptString(attributes.replyMessage.message);
                        String userRoom = decryptedMessage.split(",")[0];
                        String messageText = message.getUser().name + " has accepted invitation for "+userRoom;
                        if (!isMessageFromUser(message,myUser))
                            messageText = messageText+". Click to start playing.";
                        else
                            messageText = messageText+".";
                        messageName.setText(messageText);
                        imageViewLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                    // A reply whose decrypted text has one field shows that field as it is; with
                    // more fields it shows the full "started playing" sentence.
                    case 1102: {
                        String decryptedMessage = decryptString(attributes.replyMessage.message);
                        String messageText = decryptedMessage.split(",")[0];
                        if (decryptedMessage.split(",").length > 1) {
                            String userRoom = decryptedMessage.split(",")[0];
                            messageText = message.getUser().name + " has started playing " + userRoom;
                            if (isMessageFromUser(message, myUser))
                                messageText = messageText + ".";
                            else
                                messageText = messageText + ". Click to play";
                        }
                        messageName.setText(messageText);
                        imageViewLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 1103:{
                        String decryptedMessage = decryptString(attributes.replyMessage.message);
                        String userRoom = decryptedMessage.split(",")[0];
                        String messageText = message.getUser().name + " has joined the watch together party";
                        messageName.setText(messageText);
                        imageViewLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Made visible only after every part is filled, so a half-filled preview never
                // shows.
                layoutForReply.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the enclosing adapter, so listeners can call its methods and read its fields.
         */
        final MessageRecyclerViewAdapter getAdapter()
        {
            return MessageRecyclerViewAdapter.this;
        }
    }

    /**
     * Contract that BaseViewHolder implements; onBindViewHolder calls bindItem with the adapter
     * position.
     */
    public interface Binder {
        void bindItem(int position);
    }

    /**
     * Host callbacks. Every call site checks the listener for null first.
     */
    public interface OnLastItemAndOnClickListener{
        /**
         * Called whenever position 0 binds, so it can fire many times while the user scrolls near
         * the top.
         */
        void onLastItem();
        /**
         * Called after a tap on a non-deleted row, once any watch-together handling has let the
         * tap through.
         */
        void onClickItem(Message message);
        /**
         * Receives the position captured when the row was bound.
         */
        void onLongClick(Message message, int position);
        /**
         * Fires only for avatars on messages from other users; own avatars just become clickable.
         */
        void onAvatarClick(Message message);
        void onFavoriteClick(Message message, int position);
        /**
         * Receives the reply data stored in the message attributes, not the full replied message.
         */
        void onReplyMessageClick(ReplyMessageData replyMessageData);
    }





}
