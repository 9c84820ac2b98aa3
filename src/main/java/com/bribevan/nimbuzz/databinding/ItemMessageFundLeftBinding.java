package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.R.ViewIds;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Binding for the item_message_fund_left layout. All 27 fields are required: bind either fills
 * every one of them or throws, so no field is ever null on a built instance.
 */
public final class ItemMessageFundLeftBinding implements RootHolder {
    /**
     * Returned by getRoot. bind also stores the same object in the public parentView field.
     */
    private final RelativeLayout rootView;

    public final RoundImageView avatar;
    public final RelativeLayout avatarRl;
    public final CustomTextView dateSeparatorTV;
    public final View favoriteView;
    public final ImageView forwardView;
    public final RoundedImageView image;
    public final CustomEmojiTextView imageDescriptionTv;
    public final RelativeLayout imageLayout;
    public final ProgressBar imagePB;
    public final RelativeLayout layoutForReplyParent;
    public final CustomTextView name;
    /**
     * Same object as rootView, since bind casts the root itself instead of looking up a child for
     * it.
     */
    public final RelativeLayout parentView;
    public final ImageView peakBelow;
    public final View peakFillCenter;
    public final ImageView peakOffAndAlignBottom;
    public final ImageView peakOffAndBelow;
    public final RelativeLayout rlDateSeparator;
    public final View selectedView;
    public final CustomTextView time;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvRs;
    public final TextView tvTransfer;
    public final ImageView videoIconInImage;
    public final ImageView viewAdminStatus;
    public final RelativeLayout youContentRL;
    public final CardView youContentRLView;

