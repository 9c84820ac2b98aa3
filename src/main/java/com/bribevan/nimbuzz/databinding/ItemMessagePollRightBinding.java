/*
 * Binds a poll message row built from the item_message_poll_right layout to typed references: one
 * public final field for each child view with an id, plus the root. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated row to bind. Both
 * paths end in bind, which looks up every child once and hands them all to the private
 * constructor. Nothing is looked up again afterwards, so each field keeps the view found at bind
 * time for the life of the object. A row whose layout lacks any expected id fails in bind with a
 * NullPointerException rather than producing a partly filled binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond final view references, so one instance can be kept next to its row and
 * reused each time the row shows new data. getRoot returns the same RelativeLayout that bind
 * received.
 */
public final class ItemMessagePollRightBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot exposes it to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageButton cancelUpload;

  /**
   * count1 through count4 share their digit with the option, likeOption, progressBar, optionView
   * and optionViewChild fields. Each set of six is looked up from ids ending in the same digit, so
   * code that fills one numbered slot must use the fields with the matching suffix.
   */
  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView count4;

  @NonNull
  public final CustomTextView dateSeparatorTV;

  /**
   * Typed as plain View, like peakFillCenter and selectedView, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View favoriteView;

  @NonNull
  public final CustomEmojiTextView imageDescriptionTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imagePoll;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutForReplyParent;

  @NonNull
  public final ImageView likeOption1;

  @NonNull
  public final ImageView likeOption2;

  @NonNull
  public final ImageView likeOption3;

  @NonNull
  public final ImageView likeOption4;

  @NonNull
  public final RelativeLayout myContentRL;

  /**
   * A CardView, not a RelativeLayout like myContentRL, despite the similar name; the two are
   * separate lookups and separate objects.
   */
  @NonNull
  public final CardView myContentRLView;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final LinearLayout optionView1;

  @NonNull
  public final LinearLayout optionView2;

  @NonNull
  public final LinearLayout optionView3;

  @NonNull
  public final LinearLayout optionView4;

  @NonNull
  public final LinearLayout optionViewChild1;

  @NonNull
  public final LinearLayout optionViewChild2;

  @NonNull
  public final LinearLayout optionViewChild3;

  @NonNull
  public final LinearLayout optionViewChild4;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both; it is not
   * found through an id lookup.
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

  /**
   * Nothing in this class sets progress or max on the four bars, so they hold whatever the layout
   * declares until a caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView question;

  @NonNull
  public final RelativeLayout rlDateSeparator;

  @NonNull
  public final View selectedView;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView userVoteCount;

  @NonNull
  public final ImageView videoIconInImage;

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent. Use the three-argument form when the row will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemMessagePollRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from the parent's type, while
   * attachToParent separately decides whether the root is added. parent must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemMessagePollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the row root itself and not the parent;
    // attaching is done by hand below, so the view handed to bind is always the row root.
    View root = inflater.inflate(R.layout.item_message_poll_right, parent, false);
    // The row is added before bind runs, but lookups start from the row root, so the parent's
    // other children are never searched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflated rows and rows inflated elsewhere go through the same lookups and the same
    // failure path.
    return bind(root);
  }

  /**
   * Declared as RelativeLayout, narrower than ViewBinding's View, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance. Every argument has already been
   * null-checked there, which is what the NonNull annotations on the fields rely on.
   */
  private ItemMessagePollRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageButton cancelUpload,
      @NonNull TextView count1, @NonNull TextView count2, @NonNull TextView count3,
      @NonNull TextView count4, @NonNull CustomTextView dateSeparatorTV,
      @NonNull View favoriteView, @NonNull CustomEmojiTextView imageDescriptionTv,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imagePoll,
      @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutForReplyParent,
      @NonNull ImageView likeOption1, @NonNull ImageView likeOption2,
      @NonNull ImageView likeOption3, @NonNull ImageView likeOption4,
      @NonNull RelativeLayout myContentRL, @NonNull CardView myContentRLView,
      @NonNull CustomTextView name, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull LinearLayout optionView1,
      @NonNull LinearLayout optionView2, @NonNull LinearLayout optionView3,
      @NonNull LinearLayout optionView4, @NonNull LinearLayout optionViewChild1,
      @NonNull LinearLayout optionViewChild2, @NonNull LinearLayout optionViewChild3,
      @NonNull LinearLayout optionViewChild4, @NonNull RelativeLayout parentView,
      @NonNull ImageView peakBelow, @NonNull View peakFillCenter,
      @NonNull ImageView peakOffAndAlignBottom, @NonNull ImageView peakOffAndBelow,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ProgressBar progressBar3, @NonNull ProgressBar progressBar4,
      @NonNull TextView question, @NonNull RelativeLayout rlDateSeparator,
      @NonNull View selectedView, @NonNull CustomTextView time, @NonNull TextView tvDate,
      @NonNull TextView userVoteCount, @NonNull ImageView videoIconInImage) {
    this.rootView = rootView;
    this.avatar = avatar;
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
    this.myContentRL = myContentRL;
    this.myContentRLView = myContentRLView;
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
  }

  /**
   * Looks up each child by id under view. id is set before every lookup, so after a break out of
   * the labeled block it still names the lookup that returned null. view must be a RelativeLayout:
   * both rootView and parentView are casts of it, and any other root type fails with a
   * ClassCastException once the lookups reach the cast.
   */
  @NonNull
  public static ItemMessagePollRightBinding bind(@NonNull View view) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block stands in for nested ifs. Each failed lookup breaks to the code after the
    // block, and the only normal exit from inside it is the return, so reaching the throw means
    // some lookup came back null.
    missingId: {
      // Setting id before the lookup, not after it, is what makes the error name the view that is
      // actually missing. Lookups run in the order written, so if avatar and question are both
      // absent, only avatar's name is reported.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel_upload;
      ImageButton cancelUpload = ViewBindings.findChildViewById(view, R.id.cancel_upload);
      if (cancelUpload == null) {
        break missingId;
      }

      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(view, R.id.count1);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      TextView count2 = ViewBindings.findChildViewById(view, R.id.count2);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count3;
      TextView count3 = ViewBindings.findChildViewById(view, R.id.count3);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count4;
      TextView count4 = ViewBindings.findChildViewById(view, R.id.count4);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.dateSeparatorTV;
      CustomTextView dateSeparatorTV = ViewBindings.findChildViewById(view, R.id.dateSeparatorTV);
      if (dateSeparatorTV == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      View favoriteView = ViewBindings.findChildViewById(view, R.id.favoriteView);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.image_description_tv;
      CustomEmojiTextView imageDescriptionTv = ViewBindings.findChildViewById(view, R.id.image_description_tv);
      if (imageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(view, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imagePoll;
      ImageView imagePoll = ViewBindings.findChildViewById(view, R.id.imagePoll);
      if (imagePoll == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(view, R.id.ivPlay);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_for_reply_parent;
      RelativeLayout layoutForReplyParent = ViewBindings.findChildViewById(view, R.id.layout_for_reply_parent);
      if (layoutForReplyParent == null) {
        break missingId;
      }

      id = R.id.likeOption1;
      ImageView likeOption1 = ViewBindings.findChildViewById(view, R.id.likeOption1);
      if (likeOption1 == null) {
        break missingId;
      }

      id = R.id.likeOption2;
      ImageView likeOption2 = ViewBindings.findChildViewById(view, R.id.likeOption2);
      if (likeOption2 == null) {
        break missingId;
      }

      id = R.id.likeOption3;
      ImageView likeOption3 = ViewBindings.findChildViewById(view, R.id.likeOption3);
      if (likeOption3 == null) {
        break missingId;
      }

      id = R.id.likeOption4;
      ImageView likeOption4 = ViewBindings.findChildViewById(view, R.id.likeOption4);
      if (likeOption4 == null) {
        break missingId;
      }

      id = R.id.myContentRL;
      RelativeLayout myContentRL = ViewBindings.findChildViewById(view, R.id.myContentRL);
      if (myContentRL == null) {
        break missingId;
      }

      id = R.id.myContentRLView;
      CardView myContentRLView = ViewBindings.findChildViewById(view, R.id.myContentRLView);
      if (myContentRLView == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(view, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(view, R.id.option1);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(view, R.id.option2);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(view, R.id.option3);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = ViewBindings.findChildViewById(view, R.id.option4);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.optionView1;
      LinearLayout optionView1 = ViewBindings.findChildViewById(view, R.id.optionView1);
      if (optionView1 == null) {
        break missingId;
      }

      id = R.id.optionView2;
      LinearLayout optionView2 = ViewBindings.findChildViewById(view, R.id.optionView2);
      if (optionView2 == null) {
        break missingId;
      }

      id = R.id.optionView3;
      LinearLayout optionView3 = ViewBindings.findChildViewById(view, R.id.optionView3);
      if (optionView3 == null) {
        break missingId;
      }

      id = R.id.optionView4;
      LinearLayout optionView4 = ViewBindings.findChildViewById(view, R.id.optionView4);
      if (optionView4 == null) {
        break missingId;
      }

      id = R.id.optionViewChild1;
      LinearLayout optionViewChild1 = ViewBindings.findChildViewById(view, R.id.optionViewChild1);
      if (optionViewChild1 == null) {
        break missingId;
      }

      id = R.id.optionViewChild2;
      LinearLayout optionViewChild2 = ViewBindings.findChildViewById(view, R.id.optionViewChild2);
      if (optionViewChild2 == null) {
        break missingId;
      }

      id = R.id.optionViewChild3;
      LinearLayout optionViewChild3 = ViewBindings.findChildViewById(view, R.id.optionViewChild3);
      if (optionViewChild3 == null) {
        break missingId;
      }

      id = R.id.optionViewChild4;
      LinearLayout optionViewChild4 = ViewBindings.findChildViewById(view, R.id.optionViewChild4);
      if (optionViewChild4 == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not updated here; no null check follows that could report
      // it.
      RelativeLayout parentView = (RelativeLayout) view;

      // Lookups resume after the root cast. Their order only decides which id is reported first
      // when several are absent; it does not change the resulting binding.
      id = R.id.peak_below;
      ImageView peakBelow = ViewBindings.findChildViewById(view, R.id.peak_below);
      if (peakBelow == null) {
        break missingId;
      }

      id = R.id.peak_fill_center;
      View peakFillCenter = ViewBindings.findChildViewById(view, R.id.peak_fill_center);
      if (peakFillCenter == null) {
        break missingId;
      }

      id = R.id.peak_off_and_align_bottom;
      ImageView peakOffAndAlignBottom = ViewBindings.findChildViewById(view, R.id.peak_off_and_align_bottom);
      if (peakOffAndAlignBottom == null) {
        break missingId;
      }

      id = R.id.peak_off_and_below;
      ImageView peakOffAndBelow = ViewBindings.findChildViewById(view, R.id.peak_off_and_below);
      if (peakOffAndBelow == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(view, R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(view, R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(view, R.id.progressBar3);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(view, R.id.progressBar4);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(view, R.id.question);
      if (question == null) {
        break missingId;
      }

      id = R.id.rlDateSeparator;
      RelativeLayout rlDateSeparator = ViewBindings.findChildViewById(view, R.id.rlDateSeparator);
      if (rlDateSeparator == null) {
        break missingId;
      }

      id = R.id.selectedView;
      View selectedView = ViewBindings.findChildViewById(view, R.id.selectedView);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(view, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(view, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.userVoteCount;
      TextView userVoteCount = ViewBindings.findChildViewById(view, R.id.userVoteCount);
      if (userVoteCount == null) {
        break missingId;
      }

      id = R.id.video_icon_in_image;
      ImageView videoIconInImage = ViewBindings.findChildViewById(view, R.id.video_icon_in_image);
      if (videoIconInImage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is passed twice, as rootView and
      // as parentView.
      return new ItemMessagePollRightBinding((RelativeLayout) view, avatar, cancelUpload, count1,
          count2, count3, count4, dateSeparatorTV, favoriteView, imageDescriptionTv, imageLayout,
          imagePoll, ivPlay, layoutForReplyParent, likeOption1, likeOption2, likeOption3,
          likeOption4, myContentRL, myContentRLView, name, option1, option2, option3, option4,
          optionView1, optionView2, optionView3, optionView4, optionViewChild1, optionViewChild2,
          optionViewChild3, optionViewChild4, parentView, peakBelow, peakFillCenter,
          peakOffAndAlignBottom, peakOffAndBelow, progressBar1, progressBar2, progressBar3,
          progressBar4, question, rlDateSeparator, selectedView, time, tvDate, userVoteCount,
          videoIconInImage);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows which layout id is missing. id is always assigned here, because every break
    // follows an assignment to it.
    String missingId = view.getResources().getResourceName(id);
    // A caller that needs to recover from a mismatched layout must catch NullPointerException. The
    // message is the fixed prefix followed by the resource name, for example the name of the
    // cancel_upload id when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
