/*
 * Declares the abstract data-binding class for the emoji dialog layout, with public fields for
 * eight icons, fourteen texts and the inner LinearLayout. A generated subclass supplies these
 * views through the protected constructor. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with this layout's id. bind goes through ViewDataBinding.bind.
 * The overloads without a component fill it in from DataBindingUtil.getDefaultComponent; the
 * deprecated ones accept it explicitly.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Abstract because the concrete class with the dirty-flag and rebinding logic is produced for the
 * layout and passed back by inflateInternal or bind.
 */
public abstract class DialogEmojiBinding extends ViewDataBinding {
  /**
   * The eight icon fields hold the ImageViews with ids dialog_emoji_icon1 to dialog_emoji_icon8.
   */
  @NonNull
  public final ImageView dialogEmojiIcon1;

  @NonNull
  public final ImageView dialogEmojiIcon2;

  @NonNull
  public final ImageView dialogEmojiIcon3;

  @NonNull
  public final ImageView dialogEmojiIcon4;

  @NonNull
  public final ImageView dialogEmojiIcon5;

  @NonNull
  public final ImageView dialogEmojiIcon6;

  @NonNull
  public final ImageView dialogEmojiIcon7;

  @NonNull
  public final ImageView dialogEmojiIcon8;

  @NonNull
  public final LinearLayout dialogEmojiParentLl;

  /**
   * Text fields are declared in string order of their names, so dialogEmojiText10 to
   * dialogEmojiText14 sit between dialogEmojiText1 and dialogEmojiText2.
   */
  @NonNull
  public final TextView dialogEmojiText1;

  @NonNull
  public final TextView dialogEmojiText10;

  @NonNull
  public final TextView dialogEmojiText11;

  @NonNull
  public final TextView dialogEmojiText12;

  @NonNull
  public final TextView dialogEmojiText13;

  @NonNull
  public final TextView dialogEmojiText14;

  @NonNull
  public final TextView dialogEmojiText2;

  @NonNull
  public final TextView dialogEmojiText3;

  @NonNull
  public final TextView dialogEmojiText4;

  @NonNull
  public final TextView dialogEmojiText5;

  @NonNull
  public final TextView dialogEmojiText6;

  @NonNull
  public final TextView dialogEmojiText7;

  @NonNull
  public final TextView dialogEmojiText8;

  @NonNull
  public final TextView dialogEmojiText9;

  /**
   * Parameters follow the same string order as the fields, not numeric order. A subclass must pass
   * dialogEmojiText10 as the eleventh view argument, right after dialogEmojiText1.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogEmojiIcon1, ImageView dialogEmojiIcon2, ImageView dialogEmojiIcon3,
      ImageView dialogEmojiIcon4, ImageView dialogEmojiIcon5, ImageView dialogEmojiIcon6,
      ImageView dialogEmojiIcon7, ImageView dialogEmojiIcon8, LinearLayout dialogEmojiParentLl,
      TextView dialogEmojiText1, TextView dialogEmojiText10, TextView dialogEmojiText11,
      TextView dialogEmojiText12, TextView dialogEmojiText13, TextView dialogEmojiText14,
      TextView dialogEmojiText2, TextView dialogEmojiText3, TextView dialogEmojiText4,
      TextView dialogEmojiText5, TextView dialogEmojiText6, TextView dialogEmojiText7,
      TextView dialogEmojiText8, TextView dialogEmojiText9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEmojiIcon1 = dialogEmojiIcon1;
    this.dialogEmojiIcon2 = dialogEmojiIcon2;
    this.dialogEmojiIcon3 = dialogEmojiIcon3;
    this.dialogEmojiIcon4 = dialogEmojiIcon4;
    this.dialogEmojiIcon5 = dialogEmojiIcon5;
    this.dialogEmojiIcon6 = dialogEmojiIcon6;
    this.dialogEmojiIcon7 = dialogEmojiIcon7;
    this.dialogEmojiIcon8 = dialogEmojiIcon8;
    this.dialogEmojiParentLl = dialogEmojiParentLl;
    this.dialogEmojiText1 = dialogEmojiText1;
    this.dialogEmojiText10 = dialogEmojiText10;
    this.dialogEmojiText11 = dialogEmojiText11;
    this.dialogEmojiText12 = dialogEmojiText12;
    this.dialogEmojiText13 = dialogEmojiText13;
    this.dialogEmojiText14 = dialogEmojiText14;
    this.dialogEmojiText2 = dialogEmojiText2;
    this.dialogEmojiText3 = dialogEmojiText3;
    this.dialogEmojiText4 = dialogEmojiText4;
    this.dialogEmojiText5 = dialogEmojiText5;
    this.dialogEmojiText6 = dialogEmojiText6;
    this.dialogEmojiText7 = dialogEmojiText7;
    this.dialogEmojiText8 = dialogEmojiText8;
    this.dialogEmojiText9 = dialogEmojiText9;
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers who never set one get the same result as
    // the deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.dialog_emoji and returns the binding for it; the cast
    // relies on that binding being a DialogEmojiBinding.
    return (DialogEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_emoji, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with the default component and yields an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the view is inflated without container layout
    // params.
    return (DialogEmojiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_emoji, null,
        false, bindingComponent);
  }

  @NonNull
  public static DialogEmojiBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmojiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for R.layout.dialog_emoji on this view; the cast
    // assumes the view came from that layout.
    return (DialogEmojiBinding)bind(bindingComponent, view, R.layout.dialog_emoji);
  }
}
