/*
 * Binds the item_message_poll_left layout to typed, final references, so callers reach each child
 * view without their own findViewById calls. The inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind looks up each required child by id and stops at
 * the first absent one, throwing a NullPointerException that names it. Otherwise it passes every
 * found view into the private constructor. The object only holds references into the inflated
 * hierarchy, so any change made through a field shows in that hierarchy, and getRoot returns the
 * same root that bind received.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and bind builds one only
 * after every lookup returned a view. Every public field of an instance obtained through bind or
 * inflate is therefore non-null and never reassigned.
 */
public final class ItemMessagePollLeftBinding implements ViewBinding {
    /**
     * Satisfies ViewBinding by returning the top of the bound tree. This is the view given to
     * bind, already cast to RelativeLayout there, so it is the same object that parentView holds.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Declared as RoundImageView, and bind assigns the lookup result to that type. A view with id
     * avatar that belongs to another class therefore fails with ClassCastException inside bind,
     * not with the missing-view message.
     */
    public final RoundImageView avatar;

    /**
     * Found by id avatar_rl, whose snake_case spelling becomes camelCase in the field name. Search
     * layout files for avatar_rl, not for the field name.
     */
    public final RelativeLayout avatarRl;

    /**
     * ImageButton found by id cancel_upload, the third lookup in bind. If both it and any later
     * view are absent, the error names cancel_upload, because bind stops at the first miss.
     */
    public final ImageButton cancelUpload;

    /**
     * First of four numbered TextViews, count1 to count4. bind resolves them in numeric order, and
     * each is looked up only after the previous one was found.
     */
    public final TextView count1;

    public final TextView count2;

    public final TextView count3;

    public final TextView count4;

    /**
     * Looked up by id dateSeparatorTV, spelled exactly like the field. Ids such as tv_date and
     * avatar_rl instead differ from their field names.
     */
    public final CustomTextView dateSeparatorTV;

    /**
     * Declared as plain View, so bind accepts any view class under id favoriteView. A caller that
     * needs a subclass method has to cast the field itself.
     */
    public final View favoriteView;

    /**
     * Bound from id image_description_tv with type CustomEmojiTextView. A view of a different
     * class under that id makes bind throw ClassCastException instead of the missing-view error.
     */
    public final CustomEmojiTextView imageDescriptionTv;

    /**
     * Found by id imageLayout. bind only checks that the view exists, not its visibility or
     * contents, so all of that remains whatever the layout and later callers set.
     */
    public final RelativeLayout imageLayout;

    public final ImageView imagePoll;

    public final ImageView ivPlay;

    /**
     * From id layout_for_reply_parent; like every field here it is assigned once in the
     * constructor. Keeping the binding alive keeps this view reachable as well.
     */
    public final RelativeLayout layoutForReplyParent;

    /**
     * First of four ImageViews, likeOption1 to likeOption4. bind resolves them in order, after
     * layout_for_reply_parent and before name.
     */
    public final ImageView likeOption1;

    public final ImageView likeOption2;

    public final ImageView likeOption3;

    public final ImageView likeOption4;

    /**
     * CustomTextView found by id name. After this lookup, bind resolves the option, optionView and
     * optionViewChild sets of four, in that order.
     */
    public final CustomTextView name;

    /**
     * First of four TextViews, option1 to option4. Together with the count, likeOption,
     * optionView, optionViewChild and progressBar fields they make six parallel sets indexed 1 to
     * 4.
     */
    public final TextView option1;

    public final TextView option2;

    public final TextView option3;

    public final TextView option4;

    /**
     * First of four LinearLayouts, optionView1 to optionView4. bind requires all four, so a layout
     * that lacks any index cannot be bound at all.
     */
    public final LinearLayout optionView1;

    public final LinearLayout optionView2;

    public final LinearLayout optionView3;

    public final LinearLayout optionView4;

    /**
     * First of four LinearLayouts, optionViewChild1 to optionViewChild4. Each is searched from the
     * root like every other child, not from inside the optionView of the same index, so binding
     * checks no nesting between them.
     */
    public final LinearLayout optionViewChild1;

