/*
 * Holds typed references to the image-upload dialog's views: a zoomable PhotoView, a caption field
 * and two buttons. inflate builds the layout and passes the root to bind. bind looks up each child
 * by id and uses the root itself as parentLayout. The binding is returned only when every lookup
 * succeeds; otherwise bind throws with the first missing id.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etImageCaption;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * A PhotoView from the chrisbanes photoview library, which extends ImageView with pinch-zoom.
   */
  @NonNull
  public final PhotoView userImage;

  @NonNull
  public static DialogUploadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the parent's layout params still apply.
    // If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_upload_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogUploadImageViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull CustomEditText etImageCaption,
      @NonNull LinearLayout parentLayout, @NonNull PhotoView userImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etImageCaption = etImageCaption;
    this.parentLayout = parentLayout;
    this.userImage = userImage;
  }

  @NonNull
  public static DialogUploadImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the absent view and control jumps
    // to the throw.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etImageCaption;
      CustomEditText etImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (etImageCaption == null) {
        break missingId;
      }

      // parentLayout is the root, cast rather than looked up, so id keeps the etImageCaption id. A
      // root that is not a LinearLayout fails with ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.userImage;
      PhotoView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // rootView and parentLayout are the same object here.
      return new DialogUploadImageViewBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          etImageCaption, parentLayout, userImage);
    }
    // Example: if userImage is absent, the three earlier lookups succeed, id holds the userImage
    // id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
