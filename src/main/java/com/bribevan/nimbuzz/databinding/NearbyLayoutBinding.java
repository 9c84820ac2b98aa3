/*
 * Binds the views of the nearby_layout resource to typed final fields, so callers reach each view
 * without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated tree to bind directly. bind looks up the child ids one after another and stops
 * at the first one that is absent, turning that id into its resource name for the thrown
 * exception. Only when every lookup succeeds does it call the private constructor, which just
 * stores the references. The root itself is cast to RelativeLayout and exposed twice, as getRoot()
 * and as main.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class NearbyLayoutBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot; it is the same object as main.
   */
  private final RelativeLayout rootView;

  public final ImageView boostPost;

  public final Button btnDone;

  public final SwitchCompat joinSwitch;

  public final LinearLayout layoutDataView;

  public final LinearLayout llJoinSeek;

  /**
   * This view is not found by id: bind casts the root view into this field, so main and rootView
   * always refer to one view.
   */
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
   * Stores the references unchanged; bind has already rejected nulls and done every cast before
   * this runs.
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
   * With no parent, the inflater cannot build layout params for the root from a parent, and the
   * returned tree is not attached to anything.
   */
  public static NearbyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NearbyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false and adds the view by hand afterwards, so parent
    // must be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.nearby_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both freshly inflated and caller-supplied views, so the
    // missing-view check applies to both.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout or a found view has another
   * type. Throws NullPointerException naming the first absent id in the order below.
   */
  public static NearbyLayoutBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error code after it; falling through to
    // its end is impossible because the block returns.
    missingId: {
      id = R.id.boostPost;
      ImageView boostPost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boostPost == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.joinSwitch;
      SwitchCompat joinSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (joinSwitch == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      id = R.id.ll_join_seek;
      LinearLayout llJoinSeek = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJoinSeek == null) {
        break missingId;
      }

      // This is a cast with no lookup and no null check, so it cannot trigger the missing-view
      // path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.nearByCount;
      TextView nearByCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearByCount == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_category_all;
      RadioButton rbCategoryAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCategoryAll == null) {
        break missingId;
      }

      id = R.id.rb_category_people;
      RadioButton rbCategoryPeople = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCategoryPeople == null) {
        break missingId;
      }

      id = R.id.rb_category_shop;
      RadioButton rbCategoryShop = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCategoryShop == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_looking_all;
      RadioButton rbLookingAll = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLookingAll == null) {
        break missingId;
      }

      id = R.id.rb_looking_date;
      RadioButton rbLookingDate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLookingDate == null) {
        break missingId;
      }

      id = R.id.rb_looking_friendship;
      RadioButton rbLookingFriendship = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLookingFriendship == null) {
        break missingId;
      }

      id = R.id.rb_looking_marriage;
      RadioButton rbLookingMarriage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLookingMarriage == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_category;
      RadioGroup rgCategory = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCategory == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rg_looking_for;
      RadioGroup rgLookingFor = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgLookingFor == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_seek;
      TextView tvSeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeek == null) {
        break missingId;
      }

      // All 27 lookups succeeded here, so none of the arguments is null.
      return new NearbyLayoutBinding((RelativeLayout) rootView, boostPost, btnDone, joinSwitch,
          layoutDataView, llJoinSeek, main, nearByCount, rbAll, rbCategoryAll, rbCategoryPeople,
          rbCategoryShop, rbFemale, rbLookingAll, rbLookingDate, rbLookingFriendship,
          rbLookingMarriage, rbMale, rbOther, recyclerView, rgCategory, rgGender, rgLookingFor,
          seekbar, settings, swipeContainer, toolbar, tvSeek);
    }
    // This is reached only through a break, and id still holds the last id tried. For example, if
    // boostPost is found but btn_done is absent, id is R.id.btn_done and getResourceName yields a
    // name of the form package:id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends in the full
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