    public final LinearLayout optionViewChild2;

    public final LinearLayout optionViewChild3;

    public final LinearLayout optionViewChild4;

    /**
     * Not found by id: bind sets it to the root view itself. It is the same object that getRoot
     * returns, and it has no missing-view check of its own.
     */
    public final RelativeLayout parentView;

    /**
     * ImageView from id peak_below, the first lookup bind makes after assigning parentView from
     * the root.
     */
    public final ImageView peakBelow;

    /**
     * Plain View, so any view class under id peak_fill_center passes bind without a narrower cast.
     */
    public final View peakFillCenter;

    public final ImageView peakOffAndAlignBottom;

    public final ImageView peakOffAndBelow;

    /**
     * First of four ProgressBars, progressBar1 to progressBar4. Each is required, and bind
     * resolves them in order after the four peak views.
     */
    public final ProgressBar progressBar1;

    public final ProgressBar progressBar2;

    public final ProgressBar progressBar3;

    public final ProgressBar progressBar4;

    /**
     * TextView from id question. A missing question view is reported only when every earlier
     * lookup in bind succeeded.
     */
    public final TextView question;

    public final RelativeLayout rlDateSeparator;

    /**
     * Plain View, like favoriteView and peakFillCenter, so its lookup in bind carries no subclass
     * check.
     */
    public final View selectedView;

    /**
     * CustomTextView from id time. It is a separate view from tvDate, which is a plain TextView
     * bound from id tv_date.
     */
    public final CustomTextView time;

    public final TextView tvDate;

    public final TextView userVoteCount;

    public final ImageView videoIconInImage;

    public final ImageView viewAdminStatus;

    /**
     * RelativeLayout from id youContentRL. youContentRLView below is a CardView from a different
     * id; the two names share a prefix but refer to separate views.
     */
    public final RelativeLayout youContentRL;

    /**
     * CardView from id youContentRLView, the last lookup in bind. Its absence is reported only
     * when every other required view was present.
     */
    public final CardView youContentRLView;

    /**
     * Private and exposed only through getRoot. It holds the same reference as parentView, because
     * bind passes the root for both.
     */
    private final RelativeLayout rootView;

