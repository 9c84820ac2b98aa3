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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * View binding for the report-user dialog. It holds a skip image, a submit button, the feedback
 * text field, a photo, a name and a divider view.
 */
public final class DialogReportUserRequestBinding implements RootHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RoundedImageView userPhoto;

  /**
   * Private, so construction goes through bind, which guarantees every argument is non-null.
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
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand when requested. A null parent
    // together with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.dialog_report_user_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserRequestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to the absent view's ID. Views after it are never
    // searched.
    missingId: {
      id = R.ViewIds.btnSkip;
      ImageView btnSkip = (ImageView) ViewFinder.find(rootView, R.ViewIds.btnSkip);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.ViewIds.btnSubmitFeedback;
      Button btnSubmitFeedback = (Button) ViewFinder.find(rootView, R.ViewIds.btnSubmitFeedback);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.ViewIds.feedbackEditText;
      EditText feedbackEditText = (EditText) ViewFinder.find(rootView, R.ViewIds.feedbackEditText);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.ViewIds.firstView;
      View firstView = ViewFinder.find(rootView, R.ViewIds.firstView);
      if (firstView == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = (TextView) ViewFinder.find(rootView, R.ViewIds.name);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewFinder.find(rootView, R.ViewIds.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.userPhoto;
      // A plain ImageView under this ID fails the cast with ClassCastException, not the
      // missing-view error.
      RoundedImageView userPhoto = (RoundedImageView) ViewFinder.find(rootView, R.ViewIds.userPhoto);
      if (userPhoto == null) {
        break missingId;
      }

      // The root cast throws if the layout root is not a LinearLayout.
      return new DialogReportUserRequestBinding((LinearLayout) rootView, btnSkip, btnSubmitFeedback,
          feedbackEditText, firstView, name, parentLayout, userPhoto);
    }
    // This is reached only through a break. It reports the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
