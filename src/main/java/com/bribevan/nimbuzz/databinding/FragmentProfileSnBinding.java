/*
 * Keeps a direct reference to each view of the profile screen's layout, so a fragment can reach
 * them without repeated lookups. Callers get an instance from an inflate overload, which creates
 * the tree from R.layout.fragment_profile_sn and hands it to bind, or they call bind on a tree
 * that was already inflated. bind looks up every required id under the root in a fixed order and
 * builds the binding only when all of them are found. The first id that is absent aborts with an
 * exception naming that id. The fields are final, so an instance always refers to the tree it was
 * bound to and is never refreshed.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Because the
 * constructor is private, bind is the only place instances are made.
 */
public final class FragmentProfileSnBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to ScrollView; bind
   * casts the root to that type, so the layout's top element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar avatarProgressBar;

  @NonNull
  public final Button btnFillKyc;

  @NonNull
  public final Button btnUploadCv;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton ibEditProfile;

  @NonNull
  public final ImageButton ibMyQrCode;

  @NonNull
  public final TextView itemSugges;

  @NonNull
  public final ImageView ivCv;

  @NonNull
  public final LinearLayout llApplyForSellerVerification;

  @NonNull
  public final LinearLayout llGetCoupons;

  @NonNull
  public final LinearLayout llGiftNimbucks;

  @NonNull
  public final LinearLayout llMyBoost;

  @NonNull
  public final LinearLayout llMyCoin;

  @NonNull
  public final LinearLayout llMyCoupons;

  @NonNull
  public final LinearLayout llMyHashTag;

  @NonNull
  public final LinearLayout llMyOrders;

  @NonNull
  public final LinearLayout llMyPayment;

  @NonNull
  public final LinearLayout llMyPost;

  @NonNull
  public final LinearLayout llMyRide;

  @NonNull
  public final LinearLayout llMyStickers;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llMyWishlist;

  @NonNull
  public final LinearLayout llProfileDetails;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final LinearLayout llRemittance;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llStickerMarket;

  /**
   * A Compose host inside the view layout: bind only checks that it exists, and its content has to
   * be set from Compose code, because no child views are looked up under it.
   */
  @NonNull
  public final ComposeView paymentContainer;

  @NonNull
  public final TextView reserveName;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so code that shapes the avatar's
   * corners or stroke can use it directly without a cast.
   */
  @NonNull
  public final ShapeableImageView rivAvatar;

  @NonNull
  public final TextView tvContactNo;

  /**
   * CustomTextView is this project's own view type, and bind casts to it, so the layout element
   * with this id must be that type or a subclass, or bind fails with ClassCastException instead of
   * the missing-id error.
   */
  @NonNull
  public final CustomTextView tvGetCoupon;

  @NonNull
  public final CustomTextView tvGiftNimbucks;

  @NonNull
  public final TextView tvKycMessage;

  @NonNull
  public final CustomTextView tvMyBoost;

  @NonNull
  public final CustomTextView tvMyCoin;

  @NonNull
  public final CustomTextView tvMyCoupon;

  @NonNull
  public final CustomTextView tvMyHashTag;

  @NonNull
  public final CustomTextView tvMyOrders;

  @NonNull
  public final CustomTextView tvMyPayment;

  @NonNull
  public final CustomTextView tvMyPost;

  @NonNull
  public final CustomTextView tvMyRide;

  @NonNull
  public final CustomTextView tvMyStickers;

  @NonNull
  public final CustomTextView tvMyWallet;

  @NonNull
  public final CustomTextView tvMyWishlist;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final CustomTextView tvRefer;

  @NonNull
  public final CustomTextView tvRemittance;

  @NonNull
  public final CustomTextView tvSellerVerification;

  @NonNull
  public final CustomTextView tvSettings;

  @NonNull
  public final CustomTextView tvSticker;

  /**
   * Private and unchecked: each argument is stored as given, which relies on bind having already
   * rejected every null result before calling it.
   */
  private FragmentProfileSnBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar avatarProgressBar, @NonNull Button btnFillKyc,
      @NonNull Button btnUploadCv, @NonNull FrameLayout frame, @NonNull ImageButton ibEditProfile,
      @NonNull ImageButton ibMyQrCode, @NonNull TextView itemSugges, @NonNull ImageView ivCv,
      @NonNull LinearLayout llApplyForSellerVerification, @NonNull LinearLayout llGetCoupons,
      @NonNull LinearLayout llGiftNimbucks, @NonNull LinearLayout llMyBoost,
      @NonNull LinearLayout llMyCoin, @NonNull LinearLayout llMyCoupons,
      @NonNull LinearLayout llMyHashTag, @NonNull LinearLayout llMyOrders,
      @NonNull LinearLayout llMyPayment, @NonNull LinearLayout llMyPost,
      @NonNull LinearLayout llMyRide, @NonNull LinearLayout llMyStickers,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llMyWishlist,
      @NonNull LinearLayout llProfileDetails, @NonNull LinearLayout llRefer,
      @NonNull LinearLayout llRemittance, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llStickerMarket, @NonNull ComposeView paymentContainer,
      @NonNull TextView reserveName, @NonNull ShapeableImageView rivAvatar,
      @NonNull TextView tvContactNo, @NonNull CustomTextView tvGetCoupon,
      @NonNull CustomTextView tvGiftNimbucks, @NonNull TextView tvKycMessage,
      @NonNull CustomTextView tvMyBoost, @NonNull CustomTextView tvMyCoin,
      @NonNull CustomTextView tvMyCoupon, @NonNull CustomTextView tvMyHashTag,
      @NonNull CustomTextView tvMyOrders, @NonNull CustomTextView tvMyPayment,
      @NonNull CustomTextView tvMyPost, @NonNull CustomTextView tvMyRide,
      @NonNull CustomTextView tvMyStickers, @NonNull CustomTextView tvMyWallet,
      @NonNull CustomTextView tvMyWishlist, @NonNull TextView tvProfileName,
      @NonNull CustomTextView tvRefer, @NonNull CustomTextView tvRemittance,
      @NonNull CustomTextView tvSellerVerification, @NonNull CustomTextView tvSettings,
      @NonNull CustomTextView tvSticker) {
    // Arguments are assigned strictly by position, and many share a type (dozens of LinearLayout
    // and CustomTextView), so if the order here and the argument list in bind drift apart, the
    // code still compiles but a field silently holds the wrong view.
    this.rootView = rootView;
    this.avatarProgressBar = avatarProgressBar;
    this.btnFillKyc = btnFillKyc;
    this.btnUploadCv = btnUploadCv;
    this.frame = frame;
    this.ibEditProfile = ibEditProfile;
    this.ibMyQrCode = ibMyQrCode;
    this.itemSugges = itemSugges;
    this.ivCv = ivCv;
    this.llApplyForSellerVerification = llApplyForSellerVerification;
    this.llGetCoupons = llGetCoupons;
    this.llGiftNimbucks = llGiftNimbucks;
    this.llMyBoost = llMyBoost;
    this.llMyCoin = llMyCoin;
    this.llMyCoupons = llMyCoupons;
    this.llMyHashTag = llMyHashTag;
    this.llMyOrders = llMyOrders;
    this.llMyPayment = llMyPayment;
    this.llMyPost = llMyPost;
    this.llMyRide = llMyRide;
    this.llMyStickers = llMyStickers;
    this.llMyWallet = llMyWallet;
    this.llMyWishlist = llMyWishlist;
    this.llProfileDetails = llProfileDetails;
    this.llRefer = llRefer;
    this.llRemittance = llRemittance;
    this.llSettings = llSettings;
    this.llStickerMarket = llStickerMarket;
    this.paymentContainer = paymentContainer;
    this.reserveName = reserveName;
    this.rivAvatar = rivAvatar;
    this.tvContactNo = tvContactNo;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGiftNimbucks = tvGiftNimbucks;
    this.tvKycMessage = tvKycMessage;
    this.tvMyBoost = tvMyBoost;
    this.tvMyCoin = tvMyCoin;
    this.tvMyCoupon = tvMyCoupon;
    this.tvMyHashTag = tvMyHashTag;
    this.tvMyOrders = tvMyOrders;
    this.tvMyPayment = tvMyPayment;
    this.tvMyPost = tvMyPost;
    this.tvMyRide = tvMyRide;
    this.tvMyStickers = tvMyStickers;
    this.tvMyWallet = tvMyWallet;
    this.tvMyWishlist = tvMyWishlist;
    this.tvProfileName = tvProfileName;
    this.tvRefer = tvRefer;
    this.tvRemittance = tvRemittance;
    this.tvSellerVerification = tvSellerVerification;
    this.tvSettings = tvSettings;
    this.tvSticker = tvSticker;
  }

  /**
   * Returns the same ScrollView that bind received; the narrowed return type lets callers use
   * scrolling methods without casting the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is not attached anywhere, and no layout params from
   * a parent are applied to the root during inflation.
   */
  @NonNull
  public static FragmentProfileSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentProfileSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: it still uses parent to build the root's layout
    // params, but returns the layout's own root; attaching through the inflater would return the
    // parent instead, which bind could not cast to ScrollView.
    View root = inflater.inflate(R.layout.fragment_profile_sn, parent, false);
    // Attachment is done by hand only on request; with a null parent, this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a tree that lacks a required view is already inside
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose subtree matches the layout, including a tree inflated elsewhere, such
   * as one a fragment received from its own inflater.
   */
  @NonNull
  public static FragmentProfileSnBinding bind(@NonNull View rootView) {
    // Holds the resource id being looked up at each step, so after a break it names exactly the
    // view that was not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the throw below. Lookups follow field order, so if several ids are absent, only
    // the first is reported; for example, if both btn_fill_kyc and frame were missing, the error
    // would name btn_fill_kyc.
    missingId: {
      id = R.id.avatarProgressBar;
      // The lookup searches the views beneath rootView for this id and returns null when none has
      // it; the cast then assumes the found view is the declared type.
      ProgressBar avatarProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_fill_kyc;
      Button btnFillKyc = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnFillKyc == null) {
        break missingId;
      }

      id = R.id.btn_upload_cv;
      Button btnUploadCv = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCv == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ib_edit_profile;
      ImageButton ibEditProfile = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibEditProfile == null) {
        break missingId;
      }

      id = R.id.ib_my_qr_code;
      ImageButton ibMyQrCode = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibMyQrCode == null) {
        break missingId;
      }

      id = R.id.item_sugges;
      TextView itemSugges = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSugges == null) {
        break missingId;
      }

      id = R.id.ivCv;
      ImageView ivCv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCv == null) {
        break missingId;
      }

      id = R.id.ll_applyForSellerVerification;
      LinearLayout llApplyForSellerVerification =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llApplyForSellerVerification == null) {
        break missingId;
      }

      id = R.id.ll_get_coupons;
      LinearLayout llGetCoupons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGetCoupons == null) {
        break missingId;
      }

      id = R.id.ll_gift_nimbucks;
      LinearLayout llGiftNimbucks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftNimbucks == null) {
        break missingId;
      }

      // Resource ids are case-sensitive: this container is ll_my_Boost while its label further
      // down is tv_my_Boost, and each must match the layout's spelling exactly or the lookup
      // returns null.
      id = R.id.ll_my_Boost;
      LinearLayout llMyBoost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyBoost == null) {
        break missingId;
      }

      id = R.id.ll_my_coin;
      LinearLayout llMyCoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCoin == null) {
        break missingId;
      }

      id = R.id.ll_my_coupons;
      LinearLayout llMyCoupons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCoupons == null) {
        break missingId;
      }

      id = R.id.ll_my_hash_tag;
      LinearLayout llMyHashTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyHashTag == null) {
        break missingId;
      }

      id = R.id.ll_my_orders;
      LinearLayout llMyOrders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyOrders == null) {
        break missingId;
      }

      id = R.id.ll_my_payment;
      LinearLayout llMyPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyPayment == null) {
        break missingId;
      }

      id = R.id.ll_my_post;
      LinearLayout llMyPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyPost == null) {
        break missingId;
      }

      // Here the container id is ll_my_Ride while the matching label is tv_my_ride in lower case,
      // so a rename in the layout must keep each exact spelling.
      id = R.id.ll_my_Ride;
      LinearLayout llMyRide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyRide == null) {
        break missingId;
      }

      id = R.id.ll_my_stickers;
      LinearLayout llMyStickers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyStickers == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_my_wishlist;
      LinearLayout llMyWishlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyWishlist == null) {
        break missingId;
      }

      id = R.id.ll_profile_details;
      LinearLayout llProfileDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProfileDetails == null) {
        break missingId;
      }

      id = R.id.ll_refer;
      LinearLayout llRefer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRefer == null) {
        break missingId;
      }

      id = R.id.ll_remittance;
      LinearLayout llRemittance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRemittance == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_sticker_market;
      LinearLayout llStickerMarket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStickerMarket == null) {
        break missingId;
      }

      // Only the presence and type of the Compose host are checked here; nothing inside it is
      // required for bind to succeed.
      id = R.id.payment_container;
      ComposeView paymentContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.reserveName;
      TextView reserveName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reserveName == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      ShapeableImageView rivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_contact_no;
      TextView tvContactNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      CustomTextView tvGetCoupon = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_gift_nimbucks;
      CustomTextView tvGiftNimbucks = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNimbucks == null) {
        break missingId;
      }

      id = R.id.tv_kyc_message;
      TextView tvKycMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKycMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_Boost;
      CustomTextView tvMyBoost = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyBoost == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      CustomTextView tvMyCoin = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon;
      CustomTextView tvMyCoupon = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_my_hash_tag;
      CustomTextView tvMyHashTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyHashTag == null) {
        break missingId;
      }

      id = R.id.tv_my_orders;
      CustomTextView tvMyOrders = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.id.tv_my_payment;
      CustomTextView tvMyPayment = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyPayment == null) {
        break missingId;
      }

      id = R.id.tv_my_post;
      CustomTextView tvMyPost = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyPost == null) {
        break missingId;
      }

      id = R.id.tv_my_ride;
      CustomTextView tvMyRide = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyRide == null) {
        break missingId;
      }

      id = R.id.tv_my_stickers;
      CustomTextView tvMyStickers = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyStickers == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      CustomTextView tvMyWallet = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_my_wishlist;
      CustomTextView tvMyWishlist = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyWishlist == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_refer;
      CustomTextView tvRefer = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = R.id.tv_remittance;
      CustomTextView tvRemittance = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemittance == null) {
        break missingId;
      }

      id = R.id.tv_sellerVerification;
      CustomTextView tvSellerVerification =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSellerVerification == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      CustomTextView tvSettings = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      CustomTextView tvSticker = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ScrollView cast on the root is the one check
      // not covered by the null tests, and a different root type fails here with
      // ClassCastException.
      return new FragmentProfileSnBinding((ScrollView) rootView, avatarProgressBar, btnFillKyc,
          btnUploadCv, frame, ibEditProfile, ibMyQrCode, itemSugges, ivCv,
          llApplyForSellerVerification, llGetCoupons, llGiftNimbucks, llMyBoost, llMyCoin,
          llMyCoupons, llMyHashTag, llMyOrders, llMyPayment, llMyPost, llMyRide, llMyStickers,
          llMyWallet, llMyWishlist, llProfileDetails, llRefer, llRemittance, llSettings,
          llStickerMarket, paymentContainer, reserveName, rivAvatar, tvContactNo, tvGetCoupon,
          tvGiftNimbucks, tvKycMessage, tvMyBoost, tvMyCoin, tvMyCoupon, tvMyHashTag, tvMyOrders,
          tvMyPayment, tvMyPost, tvMyRide, tvMyStickers, tvMyWallet, tvMyWishlist, tvProfileName,
          tvRefer, tvRemittance, tvSellerVerification, tvSettings, tvSticker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing btn_fill_kyc is reported by a name ending in
    // id/btn_fill_kyc rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is unchecked, so inflate and bind declare no throws
    // clause; it signals a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
