/*
 * Wraps one inflated custom_home_toolbar_new layout and exposes its sixteen child views as typed
 * final fields, so callers need no findViewById lookups. Both inflate overloads end in bind. bind
 * looks up every required id in a fixed order, casts each view it finds to its declared type and
 * passes them all to the private constructor. If a view cannot be found, bind stops with a
 * NullPointerException naming that resource, so a returned binding always has every field
 * non-null. The root must be a RelativeLayout, and getRoot returns it for callers to attach or
 * show.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomHomeToolbarNewBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot. bind casts it from the
   * View it was given, so a layout whose top element is not a RelativeLayout fails there with a
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor to a view that bind found under the root, and
   * is never null on a returned binding.
   */
  public final TextView cartBadge;

  public final LottieAnimationView liveIcon;

  public final ImageButton muteIcon;

  public final RoundImageView myAvatar;

  public final ProgressBar myAvatarProgressBar;

  public final ImageButton qrScan;

  public final RelativeLayout relativeForAvatar;

  public final ImageButton rightIcon;

  public final CustomTextView rightText;

  public final EditText searchEditText;

  public final ImageView searchIconImageView;

  public final LinearLayout searchView;

  public final MaterialMenuView sidebarBtnMaterial;

  public final ImageButton subRightSearch;

  public final CustomTextView toolbarTitle;

  public final FrameLayout viewAlertRedCircle;

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes and
   * the caller must add the root to a hierarchy itself.
   */
  public static CustomHomeToolbarNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root from that parent's type
   * even when nothing is attached. attachToRoot true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  public static CustomHomeToolbarNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // attachToRoot is fixed at false and attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent that the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.custom_home_toolbar_new, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private CustomHomeToolbarNewBinding(RelativeLayout rootView, TextView cartBadge,
      LottieAnimationView liveIcon, ImageButton muteIcon, RoundImageView myAvatar,
      ProgressBar myAvatarProgressBar, ImageButton qrScan, RelativeLayout relativeForAvatar,
      ImageButton rightIcon, CustomTextView rightText, EditText searchEditText,
      ImageView searchIconImageView, LinearLayout searchView, MaterialMenuView sidebarBtnMaterial,
      ImageButton subRightSearch, CustomTextView toolbarTitle, FrameLayout viewAlertRedCircle) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.liveIcon = liveIcon;
    this.muteIcon = muteIcon;
    this.myAvatar = myAvatar;
    this.myAvatarProgressBar = myAvatarProgressBar;
    this.qrScan = qrScan;
    this.relativeForAvatar = relativeForAvatar;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.searchEditText = searchEditText;
    this.searchIconImageView = searchIconImageView;
    this.searchView = searchView;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.subRightSearch = subRightSearch;
    this.toolbarTitle = toolbarTitle;
    this.viewAlertRedCircle = viewAlertRedCircle;
  }

  /**
   * Binds an already inflated view tree. rootView must be the layout's top RelativeLayout, since
   * the lookups search beneath it and it is then cast to that type.
   */
  public static CustomHomeToolbarNewBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cart_badge;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // returning null when no view has the id. The cast throws ClassCastException if the view
      // found is of another type.
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.liveIcon;
      LottieAnimationView liveIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // If both this view and qrScan are absent, id still holds R.id.muteIcon when the block is
      // left. The message then names muteIcon only, and the lookups after the first miss are
      // skipped.
      id = R.id.muteIcon;
      ImageButton muteIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      RoundImageView myAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myAvatarProgressBar;
      ProgressBar myAvatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (myAvatarProgressBar == null) {
        break missingId;
      }

      id = R.id.qrScan;
      ImageButton qrScan = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageButton rightIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightText;
      CustomTextView rightText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIconImageView;
      ImageView searchIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconImageView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.subRightSearch;
      ImageButton subRightSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (subRightSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_alert_red_circle;
      FrameLayout viewAlertRedCircle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAlertRedCircle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so every constructor argument is non-null
      // here.
      return new CustomHomeToolbarNewBinding((RelativeLayout) rootView, cartBadge, liveIcon,
          muteIcon, myAvatar, myAvatarProgressBar, qrScan, relativeForAvatar, rightIcon, rightText,
          searchEditText, searchIconImageView, searchView, sidebarBtnMaterial, subRightSearch,
          toolbarTitle, viewAlertRedCircle);
    }
    // id keeps the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause or catch
    // for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
