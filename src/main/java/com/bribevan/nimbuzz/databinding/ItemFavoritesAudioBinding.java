/*
 * Gives typed access to the views of the item_favorites_audio layout: a round avatar image, a
 * chronometer, a play/pause button, a seek bar, several text views and their enclosing relative
 * layouts. Both inflate overloads build the view tree from that layout and pass its root to bind.
 * bind finds each child by id and either stops at the first one absent, throwing with its resource
 * name, or hands every reference to the private constructor. Every field is final, so one binding
 * stays tied to the one tree it was built from. Callers inflate or bind first, then read the
 * public fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoritesAudioBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the root to RelativeLayout, so a root of any other type
     * fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RelativeLayout avatarAndNameRl;

    @NonNull
    public final Chronometer cTimeOfAudio;

    @NonNull
    public final ImageButton icPlayPauseButton;

    @NonNull
    public final CustomTextView nameOfUser;

    /**
     * Not found by id: bind stores the root itself here, so this field and getRoot() hand back the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final RelativeLayout relativeForAvatar;

    @NonNull
    public final RelativeLayout rlSoundControls;

    @NonNull
    public final SeekBar sbAudio;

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
     * Private, so instances come only from bind, which has already checked that each child exists;
     * the constructor does no checks of its own and only stores the references.
     */
    private ItemFavoritesAudioBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView avatar,
            @NonNull RelativeLayout avatarAndNameRl, @NonNull Chronometer cTimeOfAudio,
            @NonNull ImageButton icPlayPauseButton, @NonNull CustomTextView nameOfUser,
            @NonNull RelativeLayout parentView, @NonNull RelativeLayout relativeForAvatar,
            @NonNull RelativeLayout rlSoundControls, @NonNull SeekBar sbAudio, @NonNull CustomTextView tvForward,
            @NonNull CustomTextView tvMessageCreated, @NonNull CustomTextView tvMessageRoomOrGroup,
            @NonNull CustomTextView tvPinnedLocation, @NonNull CustomTextView tvRemoveFromFavorites) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarAndNameRl = avatarAndNameRl;
        this.cTimeOfAudio = cTimeOfAudio;
        this.icPlayPauseButton = icPlayPauseButton;
        this.nameOfUser = nameOfUser;
        this.parentView = parentView;
        this.relativeForAvatar = relativeForAvatar;
        this.rlSoundControls = rlSoundControls;
        this.sbAudio = sbAudio;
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

    /**
     * Passes a null parent, so the inflater has no container to build layout params for the root,
     * and the root stays detached until a caller adds it.
     */
    @NonNull
    public static ItemFavoritesAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoritesAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, so the inflater uses parent only to build the
        // root's layout params, and attaching is done separately below. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_favorites_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is absent the exception comes after
        // the root has already been placed in parent.
        return bind(root);
    }

    @NonNull
    public static ItemFavoritesAudioBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first one missing ends the block with its id.
        int id;
        // A break jumps straight to the error code after this block. Only the return at its end
        // leaves the method normally, and id still holds the last id tried when the block is
        // exited.
        missingId: {
            // Children are checked in this fixed order. For example, if both avatar and sbAudio
            // are absent, the exception names avatar because it is checked first.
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

            id = R.id.cTimeOfAudio;
            Chronometer cTimeOfAudio = ViewBindings.findChildViewById(rootView, id);
            if (cTimeOfAudio == null) {
                break missingId;
            }

            id = R.id.icPlayPauseButton;
            ImageButton icPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (icPlayPauseButton == null) {
                break missingId;
            }

            id = R.id.nameOfUser;
            CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
            if (nameOfUser == null) {
                break missingId;
            }

            // There is no lookup here, so id keeps nameOfUser's value. That never leads to a wrong
            // report, because no break comes before id is reassigned.
            RelativeLayout parentView = (RelativeLayout) rootView;

            id = R.id.relativeForAvatar;
            RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
            if (relativeForAvatar == null) {
                break missingId;
            }

            id = R.id.rlSoundControls;
            RelativeLayout rlSoundControls = ViewBindings.findChildViewById(rootView, id);
            if (rlSoundControls == null) {
                break missingId;
            }

            id = R.id.sbAudio;
            SeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
            if (sbAudio == null) {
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

            // rootView is cast again for the first argument, and parentView is that same object,
            // so two constructor slots receive one view.
            return new ItemFavoritesAudioBinding((RelativeLayout) rootView, avatar, avatarAndNameRl, cTimeOfAudio,
                    icPlayPauseButton, nameOfUser, parentView, relativeForAvatar, rlSoundControls, sbAudio, tvForward,
                    tvMessageCreated, tvMessageRoomOrGroup, tvPinnedLocation, tvRemoveFromFavorites);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