    private ItemMessageFundLeftBinding(
            RelativeLayout rootView,
            RoundImageView avatar,
            RelativeLayout avatarRl,
            CustomTextView dateSeparatorTV,
            View favoriteView,
            ImageView forwardView,
            RoundedImageView image,
            CustomEmojiTextView imageDescriptionTv,
            RelativeLayout imageLayout,
            ProgressBar imagePB,
            RelativeLayout layoutForReplyParent,
            CustomTextView name,
            RelativeLayout parentView,
            ImageView peakBelow,
            View peakFillCenter,
            ImageView peakOffAndAlignBottom,
            ImageView peakOffAndBelow,
            RelativeLayout rlDateSeparator,
            View selectedView,
            CustomTextView time,
            TextView tvAmount,
            TextView tvDate,
            TextView tvRs,
            TextView tvTransfer,
            ImageView videoIconInImage,
            ImageView viewAdminStatus,
            RelativeLayout youContentRL,
            CardView youContentRLView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarRl = avatarRl;
        this.dateSeparatorTV = dateSeparatorTV;
        this.favoriteView = favoriteView;
        this.forwardView = forwardView;
        this.image = image;
        this.imageDescriptionTv = imageDescriptionTv;
        this.imageLayout = imageLayout;
        this.imagePB = imagePB;
        this.layoutForReplyParent = layoutForReplyParent;
        this.name = name;
        this.parentView = parentView;
        this.peakBelow = peakBelow;
        this.peakFillCenter = peakFillCenter;
        this.peakOffAndAlignBottom = peakOffAndAlignBottom;
        this.peakOffAndBelow = peakOffAndBelow;
        this.rlDateSeparator = rlDateSeparator;
        this.selectedView = selectedView;
        this.time = time;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvRs = tvRs;
        this.tvTransfer = tvTransfer;
        this.videoIconInImage = videoIconInImage;
        this.viewAdminStatus = viewAdminStatus;
        this.youContentRL = youContentRL;
        this.youContentRLView = youContentRLView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the view is built without a parent and without
     * layout params from a container.
     */
    public static ItemMessageFundLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageFundLeftBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand keeps the parent's layout params on the root
        // while leaving attachment under this method's control.
        View root = inflater.inflate(R.layout.item_message_fund_left, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a failed lookup leaves the view already added to
        // parent.
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the children in the same order as the fields, and each nested branch runs only if the
     * one before found its view. Reordering the checks changes which ID is reported when more than
     * one view is missing.
     */
    public static ItemMessageFundLeftBinding bind(View rootView) {
        int id;
        // Each assignment to id comes before its lookup, so the throw after the chain reports the
        // first ID that was not found.
        id = ViewIds.avatar;
        RoundImageView avatar = (RoundImageView) ViewFinder.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.avatar_rl;
            RelativeLayout avatarRl = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (avatarRl != null) {
                id = ViewIds.dateSeparatorTV;
                CustomTextView dateTv = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
                if (dateTv != null) {
                    id = ViewIds.favoriteView;
                    View favoriteView = ViewFinder.findChildViewById(rootView, id);
                    if (favoriteView != null) {
                        id = ViewIds.forwardView;
                        ImageView forwardView = (ImageView) ViewFinder.findChildViewById(rootView, id);
                        if (forwardView != null) {
                            id = ViewIds.image;
                            RoundedImageView image = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
                            if (image != null) {
                                id = ViewIds.image_description_tv;
                                CustomEmojiTextView imageDescriptionTv = (CustomEmojiTextView) ViewFinder.findChildViewById(rootView, id);
                                if (imageDescriptionTv != null) {
                                    id = ViewIds.imageLayout;
                                    RelativeLayout imageLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (imageLayout != null) {
                                        id = ViewIds.imagePB;
                                        ProgressBar imagePB = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
                                        if (imagePB != null) {
                                            id = ViewIds.layout_for_reply_parent;
                                            RelativeLayout layoutForReplyParent = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                            if (layoutForReplyParent != null) {
                                                id = ViewIds.name;
                                                CustomTextView name = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
                                                if (name != null) {
                                                    // The root is cast, not looked up, so it cannot be
                                                    // null here, but a root of another type throws
                                                    // ClassCastException.
                                                    RelativeLayout parentView = (RelativeLayout) rootView;
                                                    id = ViewIds.peak_below;
                                                    ImageView peakBelow = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                    if (peakBelow != null) {
                                                        id = ViewIds.peak_fill_center;
                                                        View peakFillCenter = ViewFinder.findChildViewById(rootView, id);
                                                        if (peakFillCenter != null) {
                                                            id = ViewIds.peak_off_and_align_bottom;
                                                            ImageView peakOffAndAlignBottom = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                            if (peakOffAndAlignBottom != null) {
                                                                id = ViewIds.peak_off_and_below;
                                                                ImageView peakOffAndBelow = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                if (peakOffAndBelow != null) {
                                                                    id = ViewIds.rlDateSeparator;
                                                                    RelativeLayout rlDateSeparator = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                                                    if (rlDateSeparator != null) {
                                                                        id = ViewIds.selectedView;
                                                                        View selectedView = ViewFinder.findChildViewById(rootView, id);
                                                                        if (selectedView != null) {
                                                                            id = ViewIds.time;
                                                                            CustomTextView time = (CustomTextView) ViewFinder.findChildViewById(rootView, id);
                                                                            if (time != null) {
                                                                                id = ViewIds.tv_amount;
                                                                                TextView tvAmount = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                if (tvAmount != null) {
                                                                                    id = ViewIds.tv_date;
                                                                                    TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                    if (tvDate != null) {
                                                                                        id = ViewIds.tv_rs;
                                                                                        TextView tvRs = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                        if (tvRs != null) {
                                                                                            id = ViewIds.tv_transfer;
                                                                                            TextView tvTransfer = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                                                            if (tvTransfer != null) {
                                                                                                id = ViewIds.video_icon_in_image;
                                                                                                ImageView videoIconInImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (videoIconInImage != null) {
                                                                                                id = ViewIds.viewAdminStatus;
                                                                                                ImageView viewAdminStatus = (ImageView) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (viewAdminStatus != null) {
                                                                                                id = ViewIds.youContentRL;
                                                                                                RelativeLayout youContentRL = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (youContentRL != null) {
                                                                                                id = ViewIds.youContentRLView;
                                                                                                CardView youContentRLView = (CardView) ViewFinder.findChildViewById(rootView, id);
                                                                                                if (youContentRLView != null) {
                                                                                                // Arguments follow the constructor's parameter order
                                                                                                // exactly. Most share a type, such as ImageView,
                                                                                                // TextView or RelativeLayout, so a swap would still
                                                                                                // compile but bind the wrong view to a field.
                                                                                                return new ItemMessageFundLeftBinding(
                                                                                                        parentView, avatar, avatarRl, dateTv, favoriteView, forwardView, image,
                                                                                                        imageDescriptionTv, imageLayout, imagePB, layoutForReplyParent, name, parentView,
                                                                                                        peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator,
                                                                                                        selectedView, time, tvAmount, tvDate, tvRs, tvTransfer, videoIconInImage, viewAdminStatus,
                                                                                                        youContentRL, youContentRLView);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup came back null, with id left at that view's ID. For example,
        // if youContentRLView is absent, the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, so a mismatch between
        // this binding and the layout XML can be traced from the exception alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
