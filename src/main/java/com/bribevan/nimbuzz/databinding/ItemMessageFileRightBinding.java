/*
 * Inflates the item_message_file_right layout and holds typed references to the views inside it,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * finds 23 descendants by resource id in a fixed order and takes the root itself as a
 * RelativeLayout. It then hands every view to the private constructor. The fields are final and
 * set once, and a layout lacking any bound id makes bind throw instead of returning a partial
 * binding.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot is the only instance method; everything else is reached through the final public fields.
 */
public final class ItemMessageFileRightBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so callers reach the root only as the ViewBinding
     * contract defines it.
     */
    private final RelativeLayout rootView;
    /**
     * Each public field is set once in the constructor from a lookup that bind has already checked
     * for null, so a binding from bind or inflate never holds a null field.
     */
    public final RoundImageView avatar;
    public final ImageButton cancelUpload;
    public final CustomTextView dateSeparatorTV;
    public final View favoriteView;
    public final RelativeLayout file;
    public final RoundImageView fileIcon;
    public final RelativeLayout fileIconView;
    public final RelativeLayout layoutForReplyParent;
    public final RelativeLayout myContentRL;
    public final CardView myContentRLView;
    public final CustomTextView name;
    /**
     * Same object as the private rootView: bind passes the cast root for both arguments, so this
     * field and getRoot return one view.
     */
    public final RelativeLayout parentView;
    public final ImageView peakBelow;
    public final View peakFillCenter;
    public final ImageView peakOffAndAlignBottom;
    public final ImageView peakOffAndBelow;
    public final RelativeLayout rlDateSeparator;
    public final View selectedView;
    public final CustomTextView subSubTitle;
    public final CustomTextView subTitle;
    public final CustomTextView time;
    public final CustomTextView title;
    public final LinearLayout titlesArea;
    public final ProgressBar uploadProgressFile;

    /**
     * Only bind calls this private constructor, directly or through inflate. Arguments are
     * positional, and subSubTitle, subTitle, time and title are all CustomTextView, so a reordered
     * call would still compile but would wire the wrong views to those fields.
     */
    private ItemMessageFileRightBinding(
            RelativeLayout rootView,
            RoundImageView avatar,
            ImageButton cancelUpload,
            CustomTextView dateSeparatorTV,
            View favoriteView,
            RelativeLayout file,
            RoundImageView fileIcon,
            RelativeLayout fileIconView,
            RelativeLayout layoutForReplyParent,
            RelativeLayout myContentRL,
            CardView myContentRLView,
            CustomTextView name,
            RelativeLayout parentView,
            ImageView peakBelow,
            View peakFillCenter,
            ImageView peakOffAndAlignBottom,
            ImageView peakOffAndBelow,
            RelativeLayout rlDateSeparator,
            View selectedView,
            CustomTextView subSubTitle,
            CustomTextView subTitle,
            CustomTextView time,
            CustomTextView title,
            LinearLayout titlesArea,
            ProgressBar uploadProgressFile) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.cancelUpload = cancelUpload;
        this.dateSeparatorTV = dateSeparatorTV;
        this.favoriteView = favoriteView;
        this.file = file;
        this.fileIcon = fileIcon;
        this.fileIconView = fileIconView;
        this.layoutForReplyParent = layoutForReplyParent;
        this.myContentRL = myContentRL;
        this.myContentRLView = myContentRLView;
        this.name = name;
        this.parentView = parentView;
        this.peakBelow = peakBelow;
        this.peakFillCenter = peakFillCenter;
        this.peakOffAndAlignBottom = peakOffAndAlignBottom;
        this.peakOffAndBelow = peakOffAndBelow;
        this.rlDateSeparator = rlDateSeparator;
        this.selectedView = selectedView;
        this.subSubTitle = subSubTitle;
        this.subTitle = subTitle;
        this.time = time;
        this.title = title;
        this.titlesArea = titlesArea;
        this.uploadProgressFile = uploadProgressFile;
    }

    /**
     * With a null parent, LayoutInflater does not turn the root's layout attributes into
     * LayoutParams, and the view is not attached; the caller must add getRoot to a hierarchy
     * itself.
     */
    public static ItemMessageFileRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true, the call
     * parent.addView on a null parent throws NullPointerException.
     */
    public static ItemMessageFileRightBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout's own root and not
        // parent; parent is still passed so LayoutInflater can build layout params for the root
        // from it.
        View root = inflater.inflate(R.layout.item_message_file_right, parent, false);
        // Adding the view by hand after inflation keeps root as the inflated RelativeLayout, which
        // bind needs because it casts its argument to RelativeLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view bind received, which is also the value of parentView.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup sits inside the previous null check, so the first missing view ends the search
     * and later ids are never tried. Throws NullPointerException naming the missing id. Throws
     * ClassCastException if a view has the right id but a different class, or if rootView is not a
     * RelativeLayout.
     */
    public static ItemMessageFileRightBinding bind(View rootView) {
        // id is updated before every lookup, so when a lookup fails it still holds that lookup's
        // id for the message once control leaves the nested ifs. Example: if R.id.time is absent,
        // the checks through subTitle pass, id becomes R.id.time, status is null, and the throw
        // reports that id.
        int id;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null when no view carries the id.
        id = R.id.avatar;
        RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
        // Every nested if has an empty else, so a null result skips all remaining lookups and
        // falls to the code after the outermost block.
        if (avatar != null) {
            id = R.id.cancel_upload;
            ImageButton cancelUpload = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelUpload != null) {
                id = R.id.dateSeparatorTV;
                CustomTextView dateTv = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (dateTv != null) {
                    id = R.id.favoriteView;
                    View favoriteView = ViewBindings.findChildViewById(rootView, id);
                    if (favoriteView != null) {
                        id = R.id.file;
                        RelativeLayout file = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (file != null) {
                            id = R.id.fileIcon;
                            RoundImageView fileIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                            if (fileIcon != null) {
                                id = R.id.fileIconView;
                                RelativeLayout fileIconView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (fileIconView != null) {
                                    id = R.id.layout_for_reply_parent;
                                    RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutForReplyParent != null) {
                                        id = R.id.myContentRL;
                                        RelativeLayout myContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (myContentRL != null) {
                                            id = R.id.myContentRLView;
                                            CardView myContentRLView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                            if (myContentRLView != null) {
                                                id = R.id.name;
                                                CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (name != null) {
                                                    // The root is cast, not looked up by id, so it is
                                                    // never the view named in the missing-view error.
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
                                                                            id = R.id.subSubTitle;
                                                                            // The local names extra and status differ from the
                                                                            // fields they fill: the constructor call puts extra
                                                                            // into subSubTitle and status into time by position,
                                                                            // and dateTv into dateSeparatorTV.
                                                                            CustomTextView extra = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (extra != null) {
                                                                                id = R.id.subTitle;
                                                                                CustomTextView subTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (subTitle != null) {
                                                                                    id = R.id.time;
                                                                                    CustomTextView status = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (status != null) {
                                                                                        id = R.id.title;
                                                                                        CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (title != null) {
                                                                                            id = R.id.titlesArea;
                                                                                            LinearLayout titlesArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titlesArea != null) {
                                                                                                id = R.id.upload_progress_file;
                                                                                                ProgressBar uploadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (uploadProgress != null) {
                                                                                                // Reached only after all 23 lookups returned
                                                                                                // non-null views; the cast root is passed both as
                                                                                                // the private root and as parentView.
                                                                                                return new ItemMessageFileRightBinding(
                                                                                                        parentView, avatar, cancelUpload, dateTv, favoriteView, file, fileIcon, fileIconView,
                                                                                                        layoutForReplyParent, myContentRL, myContentRLView, name, parentView, peakBelow, peakFillCenter,
                                                                                                        peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, selectedView, extra, subTitle, status,
                                                                                                        title, titlesArea, uploadProgress);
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
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup returned null. If several ids are missing, only the first one
        // in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
