/*
 * Declares the typed view fields of the nearby-peers row and the static entry points that produce
 * its binding through the data binding runtime. Each of the three non-deprecated methods fills in
 * the default binding component and delegates to a deprecated overload. Those overloads call
 * inflateInternal or ViewDataBinding's static bind with this row's layout id; that id selects the
 * concrete binding class, whose instance is then cast to this type. Subclasses supply the views
 * through the protected constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Abstract, so instances are created through the binding class the runtime selects for the layout;
 * each field is set once in the constructor.
 */
public abstract class ListItemNearbyPeersBinding extends ViewDataBinding {
  public final ConstraintLayout listItemNearbyPeersParentCl;

  public final ImageButton listItemNearbyPeersPlayerAddIb;

  public final CircularImageView listItemNearbyPeersPlayerImageCiv;

  public final TextView listItemNearbyPeersPlayerNameTv;

  public final LottieAnimationView listItemNearbyPeersWaitingLav;

  /**
   * _localFieldCount sizes the runtime's table of observed fields; the implementation in this
   * package passes 0.
   */
  protected ListItemNearbyPeersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listItemNearbyPeersParentCl, ImageButton listItemNearbyPeersPlayerAddIb,
      CircularImageView listItemNearbyPeersPlayerImageCiv, TextView listItemNearbyPeersPlayerNameTv,
      LottieAnimationView listItemNearbyPeersWaitingLav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemNearbyPeersParentCl = listItemNearbyPeersParentCl;
    this.listItemNearbyPeersPlayerAddIb = listItemNearbyPeersPlayerAddIb;
    this.listItemNearbyPeersPlayerImageCiv = listItemNearbyPeersPlayerImageCiv;
    this.listItemNearbyPeersPlayerNameTv = listItemNearbyPeersPlayerNameTv;
    this.listItemNearbyPeersWaitingLav = listItemNearbyPeersWaitingLav;
  }

  public static ListItemNearbyPeersBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNearbyPeersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemNearbyPeersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNearbyPeersBinding inflate(LayoutInflater infl, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates list_item_nearby_peers and lets the runtime build the binding registered for that
    // layout id before casting it here.
    return ((ListItemNearbyPeersBinding)androidx.databinding.ViewDataBinding.<ListItemNearbyPeersBinding>inflateInternal(infl, R.layout.list_item_nearby_peers, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  public static ListItemNearbyPeersBinding inflate(LayoutInflater infl, Object bindingComponent) {
    return ((ListItemNearbyPeersBinding)androidx.databinding.ViewDataBinding.<ListItemNearbyPeersBinding>inflateInternal(infl, R.layout.list_item_nearby_peers, null, false, bindingComponent));
  }

  @Deprecated
  public static ListItemNearbyPeersBinding bind(View view, Object bindingComponent) {
    // Calls ViewDataBinding's static bind with this layout id, so the id decides which binding
    // class wraps the view.
    return (ListItemNearbyPeersBinding)bind(bindingComponent, view, R.layout.list_item_nearby_peers);
  }
}
