/*
 * Declares the typed view fields and the factory methods for the activity_home_ludo layout, using
 * the data binding library rather than plain view binding. The class is abstract, so any instance
 * returned is a concrete subclass produced by ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. That subclass calls the protected constructor with the resolved views.
 * Every inflate and bind overload funnels into one of those two library calls, and the
 * non-deprecated overloads first supply DataBindingUtil's default component. Three fields are
 * nested bindings sharing the LayoutJoinedPlayerIconBinding type.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeLudoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityHomeBottomPanel;

  @NonNull
  public final ConstraintLayout activityHomeChildCl;

  @NonNull
  public final ImageView activityHomeCrossBtn;

  @NonNull
  public final ImageView activityHomeGameHomeBtn;

  @NonNull
  public final RadioButton activityHomeGameModeFourPlayerRb;

  @NonNull
  public final RadioGroup activityHomeGameModeRg;

  @NonNull
  public final RadioButton activityHomeGameModeThreePlayerRb;

  @NonNull
  public final RadioButton activityHomeGameModeTwoPlayerRb;

  @NonNull
  public final Button activityHomeInviteBtn;

  @NonNull
  public final TextView activityHomeInviteListHeader;

  @NonNull
  public final LinearLayout activityHomeJoinedPlayersLl;

  @NonNull
  public final ImageView activityHomeMusicBtn;

  @NonNull
  public final RecyclerView activityHomeNearbyPeersRv;

  @NonNull
  public final ConstraintLayout activityHomeParentCl;

  @NonNull
  public final ConstraintLayout activityHomeParentView;

  @NonNull
  public final ImageView activityHomeSettingsBtn;

  @NonNull
  public final ImageView activityHomeShareBtn;

  @NonNull
  public final Button activityHomeStartBtn;

  /**
   * CircleImageView comes from a third-party library, so the view under this ID must be of that
   * class for the field to be filled.
   */
  @NonNull
  public final CircleImageView activityHomeUserImageCiv;

  @NonNull
  public final LottieAnimationView activityHomeWaitingLav;

  @NonNull
  public final TextView activityHomeWaitingText;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * A nested binding rather than a view, so the inner views of the included icon are reached
   * through it. Two more fields of the same binding type follow.
   */
  @NonNull
  public final LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon1;

  @NonNull
  public final LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon2;

  @NonNull
  public final LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon3;

  @NonNull
  public final TextView textviewConnection;

  /**
   * Protected, so only subclasses construct it. _bindingComponent, _root and _localFieldCount are
   * handed unchanged to ViewDataBinding before the view fields are stored.
   */
  protected ActivityHomeLudoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityHomeBottomPanel, ConstraintLayout activityHomeChildCl,
      ImageView activityHomeCrossBtn, ImageView activityHomeGameHomeBtn,
      RadioButton activityHomeGameModeFourPlayerRb, RadioGroup activityHomeGameModeRg,
      RadioButton activityHomeGameModeThreePlayerRb, RadioButton activityHomeGameModeTwoPlayerRb,
      Button activityHomeInviteBtn, TextView activityHomeInviteListHeader,
      LinearLayout activityHomeJoinedPlayersLl, ImageView activityHomeMusicBtn,
      RecyclerView activityHomeNearbyPeersRv, ConstraintLayout activityHomeParentCl,
      ConstraintLayout activityHomeParentView, ImageView activityHomeSettingsBtn,
      ImageView activityHomeShareBtn, Button activityHomeStartBtn,
      CircleImageView activityHomeUserImageCiv, LottieAnimationView activityHomeWaitingLav,
      TextView activityHomeWaitingText, LinearLayout addLayout,
      LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon1,
      LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon2,
      LayoutJoinedPlayerIconBinding layoutJoinedPlayerIcon3, TextView textviewConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityHomeBottomPanel = activityHomeBottomPanel;
    this.activityHomeChildCl = activityHomeChildCl;
    this.activityHomeCrossBtn = activityHomeCrossBtn;
    this.activityHomeGameHomeBtn = activityHomeGameHomeBtn;
    this.activityHomeGameModeFourPlayerRb = activityHomeGameModeFourPlayerRb;
    this.activityHomeGameModeRg = activityHomeGameModeRg;
    this.activityHomeGameModeThreePlayerRb = activityHomeGameModeThreePlayerRb;
    this.activityHomeGameModeTwoPlayerRb = activityHomeGameModeTwoPlayerRb;
    this.activityHomeInviteBtn = activityHomeInviteBtn;
    this.activityHomeInviteListHeader = activityHomeInviteListHeader;
    this.activityHomeJoinedPlayersLl = activityHomeJoinedPlayersLl;
    this.activityHomeMusicBtn = activityHomeMusicBtn;
    this.activityHomeNearbyPeersRv = activityHomeNearbyPeersRv;
    this.activityHomeParentCl = activityHomeParentCl;
    this.activityHomeParentView = activityHomeParentView;
    this.activityHomeSettingsBtn = activityHomeSettingsBtn;
    this.activityHomeShareBtn = activityHomeShareBtn;
    this.activityHomeStartBtn = activityHomeStartBtn;
    this.activityHomeUserImageCiv = activityHomeUserImageCiv;
    this.activityHomeWaitingLav = activityHomeWaitingLav;
    this.activityHomeWaitingText = activityHomeWaitingText;
    this.addLayout = addLayout;
    this.layoutJoinedPlayerIcon1 = layoutJoinedPlayerIcon1;
    this.layoutJoinedPlayerIcon2 = layoutJoinedPlayerIcon2;
    this.layoutJoinedPlayerIcon3 = layoutJoinedPlayerIcon3;
    this.textviewConnection = textviewConnection;
  }

  /**
   * Passes whatever default component DataBindingUtil currently holds, and inflates with no parent
   * and no attachment.
   */
  @NonNull
  public static ActivityHomeLudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_home_ludo. The overload below passes that layout ID
   * so the library can return the matching binding.
   */
  @NonNull
  public static ActivityHomeLudoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_home_ludo and binds it, honouring
    // attachToRoot itself, so there is no separate addView step as in the view binding classes.
    return ((ActivityHomeLudoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_ludo, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ActivityHomeLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ((ActivityHomeLudoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_ludo, null, false, component));
  }

  @NonNull
  public static ActivityHomeLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. It forwards to the deprecated four-argument form with the
    // default component, so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeLudoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding it associates with R.layout.activity_home_ludo for this
    // view, and the result is cast to this abstract type.
    return ((ActivityHomeLudoBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_ludo));
  }
}
