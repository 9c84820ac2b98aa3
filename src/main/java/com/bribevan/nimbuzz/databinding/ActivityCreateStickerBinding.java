/*
 * Inflates the sticker-creation screen's layout and resolves twenty-one child views beneath a
 * LinearLayout root into public final fields, so callers reach each widget without their own
 * lookups. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * each view up by id, stops at the first one not found and throws with that id's resource name.
 * Only when all are found does it call the private constructor, after which getRoot returns that
 * same root. The binding holds no other state and does no work after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateStickerBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot; bind casts it to LinearLayout
   * after every lookup succeeds, so a root of any other type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each public field holds a view that bind found under the root; none is null once construction
   * finishes, because bind throws rather than pass a null on.
   */
  public final RelativeLayout addPhoto;

  public final BannerViewPager bannerViewPager;

  public final Button btnAddMore;

  public final Spinner categorySpinner;

  public final RadioGroup deliveryGroup;

  public final EditText etStickerPrice;

  public final FrameLayout flPb;

  public final ImageView iconAddPhoto;

  public final TextView ivOnSaleTag;

  public final LinearLayout llPicSelection;

  public final CustomTextView noInternetConnection;

  public final ProgressBar pbi;

  public final LinearLayout priceOptionLayout;

  public final RadioButton rbFree;

  public final RadioButton rbStickerPrice;

  public final RelativeLayout rladd;

  public final RecyclerView rvPostImages;

  public final CustomEditText stickerTitle;

  public final LinearLayout stickerTitleView;

  public final Toolbar tToolbar;

  public final Spinner typeSpinner;

  /**
   * With no parent the root gets no layout params from a parent and stays detached.
   */
  public static ActivityCreateStickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater,  null, false);
  }

  public static ActivityCreateStickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching is done separately below
    // so that inflate returns the layout root rather than the parent, and bind always receives the
    // layout root.
    android.view.View root = inflater.inflate(R.layout.activity_create_sticker_, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every argument is
   * non-null.
   */
  private ActivityCreateStickerBinding(LinearLayout rootView, RelativeLayout addPhoto,
      BannerViewPager bannerViewPager, Button btnAddMore, Spinner categorySpinner,
      RadioGroup deliveryGroup, EditText etStickerPrice, FrameLayout flPb, ImageView iconAddPhoto,
      TextView ivOnSaleTag, LinearLayout llPicSelection, CustomTextView noInternetConnection,
      ProgressBar pbi, LinearLayout priceOptionLayout, RadioButton rbFree,
      RadioButton rbStickerPrice, RelativeLayout rladd, RecyclerView rvPostImages,
      CustomEditText stickerTitle, LinearLayout stickerTitleView, Toolbar tToolbar,
      Spinner typeSpinner) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.bannerViewPager = bannerViewPager;
    this.btnAddMore = btnAddMore;
    this.categorySpinner = categorySpinner;
    this.deliveryGroup = deliveryGroup;
    this.etStickerPrice = etStickerPrice;
    this.flPb = flPb;
    this.iconAddPhoto = iconAddPhoto;
    this.ivOnSaleTag = ivOnSaleTag;
    this.llPicSelection = llPicSelection;
    this.noInternetConnection = noInternetConnection;
    this.pbi = pbi;
    this.priceOptionLayout = priceOptionLayout;
    this.rbFree = rbFree;
    this.rbStickerPrice = rbStickerPrice;
    this.rladd = rladd;
    this.rvPostImages = rvPostImages;
    this.stickerTitle = stickerTitle;
    this.stickerTitleView = stickerTitleView;
    this.tToolbar = tToolbar;
    this.typeSpinner = typeSpinner;
  }

  /**
   * Resolves every child view by id in a fixed order and builds the binding; the labeled block
   * lets any failed lookup jump straight to the error path after it.
   */
  public static ActivityCreateStickerBinding bind(View rootView) {
    // Set just before each lookup so that, when a lookup breaks out, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.add_photo;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a view with the right id but another class fails the cast with ClassCastException instead
      // of reaching the null check.
      RelativeLayout addPhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.add_photo);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.banner_viewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner_viewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.btnAddMore;
      Button btnAddMore = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddMore);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.categorySpinner);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.deliveryGroup;
      RadioGroup deliveryGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.deliveryGroup);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.etStickerPrice;
      EditText etStickerPrice = (EditText) ViewBindings.findChildViewById(rootView, R.id.etStickerPrice);
      if (etStickerPrice == null) {
        break missingId;
      }

      id = R.id.flPb;
      FrameLayout flPb = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flPb);
      if (flPb == null) {
        break missingId;
      }

      id = R.id.icon_add_photo;
      ImageView iconAddPhoto = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_add_photo);
      if (iconAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivOnSaleTag;
      TextView ivOnSaleTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivOnSaleTag);
      if (ivOnSaleTag == null) {
        break missingId;
      }

      id = R.id.llPicSelection;
      LinearLayout llPicSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPicSelection);
      if (llPicSelection == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbi;
      ProgressBar pbi = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbi);
      if (pbi == null) {
        break missingId;
      }

      id = R.id.priceOptionLayout;
      LinearLayout priceOptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.priceOptionLayout);
      if (priceOptionLayout == null) {
        break missingId;
      }

      id = R.id.rbFree;
      RadioButton rbFree = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbFree);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rbStickerPrice;
      RadioButton rbStickerPrice = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbStickerPrice);
      if (rbStickerPrice == null) {
        break missingId;
      }

      id = R.id.rladd;
      RelativeLayout rladd = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rladd);
      if (rladd == null) {
        break missingId;
      }

      id = R.id.rvPostImages;
      RecyclerView rvPostImages = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPostImages);
      if (rvPostImages == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      CustomEditText stickerTitle = (CustomEditText) ViewBindings.findChildViewById(rootView, R.id.stickerTitle);
      if (stickerTitle == null) {
        break missingId;
      }

      id = R.id.stickerTitleView;
      LinearLayout stickerTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.stickerTitleView);
      if (stickerTitleView == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.typeSpinner);
      if (typeSpinner == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast is the last check made.
      return new ActivityCreateStickerBinding((LinearLayout) rootView, addPhoto, bannerViewPager,
          btnAddMore, categorySpinner, deliveryGroup, etStickerPrice, flPb, iconAddPhoto,
          ivOnSaleTag, llPicSelection, noInternetConnection, pbi, priceOptionLayout, rbFree,
          rbStickerPrice, rladd, rvPostImages, stickerTitle, stickerTitleView, tToolbar,
          typeSpinner);
    }
    // Turns the saved id into its full resource name. Example: if categorySpinner is absent, the
    // first three lookups pass, id holds R.id.categorySpinner when the fourth breaks, and the
    // message ends with the package name followed by :id/categorySpinner. Only the first missing
    // view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
