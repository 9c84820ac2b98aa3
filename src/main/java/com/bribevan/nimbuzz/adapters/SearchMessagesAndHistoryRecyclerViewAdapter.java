/*
 * Shows search results as one flat list: a chats section (recent history rows) followed by a
 * messages section, each with a heading row and an optional "more" row. getItem maps a flat
 * position to a heading or more marker (an Integer), a RecentModel or a Message. getItemViewType
 * turns that item into a layout resource id, which onCreateViewHolder inflates and matches to a
 * holder class. onBindViewHolder hands the position to the holder's bindItem, which calls getItem
 * again. Row taps are forwarded to the registered OnItemClickedListener, and setData appends a
 * result page and recomputes both "more" flags.
 */
package com.bribevan.nimbuzz.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.SearchMessageAndHistoryModel;
import com.bribevan.nimbuzz.utils.AudioCellManage;
import com.bribevan.nimbuzz.utils.GroupsAvatarManage;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder extends DefaultBaseViewHolder, so onBindViewHolder can bind any row through the
 * Binder method without knowing its concrete type.
 */
public class SearchMessagesAndHistoryRecyclerViewAdapter extends RecyclerView.Adapter<SearchMessagesAndHistoryRecyclerViewAdapter.DefaultBaseViewHolder> {

    /**
     * Used for inflating rows, reading strings, dimensions and colors, and, for image rows, cast
     * to Activity; image rows need an Activity here or binding them throws ClassCastException.
     */
    private Context                 context;
    /**
     * Message results in display order; setData only appends to this list, and removeAllData is
     * the only method that empties it.
     */
    private List<Message>           dataMessages    = new ArrayList<>();
    /**
     * Chat results shown above the messages; like dataMessages, it grows through setData and is
     * emptied by removeAllData.
     */
    private List<RecentModel>       dataRecent      = new ArrayList<>();
    private OnItemClickedListener   onItemClickedListener;
    /**
     * One instance shared by every audio holder; the first AudioViewHolder constructed creates it,
     * and later holders reuse it.
     */
    private AudioCellManage audioCellManage;
    /**
     * True while fewer chats are loaded than the server count reported in the last setData call;
     * adds a "more chats" row after the chat rows.
     */
    private boolean hasMoreChats;
    /**
     * True while fewer messages are loaded than the reported count; adds a "more messages" row at
     * the very end of the list.
     */
    private boolean hasMoreMessage;

    /**
     * These four Integers mark heading and "more" rows in getItem; they only need to differ from
     * each other, and getItemViewType treats 11 and 12 as "more" rows and any other Integer as a
     * heading.
     */
    private static Integer CHATS_LABEL_CELL        = 1;
    private static Integer CHATS_MORE_CELL         = 11;
    private static Integer MESSAGES_LABEL_CELL     = 2;
    private static Integer MESSAGES_MORE_CELL      = 12;


    /**
     * Callbacks for row taps; every holder checks for a null listener first, so taps are ignored
     * until setListener is called.
     */
    public interface OnItemClickedListener {

        void onMoreMessages();

        void onMoreChats();

        void onMessage(Message message);

        void onRecent(RecentModel recent);

        void onIconClicked(Message message);

        void onForward(Message message);
    }

    /**
     * Lets each holder fill its own views from an adapter position rather than from a passed item.
     */
    public interface Binder {

        void bindItem(int position);
    }

    /**
     * Base holder with an empty bind; a subclass that does not override bindItem leaves its row as
     * inflated.
     */
    public class DefaultBaseViewHolder extends RecyclerView.ViewHolder implements Binder {

        public DefaultBaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(int position) {

        }
    }

    /**
     * Shared part of the three chat-history rows: looks up the common views once and binds the
     * click target, while subclasses fill name, description and avatar.
     */
    public class BaseViewHolderRecent extends DefaultBaseViewHolder {

        TextView    name;
        TextView    lastMessage;
        TextView    lastMessageDate;
        RecentModel model;
        TextView    unreadLabel;
        View        parentView;
        View        separatorView;
        View        ivMessageStatus;
        View        ivMessageStatusNotSent;

