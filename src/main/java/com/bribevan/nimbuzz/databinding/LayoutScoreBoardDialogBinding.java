/*
 * Abstract binding for the score board dialog, exposing the dialog's views and two bindable
 * variables: a UserInfo profile and a ScoreBoard of win and lose counts. The setters are abstract,
 * and the concrete class stores each value in mProfile or mData and schedules a rebind; the
 * getters here only read those fields back. Static factories inflate
 * R.layout.layout_score_board_dialog or bind an existing view. The overloads with no component
 * argument first pull the default component from DataBindingUtil.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.ScoreBoard;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public abstract class LayoutScoreBoardDialogBinding extends ViewDataBinding {
  public final ImageView layoutScoreBoardCloseBtn;

  public final ConstraintLayout layoutScoreBoardDialogChildCl;

  public final ConstraintLayout layoutScoreBoardDialogParentCl;

  public final ImageView layoutScoreBoardEditProfileIv;

  public final TextView layoutScoreBoardScoreText;

  public final TextView layoutScoreBoardTitleTv;

  /**
   * Image view that the concrete binding fills from the profile's image path.
   */
  public final RoundImageView layoutScoreBoardUserImageIv;

  /**
   * Name field whose hint, not its text, the concrete binding sets from the profile name.
   */
  public final EditText layoutScoreBoardUserNameEt;

  /**
   * Last profile passed to setProfile, null until set; the concrete binding reads it at bind time
   * and treats null as having no image path and no name.
   */
  protected UserInfo mProfile;

  /**
   * Last score board passed to setData; when it is null, the concrete binding shows 0 for every
   * count.
   */
  protected ScoreBoard mData;

  protected LayoutScoreBoardDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView layoutScoreBoardCloseBtn,
      ConstraintLayout layoutScoreBoardDialogChildCl,
      ConstraintLayout layoutScoreBoardDialogParentCl, ImageView layoutScoreBoardEditProfileIv,
      TextView layoutScoreBoardScoreText, TextView layoutScoreBoardTitleTv,
      RoundImageView layoutScoreBoardUserImageIv, EditText layoutScoreBoardUserNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScoreBoardCloseBtn = layoutScoreBoardCloseBtn;
    this.layoutScoreBoardDialogChildCl = layoutScoreBoardDialogChildCl;
    this.layoutScoreBoardDialogParentCl = layoutScoreBoardDialogParentCl;
    this.layoutScoreBoardEditProfileIv = layoutScoreBoardEditProfileIv;
    this.layoutScoreBoardScoreText = layoutScoreBoardScoreText;
    this.layoutScoreBoardTitleTv = layoutScoreBoardTitleTv;
    this.layoutScoreBoardUserImageIv = layoutScoreBoardUserImageIv;
    this.layoutScoreBoardUserNameEt = layoutScoreBoardUserNameEt;
  }

  /**
   * An implementation stores the value in mProfile and marks it dirty, so getProfile returns it at
   * once while the views update on the next bind.
   */
  public abstract void setProfile(UserInfo profile);

  public UserInfo getProfile() {
    return mProfile;
  }

  /**
   * An implementation stores the value in mData and marks it dirty so the count texts refresh on
   * the next bind.
   */
  public abstract void setData(ScoreBoard data);

  public ScoreBoard getData() {
    return mData;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  public static LayoutScoreBoardDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutScoreBoardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreBoardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutScoreBoardDialogBinding>inflateInternal(inflater, R.layout.layout_score_board_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutScoreBoardDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutScoreBoardDialogBinding>inflateInternal(inflater, R.layout.layout_score_board_dialog, null, false, component);
  }

  public static LayoutScoreBoardDialogBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreBoardDialogBinding bind(View view, Object component) {
    // Casts the base-class bind result for a view already inflated from this layout.
    return (LayoutScoreBoardDialogBinding)bind(component, view, R.layout.layout_score_board_dialog);
  }
}
