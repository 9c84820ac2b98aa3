/*
 * Resolves the views of the new-message layout into one object, either by inflating the layout or
 * by looking views up under an existing root. bind checks each required child in a fixed order and
 * stops at the first one that is absent. It then throws a NullPointerException that names that
 * view's resource. The root serves as both rootView and parentLayout, so it has to be a
 * RelativeLayout. inflate never lets LayoutInflater attach; it adds the root to the parent itself
 * when asked and then calls bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewMessageBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It is the same object as parentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout contentData;

  @NonNull
  public final RelativeLayout contentDetails;

  /**
   * Not looked up by id. It is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomTextView tvFirstParagraph;

  @NonNull
  public final CustomTextView tvSecondParagraph;

  @NonNull
  public final CustomTextView tvUserName;

  private LayoutNewMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageButton closeButton,
      @NonNull RelativeLayout contentData, @NonNull RelativeLayout contentDetails,
      @NonNull RelativeLayout parentLayout, @NonNull CustomTextView tvFirstParagraph,
      @NonNull CustomTextView tvSecondParagraph, @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.contentData = contentData;
    this.contentDetails = contentDetails;
    this.parentLayout = parentLayout;
    this.tvFirstParagraph = tvFirstParagraph;
    this.tvSecondParagraph = tvSecondParagraph;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs for both overloads, so a missing child fails here as well.
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each lookup stores its id before searching. Breaking out of this block therefore leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentData;
      RelativeLayout contentData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentData == null) {
        break missingId;
      }

      id = R.id.contentDetails;
      RelativeLayout contentDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentDetails == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step never takes the missing-view
      // path.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tvFirstParagraph;
      CustomTextView tvFirstParagraph = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tvSecondParagraph;
      CustomTextView tvSecondParagraph = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondParagraph == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new LayoutNewMessageBinding((RelativeLayout) rootView, avatar, closeButton,
          contentData, contentDetails, parentLayout, tvFirstParagraph, tvSecondParagraph,
          tvUserName);
    }
    // getResourceName turns the numeric id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
