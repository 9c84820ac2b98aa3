/*
 * Holds typed references to the views of the post_activity_lifestyle layout: a toolbar, a search
 * area, a swipe-to-refresh list, status texts and floating action buttons with their wrappers.
 * Both inflate overloads produce a root view and pass it to bind. bind looks up twenty-one
 * children by id in a fixed order, stops at the first one that is absent and throws, and otherwise
 * hands all of them, plus the root itself, to the private constructor. After that the binding only
 * stores these references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class PostActivityLifestyleBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPost;

  @NonNull
  public final TextView analytics;

  @NonNull
  public final FloatingActionButton createStoryBook;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout fabView;

  @NonNull
  public final CustomTextView hashTag;

  @NonNull
  public final LinearLayout hashTagView;

  @NonNull
  public final ImageButton ibtnClose;

  @NonNull
  public final LinearLayout llWhatsNew;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * The same object as rootView. bind takes it from the root rather than searching for it, so it
   * is exposed twice under two names.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout rlSearchLifestyle;

  @NonNull
  public final RecyclerView rvLifestyles;

  @NonNull
  public final FloatingActionButton sellAnItem;

  @NonNull
  public final SwipeRefreshLayout srlLifestyle;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView tvNoDataAvailable;

  @NonNull
  public final LinearLayout viewAddPost;

  @NonNull
  public final LinearLayout viewCreateStoryBook;

  @NonNull
  public final LinearLayout viewSellAnItem;

  @NonNull
  public final CustomTextView whatsNew;

  private PostActivityLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPost, @NonNull TextView analytics,
      @NonNull FloatingActionButton createStoryBook, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout fabView, @NonNull CustomTextView hashTag,
      @NonNull LinearLayout hashTagView, @NonNull ImageButton ibtnClose,
      @NonNull LinearLayout llWhatsNew, @NonNull CustomTextView noInternetConnection,
      @NonNull ImageView notificationIcon, @NonNull ConstraintLayout parent,
      @NonNull RelativeLayout rlSearchLifestyle, @NonNull RecyclerView rvLifestyles,
      @NonNull FloatingActionButton sellAnItem, @NonNull SwipeRefreshLayout srlLifestyle,
      @NonNull Toolbar tToolbar, @NonNull TextView tvNoDataAvailable,
      @NonNull LinearLayout viewAddPost, @NonNull LinearLayout viewCreateStoryBook,
      @NonNull LinearLayout viewSellAnItem, @NonNull CustomTextView whatsNew) {
    this.rootView = rootView;
    this.addPost = addPost;
    this.analytics = analytics;
    this.createStoryBook = createStoryBook;
    this.etSearch = etSearch;
    this.fabView = fabView;
    this.hashTag = hashTag;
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
    this.viewSellAnItem = viewSellAnItem;
    this.whatsNew = whatsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout instead of ViewBinding's plain View.
    return rootView;
  }

  @NonNull
  public static PostActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because true would make inflate return
    // the parent, not the new root. parent is used here only for layout params.
    View root = inflater.inflate(R.layout.post_activity_lifestyle, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PostActivityLifestyleBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value set just before a failed lookup survives the
    // break.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below. Example:
    // if tToolbar and whatsNew are both absent, tToolbar is checked first, so id holds
    // R.id.tToolbar and only that name appears in the message.
    missingId: {
      id = R.id.addPost;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view exception.
      FloatingActionButton addPost = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.analytics;
      TextView analytics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analytics == null) {
        break missingId;
      }

      id = R.id.createStoryBook;
      FloatingActionButton createStoryBook = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (createStoryBook == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The layout must declare this view with the app's own CustomEditText class, not a plain
      // EditText, or this cast fails.
      CustomEditText etSearch = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabView;
      LinearLayout fabView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabView == null) {
        break missingId;
      }

      id = R.id.hashTag;
      CustomTextView hashTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hashTag == null) {
        break missingId;
      }

      id = R.id.hashTagView;
      LinearLayout hashTagView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hashTagView == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageButton ibtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ll_whats_new;
      LinearLayout llWhatsNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsNew == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is used, and id still holds
      // R.id.notificationIcon until the next assignment. A non-ConstraintLayout root throws
      // ClassCastException at this line.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rlSearchLifestyle;
      RelativeLayout rlSearchLifestyle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLifestyle == null) {
        break missingId;
      }

      id = R.id.rvLifestyles;
      RecyclerView rvLifestyles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLifestyles == null) {
        break missingId;
      }

      id = R.id.sellAnItem;
      FloatingActionButton sellAnItem = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (sellAnItem == null) {
        break missingId;
      }

      id = R.id.srlLifestyle;
      // The list rvLifestyles is looked up directly from the root like every other view, not
      // through this SwipeRefreshLayout, so either can be found wherever it sits below the root.
      SwipeRefreshLayout srlLifestyle = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLifestyle == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data_available;
      TextView tvNoDataAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.viewAddPost;
      LinearLayout viewAddPost = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAddPost == null) {
        break missingId;
      }

      id = R.id.viewCreateStoryBook;
      LinearLayout viewCreateStoryBook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCreateStoryBook == null) {
        break missingId;
      }

      id = R.id.viewSellAnItem;
      LinearLayout viewSellAnItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSellAnItem == null) {
        break missingId;
      }

      id = R.id.whats_new;
      CustomTextView whatsNew = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups returned views; rootView is passed both as the root
      // and as parent.
      return new PostActivityLifestyleBinding((ConstraintLayout) rootView, addPost, analytics,
          createStoryBook, etSearch, fabView, hashTag, hashTagView, ibtnClose, llWhatsNew,
          noInternetConnection, notificationIcon, parent, rlSearchLifestyle, rvLifestyles,
          sellAnItem, srlLifestyle, tToolbar, tvNoDataAvailable, viewAddPost, viewCreateStoryBook,
          viewSellAnItem, whatsNew);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException reports only the first missing view; any later ones stay
    // unreported until this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
