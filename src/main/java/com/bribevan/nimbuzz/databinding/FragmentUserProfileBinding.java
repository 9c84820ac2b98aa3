/*
 * Holds typed references to the views of the fragment_user_profile layout and offers static ways
 * to get them, either by inflating that layout or by binding a view tree that is already inflated.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one, so every path ends in a component-taking
 * overload. Those overloads hand the layout's resource id to ViewDataBinding's inflateInternal or
 * bind, and the data binding library's mapper for that id builds the concrete subclass that fills
 * the fields. The fields are final and are set once, in the constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

/**
 * Abstract so that a subclass supplies the views: it pulls them out of the inflated tree and
 * passes them to the protected constructor in the order its parameters are declared.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  /**
   * Each public field points at one view of the layout and is marked non-null, so callers can use
   * it without a check once a binding exists.
   */
  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final Button coffeeRequest;

  @NonNull
  public final LinearLayout connectDataView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView downloadCv;

  @NonNull
  public final LinearLayout downloadShareView;

  @NonNull
  public final TextView educationData;

  @NonNull
  public final LinearLayout educationView;

  @NonNull
  public final LinearLayout emailView;

  @NonNull
  public final TextView enterEmail;

  @NonNull
  public final TextView enterInputUrl;

  @NonNull
  public final TextView experienceData;

  @NonNull
  public final LinearLayout experienceView;

  @NonNull
  public final LinearLayout extraDetailView;

  @NonNull
  public final CardView fullLineView;

  @NonNull
  public final RoundedImageView hideRequest;

  @NonNull
  public final FrameLayout imageViewLayout;

  @NonNull
  public final RelativeLayout llProfileDetails;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareDetail;

  @NonNull
  public final ImageView showRequest;

  @NonNull
  public final LinearLayout skillData;

  @NonNull
  public final LinearLayout skillView;

  @NonNull
  public final LinearLayout skillViewName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMutualFriends;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final ImageView userCv;

  @NonNull
  public final RoundImageView userImage;

  @NonNull
  public final LinearLayout weblinkView;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored as given, so the
   * subclass must pass each view in the same position as its parameter here, or a field ends up
   * pointing at a different view of the same type.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar avatarProgressBar, Button btnAccept, Button btnConnect, Button btnDecline,
      LinearLayout btnView, Button coffeeRequest, LinearLayout connectDataView, TextView detail,
      TextView downloadCv, LinearLayout downloadShareView, TextView educationData,
      LinearLayout educationView, LinearLayout emailView, TextView enterEmail,
      TextView enterInputUrl, TextView experienceData, LinearLayout experienceView,
      LinearLayout extraDetailView, CardView fullLineView, RoundedImageView hideRequest,
      FrameLayout imageViewLayout, RelativeLayout llProfileDetails, View separatorBottom,
      View separatorTop, TextView share, ImageView shareDetail, ImageView showRequest,
      LinearLayout skillData, LinearLayout skillView, LinearLayout skillViewName,
      TextView tvContactNo, TextView tvIntroduction, TextView tvMutualFriends,
      TextView tvProfileName, ImageView userCv, RoundImageView userImage,
      LinearLayout weblinkView) {
    // _localFieldCount is the number of observed fields the superclass tracks; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarProgressBar = avatarProgressBar;
    this.btnAccept = btnAccept;
    this.btnConnect = btnConnect;
    this.btnDecline = btnDecline;
    this.btnView = btnView;
    this.coffeeRequest = coffeeRequest;
    this.connectDataView = connectDataView;
    this.detail = detail;
    this.downloadCv = downloadCv;
    this.downloadShareView = downloadShareView;
    this.educationData = educationData;
    this.educationView = educationView;
    this.emailView = emailView;
    this.enterEmail = enterEmail;
    this.enterInputUrl = enterInputUrl;
    this.experienceData = experienceData;
    this.experienceView = experienceView;
    this.extraDetailView = extraDetailView;
    this.fullLineView = fullLineView;
    this.hideRequest = hideRequest;
    this.imageViewLayout = imageViewLayout;
    this.llProfileDetails = llProfileDetails;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.share = share;
    this.shareDetail = shareDetail;
    this.showRequest = showRequest;
    this.skillData = skillData;
    this.skillView = skillView;
    this.skillViewName = skillViewName;
    this.tvContactNo = tvContactNo;
    this.tvIntroduction = tvIntroduction;
    this.tvMutualFriends = tvMutualFriends;
    this.tvProfileName = tvProfileName;
    this.userCv = userCv;
    this.userImage = userImage;
    this.weblinkView = weblinkView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as the parent and false for attaching, the same standalone result as the
    // one-argument overload but with a caller-chosen component.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, bindingComponent);
  }

  /**
   * Same as the overload below, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to the library's inflation; with a non-null root the
    // layout params come from it, and with true the inflated tree is also added to root.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an already inflated fragment_user_profile tree; the default component
   * is fetched here.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the other factories this is declared nullable, because it casts and returns whatever
   * ViewDataBinding's bind produces for this layout id, so callers of this overload should check
   * the result.
   */
  @Deprecated
  @Nullable
  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_user_profile);
  }
}
