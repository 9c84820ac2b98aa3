package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import binding.RootHolder;
import binding.ViewFinder;

/**
 * Holds direct references to every view in nearby_layout so callers avoid repeated lookups. All
 * views are looked up once in bind() and never change afterwards.
 */
public final class NearbyLayoutBinding implements RootHolder {
  private final RelativeLayout rootView;

  public final ImageView boostPost;

  public final Button btnDone;

  public final SwitchCompat joinSwitch;

  public final LinearLayout layoutDataView;

  public final LinearLayout llJoinSeek;

  public final RelativeLayout main;

  public final TextView nearByCount;

  public final RadioButton rbAll;

  public final RadioButton rbCategoryAll;

  public final RadioButton rbCategoryPeople;

  public final RadioButton rbCategoryShop;

  public final RadioButton rbFemale;

  public final RadioButton rbLookingAll;

  public final RadioButton rbLookingDate;

  public final RadioButton rbLookingFriendship;

  public final RadioButton rbLookingMarriage;

  public final RadioButton rbMale;

  public final RadioButton rbOther;

  public final RecyclerView recyclerView;

  public final RadioGroup rgCategory;

  public final RadioGroup rgGender;

  public final RadioGroup rgLookingFor;

  public final AppCompatSeekBar seekbar;

  public final ImageView settings;

  public final SwipeRefreshLayout swipeContainer;

  public final Toolbar toolbar;

  public final TextView tvSeek;

  /**
   * The arguments must be in the same order as the fields. bind() passes them positionally, so
   * reordering one side without the other swaps views of the same type without any error.
   */
  private NearbyLayoutBinding(RelativeLayout rootView, ImageView boostPost,
      Button btnDone, SwitchCompat joinSwitch,
      LinearLayout layoutDataView, LinearLayout llJoinSeek,
      RelativeLayout main, TextView nearByCount, RadioButton rbAll,
      RadioButton rbCategoryAll, RadioButton rbCategoryPeople,
      RadioButton rbCategoryShop, RadioButton rbFemale,
      RadioButton rbLookingAll, RadioButton rbLookingDate,
      RadioButton rbLookingFriendship, RadioButton rbLookingMarriage,
      RadioButton rbMale, RadioButton rbOther, RecyclerView recyclerView,
      RadioGroup rgCategory, RadioGroup rgGender,
      RadioGroup rgLookingFor, AppCompatSeekBar seekbar,
      ImageView settings, SwipeRefreshLayout swipeContainer,
      Toolbar toolbar, TextView tvSeek) {
    this.rootView = rootView;
    this.boostPost = boostPost;
    this.btnDone = btnDone;
    this.joinSwitch = joinSwitch;
    this.layoutDataView = layoutDataView;
    this.llJoinSeek = llJoinSeek;
    this.main = main;
    this.nearByCount = nearByCount;
    this.rbAll = rbAll;
    this.rbCategoryAll = rbCategoryAll;
    this.rbCategoryPeople = rbCategoryPeople;
    this.rbCategoryShop = rbCategoryShop;
    this.rbFemale = rbFemale;
    this.rbLookingAll = rbLookingAll;
    this.rbLookingDate = rbLookingDate;
    this.rbLookingFriendship = rbLookingFriendship;
    this.rbLookingMarriage = rbLookingMarriage;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.recyclerView = recyclerView;
    this.rgCategory = rgCategory;
    this.rgGender = rgGender;
    this.rgLookingFor = rgLookingFor;
    this.seekbar = seekbar;
    this.settings = settings;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvSeek = tvSeek;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container. The caller must set them or
   * accept the defaults when adding the root to a view.
   */
  public static NearbyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NearbyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. The parent still supplies layout
    // params during inflation. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.nearby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of nearby_layout and must be a RelativeLayout. Otherwise the casts
   * for main and the root field throw ClassCastException. A null return from any lookup skips to
   * the error path below.
   */
  public static NearbyLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the id of the view that failed. The code after
    // the block then names it in the exception.
    missingId: {
      id = R.ViewIds.boostPost;
      ImageView boostPost = (ImageView) ViewFinder.findRequiredView(rootView, id);
      if (boostPost == null) {
        break missingId;
      }

      id = R.ViewIds.btn_done;
      Button btnDone = (Button) ViewFinder.findRequiredView(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.ViewIds.joinSwitch;
      SwitchCompat joinSwitch = (SwitchCompat) ViewFinder.findRequiredView(rootView, id);
      if (joinSwitch == null) {
        break missingId;
      }

      id = R.ViewIds.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      id = R.ViewIds.ll_join_seek;
      LinearLayout llJoinSeek = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
      if (llJoinSeek == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so it needs no lookup and cannot be missing.
      // No id is recorded before it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.nearByCount;
      TextView nearByCount = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (nearByCount == null) {
        break missingId;
      }

      id = R.ViewIds.rb_all;
      RadioButton rbAll = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.ViewIds.rb_category_all;
      RadioButton rbCategoryAll = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbCategoryAll == null) {
        break missingId;
      }

      id = R.ViewIds.rb_category_people;
      RadioButton rbCategoryPeople = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbCategoryPeople == null) {
        break missingId;
      }

      id = R.ViewIds.rb_category_shop;
      RadioButton rbCategoryShop = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbCategoryShop == null) {
        break missingId;
      }

      id = R.ViewIds.rb_female;
      RadioButton rbFemale = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.ViewIds.rb_looking_all;
      RadioButton rbLookingAll = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbLookingAll == null) {
        break missingId;
      }

      id = R.ViewIds.rb_looking_date;
      RadioButton rbLookingDate = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbLookingDate == null) {
        break missingId;
      }

      id = R.ViewIds.rb_looking_friendship;
      RadioButton rbLookingFriendship = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbLookingFriendship == null) {
        break missingId;
      }

      id = R.ViewIds.rb_looking_marriage;
      RadioButton rbLookingMarriage = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbLookingMarriage == null) {
        break missingId;
      }

      id = R.ViewIds.rb_male;
      RadioButton rbMale = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.ViewIds.rb_other;
      RadioButton rbOther = (RadioButton) ViewFinder.findRequiredView(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.rg_category;
      RadioGroup rgCategory = (RadioGroup) ViewFinder.findRequiredView(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.ViewIds.rg_gender;
      RadioGroup rgGender = (RadioGroup) ViewFinder.findRequiredView(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.ViewIds.rg_looking_for;
      RadioGroup rgLookingFor = (RadioGroup) ViewFinder.findRequiredView(rootView, id);
      if (rgLookingFor == null) {
        break missingId;
      }

      id = R.ViewIds.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewFinder.findRequiredView(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.ViewIds.settings;
      ImageView settings = (ImageView) ViewFinder.findRequiredView(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.ViewIds.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewFinder.findRequiredView(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findRequiredView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seek;
      TextView tvSeek = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (tvSeek == null) {
        break missingId;
      }

      return new NearbyLayoutBinding((RelativeLayout) rootView, boostPost, btnDone, joinSwitch,
          layoutDataView, llJoinSeek, main, nearByCount, rbAll, rbCategoryAll, rbCategoryPeople,
          rbCategoryShop, rbFemale, rbLookingAll, rbLookingDate, rbLookingFriendship,
          rbLookingMarriage, rbMale, rbOther, recyclerView, rgCategory, rgGender, rgLookingFor,
          seekbar, settings, swipeContainer, toolbar, tvSeek);
    }
    // Only reached through a break, so id is always a real view id here. getResourceName throws
    // Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
