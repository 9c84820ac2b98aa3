/*
 * Binds the custom_wallet_toolbar layout, exposing an icon, an info container, a menu view and
 * three text views under a RelativeLayout root. Both inflate overloads produce a detached or
 * attached root and delegate to bind. bind resolves six children in field order and throws on the
 * first absent id, so every public field of a returned binding is set.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

public final class CustomWalletToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final MaterialMenuView sidebarBtnMaterial;

  @NonNull
  public final CustomTextView toolbarSubtitle;

  @NonNull
  public final CustomTextView toolbarTitle;

  @NonNull
  public final CustomTextView walletAmountLayout;

  private CustomWalletToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout infoView, @NonNull MaterialMenuView sidebarBtnMaterial,
      @NonNull CustomTextView toolbarSubtitle, @NonNull CustomTextView toolbarTitle,
      @NonNull CustomTextView walletAmountLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoView = infoView;
    this.sidebarBtnMaterial = sidebarBtnMaterial;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.walletAmountLayout = walletAmountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWalletToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWalletToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params that fit that parent;
    // addView below then attaches it only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.custom_wallet_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWalletToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, infoView, sidebarBtnMaterial, toolbarSubtitle, toolbarTitle,
    // walletAmountLayout; with both icon and walletAmountLayout missing, the error names only
    // icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.sidebarBtnMaterial;
      MaterialMenuView sidebarBtnMaterial = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBtnMaterial == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      CustomTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.walletAmountLayout;
      CustomTextView walletAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountLayout == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new CustomWalletToolbarBinding((RelativeLayout) rootView, icon, infoView,
          sidebarBtnMaterial, toolbarSubtitle, toolbarTitle, walletAmountLayout);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
