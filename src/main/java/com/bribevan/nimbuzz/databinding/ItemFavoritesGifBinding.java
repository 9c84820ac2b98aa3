/*
 * Gives typed access to the views of the item_favorites_gif layout: an avatar, an image with its
 * surrounding layout, a loading progress bar, text views for the name, creation, room or group,
 * forward and remove actions, and their enclosing relative layouts. Both inflate overloads create
 * the tree from that layout and then pass its root to bind. bind finds each child by id in a set
 * order; the first one absent makes it throw with that id's resource name, and otherwise every
 * reference goes to the private constructor. All fields are final, so each binding stays with one
 * tree.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesGifBinding implements ViewBinding {
    /**
     * Holds the root that bind casts to RelativeLayout; binding a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RelativeLayout avatarAndNameRl;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final CustomTextView nameOfUser;

    /**
     * Not found by id: bind assigns the root view here, so this field and getRoot() return the
     * same object.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final ProgressBar pbLoadingImage;

    @NonNull
    public final RelativeLayout relativeForAvatar;

    @NonNull
    public final CustomTextView tvForward;

    @NonNull
    public final CustomTextView tvMessageCreated;

    @NonNull
    public final CustomTextView tvMessageRoomOrGroup;

    @NonNull
    public final CustomTextView tvRemoveFromFavorites;

    /**
     * Called only from bind after every child lookup has succeeded, so it stores the references
     * without checking them.
     */
    private ItemFavoritesGifBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
            @NonNull RelativeLayout avatarAndNameRl, @NonNull ImageView image, @NonNull RelativeLayout imageLayout,
            @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
            @NonNull ProgressBar pbLoadingImage, @NonNull RelativeLayout relativeForAvatar,
            @NonNull CustomTextView tvForward, @NonNull CustomTextView tvMessageCreated,
            @NonNull CustomTextView tvMessageRoomOrGroup, @NonNull CustomTextView tvRemoveFromFavorites) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarAndNameRl = avatarAndNameRl;
        this.image = image;
        this.imageLayout = imageLayout;
        this.nameOfUser = nameOfUser;
        this.parentView = parentView;
        this.pbLoadingImage = pbLoadingImage;
        this.relativeForAvatar = relativeForAvatar;
        this.tvForward = tvForward;
        this.tvMessageCreated = tvMessageCreated;
        this.tvMessageRoomOrGroup = tvMessageRoomOrGroup;
        this.tvRemoveFromFavorites = tvRemoveFromFavorites;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesGifBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so that parent only supplies layout params; the optional
        // attachment comes from addView below.
        View root = inflater.inflate(R.layout.item_favorites_gif, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesGifBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing ends the block with its id.
        int id;
        // A break leaves this block for the error code that follows it, with id still holding the
        // id that failed; only the final return ends the method normally.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_and_name_rl;
            RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarAndNameRl == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.nameOfUser;
            CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
            if (nameOfUser == null) {
                break missingId;
            }

            // This line has no lookup and does not change id, but id is set again before the next
            // possible break, so the reported name stays correct.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.pbLoadingImage;
            // Lookup order decides the report. If pbLoadingImage and tvForward are both absent,
            // the exception names pbLoadingImage, because it is checked first.
            ProgressBar pbLoadingImage = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingImage == null) {
                break missingId;
            }

            id = R.id.relativeForAvatar;
            RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
            if (relativeForAvatar == null) {
                break missingId;
            }

            id = R.id.tvForward;
            CustomTextView tvForward = ViewBindings.findChildViewById(rootView, id);
            if (tvForward == null) {
                break missingId;
            }

            id = R.id.tvMessageCreated;
            CustomTextView tvMessageCreated = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageCreated == null) {
                break missingId;
            }

            id = R.id.tvMessageRoomOrGroup;
            CustomTextView tvMessageRoomOrGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageRoomOrGroup == null) {
                break missingId;
            }

            id = R.id.tvRemoveFromFavorites;
            CustomTextView tvRemoveFromFavorites = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveFromFavorites == null) {
                break missingId;
            }

            // The root is cast again for the rootView slot; parentView is that same view, so two
            // constructor arguments are one object.
            return new ItemFavoritesGifBinding((RelativeLayout) rootView, avatar, avatarAndNameRl, image, imageLayout,
                    nameOfUser, parentView, pbLoadingImage, relativeForAvatar, tvForward, tvMessageCreated,
                    tvMessageRoomOrGroup, tvRemoveFromFavorites);
        }
        // Runs only after a break. getResourceName converts the int id to its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
