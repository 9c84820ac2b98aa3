/*
 * Holds typed references to the views of the activity_lifestyle layout so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate overloads, which both end in bind, or passes an already inflated tree
 * straight to bind. bind looks up twenty-six child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * run the private constructor, which stores each view in a public final field. The root
 * ConstraintLayout is kept twice: as the private rootView returned by getRoot, and as the public
 * parent field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLifestyleBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. It is the same object as the public parent
   * field, because bind passes one cast root view for both constructor arguments.
   */
  private final ConstraintLayout rootView;

  public final FloatingActionButton addPost;

  public final FloatingActionButton createStoryBook;

  public final CustomEditText etSearch;

  public final FloatingActionButton fabAdd;

  public final TextView fabCloseText;

  public final LinearLayout fabView;

  public final TextView follow;

  public final FloatingActionButton goLiveFab;

  public final CustomTextView hashTag;

  public final TextView hashTagUsedCount;

  public final LinearLayout hashTagView;

  public final ImageButton ibtnClose;

  public final LinearLayout llWhatsNew;

  public final CustomTextView noInternetConnection;

  public final ImageView notificationIcon;

  /**
   * This field is not looked up by id. bind casts the root view itself into it, so it and getRoot
   * always refer to one view.
   */
  public final ConstraintLayout parent;

  public final RelativeLayout rlSearchLifestyle;

  public final RecyclerView rvLifestyles;

  public final FloatingActionButton sellAnItem;

  public final SwipeRefreshLayout srlLifestyle;

  public final Toolbar tToolbar;

  public final TextView tvNoDataAvailable;

  public final LinearLayout viewAddPost;

  public final LinearLayout viewCreateStoryBook;

  public final LinearLayout viewLiveIcon;

  public final LinearLayout viewSellAnItem;

  public final CustomTextView whatsNew;

  /**
   * The constructor is private so that instances come only from bind, which has already confirmed
   * that none of these view arguments is null.
   */
  private ActivityLifestyleBinding(ConstraintLayout rootView, FloatingActionButton addPost,
      FloatingActionButton createStoryBook, CustomEditText etSearch, FloatingActionButton fabAdd,
      TextView fabCloseText, LinearLayout fabView, TextView follow, FloatingActionButton goLiveFab,
      CustomTextView hashTag, TextView hashTagUsedCount, LinearLayout hashTagView,
      ImageButton ibtnClose, LinearLayout llWhatsNew, CustomTextView noInternetConnection,
      ImageView notificationIcon, ConstraintLayout parent, RelativeLayout rlSearchLifestyle,
      RecyclerView rvLifestyles, FloatingActionButton sellAnItem, SwipeRefreshLayout srlLifestyle,
      Toolbar tToolbar, TextView tvNoDataAvailable, LinearLayout viewAddPost,
      LinearLayout viewCreateStoryBook, LinearLayout viewLiveIcon, LinearLayout viewSellAnItem,
      CustomTextView whatsNew) {
    this.rootView = rootView;
    this.addPost = addPost;
    this.createStoryBook = createStoryBook;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.fabCloseText = fabCloseText;
    this.fabView = fabView;
    this.follow = follow;
    this.goLiveFab = goLiveFab;
    this.hashTag = hashTag;
    this.hashTagUsedCount = hashTagUsedCount;
    this.hashTagView = hashTagView;
    this.ibtnClose = ibtnClose;
    this.llWhatsNew = llWhatsNew;
    this.noInternetConnection = noInternetConnection;
    this.notificationIcon = notificationIcon;
    this.parent = parent;
    this.rlSearchLifestyle = rlSearchLifestyle;
    this.rvLifestyles = rvLifestyles;
    this.sellAnItem = sellAnItem;
    this.srlLifestyle = srlLifestyle;
    this.tToolbar = tToolbar;
    this.tvNoDataAvailable = tvNoDataAvailable;
    this.viewAddPost = viewAddPost;
    this.viewCreateStoryBook = viewCreateStoryBook;
    this.viewLiveIcon = viewLiveIcon;
    this.viewSellAnItem = viewSellAnItem;
    this.whatsNew = whatsNew;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the concrete layout class without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is attached nowhere.
   */
  public static ActivityLifestyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly. A null parent together with false is fine.
   */
  public static ActivityLifestyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand. This keeps the returned view
    // the layout's own root rather than parent, which is the view bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. The root must be a ConstraintLayout, or the
   * casts below throw ClassCastException once the earlier lookups have passed.
   */
  public static ActivityLifestyleBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The success return sits inside this block, so control leaves it normally only by returning.
    // Every break lands on the error path below with id still holding the id that failed. For
    // example, if addPost and createStoryBook are found but etSearch is not, id equals
    // R.id.etSearch and the later lookups are never attempted.
    missingId: {
      id = R.id.addPost;
      FloatingActionButton addPost = ViewBindings.findChildViewById(rootView, R.id.addPost);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.createStoryBook;
      FloatingActionButton createStoryBook = ViewBindings.findChildViewById(rootView, R.id.createStoryBook);
      if (createStoryBook == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, R.id.fabAdd);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fabCloseText;
      TextView fabCloseText = ViewBindings.findChildViewById(rootView, R.id.fabCloseText);
      if (fabCloseText == null) {
        break missingId;
      }

      id = R.id.fabView;
      LinearLayout fabView = ViewBindings.findChildViewById(rootView, R.id.fabView);
      if (fabView == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, R.id.follow);
      if (follow == null) {
        break missingId;
      }

      id = R.id.goLiveFab;
      FloatingActionButton goLiveFab = ViewBindings.findChildViewById(rootView, R.id.goLiveFab);
      if (goLiveFab == null) {
        break missingId;
      }

      id = R.id.hashTag;
      CustomTextView hashTag = ViewBindings.findChildViewById(rootView, R.id.hashTag);
      if (hashTag == null) {
        break missingId;
      }

      id = R.id.hashTagUsedCount;
      TextView hashTagUsedCount = ViewBindings.findChildViewById(rootView, R.id.hashTagUsedCount);
      if (hashTagUsedCount == null) {
        break missingId;
      }

      id = R.id.hashTagView;
      LinearLayout hashTagView = ViewBindings.findChildViewById(rootView, R.id.hashTagView);
      if (hashTagView == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = ViewBindings.findChildViewById(rootView, R.id.ibtnClose);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ll_whats_new;
      LinearLayout llWhatsNew = ViewBindings.findChildViewById(rootView, R.id.ll_whats_new);
      if (llWhatsNew == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notificationIcon);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, and id is not updated here. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-id error.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rlSearchLifestyle;
      RelativeLayout rlSearchLifestyle = ViewBindings.findChildViewById(rootView, R.id.rlSearchLifestyle);
      if (rlSearchLifestyle == null) {
        break missingId;
      }

      id = R.id.rvLifestyles;
      RecyclerView rvLifestyles = ViewBindings.findChildViewById(rootView, R.id.rvLifestyles);
      if (rvLifestyles == null) {
        break missingId;
      }

      id = R.id.sellAnItem;
      FloatingActionButton sellAnItem = ViewBindings.findChildViewById(rootView, R.id.sellAnItem);
      if (sellAnItem == null) {
        break missingId;
      }

      id = R.id.srlLifestyle;
      SwipeRefreshLayout srlLifestyle = ViewBindings.findChildViewById(rootView, R.id.srlLifestyle);
      if (srlLifestyle == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_available;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, R.id.tv_no_data_available);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.viewAddPost;
      LinearLayout viewAddPost = ViewBindings.findChildViewById(rootView, R.id.viewAddPost);
      if (viewAddPost == null) {
        break missingId;
      }

      id = R.id.viewCreateStoryBook;
      LinearLayout viewCreateStoryBook = ViewBindings.findChildViewById(rootView, R.id.viewCreateStoryBook);
      if (viewCreateStoryBook == null) {
        break missingId;
      }

      id = R.id.viewLiveIcon;
      LinearLayout viewLiveIcon = ViewBindings.findChildViewById(rootView, R.id.viewLiveIcon);
      if (viewLiveIcon == null) {
        break missingId;
      }

      id = R.id.viewSellAnItem;
      LinearLayout viewSellAnItem = ViewBindings.findChildViewById(rootView, R.id.viewSellAnItem);
      if (viewSellAnItem == null) {
        break missingId;
      }

      id = R.id.whats_new;
      CustomTextView whatsNew = ViewBindings.findChildViewById(rootView, R.id.whats_new);
      if (whatsNew == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The same root object fills both the
      // rootView and parent arguments.
      return new ActivityLifestyleBinding((ConstraintLayout) rootView, addPost, createStoryBook,
          etSearch, fabAdd, fabCloseText, fabView, follow, goLiveFab, hashTag, hashTagUsedCount,
          hashTagView, ibtnClose, llWhatsNew, noInternetConnection, notificationIcon, parent,
          rlSearchLifestyle, rvLifestyles, sellAnItem, srlLifestyle, tToolbar, tvNoDataAvailable,
          viewAddPost, viewCreateStoryBook, viewLiveIcon, viewSellAnItem, whatsNew);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // shows the id's declared name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any required view fail at
    // bind time, rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
