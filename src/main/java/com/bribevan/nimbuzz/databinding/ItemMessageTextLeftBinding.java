/*
 * Binds the item_message_text_left layout, a RelativeLayout root holding an avatar, name, time,
 * date separator, the message text, its translated text and several peak and overlay views, to
 * typed final fields. Each inflate overload inflates the layout and passes the root to bind. bind
 * finds every required child by ID in a fixed order, then builds the binding through the private
 * constructor or throws with the resource name of the first missing view. The two text fields are
 * CustomEmojiTextView instances, while name, time and dateSeparatorTV are CustomTextView.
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
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance is created only once every required child exists, so callers can use any field
 * without a null check.
 */
public final class ItemMessageTextLeftBinding implements ViewBinding {

    /**
     * The inflated root; it is also the view behind parentView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final RelativeLayout avatarRl;

    @NonNull
    public final CustomTextView dateSeparatorTV;

    @NonNull
    public final View favoriteView;

    @NonNull
    public final RelativeLayout layoutForReplyParent;

    /**
     * Holds the message body; translatedMessage is a separate view of the same type, and bind
     * requires both to be present.
     */
    @NonNull
    public final CustomEmojiTextView message;

    @NonNull
    public final CustomTextView name;

    /**
     * Not searched by ID; bind fills it by casting the root.
     */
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

    @NonNull
    public final CustomEmojiTextView translatedMessage;

    @NonNull
    public final ImageView viewAdminStatus;

    @NonNull
    public final RelativeLayout youContentRL;

    /**
     * Private so every instance comes from bind, which has already rejected null arguments.
     */
    private ItemMessageTextLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarRl,
            @NonNull CustomTextView dateSeparatorTV, @NonNull View favoriteView,
            @NonNull RelativeLayout layoutForReplyParent, @NonNull CustomEmojiTextView message,
            @NonNull CustomTextView name, @NonNull RelativeLayout parentView,
            @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
            @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
            @NonNull RelativeLayout rlDateSeparator, @NonNull View selectedView,
            @NonNull CustomTextView time, @NonNull CustomEmojiTextView translatedMessage,
            @NonNull ImageView viewAdminStatus, @NonNull RelativeLayout youContentRL) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarRl = avatarRl;
        this.dateSeparatorTV = dateSeparatorTV;
        this.favoriteView = favoriteView;
        this.layoutForReplyParent = layoutForReplyParent;
        this.message = message;
        this.name = name;
        this.parentView = parentView;
        this.peakBelow = peakBelow;
        this.peakFillCenter = peakFillCenter;
        this.peakOffAndAlignBottom = peakOffAndAlignBottom;
        this.peakOffAndBelow = peakOffAndBelow;
        this.rlDateSeparator = rlDateSeparator;
        this.selectedView = selectedView;
        this.time = time;
        this.translatedMessage = translatedMessage;
        this.viewAdminStatus = viewAdminStatus;
        this.youContentRL = youContentRL;
    }

    /**
     * Returns the root typed as RelativeLayout, narrower than the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container-specific layout parameters are produced for the
     * root.
     */
    @NonNull
    public static ItemMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, so the returned view is the inflated
        // root, with parent used only to make its layout parameters.
        View root = inflater.inflate(R.layout.item_message_text_left, parent, false);
        if (attachToParent) {
            // Attaching happens here when asked, which needs parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout and each found child must match its cast type, or a
     * ClassCastException results. Lookups follow a fixed order: if message and translatedMessage
     * are both missing, the exception names message because it is checked earlier.
     */
    @NonNull
    public static ItemMessageTextLeftBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on an early exit it still holds the ID that returned
        // null.
        int id;
        // Labeled block giving one exit for all failures: a null lookup breaks to the throw after
        // it, and the return inside is reached only when all seventeen views were found.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_rl;
            RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarRl == null) {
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
            id = R.id.layout_for_reply_parent;
            RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutForReplyParent == null) {
                break missingId;
            }
            id = R.id.message;
            // findChildViewById looks only beneath rootView and returns null when no such
            // descendant exists; the cast then fails only if a view with this ID has another type.
            CustomEmojiTextView message = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.name;
            CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // Comes from the root itself, so it cannot be missing and id is not changed.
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
            id = R.id.translatedMessage;
            CustomEmojiTextView translatedMessage = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (translatedMessage == null) {
                break missingId;
            }
            id = R.id.viewAdminStatus;
            ImageView viewAdminStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewAdminStatus == null) {
                break missingId;
            }
            id = R.id.youContentRL;
            RelativeLayout youContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (youContentRL == null) {
                break missingId;
            }
            // The root is passed both as rootView and as parentView.
            return new ItemMessageTextLeftBinding((RelativeLayout) rootView, avatar, avatarRl,
                    dateSeparatorTV, favoriteView, layoutForReplyParent, message, name, parentView,
                    peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow,
                    rlDateSeparator, selectedView, time, translatedMessage, viewAdminStatus,
                    youContentRL);
        }
        // Maps the failing ID to its resource name for the message; getResourceName throws if the
        // ID has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps partial bindings from reaching callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
