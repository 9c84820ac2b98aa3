/*
 * Holds references to the seven required views of a small form rooted at a LinearLayout: a media
 * image and name, a price, a prompt, a cell-number input and two buttons. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find. There are no dirty
 * flags or rebinding; the fields are plain final references set once.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityetisalatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final ImageView pictureOfMedia;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final Button resend;

  @NonNull
  public final Button submitetisalat;

  @NonNull
  public final EditText textCellNo;

  private ActivityetisalatBinding(@NonNull LinearLayout rootView, @NonNull TextView mediaName,
      @NonNull ImageView pictureOfMedia, @NonNull TextView price, @NonNull TextView prompt,
      @NonNull Button resend, @NonNull Button submitetisalat, @NonNull EditText textCellNo) {
    this.rootView = rootView;
    this.mediaName = mediaName;
    this.pictureOfMedia = pictureOfMedia;
    this.price = price;
    this.prompt = prompt;
    this.resend = resend;
    this.submitetisalat = submitetisalat;
    this.textCellNo = textCellNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityetisalatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityetisalatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added below with addView, so bind receives the layout's own
    // root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activityetisalat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityetisalatBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Labeled block: a missing view breaks out to the error path after it and skips the
    // constructor.
    missingId: {
      id = R.id.mediaName;
      TextView mediaName = ViewBindings.findChildViewById(rootView, R.id.mediaName);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.picture_of_media;
      ImageView pictureOfMedia = ViewBindings.findChildViewById(rootView, R.id.picture_of_media);
      if (pictureOfMedia == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, R.id.prompt);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, R.id.resend);
      if (resend == null) {
        break missingId;
      }

      id = R.id.submitetisalat;
      Button submitetisalat = ViewBindings.findChildViewById(rootView, R.id.submitetisalat);
      if (submitetisalat == null) {
        break missingId;
      }

      id = R.id.textCell_no;
      EditText textCellNo = ViewBindings.findChildViewById(rootView, R.id.textCell_no);
      if (textCellNo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new ActivityetisalatBinding((LinearLayout) rootView, mediaName, pictureOfMedia, price,
          prompt, resend, submitetisalat, textCellNo);
    }
    // Converts the numeric id into its resource name for the message. Lookups run in the order
    // above, so if both price and prompt are absent, the message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
