/*
 * Gives typed access to a notification row view tree rooted at a LinearLayout: three TextViews and
 * an ImageView found by id, plus the root under the name notificationLayout. The inflate overloads
 * create the tree and call bind. bind checks the four children in order and throws a
 * NullPointerException naming the first missing one. The root must be a LinearLayout or the casts
 * in bind fail.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBellNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView notificationImage;

  /**
   * Not a separate child: bind stores the root here, so this field and getRoot are the same view.
   */
  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  private ItemBellNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView notificationImage, @NonNull LinearLayout notificationLayout,
      @NonNull TextView notificationTime, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.notificationImage = notificationImage;
    this.notificationLayout = notificationLayout;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must not be
    // null or addView below will fail.
    View root = inflater.inflate(R.layout.item_bell_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after the attach step, so a failed lookup can leave the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBellNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one jumps to the error below.
    int id;
    // On a break, id still holds the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      // Casting the root before the remaining lookups means a non-LinearLayout root throws
      // ClassCastException even if notificationTime and notificationTitle are present.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      id = R.id.notificationTime;
      TextView notificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new ItemBellNotificationBinding((LinearLayout) rootView, desc, notificationImage,
          notificationLayout, notificationTime, notificationTitle);
    }
    // For example, with desc and notificationImage present but notificationTime absent, the
    // message names notificationTime and notificationTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
