/*
 * Declares the data-binding type for the fragment_wallet layout, with one public final field per
 * bound view: balance and reward text views, service tiles, an ad pager, a grid, a RecyclerView
 * and a SwipeRefreshLayout. The class is abstract, so every inflate and bind overload hands the
 * work to ViewDataBinding for R.layout.fragment_wallet and casts the result back to this type. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which take the component from the caller. The protected constructor
 * forwards its first three arguments to ViewDataBinding and stores the rest, so a binding keeps
 * the same view objects for its whole life.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomTextView;

/**
 * Being abstract, this type is only ever instantiated as a subclass; callers obtain one from the
 * static inflate and bind methods, not from the constructor.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned exactly once in the constructor, so reading one always yields
   * the view captured at binding time.
   */
  public final TextView BalanceAmountId;

  public final LinearLayout BalanceAndRewardLayout;

  public final LinearLayout BalanceLayout;

  public final TextView MoreOPtion;

  public final ImageView PayImage;

  public final ImageView TransferFundImage;

  public final LinearLayout TransferFundLayout;

  public final TextView WalletLoadFundButtonId;

  public final LinearLayout WalletServicesLayout;

  public final ImageView WithdrawFundImage;

  public final LinearLayout WithdrawFundLayout;

  /**
   * The only ConstraintLayout field; adViewPager below is the project's own BannerViewPager type,
   * not a platform widget.
   */
  public final ConstraintLayout adLayoutWallet;

  public final BannerViewPager adViewPager;

  /**
   * Service tiles are exposed as groups of a CardView, an ImageView, a LinearLayout and a label
   * view, as in brokerCard, brokerImage, brokerLayout and brokerTv. Some groups have fewer
   * members: for example, flight has a card, an image and a label but no LinearLayout field.
   */
  public final CardView brokerCard;

  public final ImageView brokerImage;

  public final LinearLayout brokerLayout;

  public final CustomTextView brokerTv;

  public final CardView bus;

  public final ImageView busCardImage;

  public final LinearLayout busCardLayout;

  public final CustomTextView busCardTv;

  public final CardView cableCarCard;

  public final ImageView cableCarImage;

  public final LinearLayout cableCarLayout;

  public final CustomTextView cableCarTV;

  public final CardView creditCardCard;

  public final ImageView creditCardImage;

  public final LinearLayout creditCardLayout;

  public final CustomTextView creditCardTV;

  public final CardView dataPackageCard;

  public final ImageView dataPackageImage;

  public final LinearLayout dataPackageLayout;

  public final CustomTextView dataPackageTV;

  /**
   * The only FloatingActionButton field; its type comes from the Material Components library.
   */
  public final FloatingActionButton fabAdd;

  public final CardView flightCard;

  public final ImageView flightImage;

  public final CustomTextView flightTV;

  public final CardView governmentCard;

  public final ImageView governmentImage;

  public final LinearLayout governmentLayout;

  public final CustomTextView governmentTv;

  /**
   * This is androidx.gridlayout's GridLayout, not android.widget.GridLayout, so children added in
   * code need the androidx class's own LayoutParams.
   */
  public final GridLayout idGVCourses;

  public final ImageView insuranceBillImage;

  public final LinearLayout insuranceBillLayout;

  public final CardView insuranceCard;

  public final CustomTextView insuranceTv;

  public final CardView internetBillCard;

  public final ImageView internetBillImage;

  public final LinearLayout internetBillLayout;

  public final CustomTextView internetTV;

  public final ImageView ivNimbucks;

  public final ImageView ivReward;

  public final ImageView ivWallet;

  public final CardView kycCard;

  public final ImageView kycImage;

  public final LinearLayout kycLayout;

  public final CustomTextView kycTV;

  public final LinearLayout layoutDataView;

  public final LinearLayout main;

  public final CardView mobileTopUpCard;

  public final ImageView mobileTopUpImage;

  public final LinearLayout mobileTopUpLayout;

  public final CardView movieCard;

  public final ImageView movieImage;

  public final LinearLayout movieLayout;

  public final CustomTextView movieTV;

  public final LinearLayout nimbucksLayout;

  public final CardView receiveRemittanceCard;

  public final ImageView receiveRemittanceCardImage;

  public final LinearLayout receiveRemittanceCardLayout;

  public final CustomTextView receiveRemittanceCardTv;

  /**
   * Nothing here sets an adapter or layout manager; the code that owns the binding must supply
   * both before the list can show items.
   */
  public final RecyclerView recyclerView;

  public final LinearLayout requestFundLayout;

  public final TextView rewardAmountId;

  public final LinearLayout rewardLayout;

  public final TextView rewardLoadFundButtonId;

  public final CardView school;

  public final ImageView schoolCardImage;

  public final LinearLayout schoolCardLayout;

  public final CustomTextView schoolCardTv;

  public final LinearLayout searchFlightLayout;

  public final CardView sendRemittanceCard;

  public final ImageView sendRemittanceCardImage;

  public final LinearLayout sendRemittanceCardLayout;

  public final CustomTextView sendRemittanceCardTv;

  public final ImageView showAmount;

  public final ImageView showAmountReward;

  public final ImageView showNimbusks;

  /**
   * Only the widget is held here; the refresh listener and the refreshing state are left to
   * whoever uses the binding.
   */
  public final SwipeRefreshLayout swipeContainer;

  public final CustomTextView topUpTV;

  public final LinearLayout transactionHistoryLayout;

  public final TextView tvKycMessage;

  public final TextView tvNimbuckAmount;

  public final TextView tvWalletLoadFund;

  public final TextView tvWalletLoadNimbucks;

  public final TextView tvWalletReward;

  public final ImageView utilitiesBillImage;

  public final LinearLayout utilitiesBillLayout;

  public final CardView utilityBillCard;

  /**
   * Unlike most tile labels, which are CustomTextView, utilityTV is a plain TextView, as
   * tvKycMessage and the balance fields also are.
   */
  public final TextView utilityTV;

  public final ImageView withdrawBillImage;

  public final CardView withdrawCard;

  public final CustomTextView withdrawTV;

  /**
   * Parameters follow the same order as the fields, sorted by name with capitalised names first. A
   * subclass calling this positionally must match that order exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BalanceAmountId, LinearLayout BalanceAndRewardLayout, LinearLayout BalanceLayout,
      TextView MoreOPtion, ImageView PayImage, ImageView TransferFundImage,
      LinearLayout TransferFundLayout, TextView WalletLoadFundButtonId,
      LinearLayout WalletServicesLayout, ImageView WithdrawFundImage,
      LinearLayout WithdrawFundLayout, ConstraintLayout adLayoutWallet, BannerViewPager adViewPager,
      CardView brokerCard, ImageView brokerImage, LinearLayout brokerLayout, CustomTextView brokerTv,
      CardView bus, ImageView busCardImage, LinearLayout busCardLayout, CustomTextView busCardTv,
      CardView cableCarCard, ImageView cableCarImage, LinearLayout cableCarLayout,
      CustomTextView cableCarTV, CardView creditCardCard, ImageView creditCardImage,
      LinearLayout creditCardLayout, CustomTextView creditCardTV, CardView dataPackageCard,
      ImageView dataPackageImage, LinearLayout dataPackageLayout, CustomTextView dataPackageTV,
      FloatingActionButton fabAdd, CardView flightCard, ImageView flightImage,
      CustomTextView flightTV, CardView governmentCard, ImageView governmentImage,
      LinearLayout governmentLayout, CustomTextView governmentTv, GridLayout idGVCourses,
      ImageView insuranceBillImage, LinearLayout insuranceBillLayout, CardView insuranceCard,
      CustomTextView insuranceTv, CardView internetBillCard, ImageView internetBillImage,
      LinearLayout internetBillLayout, CustomTextView internetTV, ImageView ivNimbucks,
      ImageView ivReward, ImageView ivWallet, CardView kycCard, ImageView kycImage,
      LinearLayout kycLayout, CustomTextView kycTV, LinearLayout layoutDataView,
      LinearLayout main, CardView mobileTopUpCard, ImageView mobileTopUpImage,
      LinearLayout mobileTopUpLayout, CardView movieCard, ImageView movieImage,
      LinearLayout movieLayout, CustomTextView movieTV, LinearLayout nimbucksLayout,
      CardView receiveRemittanceCard, ImageView receiveRemittanceCardImage,
      LinearLayout receiveRemittanceCardLayout, CustomTextView receiveRemittanceCardTv,
      RecyclerView recyclerView, LinearLayout requestFundLayout, TextView rewardAmountId,
      LinearLayout rewardLayout, TextView rewardLoadFundButtonId, CardView school,
      ImageView schoolCardImage, LinearLayout schoolCardLayout, CustomTextView schoolCardTv,
      LinearLayout searchFlightLayout, CardView sendRemittanceCard,
      ImageView sendRemittanceCardImage, LinearLayout sendRemittanceCardLayout,
      CustomTextView sendRemittanceCardTv, ImageView showAmount, ImageView showAmountReward,
      ImageView showNimbusks, SwipeRefreshLayout swipeContainer, CustomTextView topUpTV,
      LinearLayout transactionHistoryLayout, TextView tvKycMessage, TextView tvNimbuckAmount,
      TextView tvWalletLoadFund, TextView tvWalletLoadNimbucks, TextView tvWalletReward,
      ImageView utilitiesBillImage, LinearLayout utilitiesBillLayout, CardView utilityBillCard,
      TextView utilityTV, ImageView withdrawBillImage, CardView withdrawCard,
      CustomTextView withdrawTV) {
    // Java requires super to be called first. It hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.BalanceAmountId = BalanceAmountId;
    this.BalanceAndRewardLayout = BalanceAndRewardLayout;
    this.BalanceLayout = BalanceLayout;
    this.MoreOPtion = MoreOPtion;
    this.PayImage = PayImage;
    this.TransferFundImage = TransferFundImage;
    this.TransferFundLayout = TransferFundLayout;
    this.WalletLoadFundButtonId = WalletLoadFundButtonId;
    this.WalletServicesLayout = WalletServicesLayout;
    this.WithdrawFundImage = WithdrawFundImage;
    this.WithdrawFundLayout = WithdrawFundLayout;
    this.adLayoutWallet = adLayoutWallet;
    this.adViewPager = adViewPager;
    this.brokerCard = brokerCard;
    this.brokerImage = brokerImage;
    this.brokerLayout = brokerLayout;
    this.brokerTv = brokerTv;
    this.bus = bus;
    this.busCardImage = busCardImage;
    this.busCardLayout = busCardLayout;
    this.busCardTv = busCardTv;
    this.cableCarCard = cableCarCard;
    this.cableCarImage = cableCarImage;
    this.cableCarLayout = cableCarLayout;
    this.cableCarTV = cableCarTV;
    this.creditCardCard = creditCardCard;
    this.creditCardImage = creditCardImage;
    this.creditCardLayout = creditCardLayout;
    this.creditCardTV = creditCardTV;
    this.dataPackageCard = dataPackageCard;
    this.dataPackageImage = dataPackageImage;
    this.dataPackageLayout = dataPackageLayout;
    this.dataPackageTV = dataPackageTV;
    this.fabAdd = fabAdd;
    this.flightCard = flightCard;
    this.flightImage = flightImage;
    this.flightTV = flightTV;
    this.governmentCard = governmentCard;
    this.governmentImage = governmentImage;
    this.governmentLayout = governmentLayout;
    this.governmentTv = governmentTv;
    this.idGVCourses = idGVCourses;
    this.insuranceBillImage = insuranceBillImage;
    this.insuranceBillLayout = insuranceBillLayout;
    this.insuranceCard = insuranceCard;
    this.insuranceTv = insuranceTv;
    this.internetBillCard = internetBillCard;
    this.internetBillImage = internetBillImage;
    this.internetBillLayout = internetBillLayout;
    this.internetTV = internetTV;
    this.ivNimbucks = ivNimbucks;
    this.ivReward = ivReward;
    this.ivWallet = ivWallet;
    this.kycCard = kycCard;
    this.kycImage = kycImage;
    this.kycLayout = kycLayout;
    this.kycTV = kycTV;
    this.layoutDataView = layoutDataView;
    this.main = main;
    this.mobileTopUpCard = mobileTopUpCard;
    this.mobileTopUpImage = mobileTopUpImage;
    this.mobileTopUpLayout = mobileTopUpLayout;
    this.movieCard = movieCard;
    this.movieImage = movieImage;
    this.movieLayout = movieLayout;
    this.movieTV = movieTV;
    this.nimbucksLayout = nimbucksLayout;
    this.receiveRemittanceCard = receiveRemittanceCard;
    this.receiveRemittanceCardImage = receiveRemittanceCardImage;
    this.receiveRemittanceCardLayout = receiveRemittanceCardLayout;
    this.receiveRemittanceCardTv = receiveRemittanceCardTv;
    this.recyclerView = recyclerView;
    this.requestFundLayout = requestFundLayout;
    this.rewardAmountId = rewardAmountId;
    this.rewardLayout = rewardLayout;
    this.rewardLoadFundButtonId = rewardLoadFundButtonId;
    this.school = school;
    this.schoolCardImage = schoolCardImage;
    this.schoolCardLayout = schoolCardLayout;
    this.schoolCardTv = schoolCardTv;
    this.searchFlightLayout = searchFlightLayout;
    this.sendRemittanceCard = sendRemittanceCard;
    this.sendRemittanceCardImage = sendRemittanceCardImage;
    this.sendRemittanceCardLayout = sendRemittanceCardLayout;
    this.sendRemittanceCardTv = sendRemittanceCardTv;
    this.showAmount = showAmount;
    this.showAmountReward = showAmountReward;
    this.showNimbusks = showNimbusks;
    this.swipeContainer = swipeContainer;
    this.topUpTV = topUpTV;
    this.transactionHistoryLayout = transactionHistoryLayout;
    this.tvKycMessage = tvKycMessage;
    this.tvNimbuckAmount = tvNimbuckAmount;
    this.tvWalletLoadFund = tvWalletLoadFund;
    this.tvWalletLoadNimbucks = tvWalletLoadNimbucks;
    this.tvWalletReward = tvWalletReward;
    this.utilitiesBillImage = utilitiesBillImage;
    this.utilitiesBillLayout = utilitiesBillLayout;
    this.utilityBillCard = utilityBillCard;
    this.utilityTV = utilityTV;
    this.withdrawBillImage = withdrawBillImage;
    this.withdrawCard = withdrawCard;
    this.withdrawTV = withdrawTV;
  }

  /**
   * Fetches DataBindingUtil's default component and takes the same inflateInternal path as the
   * deprecated overload below, with no parent and no attach.
   */
  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_wallet and binds it. The cast depends on that
    // layout mapping to a subclass of this type; any other result throws ClassCastException.
    return ((FragmentWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, bindingComponent));
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with DataBindingUtil's default component supplied for the
    // caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // root is passed through to the inflate step, so with attachToRoot false it still supplies the
    // parent for layout params, and with true the view is added to root.
    return ((FragmentWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent));
  }

  public static FragmentWalletBinding bind(View view) {
    // Binds a view the caller already inflated, using the default component; view is expected to
    // be the root produced from fragment_wallet.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(View view, Object bindingComponent) {
    // This calls ViewDataBinding's own static bind with this layout id. The cast back to
    // FragmentWalletBinding relies on the binding returned for that id being of this type.
    return (FragmentWalletBinding)bind(bindingComponent, view, R.layout.fragment_wallet);
  }
}
