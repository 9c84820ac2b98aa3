/*
 * Gives typed access to the views of the item_favorites layout: a round avatar image, text views
 * for the name, message, creation, room or group, forward and remove actions, and their enclosing
 * relative layouts. Either inflate overload builds the tree from that layout and passes its root
 * to bind. bind finds each child by id and throws at the first one absent, naming it; otherwise it
 * hands all of them to the private constructor. The fields are final, so a binding serves only the
 * tree it was made from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so binding any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RelativeLayout avatarAndNameRl;

    @NonNull
    public final CustomTextView nameOfUser;

    /**
     * Taken from the root itself rather than by id, so it is the same object that getRoot()
     * returns.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RelativeLayout relativeForAvatar;

    @NonNull
    public final CustomTextView tvForward;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvMessageCreated;

    @NonNull
    public final CustomTextView tvMessageRoomOrGroup;

    @NonNull
    public final CustomTextView tvRemoveFromFavorites;

    /**
     * Reached only from bind, after every child has been found, so the constructor only stores
     * references and checks nothing.
     */
    private ItemFavoritesBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
            @NonNull RelativeLayout avatarAndNameRl, @NonNull CustomTextView nameOfUser,
            @NonNull RelativeLayout parentView, @NonNull RelativeLayout relativeForAvatar,
            @NonNull CustomTextView tvForward, @NonNull CustomTextView tvMessage,
            @NonNull CustomTextView tvMessageCreated, @NonNull CustomTextView tvMessageRoomOrGroup,
            @NonNull CustomTextView tvRemoveFromFavorites) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarAndNameRl = avatarAndNameRl;
        this.nameOfUser = nameOfUser;
        this.parentView = parentView;
        this.relativeForAvatar = relativeForAvatar;
        this.tvForward = tvForward;
        this.tvMessage = tvMessage;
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
    public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching, so attachment is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.item_favorites, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing ends the block with its id.
        int id;
        // The first break skips every later lookup and lands on the error code below the block,
        // with id holding the id that failed.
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

            id = R.id.nameOfUser;
            CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
            if (nameOfUser == null) {
                break missingId;
            }

            // This line sets no id, but no break follows before id changes, so a failure message
            // can never name nameOfUser by mistake.
            RelativeLayout parentView = (RelativeLayout) rootView;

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

            // The lookup order sets which id is reported. If tvMessage and tvRemoveFromFavorites
            // are both absent, the message names tvMessage.
            id = R.id.tvMessage;
            CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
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

            // The root is cast once more for the rootView slot; parentView already holds that same
            // view.
            return new ItemFavoritesBinding((RelativeLayout) rootView, avatar, avatarAndNameRl, nameOfUser, parentView,
                    relativeForAvatar, tvForward, tvMessage, tvMessageCreated, tvMessageRoomOrGroup,
                    tvRemoveFromFavorites);
        }
        // Runs only after a break. The int id becomes its package:type/entry resource name, and
        // that name is added to the fixed prefix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
