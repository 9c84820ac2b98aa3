/*
 * Wraps the activity_reply layout and exposes its eighteen child views through typed final fields,
 * among them an avatar, a message text, an edit field, a send button and three progress bars. The
 * inflate overloads build the tree from that layout and pass it to bind, which finds each child by
 * id, checks that it is present and hands the full set to the private constructor. The root must
 * be a RelativeLayout and every id must resolve, or bind throws. The fields are fixed at
 * construction, so nothing here changes after bind returns.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReplyBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; the id lookups in bind search beneath it.
     */
    private final RelativeLayout rootView;

    /**
     * No child field is null in an existing binding, because bind throws before constructing one
     * if a lookup returns null.
     */
    public final RoundImageView avatar;
    public final ProgressBar avatarProgressBar;
    public final ImageButton btnSend;
    public final CardView cardView;
    public final CustomEditText etMessage;
    public final RoundedImageView image;
    public final ProgressBar imageProgressBar;
    public final RelativeLayout layoutForSend;
    public final CustomButton leftButton;
    /**
     * Declared as plain View, so the layout may use any view class for line and line2 without
     * breaking the typed lookup.
     */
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
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached.
     */
    public static ActivityReplyBinding inflate(LayoutInflater inflater) {
        return ActivityReplyBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and addView attaches by hand instead, so the
     * inflated root, not the parent, goes to bind. A non-null root still supplies layout
     * parameters, but attachToRoot set to true with a null root fails at addView.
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
    /**
     * Reached only through bind, after every argument has passed its null check.
     */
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
     * Each lookup runs only if all earlier ones succeeded, and id is set just before each one, so
     * a failure leaves it naming the missing view. The typed local variables mean that a view with
     * the right id but an incompatible class fails with ClassCastException at that assignment, not
     * with the missing-view message.
     */
    public static ActivityReplyBinding bind(View rootView) {
        int id;
        id = R.id.avatar;
        RoundImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.avatarProgressBar;
            ProgressBar avatarProgressBar = ViewBindings.findChildViewById(rootView, R.id.avatarProgressBar);
            if (avatarProgressBar != null) {
                id = R.id.btnSend;
                ImageButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btnSend);
                if (btnSend != null) {
                    id = R.id.cardView;
                    CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
                    if (cardView != null) {
                        id = R.id.etMessage;
                        CustomEditText etMessage = ViewBindings.findChildViewById(rootView, R.id.etMessage);
                        if (etMessage != null) {
                            id = R.id.image;
                            RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                            if (image != null) {
                                id = R.id.imageProgressBar;
                                ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, R.id.imageProgressBar);
                                if (imageProgressBar != null) {
                                    id = R.id.layoutForSend;
                                    RelativeLayout layoutForSend = ViewBindings.findChildViewById(rootView, R.id.layoutForSend);
                                    if (layoutForSend != null) {
                                        id = R.id.leftButton;
                                        CustomButton leftButton = ViewBindings.findChildViewById(rootView, R.id.leftButton);
                                        if (leftButton != null) {
                                            id = R.id.line;
                                            View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                            if (line != null) {
                                                id = R.id.line2;
                                                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                                if (line2 != null) {
                                                    id = R.id.loadingAboveSendButton;
                                                    ProgressBar loadingAboveSendButton = ViewBindings.findChildViewById(rootView, R.id.loadingAboveSendButton);
                                                    if (loadingAboveSendButton != null) {
                                                        id = R.id.message;
                                                        CustomTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
                                                        if (message != null) {
                                                            id = R.id.messageHolderView;
                                                            RelativeLayout messageHolderView = ViewBindings.findChildViewById(rootView, R.id.messageHolderView);
                                                            if (messageHolderView != null) {
                                                                id = R.id.nameOfUser;
                                                                CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, R.id.nameOfUser);
                                                                if (nameOfUser != null) {
                                                                    id = R.id.relativeForAvatar;
                                                                    RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, R.id.relativeForAvatar);
                                                                    if (relativeForAvatar != null) {
                                                                        id = R.id.rightButton;
                                                                        CustomButton rightButton = ViewBindings.findChildViewById(rootView, R.id.rightButton);
                                                                        if (rightButton != null) {
                                                                            id = R.id.userData;
                                                                            RelativeLayout userData = ViewBindings.findChildViewById(rootView, R.id.userData);
                                                                            if (userData != null) {
                                                                                // The cast to RelativeLayout throws
                                                                                // ClassCastException when the tree's root is another
                                                                                // type, even after all eighteen children were found.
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
        // Reached only on the first null lookup. Example: if avatar, avatarProgressBar and btnSend
        // resolve but cardView does not, id holds R.id.cardView and the message ends with that
        // resource's name. Later views such as etMessage are never searched, so only the first
        // missing view in this order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
