/*
 * Holds typed references into a view tree rooted at a RelativeLayout: four ImageViews, an inner
 * RelativeLayout and a CustomTextView. inflate builds the tree and defers to bind. bind resolves
 * the six children in a fixed order and throws on the first one it cannot find. parentView is the
 * root itself, so each instance exposes the root twice, once through getRoot and once through that
 * field.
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
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAttachmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachmentIV;

  @NonNull
  public final ImageView moreIconIV;

  /**
   * Assigned from the root in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout rlAttachmentHolder;

  @NonNull
  public final CustomTextView tvButtonAttachment;

  @NonNull
  public final ImageView videoIconIV;

  @NonNull
  public final ImageView videoIconInAttachment;

  private ItemAttachmentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachmentIV,
      @NonNull ImageView moreIconIV, @NonNull RelativeLayout parentView,
      @NonNull RelativeLayout rlAttachmentHolder, @NonNull CustomTextView tvButtonAttachment,
      @NonNull ImageView videoIconIV, @NonNull ImageView videoIconInAttachment) {
    // No argument is checked here; the non-null guarantee comes from bind, the only caller, which
    // builds the holder only after every lookup has succeeded.
    this.rootView = rootView;
    this.attachmentIV = attachmentIV;
    this.moreIconIV = moreIconIV;
    this.parentView = parentView;
    this.rlAttachmentHolder = rlAttachmentHolder;
    this.tvButtonAttachment = tvButtonAttachment;
    this.videoIconIV = videoIconIV;
    this.videoIconInAttachment = videoIconInAttachment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only to work out the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before the lookups, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // Lookups run top to bottom, and the first missing id ends the block with id pointing at it.
    missingId: {
      id = R.id.attachmentIV;
      ImageView attachmentIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIV == null) {
        break missingId;
      }

      id = R.id.moreIconIV;
      ImageView moreIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreIconIV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // instead of the missing-view message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.rlAttachmentHolder;
      RelativeLayout rlAttachmentHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAttachmentHolder == null) {
        break missingId;
      }

      id = R.id.tvButtonAttachment;
      CustomTextView tvButtonAttachment = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAttachment == null) {
        break missingId;
      }

      id = R.id.videoIconIV;
      ImageView videoIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIconIV == null) {
        break missingId;
      }

      id = R.id.video_icon_in_attachment;
      // This is the last lookup, so its id is reported only when all five earlier views were
      // found.
      ImageView videoIconInAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoIconInAttachment == null) {
        break missingId;
      }

      return new ItemAttachmentsBinding((RelativeLayout) rootView, attachmentIV, moreIconIV,
          parentView, rlAttachmentHolder, tvButtonAttachment, videoIconIV, videoIconInAttachment);
    }
    // getResourceName turns the int id into its resource name for the message. This line runs only
    // after a break, so id is always the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
