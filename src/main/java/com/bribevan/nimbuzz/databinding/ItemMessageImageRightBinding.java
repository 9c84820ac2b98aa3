/*
 * Wraps a view inflated from the item_message_image_right layout and exposes its child views as
 * final fields, so callers do not repeat id lookups. Instances come only from bind, either called
 * directly on an existing view or through the inflate overloads, which inflate the layout and then
 * hand the result to bind. bind looks up each view in a fixed order and either builds the binding
 * from all of them or throws, naming the first id it could not find, so a constructed binding
 * never holds a null field. The root must be a RelativeLayout, and it serves as both getRoot and
 * parentView.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import at.grabner.circleprogress.CircleProgressView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiTextView;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageImageRightBinding implements ViewBinding {
  /**
   * The view the binding was built from; getRoot returns it, and it is the same object as
   * parentView.
   */
  private final RelativeLayout rootView;

  public final RoundImageView avatar;

  public final ImageButton cancelUpload;

  public final CustomTextView dateSeparatorTV;

  public final View favoriteView;

  public final RoundedImageView image;

  public final CustomEmojiTextView imageDescriptionTv;

  public final RelativeLayout imageLayout;

  public final ProgressBar imagePB;

  public final RelativeLayout layoutForReplyParent;

  public final RelativeLayout myContentRL;

  public final CardView myContentRLView;

  public final CustomTextView name;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is always the same object
   * that getRoot returns.
   */
  public final RelativeLayout parentView;

  public final ImageView peakBelow;

  public final View peakFillCenter;

  public final ImageView peakOffAndAlignBottom;

  public final ImageView peakOffAndBelow;

  public final RelativeLayout rlDateSeparator;

  public final View selectedView;

  public final CustomTextView time;

  public final CircleProgressView uploadProgress;

  public final ImageView videoIconInImage;

  /**
   * Private, so every instance passes through the null checks in bind; it only stores the
   * references it is given.
   */
  private ItemMessageImageRightBinding(RelativeLayout rootView, RoundImageView avatar,
      ImageButton cancelUpload, CustomTextView dateSeparatorTV, View favoriteView,
      RoundedImageView image, CustomEmojiTextView imageDescriptionTv, RelativeLayout imageLayout,
      ProgressBar imagePB, RelativeLayout layoutForReplyParent, RelativeLayout myContentRL,
      CardView myContentRLView, CustomTextView name, RelativeLayout parentView, ImageView peakBelow,
      View peakFillCenter, ImageView peakOffAndAlignBottom, ImageView peakOffAndBelow,
      RelativeLayout rlDateSeparator, View selectedView, CustomTextView time,
      CircleProgressView uploadProgress, ImageView videoIconInImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cancelUpload = cancelUpload;
    this.dateSeparatorTV = dateSeparatorTV;
    this.favoriteView = favoriteView;
    this.image = image;
    this.imageDescriptionTv = imageDescriptionTv;
    this.imageLayout = imageLayout;
    this.imagePB = imagePB;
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
    this.time = time;
    this.uploadProgress = uploadProgress;
    this.videoIconInImage = videoIconInImage;
  }

  /**
   * The covariant RelativeLayout return type narrows ViewBinding's View, so callers get the layout
   * type without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached anywhere and the inflater generates
   * no layout params from a container; callers that need those params should use the
   * three-argument overload.
   */
  public static ItemMessageImageRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  public static ItemMessageImageRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is still handed to the inflater so the root's layout params match that container,
    // while attachToRoot stays false and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_message_image_right, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; rootView must be a RelativeLayout or the casts
   * below throw ClassCastException, and every required id must be present beneath it.
   */
  public static ItemMessageImageRightBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each found view guards the next lookup, and the first null exits the labeled block with id
    // still set to that view's id, skipping the constructor. For example, if avatar and
    // cancel_upload are found but dateSeparatorTV is not, id stays R.id.dateSeparatorTV and the
    // exception names it.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches beneath the root and skips the root itself, so an id carried
      // only by the root would not be found this way.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar != null) {
        id = R.id.cancel_upload;
        ImageButton cancelUpload = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.cancel_upload);
        if (cancelUpload != null) {
          id = R.id.dateSeparatorTV;
          CustomTextView dateSeparatorTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.dateSeparatorTV);
          if (dateSeparatorTV != null) {
            id = R.id.favoriteView;
            // favoriteView, peakFillCenter and selectedView are kept as plain View with no cast,
            // so a view of any type with those ids is accepted.
            View favoriteView = ViewBindings.findChildViewById(rootView, R.id.favoriteView);
            if (favoriteView != null) {
              id = R.id.image;
              RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.image);
              if (image != null) {
                id = R.id.image_description_tv;
                CustomEmojiTextView imageDescriptionTv = (CustomEmojiTextView) ViewBindings.findChildViewById(rootView, R.id.image_description_tv);
                if (imageDescriptionTv != null) {
                  id = R.id.imageLayout;
                  RelativeLayout imageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.imageLayout);
                  if (imageLayout != null) {
                    id = R.id.imagePB;
                    ProgressBar imagePB = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.imagePB);
                    if (imagePB != null) {
                      id = R.id.layout_for_reply_parent;
                      RelativeLayout layoutForReplyParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_for_reply_parent);
                      if (layoutForReplyParent != null) {
                        id = R.id.myContentRL;
                        RelativeLayout myContentRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.myContentRL);
                        if (myContentRL != null) {
                          id = R.id.myContentRLView;
                          CardView myContentRLView = (CardView) ViewBindings.findChildViewById(rootView, R.id.myContentRLView);
                          if (myContentRLView != null) {
                            id = R.id.name;
                            CustomTextView name = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.name);
                            if (name != null) {
                              // The root itself becomes parentView, so it needs no lookup and no
                              // id is recorded for it; a failure after this point reports the next
                              // id, peak_below.
                              RelativeLayout parentView = (RelativeLayout) rootView;
                              id = R.id.peak_below;
                              ImageView peakBelow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_below);
                              if (peakBelow != null) {
                                id = R.id.peak_fill_center;
                                View peakFillCenter = ViewBindings.findChildViewById(rootView, R.id.peak_fill_center);
                                if (peakFillCenter != null) {
                                  id = R.id.peak_off_and_align_bottom;
                                  ImageView peakOffAndAlignBottom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_off_and_align_bottom);
                                  if (peakOffAndAlignBottom != null) {
                                    id = R.id.peak_off_and_below;
                                    ImageView peakOffAndBelow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.peak_off_and_below);
                                    if (peakOffAndBelow != null) {
                                      id = R.id.rlDateSeparator;
                                      RelativeLayout rlDateSeparator = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDateSeparator);
                                      if (rlDateSeparator != null) {
                                        id = R.id.selectedView;
                                        View selectedView = ViewBindings.findChildViewById(rootView, R.id.selectedView);
                                        if (selectedView != null) {
                                          id = R.id.time;
                                          CustomTextView time = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.time);
                                          if (time != null) {
                                            id = R.id.upload_progress;
                                            CircleProgressView uploadProgress = (CircleProgressView) ViewBindings.findChildViewById(rootView, R.id.upload_progress);
                                            if (uploadProgress != null) {
                                              id = R.id.video_icon_in_image;
                                              ImageView videoIconInImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_icon_in_image);
                                              if (videoIconInImage != null) {
                                                // Every required view is non-null at this point; the
                                                // root cast is the same one already used for
                                                // parentView.
                                                return new ItemMessageImageRightBinding((RelativeLayout) rootView, avatar, cancelUpload, dateSeparatorTV, favoriteView, image, imageDescriptionTv, imageLayout, imagePB, layoutForReplyParent, myContentRL, myContentRLView, name, parentView, peakBelow, peakFillCenter, peakOffAndAlignBottom, peakOffAndBelow, rlDateSeparator, selectedView, time, uploadProgress, videoIconInImage);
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
    // getResourceName returns the full package:type/entry form, for example one ending in
    // id/dateSeparatorTV, which gives a readable name instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null, so callers never receive a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
