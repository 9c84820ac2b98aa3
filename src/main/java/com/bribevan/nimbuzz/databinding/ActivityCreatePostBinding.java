/*
 * Builds a typed holder for the views of the create-post screen from the activity_create_post_
 * layout. The inflate methods turn that layout into a view tree and hand its root to bind. bind
 * looks up each child by id in a fixed order and constructs the holder only after every lookup has
 * returned a view. If a lookup fails, bind stops at that id and throws a NullPointerException
 * naming it, so a caller gets either a fully populated holder or none. Every field is final and
 * keeps the view instances found at bind time.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete type. The constructor is private, so bind, directly or through inflate, is the only way
 * to get an instance.
 */
public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. It is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant of the root found under the matching id in bind. None
   * can be null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final LinearLayout addVideo;

  /**
   * Custom app view types such as this one, CustomEditText, CustomTextView and CustomEmojiEditText
   * are matched like the platform ones. The view under that id in the layout must be an instance
   * of the declared class, or the typed lookup in bind fails.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final Button btnAddMore;

  /**
   * Declared as a plain TextView, unlike the CustomEditText fields around it. The layout view must
   * be a TextView or a subclass, and only TextView methods are available on this field without a
   * cast.
   */
  @NonNull
  public final TextView cetItemCheckIn;

  @NonNull
  public final CustomEditText cetItemLocation;

  @NonNull
  public final CustomEditText cetItemPrice;

  @NonNull
  public final CustomEditText cetItemQuantity;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final LinearLayout checkInView;

  @NonNull
  public final CustomTextView ctvPostCount;

  @NonNull
  public final Switch deliveryAvailableSwitch;

  @NonNull
  public final RadioGroup deliveryGroup;

  @NonNull
  public final LinearLayout deliveryOptionLayout;

  @NonNull
  public final CustomEditText etDeliveryPrice;

  @NonNull
  public final FrameLayout flPb;

  @NonNull
  public final ImageView iconAddPhoto;

  @NonNull
  public final ImageView iconAddPhotoCamera;

  @NonNull
  public final ImageView iconAddVideo;

  @NonNull
  public final ImageView iconAddVideoCamera;

  @NonNull
  public final ImageView iconSaleItem;

  @NonNull
  public final ImageView iconSaleItemCamera;

  /**
   * Typed as TextView, not ImageView. The view with this id must be a TextView or a subclass, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivOnSaleTag;

  @NonNull
  public final LinearLayout llPicSelection;

  @NonNull
  public final ImageView location;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final ProgressBar pbi;

  @NonNull
  public final CustomEditText postTitle;

  @NonNull
  public final LinearLayout postType;

  @NonNull
  public final Switch publicPrivateSwitch;

  @NonNull
  public final RadioButton rbDeliveryPrice;

  @NonNull
  public final RadioButton rbFreeDelivery;

  @NonNull
  public final RelativeLayout rladd;

  @NonNull
  public final RecyclerView rvPostImages;

  @NonNull
  public final RecyclerView rvSearchUser;

  @NonNull
  public final RecyclerView rvSellPostImages;

  @NonNull
  public final LinearLayout saleCameraView;

  @NonNull
  public final LinearLayout saleGalleryView;

  @NonNull
  public final LinearLayout saleItems;

  @NonNull
  public final ScrollView svSalePost;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final LinearLayout videoMuteLayout;

  @NonNull
  public final Switch videoMuteSwitch;

  @NonNull
  public final CustomEmojiEditText whatsNew;

  @NonNull
  public final LinearLayout whatsNewView;

  /**
   * Only stores references and does no lookups or checks of its own. It relies on bind to pass the
   * views in exactly the parameter order. Many neighbouring parameters share a type, such as the
   * ImageView and LinearLayout runs, so swapping two arguments would still compile but bind the
   * wrong view to a field.
   */
  private ActivityCreatePostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhoto, @NonNull LinearLayout addVideo,
      @NonNull BannerViewPager bannerViewPager, @NonNull Button btnAddMore,
      @NonNull TextView cetItemCheckIn, @NonNull CustomEditText cetItemLocation,
      @NonNull CustomEditText cetItemPrice, @NonNull CustomEditText cetItemQuantity,
      @NonNull ImageView checkIn, @NonNull LinearLayout checkInView,
      @NonNull CustomTextView ctvPostCount, @NonNull Switch deliveryAvailableSwitch,
      @NonNull RadioGroup deliveryGroup, @NonNull LinearLayout deliveryOptionLayout,
      @NonNull CustomEditText etDeliveryPrice, @NonNull FrameLayout flPb,
      @NonNull ImageView iconAddPhoto, @NonNull ImageView iconAddPhotoCamera,
      @NonNull ImageView iconAddVideo, @NonNull ImageView iconAddVideoCamera,
      @NonNull ImageView iconSaleItem, @NonNull ImageView iconSaleItemCamera,
      @NonNull TextView ivOnSaleTag, @NonNull LinearLayout llPicSelection,
      @NonNull ImageView location, @NonNull CustomTextView noInternetConnection,
      @NonNull ProgressBar pbi, @NonNull CustomEditText postTitle,
      @NonNull LinearLayout postType, @NonNull Switch publicPrivateSwitch,
      @NonNull RadioButton rbDeliveryPrice, @NonNull RadioButton rbFreeDelivery,
      @NonNull RelativeLayout rladd, @NonNull RecyclerView rvPostImages,
      @NonNull RecyclerView rvSearchUser, @NonNull RecyclerView rvSellPostImages,
      @NonNull LinearLayout saleCameraView, @NonNull LinearLayout saleGalleryView,
      @NonNull LinearLayout saleItems, @NonNull ScrollView svSalePost, @NonNull Toolbar tToolbar,
      @NonNull LinearLayout videoMuteLayout, @NonNull Switch videoMuteSwitch,
      @NonNull CustomEmojiEditText whatsNew, @NonNull LinearLayout whatsNewView) {
    // Assigns every field exactly once. Since all are final, the views cannot be replaced later,
    // and a new view tree needs a fresh bind.
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addVideo = addVideo;
    this.bannerViewPager = bannerViewPager;
    this.btnAddMore = btnAddMore;
    this.cetItemCheckIn = cetItemCheckIn;
    this.cetItemLocation = cetItemLocation;
    this.cetItemPrice = cetItemPrice;
    this.cetItemQuantity = cetItemQuantity;
    this.checkIn = checkIn;
    this.checkInView = checkInView;
    this.ctvPostCount = ctvPostCount;
    this.deliveryAvailableSwitch = deliveryAvailableSwitch;
    this.deliveryGroup = deliveryGroup;
    this.deliveryOptionLayout = deliveryOptionLayout;
    this.etDeliveryPrice = etDeliveryPrice;
    this.flPb = flPb;
    this.iconAddPhoto = iconAddPhoto;
    this.iconAddPhotoCamera = iconAddPhotoCamera;
    this.iconAddVideo = iconAddVideo;
    this.iconAddVideoCamera = iconAddVideoCamera;
    this.iconSaleItem = iconSaleItem;
    this.iconSaleItemCamera = iconSaleItemCamera;
    this.ivOnSaleTag = ivOnSaleTag;
    this.llPicSelection = llPicSelection;
    this.location = location;
    this.noInternetConnection = noInternetConnection;
    this.pbi = pbi;
    this.postTitle = postTitle;
    this.postType = postType;
    this.publicPrivateSwitch = publicPrivateSwitch;
    this.rbDeliveryPrice = rbDeliveryPrice;
    this.rbFreeDelivery = rbFreeDelivery;
    this.rladd = rladd;
    this.rvPostImages = rvPostImages;
    this.rvSearchUser = rvSearchUser;
    this.rvSellPostImages = rvSellPostImages;
    this.saleCameraView = saleCameraView;
    this.saleGalleryView = saleGalleryView;
    this.saleItems = saleItems;
    this.svSalePost = svSalePost;
    this.tToolbar = tToolbar;
    this.videoMuteLayout = videoMuteLayout;
    this.videoMuteSwitch = videoMuteSwitch;
    this.whatsNew = whatsNew;
    this.whatsNewView = whatsNewView;
  }

  /**
   * Returns the same LinearLayout instance given to bind. When the holder comes from inflate, that
   * is the inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is free-standing. With no
   * container, the inflater has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater so it can generate layout params for the root.
   * Attachment is always done by hand afterwards. A true attachToParent needs a non-null parent,
   * because parent.addView is then called on it.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually makes the inflater return the layout root itself
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_create_post_, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent even if bind then
      // throws for a missing id.
      parent.addView(root);
    }
    // Hands the layout root to bind, which does all id lookups and may throw.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as the tree has every id below and its
   * root is a LinearLayout. The lookups run first and the root is cast only when constructing. A
   * tree with all ids present but a root of another class therefore fails with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for failures. Any break skips past the return to the
    // error path after the block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.add_photo;
      // The result type is inferred from the variable. A view of another class under this id fails
      // with a ClassCastException at this assignment instead of being reported as missing.
      LinearLayout addPhoto = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The break leaves id set
      // to this lookup.
      if (addPhoto == null) {
        break missingId;
      }

      // Lookups run in this order, and the first missing one ends the search. For example, if
      // add_photo is found but add_video is not, id holds R.id.add_video when the break runs, that
      // name is reported, and no later id is checked.
      id = R.id.add_video;
      LinearLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.banner_viewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btnAddMore;
      Button btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.cetItemCheckIn;
      TextView cetItemCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cetItemCheckIn == null) {
        break missingId;
      }

      id = R.id.cetItemLocation;
      CustomEditText cetItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (cetItemLocation == null) {
        break missingId;
      }

      id = R.id.cetItemPrice;
      CustomEditText cetItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cetItemPrice == null) {
        break missingId;
      }

      id = R.id.cetItemQuantity;
      CustomEditText cetItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cetItemQuantity == null) {
        break missingId;
      }

      id = R.id.checkIn;
      ImageView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.checkInView;
      LinearLayout checkInView = ViewBindings.findChildViewById(rootView, id);
      if (checkInView == null) {
        break missingId;
      }

      id = R.id.ctvPostCount;
      CustomTextView ctvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvPostCount == null) {
        break missingId;
      }

      id = R.id.deliveryAvailableSwitch;
      // Typed as the platform android.widget.Switch, so a switch class in the layout that does not
      // extend it fails the typed lookup. The same holds for the other two Switch fields.
      Switch deliveryAvailableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAvailableSwitch == null) {
        break missingId;
      }

      id = R.id.deliveryGroup;
      RadioGroup deliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.deliveryOptionLayout;
      LinearLayout deliveryOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionLayout == null) {
        break missingId;
      }

      id = R.id.etDeliveryPrice;
      CustomEditText etDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.flPb;
      FrameLayout flPb = ViewBindings.findChildViewById(rootView, id);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.icon_add_photo;
      ImageView iconAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconAddPhoto == null) {
        break missingId;
      }

      id = R.id.icon_add_photo_camera;
      ImageView iconAddPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconAddPhotoCamera == null) {
        break missingId;
      }

      id = R.id.icon_add_video;
      ImageView iconAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconAddVideo == null) {
        break missingId;
      }

      id = R.id.icon_add_video_camera;
      ImageView iconAddVideoCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconAddVideoCamera == null) {
        break missingId;
      }

      id = R.id.icon_sale_item;
      ImageView iconSaleItem = ViewBindings.findChildViewById(rootView, id);
      if (iconSaleItem == null) {
        break missingId;
      }

      id = R.id.icon_sale_item_camera;
      ImageView iconSaleItemCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconSaleItemCamera == null) {
        break missingId;
      }

      id = R.id.ivOnSaleTag;
      TextView ivOnSaleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOnSaleTag == null) {
        break missingId;
      }

      id = R.id.llPicSelection;
      LinearLayout llPicSelection = ViewBindings.findChildViewById(rootView, id);
      if (llPicSelection == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbi;
      ProgressBar pbi = ViewBindings.findChildViewById(rootView, id);
      if (pbi == null) {
        break missingId;
      }

      id = R.id.postTitle;
      CustomEditText postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.postType;
      LinearLayout postType = ViewBindings.findChildViewById(rootView, id);
      if (postType == null) {
        break missingId;
      }

      id = R.id.publicPrivateSwitch;
      Switch publicPrivateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publicPrivateSwitch == null) {
        break missingId;
      }

      // Both radio buttons are looked up separately even though deliveryGroup was already found.
      // Finding the group does not ensure that its children are present.
      id = R.id.rbDeliveryPrice;
      RadioButton rbDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.rbFreeDelivery;
      RadioButton rbFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeDelivery == null) {
        break missingId;
      }

      id = R.id.rladd;
      RelativeLayout rladd = ViewBindings.findChildViewById(rootView, id);
      if (rladd == null) {
        break missingId;
      }

      // Three RecyclerViews are found in a row here. This binding sets no adapter or layout
      // manager on them; it only locates them.
      id = R.id.rvPostImages;
      RecyclerView rvPostImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImages == null) {
        break missingId;
      }

      id = R.id.rvSearchUser;
      RecyclerView rvSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUser == null) {
        break missingId;
      }

      id = R.id.rvSellPostImages;
      RecyclerView rvSellPostImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSellPostImages == null) {
        break missingId;
      }

      id = R.id.saleCameraView;
      LinearLayout saleCameraView = ViewBindings.findChildViewById(rootView, id);
      if (saleCameraView == null) {
        break missingId;
      }

      id = R.id.sale_galleryView;
      LinearLayout saleGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (saleGalleryView == null) {
        break missingId;
      }

      id = R.id.sale_items;
      LinearLayout saleItems = ViewBindings.findChildViewById(rootView, id);
      if (saleItems == null) {
        break missingId;
      }

      id = R.id.svSalePost;
      ScrollView svSalePost = ViewBindings.findChildViewById(rootView, id);
      if (svSalePost == null) {
        break missingId;
      }

      // Uses the androidx Toolbar imported above, not the platform android.widget.Toolbar. The
      // layout must use the androidx class under this id for the lookup to succeed.
      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.video_mute_layout;
      LinearLayout videoMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteLayout == null) {
        break missingId;
      }

      id = R.id.video_mute_switch;
      Switch videoMuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteSwitch == null) {
        break missingId;
      }

      id = R.id.whatsNew;
      CustomEmojiEditText whatsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every id resolved, and the return below is
      // the only exit from the block that does not lead to the throw.
      id = R.id.whats_newView;
      LinearLayout whatsNewView = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewView == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed. The arguments follow the
      // constructor's parameter order exactly.
      return new ActivityCreatePostBinding((LinearLayout) rootView, addPhoto, addVideo,
          bannerViewPager, btnAddMore, cetItemCheckIn, cetItemLocation, cetItemPrice,
          cetItemQuantity, checkIn, checkInView, ctvPostCount, deliveryAvailableSwitch,
          deliveryGroup, deliveryOptionLayout, etDeliveryPrice, flPb, iconAddPhoto,
          iconAddPhotoCamera, iconAddVideo, iconAddVideoCamera, iconSaleItem, iconSaleItemCamera,
          ivOnSaleTag, llPicSelection, location, noInternetConnection, pbi, postTitle, postType,
          publicPrivateSwitch, rbDeliveryPrice, rbFreeDelivery, rladd, rvPostImages, rvSearchUser,
          rvSellPostImages, saleCameraView, saleGalleryView, saleItems, svSalePost, tToolbar,
          videoMuteLayout, videoMuteSwitch, whatsNew, whatsNewView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form. The message then names the view, such as the add_video entry,
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly bound when this throws, because no instance was created before it. A
    // caller that catches it has no holder to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
