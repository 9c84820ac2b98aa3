/*
 * Holds typed references to the views of the activity_gift_nimbucks layout. These include two
 * RoundImageView pictures, an amount EditText, a SeekBar with its label, and the nested binding of
 * an included custom toolbar layout. It also declares one bindable string, the title, and leaves
 * its setter to the subclass so that setting it can mark the binding dirty and forward the value
 * to the toolbar. Static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.activity_gift_nimbucks, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public abstract class ActivityGiftNimbucksBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEt;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView friend;

  @NonNull
  public final RoundImageView friendImage;

  @NonNull
  public final SeekBar slideButton;

  @NonNull
  public final TextView slideText;

  /**
   * Written only through setTitle; getTitle returns the last value set, or null before any set.
   */
  @Bindable
  protected String mTitle;

  /**
   * A binding object rather than a view, because it stands for an included layout; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutCustomToolbarBinding toolbar;

  @NonNull
  public final TextView you;

  @NonNull
  public final RoundImageView yourImage;

  /**
   * The subclass passes a _localFieldCount of 1, the one observed field being the toolbar binding.
   */
  protected ActivityGiftNimbucksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEt, ConstraintLayout containerLayout, TextView friend,
      RoundImageView friendImage, SeekBar slideButton, TextView slideText,
      LayoutCustomToolbarBinding toolbar, TextView you, RoundImageView yourImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEt = amountEt;
    this.containerLayout = containerLayout;
    this.friend = friend;
    this.friendImage = friendImage;
    this.slideButton = slideButton;
    this.slideText = slideText;
    this.toolbar = toolbar;
    this.you = you;
    this.yourImage = yourImage;
  }

  /**
   * Abstract so that the concrete binding both stores the value and schedules the view update.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityGiftNimbucksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return ActivityGiftNimbucksBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return ActivityGiftNimbucksBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path with a parent ends here, tying the binding to
    // R.layout.activity_gift_nimbucks.
    return ViewDataBinding.<ActivityGiftNimbucksBinding>inflateInternal(inflater, R.layout.activity_gift_nimbucks, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftNimbucksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftNimbucksBinding>inflateInternal(inflater, R.layout.activity_gift_nimbucks, null, false, component);
  }

  @NonNull
  public static ActivityGiftNimbucksBinding bind(@NonNull View view) {
    // Binds an already inflated view tree of this layout, using the default component.
    return ActivityGiftNimbucksBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGiftNimbucksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftNimbucksBinding) ViewDataBinding.<ActivityGiftNimbucksBinding>bind(component, view, R.layout.activity_gift_nimbucks);
  }
}
