/*
 * Holds typed references to the views of the activity_game_selection layout. These are a
 * RelativeLayout root, five LinearLayout containers, eleven ImageViews and one TextView. The
 * abstract constructor stores whatever views the subclass passes, in the parameter order declared
 * here, so the subclass must cast its mapped array slots in exactly this order. Static inflate
 * overloads end in ViewDataBinding.inflateInternal for R.layout.activity_game_selection, bind
 * overloads end in ViewDataBinding.bind, and the short forms fill in DataBindingUtil's default
 * component. No bindable variable is declared, so the binding carries views only.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class ActivityGameSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityGameSelectionChess;

  @NonNull
  public final ImageView activityGameSelectionLudoBtn;

  @NonNull
  public final ImageView activityGameSelectionLudoIcon;

  @NonNull
  public final ImageView activityGameSelectionNimlocks;

  /**
   * Root of the layout; the subclass fills it from slot 0 of its mapped views, which holds the
   * root view.
   */
  @NonNull
  public final RelativeLayout activityGameSelectionParentLl;

  @NonNull
  public final ImageView activityGameSelectionSnakesBtn;

  @NonNull
  public final ImageView activityGameSelectionSniper;

  @NonNull
  public final TextView addLayout;

  @NonNull
  public final LinearLayout chessView;

  @NonNull
  public final LinearLayout ludoView;

  @NonNull
  public final ImageView nameChess;

  @NonNull
  public final ImageView nameLudo;

  @NonNull
  public final ImageView nameSnake;

  @NonNull
  public final ImageView nameSniper;

  @NonNull
  public final ImageView nimLocksNames;

  @NonNull
  public final LinearLayout nimlocksView;

  @NonNull
  public final LinearLayout snakesView;

  @NonNull
  public final LinearLayout sniperView;

  /**
   * Parameters are ordered by field name, not by position in the layout; the subclass passes a
   * _localFieldCount of 0 because nothing is observed.
   */
  protected ActivityGameSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityGameSelectionChess, ImageView activityGameSelectionLudoBtn,
      ImageView activityGameSelectionLudoIcon, ImageView activityGameSelectionNimlocks,
      RelativeLayout activityGameSelectionParentLl, ImageView activityGameSelectionSnakesBtn,
      ImageView activityGameSelectionSniper, TextView addLayout, LinearLayout chessView,
      LinearLayout ludoView, ImageView nameChess, ImageView nameLudo, ImageView nameSnake,
      ImageView nameSniper, ImageView nimLocksNames, LinearLayout nimlocksView,
      LinearLayout snakesView, LinearLayout sniperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGameSelectionChess = activityGameSelectionChess;
    this.activityGameSelectionLudoBtn = activityGameSelectionLudoBtn;
    this.activityGameSelectionLudoIcon = activityGameSelectionLudoIcon;
    this.activityGameSelectionNimlocks = activityGameSelectionNimlocks;
    this.activityGameSelectionParentLl = activityGameSelectionParentLl;
    this.activityGameSelectionSnakesBtn = activityGameSelectionSnakesBtn;
    this.activityGameSelectionSniper = activityGameSelectionSniper;
    this.addLayout = addLayout;
    this.chessView = chessView;
    this.ludoView = ludoView;
    this.nameChess = nameChess;
    this.nameLudo = nameLudo;
    this.nameSnake = nameSnake;
    this.nameSniper = nameSniper;
    this.nimLocksNames = nimLocksNames;
    this.nimlocksView = nimlocksView;
    this.snakesView = snakesView;
    this.sniperView = sniperView;
  }

  @NonNull
  public static ActivityGameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, leaving the caller to place the root
    // view.
    return ActivityGameSelectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return ActivityGameSelectionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path with a parent ends here, and the layout id fixes which view tree and
    // binding are produced.
    return ViewDataBinding.<ActivityGameSelectionBinding>inflateInternal(inflater, R.layout.activity_game_selection, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned binding's root has no parent yet.
    return ViewDataBinding.<ActivityGameSelectionBinding>inflateInternal(inflater, R.layout.activity_game_selection, null, false, component);
  }

  @NonNull
  public static ActivityGameSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout, using the default component.
    return ActivityGameSelectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGameSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under R.layout.activity_game_selection; the
    // component is passed as a plain Object.
    return (ActivityGameSelectionBinding) ViewDataBinding.<ActivityGameSelectionBinding>bind(component, view, R.layout.activity_game_selection);
  }
}
