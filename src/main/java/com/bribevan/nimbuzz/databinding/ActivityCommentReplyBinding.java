/*
 * Binds the views of the activity_comment_reply layout to typed fields, with no data-binding
 * expressions. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by id and passes them all to the private constructor, and getRoot later
 * returns the RelativeLayout at the top of that tree. A lookup that finds nothing stops the
 * process at the first missing id with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentReplyBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy. bind obtains it by casting the view it was given, so a root
     * that is not a RelativeLayout fails with ClassCastException once the lookups up to
     * rlCommentBox have succeeded.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field is set once by the constructor and never reassigned, and all are non-null
     * because bind throws before construction if any lookup returns null.
     */
    public final CustomEditText cetPost;
    public final LinearLayout comment;
    public final CustomTextView ctvPost;
    public final ImageView image;
    public final ImageView ivShare;
    /**
     * Held as a plain View, so bind makes no narrowing cast for line1 and any view type under that
     * id is accepted.
     */
    public final View line1;
    public final CustomTextView noInternetConnection;
    public final CustomTextView postedTime;
    public final RoundImageView profilePic;
    public final ProgressBar progressBar;
    public final CustomTextView replyText;
    public final RelativeLayout rlCommentBox;
    /**
     * Not looked up by id: bind passes the root RelativeLayout here as well, so rlComments and
     * getRoot() are the same object.
     */
    public final RelativeLayout rlComments;
    public final RelativeLayout rlTitle;
    public final RecyclerView rvComments;
    public final Toolbar tToolbar;
    public final CustomTextView tvComment;
    public final CustomTextView userName;
    public final RoundImageView userProfilePic;

    /**
     * With no parent, the inflater cannot build layout params for the root from a container and
     * attaches nothing, so the caller must place getRoot() itself.
     */
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root gets layout params suited to it;
     * attachToRoot is always false there, and attachment happens afterwards through addView when z
     * is true. Passing z true with a null viewGroup therefore throws NullPointerException at
     * addView.
     */
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        View inflate = inflater.inflate(R.layout.activity_comment_reply, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout fixed at construction; the covariant return type spares callers a
     * cast from View.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check.
     */
    private ActivityCommentReplyBinding(RelativeLayout rootView, CustomEditText cetPost, LinearLayout comment, CustomTextView ctvPost, ImageView image, ImageView ivShare, View line1, CustomTextView noInternetConnection, CustomTextView postedTime, RoundImageView profilePic, ProgressBar progressBar, CustomTextView replyText, RelativeLayout rlCommentBox, RelativeLayout rlComments, RelativeLayout rlTitle, RecyclerView rvComments, Toolbar tToolbar, CustomTextView tvComment, CustomTextView userName, RoundImageView userProfilePic) {
        this.rootView = rootView;
        this.cetPost = cetPost;
        this.comment = comment;
        this.ctvPost = ctvPost;
        this.image = image;
        this.ivShare = ivShare;
        this.line1 = line1;
        this.noInternetConnection = noInternetConnection;
        this.postedTime = postedTime;
        this.profilePic = profilePic;
        this.progressBar = progressBar;
        this.replyText = replyText;
        this.rlCommentBox = rlCommentBox;
        this.rlComments = rlComments;
        this.rlTitle = rlTitle;
        this.rvComments = rvComments;
        this.tToolbar = tToolbar;
        this.tvComment = tvComment;
        this.userName = userName;
        this.userProfilePic = userProfilePic;
    }

    /**
     * Walks the required ids in a fixed order and records each id in i before its lookup, so the
     * throw at the end can name whichever lookup came back null. ViewBindings.findChildViewById
     * searches beneath view, not view itself. Example: if cetPost through ivShare are found but
     * line1 is absent, i holds R.id.line1 when control falls through, and the message ends with
     * that id's resource name.
     */
    public static ActivityCommentReplyBinding bind(View view) {
        int i = R.id.cetPost;
        CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.cetPost);
        if (customEditText != null) {
            i = R.id.comment;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.comment);
            if (linearLayout != null) {
                i = R.id.ctvPost;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.ctvPost);
                if (customTextView != null) {
                    i = R.id.image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                    if (imageView != null) {
                        i = R.id.ivShare;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                        if (imageView2 != null) {
                            i = R.id.line1;
                            View findView = ViewBindings.findChildViewById(view, R.id.line1);
                            if (findView != null) {
                                i = R.id.noInternetConnection;
                                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.noInternetConnection);
                                if (customTextView2 != null) {
                                    i = R.id.postedTime;
                                    CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.postedTime);
                                    if (customTextView3 != null) {
                                        i = R.id.profile_pic;
                                        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.profile_pic);
                                        if (roundImageView != null) {
                                            i = R.id.progressBar;
                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar2 != null) {
                                                i = R.id.replyText;
                                                CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.replyText);
                                                if (customTextView4 != null) {
                                                    i = R.id.rlCommentBox;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlCommentBox);
                                                    if (relativeLayout != null) {
                                                        // The root is cast once and reused for both rootView
                                                        // and rlComments, so rlComments needs no lookup.
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                        // From here the id being looked up is tracked in i2
                                                        // instead of i; i2 is copied into i only if one of
                                                        // the later lookups fails.
                                                        int i2 = R.id.rlTitle;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlTitle);
                                                        if (relativeLayout3 != null) {
                                                            i2 = R.id.rvComments;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvComments);
                                                            if (recyclerView != null) {
                                                                i2 = R.id.tToolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.tToolbar);
                                                                if (toolbar != null) {
                                                                    i2 = R.id.tvComment;
                                                                    CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvComment);
                                                                    if (customTextView5 != null) {
                                                                        i2 = R.id.userName;
                                                                        CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.userName);
                                                                        if (customTextView6 != null) {
                                                                            i2 = R.id.user_profile_pic;
                                                                            RoundImageView roundImageView2 = (RoundImageView) ViewBindings.findChildViewById(view, R.id.user_profile_pic);
                                                                            if (roundImageView2 != null) {
                                                                                // Argument order follows the constructor: the root
                                                                                // appears first as rootView and again in the
                                                                                // rlComments position.
                                                                                return new ActivityCommentReplyBinding(relativeLayout2, customEditText, linearLayout, customTextView, imageView, imageView2, findView, customTextView2, customTextView3, roundImageView, progressBar2, customTextView4, relativeLayout, relativeLayout2, relativeLayout3, recyclerView, toolbar, customTextView5, customTextView6, roundImageView2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only when rlCommentBox was found but a
                                                        // later lookup failed. For example, a missing
                                                        // rvComments leaves i2 = R.id.rvComments, which
                                                        // moves into i here. If rlCommentBox itself is null,
                                                        // this step is skipped and i still holds
                                                        // R.id.rlCommentBox.
                                                        i = i2;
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // The exception is a NullPointerException even though the cause is a layout that lacks a
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
