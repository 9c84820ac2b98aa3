/*
 * Binds the item_message_sticker_right layout, a RelativeLayout root containing an avatar, name,
 * time, date separator, sticker image, a content container and peak and overlay views, to typed
 * final fields. Both inflate overloads inflate the layout and hand its root to bind. bind resolves
 * each required child by ID in a set order, then returns a binding from the private constructor or
 * throws with the name of the first ID it could not find. Unlike the left-hand sticker binding it
 * has no avatar_rl or viewAdminStatus lookup, and it uses myContentRL as its content container.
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
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null and fixed once bind returns, because bind will not construct the
 * object while any required view is missing.
 */
public final class ItemMessageStickerRightBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; parentView refers to this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final CustomTextView dateSeparatorTV;

    @NonNull
    public final View favoriteView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final RelativeLayout layoutForReplyParent;

    @NonNull
    public final RelativeLayout myContentRL;

    @NonNull
    public final CustomTextView name;

    @NonNull
    public final RelativeLayout parentView;

    @NonNull
    public final ImageView peakBelow;

    @NonNull
    public final View peakFillCenter;

    @NonNull
    public final ImageView peakOffAndAlignBottom;

    @NonNull
    public final ImageView peakOffAndBelow;

    @NonNull
    public final RelativeLayout rlDateSeparator;

    @NonNull
    public final View selectedView;

    @NonNull
    public final CustomTextView time;

    /**
     * Only bind calls this, after checking each argument, so the constructor stores them without
     * checks of its own.
     */
    private ItemMessageStickerRightBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView avatar, @NonNull CustomTextView dateSeparatorTV,
            @NonNull View favoriteView, @NonNull RoundedImageView image,
            @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout layoutForReplyParent,
            @NonNull RelativeLayout myContentRL, @NonNull CustomTextView name,
            @NonNull RelativeLayout parentView, @NonNull ImageView peakBelow,
            @NonNull View peakFillCenter, @NonNull ImageView peakOffAndAlignBottom,
            @NonNull ImageView peakOffAndBelow, @NonNull RelativeLayout rlDateSeparator,
            @NonNull View selectedView, @NonNull CustomTextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.dateSeparatorTV = dateSeparatorTV;
        this.favoriteView = favoriteView;
        this.image = image;
        this.imageLayout = imageLayout;
        this.layoutForReplyParent = layoutForReplyParent;
        this.myContentRL = myContentRL;
        this.name = name;
        this.parentView = parentView;
        this.peakBelow = peakBelow;
        this.peakFillCenter = peakFillCenter;
        this.peakOffAndAlignBottom = peakOffAndAlignBottom;
        this.peakOffAndBelow = peakOffAndBelow;
        this.rlDateSeparator = rlDateSeparator;
        this.selectedView = selectedView;
        this.time = time;
    }

    /**
     * Declared as RelativeLayout rather than View, which the interface allows, so no cast is
     * needed to treat the root as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters derived from a container and the XML
     * layout_ attributes on the root are dropped.
     */
    @NonNull
    public static ItemMessageStickerRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageStickerRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the new root; the
        // parent, if given, is used only to create matching layout parameters.
        View root = inflater.inflate(R.layout.item_message_sticker_right, parent, false);
        if (attachToParent) {
            // Manual attach when requested; parent must not be null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout and every found child to be of the type it is cast
     * to; otherwise a ClassCastException is thrown instead of the missing-view exception. Checks
     * go in the listed order, so with image and time both absent the error names image.
     */
    @NonNull
    public static ItemMessageStickerRightBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once the block is left early, it names the lookup
        // that failed.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below; falling through to
        // the return inside requires all fifteen views.
        missingId: {
            id = R.id.avatar;
            // Searches below rootView only; a result of null means no descendant carries this ID.
            RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.dateSeparatorTV;
            CustomTextView dateSeparatorTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateSeparatorTV == null) {
                break missingId;
            }
            id = R.id.favoriteView;
            View favoriteView = ViewBindings.findChildViewById(rootView, id);
            if (favoriteView == null) {
                break missingId;
            }
            id = R.id.image;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.imageLayout;
            RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }
            id = R.id.layout_for_reply_parent;
            RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutForReplyParent == null) {
                break missingId;
            }
            id = R.id.myContentRL;
            RelativeLayout myContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (myContentRL == null) {
                break missingId;
            }
            id = R.id.name;
            CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // The root doubles as parentView, so nothing is looked up and id keeps the name ID.
            RelativeLayout parentView = (RelativeLayout) rootView;
            id = R.id.peak_below;
            ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (peakBelow == null) {
                break missingId;
            }
            id = R.id.peak_fill_center;
            View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
            if (peakFillCenter == null) {
                break missingId;
            }
            id = R.id.peak_off_and_align_bottom;
            ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (peakOffAndAlignBottom == null) {
                break missingId;
            }
            id = R.id.peak_off_and_below;
            ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (peakOffAndBelow == null) {
                break missingId;
            }
            id = R.id.rlDateSeparator;
            RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDateSeparator == null) {
                break missingId;
            }
            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }
            id = R.id.time;
            CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            // rootView goes in twice, once as the root and once as parentView.
            return new ItemMessageStickerRightBinding((RelativeLayout) rootView, avatar,
                    dateSeparatorTV, favoriteView, image, imageLayout, layoutForReplyParent,
                    myContentRL, name, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom,
                    peakOffAndBelow, rlDateSeparator, selectedView, time);
        }
        // Resolves the failing ID to a full resource name; this call itself throws if the ID
        // belongs to no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
