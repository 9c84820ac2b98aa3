/*
 * Shows a list of favorited chat messages, each row laid out according to the kind of message it
 * holds. getItemViewType picks a layout resource from the message type and file MIME type, and
 * returns that id as the view type. onCreateViewHolder inflates that id and picks the matching
 * holder class. Every holder's bindItem first runs BaseViewHolder.bindItem, which sets the shared
 * header (conversation name, avatar, date, sender) and stores the row's model in favoriteModel.
 * The subclass then fills in its own content. Taps go to the single OnItemClickedListener, which
 * is read at click time, so it can be set or replaced after rows are bound.
 */
package com.bribevan.nimbuzz.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.utils.VCardParser;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.FavoriteModel;
import com.bribevan.nimbuzz.models.GifMessageData;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.AudioCellManage;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FavoritesRecyclerViewAdapter extends RecyclerView.Adapter<FavoritesRecyclerViewAdapter.BaseViewHolder> {


    /**
     * Used to inflate rows, read resources and strings, and, for image rows, cast to Activity, so
     * it must be an Activity whenever an image row is bound.
     */
    private Context context;

    private List<FavoriteModel> data;
    private OnItemClickedListener onItemClickedListener;
    /**
     * One audio controller shared by every audio row of this adapter. The first AudioViewHolder
     * constructor creates it lazily, so it stays null until an audio row is created.
     */
    private AudioCellManage audioCellManage;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id from getItemViewType, so it is inflated
        // directly; the branches below only choose the holder class that knows that layout's
        // views.
        View v = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_favorites) {
            return new TextViewHolder(v);
        } else if (viewType == R.layout.item_favorites_image) {
            return new ImageViewHolder(v);
        } else if (viewType == R.layout.item_favorites_location) {
            return new LocationViewHolder(v);
        } else if (viewType == R.layout.item_favorites_audio) {
            return new AudioViewHolder(v);
        } else if (viewType == R.layout.item_favorites_file) {
            return new FileViewHolder(v);
        } else if (viewType == R.layout.item_favorites_stickers) {
            return new StickerViewHolder(v);
        } else if(viewType == R.layout.item_favorites_gif) {
            return new GifViewHolder(v);
        }else {
            return new TextViewHolder(v);
        }
    }

    public FavoritesRecyclerViewAdapter(List<FavoriteModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Appends to the end of the list and reports only the inserted range. For example, with 10
     * items and 5 new ones, the size is read before addAll, so the call is
     * notifyItemRangeInserted(10, 5). Reading the size after addAll would report the wrong start.
     */
    public void addData(List<FavoriteModel> newData) {

        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        int countValue = this.data.size();
        this.data.addAll(newData);

        notifyItemRangeInserted(countValue, newData.size());
    }

    public FavoriteModel getItem(int index) {
        return data.get(index);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Maps each item to a layout id. Items with no message get 99, which falls to the default text
     * layout, so null-message items are always bound by TextViewHolder. Type 2 splits on MIME
     * type: image, then audio, with any other file (or a missing file) going to the file layout.
     * Type 4 also uses the file layout, where FileViewHolder shows it as a contact card.
     */
    @Override
    public int getItemViewType(int position) {

        FavoriteModel item = getItem(position);

        // 99 marks an item without a message
        int type = item.messageModel != null ? item.messageModel.type : 99;
        int layout;
        switch (type) {
            default:
                layout = R.layout.item_favorites;
                break;
            case 2:
                if (item.messageModel.file != null && Utils.isMimeTypeImage(item.messageModel.file.file.mimeType)) {
                    layout = R.layout.item_favorites_image;
                } else if (item.messageModel.file != null && Utils.isMimeTypeAudio(item.messageModel.file.file.mimeType)) {
                    layout = R.layout.item_favorites_audio;
                } else {
                    layout = R.layout.item_favorites_file;
                }
                break;
            case 4:
                layout = R.layout.item_favorites_file;
                break;
            case 3:
                layout = R.layout.item_favorites_location;
                break;
            case 5:
                layout = R.layout.item_favorites_stickers;
                break;
            case 6:
                layout = R.layout.item_favorites_gif;
                break;
        }

        return layout;
    }

    /**
     * Removes by equality, then redraws the whole list rather than a single position, because the
     * index of the removed model is not looked up.
     */
    public void removeObject(FavoriteModel model) {
        this.data.remove(model);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place, keeping the same list object, and then refreshes every row.
     */
    public void setData(List<FavoriteModel> newData) {

        if (this.data == null) {
            this.data = new ArrayList<>();
        }

        this.data.clear();
        this.data.addAll(newData);

        this.notifyDataSetChanged();
    }

    /**
     * Holds the views every favorites layout shares. Subclasses must call super.bindItem before
     * touching favoriteModel, because it is assigned there.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
        RelativeLayout parentView;
        FavoriteModel favoriteModel;
        TextView name;
        TextView created;
        TextView tvForward;
        TextView tvMessgaeFrom;
        TextView tvRemoveFromFavorites;
        ImageView userAvatar;

        public BaseViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.nameOfUser);
            created = (TextView) v.findViewById(R.id.tvMessageCreated);
            parentView = (RelativeLayout) v.findViewById(R.id.parentView);
            userAvatar = (ImageView) v.findViewById(R.id.avatar);
            tvForward = (TextView) v.findViewById(R.id.tvForward);
            tvRemoveFromFavorites = (TextView) v.findViewById(R.id.tvRemoveFromFavorites);
            tvMessgaeFrom = (TextView) v.findViewById(R.id.tvMessageRoomOrGroup);
        }

        /**
         * Fills the shared header. It resolves display names from the local contacts, writes the
         * created date, picks the conversation title and avatar, and wires the row, forward and
         * remove taps to the listener.
         */
        @Override
        public void bindItem(final int position) {

            // clear the recycled avatar
            userAvatar.setImageDrawable(null);

            favoriteModel = data.get(position);
            Message message = data.get(position).messageModel;

            if (message == null) {
                name.setText("");
                tvMessgaeFrom.setText("");
                // This return ends only the base binding. The subclass bindItem still runs after
                // super returns, which is why TextViewHolder checks for a null message again.
                return;
            }

            // The lookup runs only while no contact is cached on the message. When the sender is
            // found, its local display name overwrites the server name and the contact is cached,
            // so later binds skip this block. The target's name is also replaced, but it is not
            // cached, so it is looked up again only while the sender stays unresolved.
            if (favoriteModel.messageModel.contactModel == null) {

                ContactModel contactModel = ContactsSingleton.getInstance().getContactFromServerId(favoriteModel.messageModel.getUser()._id);
                if (contactModel != null) {
                    favoriteModel.messageModel.getUser().name = contactModel.displayName;
                    favoriteModel.messageModel.contactModel = contactModel;
                }

                if (favoriteModel.messageModel.userModelTarget != null) {
                    contactModel = ContactsSingleton.getInstance().getContactFromServerId(favoriteModel.messageModel.userModelTarget._id);
                    if (contactModel != null) {
                        favoriteModel.messageModel.userModelTarget.name = contactModel.displayName;
                    }
                }
            }

            // attach created date
            Resources resources = created.getResources();
            // The date pattern quotes 'in' as literal text, giving for example "Created 3.7.2021.
            // in 14:05" after the created_ string.
            String date = resources.getString(R.string.created_) + " "
                    + Utils.getDate(favoriteModel.messageModel.created, "d.M.yyyy. 'in' HH:mm");

            created.setText(date);

            // set conversation
            if (favoriteModel.messageModel.group != null) {
                name.setText(favoriteModel.messageModel.group.name);
                String url = Utils.getGroupUrl(favoriteModel.messageModel.group);
                UtilsImage.setImage(url, userAvatar, true, null, null, R.drawable.avatar_group);
            } else if (favoriteModel.messageModel.room != null) {
                name.setText(favoriteModel.messageModel.room.name);
                String url = Utils.getRoomUrl(favoriteModel.messageModel.room);
                UtilsImage.setImage(url, userAvatar, true, null, null, R.drawable.avatar_group);
            } else if (favoriteModel.messageModel.userModelTarget != null) {
                name.setText(favoriteModel.messageModel.userModelTarget.name);
                String url = Utils.getAvatarUrl(favoriteModel.messageModel.userModelTarget);
                UtilsImage.setImage(url, userAvatar, true, null, null, R.drawable.avatar_male);
            } else if (favoriteModel.messageModel.user != null) {
                name.setText(favoriteModel.messageModel.getUser().name);
                String url = Utils.getAvatarUrl(favoriteModel.messageModel.getUser());
                UtilsImage.setImage(url, userAvatar, true, null, null, R.drawable.avatar_male);
            }

            // set from
            String from = context.getString(R.string.from) + ": " + favoriteModel.messageModel.getUser().name;
            tvMessgaeFrom.setText(from);


            // The listeners capture the holder's favoriteModel field rather than a local value, so
            // a tap reports whatever item the holder was last bound to.
            parentView.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(favoriteModel);
                    }
                }
            });

            tvForward.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onForward(favoriteModel);
                    }
                }
            });

            tvRemoveFromFavorites.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onRemoveFromFavorites(favoriteModel);
                    }
                }
            });

        }
    }

    public class TextViewHolder extends BaseViewHolder {

        TextView message;

        public TextViewHolder(View v) {
            super(v);

            message = (TextView) v.findViewById(R.id.tvMessage);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            Message msgModel = favoriteModel.messageModel;

            // Needed because BaseViewHolder.bindItem returns early, without stopping this method,
            // when the item has no message.
            if (msgModel == null) {
                message.setText("");
                return;
            }

            message.setText(msgModel.getDecryptedMessage());
        }
    }

    public class ImageViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;
        ProgressBar pbLoadingImage;
        TextView tvViewInChat;

        public ImageViewHolder(View v) {
            super(v);

            imageIV = (RoundedImageView) v.findViewById(R.id.image);
            // The border width is 1 dp converted to pixels for this screen; for example, at
            // density 2.0 it becomes 2 px.
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setBorderWidth(TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage = (ProgressBar) v.findViewById(R.id.pbLoadingImage);
            // This layout reuses the tvPinnedLocation id for its "view in chat" control, which
            // reports the tap through onIconClicked.
            tvViewInChat = (TextView) v.findViewById(R.id.tvPinnedLocation);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // Loading is handed to UtilsImage with the message itself, and the progress bar is
            // passed so the loader can drive it; the context cast requires an Activity.
            UtilsImage.setAdapterImage((Activity)context, favoriteModel.messageModel, imageIV, pbLoadingImage, null);

            tvViewInChat.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(favoriteModel);
                    }
                }
            });
        }
    }

    public class LocationViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;
        ProgressBar pbLoadingImage;
        TextView tvViewInChat;

        public LocationViewHolder(View v) {
            super(v);

            imageIV = (RoundedImageView) v.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setBorderWidth(TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage = (ProgressBar) v.findViewById(R.id.pbLoadingImage);
            tvViewInChat = (TextView) v.findViewById(R.id.tvPinnedLocation);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // Builds a map image URL from the message's location, then loads it like any other
            // remote image.
            String url = Utils.generateMapLocationImageUrl(favoriteModel.messageModel.location, 14, false);

            UtilsImage.setImage(url, imageIV, true, pbLoadingImage);

            tvViewInChat.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(favoriteModel);
                    }
                }
            });
        }
    }

    public class AudioViewHolder extends BaseViewHolder {
        ImageButton playPause;
        SeekBar sbAudioProgress;
        Chronometer chronometer;
        TextView tvViewInChat;

        public AudioViewHolder(View v) {
            super(v);

            sbAudioProgress = (SeekBar) v.findViewById(R.id.sbAudio);
            playPause = (ImageButton) v.findViewById(R.id.icPlayPauseButton);
            chronometer = (Chronometer) v.findViewById(R.id.cTimeOfAudio);
            // Padding is removed so the seek bar track fills its space. Below Lollipop the
            // progress drawable is tinted gray with SRC_IN, which keeps only the drawable's shape
            // and paints it in that color.
            sbAudioProgress.setPadding(0, 0, 0, 0);
            if (Utils.isBuildBelow(android.os.Build.VERSION_CODES.LOLLIPOP)) {
                sbAudioProgress.getProgressDrawable().setColorFilter(ContextCompat.getColor(
                        context, R.color.gray_light_color), PorterDuff.Mode.SRC_IN);
            }


            if (audioCellManage == null) {
                audioCellManage = new AudioCellManage();
            }

            tvViewInChat = (TextView) v.findViewById(R.id.tvPinnedLocation);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // The controls are reset before being attached to this message's file, so a recycled
            // row does not carry over the play state, progress or time of the previous audio.
            audioCellManage.resetVoiceControls(playPause, sbAudioProgress, chronometer, context);
            audioCellManage.setVoiceControls(favoriteModel.messageModel.file,
                    playPause,
                    sbAudioProgress,
                    chronometer);

            tvViewInChat.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(favoriteModel);
                    }
                }
            });
        }
    }

    public class FileViewHolder extends BaseViewHolder {
        ImageView fileIcon;
        TextView title;
        TextView tvViewInChat;

        public FileViewHolder(View v) {
            super(v);

            fileIcon = (ImageView) v.findViewById(R.id.fileIcon);
            title = (TextView) v.findViewById(R.id.title);

            tvViewInChat = (TextView) v.findViewById(R.id.tvPinnedLocation);
        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // Any exception while building the title or icon is printed and swallowed. When that
            // happens, the rest of this method, including the "view in chat" listener, is skipped
            // for this bind.
            try {

                Message model = favoriteModel.messageModel;

                int res = R.drawable.ic_favorite_file;

                // For a type 2 file, the title is the file path followed on a new line by its
                // readable size, and video MIME types switch the icon to the play icon. Type 4
                // messages hold vCard text and get the contact icon. Any other type keeps the
                // generic file icon.
                if (model.type == 2 && model.file != null) {

                    String titleStr = favoriteModel.messageModel.file.file.path + "\n";

                    String size = Utils.readableFileSize(favoriteModel.messageModel.file.file.size);

                    titleStr += size;
                    title.setText(titleStr);

                    if (Utils.isMimeTypeVideo(favoriteModel.messageModel.file.file.mimeType)) {
                        res = R.drawable.ic_favorite_play_video;
                    }

                } else if (model.type == 4) {

                    // The parser returns name, first phone and first email in that order, using
                    // the no_name string when the card has no name. The email line is added only
                    // when it is not empty.
                    String[] vcardInfo = VCardParser.getNameAndFirstPhoneAndFirstEmail(model.message, context.getString(R.string.no_name));

                    String titleStr = "";
                    titleStr += vcardInfo[0] + "\n";
                    titleStr += vcardInfo[1];

                    if (!TextUtils.isEmpty(vcardInfo[2])) {
                        titleStr += "\n" + vcardInfo[2];
                    }
                    title.setText(titleStr);


                    res = R.drawable.ic_favorite_contact;
                }

                fileIcon.setImageResource(res);

                tvViewInChat.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if (onItemClickedListener != null) {
                            onItemClickedListener.onIconClicked(favoriteModel);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class StickerViewHolder extends BaseViewHolder {
        RoundedImageView imageIV;
        ProgressBar pbLoadingImage;

        public StickerViewHolder(View v) {
            super(v);

            imageIV = (RoundedImageView) v.findViewById(R.id.image);
            imageIV.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.corners_for_bubble));
            imageIV.setBorderWidth(TypedValue.
                    applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
            imageIV.setBorderColor(ContextCompat.getColor(context, R.color.gray_favorite_cell_border));

            pbLoadingImage = (ProgressBar) v.findViewById(R.id.pbLoadingImage);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // The message holds either a full URL or a sticker identifier. Anything not starting
            // with "http" (https included) is turned into a URL by Utils.getUrlForStickers.
            String url = favoriteModel.messageModel.message;

            if (!url.startsWith("http")) {
                url = Utils.getUrlForStickers(url);
            }
            UtilsImage.setImage(url, imageIV, true, pbLoadingImage);
        }
    }

    public class GifViewHolder extends BaseViewHolder {
        ImageView imageIV;
        ProgressBar pbLoadingImage;

        public GifViewHolder(View v) {
            super(v);

            imageIV = (ImageView) v.findViewById(R.id.image);

            pbLoadingImage = (ProgressBar) v.findViewById(R.id.pbLoadingImage);

        }

        @Override
        public void bindItem(final int position) {
            super.bindItem(position);

            // The view's height is scaled to keep the GIF's aspect ratio at the layout's width:
            // height = width / (gifWidth / gifHeight). For example, a width of 300 with a 400x200
            // GIF gives a ratio of 2.0 and a height of 150. Without gifData, the height keeps
            // whatever value the layout params already had.
            if (favoriteModel.messageModel.attributes != null && favoriteModel.messageModel.attributes.gifData != null) {

                int width = imageIV.getLayoutParams().width;
                GifMessageData gifMessageData = favoriteModel.messageModel.attributes.gifData;

                int height = (int) (width / ((double) gifMessageData.width / (double) gifMessageData.height));

                imageIV.getLayoutParams().height = height;
            }

            // Cleared before loading so the previous GIF of a recycled row does not show while the
            // new URL, taken straight from the message text, loads.
            imageIV.setImageDrawable(null);

            UtilsImage.setImage(favoriteModel.messageModel.message, imageIV, true, pbLoadingImage);
            imageIV.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onIconClicked(favoriteModel);
                    }
                }
            });
        }
    }

    /**
     * Lets onBindViewHolder call bindItem on any holder, with each subclass adding its own content
     * after the base header.
     */
    public interface Binder {
        void bindItem(int position);
    }

    public void setListener(OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }

    /**
     * onIconClicked is fired by the "view in chat" control of image, location, audio and file
     * rows, and by tapping a GIF. Sticker and text rows never send it.
     */
    public interface OnItemClickedListener {
        void onItemClicked(FavoriteModel favoriteModel);
        void onForward(FavoriteModel favoriteModel);
        void onRemoveFromFavorites(FavoriteModel favoriteModel);
        void onIconClicked(FavoriteModel favoriteModel);
    }
}
