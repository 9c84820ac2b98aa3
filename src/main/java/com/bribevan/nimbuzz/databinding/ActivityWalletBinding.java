/*
 * Binds the views of the activity_wallet layout to typed final fields that screen code can use
 * directly. An inflate method creates the root and passes it to bind, or bind is called on an
 * existing root. bind looks up each required child by id in a fixed order, stops at the first one
 * not found and throws a NullPointerException carrying that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. The root fills two roles, returned by
 * getRoot and also stored as main, so both refer to the same LinearLayout.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot hands out this reference and main holds
   * the same object.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind calls the constructor
   * only after the matching lookup returned non-null, so none of these fields is null on a built
   * binding.
   */
  public final TextView BalanceAmountId;

  public final LinearLayout BalanceAndRewardLayout;

  public final LinearLayout BalanceLayout;

  public final LinearLayout FourthRowServiceLayout;

  public final TextView MoreOPtion;

  public final ImageView PayImage;

  public final ImageView TransferFundImage;

  public final LinearLayout TransferFundLayout;

  public final TextView WalletLoadFundButtonId;

  public final LinearLayout WalletServicesLayout;

  public final ImageView WithdrawFundImage;

  public final LinearLayout WithdrawFundLayout;

  /**
   * Typed as the Material FloatingActionButton, so the view with id fabAdd in the layout must be
   * of that class or a subclass for bind to succeed.
   */
  public final FloatingActionButton fabAdd;

  public final LinearLayout firstRowServiceLayout;

  public final ImageView flightImage;

  public final ImageView internetBillImage;

  public final LinearLayout internetBillLayout;

  /**
   * The field name is camel case while the id it comes from is iv_nimbucks. The same holds for
   * ivReward, ivWallet, recyclerView, swipeContainer and the tv fields, so renaming a view in the
   * layout means changing the R.id reference in bind, not the field name.
   */
  public final ImageView ivNimbucks;

  public final ImageView ivReward;

  public final ImageView ivWallet;

  public final LinearLayout layoutDataView;

  /**
   * linearLayout1 to linearLayout3 are bound by their ids like any other view, so removing one of
   * them from the layout breaks bind even if no code reads the field.
   */
  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  /**
   * Not looked up by id: bind fills it from the root view itself, so it is the same object as
   * rootView.
   */
  public final LinearLayout main;

  public final ImageView mobileTopUpImage;

  public final LinearLayout mobileTopUpLayout;

  public final LinearLayout nimbucksLayout;

  public final RecyclerView recyclerView;

  public final LinearLayout requestFundLayout;

  public final TextView rewardAmountId;

  public final LinearLayout rewardLayout;

  public final TextView rewardLoadFundButtonId;

  public final LinearLayout searchFlightLayout;

  public final LinearLayout secondRowServiceLayout;

  public final ImageView showAmount;

  public final ImageView showAmountReward;

  public final ImageView showNimbusks;

  public final SwipeRefreshLayout swipeContainer;

  /**
   * Declared as the androidx appcompat Toolbar rather than android.widget.Toolbar, so the layout's
   * tToolbarWallet view must be the appcompat class for the assignment in bind to succeed.
   */
  public final Toolbar tToolbarWallet;

  public final LinearLayout transactionHistoryLayout;

  public final TextView tvKycMessage;

  public final TextView tvNimbuckAmount;

  public final TextView tvWalletLoadFund;

  public final TextView tvWalletLoadNimbucks;

  public final TextView tvWalletReward;

  public final ImageView utilitiesBillImage;

  public final LinearLayout utilitiesBillLayout;

  public final ImageView withdrawBillImage;

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and, when attachToParent is true, added to
   * parent here before bind runs. Otherwise parent only supplies layout parameters. parent must be
   * non-null when attachToParent is true, or addView fails.
   */
  public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root whether or not it was attached, so an attached layout
    // that lacks a view still throws after it is already in parent.
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object as the main
   * field.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private and called only from bind. Arguments are positional and must stay in the same order as
   * the call there, since many share a type and a swap would still compile.
   */
  private ActivityWalletBinding(LinearLayout rootView, TextView BalanceAmountId,
      LinearLayout BalanceAndRewardLayout, LinearLayout BalanceLayout,
      LinearLayout FourthRowServiceLayout, TextView MoreOPtion, ImageView PayImage,
      ImageView TransferFundImage, LinearLayout TransferFundLayout, TextView WalletLoadFundButtonId,
      LinearLayout WalletServicesLayout, ImageView WithdrawFundImage,
      LinearLayout WithdrawFundLayout, FloatingActionButton fabAdd,
      LinearLayout firstRowServiceLayout, ImageView flightImage, ImageView internetBillImage,
      LinearLayout internetBillLayout, ImageView ivNimbucks, ImageView ivReward, ImageView ivWallet,
      LinearLayout layoutDataView, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout main, ImageView mobileTopUpImage,
      LinearLayout mobileTopUpLayout, LinearLayout nimbucksLayout, RecyclerView recyclerView,
      LinearLayout requestFundLayout, TextView rewardAmountId, LinearLayout rewardLayout,
      TextView rewardLoadFundButtonId, LinearLayout searchFlightLayout,
      LinearLayout secondRowServiceLayout, ImageView showAmount, ImageView showAmountReward,
      ImageView showNimbusks, SwipeRefreshLayout swipeContainer, Toolbar tToolbarWallet,
      LinearLayout transactionHistoryLayout, TextView tvKycMessage, TextView tvNimbuckAmount,
      TextView tvWalletLoadFund, TextView tvWalletLoadNimbucks, TextView tvWalletReward,
      ImageView utilitiesBillImage, LinearLayout utilitiesBillLayout,
      ImageView withdrawBillImage) {
    this.rootView = rootView;
    this.BalanceAmountId = BalanceAmountId;
    this.BalanceAndRewardLayout = BalanceAndRewardLayout;
    this.BalanceLayout = BalanceLayout;
    this.FourthRowServiceLayout = FourthRowServiceLayout;
    this.MoreOPtion = MoreOPtion;
    this.PayImage = PayImage;
    this.TransferFundImage = TransferFundImage;
    this.TransferFundLayout = TransferFundLayout;
    this.WalletLoadFundButtonId = WalletLoadFundButtonId;
    this.WalletServicesLayout = WalletServicesLayout;
    this.WithdrawFundImage = WithdrawFundImage;
    this.WithdrawFundLayout = WithdrawFundLayout;
    this.fabAdd = fabAdd;
    this.firstRowServiceLayout = firstRowServiceLayout;
    this.flightImage = flightImage;
    this.internetBillImage = internetBillImage;
    this.internetBillLayout = internetBillLayout;
    this.ivNimbucks = ivNimbucks;
    this.ivReward = ivReward;
    this.ivWallet = ivWallet;
    this.layoutDataView = layoutDataView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.main = main;
    this.mobileTopUpImage = mobileTopUpImage;
    this.mobileTopUpLayout = mobileTopUpLayout;
    this.nimbucksLayout = nimbucksLayout;
    this.recyclerView = recyclerView;
    this.requestFundLayout = requestFundLayout;
    this.rewardAmountId = rewardAmountId;
    this.rewardLayout = rewardLayout;
    this.rewardLoadFundButtonId = rewardLoadFundButtonId;
    this.searchFlightLayout = searchFlightLayout;
    this.secondRowServiceLayout = secondRowServiceLayout;
    this.showAmount = showAmount;
    this.showAmountReward = showAmountReward;
    this.showNimbusks = showNimbusks;
    this.swipeContainer = swipeContainer;
    this.tToolbarWallet = tToolbarWallet;
    this.transactionHistoryLayout = transactionHistoryLayout;
    this.tvKycMessage = tvKycMessage;
    this.tvNimbuckAmount = tvNimbuckAmount;
    this.tvWalletLoadFund = tvWalletLoadFund;
    this.tvWalletLoadNimbucks = tvWalletLoadNimbucks;
    this.tvWalletReward = tvWalletReward;
    this.utilitiesBillImage = utilitiesBillImage;
    this.utilitiesBillLayout = utilitiesBillLayout;
    this.withdrawBillImage = withdrawBillImage;
  }

  /**
   * Lookups run top to bottom, and the first missing one decides the error. If both fabAdd and
   * swipe_container are absent, the fabAdd lookup fails first, so the exception names fabAdd and
   * swipe_container is never searched.
   */
  public static ActivityWalletBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every step assigns id before its lookup; a step that skipped the assignment would make a
    // failure there report the previous view's name.
    missingId: {
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a TextView fails with ClassCastException here rather than with the missing-view error.
      id = R.id.BalanceAmountId;
      TextView BalanceAmountId = ViewBindings.findChildViewById(rootView, id);
      // Absence is signalled by a null result, not an exception, so the check after each lookup is
      // what turns a missing view into the error at the end.
      if (BalanceAmountId == null) {
        break missingId;
      }

      id = R.id.BalanceAndRewardLayout;
      LinearLayout BalanceAndRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (BalanceAndRewardLayout == null) {
        break missingId;
      }

      id = R.id.BalanceLayout;
      LinearLayout BalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (BalanceLayout == null) {
        break missingId;
      }

      id = R.id.FourthRowServiceLayout;
      LinearLayout FourthRowServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (FourthRowServiceLayout == null) {
        break missingId;
      }

      id = R.id.MoreOPtion;
      TextView MoreOPtion = ViewBindings.findChildViewById(rootView, id);
      if (MoreOPtion == null) {
        break missingId;
      }

      id = R.id.PayImage;
      ImageView PayImage = ViewBindings.findChildViewById(rootView, id);
      if (PayImage == null) {
        break missingId;
      }

      id = R.id.TransferFundImage;
      ImageView TransferFundImage = ViewBindings.findChildViewById(rootView, id);
      if (TransferFundImage == null) {
        break missingId;
      }

      id = R.id.TransferFundLayout;
      LinearLayout TransferFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (TransferFundLayout == null) {
        break missingId;
      }

      id = R.id.WalletLoadFundButtonId;
      TextView WalletLoadFundButtonId = ViewBindings.findChildViewById(rootView, id);
      if (WalletLoadFundButtonId == null) {
        break missingId;
      }

      id = R.id.WalletServicesLayout;
      LinearLayout WalletServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (WalletServicesLayout == null) {
        break missingId;
      }

      id = R.id.WithdrawFundImage;
      ImageView WithdrawFundImage = ViewBindings.findChildViewById(rootView, id);
      if (WithdrawFundImage == null) {
        break missingId;
      }

      id = R.id.WithdrawFundLayout;
      LinearLayout WithdrawFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (WithdrawFundLayout == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.firstRowServiceLayout;
      LinearLayout firstRowServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowServiceLayout == null) {
        break missingId;
      }

      id = R.id.flightImage;
      ImageView flightImage = ViewBindings.findChildViewById(rootView, id);
      if (flightImage == null) {
        break missingId;
      }

      id = R.id.internetBillImage;
      ImageView internetBillImage = ViewBindings.findChildViewById(rootView, id);
      if (internetBillImage == null) {
        break missingId;
      }

      id = R.id.internetBillLayout;
      LinearLayout internetBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetBillLayout == null) {
        break missingId;
      }

      id = R.id.iv_nimbucks;
      ImageView ivNimbucks = ViewBindings.findChildViewById(rootView, id);
      if (ivNimbucks == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      // Container views such as layoutDataView are found by the same search below the root as leaf
      // views. Nesting depth does not matter, only that the id exists somewhere under the root.
      id = R.id.layoutDataView;
      LinearLayout layoutDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // There is no lookup for main: it is the root cast to LinearLayout. id still holds
      // linearLayout3's value, which is harmless because no break can happen at this step. A root
      // of another class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mobileTopUpImage;
      ImageView mobileTopUpImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileTopUpImage == null) {
        break missingId;
      }

      id = R.id.mobileTopUpLayout;
      LinearLayout mobileTopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTopUpLayout == null) {
        break missingId;
      }

      id = R.id.nimbucksLayout;
      LinearLayout nimbucksLayout = ViewBindings.findChildViewById(rootView, id);
      if (nimbucksLayout == null) {
        break missingId;
      }

      // The id is recycler_view, so searching the layout for recyclerView will not find the view
      // this field is bound to.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requestFundLayout;
      LinearLayout requestFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestFundLayout == null) {
        break missingId;
      }

      id = R.id.rewardAmountId;
      TextView rewardAmountId = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountId == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardLoadFundButtonId;
      TextView rewardLoadFundButtonId = ViewBindings.findChildViewById(rootView, id);
      if (rewardLoadFundButtonId == null) {
        break missingId;
      }

      id = R.id.searchFlightLayout;
      LinearLayout searchFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFlightLayout == null) {
        break missingId;
      }

      id = R.id.secondRowServiceLayout;
      LinearLayout secondRowServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowServiceLayout == null) {
        break missingId;
      }

      id = R.id.showAmount;
      ImageView showAmount = ViewBindings.findChildViewById(rootView, id);
      if (showAmount == null) {
        break missingId;
      }

      id = R.id.showAmountReward;
      ImageView showAmountReward = ViewBindings.findChildViewById(rootView, id);
      if (showAmountReward == null) {
        break missingId;
      }

      id = R.id.showNimbusks;
      ImageView showNimbusks = ViewBindings.findChildViewById(rootView, id);
      if (showNimbusks == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tToolbarWallet;
      Toolbar tToolbarWallet = ViewBindings.findChildViewById(rootView, id);
      if (tToolbarWallet == null) {
        break missingId;
      }

      id = R.id.transactionHistoryLayout;
      LinearLayout transactionHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryLayout == null) {
        break missingId;
      }

      id = R.id.tv_kyc_message;
      TextView tvKycMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvKycMessage == null) {
        break missingId;
      }

      id = R.id.tv_nimbuckAmount;
      TextView tvNimbuckAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNimbuckAmount == null) {
        break missingId;
      }

      id = R.id.tv_walletLoadFund;
      TextView tvWalletLoadFund = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLoadFund == null) {
        break missingId;
      }

      id = R.id.tv_walletLoadNimbucks;
      TextView tvWalletLoadNimbucks = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletLoadNimbucks == null) {
        break missingId;
      }

      id = R.id.tv_walletReward;
      TextView tvWalletReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletReward == null) {
        break missingId;
      }

      id = R.id.utilitiesBillImage;
      ImageView utilitiesBillImage = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesBillImage == null) {
        break missingId;
      }

      id = R.id.utilitiesBillLayout;
      LinearLayout utilitiesBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesBillLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the line after it means every required view exists under the root.
      id = R.id.withdrawBillImage;
      ImageView withdrawBillImage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBillImage == null) {
        break missingId;
      }

      // rootView appears twice here, once as the root and once through main, so getRoot and main
      // return one object. The cast repeats the one done for main and cannot fail at this point.
      return new ActivityWalletBinding((LinearLayout) rootView, BalanceAmountId, BalanceAndRewardLayout, BalanceLayout, FourthRowServiceLayout, MoreOPtion, PayImage, TransferFundImage, TransferFundLayout, WalletLoadFundButtonId, WalletServicesLayout, WithdrawFundImage, WithdrawFundLayout, fabAdd, firstRowServiceLayout, flightImage, internetBillImage, internetBillLayout, ivNimbucks, ivReward, ivWallet, layoutDataView, linearLayout1, linearLayout2, linearLayout3, main, mobileTopUpImage, mobileTopUpLayout, nimbucksLayout, recyclerView, requestFundLayout, rewardAmountId, rewardLayout, rewardLoadFundButtonId, searchFlightLayout, secondRowServiceLayout, showAmount, showAmountReward, showNimbusks, swipeContainer, tToolbarWallet, transactionHistoryLayout, tvKycMessage, tvNimbuckAmount, tvWalletLoadFund, tvWalletLoadNimbucks, tvWalletReward, utilitiesBillImage, utilitiesBillLayout, withdrawBillImage);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form; for example, a missing tToolbarWallet yields a message ending in id/tToolbarWallet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a binding with all views
    // present or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
