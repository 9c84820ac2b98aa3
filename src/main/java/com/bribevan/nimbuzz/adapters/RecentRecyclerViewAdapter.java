package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import at.grabner.circleprogress.CircleProgressView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.SendTyping;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GroupsAvatarManage;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RecentRecyclerViewAdapter extends RecyclerView.Adapter<RecentRecyclerViewAdapter.BaseViewHolder> {
    private Context context;
    private List<RecentModel> data;
    private OnItemClickedListener onItemClickedListener;

    public interface OnItemClickedListener {
        void onItemClicked(RecentModel recentModel);

        void onImageClicked(RecentModel recentModel);

        void onLongItemClicked(RecentModel recentModel);
    }

    public RecentRecyclerViewAdapter(List<RecentModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * The list is refilled in place rather than replaced, so any caller still holding the list
     * from getData sees the new rows. The null check only guards against a null list given to the
     * constructor.
     */
    public void setData(List<RecentModel> data) {
        if (this.data == null) {
            this.data = new ArrayList();
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only the appended range is announced, so rows already shown are not rebound. Example: with
     * 10 rows, adding 5 notifies positions 10 to 14.
     */
    public void addData(List<RecentModel> data) {
        if (this.data == null) {
            this.data = new ArrayList();
        }
        int startIndex = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(startIndex, data.size());
    }

    /**
     * Unlike setData, this does not guard against a null list.
     */
    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public List<RecentModel> getData() {
        return this.data;
    }

    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly. chatType 1 is private, 2 group, 3 room; any other value falls back to the private
     * layout.
     */
    public int getItemViewType(int position) {
        RecentModel recentModel = this.data.get(position);
        int vt = R.layout.item_recent_private;
        switch (recentModel.chatType) {
            case 1:
                // Private chats with a user whose type is "BOT" use the bot layout, which
                // onCreateViewHolder still binds with PrivateChatViewHolder.
                return (recentModel.user == null || recentModel.user.userType == null || !recentModel.user.userType.equals("BOT")) ? R.layout.item_recent_private : R.layout.item_recent_private_bot;
            case 2:
                return R.layout.item_recent_group;
            case 3:
                return R.layout.item_recent_room;
            default:
                return vt;
        }
    }

    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public RecentRecyclerViewAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_recent_private) {
            return new PrivateChatViewHolder(view);
        }
        if (viewType == R.layout.item_recent_group) {
            return new GroupChatViewHolder(view);
        }
        if (viewType == R.layout.item_recent_room) {
            return new RoomChatViewHolder(view);
        }
        return new PrivateChatViewHolder(view);
    }

    public void onBindViewHolder(RecentRecyclerViewAdapter.BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    public RecentModel getItem(int position) {
        return this.data.get(position);
    }

    public int getItemCount() {
        return this.data.size();
    }

    public void removeModel(RecentModel recent) {
        this.data.remove(recent);
        notifyDataSetChanged();
    }

    /**
     * Only the hasLeaved flag is copied onto rows with the same _id; other fields of the given
     * model are ignored.
     */
    public void updateModel(RecentModel model) {
        for (RecentModel recent : this.data) {
            if (recent._id.equals(model._id)) {
                recent.hasLeaved = model.hasLeaved;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * For each event only the first row whose generated room id matches is changed. Type 1 adds
     * the typist once; any other type removes it. The list is redrawn once after all events.
     */
    public void setTyping(List<SendTyping> typings) {
        for (SendTyping typing : typings) {
            String roomID = typing.roomID;
            for (RecentModel recentModel : this.data) {
                if (roomID.equals(Utils.generateRoomIdWithRecentModel(recentModel))) {
                    if (typing.type == 1) {
                        if (!recentModel.typingList.contains(typing)) {
                            recentModel.typingList.add(typing);
                        }
                        break;
                    }
                    recentModel.typingList.remove(typing);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Single-event form of the list version above, with the same matching and add or remove rules.
     */
    public void setTyping(SendTyping typing) {
        String roomID = typing.roomID;
        for (RecentModel recentModel : this.data) {
            if (roomID.equals(Utils.generateRoomIdWithRecentModel(recentModel))) {
                if (typing.type == 1) {
                    if (!recentModel.typingList.contains(typing)) {
                        recentModel.typingList.add(typing);
                    }
                    break;
                }
                recentModel.typingList.remove(typing);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Private chats show only the first typist; other chats pass the whole list. The caller must
     * make sure typingList is not empty.
     */
    public void typing(RecentModel model, TextView textView) {
        switch (model.chatType) {
            case 1:
                textView.setText(Utils.generateTypingString(model.typingList.get(0), this.context));
                return;
            default:
                textView.setText(Utils.generateTypingString(model.typingList, this.context));
                return;
        }
    }

    public interface Binder {
        void bindItem(int i);
    }

    public class PrivateChatViewHolder extends BaseViewHolder {
        ImageView avatar;
        RoundImageView ivVerifiedSeller;
        View onlineStatus;
        ProgressBar pbAvatar;
        CircleProgressView viewStoryCount;

        public PrivateChatViewHolder(View view) {
            super(view);
            this.ivVerifiedSeller = (RoundImageView) view.findViewById(R.id.ivVerifiedSeller);
            this.avatar = (ImageView) view.findViewById(R.id.avatar);
            this.pbAvatar = (ProgressBar) view.findViewById(R.id.avatarProgressBar);
            this.pbAvatar.setVisibility(View.GONE);
            this.onlineStatus = view.findViewById(R.id.viewOnlineStatus);
            this.viewStoryCount = (CircleProgressView) view.findViewById(R.id.viewStoryCount);
        }

        public void bindItem(int position) {
            super.bindItem(position);
            // The avatar is reset to the default picture first so a recycled holder does not
            // briefly show the previous row's image while a new one loads.
            this.avatar.setImageDrawable(RecentRecyclerViewAdapter.this.context.getResources().getDrawable(R.drawable.ic_profile_pic));
            this.pbAvatar.setVisibility(View.GONE);
            this.onlineStatus.setVisibility(View.GONE);
            if (this.model.hasStories) {
                this.viewStoryCount.setVisibility(View.VISIBLE);
                this.viewStoryCount.setBlockCount(this.model.storiesCount);
            } else {
                this.viewStoryCount.setVisibility(View.GONE);
            }
            if (this.model.hasTimerEnable) {
                this.timerIndicator.setVisibility(View.VISIBLE);
            } else {
                this.timerIndicator.setVisibility(View.GONE);
            }
            if (this.model.user != null) {
                // Mute and block indicators are only switched on here; the base bindItem has
                // already hidden them.
                if (UserSingleton.getInstance().getMutedUsers().contains(this.model.user._id)) {
                    this.muteIndicator.setVisibility(View.VISIBLE);
                }
                if (UserSingleton.getInstance().getBlockedUsers().contains(this.model.user._id)) {
                    this.blockIndicator.setVisibility(View.VISIBLE);
                }
                if (this.model.user.userType == null || !this.model.user.userType.equals("BOT")) {
                    this.add.setVisibility(View.GONE);
                } else {
                    this.add.setVisibility(View.VISIBLE);
                }
                if (this.model.contact == null) {
                    // The contact match is looked up once by phone number and cached on the model,
                    // so later binds reuse it.
                    this.model.contact = ContactsSingleton.getInstance().getContactWithFormattedNumber(this.model.user.phoneNumber);
                }
                if (this.model.contact != null) {
                    this.name.setText(this.model.contact.displayName);
                } else {
                    this.name.setText(this.model.user.name);
                }
                if (this.model.lastMessage == null) {
                    this.lastMessage.setText(this.model.user.description);
                    this.lastMessageDate.setText("");
                }
                if (this.model.user.onlineStatus == 1) {
                    this.onlineStatus.setVisibility(View.VISIBLE);
                }
                // The verified-seller badge is only updated for non-bot users, so a recycled
                // holder may keep the badge state from an earlier row when showing a bot.
                if (!"BOT".equals(this.model.user.userType)) {
                    if (this.model.user.verifiedSeller == null || !this.model.user.verifiedSeller.status) {
                        this.ivVerifiedSeller.setVisibility(View.GONE);
                    } else {
                        this.ivVerifiedSeller.setVisibility(View.VISIBLE);
                    }
                }
                String url = Utils.getAvatarUrl(this.model.user);
                CircularProgressDrawable progress = new CircularProgressDrawable(RecentRecyclerViewAdapter.this.context);
                progress.setStrokeWidth(5.0f);
                progress.setCenterRadius(30.0f);
                progress.start();
                // An empty URL means there is no avatar, so the default picture is used and no
                // touch listener is set. A listener set while bound to an earlier row is not
                // removed.
                if (url.length() > 0) {
                    Glide.with(RecentRecyclerViewAdapter.this.context).load(url).apply(new RequestOptions().placeholder(progress).centerCrop()).into(this.avatar);
                    final String str = url;
                    // The touch listener reacts on finger down (action 0) and always consumes the
                    // event. With stories it goes to the listener's image callback; without
                    // stories it opens the full image from the URL captured at bind time.
                    this.avatar.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            System.currentTimeMillis();
                            boolean hasStory = PrivateChatViewHolder.this.model.hasStories;
                            RecentRecyclerViewAdapter recentRecyclerViewAdapter = PrivateChatViewHolder.this.getOuterAdapter();
                            switch (event.getAction() & 255) {
                                case 0:
                                    if (!hasStory) {
                                        ShowImageDialog.startDialog(recentRecyclerViewAdapter.context, str);
                                        break;
                                    } else if (RecentRecyclerViewAdapter.this.onItemClickedListener != null) {
                                        RecentRecyclerViewAdapter.this.onItemClickedListener.onImageClicked(PrivateChatViewHolder.this.model);
                                        break;
                                    }
                                    break;
                            }
                            return true;
                        }
                    });
                } else {
                    this.pbAvatar.setVisibility(View.GONE);
                    this.avatar.setImageResource(R.drawable.ic_profile_pic);
                    if (this.model.user.onlineStatus == 1) {
                        this.onlineStatus.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                this.name.setText("");
                this.lastMessage.setText("");
                this.avatar.setImageResource(R.drawable.ic_profile_pic);
                this.pbAvatar.setVisibility(View.GONE);
                this.lastMessageDate.setText("");
                this.onlineStatus.setVisibility(View.GONE);
                this.ivVerifiedSeller.setVisibility(View.GONE);
            }
        }

        final RecentRecyclerViewAdapter getOuterAdapter() {
            return RecentRecyclerViewAdapter.this;
        }
    }

    public class GroupChatViewHolder extends BaseViewHolder {
        RelativeLayout groupAvatarRl;
        GroupsAvatarManage groupAvatarManage = new GroupsAvatarManage();

        public GroupChatViewHolder(View view) {
            super(view);
            this.groupAvatarRl = (RelativeLayout) view.findViewById(R.id.rlAvatarGroup);
            this.groupAvatarManage.setViews(this.groupAvatarRl, this.groupAvatarRl.getContext());
        }

        public void bindItem(int position) {
            super.bindItem(position);
            // Group avatars are reset first because the holder may be reused from another group.
            this.groupAvatarManage.resetViews();
            if (this.model.group != null) {
                if (UserSingleton.getInstance().getMutedUsers().contains(this.model.group._id)) {
                    this.muteIndicator.setVisibility(View.VISIBLE);
                }
                this.name.setText(this.model.group.name);
                if (this.model.lastMessage == null) {
                    this.lastMessage.setText(this.model.group.description);
                    this.lastMessageDate.setText("");
                }
                this.groupAvatarManage.setGroupsAvatar(this.model.group);
                return;
            }
            this.name.setText("");
            this.lastMessage.setText("");
            this.groupAvatarManage.resetViews();
            this.lastMessageDate.setText("");
        }
    }

    public class RoomChatViewHolder extends BaseViewHolder {
        ImageView avatar;
        ProgressBar pbAvatar;

        public RoomChatViewHolder(View view) {
            super(view);
            this.avatar = (ImageView) view.findViewById(R.id.avatar);
            this.pbAvatar = (ProgressBar) view.findViewById(R.id.avatarProgressBar);
        }

        public void bindItem(int position) {
            super.bindItem(position);
            this.avatar.setImageDrawable(RecentRecyclerViewAdapter.this.context.getResources().getDrawable(R.drawable.contacts_conference_call));
            this.pbAvatar.setVisibility(View.GONE);
            if (this.model.room != null) {
                if (UserSingleton.getInstance().getMutedUsers().contains(this.model.room._id)) {
                    this.muteIndicator.setVisibility(View.VISIBLE);
                }
                // Rooms owned by the current user get a highlighted name color; all others,
                // including rooms with no owner, use gray.
                if (this.model.room.owner == null || !this.model.room.owner.equals(UserSingleton.getInstance().getUser()._id)) {
                    this.name.setTextColor(RecentRecyclerViewAdapter.this.context.getResources().getColor(R.color.best_gray_color));
                } else {
                    this.name.setTextColor(RecentRecyclerViewAdapter.this.context.getResources().getColor(R.color.blue_favorite_color));
                }
                this.name.setText(this.model.room.name);
                if (this.model.lastMessage == null) {
                    this.lastMessage.setText(this.model.room.description);
                    this.lastMessageDate.setText("");
                }
                String url = Utils.getRoomUrl(this.model.room);
                if (url.length() > 0) {
                    // The progress bar is hidden whether the load succeeds or fails. Returning
                    // false lets Glide still set the image or error drawable itself.
                    UtilsImage.setImage(url, this.avatar, true, this.pbAvatar, new RequestListener<Drawable>() {
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            RoomChatViewHolder.this.pbAvatar.setVisibility(View.GONE);
                            return false;
                        }

                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            RoomChatViewHolder.this.pbAvatar.setVisibility(View.GONE);
                            return false;
                        }
                    }, R.drawable.contacts_conference_call);
                    return;
                }
                this.pbAvatar.setVisibility(View.GONE);
                this.avatar.setImageResource(R.drawable.contacts_conference_call);
                return;
            }
            this.name.setText("");
            this.lastMessage.setText("");
            this.avatar.setImageResource(R.drawable.contacts_conference_call);
            this.pbAvatar.setVisibility(View.GONE);
            this.lastMessageDate.setText("");
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
        ImageView blockIndicator;
        TextView add;
        RecentModel model;
        ImageView muteIndicator;
        TextView name;
        TextView lastMessage;
        TextView lastMessageDate;
        View parentView;
        View separatorView;
        View ivMessageStatus;
        View ivMessageStatusNotSent;
        TextView unreadLabel;
        ImageView timerIndicator;

        public BaseViewHolder(View view) {
            super(view);
            this.parentView = view.findViewById(R.id.parentView);
            this.separatorView = view.findViewById(R.id.viewRecentSeparator);
            this.name = (TextView) view.findViewById(R.id.name);
            this.lastMessage = (TextView) view.findViewById(R.id.lastMessage);
            this.lastMessageDate = (TextView) view.findViewById(R.id.dateOfMessage);
            this.unreadLabel = (TextView) view.findViewById(R.id.unreadLabel);
            this.add = (TextView) view.findViewById(R.id.addMessage);
            this.ivMessageStatus = view.findViewById(R.id.ivMessageStatus);
            this.ivMessageStatusNotSent = view.findViewById(R.id.ivMessageStatusNotSent);
            this.blockIndicator = (ImageView) view.findViewById(R.id.block_indicator);
            this.muteIndicator = (ImageView) view.findViewById(R.id.mute_indicator);
            this.timerIndicator = (ImageView) view.findViewById(R.id.timer_indicator);
        }

        /**
         * Every view is reset before being set again because holders are recycled; a flag left
         * visible by an earlier row would otherwise show on this one. Subclasses call this first
         * and then set their own views.
         */
        public void bindItem(int position) {
            String curve25519PublicKey = "";
            if (this.blockIndicator != null) {
                this.blockIndicator.setVisibility(View.GONE);
            }
            if (this.muteIndicator != null) {
                this.muteIndicator.setVisibility(View.GONE);
            }
            this.unreadLabel.setVisibility(View.GONE);
            this.ivMessageStatus.setVisibility(View.GONE);
            this.ivMessageStatusNotSent.setVisibility(View.GONE);
            // The holder keeps this model so the click, long-click and avatar touch listeners
            // report the row it was last bound to, not the one it was created for.
            this.model = RecentRecyclerViewAdapter.this.data.get(position);
            // Unread rows show the badge and skip the delivery status; read rows hide the badge
            // and run updateStatus instead.
            if (this.model.unreadCount > 0) {
                this.name.setTypeface(Typeface.DEFAULT_BOLD, 1);
                if (this.model.typingList.size() > 0) {
                    this.lastMessage.setTypeface(Typeface.DEFAULT, 0);
                    this.lastMessage.setSelected(false);
                    this.lastMessage.setTextColor(ContextCompat.getColor(RecentRecyclerViewAdapter.this.context, R.color.dark_default_color));
                } else {
                    this.lastMessage.setTypeface(Typeface.DEFAULT, 0);
                    this.lastMessage.setSelected(true);
                    this.lastMessage.setTextColor(ContextCompat.getColor(RecentRecyclerViewAdapter.this.context, R.color.text_color));
                }
                this.unreadLabel.setVisibility(View.VISIBLE);
                // Counts above 99 are capped so the badge stays short; 150 shows "99+".
                if (this.model.unreadCount > 99) {
                    this.unreadLabel.setText("99+");
                } else {
                    this.unreadLabel.setText(String.valueOf(this.model.unreadCount));
                }
            } else {
                this.name.setTypeface(Typeface.DEFAULT, 0);
                this.lastMessage.setTypeface(Typeface.DEFAULT, 0);
                this.lastMessage.setSelected(false);
                if (this.model.typingList.size() > 0) {
                    this.lastMessage.setTextColor(ContextCompat.getColor(RecentRecyclerViewAdapter.this.context, R.color.dark_default_color));
                } else {
                    this.lastMessage.setTextColor(ContextCompat.getColor(RecentRecyclerViewAdapter.this.context, R.color.selected_black_unselected_best_gray));
                }
                this.ivMessageStatus.setVisibility(View.GONE);
                this.ivMessageStatusNotSent.setVisibility(View.GONE);
                updateStatus();
            }
            // The long-click listener is only attached for non-bot rows, and nothing here clears
            // it for bot rows, so a recycled holder that last showed a non-bot row keeps its
            // long-click.
            if (this.model.user == null || this.model.user.userType == null || !this.model.user.userType.equals("BOT")) {
                this.parentView.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        if (RecentRecyclerViewAdapter.this.onItemClickedListener != null) {
                            RecentRecyclerViewAdapter.this.onItemClickedListener.onLongItemClicked(BaseViewHolder.this.model);
                        }
                        return true;
                    }
                });
            }
            this.parentView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (RecentRecyclerViewAdapter.this.onItemClickedListener != null) {
                        RecentRecyclerViewAdapter.this.onItemClickedListener.onItemClicked(BaseViewHolder.this.model);
                    }
                }
            });
            // Typing state takes priority over the last message; the date below is still taken
            // from the last message when there is one.
            if (this.model.typingList.size() > 0) {
                RecentRecyclerViewAdapter.this.typing(this.model, this.lastMessage);
            } else if (this.model.lastMessage != null) {
                // The key lookup is wrapped because model.user is null for group and room rows;
                // the key then stays the empty string.
                try {
                    if (this.model.user.curve25519PublicKey != null) {
                        curve25519PublicKey = this.model.user.curve25519PublicKey;
                    }
                } catch (Exception ignored) {
                }
                String lastMessageContentFormatted = Utils.generateLastMessageText(this.model.lastMessage, this.lastMessage.getResources(), curve25519PublicKey, this.model.lastUpdateUser);
                String prefix;
                Spannable sb;
                // For group and room rows the sender name is prefixed and emphasized, except when
                // the sender is the current user. Example: sender "Ann" gives "Ann:  hello", with
                // the first 5 characters bold and colored.
                if (this.model.chatType != 1 && this.model.lastUpdateUser != null) {
                    prefix = this.model.lastUpdateUser.name + ": ";
                    if (this.model.lastUpdateUser._id.equals(UserSingleton.getInstance().getUser()._id)) {
                        prefix = "";
                    }
                    // The extra space is added only when there is a prefix, so messages from the
                    // current user start with no leading blank.
                    if (prefix.length() > 0) {
                        lastMessageContentFormatted = prefix + " " + lastMessageContentFormatted;
                    } else {
                        lastMessageContentFormatted = prefix + lastMessageContentFormatted;
                    }
                    sb = new SpannableString(lastMessageContentFormatted);
                    sb.setSpan(new StyleSpan(1), 0, prefix.length(), 18);
                    sb.setSpan(new ForegroundColorSpan(RecentRecyclerViewAdapter.this.context.getResources().getColor(R.color.default_color)), 0, prefix.length(), 18);
                    // This styled text is replaced at once by the next call, which builds its
                    // spans from the plain string, so the prefix styling is not what stays on
                    // screen.
                    this.lastMessage.setText(sb);
                    // The pattern matches mention tokens shaped like "@{a:b}", matching lazily so
                    // two mentions in one message stay separate.
                    this.lastMessage.setText(GeneralUtil.makeSpannable(lastMessageContentFormatted, "\\@\\{.*?:.*?\\}", this.lastMessage));
                } else if (this.model.chatType != 1) {
                    this.lastMessage.setText(GeneralUtil.makeSpannable(lastMessageContentFormatted, "\\@\\{.*?:.*?\\}", this.lastMessage));
                } else if (this.model.lastUpdateUser != null) {
                    if (this.model.lastUpdateUser._id.equals(UserSingleton.getInstance().getUser()._id)) {
                        prefix = "";
                        // The prefix is empty here, so the bold span covers zero characters and
                        // the text shows plain.
                        sb = new SpannableString(prefix + lastMessageContentFormatted);
                        sb.setSpan(new StyleSpan(1), 0, prefix.length(), 18);
                        this.lastMessage.setText(sb);
                    } else {
                        this.lastMessage.setText(lastMessageContentFormatted);
                    }
                } else {
                    this.lastMessage.setText(GeneralUtil.makeSpannable(lastMessageContentFormatted, "\\@\\{.*?:.*?\\}", this.lastMessage));
                }
            } else {
                this.lastMessage.setText("");
            }
            // The date string uses "dd/MM/yy" as its format argument; rows with no last message
            // keep whatever date text the subclass set or the holder had before.
            if (this.model.lastMessage != null) {
                this.lastMessageDate.setText(Utils.getDateWithMinHoursAndYesterday(this.model.lastMessage.created, "dd/MM/yy", this.lastMessageDate.getResources()));
            } else {
                this.ivMessageStatus.setVisibility(View.GONE);
                this.ivMessageStatusNotSent.setVisibility(View.GONE);
            }
            // The pin icon and its padding are cleared on unpinned rows so recycled holders do not
            // keep them.
            if (this.model.pinned) {
                this.name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fiber_pin, 0, 0, 0);
                this.name.setCompoundDrawablePadding(10);
                return;
            }
            this.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.name.setCompoundDrawablePadding(0);
        }

        /**
         * The status icon is shown only for messages sent by the current user, or when the sender
         * is not known. The checks run from most to least advanced: seen, delivered, failed
         * (status 3 or 4), sending (status 1), and otherwise sent.
         */
        public void updateStatus() {
            if (this.model.lastMessage == null) {
                return;
            }
            if (this.model.lastUpdateUser != null && !this.model.lastUpdateUser._id.equals(UserSingleton.getInstance().getUser()._id)) {
                this.ivMessageStatus.setVisibility(View.GONE);
                this.ivMessageStatusNotSent.setVisibility(View.GONE);
            } else if (this.model.lastMessage.seen) {
                this.ivMessageStatus.setVisibility(View.VISIBLE);
                this.ivMessageStatus.setBackgroundResource(R.drawable.seen);
            } else if (this.model.lastMessage.delivered) {
                this.ivMessageStatus.setVisibility(View.VISIBLE);
                this.ivMessageStatus.setBackgroundResource(R.drawable.delivered);
            } else if (this.model.lastMessage.status == 3 || this.model.lastMessage.status == 4) {
                this.ivMessageStatusNotSent.setVisibility(View.VISIBLE);
                this.ivMessageStatusNotSent.setBackgroundResource(R.drawable.ic_not_delivered);
            } else if (this.model.lastMessage.status == 1) {
                this.ivMessageStatusNotSent.setVisibility(View.VISIBLE);
                this.ivMessageStatusNotSent.setBackgroundResource(R.drawable.ic_sending_icon);
            } else {
                this.ivMessageStatus.setVisibility(View.VISIBLE);
                this.ivMessageStatus.setBackgroundResource(R.drawable.sent);
            }
        }
    }
}