    /**
     * Stores each argument as given and checks nothing. The non-null guarantee of the fields comes
     * entirely from bind, its only caller in this class.
     */
    private ItemMessagePollLeftBinding(
            RelativeLayout rootView,
            RoundImageView avatar,
            RelativeLayout avatarRl,
            ImageButton cancelUpload,
            TextView count1,
            TextView count2,
            TextView count3,
            TextView count4,
            CustomTextView dateSeparatorTV,
            View favoriteView,
            CustomEmojiTextView imageDescriptionTv,
            RelativeLayout imageLayout,
            ImageView imagePoll,
            ImageView ivPlay,
            RelativeLayout layoutForReplyParent,
            ImageView likeOption1,
            ImageView likeOption2,
            ImageView likeOption3,
            ImageView likeOption4,
            CustomTextView name,
            TextView option1,
            TextView option2,
            TextView option3,
            TextView option4,
            LinearLayout optionView1,
            LinearLayout optionView2,
            LinearLayout optionView3,
            LinearLayout optionView4,
            LinearLayout optionViewChild1,
            LinearLayout optionViewChild2,
            LinearLayout optionViewChild3,
            LinearLayout optionViewChild4,
            RelativeLayout parentView,
            ImageView peakBelow,
            View peakFillCenter,
            ImageView peakOffAndAlignBottom,
            ImageView peakOffAndBelow,
            ProgressBar progressBar1,
            ProgressBar progressBar2,
            ProgressBar progressBar3,
            ProgressBar progressBar4,
            TextView question,
            RelativeLayout rlDateSeparator,
            View selectedView,
            CustomTextView time,
            TextView tvDate,
            TextView userVoteCount,
            ImageView videoIconInImage,
            ImageView viewAdminStatus,
            RelativeLayout youContentRL,
            CardView youContentRLView
    ) {
        // bind supplies the same object here and for parentView, so getRoot and parentView always
        // return identical references.
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarRl = avatarRl;
        this.cancelUpload = cancelUpload;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
        this.count4 = count4;
        this.dateSeparatorTV = dateSeparatorTV;
        this.favoriteView = favoriteView;
        this.imageDescriptionTv = imageDescriptionTv;
        this.imageLayout = imageLayout;
        this.imagePoll = imagePoll;
        this.ivPlay = ivPlay;
        this.layoutForReplyParent = layoutForReplyParent;
        this.likeOption1 = likeOption1;
        this.likeOption2 = likeOption2;
        this.likeOption3 = likeOption3;
        this.likeOption4 = likeOption4;
        this.name = name;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.optionView1 = optionView1;
        this.optionView2 = optionView2;
        this.optionView3 = optionView3;
        this.optionView4 = optionView4;
        this.optionViewChild1 = optionViewChild1;
        this.optionViewChild2 = optionViewChild2;
        this.optionViewChild3 = optionViewChild3;
        this.optionViewChild4 = optionViewChild4;
        this.parentView = parentView;
        this.peakBelow = peakBelow;
        this.peakFillCenter = peakFillCenter;
        this.peakOffAndAlignBottom = peakOffAndAlignBottom;
        this.peakOffAndBelow = peakOffAndBelow;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.question = question;
        this.rlDateSeparator = rlDateSeparator;
        this.selectedView = selectedView;
        this.time = time;
        this.tvDate = tvDate;
        this.userVoteCount = userVoteCount;
        this.videoIconInImage = videoIconInImage;
        this.viewAdminStatus = viewAdminStatus;
        this.youContentRL = youContentRL;
        this.youContentRLView = youContentRLView;
    }

