package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.widgets.SourceSansProLightTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to one coin list item; the root must be a LinearLayout.
 */
public final class CoinItemLayoutBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SourceSansProLightTextView activeTime;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinType;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final TextView rewardedRupees;

  @NonNull
  public final TextView totalRupees;

  /**
   * Inflates layout R.layout.coin_item_layout.
   *
   * @param inflater The inflater to use.
   * @return A new instance of binding class CoinItemLayoutBinding.
   */
  @NonNull
  public static CoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout R.layout.coin_item_layout.
   *
   * @param inflater The inflater to use.
   * @param parent The view to attach the new view to.
   * @param attachToParent Whether to attach the view to the parent.
   * @return A new instance of binding class CoinItemLayoutBinding.
   */
  @NonNull
  public static CoinItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is always the one bound, whether or not it is
    // attached afterwards.
    View view = inflater.inflate(R.layout.coin_item_layout, parent, false);
    // Callers passing true must give a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns the root view.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private CoinItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SourceSansProLightTextView activeTime, @NonNull ImageView coinIcon,
      @NonNull TextView coinType, @NonNull CardView fullLineView,
      @NonNull TextView rewardedRupees, @NonNull TextView totalRupees) {
    this.rootView = rootView;
    this.activeTime = activeTime;
    this.coinIcon = coinIcon;
    this.coinType = coinType;
    this.fullLineView = fullLineView;
    this.rewardedRupees = rewardedRupees;
    this.totalRupees = totalRupees;
  }

  /**
   * Binds the views of layout R.layout.coin_item_layout.
   *
   * @param rootView the root view of the layout.
   * @return A CoinItemLayoutBinding bound to the layout.
   * @throws NullPointerException if a required view ID is missing.
   */
  @NonNull
  public static CoinItemLayoutBinding bind(@NonNull View rootView) {
    int viewId;
    // Six lookups run in order; the first null breaks out with viewId naming that view.
    missingId: {
      viewId = R.id.activeTime;
      // activeTime must be a SourceSansProLightTextView; a plain TextView with this id throws
      // ClassCastException instead of the missing-view error.
      SourceSansProLightTextView activeTime = (SourceSansProLightTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (activeTime == null) {
        break missingId;
      }

      viewId = R.id.coinIcon;
      ImageView coinIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (coinIcon == null) {
        break missingId;
      }

      viewId = R.id.coinType;
      TextView coinType = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (coinType == null) {
        break missingId;
      }

      viewId = R.id.fullLineView;
      // fullLineView must be a CardView for this cast to succeed.
      CardView fullLineView = (CardView) ViewBindings.findChildViewById(rootView, viewId);
      if (fullLineView == null) {
        break missingId;
      }

      viewId = R.id.rewardedRupees;
      TextView rewardedRupees = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (rewardedRupees == null) {
        break missingId;
      }

      viewId = R.id.totalRupees;
      TextView totalRupees = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (totalRupees == null) {
        break missingId;
      }

      // Every field is non-null here; the root cast throws if the layout's root is not a
      // LinearLayout.
      return new CoinItemLayoutBinding((LinearLayout) rootView, activeTime, coinIcon, coinType, fullLineView, rewardedRupees, totalRupees);
    }
    // The resource name of the missing id is appended to the message to show which view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(viewId)));
  }
}
