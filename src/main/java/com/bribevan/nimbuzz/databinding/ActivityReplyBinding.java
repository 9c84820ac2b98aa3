package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomButton;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import binding.RootHolder;
import binding.ViewFinder;

/**
 * Holds the views of the reply layout, rooted at a RelativeLayout. bind only constructs an
 * instance when every one of the eighteen child views is present, so no field is ever null.
 */
public final class ActivityReplyBinding implements RootHolder {
    private final RelativeLayout rootView;

    public final RoundImageView avatar;
    public final ProgressBar avatarProgressBar;
    public final ImageButton btnSend;
    public final CardView cardView;
    public final CustomEditText etMessage;
    public final RoundedImageView image;
    public final ProgressBar imageProgressBar;
    public final RelativeLayout layoutForSend;
    public final CustomButton leftButton;
    public final View line;
    public final View line2;
    public final ProgressBar loadingAboveSendButton;
    public final CustomTextView message;
    public final RelativeLayout messageHolderView;
    public final CustomTextView nameOfUser;
    public final RelativeLayout relativeForAvatar;
    public final CustomButton rightButton;
    public final RelativeLayout userData;

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static ActivityReplyBinding inflate(LayoutInflater inflater) {
        return ActivityReplyBinding.inflate(inflater, null, false);
    }

    /**
     * attachToRoot true with a null root fails in addView. The inflater is always told not to
     * attach, so the inflated view, not the parent, is what bind receives.
     */
    public static ActivityReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_reply, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ActivityReplyBinding.bind(view);
    }
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    private ActivityReplyBinding(RelativeLayout rootView, RoundImageView avatar, ProgressBar avatarProgressBar, ImageButton btnSend, CardView cardView, CustomEditText etMessage, RoundedImageView image, ProgressBar imageProgressBar, RelativeLayout layoutForSend, CustomButton leftButton, View line, View line2, ProgressBar loadingAboveSendButton, CustomTextView message, RelativeLayout messageHolderView, CustomTextView nameOfUser, RelativeLayout relativeForAvatar, CustomButton rightButton, RelativeLayout userData) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarProgressBar = avatarProgressBar;
        this.btnSend = btnSend;
        this.cardView = cardView;
        this.etMessage = etMessage;
        this.image = image;
        this.imageProgressBar = imageProgressBar;
        this.layoutForSend = layoutForSend;
        this.leftButton = leftButton;
        this.line = line;
        this.line2 = line2;
        this.loadingAboveSendButton = loadingAboveSendButton;
        this.message = message;
        this.messageHolderView = messageHolderView;
        this.nameOfUser = nameOfUser;
        this.relativeForAvatar = relativeForAvatar;
        this.rightButton = rightButton;
        this.userData = userData;
    }
    /**
     * All-or-nothing lookup: each found view gates the next lookup. The first missing one ends the
     * chain and leads to the NullPointerException below instead of a partial binding.
     */
    public static ActivityReplyBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress; after a failed check it still holds the missing
        // view's ID for the error message.
        int id;
        // Assigned before any lookup, which guarantees id is initialised on every path to the
        // throw.
        id = R.ViewIds.avatar;
        RoundImageView avatar = ViewFinder.findChildViewById(rootView, R.ViewIds.avatar);
        if (avatar != null) {
            id = R.ViewIds.avatarProgressBar;
            ProgressBar avatarProgressBar = ViewFinder.findChildViewById(rootView, R.ViewIds.avatarProgressBar);
            if (avatarProgressBar != null) {
                id = R.ViewIds.btnSend;
                ImageButton btnSend = ViewFinder.findChildViewById(rootView, R.ViewIds.btnSend);
                if (btnSend != null) {
                    id = R.ViewIds.cardView;
                    CardView cardView = ViewFinder.findChildViewById(rootView, R.ViewIds.cardView);
                    if (cardView != null) {
                        id = R.ViewIds.etMessage;
                        CustomEditText etMessage = ViewFinder.findChildViewById(rootView, R.ViewIds.etMessage);
                        if (etMessage != null) {
                            id = R.ViewIds.image;
                            RoundedImageView image = ViewFinder.findChildViewById(rootView, R.ViewIds.image);
                            if (image != null) {
                                id = R.ViewIds.imageProgressBar;
                                ProgressBar imageProgressBar = ViewFinder.findChildViewById(rootView, R.ViewIds.imageProgressBar);
                                if (imageProgressBar != null) {
                                    id = R.ViewIds.layoutForSend;
                                    RelativeLayout layoutForSend = ViewFinder.findChildViewById(rootView, R.ViewIds.layoutForSend);
                                    if (layoutForSend != null) {
                                        id = R.ViewIds.leftButton;
                                        CustomButton leftButton = ViewFinder.findChildViewById(rootView, R.ViewIds.leftButton);
                                        if (leftButton != null) {
                                            id = R.ViewIds.line;
                                            // line and line2 are bound as plain View, so any view
                                            // type with these IDs satisfies the check. The avatar,
                                            // image and button fields instead require their custom
                                            // types at the assignment.
                                            View line = ViewFinder.findChildViewById(rootView, R.ViewIds.line);
                                            if (line != null) {
                                                id = R.ViewIds.line2;
                                                View line2 = ViewFinder.findChildViewById(rootView, R.ViewIds.line2);
                                                if (line2 != null) {
                                                    id = R.ViewIds.loadingAboveSendButton;
                                                    ProgressBar loadingAboveSendButton = ViewFinder.findChildViewById(rootView, R.ViewIds.loadingAboveSendButton);
                                                    if (loadingAboveSendButton != null) {
                                                        id = R.ViewIds.message;
                                                        CustomTextView message = ViewFinder.findChildViewById(rootView, R.ViewIds.message);
                                                        if (message != null) {
                                                            id = R.ViewIds.messageHolderView;
                                                            RelativeLayout messageHolderView = ViewFinder.findChildViewById(rootView, R.ViewIds.messageHolderView);
                                                            if (messageHolderView != null) {
                                                                id = R.ViewIds.nameOfUser;
                                                                CustomTextView nameOfUser = ViewFinder.findChildViewById(rootView, R.ViewIds.nameOfUser);
                                                                if (nameOfUser != null) {
                                                                    id = R.ViewIds.relativeForAvatar;
                                                                    RelativeLayout relativeForAvatar = ViewFinder.findChildViewById(rootView, R.ViewIds.relativeForAvatar);
                                                                    if (relativeForAvatar != null) {
                                                                        id = R.ViewIds.rightButton;
                                                                        CustomButton rightButton = ViewFinder.findChildViewById(rootView, R.ViewIds.rightButton);
                                                                        if (rightButton != null) {
                                                                            id = R.ViewIds.userData;
                                                                            RelativeLayout userData = ViewFinder.findChildViewById(rootView, R.ViewIds.userData);
                                                                            if (userData != null) {
                                                                                // Casts the root to RelativeLayout. If the layout's
                                                                                // top element changes type, binding fails with
                                                                                // ClassCastException rather than the missing-view
                                                                                // error.
                                                                                return new ActivityReplyBinding((RelativeLayout) rootView, avatar, avatarProgressBar, btnSend, cardView, etMessage, image, imageProgressBar, layoutForSend, leftButton, line, line2, loadingAboveSendButton, message, messageHolderView, nameOfUser, relativeForAvatar, rightButton, userData);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null. The resource name of the recorded ID
        // identifies which required view the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