    /**
     * Convenience form that passes a null parent and no attach. With no parent, LayoutInflater
     * creates no layout params for the root, so its layout_ attributes have no effect until it is
     * added to a container.
     */
    public static ItemMessagePollLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets layout params from that parent, then attaches it
     * separately if asked. parent must be non-null when attachToParent is true; otherwise the
     * addView call throws NullPointerException.
     */
    public static ItemMessagePollLeftBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of
        // parent. bind needs that root both to search the right tree and to cast it to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.item_message_poll_left, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the params made from parent. addView with no index
            // appends, so the root becomes the last child of parent.
            parent.addView(root);
        }
        // Binding runs after any attach. When attachToParent is true, the returned object refers
        // to views that are already children of parent.
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, as long as it is the root of item_message_poll_left.
     * The view is cast to RelativeLayout and searched for that layout's ids, and any other tree
     * fails with one of the exceptions below.
     */
    public static ItemMessagePollLeftBinding bind(View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // avatar is checked first, so a tree missing every required id reports avatar.
        id = R.id.avatar;
        // findChildViewById searches the children of rootView and returns null when nothing
        // matches. The result is cast to the declared local type at this assignment, which is
        // where a type mismatch surfaces.
        RoundImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        // Each null check wraps the next lookup, so the constructor call at the innermost level
        // runs only if all earlier lookups returned a view.
        if (avatar != null) {
            id = R.id.avatar_rl;
            RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, R.id.avatar_rl);
            if (avatarRl != null) {
                // Example: if avatar and avatar_rl exist but cancel_upload does not, this check
                // fails and id stays R.id.cancel_upload. Control then skips the deeper lookups and
                // falls through to the throw, which names cancel_upload.
                id = R.id.cancel_upload;
                ImageButton cancelUpload = ViewBindings.findChildViewById(rootView, R.id.cancel_upload);
                if (cancelUpload != null) {
                    // The four count views are checked one after another. A tree with count1 to
                    // count3 but no count4 leaves id at R.id.count4 and throws.
                    id = R.id.count1;
                    TextView count1 = ViewBindings.findChildViewById(rootView, R.id.count1);
                    if (count1 != null) {
                        id = R.id.count2;
                        TextView count2 = ViewBindings.findChildViewById(rootView, R.id.count2);
                        if (count2 != null) {
                            id = R.id.count3;
                            TextView count3 = ViewBindings.findChildViewById(rootView, R.id.count3);
                            if (count3 != null) {
                                id = R.id.count4;
                                TextView count4 = ViewBindings.findChildViewById(rootView, R.id.count4);
                                if (count4 != null) {
                                    id = R.id.dateSeparatorTV;
                                    CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(rootView, R.id.dateSeparatorTV);
                                    if (dateSeparatorTV != null) {
                                        id = R.id.favoriteView;
                                        // The target type is plain View, so no cast narrower than
                                        // View happens and any widget with this id passes.
                                        View favoriteView = ViewBindings.findChildViewById(rootView, R.id.favoriteView);
                                        if (favoriteView != null) {
                                            id = R.id.image_description_tv;
                                            CustomEmojiTextView imageDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.image_description_tv);
                                            if (imageDescriptionTv != null) {
                                                id = R.id.imageLayout;
                                                RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, R.id.imageLayout);
                                                if (imageLayout != null) {
                                                    id = R.id.imagePoll;
                                                    ImageView imagePoll = ViewBindings.findChildViewById(rootView, R.id.imagePoll);
                                                    if (imagePoll != null) {
                                                        id = R.id.ivPlay;
                                                        ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.ivPlay);
                                                        if (ivPlay != null) {
                                                            id = R.id.layout_for_reply_parent;
                                                            RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(rootView, R.id.layout_for_reply_parent);
                                                            if (layoutForReplyParent != null) {
                                                                // The likeOption set starts here and runs to index 4
                                                                // before name is checked.
                                                                id = R.id.likeOption1;
                                                                ImageView likeOption1 = ViewBindings.findChildViewById(rootView, R.id.likeOption1);
                                                                if (likeOption1 != null) {
                                                                    id = R.id.likeOption2;
                                                                    ImageView likeOption2 = ViewBindings.findChildViewById(rootView, R.id.likeOption2);
                                                                    if (likeOption2 != null) {
                                                                        id = R.id.likeOption3;
                                                                        ImageView likeOption3 = ViewBindings.findChildViewById(rootView, R.id.likeOption3);
                                                                        if (likeOption3 != null) {
                                                                            id = R.id.likeOption4;
                                                                            ImageView likeOption4 = ViewBindings.findChildViewById(rootView, R.id.likeOption4);
                                                                            if (likeOption4 != null) {
                                                                                id = R.id.name;
                                                                                CustomTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                                                                                if (name != null) {
                                                                                    // The option, optionView and optionViewChild sets
                                                                                    // follow in that order, each from index 1 to 4,
                                                                                    // which makes this the longest run of same-kind
                                                                                    // checks in bind.
                                                                                    id = R.id.option1;
                                                                                    TextView option1 = ViewBindings.findChildViewById(rootView, R.id.option1);
                                                                                    if (option1 != null) {
                                                                                        id = R.id.option2;
                                                                                        TextView option2 = ViewBindings.findChildViewById(rootView, R.id.option2);
                                                                                        if (option2 != null) {
                                                                                            id = R.id.option3;
                                                                                            TextView option3 = ViewBindings.findChildViewById(rootView, R.id.option3);
                                                                                            if (option3 != null) {
                                                                                                id = R.id.option4;
                                                                                                TextView option4 = ViewBindings.findChildViewById(rootView, R.id.option4);
                                                                                                if (option4 != null) {
                                                                                                    id = R.id.optionView1;
                                                                                                    LinearLayout optionView1 = ViewBindings.findChildViewById(rootView, R.id.optionView1);
                                                                                                    if (optionView1 != null) {
                                                                                                        id = R.id.optionView2;
                                                                                                        LinearLayout optionView2 = ViewBindings.findChildViewById(rootView, R.id.optionView2);
                                                                                                        if (optionView2 != null) {
                                                                                                            id = R.id.optionView3;
                                                                                                            LinearLayout optionView3 = ViewBindings.findChildViewById(rootView, R.id.optionView3);
                                                                                                            if (optionView3 != null) {
                                                                                                                id = R.id.optionView4;
                                                                                                                LinearLayout optionView4 = ViewBindings.findChildViewById(rootView, R.id.optionView4);
                                                                                                                if (optionView4 != null) {
                                                                                                                    id = R.id.optionViewChild1;
                                                                                                                    LinearLayout optionViewChild1 = ViewBindings.findChildViewById(rootView, R.id.optionViewChild1);
                                                                                                                    if (optionViewChild1 != null) {
                                                                                                                        id = R.id.optionViewChild2;
                                                                                                                        LinearLayout optionViewChild2 = ViewBindings.findChildViewById(rootView, R.id.optionViewChild2);
                                                                                                                        if (optionViewChild2 != null) {
                                                                                                                            id = R.id.optionViewChild3;
                                                                                                                            LinearLayout optionViewChild3 = ViewBindings.findChildViewById(rootView, R.id.optionViewChild3);
                                                                                                                            if (optionViewChild3 != null) {
                                                                                                                                id = R.id.optionViewChild4;
                                                                                                                                LinearLayout optionViewChild4 = ViewBindings.findChildViewById(rootView, R.id.optionViewChild4);
                                                                                                                                if (optionViewChild4 != null) {
                                                                                                                                    // Taken from rootView by a cast instead of a lookup,
                                                                                                                                    // so id is not updated here. A root that is not a
                                                                                                                                    // RelativeLayout throws ClassCastException at this
                                                                                                                                    // point rather than the missing-view message.
                                                                                                                                    RelativeLayout parentView = (RelativeLayout) rootView;

                                                                                                                                    // Lookups resume after parentView. The id assignment
                                                                                                                                    // again comes before the search, so a failure still
                                                                                                                                    // names the absent view.
                                                                                                                                    id = R.id.peak_below;
                                                                                                                                    ImageView peakBelow = ViewBindings.findChildViewById(rootView, R.id.peak_below);
                                                                                                                                    if (peakBelow != null) {
                                                                                                                                        id = R.id.peak_fill_center;
                                                                                                                                        View peakFillCenter = ViewBindings.findChildViewById(rootView, R.id.peak_fill_center);
                                                                                                                                        if (peakFillCenter != null) {
                                                                                                                                            id = R.id.peak_off_and_align_bottom;
                                                                                                                                            ImageView peakOffAndAlignBottom = ViewBindings.findChildViewById(rootView, R.id.peak_off_and_align_bottom);
                                                                                                                                            if (peakOffAndAlignBottom != null) {
                                                                                                                                                id = R.id.peak_off_and_below;
                                                                                                                                                ImageView peakOffAndBelow = ViewBindings.findChildViewById(rootView, R.id.peak_off_and_below);
                                                                                                                                                if (peakOffAndBelow != null) {
                                                                                                                                                    // The four progress bars are required just like the
                                                                                                                                                    // other indexed sets; a missing progressBar3 stops
                                                                                                                                                    // bind before progressBar4 is ever searched.
                                                                                                                                                    id = R.id.progressBar1;
                                                                                                                                                    ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, R.id.progressBar1);
                                                                                                                                                    if (progressBar1 != null) {
                                                                                                                                                        id = R.id.progressBar2;
                                                                                                                                                        ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, R.id.progressBar2);
                                                                                                                                                        if (progressBar2 != null) {
                                                                                                                                                            id = R.id.progressBar3;
                                                                                                                                                            ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, R.id.progressBar3);
                                                                                                                                                            if (progressBar3 != null) {
                                                                                                                                                                id = R.id.progressBar4;
                                                                                                                                                                ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, R.id.progressBar4);
                                                                                                                                                                if (progressBar4 != null) {
                                                                                                                                                                    // question comes right after the progress bars, and
                                                                                                                                                                    // it is preceded in the order only by the avatar,
                                                                                                                                                                    // option and peak lookups and the others above.
                                                                                                                                                                    id = R.id.question;
                                                                                                                                                                    TextView question = ViewBindings.findChildViewById(rootView, R.id.question);
                                                                                                                                                                    if (question != null) {
                                                                                                                                                                        id = R.id.rlDateSeparator;
                                                                                                                                                                        RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(rootView, R.id.rlDateSeparator);
                                                                                                                                                                        if (rlDateSeparator != null) {
                                                                                                                                                                            id = R.id.selectedView;
                                                                                                                                                                            View selectedView = ViewBindings.findChildViewById(rootView, R.id.selectedView);
                                                                                                                                                                            if (selectedView != null) {
                                                                                                                                                                                id = R.id.time;
                                                                                                                                                                                CustomTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                                                                                                                                                                                if (time != null) {
                                                                                                                                                                                    // The id tv_date maps to field tvDate. Only the id
                                                                                                                                                                                    // spelling appears in an error message, whose entry
                                                                                                                                                                                    // name ends in tv_date.
                                                                                                                                                                                    id = R.id.tv_date;
                                                                                                                                                                                    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                                                                                                                                                                    if (tvDate != null) {
                                                                                                                                                                                        id = R.id.userVoteCount;
                                                                                                                                                                                        TextView userVoteCount = ViewBindings.findChildViewById(rootView, R.id.userVoteCount);
                                                                                                                                                                                        if (userVoteCount != null) {
                                                                                                                                                                                            id = R.id.video_icon_in_image;
                                                                                                                                                                                            ImageView videoIconInImage = ViewBindings.findChildViewById(rootView, R.id.video_icon_in_image);
                                                                                                                                                                                            if (videoIconInImage != null) {
                                                                                                                                                                                                id = R.id.viewAdminStatus;
                                                                                                                                                                                                ImageView viewAdminStatus = ViewBindings.findChildViewById(rootView, R.id.viewAdminStatus);
                                                                                                                                                                                                if (viewAdminStatus != null) {
                                                                                                                                                                                                    id = R.id.youContentRL;
                                                                                                                                                                                                    RelativeLayout youContentRL = ViewBindings.findChildViewById(rootView, R.id.youContentRL);
                                                                                                                                                                                                    if (youContentRL != null) {
                                                                                                                                                                                                        // Last required lookup. When it succeeds, all the
                                                                                                                                                                                                        // child views the constructor takes have been found.
                                                                                                                                                                                                        id = R.id.youContentRLView;
                                                                                                                                                                                                        CardView youContentRLView = ViewBindings.findChildViewById(rootView, R.id.youContentRLView);
                                                                                                                                                                                                        if (youContentRLView != null) {
                                                                                                                                                                                                            // Reached only when every lookup succeeded. The
                                                                                                                                                                                                            // arguments must stay in the constructor's parameter
                                                                                                                                                                                                            // order: many neighbours share a type, so swapping
                                                                                                                                                                                                            // count1 with count2 would still compile while
                                                                                                                                                                                                            // binding the wrong views.
                                                                                                                                                                                                            return new ItemMessagePollLeftBinding((RelativeLayout) rootView, avatar, avatarRl, cancelUpload, count1, count2, count3, count4, dateSeparatorTV, favoriteView, imageDescriptionTv, imageLayout, imagePoll, ivPlay, layoutForReplyParent, likeOption1, likeOption2, likeOption3, likeOption4, name, option1, option2, option3, option4, optionView1, optionView2, optionView3, optionView4, optionViewChild1, optionViewChild2, optionViewChild3, optionViewChild4, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, progressBar1, progressBar2, progressBar3, progressBar4, question, rlDateSeparator, selectedView, time, tvDate, userVoteCount, videoIconInImage, viewAdminStatus, youContentRL, youContentRLView);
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
        // Reached by falling out of the nesting after the first null. getResourceName turns the
        // integer id into its full name in the package:type/entry form, so the message shows a
        // readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate methods
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
