/*
 * Gives the intro screen's layout typed references to its CoordinatorLayout root and fourteen
 * child views. Both inflate overloads inflate activity_intro and end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent. An instance is built only when all fourteen
 * lookups succeed, so every public field is non-null once a binding exists. The top view of the
 * layout must be a CoordinatorLayout, because bind casts the root to that type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blackPlayerSelector;

  @NonNull
  public final RelativeLayout blackPlayerSelectorView;

  @NonNull
  public final RelativeLayout chessManda;

  @NonNull
  public final TextView difficultyLevelText;

  @NonNull
  public final RatingBar eSRB;

  @NonNull
  public final TextView gamelogo;

  @NonNull
  public final ImageView ivLogoSpika;

  @NonNull
  public final Button playDoubleButton;

  @NonNull
  public final Button playSingleButton;

  @NonNull
  public final RelativeLayout playerSelection;

  @NonNull
  public final SwitchCompat selectColorSwitch;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ImageView whitePlayerSelector;

  @NonNull
  public final RelativeLayout whitePlayerSelectorView;

  private ActivityIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blackPlayerSelector, @NonNull RelativeLayout blackPlayerSelectorView,
      @NonNull RelativeLayout chessManda, @NonNull TextView difficultyLevelText,
      @NonNull RatingBar eSRB, @NonNull TextView gamelogo, @NonNull ImageView ivLogoSpika,
      @NonNull Button playDoubleButton, @NonNull Button playSingleButton,
      @NonNull RelativeLayout playerSelection, @NonNull SwitchCompat selectColorSwitch,
      @NonNull LinearLayout settingsLayout, @NonNull ImageView whitePlayerSelector,
      @NonNull RelativeLayout whitePlayerSelectorView) {
    this.rootView = rootView;
    this.blackPlayerSelector = blackPlayerSelector;
    this.blackPlayerSelectorView = blackPlayerSelectorView;
    this.chessManda = chessManda;
    this.difficultyLevelText = difficultyLevelText;
    this.eSRB = eSRB;
    this.gamelogo = gamelogo;
    this.ivLogoSpika = ivLogoSpika;
    this.playDoubleButton = playDoubleButton;
    this.playSingleButton = playSingleButton;
    this.playerSelection = playerSelection;
    this.selectColorSwitch = selectColorSwitch;
    this.settingsLayout = settingsLayout;
    this.whitePlayerSelector = whitePlayerSelector;
    this.whitePlayerSelectorView = whitePlayerSelectorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not generated from a container, and the view is
   * returned detached.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view itself rather
    // than the parent, which is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // Passing true for attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block past the return, leaving id holding the
    // failing id for the error below.
    missingId: {
      // The order of the lookups decides which id gets reported: if both blackPlayerSelector and
      // gamelogo are absent, only blackPlayerSelector is named.
      id = R.id.blackPlayerSelector;
      ImageView blackPlayerSelector = ViewBindings.findChildViewById(rootView, id);
      if (blackPlayerSelector == null) {
        break missingId;
      }

      id = R.id.blackPlayerSelectorView;
      RelativeLayout blackPlayerSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (blackPlayerSelectorView == null) {
        break missingId;
      }

      id = R.id.chess_manda;
      RelativeLayout chessManda = ViewBindings.findChildViewById(rootView, id);
      if (chessManda == null) {
        break missingId;
      }

      id = R.id.difficultyLevelText;
      TextView difficultyLevelText = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLevelText == null) {
        break missingId;
      }

      id = R.id.eSRB;
      RatingBar eSRB = ViewBindings.findChildViewById(rootView, id);
      if (eSRB == null) {
        break missingId;
      }

      id = R.id.gamelogo;
      TextView gamelogo = ViewBindings.findChildViewById(rootView, id);
      if (gamelogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSpika;
      ImageView ivLogoSpika = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSpika == null) {
        break missingId;
      }

      id = R.id.playDoubleButton;
      Button playDoubleButton = ViewBindings.findChildViewById(rootView, id);
      if (playDoubleButton == null) {
        break missingId;
      }

      id = R.id.playSingleButton;
      Button playSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (playSingleButton == null) {
        break missingId;
      }

      id = R.id.playerSelection;
      RelativeLayout playerSelection = ViewBindings.findChildViewById(rootView, id);
      if (playerSelection == null) {
        break missingId;
      }

      id = R.id.selectColorSwitch;
      SwitchCompat selectColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectColorSwitch == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.whitePlayerSelector;
      ImageView whitePlayerSelector = ViewBindings.findChildViewById(rootView, id);
      if (whitePlayerSelector == null) {
        break missingId;
      }

      id = R.id.whitePlayerSelectorView;
      RelativeLayout whitePlayerSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (whitePlayerSelectorView == null) {
        break missingId;
      }

      // This is reached only after all fourteen ids resolved; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityIntroBinding((CoordinatorLayout) rootView, blackPlayerSelector,
          blackPlayerSelectorView, chessManda, difficultyLevelText, eSRB, gamelogo, ivLogoSpika,
          playDoubleButton, playSingleButton, playerSelection, selectColorSwitch, settingsLayout,
          whitePlayerSelector, whitePlayerSelectorView);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.bribevan.nimbuzz:id/eSRB.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here rather than returning null, which keeps the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
