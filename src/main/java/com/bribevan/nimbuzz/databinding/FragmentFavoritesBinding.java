/*
 * Gives typed access to the views of the fragment_favorites layout, whose root is a
 * RelativeLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up ten required ids in order, throws on the first absent one with its resource name, and
 * otherwise hands all views to the private constructor. Fields are final and non-null once an
 * instance exists.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; the fields never change after construction.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout animRlRemoveFavorite;

  public final CustomEditText etSearchFavorites;

  public final ProgressBar loadingFavoritesFragment;

  public final ProgressBar pbLoadingFavorites;

  /**
   * Declared as plain View, so the layout may use any view class under this id, and callers get
   * only View methods without casting.
   */
  public final View removeFavoriteLeftAnimView;

  public final View removeFavoriteRightAnimView;

  /**
   * Typed as ChooseUserGroupRoomView, so the layout must use that class under this id.
   */
  public final ChooseUserGroupRoomView rlChooseUserGroupRoomView;

  public final RelativeLayout rlForFavoriteAnimation;

  public final RelativeLayout rlSearchFavorites;

  public final RecyclerView rvFavorites;

  /**
   * Parameters are positional and several share the RelativeLayout, ProgressBar or View types.
   * Swapping such arguments in bind still compiles but binds the wrong views.
   */
  private FragmentFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animRlRemoveFavorite, @NonNull CustomEditText etSearchFavorites,
      @NonNull ProgressBar loadingFavoritesFragment, @NonNull ProgressBar pbLoadingFavorites,
      @NonNull View removeFavoriteLeftAnimView, @NonNull View removeFavoriteRightAnimView,
      @NonNull ChooseUserGroupRoomView rlChooseUserGroupRoomView,
      @NonNull RelativeLayout rlForFavoriteAnimation, @NonNull RelativeLayout rlSearchFavorites,
      @NonNull RecyclerView rvFavorites) {
    this.rootView = rootView;
    this.animRlRemoveFavorite = animRlRemoveFavorite;
    this.etSearchFavorites = etSearchFavorites;
    this.loadingFavoritesFragment = loadingFavoritesFragment;
    this.pbLoadingFavorites = pbLoadingFavorites;
    this.removeFavoriteLeftAnimView = removeFavoriteLeftAnimView;
    this.removeFavoriteRightAnimView = removeFavoriteRightAnimView;
    this.rlChooseUserGroupRoomView = rlChooseUserGroupRoomView;
    this.rlForFavoriteAnimation = rlForFavoriteAnimation;
    this.rlSearchFavorites = rlSearchFavorites;
    this.rvFavorites = rvFavorites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root that bind expects; parent serves only for layout params.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.animRlRemoveFavorite;
      RelativeLayout animRlRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (animRlRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.etSearchFavorites;
      CustomEditText etSearchFavorites = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFavorites == null) {
        break missingId;
      }

      id = R.id.loadingFavoritesFragment;
      ProgressBar loadingFavoritesFragment = ViewBindings.findChildViewById(rootView, id);
      if (loadingFavoritesFragment == null) {
        break missingId;
      }

      id = R.id.pbLoadingFavorites;
      ProgressBar pbLoadingFavorites = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingFavorites == null) {
        break missingId;
      }

      id = R.id.removeFavoriteLeftAnimView;
      View removeFavoriteLeftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (removeFavoriteLeftAnimView == null) {
        break missingId;
      }

      id = R.id.removeFavoriteRightAnimView;
      View removeFavoriteRightAnimView = ViewBindings.findChildViewById(rootView, id);
      if (removeFavoriteRightAnimView == null) {
        break missingId;
      }

      id = R.id.rlChooseUserGroupRoomView;
      // The lookup's type follows this variable, so a view of another class under this id makes
      // the assignment throw ClassCastException.
      ChooseUserGroupRoomView rlChooseUserGroupRoomView = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUserGroupRoomView == null) {
        break missingId;
      }

      id = R.id.rlForFavoriteAnimation;
      RelativeLayout rlForFavoriteAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlForFavoriteAnimation == null) {
        break missingId;
      }

      id = R.id.rlSearchFavorites;
      RelativeLayout rlSearchFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchFavorites == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another top element fails here with
      // ClassCastException.
      return new FragmentFavoritesBinding((RelativeLayout) rootView, animRlRemoveFavorite,
          etSearchFavorites, loadingFavoritesFragment, pbLoadingFavorites, removeFavoriteLeftAnimView,
          removeFavoriteRightAnimView, rlChooseUserGroupRoomView, rlForFavoriteAnimation,
          rlSearchFavorites, rvFavorites);
    }
    // Converts the failed id into its resource name. For example, a missing rvFavorites gives a
    // message ending in the full name of R.id.rvFavorites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
