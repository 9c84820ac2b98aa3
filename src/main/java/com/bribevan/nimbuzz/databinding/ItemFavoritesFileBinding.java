/*
 * Gives typed access to the views of the item_favorites_file layout: an avatar, a file icon image,
 * a title, text views for the name, creation, room or group, pinned location, forward and remove
 * actions, and their enclosing relative layouts. Each inflate overload builds the tree from that
 * layout and then calls bind on its root. bind looks up every child by id in a set order, throws
 * at the first one absent with its resource name, and otherwise passes all references to the
 * private constructor. Every field is final, so a binding never moves to another tree.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesFileBinding implements ViewBinding {
    /**
     * Set from the root that bind casts to RelativeLayout; a root of any other type throws
     * ClassCastException inside bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RelativeLayout avatarAndNameRl;

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final CustomTextView nameOfUser;

    /**
     * Not searched for by id: it is the root view itself, the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RelativeLayout relativeForAvatar;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView tvForward;

    @NonNull
    public final CustomTextView tvMessageCreated;

    @NonNull
    public final CustomTextView tvMessageRoomOrGroup;

    @NonNull
    public final CustomTextView tvPinnedLocation;

    @NonNull
    public final CustomTextView tvRemoveFromFavorites;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * child before calling it.
     */
    private ItemFavoritesFileBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
            @NonNull RelativeLayout avatarAndNameRl, @NonNull ImageView fileIcon, @NonNull CustomTextView nameOfUser,
            @NonNull RelativeLayout parentView, @NonNull RelativeLayout relativeForAvatar,
            @NonNull CustomTextView title, @NonNull CustomTextView tvForward,
            @NonNull CustomTextView tvMessageCreated, @NonNull CustomTextView tvMessageRoomOrGroup,
            @NonNull CustomTextView tvPinnedLocation, @NonNull CustomTextView tvRemoveFromFavorites) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarAndNameRl = avatarAndNameRl;
        this.fileIcon = fileIcon;
        this.nameOfUser = nameOfUser;
        this.parentView = parentView;
        this.relativeForAvatar = relativeForAvatar;
        this.title = title;
        this.tvForward = tvForward;
        this.tvMessageCreated = tvMessageCreated;
        this.tvMessageRoomOrGroup = tvMessageRoomOrGroup;
        this.tvPinnedLocation = tvPinnedLocation;
        this.tvRemoveFromFavorites = tvRemoveFromFavorites;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoritesFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container to take layout params from and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so it only shapes the root's layout
        // params; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.item_favorites_file, parent, false);
        // If this flag is true, parent must be non-null, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesFileBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing ends the block with its id.
        int id;
        // Each break exits to the code after this block with id still set to the id that failed.
        // The return at the end of the block is the only normal way out.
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

            id = R.id.fileIcon;
            ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
            if (fileIcon == null) {
                break missingId;
            }

            id = R.id.nameOfUser;
            CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
            if (nameOfUser == null) {
                break missingId;
            }

            // There is no lookup and id is not reassigned here. This is harmless because the next
            // statement sets id again before any break.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.relativeForAvatar;
            RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
            if (relativeForAvatar == null) {
                break missingId;
            }

            // The order of these lookups decides the report. For example, with title and
            // tvPinnedLocation both absent, the exception names title.
            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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

            id = R.id.tvPinnedLocation;
            CustomTextView tvPinnedLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvPinnedLocation == null) {
                break missingId;
            }

            id = R.id.tvRemoveFromFavorites;
            CustomTextView tvRemoveFromFavorites = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveFromFavorites == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, and parentView is the same view, so
            // both slots get one object.
            return new ItemFavoritesFileBinding((RelativeLayout) rootView, avatar, avatarAndNameRl, fileIcon,
                    nameOfUser, parentView, relativeForAvatar, title, tvForward, tvMessageCreated,
                    tvMessageRoomOrGroup, tvPinnedLocation, tvRemoveFromFavorites);
        }
        // Reached only after a break. getResourceName maps the int id to its package:type/entry
        // name, which then ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
