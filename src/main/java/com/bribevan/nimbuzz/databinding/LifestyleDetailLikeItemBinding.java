/*
 * Wraps a small row layout whose root LinearLayout also serves as mainView and whose single
 * required child is a RoundImageView. inflate creates the row, attaches it by hand when asked, and
 * calls bind, which throws a NullPointerException naming the id if that child is missing.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LifestyleDetailLikeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout mainView;

  public final RoundImageView profilePicReply;

  private LifestyleDetailLikeItemBinding(LinearLayout rootView,
      LinearLayout mainView, RoundImageView profilePicReply) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.profilePicReply = profilePicReply;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LifestyleDetailLikeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LifestyleDetailLikeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lifestyle_detail_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LifestyleDetailLikeItemBinding bind(View rootView) {
    // The root layout itself serves as the main view
    LinearLayout mainView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.profile_pic_reply;
      RoundImageView profilePicReply = ViewBindings.findChildViewById(rootView, id);
      if (profilePicReply == null) {
        break missingId;
      }

      // rootView and mainView refer to the same object, so getRoot() and mainView return the same
      // view.
      return new LifestyleDetailLikeItemBinding((LinearLayout) rootView, mainView, profilePicReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