        public BaseViewHolderRecent(View itemView) {
            super(itemView);
            parentView                  = itemView.findViewById(R.id.parentView);
            separatorView               = itemView.findViewById(R.id.viewRecentSeparator);
            name                        = itemView.findViewById(R.id.name);
            lastMessage                 = itemView.findViewById(R.id.lastMessage);
            lastMessageDate             = itemView.findViewById(R.id.dateOfMessage);
            unreadLabel                 = itemView.findViewById(R.id.unreadLabel);
            ivMessageStatus             = itemView.findViewById(R.id.ivMessageStatus);
            ivMessageStatusNotSent      = itemView.findViewById(R.id.ivMessageStatusNotSent);
        }

        @Override
        public void bindItem(int position) {
            // Holders are recycled, so optional views are hidden first and subclasses re-show only
            // what the current item needs.
            unreadLabel.setVisibility(View.GONE);
            ivMessageStatus.setVisibility(View.GONE);
            ivMessageStatusNotSent.setVisibility(View.GONE);
            lastMessage.setVisibility(View.GONE);
            // The model is kept in a field, and the click listener reads that field when tapped,
            // so a recycled row reports the item it shows now.
            model = (RecentModel) getItem(position);
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onRecent(model);
                    }
                }
            });
        }
    }

    public class GroupChatViewHolder extends BaseViewHolderRecent {

        /**
         * Each group row owns its own avatar manager, bound to this row's avatar container in the
         * constructor.
         */
        GroupsAvatarManage  groupAvatarManage;
        RelativeLayout      groupAvatarRl;

        public GroupChatViewHolder(View itemView) {
            super(itemView);
            groupAvatarRl = itemView.findViewById(R.id.rlAvatarGroup);
            groupAvatarManage = new GroupsAvatarManage();
            groupAvatarManage.setViews(groupAvatarRl, groupAvatarRl.getContext());
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // Clears avatars left from a previously bound group before the new one is drawn or the
            // row is blanked.
            groupAvatarManage.resetViews();
            if (model.group != null) {
                name.setText(model.group.name);
                if (!TextUtils.isEmpty(model.group.description)) {
                    lastMessage.setText(model.group.description);
                    lastMessage.setVisibility(View.VISIBLE);
                }
                groupAvatarManage.setGroupsAvatar(model.group);
            } else {
                name.setText("");
                lastMessage.setText("");
                groupAvatarManage.resetViews();
                lastMessageDate.setText("");
            }
        }
    }

    public class RoomChatViewHolder extends BaseViewHolderRecent {

        ImageView   avatar;
        ProgressBar pbAvatar;

        public RoomChatViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            pbAvatar = itemView.findViewById(R.id.avatarProgressBar);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // The old image is dropped and the spinner shown so nothing stale is visible while the
            // new avatar loads.
            avatar.setImageDrawable(null);
            pbAvatar.setVisibility(View.VISIBLE);
            if (model.room != null) {
                name.setText(model.room.name);
                if (!TextUtils.isEmpty(model.room.description)) {
                    lastMessage.setText(model.room.description);
                    lastMessage.setVisibility(View.VISIBLE);
                }
                String roomUrl = Utils.getRoomUrl(model.room);
                // An empty URL means no room picture, so the default group avatar is shown at once
                // and no load starts.
                if (roomUrl.length() > 0) {
                    UtilsImage.setImage(roomUrl, avatar, true, pbAvatar, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pbAvatar.setVisibility(View.GONE);
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbAvatar.setVisibility(View.GONE);
                            return false;
                        }
                    });
                } else {
                    pbAvatar.setVisibility(View.GONE);
                    avatar.setImageResource(R.drawable.avatar_group);
                }
            } else {
                name.setText("");
                lastMessage.setText("");
                avatar.setImageResource(R.drawable.avatar_group);
                pbAvatar.setVisibility(View.GONE);
                lastMessageDate.setText("");
            }
        }
    }

    public class PrivateChatViewHolder extends BaseViewHolderRecent {

        ImageView   avatar;
        ProgressBar pbAvatar;
        View   onlineStatus;

        public PrivateChatViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            pbAvatar = itemView.findViewById(R.id.avatarProgressBar);
            onlineStatus = itemView.findViewById(R.id.viewOnlineStatus);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            avatar.setImageDrawable(null);
            pbAvatar.setVisibility(View.VISIBLE);
            // The online dot stays hidden until the avatar has loaded, failed or been replaced by
            // the default, so it never shows over a spinner.
            onlineStatus.setVisibility(View.GONE);
            if (model.user != null) {
                // The contact lookup result is stored on the model, so later binds of the same
                // entry skip the phone-number search; if no contact is found, it stays null and is
                // looked up again next time.
                if (model.contact == null) {
                    model.contact = ContactsSingleton.getInstance().getContactWithFormattedNumber(model.user.phoneNumber);
                }

                // The name saved in the phone's contacts wins over the server-side user name.
                if (model.contact != null) {
                    name.setText(model.contact.displayName);
                } else {
                    name.setText(model.user.name);
                }

                if (!TextUtils.isEmpty(model.user.description)) {
                    lastMessage.setText(model.user.description);
                    lastMessage.setVisibility(View.VISIBLE);
                }

                String avatarUrl = Utils.getAvatarUrl(model.user);
                if (avatarUrl.length() > 0) {
                    UtilsImage.setImage(avatarUrl, avatar, true, pbAvatar, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            pbAvatar.setVisibility(View.GONE);
                            // Inside the listener, the parameter named model hides the holder
                            // field, so the holder's model is reached through the outer instance.
                            if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                                onlineStatus.setVisibility(View.VISIBLE);
                            }
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbAvatar.setVisibility(View.GONE);
                            if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                                onlineStatus.setVisibility(View.VISIBLE);
                            }
                            return false;
                        }
                    });
                } else {
                    pbAvatar.setVisibility(View.GONE);
                    avatar.setImageResource(R.drawable.avatar_male);
                    if (PrivateChatViewHolder.this.model.user.onlineStatus == 1) {
                        onlineStatus.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                name.setText("");
                lastMessage.setText("");
                avatar.setImageResource(R.drawable.avatar_male);
                pbAvatar.setVisibility(View.GONE);
                lastMessageDate.setText("");
                onlineStatus.setVisibility(View.GONE);
            }
        }
    }

    public class BaseViewHolder extends DefaultBaseViewHolder {

        TextView    name;
        TextView    created;
        RelativeLayout parentView;
        ImageView   userAvatar;
        TextView    tvForward;
        TextView    tvMessgaeFrom;
        Message     itemModel;

        public BaseViewHolder(View itemView) {
            super(itemView);

            name        = itemView.findViewById(R.id.nameOfUser);
            created     = itemView.findViewById(R.id.tvMessageCreated);
            parentView  = itemView.findViewById(R.id.parentView);
            userAvatar  = itemView.findViewById(R.id.avatar);
            tvForward   = itemView.findViewById(R.id.tvForward);
            tvMessgaeFrom = itemView.findViewById(R.id.tvMessageRoomOrGroup);
        }

        @Override
        public void bindItem(int position) {
            // Clears the recycled avatar before the new image request, since some branches below
            // may not load anything.
            userAvatar.setImageDrawable(null);
            itemModel = (Message) getItem(position);

            // The date pattern prints day and month without zero padding, a literal "in", then a
            // 24-hour time, after the localized "created" prefix.
            String time = created.getResources().getString(R.string.created_) + " " + Utils.getDate(itemModel.created, "d.M.yyyy. 'in' HH:mm");
            created.setText(time);
            // Title and avatar come from the first non-null of group, room, target user and
            // sending user, in that order; if all are null, name and avatar are left as cleared or
            // recycled.
            if (itemModel.group != null) {
                name.setText(itemModel.group.name);
                UtilsImage.setImage(Utils.getGroupUrl(itemModel.group), userAvatar, true, null, null, R.drawable.avatar_group);
            } else if (itemModel.room != null) {
                name.setText(itemModel.room.name);
                UtilsImage.setImage(Utils.getRoomUrl(itemModel.room), userAvatar, true, null, null, R.drawable.avatar_group);
            }  else if (itemModel.userModelTarget != null) {
                name.setText(itemModel.userModelTarget.name);
                UtilsImage.setImage(Utils.getAvatarUrl(itemModel.userModelTarget), userAvatar, true, null, null, R.drawable.avatar_male);
            }  else if (itemModel.user != null) {
                name.setText(itemModel.getUser().name);
                UtilsImage.setImage(Utils.getAvatarUrl(itemModel.getUser()), userAvatar, true, null, null, R.drawable.avatar_male);
            }

            // The sender line is written or cleared on every bind so a recycled row never shows a
            // previous sender.
            if (itemModel.user != null) {
                String from = SearchMessagesAndHistoryRecyclerViewAdapter.this.context.getString(R.string.from) + ": " + itemModel.getUser().name;
                tvMessgaeFrom.setText(from);
            } else {
                tvMessgaeFrom.setText("");
            }

            // Both listeners read itemModel when tapped, so they always report the message
            // currently bound to this row.
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onMessage(itemModel);
                    }
                }
            });
            tvForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onForward(itemModel);
                    }
                }
            });

        }
    }

    public class StickerViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        ProgressBar      pbLoadingImage;

        public StickerViewHolder(View itemView) {
            super(itemView);

            imageIV = itemView.findViewById(R.id.image);

            // The radius is the dimension resolved to pixels, not the resource id itself.
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            // Converts one density-independent pixel to pixels for the border; on a display with
            // density 2.0 this gives 2.0 px.
            imageIV.setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage  = itemView.findViewById(R.id.pbLoadingImage);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            String url = itemModel.message;
            // A message that is not already an http(s) address is treated as a sticker reference
            // and turned into a full URL by Utils.getUrlForStickers.
            if (!url.startsWith("http")) {
                url = Utils.getUrlForStickers(url);
            }
            UtilsImage.setImage(url, imageIV, true, pbLoadingImage);
        }
    }

    public class FileViewHolder extends BaseViewHolder {

        TextView  tvViewInChat;
        TextView  title;
        ImageView fileIcon;

        public FileViewHolder(View itemView) {
            super(itemView);

            fileIcon    = itemView.findViewById(R.id.fileIcon);
            title       = itemView.findViewById(R.id.title);
            tvViewInChat = itemView.findViewById(R.id.tvPinnedLocation);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // Generic file icon unless a branch below picks the video or contact icon.
            int avatarId = R.drawable.ic_favorite_file;
            // Type 2 with an attachment shows its name and a readable size on two lines; a video
            // mime type swaps in the play icon.
            if (itemModel.type == 2 && itemModel.file != null) {
                String message = itemModel.file.file.name + "\n" + Utils.readableFileSize(Long.valueOf(itemModel.file.file.size));
                title.setText(message);
                if (Utils.isMimeTypeVideo(itemModel.file.file.mimeType)) {
                    avatarId = R.drawable.ic_favorite_play_video;
                }
            } else if (itemModel.type == 4) {
                // Type 4 holds vCard text; the parser returns name, first phone and first email,
                // with the localized no-name string as the name fallback.
                String[] nameAndPhoneAndEmail = VCardParser.getNameAndFirstPhoneAndFirstEmail(itemModel.message, SearchMessagesAndHistoryRecyclerViewAdapter.this.context.getString(R.string.no_name));
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(nameAndPhoneAndEmail[0]).append("\n").append(nameAndPhoneAndEmail[1]);
                // The email line is added only when one exists, so a card without email shows two
                // lines: name and phone.
                if (!TextUtils.isEmpty(nameAndPhoneAndEmail[2])) {
                    stringBuilder.append("\n").append(nameAndPhoneAndEmail[2]);
                }
                title.setText(stringBuilder.toString());
                avatarId = R.drawable.ic_favorite_contact;
            }

            fileIcon.setImageResource(avatarId);

            tvViewInChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(itemModel);
                    }
                }
            });
        }
    }

    public class AudioViewHolder extends BaseViewHolder {

        SeekBar         sbAudioProgress;
        ImageButton     playPause;
        Chronometer     chronometer;
        TextView        tvViewInChat;

        public AudioViewHolder(View itemView) {
            super(itemView);
            sbAudioProgress = itemView.findViewById(R.id.sbAudio);
            playPause       = itemView.findViewById(R.id.icPlayPauseButton);
            chronometer     = itemView.findViewById(R.id.cTimeOfAudio);

            // Removes the seek bar's default padding so the track lines up with the row edges.
            sbAudioProgress.setPadding(0,0,0,0);

            // On builds that Utils.isBuildBelow reports as below Lollipop, the progress drawable
            // is tinted gray with SRC_IN, which recolors its shape.
            if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
                sbAudioProgress.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, R.color.gray_light_color), PorterDuff.Mode.SRC_IN);
            }

            // Only the first audio holder creates the manager; the check keeps one shared instance
            // for all audio rows.
            if (audioCellManage == null) {
                audioCellManage = new AudioCellManage();
            }

            tvViewInChat        = itemView.findViewById(R.id.tvPinnedLocation);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // Controls are reset before the new file is attached so a recycled row does not keep
            // another clip's progress or play state.
            audioCellManage.resetVoiceControls(playPause, sbAudioProgress, chronometer, context);
            audioCellManage.setVoiceControls(itemModel.file, playPause, sbAudioProgress, chronometer);

            tvViewInChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(itemModel);
                    }
                }
            });        }
    }

    public class LocationViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        ProgressBar      pbLoadingImage;
        TextView    tvViewInChat;

        public LocationViewHolder(View itemView) {
            super(itemView);

            imageIV = itemView.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage = itemView.findViewById(R.id.pbLoadingImage);
            tvViewInChat        = itemView.findViewById(R.id.tvPinnedLocation);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);

            // Loads a static map picture for the message's location; the 14 and false arguments
            // are passed to Utils.generateMapLocationImageUrl as given.
            UtilsImage.setImage(Utils.generateMapLocationImageUrl(itemModel.location, 14, false), imageIV, true, pbLoadingImage);

            tvViewInChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(itemModel);
                    }
                }
            });
        }
    }

    public class ImageViewHolder extends BaseViewHolder {

        RoundedImageView imageIV;
        ProgressBar      pbLoadingImage;
        TextView         tvViewInChat;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageIV = itemView.findViewById(R.id.image);

            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setBorderWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage  = itemView.findViewById(R.id.pbLoadingImage);
            tvViewInChat    = itemView.findViewById(R.id.tvPinnedLocation);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // The context is cast to Activity here, which is why the adapter must be built with an
            // Activity for image results.
            UtilsImage.setAdapterImage((Activity) context, itemModel, imageIV, pbLoadingImage, null);

            tvViewInChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(itemModel);
                    }
                }
            });
        }
    }

    public class TextViewHolder extends BaseViewHolder {

        TextView message;

        public TextViewHolder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tvMessage);
        }

        @Override
        public void bindItem(int position) {
            super.bindItem(position);
            // The plain setText is immediately replaced by the spannable version built from the
            // same decrypted text.
            message.setText(itemModel.getDecryptedMessage());
            // The non-greedy pattern matches tokens such as "@{a:b}" inside the text, one token at
            // a time, and makeSpannable styles those matches in the TextView.
            message.setText(GeneralUtil.makeSpannable(itemModel.getDecryptedMessage(), "\\@\\{.*?:.*?\\}", message));
        }
    }

    @NonNull
    @Override
    public DefaultBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns layout resource ids, so the view type can be inflated directly
        // and then compared against the same ids to pick a holder.
        View view = LayoutInflater.from(this.context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_search_message) {
            return new TextViewHolder(view);
        } else if (viewType == R.layout.item_search_message_image) {
            return new ImageViewHolder(view);
        } else if (viewType == R.layout.item_search_message_location) {
            return new LocationViewHolder(view);
        } else if (viewType == R.layout.item_search_message_audio) {
            return new AudioViewHolder(view);
        } else if (viewType == R.layout.item_search_message_file) {
            return new FileViewHolder(view);
        } else if (viewType == R.layout.item_search_message_stickers) {
            return new StickerViewHolder(view);
        } else if (viewType == R.layout.item_recent_group) {
            return new GroupChatViewHolder(view);
        } else if (viewType == R.layout.item_recent_room) {
            return new RoomChatViewHolder(view);
        } else if (viewType == R.layout.item_recent_private) {
            return new PrivateChatViewHolder(view);
        } else if (viewType == R.layout.item_label) {
            return new LabelViewHolder(view);
        } else if (viewType == R.layout.item_more) {
            return new MoreViewHolder(view);
        }

        // A view type matching no branch still yields a text row built from the inflated layout.
        return new TextViewHolder(view);
    }

    public class LabelViewHolder extends DefaultBaseViewHolder {

        TextView        label;

        public LabelViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
        }

        @Override
        public void bindItem(int position) {
            // Heading rows get an Integer marker from getItem, never a model, so the cast holds
            // for every position that maps to this layout.
            Integer labelType = (Integer) getItem(position);
            // The Integer values are compared with intValue because == on two Integer objects
            // would compare references.
            if (labelType.intValue() == CHATS_LABEL_CELL.intValue()) {
                label.setText(context.getString(R.string.chats));
            } else if (labelType.intValue() == MESSAGES_LABEL_CELL.intValue()) {
                label.setText(context.getString(R.string.messages));
            } else {
                label.setText("Label");
            }
        }
    }

    public class MoreViewHolder extends DefaultBaseViewHolder {

        TextView        more;
        RelativeLayout parentView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            more        = itemView.findViewById(R.id.more);
            parentView  = itemView.findViewById(R.id.parentView);
        }

        @Override
        public void bindItem(int position) {
            // labelType is captured by the click listener below, so a tap acts on the marker bound
            // at this time.
            Integer labelType = (Integer) getItem(position);
            if (labelType.intValue() == CHATS_MORE_CELL.intValue()) {
                more.setText(context.getString(R.string.more_chats));
            } else if (labelType.intValue() == MESSAGES_MORE_CELL.intValue()) {
                more.setText(context.getString(R.string.more_messages));
            } else {
                more.setText("More");
            }

            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        // A chats marker asks for more chats and a messages marker for more
                        // messages; any other value does nothing.
                        if (labelType.intValue() == CHATS_MORE_CELL.intValue()) {
                            onItemClickedListener.onMoreChats();
                        } else if (labelType.intValue() == MESSAGES_MORE_CELL.intValue()) {
                            onItemClickedListener.onMoreMessages();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultBaseViewHolder holder, int position) {
        // Binding is delegated to the holder, which fetches its own item through getItem.
        holder.bindItem(position);
    }

    /**
     * Both lists are emptied and the whole list redrawn; hasMoreChats and hasMoreMessage keep
     * their values until the next setData.
     */
    public void removeAllData() {
        dataRecent.clear();
        dataMessages.clear();
        notifyDataSetChanged();
    }

    /**
     * Layout is: chats heading, chats, "more chats", messages heading, messages, "more messages",
     * where each heading exists only if its list is non-empty and each "more" row only if its flag
     * is set. With 2 chats, 3 messages and both flags set, the count is 9: 0 chats heading, 1 to 2
     * chats, 3 more chats, 4 messages heading, 5 to 7 messages, 8 more messages.
     */
    public Object getItem(int position) {
        boolean chatsLabel = dataRecent.size() > 0;
        boolean messagesLabel = dataMessages.size() > 0;
        boolean moreChats = hasMoreChats;
        boolean moreMessages = hasMoreMessage;

        if (position == 0 && chatsLabel) {
            return CHATS_LABEL_CELL;
        }

        // The "more chats" row sits right after the last chat: with 2 chats and a heading, at
        // position 3.
        if (position == dataRecent.size() + (chatsLabel ? 1 : 0) && moreChats) {
            return CHATS_MORE_CELL;
        }

        // The messages heading follows the chats block and its optional "more" row: 2 + 1 + 1 = 4
        // in the example.
        if (position == dataRecent.size() + (chatsLabel ? 1 : 0) + (moreChats ? 1 : 0) && messagesLabel) {
            return MESSAGES_LABEL_CELL;
        }

        // The "more messages" row comes after every other row: 2 + 3 + 1 + 1 + 1 = 8 in the
        // example.
        if (position == dataRecent.size() + dataMessages.size() + (chatsLabel ? 1 : 0) + (moreChats ? 1 : 0) + (messagesLabel ? 1 : 0) && moreMessages) {
            return MESSAGES_MORE_CELL;
        }

        // Drops the chats heading so the index counts from the first chat: position 2 gives index
        // 1, the second chat.
        int posWithRecent = position - (chatsLabel ? 1 : 0);

        if (posWithRecent - (moreChats ? 1 : 0) < dataRecent.size()) {
            return dataRecent.get(posWithRecent);
        } else {
            // Subtracts every row above the messages; in the example, position 5 gives 5 - 2 - 1 -
            // 1 - 1 = 0, the first message.
            int returnPos = position - dataRecent.size() - (chatsLabel ? 1 : 0) - (messagesLabel ? 1 : 0) - (moreChats ? 1 : 0);
            return dataMessages.get(returnPos);
        }
    }

    @Override
    public int getItemCount() {
        int items = 0;

        if (dataRecent.size() > 0) {
            items++;
        }

        if (dataMessages.size() > 0) {
            items++;
        }

        if (hasMoreChats) {
            items++;
        }

        if (hasMoreMessage) {
            items++;
        }

        return items     + dataRecent.size() + dataMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id that onCreateViewHolder inflates and matches, so each branch here
        // needs a matching branch there.
        Object item = getItem(position);
        if (item instanceof Integer) {
            Integer labelType = (Integer) item;
            // "More" markers get their own layout; every other Integer falls back to the heading
            // layout.
            if (labelType.intValue() == CHATS_MORE_CELL.intValue() || labelType.intValue() == MESSAGES_MORE_CELL.intValue()) {
                return R.layout.item_more;
            }
            return R.layout.item_label;
        } else if (item instanceof RecentModel) {
            // chat types: 1 private, 2 group, 3 room
            switch (((RecentModel)item).chatType) {
                case 1:
                    return R.layout.item_recent_private;
                case 2:
                    return R.layout.item_recent_group;
                case 3:
                    return R.layout.item_recent_room;
                default:
                    // An unknown chat type is shown with the private-chat layout.
                    return R.layout.item_recent_private;
            }
        } else {
            Message message = (Message) item;
            // message types: 1 text, 2 file, 3 location, 4 contact, 5 sticker
            switch (message.type) {
                case 1:
                    return R.layout.item_search_message;
                case 2:
                    // File messages are split by mime type: images and audio get their own rows,
                    // and anything else, including a null attachment, uses the generic file row.
                    if (message.file != null && Utils.isMimeTypeImage(message.file.file.mimeType)) {
                        return R.layout.item_search_message_image;
                    } else if (message.file != null && Utils.isMimeTypeAudio(message.file.file.mimeType)) {
                        return R.layout.item_search_message_audio;
                    } else {
                        return R.layout.item_search_message_file;
                    }
                case 3:
                    return R.layout.item_search_message_location;
                case 4:
                    // Contacts share the file layout, where FileViewHolder shows the parsed vCard.
                    return R.layout.item_search_message_file;
                case 5:
                    return R.layout.item_search_message_stickers;
            }
            // Any other message type falls back to the plain text row.
            return R.layout.item_search_message;
        }
    }

    /**
     * Appends a page to each list, then compares the new totals to the server counts. With a chat
     * count of 25, pages of 10, 10 and 5 give 10 < 25 and 20 < 25, so the "more" row stays; at 25
     * it is removed.
     */
    public void setData(SearchMessageAndHistoryModel model) {
        dataMessages.addAll(model.data.messages.messages);
        dataRecent.addAll(model.data.histories.list);
        hasMoreChats = dataRecent.size() < model.data.histories.count;
        hasMoreMessage = dataMessages.size() < model.data.messages.count;
        notifyDataSetChanged();
    }

    /**
     * Replaces any previous listener; passing null turns off all row callbacks.
     */
    public void setListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * The context is kept for every later inflation and resource lookup, so it should be the
     * Activity hosting the list.
     */
    public SearchMessagesAndHistoryRecyclerViewAdapter(Context context) {
        this.context = context;
    }
}
