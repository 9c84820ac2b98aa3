/*
 * Gives typed references to the eight required views under the R.layout.layout_menu_stickers root,
 * which must be a RelativeLayout. The inflate overloads inflate the layout and pass its root to
 * bind, and every instance comes from bind. bind finds each view by id in a fixed order, then
 * either calls the private constructor with all eight or throws a NullPointerException that names
 * the first id it did not find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutMenuStickersBinding implements ViewBinding {
  @VisibleForTesting
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView cancelLabel;

  /**
   * hvStickersCategory and llStickersCategory are looked up separately; the binding does not check
   * whether one contains the other.
   */
  @NonNull
  public final HorizontalScrollView hvStickersCategory;

  /**
   * A plain View with no cast, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineAboveCancel;

  @NonNull
  public final LinearLayout llStickersCategory;

  /**
   * Filled from the snake-case id loading_bar.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView recentStickers;

  @NonNull
  public final RelativeLayout stickersMain;

  /**
   * The binding sets no adapter on this ViewPager; callers must attach one before it shows pages.
   */
  @NonNull
  public final ViewPager stickersViewPager;

  /**
   * Private, so the NonNull fields are set only after bind's null checks have passed.
   */
  private LayoutMenuStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView cancelLabel, @NonNull HorizontalScrollView hvStickersCategory,
      @NonNull View lineAboveCancel, @NonNull LinearLayout llStickersCategory,
      @NonNull ProgressBar loadingBar, @NonNull ImageView recentStickers,
      @NonNull RelativeLayout stickersMain, @NonNull ViewPager stickersViewPager) {
    this.rootView = rootView;
    this.cancelLabel = cancelLabel;
    this.hvStickersCategory = hvStickersCategory;
    this.lineAboveCancel = lineAboveCancel;
    this.llStickersCategory = llStickersCategory;
    this.loadingBar = loadingBar;
    this.recentStickers = recentStickers;
    this.stickersMain = stickersMain;
    this.stickersViewPager = stickersViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuStickersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_menu_stickers, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuStickersBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.cancel_label;
      CustomTextView cancelLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.cancel_label);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.hvStickersCategory;
      HorizontalScrollView hvStickersCategory = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.hvStickersCategory);
      if (hvStickersCategory == null) {
        break missingId;
      }

      id = R.id.lineAboveCancel;
      View lineAboveCancel = ViewBindings.findChildViewById(rootView, R.id.lineAboveCancel);
      if (lineAboveCancel == null) {
        break missingId;
      }

      id = R.id.llStickersCategory;
      LinearLayout llStickersCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llStickersCategory);
      if (llStickersCategory == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_bar);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.recentStickers;
      ImageView recentStickers = (ImageView) ViewBindings.findChildViewById(rootView, R.id.recentStickers);
      if (recentStickers == null) {
        break missingId;
      }

      id = R.id.stickersMain;
      RelativeLayout stickersMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.stickersMain);
      if (stickersMain == null) {
        break missingId;
      }

      id = R.id.stickersViewPager;
      // Last lookup; passing its check means all eight views were found.
      ViewPager stickersViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.stickersViewPager);
      if (stickersViewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because views of the same type
      // could be swapped without a compile error.
      return new LayoutMenuStickersBinding((RelativeLayout) rootView, cancelLabel, hvStickersCategory,
          lineAboveCancel, llStickersCategory, loadingBar, recentStickers, stickersMain,
          stickersViewPager);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
