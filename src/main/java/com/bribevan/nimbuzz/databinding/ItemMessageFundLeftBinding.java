/*
 * Inflates the item_message_fund_left layout and keeps typed references to its views for callers
 * that fill them in. The 27 public fields come from bind: 26 are children found by resource id in
 * a fixed order, and parentView is the root cast to RelativeLayout. Both inflate overloads produce
 * the view tree and delegate to bind. bind either builds a binding with every field non-null or
 * throws, naming the first id it could not find.
 */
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
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the views passed to its constructor; getRoot and the public fields are the
 * whole interface.
 */
public final class ItemMessageFundLeftBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same RelativeLayout instance stored in the public parentView
     * field.
     */
    private final RelativeLayout rootView;

    /**
     * Assigned once from a lookup bind has checked for null, as are all public fields, so callers
     * need no null checks on a binding obtained through bind or inflate.
     */
    public final RoundImageView avatar;
    public final RelativeLayout avatarRl;
    public final CustomTextView dateSeparatorTV;
    public final View favoriteView;
    public final ImageView forwardView;
    /**
     * RoundedImageView, unlike avatar's RoundImageView; bind casts to these exact classes, so
     * swapping the two in the layout causes ClassCastException at bind time.
     */
    public final RoundedImageView image;
    public final CustomEmojiTextView imageDescriptionTv;
    public final RelativeLayout imageLayout;
    public final ProgressBar imagePB;
    public final RelativeLayout layoutForReplyParent;
    public final CustomTextView name;
    /**
     * Not found by id: it is the bind argument itself, so it always equals getRoot.
     */
    public final RelativeLayout parentView;
    public final ImageView peakBelow;
    public final View peakFillCenter;
    public final ImageView peakOffAndAlignBottom;
    public final ImageView peakOffAndBelow;
    public final RelativeLayout rlDateSeparator;
    public final View selectedView;
    public final CustomTextView time;
    /**
     * tvAmount, tvDate, tvRs and tvTransfer share the type TextView, so their order in the
     * constructor call is what keeps each field pointing at its own id.
     */
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvRs;
    public final TextView tvTransfer;
    public final ImageView videoIconInImage;
    public final ImageView viewAdminStatus;
    public final RelativeLayout youContentRL;
    public final CardView youContentRLView;

    /**
     * Private and positional, called only from bind. Many adjacent parameters share types:
     * forwardView and the three peak ImageViews, videoIconInImage and viewAdminStatus are all
     * ImageView, and the four tv fields are all TextView. A mistaken argument order therefore
     * compiles and silently mislabels views.
     */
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
     * Passes a null parent and attachToParent false, so the root is neither attached nor given
     * layout params derived from a parent; the caller must place getRoot in a hierarchy.
     */
    public static ItemMessageFundLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are split: the layout is always inflated detached, then added to
     * parent only when attachToParent is true. A null parent with attachToParent true fails at
     * parent.addView with NullPointerException.
     */
    public static ItemMessageFundLeftBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater generate the root's
        // LayoutParams from parent while still returning the layout's root rather than parent.
        // Returning parent would break the RelativeLayout cast in bind.
        View root = inflater.inflate(R.layout.item_message_fund_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the binding is built on a view that may already be
        // attached.
        return bind(root);
    }

    /**
     * Always non-null for an instance, since bind only constructs after casting a non-null root.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run strictly in the order written, each nested under the previous success. The first
     * null result skips every later lookup and falls through to the throw. A view found under the
     * right id but of a different class causes ClassCastException at its cast instead.
     */
    public static ItemMessageFundLeftBinding bind(View rootView) {
        // id is overwritten just before each lookup, so after the nested ifs are left it holds the
        // id of the lookup that failed. Example: if the layout has every view except
        // youContentRLView, the first 25 lookups succeed. id is then set to R.id.youContentRLView,
        // that lookup returns null, and the error names it.
        int id;
        id = R.id.avatar;
        // ViewBindings.findChildViewById checks the children of rootView, not rootView itself,
        // returning null when none has the id.
        RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.avatar_rl;
            RelativeLayout avatarRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarRl != null) {
                id = R.id.dateSeparatorTV;
                // dateTv is the local for the dateSeparatorTV field; the names differ but the
                // constructor maps them by position.
                CustomTextView dateTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (dateTv != null) {
                    id = R.id.favoriteView;
                    View favoriteView = ViewBindings.findChildViewById(rootView, id);
                    if (favoriteView != null) {
                        id = R.id.forwardView;
                        ImageView forwardView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (forwardView != null) {
                            id = R.id.image;
                            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                            if (image != null) {
                                id = R.id.image_description_tv;
                                CustomEmojiTextView imageDescriptionTv = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, id);
                                if (imageDescriptionTv != null) {
                                    id = R.id.imageLayout;
                                    RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (imageLayout != null) {
                                        id = R.id.imagePB;
                                        ProgressBar imagePB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (imagePB != null) {
                                            id = R.id.layout_for_reply_parent;
                                            RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutForReplyParent != null) {
                                                id = R.id.name;
                                                CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (name != null) {
                                                    // The root is cast rather than searched for, so it
                                                    // never triggers the missing-view path; a root that
                                                    // is not a RelativeLayout throws ClassCastException
                                                    // here.
                                                    RelativeLayout parentView = (RelativeLayout) rootView;
                                                    id = R.id.peak_below;
                                                    ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (peakBelow != null) {
                                                        id = R.id.peak_fill_center;
                                                        View peakFillCenter = ViewBindings.findChildViewById(rootView, id);
                                                        if (peakFillCenter != null) {
                                                            id = R.id.peak_off_and_align_bottom;
                                                            ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (peakOffAndAlignBottom != null) {
                                                                id = R.id.peak_off_and_below;
                                                                ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (peakOffAndBelow != null) {
                                                                    id = R.id.rlDateSeparator;
                                                                    RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rlDateSeparator != null) {
                                                                        id = R.id.selectedView;
                                                                        View selectedView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (selectedView != null) {
                                                                            id = R.id.time;
                                                                            CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (time != null) {
                                                                                id = R.id.tv_amount;
                                                                                TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvAmount != null) {
                                                                                    id = R.id.tv_date;
                                                                                    TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvDate != null) {
                                                                                        id = R.id.tv_rs;
                                                                                        TextView tvRs = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvRs != null) {
                                                                                            id = R.id.tv_transfer;
                                                                                            TextView tvTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTransfer != null) {
                                                                                                id = R.id.video_icon_in_image;
                                                                                                ImageView videoIconInImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (videoIconInImage != null) {
                                                                                                // The last four checks follow the same rule as the
                                                                                                // outer ones: each runs only if the one before it
                                                                                                // found a view.
                                                                                                id = R.id.viewAdminStatus;
                                                                                                ImageView viewAdminStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (viewAdminStatus != null) {
                                                                                                id = R.id.youContentRL;
                                                                                                RelativeLayout youContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (youContentRL != null) {
                                                                                                id = R.id.youContentRLView;
                                                                                                CardView youContentRLView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (youContentRLView != null) {
                                                                                                // Reached only when all 26 lookups returned views;
                                                                                                // the cast root is passed twice, as the private root
                                                                                                // and as parentView.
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
        // Resources.getResourceName converts the failed id into its package:type/entry form, so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Runs only when some lookup returned null. With several views missing, only the earliest
        // one in lookup order is reported; the later ones were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
