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

/**
 * Typed access to the views of activity_internet_home. A concrete subclass supplies them from its
 * mapped bindings array. The three joined-player icons are nested bindings, not plain views.
 */
public abstract class ActivityInternetHomeBinding extends ViewDataBinding {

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

  @NonNull
  public final CircleImageView activityHomeUserImageCiv;

  @NonNull
  public final LottieAnimationView activityHomeWaitingLav;

  @NonNull
  public final TextView activityHomeWaitingText;

  @NonNull
  public final LinearLayout addLayout;

  /**
   * Nested binding for an included layout. The subclass registers all three icons as contained
   * bindings, so their rebinds and lifecycle owner follow this binding.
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
   * Inflates the views in the layout.
   * @param inflater
   * @param root
   * @param attachToRoot
   * @param component The developer can provide DataBindingComponent in one of
   * the following options:
   *   * The DataBindingComponent as an instance of an object from the
   *     interface, the implementation of which specified in the
   *     "dataBindingComponent="@{functionName}""
   *   * The DataBindingComponent with NULL value if the implementation of the
   *     DataBindingComponent was not specified in the "data" tag.
   * Please, refer to the article https://developer.android.com/topic/libraries/data-binding#binding_data_in_the_layout for more information.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller attaches getRoot() later.
    return ViewDataBinding.<ActivityInternetHomeBinding>inflateInternal(inflater, R.layout.activity_internet_home, root, attachToRoot, component);
  }

  /**
   * Inflates the views in the layout.
   * @param inflater
   * @param root
   * @param attachToRoot
   * @return The binding.
   */
  @NonNull
  public static ActivityInternetHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding.
   */
  @NonNull
  public static ActivityInternetHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root view has no layout params until a caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The developer can provide DataBindingComponent in one of
   * the following options:
   *   * The DataBindingComponent as an instance of an object from the
   *     interface, the implementation of which specified in the
   *     "dataBindingComponent="@{functionName}""
   *   * The DataBindingComponent with NULL value if the implementation of the
   *     DataBindingComponent was not specified in the "data" tag.
   * Please, refer to the article https://developer.android.com/topic/libraries/data-binding#binding_data_in_the_layout for more information.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Parent is null and attach is false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityInternetHomeBinding>inflateInternal(inflater, R.layout.activity_internet_home, null, false, component);
  }

  /**
   * Bind a {@code View} to an already inflated {@link ActivityInternetHomeBinding}.
   * @param view
   * @return The binding.
   */
  @NonNull
  public static ActivityInternetHomeBinding bind(@NonNull final View view) {
    // view must be the root of an already inflated activity_internet_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a {@code View} to an already inflated {@link ActivityInternetHomeBinding}.
   * @param view
   * @param component The developer can provide DataBindingComponent in one of
   * the following options:
   *   * The DataBindingComponent as an instance of an object from the
   *     interface, the implementation of which specified in the
   *     "dataBindingComponent="@{functionName}""
   *   * The DataBindingComponent with NULL value if the implementation of the
   *     DataBindingComponent was not specified in the "data" tag.
   * Please, refer to the article https://developer.android.com/topic/libraries/data-binding#binding_data_in_the_layout for more information.
   * @return The binding, or {@code null} if the {@code View} could not be matched to a layout with
   * a single variant.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetHomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The result is cast to this type. A null result passes through the cast unchanged, even
    // though the method is marked @NonNull.
    return (ActivityInternetHomeBinding)bind(component, view, R.layout.activity_internet_home);
  }

  /**
   * Argument order must match the subclass call exactly. Swapping two views of the same type, such
   * as the three RadioButtons or the ImageViews, still compiles but wires the wrong view to a
   * field. _localFieldCount is the number of observed fields, and the subclass passes 3, one per
   * included icon binding.
   */
  protected ActivityInternetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
}
