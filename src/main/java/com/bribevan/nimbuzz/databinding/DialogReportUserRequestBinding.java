/*
 * Gives typed access to the dialog_report_user_request layout. It holds a LinearLayout root with
 * an ImageView, a Button, an EditText, a plain View, a TextView, a LinearLayout and a
 * RoundedImageView. inflate builds the tree and passes it to bind, which resolves the seven child
 * ids in order and throws for the first one that is absent. A binding exists only once all seven
 * are found.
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
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReportUserRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText feedbackEditText;

  /**
   * Plain View, so only an absent id can make this lookup fail.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The cast in bind requires the view under userPhoto to be a RoundedImageView or a subclass of
   * it.
   */
  @NonNull
  public final RoundedImageView userPhoto;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private DialogReportUserRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSkip, @NonNull Button btnSubmitFeedback,
      @NonNull EditText feedbackEditText, @NonNull View firstView, @NonNull TextView name,
      @NonNull LinearLayout parentLayout, @NonNull RoundedImageView userPhoto) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.feedbackEditText = feedbackEditText;
    this.firstView = firstView;
    this.name = name;
    this.parentLayout = parentLayout;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. The root is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_user_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserRequestBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the labelled block reports which id was missing.
    int id;
    missingId: {
      id = R.id.btnSkip;
      ImageView btnSkip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnSkip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedback;
      Button btnSubmitFeedback = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSubmitFeedback);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.feedbackEditText);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, R.id.firstView);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // Found by id under rootView rather than taken from the root itself.
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      RoundedImageView userPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.userPhoto);
      if (userPhoto == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters.
      return new DialogReportUserRequestBinding((LinearLayout) rootView, btnSkip, btnSubmitFeedback,
          feedbackEditText, firstView, name, parentLayout, userPhoto);
    }
    // For example, if feedbackEditText is absent, the first two lookups pass, id holds
    // R.id.feedbackEditText, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
