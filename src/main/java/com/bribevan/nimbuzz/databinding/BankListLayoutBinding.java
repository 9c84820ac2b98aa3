/*
 * Binds the bank selection screen, which holds a toolbar, an amount field, a tab strip with a
 * pager and a data container under one LinearLayout root. bind checks six children in a fixed
 * order: etLoadAmount, layoutDataView, tabs, toolbar, tvSelectBank and view_pager. It throws at
 * the first one absent and names its id. The root is exposed twice, as main and through getRoot().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etLoadAmount;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final TextView tvSelectBank;

  public final ViewPager viewPager;

  public static BankListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BankListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // layout's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.bank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BankListLayoutBinding(LinearLayout rootView, EditText etLoadAmount,
      LinearLayout layoutDataView, LinearLayout main, TabLayout tabs, Toolbar toolbar,
      TextView tvSelectBank, ViewPager viewPager) {
    this.rootView = rootView;
    this.etLoadAmount = etLoadAmount;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvSelectBank = tvSelectBank;
    this.viewPager = viewPager;
  }

  public static BankListLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // A layout that lacks both tabs and toolbar reports only tabs, because tabs is checked first
    // and the block is left at once.
    missingId: {
      id = R.id.etLoadAmount;
      EditText etLoadAmount = (EditText) ViewBindings.findChildViewById(rootView, R.id.etLoadAmount);
      if (etLoadAmount == null) {
        break missingId;
      }

      id = R.id.layoutDataView;
      LinearLayout layoutDataView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDataView);
      if (layoutDataView == null) {
        break missingId;
      }

      // main needs no lookup or null check: it is the root cast to LinearLayout, the same object
      // getRoot() returns.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSelectBank;
      TextView tvSelectBank = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectBank);
      if (tvSelectBank == null) {
        break missingId;
      }

      // The id view_pager maps to the viewPager field; the error message uses the id's resource
      // name, not the field name.
      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so all fields of the holder are
      // non-null.
      return new BankListLayoutBinding((LinearLayout) rootView, etLoadAmount, layoutDataView, main, tabs, toolbar, tvSelectBank, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
