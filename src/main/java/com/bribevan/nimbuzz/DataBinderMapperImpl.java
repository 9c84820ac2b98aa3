/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding subclass for
 * 168 layouts. A static SparseIntArray turns each R.layout id into a dense internal number from 1
 * to 168. getDataBinder splits that number into ranges of fifty and hands off to one of four
 * private methods. Each of those compares the root view's tag with one exact expected string
 * before it constructs the binding. Two nested holder classes answer the reverse questions: which
 * name a small binding-variable id stands for, and which R.layout id a tag string belongs to. All
 * tables are filled once in static initializers, and the shown methods only read them afterwards.
 */
package com.bribevan.nimbuzz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.databinding.ActiveRideDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityBrokerConfirmPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityBrokerPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityChatRoomBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityCitpaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityClassictechPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityConfirmBookedFlightBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityConnectDetailBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityConnectivitySelectionBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityCouponBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityCreditCardPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityDataPackagesBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityDirectInternetPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityEditProfileLudoBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityGameInfoBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityGameSelectionBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityGiftNimbucksBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityGoLiveBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityGovernmentRevenuePaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityHomeLudoBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityInsuranceBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityInternetHomeBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityLifeStyleSearchBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityLiveSettingsUiBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityLoginPasscodeBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityManakamanaCableCarPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityMaxtvPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityMovieDetailsBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityMovieSeatSelectionBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityMovieSelectionBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityNeaConfirmPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityPaymentDetailsBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityPaymentLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityReceiptFundBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityScanToPayDetailBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitySearchedItemsBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitySignUpLudoBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitySplashLudoBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitySubisuPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitySubisuPaymentsBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityTopupBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityTopupConfirmPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityTrafficFineBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityTraficDetailsBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityTransferFundBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvBasicInformationBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvDocumentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvFinalBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvJpBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityUploadKycBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityVianetPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityViewLiveBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityViewLiveNewBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityViewLiveUserBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityWebViewBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityWithdrawPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivityWorldlinkPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.ActivitypaperviewBindingImpl;
import com.bribevan.nimbuzz.databinding.ActvityChatVideoBindingImpl;
import com.bribevan.nimbuzz.databinding.BillingAddressLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BoostAnalyticsLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BoostNearbyLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BoostPostLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BoostRoomLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BusSewaBookinglLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BusTicketDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.BusTripSeatLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ConfirmOrderLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ConfirmPaymentCompletedLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ConfirmRideLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ConfirmTransactionLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.CourceConfirmPaymentLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.CourceDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.CurrencyConverterActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.DealsListActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.DialogEmojiBindingImpl;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleBindingImpl;
import com.bribevan.nimbuzz.databinding.DialogOptionLifestyleMyBindingImpl;
import com.bribevan.nimbuzz.databinding.DialogOptionMediaBindingImpl;
import com.bribevan.nimbuzz.databinding.DialogSubscriptionRequestBindingImpl;
import com.bribevan.nimbuzz.databinding.DishhomePaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.FragmentPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.FragmentShippingLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.FragmentUserProfileBindingImpl;
import com.bribevan.nimbuzz.databinding.FragmentWalletBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewFooterWithRetryBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewMovieCardBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewMovieShowsBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewMovieTheaterBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewPassangerRatesBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewSeatBindingImpl;
import com.bribevan.nimbuzz.databinding.ItemViewSeatRowBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutActionNearbyButtonBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetBuyNimbucksBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetLiveActionsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetMyCouponQrBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetUserdetailBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutBottomsheetWatchTogetherBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutChatContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutChatItemMessageBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutChatParticipateUiBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutChatVideoActBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutChatVideoActBindingLandImpl;
import com.bribevan.nimbuzz.databinding.LayoutCouponsItemsContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutCustomToolbarBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutDisconnectDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutExitDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutFormContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutFormDropDownBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutFormItemViewBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutGameOverDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutInviteDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutItemNameImageBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutJoinedPlayerIconBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveActionButtonsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveFeatureAProductBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLivePaymentItemsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveScheduleBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveSettingsPaymentBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveStreamRecyclerViewBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveToggleFeaturesBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveToggleItemsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutLiveUserItemsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutMusicSettingsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutMyNimbucksItemContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutNimbucksItemContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutNoListBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutPaymentOptionsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutProductListItemsBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutPromocodeAlertBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutPromocodeUiBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutScoreBoardDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutSelectProductListBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutSettingsDialogBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutSubisuContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutTextviewStartEndBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutUserProfileContainerBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBindingImpl;
import com.bribevan.nimbuzz.databinding.LayoutWebViewBindingImpl;
import com.bribevan.nimbuzz.databinding.LifestyleBuyShippingAddressLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.LifestyleBuyerDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.LifestyleBuyerProductDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.LifestyleDetailBindingImpl;
import com.bribevan.nimbuzz.databinding.ListItemNearbyPeersBindingImpl;
import com.bribevan.nimbuzz.databinding.MultiFragmentBottomSheetLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.NeaGetBillLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.NearbyItemLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.NearbyItemVendorLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.NimbuzzIconPostLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.NotificationItemLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.OrderDetailActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.PackageDisplayDesignBindingImpl;
import com.bribevan.nimbuzz.databinding.PassangerBottomSheetBindingImpl;
import com.bribevan.nimbuzz.databinding.PaymentOptionLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.RemittanceActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.RideCompletedLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.RideDetailLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.SavePeopleAddressLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ScanToPayConfirmPaymentLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.SendFriendRequestLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ShippingAddressLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ShopDetailActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.ShopListLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.StickerDetailActivityLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.SubscriptionConfirmPaymentLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.TransactionHistoryItemLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.VendorsListLayoutBindingImpl;
import com.bribevan.nimbuzz.databinding.VerifyTransactionDetailLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way; all state lives in static
 * tables filled once when the class loads. The public methods override DataBinderMapper and are
 * the only entry points. The four private range methods and the two nested lookup classes exist
 * only to serve those overrides, and nothing outside this class calls them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that and reads 0 as "layout unknown to this mapper", so no
   * layout may ever be given the number 0, or it would be indistinguishable from a miss.
   */
  private static final int LAYOUT_ACTIVERIDEDETAILLAYOUT = 1;

  /**
   * Numbers run without gaps from 1 to 168 in the alphabetical order of the layout file names. For
   * example, activity_web_view (56) comes before activitypaperview (59) because an underscore
   * sorts before a letter. Through (id - 1) / 50 in getDataBinder, the value of each constant
   * alone fixes which range method must hold its case.
   */
  private static final int LAYOUT_ACTIVITYBROKERCONFIRMPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYBROKERPAYMENT = 3;

  /**
   * Worked routing example: (4 - 1) / 50 = 3 / 50 = 0 in integer division, so a view inflated from
   * activity_chat_room is sent to internalGetViewDataBinding0 and matched by the case for this
   * constant there.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 4;

  private static final int LAYOUT_ACTIVITYCITPAYMENT = 5;

  private static final int LAYOUT_ACTIVITYCLASSICTECHPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMBOOKEDFLIGHT = 7;

  private static final int LAYOUT_ACTIVITYCONNECTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCONNECTIVITYSELECTION = 9;

  private static final int LAYOUT_ACTIVITYCOUPON = 10;

  private static final int LAYOUT_ACTIVITYCREDITCARDPAYMENT = 11;

  private static final int LAYOUT_ACTIVITYDATAPACKAGES = 12;

  private static final int LAYOUT_ACTIVITYDIRECTINTERNETPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYEDITPROFILELUDO = 14;

  private static final int LAYOUT_ACTIVITYGAMEINFO = 15;

  private static final int LAYOUT_ACTIVITYGAMESELECTION = 16;

  private static final int LAYOUT_ACTIVITYGIFTNIMBUCKS = 17;

  private static final int LAYOUT_ACTIVITYGOLIVE = 18;

  private static final int LAYOUT_ACTIVITYGOVERNMENTREVENUEPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYHOMELUDO = 20;

  private static final int LAYOUT_ACTIVITYINSURANCE = 21;

  private static final int LAYOUT_ACTIVITYINTERNETHOME = 22;

  private static final int LAYOUT_ACTIVITYLIFESTYLESEARCH = 23;

  private static final int LAYOUT_ACTIVITYLIVESETTINGSUI = 24;

  private static final int LAYOUT_ACTIVITYLOGINPASSCODE = 25;

  private static final int LAYOUT_ACTIVITYMANAKAMANACABLECARPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYMAXTVPAYMENT = 27;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 28;

  private static final int LAYOUT_ACTIVITYMOVIESEATSELECTION = 29;

  private static final int LAYOUT_ACTIVITYMOVIESELECTION = 30;

  private static final int LAYOUT_ACTIVITYNEACONFIRMPAYMENT = 31;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYRECEIPTFUND = 34;

  private static final int LAYOUT_ACTIVITYSCANTOPAYDETAIL = 35;

  private static final int LAYOUT_ACTIVITYSEARCHEDITEMS = 36;

  private static final int LAYOUT_ACTIVITYSIGNUPLUDO = 37;

  private static final int LAYOUT_ACTIVITYSPLASHLUDO = 38;

  private static final int LAYOUT_ACTIVITYSUBISUPAYMENT = 39;

  private static final int LAYOUT_ACTIVITYSUBISUPAYMENTS = 40;

  private static final int LAYOUT_ACTIVITYTOPUP = 41;

  private static final int LAYOUT_ACTIVITYTOPUPCONFIRMPAYMENT = 42;

  private static final int LAYOUT_ACTIVITYTRAFFICFINE = 43;

  private static final int LAYOUT_ACTIVITYTRAFICDETAILS = 44;

  private static final int LAYOUT_ACTIVITYTRANSFERFUND = 45;

  /**
   * activity_upload_cv and the four layouts whose names extend it take the adjacent ids 46 to 50.
   * The shorter name sorts first because it is a prefix of the others. All five stay in the first
   * range, since even the last gives (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYUPLOADCV = 46;

  private static final int LAYOUT_ACTIVITYUPLOADCVBASICINFORMATION = 47;

  private static final int LAYOUT_ACTIVITYUPLOADCVDOCUMENT = 48;

  private static final int LAYOUT_ACTIVITYUPLOADCVFINAL = 49;

  /**
   * 50 is the last id of the first range: (50 - 1) / 50 = 49 / 50 = 0. Its case must therefore be
   * the final one in internalGetViewDataBinding0, and moving it into the second method would leave
   * it unreachable.
   */
  private static final int LAYOUT_ACTIVITYUPLOADCVJP = 50;

  /**
   * 51 opens the second range: (51 - 1) / 50 = 1. Its case has to live in
   * internalGetViewDataBinding1. If it sat only in the first method, getDataBinder would still
   * route 51 to the second one, find no case there and return null for a registered layout.
   */
  private static final int LAYOUT_ACTIVITYUPLOADKYC = 51;

  private static final int LAYOUT_ACTIVITYVIANETPAYMENT = 52;

  private static final int LAYOUT_ACTIVITYVIEWLIVE = 53;

  private static final int LAYOUT_ACTIVITYVIEWLIVENEW = 54;

  private static final int LAYOUT_ACTIVITYVIEWLIVEUSER = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 56;

  private static final int LAYOUT_ACTIVITYWITHDRAWPAYMENT = 57;

  private static final int LAYOUT_ACTIVITYWORLDLINKPAYMENT = 58;

  private static final int LAYOUT_ACTIVITYPAPERVIEW = 59;

  private static final int LAYOUT_ACTVITYCHATVIDEO = 60;

  private static final int LAYOUT_BILLINGADDRESSLAYOUT = 61;

  private static final int LAYOUT_BOOSTANALYTICSLAYOUT = 62;

  private static final int LAYOUT_BOOSTNEARBYLAYOUT = 63;

  private static final int LAYOUT_BOOSTPOSTLAYOUT = 64;

  private static final int LAYOUT_BOOSTROOMLAYOUT = 65;

  private static final int LAYOUT_BUSSEWABOOKINGLLAYOUT = 66;

  private static final int LAYOUT_BUSTICKETDETAILLAYOUT = 67;

  private static final int LAYOUT_BUSTRIPSEATLAYOUT = 68;

  private static final int LAYOUT_CONFIRMORDERLAYOUT = 69;

  private static final int LAYOUT_CONFIRMPAYMENTCOMPLETEDLAYOUT = 70;

  private static final int LAYOUT_CONFIRMRIDELAYOUT = 71;

  private static final int LAYOUT_CONFIRMTRANSACTIONLAYOUT = 72;

  private static final int LAYOUT_COURCECONFIRMPAYMENTLAYOUT = 73;

  private static final int LAYOUT_COURCEDETAILLAYOUT = 74;

  private static final int LAYOUT_CURRENCYCONVERTERACTIVITYLAYOUT = 75;

  private static final int LAYOUT_DEALSLISTACTIVITYLAYOUT = 76;

  private static final int LAYOUT_DIALOGEMOJI = 77;

  private static final int LAYOUT_DIALOGOPTIONLIFESTYLE = 78;

  private static final int LAYOUT_DIALOGOPTIONLIFESTYLEMY = 79;

  private static final int LAYOUT_DIALOGOPTIONMEDIA = 80;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONREQUEST = 81;

  private static final int LAYOUT_DISHHOMEPAYMENT = 82;

  private static final int LAYOUT_FRAGMENTPAYMENT = 83;

  private static final int LAYOUT_FRAGMENTSHIPPINGLAYOUT = 84;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 85;

  private static final int LAYOUT_FRAGMENTWALLET = 86;

  private static final int LAYOUT_ITEMVIEWFOOTERWITHRETRY = 87;

  private static final int LAYOUT_ITEMVIEWMOVIECARD = 88;

  private static final int LAYOUT_ITEMVIEWMOVIESHOWS = 89;

  private static final int LAYOUT_ITEMVIEWMOVIETHEATER = 90;

  private static final int LAYOUT_ITEMVIEWPASSANGERRATES = 91;

  private static final int LAYOUT_ITEMVIEWSEAT = 92;

  private static final int LAYOUT_ITEMVIEWSEATROW = 93;

  /**
   * For layouts whose file name itself begins with "layout_", the constant repeats the word, as in
   * LAYOUT_LAYOUTACTIONNEARBYBUTTON. Ids 94 through 139 all follow this pattern, and the name
   * should be read as prefix plus file name, not as a typo.
   */
  private static final int LAYOUT_LAYOUTACTIONNEARBYBUTTON = 94;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETBUYNIMBUCKS = 95;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETLIVEACTIONS = 96;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETMYCOUPONQR = 97;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETUSERDETAIL = 98;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETWATCHTOGETHER = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1, so 100 is the last id handled by internalGetViewDataBinding1.
   * The chat layouts that sort right after it, from 101 on, are handled in the third method
   * instead.
   */
  private static final int LAYOUT_LAYOUTCHATCONTAINER = 100;

  /**
   * (101 - 1) / 50 = 2, making 101 the first id of internalGetViewDataBinding2. Neighbouring names
   * can end up in different methods purely because of where the fifty-wide boundaries fall.
   */
  private static final int LAYOUT_LAYOUTCHATITEMMESSAGE = 101;

  private static final int LAYOUT_LAYOUTCHATPARTICIPATEUI = 102;

  /**
   * One internal id covers both the default and the landscape variant of layout_chat_video_act.
   * The two variants are told apart later by the root view's tag, not by a second number, so this
   * constant maps to two possible binding classes.
   */
  private static final int LAYOUT_LAYOUTCHATVIDEOACT = 103;

  private static final int LAYOUT_LAYOUTCOUPONSITEMSCONTAINER = 104;

  private static final int LAYOUT_LAYOUTCUSTOMTOOLBAR = 105;

  private static final int LAYOUT_LAYOUTDISCONNECTDIALOG = 106;

  private static final int LAYOUT_LAYOUTEXITDIALOG = 107;

  private static final int LAYOUT_LAYOUTFORMCONTAINER = 108;

  private static final int LAYOUT_LAYOUTFORMDROPDOWN = 109;

  private static final int LAYOUT_LAYOUTFORMITEMVIEW = 110;

  private static final int LAYOUT_LAYOUTGAMEOVERDIALOG = 111;

  private static final int LAYOUT_LAYOUTINVITEDIALOG = 112;

  private static final int LAYOUT_LAYOUTITEMNAMEIMAGE = 113;

  private static final int LAYOUT_LAYOUTJOINEDPLAYERICON = 114;

  private static final int LAYOUT_LAYOUTLIVEACTIONBUTTONS = 115;

  private static final int LAYOUT_LAYOUTLIVEFEATUREAPRODUCT = 116;

  private static final int LAYOUT_LAYOUTLIVEPAYMENTITEMS = 117;

  private static final int LAYOUT_LAYOUTLIVESCHEDULE = 118;

  private static final int LAYOUT_LAYOUTLIVESETTINGSPAYMENT = 119;

  private static final int LAYOUT_LAYOUTLIVESTREAMRECYCLERVIEW = 120;

  private static final int LAYOUT_LAYOUTLIVETOGGLEFEATURES = 121;

  private static final int LAYOUT_LAYOUTLIVETOGGLEITEMS = 122;

  private static final int LAYOUT_LAYOUTLIVEUSERITEMS = 123;

  private static final int LAYOUT_LAYOUTMUSICSETTINGS = 124;

  private static final int LAYOUT_LAYOUTMYNIMBUCKSITEMCONTAINER = 125;

  private static final int LAYOUT_LAYOUTNIMBUCKSITEMCONTAINER = 126;

  private static final int LAYOUT_LAYOUTNOLIST = 127;

  private static final int LAYOUT_LAYOUTPAYMENTOPTIONS = 128;

  private static final int LAYOUT_LAYOUTPRODUCTLISTITEMS = 129;

  private static final int LAYOUT_LAYOUTPROMOCODEALERT = 130;

  private static final int LAYOUT_LAYOUTPROMOCODEUI = 131;

  private static final int LAYOUT_LAYOUTSCOREBOARDDIALOG = 132;

  private static final int LAYOUT_LAYOUTSELECTPRODUCTLIST = 133;

  private static final int LAYOUT_LAYOUTSETTINGSDIALOG = 134;

  private static final int LAYOUT_LAYOUTSUBISUCONTAINER = 135;

  private static final int LAYOUT_LAYOUTTEXTVIEWSTARTEND = 136;

  private static final int LAYOUT_LAYOUTUSERPROFILECONTAINER = 137;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERSCREEN = 138;

  private static final int LAYOUT_LAYOUTWEBVIEW = 139;

  private static final int LAYOUT_LIFESTYLEBUYSHIPPINGADDRESSLAYOUT = 140;

  private static final int LAYOUT_LIFESTYLEBUYERDETAILLAYOUT = 141;

  private static final int LAYOUT_LIFESTYLEBUYERPRODUCTDETAILLAYOUT = 142;

  private static final int LAYOUT_LIFESTYLEDETAIL = 143;

  private static final int LAYOUT_LISTITEMNEARBYPEERS = 144;

  private static final int LAYOUT_MULTIFRAGMENTBOTTOMSHEETLAYOUT = 145;

  private static final int LAYOUT_NEAGETBILLLAYOUT = 146;

  private static final int LAYOUT_NEARBYITEMLAYOUT = 147;

  private static final int LAYOUT_NEARBYITEMVENDORLAYOUT = 148;

  private static final int LAYOUT_NIMBUZZICONPOSTLAYOUT = 149;

  /**
   * (150 - 1) / 50 = 149 / 50 = 2, so 150 closes the third range, and its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NOTIFICATIONITEMLAYOUT = 150;

  /**
   * (151 - 1) / 50 = 3. Ids 151 to 168 form the fourth range, which holds only 18 layouts rather
   * than fifty.
   */
  private static final int LAYOUT_ORDERDETAILACTIVITYLAYOUT = 151;

  private static final int LAYOUT_PACKAGEDISPLAYDESIGN = 152;

  private static final int LAYOUT_PASSANGERBOTTOMSHEET = 153;

  private static final int LAYOUT_PAYMENTOPTIONLAYOUT = 154;

  private static final int LAYOUT_REMITTANCEACTIVITYLAYOUT = 155;

  private static final int LAYOUT_RIDECOMPLETEDLAYOUT = 156;

  private static final int LAYOUT_RIDEDETAILLAYOUT = 157;

  private static final int LAYOUT_SAVEPEOPLEADDRESSLAYOUT = 158;

  private static final int LAYOUT_SCANTOPAYCONFIRMPAYMENTLAYOUT = 159;

  private static final int LAYOUT_SENDFRIENDREQUESTLAYOUT = 160;

  private static final int LAYOUT_SHIPPINGADDRESSLAYOUT = 161;

  private static final int LAYOUT_SHOPDETAILACTIVITYLAYOUT = 162;

  private static final int LAYOUT_SHOPLISTLAYOUT = 163;

  private static final int LAYOUT_STICKERDETAILACTIVITYLAYOUT = 164;

  private static final int LAYOUT_SUBSCRIPTIONCONFIRMPAYMENTLAYOUT = 165;

  private static final int LAYOUT_TRANSACTIONHISTORYITEMLAYOUT = 166;

  private static final int LAYOUT_VENDORSLISTLAYOUT = 167;

  /**
   * 168 is the highest internal id and equals the number of layouts registered. A further layout
   * would take 169, which still falls in the fourth range because (169 - 1) / 50 = 3. Only an id
   * of 201 or more would produce a range index of 4, which the switch in getDataBinder has no case
   * for.
   */
  private static final int LAYOUT_VERIFYTRANSACTIONDETAILLAYOUT = 168;

  /**
   * Keyed by R.layout resource id and valued by internal id. The initial capacity of 168 matches
   * the number of put calls below, so the backing arrays are sized once. Lookups are a binary
   * search over the sorted keys, and a missing key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(168);

  static {
    // Each put pairs a layout resource id with its internal constant; the pairing matters, not the
    // order of these calls, because SparseIntArray keeps its keys sorted on its own. A layout left
    // out of this block is never bound by getDataBinder, even if a case for it exists below,
    // because the lookup would return 0. A resource id put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_ride_detail_layout, LAYOUT_ACTIVERIDEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_confirm_payment, LAYOUT_ACTIVITYBROKERCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broker_payment, LAYOUT_ACTIVITYBROKERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citpayment, LAYOUT_ACTIVITYCITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classictech_payment, LAYOUT_ACTIVITYCLASSICTECHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_booked_flight, LAYOUT_ACTIVITYCONFIRMBOOKEDFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_detail, LAYOUT_ACTIVITYCONNECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connectivity_selection, LAYOUT_ACTIVITYCONNECTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_payment, LAYOUT_ACTIVITYCREDITCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_packages, LAYOUT_ACTIVITYDATAPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_internet_payment, LAYOUT_ACTIVITYDIRECTINTERNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_ludo, LAYOUT_ACTIVITYEDITPROFILELUDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_info, LAYOUT_ACTIVITYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_selection, LAYOUT_ACTIVITYGAMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_nimbucks, LAYOUT_ACTIVITYGIFTNIMBUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_go_live, LAYOUT_ACTIVITYGOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_government_revenue_payment, LAYOUT_ACTIVITYGOVERNMENTREVENUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_ludo, LAYOUT_ACTIVITYHOMELUDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internet_home, LAYOUT_ACTIVITYINTERNETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_style_search, LAYOUT_ACTIVITYLIFESTYLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_settings_ui, LAYOUT_ACTIVITYLIVESETTINGSUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_passcode, LAYOUT_ACTIVITYLOGINPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manakamana_cable_car_payment, LAYOUT_ACTIVITYMANAKAMANACABLECARPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maxtv_payment, LAYOUT_ACTIVITYMAXTVPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, LAYOUT_ACTIVITYMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_seat_selection, LAYOUT_ACTIVITYMOVIESEATSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_selection, LAYOUT_ACTIVITYMOVIESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nea_confirm_payment, LAYOUT_ACTIVITYNEACONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_layout, LAYOUT_ACTIVITYPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_fund, LAYOUT_ACTIVITYRECEIPTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_to_pay_detail, LAYOUT_ACTIVITYSCANTOPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searched_items, LAYOUT_ACTIVITYSEARCHEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_ludo, LAYOUT_ACTIVITYSIGNUPLUDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ludo, LAYOUT_ACTIVITYSPLASHLUDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subisu_payment, LAYOUT_ACTIVITYSUBISUPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subisu_payments, LAYOUT_ACTIVITYSUBISUPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup, LAYOUT_ACTIVITYTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topup_confirm_payment, LAYOUT_ACTIVITYTOPUPCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_fine, LAYOUT_ACTIVITYTRAFFICFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trafic_details, LAYOUT_ACTIVITYTRAFICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_fund, LAYOUT_ACTIVITYTRANSFERFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_cv, LAYOUT_ACTIVITYUPLOADCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_cv_basic_information, LAYOUT_ACTIVITYUPLOADCVBASICINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_cv_document, LAYOUT_ACTIVITYUPLOADCVDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_cv_final, LAYOUT_ACTIVITYUPLOADCVFINAL);
    // Resolves to 50 and therefore to internalGetViewDataBinding0, while the next entry resolves
    // to 51 and to the second method. The boundary between ranges comes from the constants, not
    // from where these lines sit in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_cv_jp, LAYOUT_ACTIVITYUPLOADCVJP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_kyc, LAYOUT_ACTIVITYUPLOADKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vianet_payment, LAYOUT_ACTIVITYVIANETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_live, LAYOUT_ACTIVITYVIEWLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_live_new, LAYOUT_ACTIVITYVIEWLIVENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_live_user, LAYOUT_ACTIVITYVIEWLIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_payment, LAYOUT_ACTIVITYWITHDRAWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worldlink_payment, LAYOUT_ACTIVITYWORLDLINKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitypaperview, LAYOUT_ACTIVITYPAPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actvity_chat_video, LAYOUT_ACTVITYCHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_address_layout, LAYOUT_BILLINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boost_analytics_layout, LAYOUT_BOOSTANALYTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boost_nearby_layout, LAYOUT_BOOSTNEARBYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boost_post_layout, LAYOUT_BOOSTPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boost_room_layout, LAYOUT_BOOSTROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_sewa_bookingl_layout, LAYOUT_BUSSEWABOOKINGLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_ticket_detail_layout, LAYOUT_BUSTICKETDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_trip_seat_layout, LAYOUT_BUSTRIPSEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_layout, LAYOUT_CONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_payment_completed_layout, LAYOUT_CONFIRMPAYMENTCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_ride_layout, LAYOUT_CONFIRMRIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_transaction_layout, LAYOUT_CONFIRMTRANSACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cource_confirm_payment_layout, LAYOUT_COURCECONFIRMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cource_detail_layout, LAYOUT_COURCEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_converter_activity_layout, LAYOUT_CURRENCYCONVERTERACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deals_list_activity_layout, LAYOUT_DEALSLISTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji, LAYOUT_DIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_lifestyle, LAYOUT_DIALOGOPTIONLIFESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_lifestyle_my, LAYOUT_DIALOGOPTIONLIFESTYLEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_option_media, LAYOUT_DIALOGOPTIONMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_request, LAYOUT_DIALOGSUBSCRIPTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dishhome_payment, LAYOUT_DISHHOMEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_layout, LAYOUT_FRAGMENTSHIPPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_footer_with_retry, LAYOUT_ITEMVIEWFOOTERWITHRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_movie_card, LAYOUT_ITEMVIEWMOVIECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_movie_shows, LAYOUT_ITEMVIEWMOVIESHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_movie_theater, LAYOUT_ITEMVIEWMOVIETHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_passanger_rates, LAYOUT_ITEMVIEWPASSANGERRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_seat, LAYOUT_ITEMVIEWSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_seat_row, LAYOUT_ITEMVIEWSEATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_nearby_button, LAYOUT_LAYOUTACTIONNEARBYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_buy_nimbucks, LAYOUT_LAYOUTBOTTOMSHEETBUYNIMBUCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_live_actions, LAYOUT_LAYOUTBOTTOMSHEETLIVEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_my_coupon_qr, LAYOUT_LAYOUTBOTTOMSHEETMYCOUPONQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_userdetail, LAYOUT_LAYOUTBOTTOMSHEETUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_watch_together, LAYOUT_LAYOUTBOTTOMSHEETWATCHTOGETHER);
    // Id 100 here pairs with the final case of internalGetViewDataBinding1. Changing either side
    // alone breaks the link between this layout and its binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_container, LAYOUT_LAYOUTCHATCONTAINER);
    // From here on, values of 101 and up route to internalGetViewDataBinding2 until 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_item_message, LAYOUT_LAYOUTCHATITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_participate_ui, LAYOUT_LAYOUTCHATPARTICIPATEUI);
    // Only one resource id exists for layout_chat_video_act, so a single entry serves both its
    // default and landscape forms. Which binding class gets built is decided from the tag inside
    // internalGetViewDataBinding2, not from anything stored here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_video_act, LAYOUT_LAYOUTCHATVIDEOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupons_items_container, LAYOUT_LAYOUTCOUPONSITEMSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_toolbar, LAYOUT_LAYOUTCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disconnect_dialog, LAYOUT_LAYOUTDISCONNECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_dialog, LAYOUT_LAYOUTEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_container, LAYOUT_LAYOUTFORMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_drop_down, LAYOUT_LAYOUTFORMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_view, LAYOUT_LAYOUTFORMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_over_dialog, LAYOUT_LAYOUTGAMEOVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_dialog, LAYOUT_LAYOUTINVITEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_name_image, LAYOUT_LAYOUTITEMNAMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_joined_player_icon, LAYOUT_LAYOUTJOINEDPLAYERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_action_buttons, LAYOUT_LAYOUTLIVEACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_feature_a_product, LAYOUT_LAYOUTLIVEFEATUREAPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_payment_items, LAYOUT_LAYOUTLIVEPAYMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_schedule, LAYOUT_LAYOUTLIVESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_settings_payment, LAYOUT_LAYOUTLIVESETTINGSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_stream_recycler_view, LAYOUT_LAYOUTLIVESTREAMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_toggle_features, LAYOUT_LAYOUTLIVETOGGLEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_toggle_items, LAYOUT_LAYOUTLIVETOGGLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_user_items, LAYOUT_LAYOUTLIVEUSERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_settings, LAYOUT_LAYOUTMUSICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_nimbucks_item_container, LAYOUT_LAYOUTMYNIMBUCKSITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nimbucks_item_container, LAYOUT_LAYOUTNIMBUCKSITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_list, LAYOUT_LAYOUTNOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_options, LAYOUT_LAYOUTPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list_items, LAYOUT_LAYOUTPRODUCTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promocode_alert, LAYOUT_LAYOUTPROMOCODEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promocode_ui, LAYOUT_LAYOUTPROMOCODEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_board_dialog, LAYOUT_LAYOUTSCOREBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_product_list, LAYOUT_LAYOUTSELECTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_dialog, LAYOUT_LAYOUTSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subisu_container, LAYOUT_LAYOUTSUBISUCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textview_start_end, LAYOUT_LAYOUTTEXTVIEWSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_profile_container, LAYOUT_LAYOUTUSERPROFILECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_screen, LAYOUT_LAYOUTVIDEOPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_view, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyle_buy_shipping_address_layout, LAYOUT_LIFESTYLEBUYSHIPPINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyle_buyer_detail_layout, LAYOUT_LIFESTYLEBUYERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyle_buyer_product_detail_layout, LAYOUT_LIFESTYLEBUYERPRODUCTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lifestyle_detail, LAYOUT_LIFESTYLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_nearby_peers, LAYOUT_LISTITEMNEARBYPEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_fragment_bottom_sheet_layout, LAYOUT_MULTIFRAGMENTBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nea_get_bill_layout, LAYOUT_NEAGETBILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_item_layout, LAYOUT_NEARBYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_item_vendor_layout, LAYOUT_NEARBYITEMVENDORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nimbuzz_icon_post_layout, LAYOUT_NIMBUZZICONPOSTLAYOUT);
    // Value 150 is the last that routes to the third range method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_layout, LAYOUT_NOTIFICATIONITEMLAYOUT);
    // Value 151 is the first that routes to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity_layout, LAYOUT_ORDERDETAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_display_design, LAYOUT_PACKAGEDISPLAYDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passanger_bottom_sheet, LAYOUT_PASSANGERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_layout, LAYOUT_PAYMENTOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remittance_activity_layout, LAYOUT_REMITTANCEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_completed_layout, LAYOUT_RIDECOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_detail_layout, LAYOUT_RIDEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_people_address_layout, LAYOUT_SAVEPEOPLEADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_to_pay_confirm_payment_layout, LAYOUT_SCANTOPAYCONFIRMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_friend_request_layout, LAYOUT_SENDFRIENDREQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_address_layout, LAYOUT_SHIPPINGADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_activity_layout, LAYOUT_SHOPDETAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_layout, LAYOUT_SHOPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_detail_activity_layout, LAYOUT_STICKERDETAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_confirm_payment_layout, LAYOUT_SUBSCRIPTIONCONFIRMPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_item_layout, LAYOUT_TRANSACTIONHISTORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendors_list_layout, LAYOUT_VENDORSLISTLAYOUT);
    // Last registration. With it the table holds 168 entries, one per constant, and every stored
    // value lies between 1 and 168. That is why the switch in getDataBinder never sees a range
    // index above 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_transaction_detail_layout, LAYOUT_VERIFYTRANSACTIONDETAILLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The path is resource id to internal id, internal id
   * to one of four range methods, then a tag check to a concrete binding class. It returns null
   * when layoutId is not one of the 168 registered here, and it throws when a registered layout's
   * root has a missing or unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layoutId, including 0 or an id that belongs to another module, comes back as
    // 0 because that is SparseIntArray's default value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on; every stored value is at least 1, so 0 alone means unknown. The
    // view is dereferenced only inside this branch, so for an unknown layout a null view is never
    // touched and the method simply returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so each range method compares the same object.
      // Every tag the range methods accept has the form folder/name_0, with the folder "layout"
      // for all but one landscape variant.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a variant, so this
      // throws a RuntimeException instead of returning null. Null is kept to mean "not a layout of
      // this mapper".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids to range methods: 1 to 50 give 0, 51 to 100 give 1, 101 to 150
      // give 2, and 151 to 168 give 3. For example, internal id 103 gives (103 - 1) / 50 = 102 /
      // 50 = 2 and goes to internalGetViewDataBinding2. Subtracting 1 first keeps 50, 100 and 150
      // in the lower range.
      switch((localizedLayoutId-1)/50) {
        // Range of ids 1 to 50, fifty layouts in all.
        case 0:  {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Range of ids 51 to 100, fifty layouts in all.
        case 1:  {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Range of ids 101 to 150, which includes the one layout that accepts two tags.
        case 2:  {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Range of ids 151 to 168. Only eighteen are used, so 32 more ids up to 200 would still
        // land here.
        case 3:  {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. It would also be reached by a positive id of 201 or more,
    // but no entry in the lookup produces one.
    return null;
  }

  /**
   * Variant for a layout whose root is split across several sibling views. For a registered layout
   * it validates the first view's tag, then it returns null for every input that does not throw.
   * No layout in this mapper gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it is answered with null
    // before views[0] is touched. This guard keeps the index below from throwing on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method; 0 means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. A null element at index 0 would throw here, but only
      // for a registered layout, since unknown ids skip this block.
      final Object tag = views[0].getTag();
      // A missing tag is reported with the same RuntimeException as in the single-view path, so
      // both methods fail the same way for the same mistake.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that passes the checks ends here, whether the layout is registered or not.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string and builds the matching
   * binding; any other tag for that layout throws IllegalArgumentException with the received tag
   * in the message. The tag is never null on entry, because getDataBinder has already thrown for
   * null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Only ids 1 to 50 have cases here. An id from another range passed in would skip every case
    // and reach the null at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVERIDEDETAILLAYOUT: {
        // The literal is on the left of equals, so a tag of any type is compared without a cast. A
        // non-String tag, or a String with other text such as
        // "layout-land/active_ride_detail_layout_0", fails the check and falls to the throw.
        if ("layout/active_ride_detail_layout_0".equals(tag)) {
          // The binding is constructed over the view that is already inflated. The component
          // argument is forwarded as received, with no check in this class.
          return new ActiveRideDetailLayoutBindingImpl(bindingComponent, view);
        }
        // There is no fallback to a default binding: a registered layout with an unexpected tag is
        // an error. The message is built by string concatenation, so any tag object prints through
        // its toString.
        throw new IllegalArgumentException("The tag for active_ride_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERCONFIRMPAYMENT: {
        if ("layout/activity_broker_confirm_payment_0".equals(tag)) {
          return new ActivityBrokerConfirmPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERPAYMENT: {
        if ("layout/activity_broker_payment_0".equals(tag)) {
          return new ActivityBrokerPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOM: {
        // Only the default-folder tag is listed for activity_chat_room. A root tagged from any
        // other folder for this layout is rejected rather than bound, unlike layout_chat_video_act
        // further on, which lists two.
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITPAYMENT: {
        if ("layout/activity_citpayment_0".equals(tag)) {
          return new ActivityCitpaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_citpayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSICTECHPAYMENT: {
        if ("layout/activity_classictech_payment_0".equals(tag)) {
          return new ActivityClassictechPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_classictech_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMBOOKEDFLIGHT: {
        if ("layout/activity_confirm_booked_flight_0".equals(tag)) {
          return new ActivityConfirmBookedFlightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_booked_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTDETAIL: {
        if ("layout/activity_connect_detail_0".equals(tag)) {
          return new ActivityConnectDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connect_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIVITYSELECTION: {
        if ("layout/activity_connectivity_selection_0".equals(tag)) {
          return new ActivityConnectivitySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_connectivity_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDPAYMENT: {
        if ("layout/activity_credit_card_payment_0".equals(tag)) {
          return new ActivityCreditCardPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATAPACKAGES: {
        if ("layout/activity_data_packages_0".equals(tag)) {
          return new ActivityDataPackagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIRECTINTERNETPAYMENT: {
        if ("layout/activity_direct_internet_payment_0".equals(tag)) {
          return new ActivityDirectInternetPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_direct_internet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILELUDO: {
        if ("layout/activity_edit_profile_ludo_0".equals(tag)) {
          return new ActivityEditProfileLudoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile_ludo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEINFO: {
        if ("layout/activity_game_info_0".equals(tag)) {
          return new ActivityGameInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESELECTION: {
        if ("layout/activity_game_selection_0".equals(tag)) {
          return new ActivityGameSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTNIMBUCKS: {
        if ("layout/activity_gift_nimbucks_0".equals(tag)) {
          return new ActivityGiftNimbucksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_nimbucks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLIVE: {
        if ("layout/activity_go_live_0".equals(tag)) {
          return new ActivityGoLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVERNMENTREVENUEPAYMENT: {
        if ("layout/activity_government_revenue_payment_0".equals(tag)) {
          return new ActivityGovernmentRevenuePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_government_revenue_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMELUDO: {
        if ("layout/activity_home_ludo_0".equals(tag)) {
          return new ActivityHomeLudoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_ludo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNETHOME: {
        if ("layout/activity_internet_home_0".equals(tag)) {
          return new ActivityInternetHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_internet_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFESTYLESEARCH: {
        if ("layout/activity_life_style_search_0".equals(tag)) {
          return new ActivityLifeStyleSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_style_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESETTINGSUI: {
        if ("layout/activity_live_settings_ui_0".equals(tag)) {
          return new ActivityLiveSettingsUiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_settings_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSCODE: {
        if ("layout/activity_login_passcode_0".equals(tag)) {
          return new ActivityLoginPasscodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAKAMANACABLECARPAYMENT: {
        if ("layout/activity_manakamana_cable_car_payment_0".equals(tag)) {
          return new ActivityManakamanaCableCarPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manakamana_cable_car_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAXTVPAYMENT: {
        if ("layout/activity_maxtv_payment_0".equals(tag)) {
          return new ActivityMaxtvPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_maxtv_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEDETAILS: {
        if ("layout/activity_movie_details_0".equals(tag)) {
          return new ActivityMovieDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIESEATSELECTION: {
        if ("layout/activity_movie_seat_selection_0".equals(tag)) {
          return new ActivityMovieSeatSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_seat_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIESELECTION: {
        if ("layout/activity_movie_selection_0".equals(tag)) {
          return new ActivityMovieSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEACONFIRMPAYMENT: {
        if ("layout/activity_nea_confirm_payment_0".equals(tag)) {
          return new ActivityNeaConfirmPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nea_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
        // activity_payment_details (32) and activity_payment_layout (33) are neighbours with
        // separate binding classes. Swapping the two tag strings between these cases would make
        // both throw for correctly inflated views.
        if ("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLAYOUT: {
        if ("layout/activity_payment_layout_0".equals(tag)) {
          return new ActivityPaymentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTFUND: {
        if ("layout/activity_receipt_fund_0".equals(tag)) {
          return new ActivityReceiptFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANTOPAYDETAIL: {
        if ("layout/activity_scan_to_pay_detail_0".equals(tag)) {
          return new ActivityScanToPayDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_to_pay_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHEDITEMS: {
        if ("layout/activity_searched_items_0".equals(tag)) {
          return new ActivitySearchedItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_searched_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPLUDO: {
        if ("layout/activity_sign_up_ludo_0".equals(tag)) {
          return new ActivitySignUpLudoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_ludo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHLUDO: {
        if ("layout/activity_splash_ludo_0".equals(tag)) {
          return new ActivitySplashLudoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ludo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBISUPAYMENT: {
        if ("layout/activity_subisu_payment_0".equals(tag)) {
          return new ActivitySubisuPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subisu_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBISUPAYMENTS: {
        if ("layout/activity_subisu_payments_0".equals(tag)) {
          return new ActivitySubisuPaymentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subisu_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUP: {
        if ("layout/activity_topup_0".equals(tag)) {
          return new ActivityTopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPUPCONFIRMPAYMENT: {
        if ("layout/activity_topup_confirm_payment_0".equals(tag)) {
          return new ActivityTopupConfirmPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_topup_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFICFINE: {
        if ("layout/activity_traffic_fine_0".equals(tag)) {
          return new ActivityTrafficFineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_fine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFICDETAILS: {
        if ("layout/activity_trafic_details_0".equals(tag)) {
          return new ActivityTraficDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trafic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERFUND: {
        if ("layout/activity_transfer_fund_0".equals(tag)) {
          return new ActivityTransferFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCV: {
        // Matching compares whole strings, so the tag
        // "layout/activity_upload_cv_basic_information_0" does not satisfy this case even though
        // it starts with the same text. That tag belongs to id 47 and is only checked when the
        // lookup yields 47.
        if ("layout/activity_upload_cv_0".equals(tag)) {
          return new ActivityUploadCvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCVBASICINFORMATION: {
        if ("layout/activity_upload_cv_basic_information_0".equals(tag)) {
          return new ActivityUploadCvBasicInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_cv_basic_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCVDOCUMENT: {
        if ("layout/activity_upload_cv_document_0".equals(tag)) {
          return new ActivityUploadCvDocumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_cv_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCVFINAL: {
        if ("layout/activity_upload_cv_final_0".equals(tag)) {
          return new ActivityUploadCvFinalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_cv_final is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCVJP: {
        if ("layout/activity_upload_cv_jp_0".equals(tag)) {
          return new ActivityUploadCvJpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_cv_jp is invalid. Received: " + tag);
      }
    }
    // Reached only if an id with no case here is passed in. All fifty ids from 1 to 50 have cases
    // above, so getDataBinder never takes this path.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the second range of fifty, with the same exact-tag rule and
   * the same exception on a mismatch as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYUPLOADKYC: {
        // Id 51, the lowest this method serves. (51 - 1) / 50 = 1 is what brings it here rather
        // than to the first method.
        if ("layout/activity_upload_kyc_0".equals(tag)) {
          return new ActivityUploadKycBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_kyc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIANETPAYMENT: {
        if ("layout/activity_vianet_payment_0".equals(tag)) {
          return new ActivityVianetPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vianet_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWLIVE: {
        // The three activity_view_live layouts (53, 54 and 55) differ only by suffix. The tag
        // "layout/activity_view_live_new_0" therefore fails this check and is accepted only in
        // case 54, which getDataBinder reaches only when the resource id looks up to 54.
        if ("layout/activity_view_live_0".equals(tag)) {
          return new ActivityViewLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWLIVENEW: {
        if ("layout/activity_view_live_new_0".equals(tag)) {
          return new ActivityViewLiveNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_live_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWLIVEUSER: {
        if ("layout/activity_view_live_user_0".equals(tag)) {
          return new ActivityViewLiveUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_live_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWPAYMENT: {
        if ("layout/activity_withdraw_payment_0".equals(tag)) {
          return new ActivityWithdrawPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORLDLINKPAYMENT: {
        if ("layout/activity_worldlink_payment_0".equals(tag)) {
          return new ActivityWorldlinkPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_worldlink_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERVIEW: {
        if ("layout/activitypaperview_0".equals(tag)) {
          return new ActivitypaperviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activitypaperview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVITYCHATVIDEO: {
        if ("layout/actvity_chat_video_0".equals(tag)) {
          return new ActvityChatVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for actvity_chat_video is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGADDRESSLAYOUT: {
        if ("layout/billing_address_layout_0".equals(tag)) {
          return new BillingAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for billing_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTANALYTICSLAYOUT: {
        if ("layout/boost_analytics_layout_0".equals(tag)) {
          return new BoostAnalyticsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boost_analytics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTNEARBYLAYOUT: {
        if ("layout/boost_nearby_layout_0".equals(tag)) {
          return new BoostNearbyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boost_nearby_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTPOSTLAYOUT: {
        if ("layout/boost_post_layout_0".equals(tag)) {
          return new BoostPostLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boost_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOSTROOMLAYOUT: {
        if ("layout/boost_room_layout_0".equals(tag)) {
          return new BoostRoomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for boost_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSSEWABOOKINGLLAYOUT: {
        if ("layout/bus_sewa_bookingl_layout_0".equals(tag)) {
          return new BusSewaBookinglLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bus_sewa_bookingl_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTICKETDETAILLAYOUT: {
        if ("layout/bus_ticket_detail_layout_0".equals(tag)) {
          return new BusTicketDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bus_ticket_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSTRIPSEATLAYOUT: {
        if ("layout/bus_trip_seat_layout_0".equals(tag)) {
          return new BusTripSeatLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bus_trip_seat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMORDERLAYOUT: {
        if ("layout/confirm_order_layout_0".equals(tag)) {
          return new ConfirmOrderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMPAYMENTCOMPLETEDLAYOUT: {
        if ("layout/confirm_payment_completed_layout_0".equals(tag)) {
          return new ConfirmPaymentCompletedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_payment_completed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMRIDELAYOUT: {
        if ("layout/confirm_ride_layout_0".equals(tag)) {
          return new ConfirmRideLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_ride_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMTRANSACTIONLAYOUT: {
        if ("layout/confirm_transaction_layout_0".equals(tag)) {
          return new ConfirmTransactionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for confirm_transaction_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURCECONFIRMPAYMENTLAYOUT: {
        if ("layout/cource_confirm_payment_layout_0".equals(tag)) {
          return new CourceConfirmPaymentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cource_confirm_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COURCEDETAILLAYOUT: {
        if ("layout/cource_detail_layout_0".equals(tag)) {
          return new CourceDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cource_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENCYCONVERTERACTIVITYLAYOUT: {
        if ("layout/currency_converter_activity_layout_0".equals(tag)) {
          return new CurrencyConverterActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for currency_converter_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALSLISTACTIVITYLAYOUT: {
        if ("layout/deals_list_activity_layout_0".equals(tag)) {
          return new DealsListActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deals_list_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMOJI: {
        if ("layout/dialog_emoji_0".equals(tag)) {
          return new DialogEmojiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTIONLIFESTYLE: {
        // dialog_option_lifestyle (78) and dialog_option_lifestyle_my (79) have separate classes
        // and separate cases. A root tagged for 79 that arrives with resource id 78 throws here
        // rather than building the other class.
        if ("layout/dialog_option_lifestyle_0".equals(tag)) {
          return new DialogOptionLifestyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_lifestyle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTIONLIFESTYLEMY: {
        if ("layout/dialog_option_lifestyle_my_0".equals(tag)) {
          return new DialogOptionLifestyleMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_lifestyle_my is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPTIONMEDIA: {
        if ("layout/dialog_option_media_0".equals(tag)) {
          return new DialogOptionMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_option_media is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIPTIONREQUEST: {
        if ("layout/dialog_subscription_request_0".equals(tag)) {
          return new DialogSubscriptionRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DISHHOMEPAYMENT: {
        if ("layout/dishhome_payment_0".equals(tag)) {
          return new DishhomePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dishhome_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGLAYOUT: {
        if ("layout/fragment_shipping_layout_0".equals(tag)) {
          return new FragmentShippingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWFOOTERWITHRETRY: {
        if ("layout/item_view_footer_with_retry_0".equals(tag)) {
          return new ItemViewFooterWithRetryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_footer_with_retry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOVIECARD: {
        if ("layout/item_view_movie_card_0".equals(tag)) {
          return new ItemViewMovieCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_movie_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOVIESHOWS: {
        if ("layout/item_view_movie_shows_0".equals(tag)) {
          return new ItemViewMovieShowsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_movie_shows is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWMOVIETHEATER: {
        if ("layout/item_view_movie_theater_0".equals(tag)) {
          return new ItemViewMovieTheaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_movie_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPASSANGERRATES: {
        if ("layout/item_view_passanger_rates_0".equals(tag)) {
          return new ItemViewPassangerRatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_passanger_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSEAT: {
        if ("layout/item_view_seat_0".equals(tag)) {
          return new ItemViewSeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSEATROW: {
        if ("layout/item_view_seat_row_0".equals(tag)) {
          return new ItemViewSeatRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_seat_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONNEARBYBUTTON: {
        if ("layout/layout_action_nearby_button_0".equals(tag)) {
          return new LayoutActionNearbyButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_nearby_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETBUYNIMBUCKS: {
        if ("layout/layout_bottomsheet_buy_nimbucks_0".equals(tag)) {
          return new LayoutBottomsheetBuyNimbucksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_buy_nimbucks is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETLIVEACTIONS: {
        if ("layout/layout_bottomsheet_live_actions_0".equals(tag)) {
          return new LayoutBottomsheetLiveActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_live_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETMYCOUPONQR: {
        if ("layout/layout_bottomsheet_my_coupon_qr_0".equals(tag)) {
          return new LayoutBottomsheetMyCouponQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_my_coupon_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETUSERDETAIL: {
        if ("layout/layout_bottomsheet_userdetail_0".equals(tag)) {
          return new LayoutBottomsheetUserdetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_userdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETWATCHTOGETHER: {
        if ("layout/layout_bottomsheet_watch_together_0".equals(tag)) {
          return new LayoutBottomsheetWatchTogetherBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_watch_together is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATCONTAINER: {
        // Id 100, the final case of this method. The chat item, participant and video layouts that
        // sort after it live in internalGetViewDataBinding2.
        if ("layout/layout_chat_container_0".equals(tag)) {
          return new LayoutChatContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_container is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 100; every id in that range has a case above.
    return null;
  }

  /**
   * Handles ids 101 to 150. One case differs from all others in the class: layout_chat_video_act
   * accepts two tags and can return either of two binding classes.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTCHATITEMMESSAGE: {
        // Id 101, first of the third range; (101 - 1) / 50 = 2.
        if ("layout/layout_chat_item_message_0".equals(tag)) {
          return new LayoutChatItemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATPARTICIPATEUI: {
        if ("layout/layout_chat_participate_ui_0".equals(tag)) {
          return new LayoutChatParticipateUiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_participate_ui is invalid. Received: " + tag);
      }
      // Two tags map to two classes: the default-folder tag builds LayoutChatVideoActBindingImpl,
      // and the landscape-folder tag builds LayoutChatVideoActBindingLandImpl. Both share internal
      // id 103 and one resource id, so the folder prefix in the tag is the only thing that selects
      // the class.
      case  LAYOUT_LAYOUTCHATVIDEOACT: {
        if ("layout/layout_chat_video_act_0".equals(tag)) {
          return new LayoutChatVideoActBindingImpl(bindingComponent, view);
        }
        // Checked second. The two accepted tags differ in their first segment, "layout" against
        // "layout-land", so no tag can satisfy both checks, and their order does not change the
        // result.
        if ("layout-land/layout_chat_video_act_0".equals(tag)) {
          // This is the only place in the class that builds a class whose name does not follow
          // from the layout name alone. Code that receives the binding for this layout has to
          // accept either class.
          return new LayoutChatVideoActBindingLandImpl(bindingComponent, view);
        }
        // Any third form of tag ends here, even though this case accepts two forms.
        throw new IllegalArgumentException("The tag for layout_chat_video_act is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOUPONSITEMSCONTAINER: {
        if ("layout/layout_coupons_items_container_0".equals(tag)) {
          return new LayoutCouponsItemsContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupons_items_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTOOLBAR: {
        if ("layout/layout_custom_toolbar_0".equals(tag)) {
          return new LayoutCustomToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCONNECTDIALOG: {
        if ("layout/layout_disconnect_dialog_0".equals(tag)) {
          return new LayoutDisconnectDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_disconnect_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXITDIALOG: {
        if ("layout/layout_exit_dialog_0".equals(tag)) {
          return new LayoutExitDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_exit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMCONTAINER: {
        if ("layout/layout_form_container_0".equals(tag)) {
          return new LayoutFormContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDROPDOWN: {
        if ("layout/layout_form_drop_down_0".equals(tag)) {
          return new LayoutFormDropDownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMVIEW: {
        if ("layout/layout_form_item_view_0".equals(tag)) {
          return new LayoutFormItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMEOVERDIALOG: {
        if ("layout/layout_game_over_dialog_0".equals(tag)) {
          return new LayoutGameOverDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_over_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITEDIALOG: {
        if ("layout/layout_invite_dialog_0".equals(tag)) {
          return new LayoutInviteDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNAMEIMAGE: {
        if ("layout/layout_item_name_image_0".equals(tag)) {
          return new LayoutItemNameImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_name_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJOINEDPLAYERICON: {
        if ("layout/layout_joined_player_icon_0".equals(tag)) {
          return new LayoutJoinedPlayerIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_joined_player_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEACTIONBUTTONS: {
        if ("layout/layout_live_action_buttons_0".equals(tag)) {
          return new LayoutLiveActionButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_action_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEFEATUREAPRODUCT: {
        if ("layout/layout_live_feature_a_product_0".equals(tag)) {
          return new LayoutLiveFeatureAProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_feature_a_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEPAYMENTITEMS: {
        if ("layout/layout_live_payment_items_0".equals(tag)) {
          return new LayoutLivePaymentItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_payment_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCHEDULE: {
        if ("layout/layout_live_schedule_0".equals(tag)) {
          return new LayoutLiveScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESETTINGSPAYMENT: {
        if ("layout/layout_live_settings_payment_0".equals(tag)) {
          return new LayoutLiveSettingsPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_settings_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESTREAMRECYCLERVIEW: {
        if ("layout/layout_live_stream_recycler_view_0".equals(tag)) {
          return new LayoutLiveStreamRecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_stream_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETOGGLEFEATURES: {
        if ("layout/layout_live_toggle_features_0".equals(tag)) {
          return new LayoutLiveToggleFeaturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_toggle_features is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETOGGLEITEMS: {
        if ("layout/layout_live_toggle_items_0".equals(tag)) {
          return new LayoutLiveToggleItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_toggle_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEUSERITEMS: {
        if ("layout/layout_live_user_items_0".equals(tag)) {
          return new LayoutLiveUserItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_user_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMUSICSETTINGS: {
        if ("layout/layout_music_settings_0".equals(tag)) {
          return new LayoutMusicSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYNIMBUCKSITEMCONTAINER: {
        if ("layout/layout_my_nimbucks_item_container_0".equals(tag)) {
          return new LayoutMyNimbucksItemContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_nimbucks_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNIMBUCKSITEMCONTAINER: {
        if ("layout/layout_nimbucks_item_container_0".equals(tag)) {
          return new LayoutNimbucksItemContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nimbucks_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOLIST: {
        if ("layout/layout_no_list_0".equals(tag)) {
          return new LayoutNoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTOPTIONS: {
        if ("layout/layout_payment_options_0".equals(tag)) {
          return new LayoutPaymentOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTLISTITEMS: {
        if ("layout/layout_product_list_items_0".equals(tag)) {
          return new LayoutProductListItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list_items is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOCODEALERT: {
        if ("layout/layout_promocode_alert_0".equals(tag)) {
          return new LayoutPromocodeAlertBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_promocode_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROMOCODEUI: {
        if ("layout/layout_promocode_ui_0".equals(tag)) {
          return new LayoutPromocodeUiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_promocode_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCOREBOARDDIALOG: {
        if ("layout/layout_score_board_dialog_0".equals(tag)) {
          return new LayoutScoreBoardDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_board_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTPRODUCTLIST: {
        if ("layout/layout_select_product_list_0".equals(tag)) {
          return new LayoutSelectProductListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETTINGSDIALOG: {
        if ("layout/layout_settings_dialog_0".equals(tag)) {
          return new LayoutSettingsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBISUCONTAINER: {
        if ("layout/layout_subisu_container_0".equals(tag)) {
          return new LayoutSubisuContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_subisu_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTVIEWSTARTEND: {
        if ("layout/layout_textview_start_end_0".equals(tag)) {
          return new LayoutTextviewStartEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_textview_start_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERPROFILECONTAINER: {
        if ("layout/layout_user_profile_container_0".equals(tag)) {
          return new LayoutUserProfileContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_profile_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYERSCREEN: {
        if ("layout/layout_video_player_screen_0".equals(tag)) {
          return new LayoutVideoPlayerScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEW: {
        if ("layout/layout_web_view_0".equals(tag)) {
          return new LayoutWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFESTYLEBUYSHIPPINGADDRESSLAYOUT: {
        if ("layout/lifestyle_buy_shipping_address_layout_0".equals(tag)) {
          return new LifestyleBuyShippingAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lifestyle_buy_shipping_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFESTYLEBUYERDETAILLAYOUT: {
        if ("layout/lifestyle_buyer_detail_layout_0".equals(tag)) {
          return new LifestyleBuyerDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lifestyle_buyer_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFESTYLEBUYERPRODUCTDETAILLAYOUT: {
        if ("layout/lifestyle_buyer_product_detail_layout_0".equals(tag)) {
          return new LifestyleBuyerProductDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lifestyle_buyer_product_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIFESTYLEDETAIL: {
        if ("layout/lifestyle_detail_0".equals(tag)) {
          return new LifestyleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lifestyle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEARBYPEERS: {
        if ("layout/list_item_nearby_peers_0".equals(tag)) {
          return new ListItemNearbyPeersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_nearby_peers is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIFRAGMENTBOTTOMSHEETLAYOUT: {
        if ("layout/multi_fragment_bottom_sheet_layout_0".equals(tag)) {
          return new MultiFragmentBottomSheetLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for multi_fragment_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEAGETBILLLAYOUT: {
        if ("layout/nea_get_bill_layout_0".equals(tag)) {
          return new NeaGetBillLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nea_get_bill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYITEMLAYOUT: {
        if ("layout/nearby_item_layout_0".equals(tag)) {
          return new NearbyItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYITEMVENDORLAYOUT: {
        if ("layout/nearby_item_vendor_layout_0".equals(tag)) {
          return new NearbyItemVendorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nearby_item_vendor_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMBUZZICONPOSTLAYOUT: {
        if ("layout/nimbuzz_icon_post_layout_0".equals(tag)) {
          return new NimbuzzIconPostLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nimbuzz_icon_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMLAYOUT: {
        // Id 150 closes the third range; the next id, 151, is routed to
        // internalGetViewDataBinding3.
        if ("layout/notification_item_layout_0".equals(tag)) {
          return new NotificationItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 101 to 150; every id in that range has a case above.
    return null;
  }

  /**
   * Handles ids 151 to 168, the only range not filled to fifty; its switch has eighteen cases.
   * Layouts added after 168 belong here until id 200.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ORDERDETAILACTIVITYLAYOUT: {
        // Id 151, first of the last range; (151 - 1) / 50 = 3.
        if ("layout/order_detail_activity_layout_0".equals(tag)) {
          return new OrderDetailActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDISPLAYDESIGN: {
        if ("layout/package_display_design_0".equals(tag)) {
          return new PackageDisplayDesignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for package_display_design is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSANGERBOTTOMSHEET: {
        if ("layout/passanger_bottom_sheet_0".equals(tag)) {
          return new PassangerBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for passanger_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTIONLAYOUT: {
        if ("layout/payment_option_layout_0".equals(tag)) {
          return new PaymentOptionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMITTANCEACTIVITYLAYOUT: {
        if ("layout/remittance_activity_layout_0".equals(tag)) {
          return new RemittanceActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for remittance_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDECOMPLETEDLAYOUT: {
        if ("layout/ride_completed_layout_0".equals(tag)) {
          return new RideCompletedLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ride_completed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RIDEDETAILLAYOUT: {
        // ride_detail_layout (157) and active_ride_detail_layout (1) end in the same words but are
        // handled in different methods, because their internal ids fall in different ranges. The
        // whole-string tag check keeps either from being built for the other.
        if ("layout/ride_detail_layout_0".equals(tag)) {
          return new RideDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ride_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEPEOPLEADDRESSLAYOUT: {
        if ("layout/save_people_address_layout_0".equals(tag)) {
          return new SavePeopleAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for save_people_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANTOPAYCONFIRMPAYMENTLAYOUT: {
        if ("layout/scan_to_pay_confirm_payment_layout_0".equals(tag)) {
          return new ScanToPayConfirmPaymentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scan_to_pay_confirm_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDFRIENDREQUESTLAYOUT: {
        if ("layout/send_friend_request_layout_0".equals(tag)) {
          return new SendFriendRequestLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for send_friend_request_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPPINGADDRESSLAYOUT: {
        if ("layout/shipping_address_layout_0".equals(tag)) {
          return new ShippingAddressLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shipping_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPDETAILACTIVITYLAYOUT: {
        if ("layout/shop_detail_activity_layout_0".equals(tag)) {
          return new ShopDetailActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_detail_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPLISTLAYOUT: {
        if ("layout/shop_list_layout_0".equals(tag)) {
          return new ShopListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKERDETAILACTIVITYLAYOUT: {
        if ("layout/sticker_detail_activity_layout_0".equals(tag)) {
          return new StickerDetailActivityLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sticker_detail_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONCONFIRMPAYMENTLAYOUT: {
        if ("layout/subscription_confirm_payment_layout_0".equals(tag)) {
          return new SubscriptionConfirmPaymentLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subscription_confirm_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONHISTORYITEMLAYOUT: {
        if ("layout/transaction_history_item_layout_0".equals(tag)) {
          return new TransactionHistoryItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_history_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VENDORSLISTLAYOUT: {
        if ("layout/vendors_list_layout_0".equals(tag)) {
          return new VendorsListLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for vendors_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYTRANSACTIONDETAILLAYOUT: {
        // Id 168, the highest registered. Its tag is also the last key added to
        // InnerLayoutIdLookup, so the two tables end on the same layout.
        if ("layout/verify_transaction_detail_layout_0".equals(tag)) {
          return new VerifyTransactionDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_transaction_detail_layout is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 151 to 168; every id in that range has a case above.
    return null;
  }

  /**
   * Lists further mappers to consult alongside this one. Here the only entry is the data binding
   * library's base adapters mapper, so a caller can try that mapper for layouts and ids this one
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing in this class keeps a reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives the list itself and can add to it; nothing here reads it again after
    // returning.
    return result;
  }

  /**
   * Turns a small binding-variable id into its name by reading InnerBrLookup. Ids 0 to 8 have
   * names, and any other id yields null, because SparseArray.get returns null for an absent key.
   * For example, 6 returns "model" and 9 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class and runs its static
    // block, so the name table is built only once a name is first asked for.
    String tmpBrKey = InnerBrLookup.sKeys.get(localId);
    return tmpBrKey;
  }

  /**
   * Reverse of the tag checks in the range methods: given a tag string, it returns the R.layout
   * id, or 0 for a null or unknown tag. Both chat video act tags return the same id, so the result
   * says which layout a view came from, not which folder variant.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup. The map holds no null key, so the
    // answer would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read initializes InnerLayoutIdLookup and fills its map; later calls only look up.
    // Keys must match the tag text exactly, so a tag with different case or an extra character
    // returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is unboxed for the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps binding-variable ids to their names. As a nested class, its static block runs only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of entries, ids 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all". Ids 1 to 8 follow in the alphabetical order of their names, so a new
      // name that sorts in the middle would shift every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "hintText");
      sKeys.put(3, "idHint");
      sKeys.put(4, "idLabel");
      sKeys.put(5, "labelText");
      sKeys.put(6, "model");
      sKeys.put(7, "profile");
      // Highest id, 8; anything above it returns null from convertBrIdToString.
      sKeys.put(8, "title");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is filled the first time
   * sKeys is read. It is the inverse of the tag checks in the four range methods, so the two must
   * list the same strings.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 169 entries: one per internal id plus the extra landscape tag. An initial capacity of
     * 169 gives a table of 256 buckets, and at HashMap's default load factor of 0.75 the resize
     * threshold is 192, so filling the map never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(169);

    static {
      // Keys are the exact strings the range methods compare against. A key that differed by one
      // character from the string in its case would make getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/active_ride_detail_layout_0", R.layout.active_ride_detail_layout);
      sKeys.put("layout/activity_broker_confirm_payment_0", R.layout.activity_broker_confirm_payment);
      sKeys.put("layout/activity_broker_payment_0", R.layout.activity_broker_payment);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_citpayment_0", R.layout.activity_citpayment);
      sKeys.put("layout/activity_classictech_payment_0", R.layout.activity_classictech_payment);
      sKeys.put("layout/activity_confirm_booked_flight_0", R.layout.activity_confirm_booked_flight);
      sKeys.put("layout/activity_connect_detail_0", R.layout.activity_connect_detail);
      sKeys.put("layout/activity_connectivity_selection_0", R.layout.activity_connectivity_selection);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_credit_card_payment_0", R.layout.activity_credit_card_payment);
      sKeys.put("layout/activity_data_packages_0", R.layout.activity_data_packages);
      sKeys.put("layout/activity_direct_internet_payment_0", R.layout.activity_direct_internet_payment);
      sKeys.put("layout/activity_edit_profile_ludo_0", R.layout.activity_edit_profile_ludo);
      sKeys.put("layout/activity_game_info_0", R.layout.activity_game_info);
      sKeys.put("layout/activity_game_selection_0", R.layout.activity_game_selection);
      sKeys.put("layout/activity_gift_nimbucks_0", R.layout.activity_gift_nimbucks);
      sKeys.put("layout/activity_go_live_0", R.layout.activity_go_live);
      sKeys.put("layout/activity_government_revenue_payment_0", R.layout.activity_government_revenue_payment);
      sKeys.put("layout/activity_home_ludo_0", R.layout.activity_home_ludo);
      sKeys.put("layout/activity_insurance_0", R.layout.activity_insurance);
      sKeys.put("layout/activity_internet_home_0", R.layout.activity_internet_home);
      sKeys.put("layout/activity_life_style_search_0", R.layout.activity_life_style_search);
      sKeys.put("layout/activity_live_settings_ui_0", R.layout.activity_live_settings_ui);
      sKeys.put("layout/activity_login_passcode_0", R.layout.activity_login_passcode);
      sKeys.put("layout/activity_manakamana_cable_car_payment_0", R.layout.activity_manakamana_cable_car_payment);
      sKeys.put("layout/activity_maxtv_payment_0", R.layout.activity_maxtv_payment);
      sKeys.put("layout/activity_movie_details_0", R.layout.activity_movie_details);
      sKeys.put("layout/activity_movie_seat_selection_0", R.layout.activity_movie_seat_selection);
      sKeys.put("layout/activity_movie_selection_0", R.layout.activity_movie_selection);
      sKeys.put("layout/activity_nea_confirm_payment_0", R.layout.activity_nea_confirm_payment);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_payment_layout_0", R.layout.activity_payment_layout);
      sKeys.put("layout/activity_receipt_fund_0", R.layout.activity_receipt_fund);
      sKeys.put("layout/activity_scan_to_pay_detail_0", R.layout.activity_scan_to_pay_detail);
      sKeys.put("layout/activity_searched_items_0", R.layout.activity_searched_items);
      sKeys.put("layout/activity_sign_up_ludo_0", R.layout.activity_sign_up_ludo);
      sKeys.put("layout/activity_splash_ludo_0", R.layout.activity_splash_ludo);
      sKeys.put("layout/activity_subisu_payment_0", R.layout.activity_subisu_payment);
      sKeys.put("layout/activity_subisu_payments_0", R.layout.activity_subisu_payments);
      sKeys.put("layout/activity_topup_0", R.layout.activity_topup);
      sKeys.put("layout/activity_topup_confirm_payment_0", R.layout.activity_topup_confirm_payment);
      sKeys.put("layout/activity_traffic_fine_0", R.layout.activity_traffic_fine);
      sKeys.put("layout/activity_trafic_details_0", R.layout.activity_trafic_details);
      sKeys.put("layout/activity_transfer_fund_0", R.layout.activity_transfer_fund);
      sKeys.put("layout/activity_upload_cv_0", R.layout.activity_upload_cv);
      sKeys.put("layout/activity_upload_cv_basic_information_0", R.layout.activity_upload_cv_basic_information);
      sKeys.put("layout/activity_upload_cv_document_0", R.layout.activity_upload_cv_document);
      sKeys.put("layout/activity_upload_cv_final_0", R.layout.activity_upload_cv_final);
      sKeys.put("layout/activity_upload_cv_jp_0", R.layout.activity_upload_cv_jp);
      sKeys.put("layout/activity_upload_kyc_0", R.layout.activity_upload_kyc);
      sKeys.put("layout/activity_vianet_payment_0", R.layout.activity_vianet_payment);
      sKeys.put("layout/activity_view_live_0", R.layout.activity_view_live);
      sKeys.put("layout/activity_view_live_new_0", R.layout.activity_view_live_new);
      sKeys.put("layout/activity_view_live_user_0", R.layout.activity_view_live_user);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_payment_0", R.layout.activity_withdraw_payment);
      sKeys.put("layout/activity_worldlink_payment_0", R.layout.activity_worldlink_payment);
      sKeys.put("layout/activitypaperview_0", R.layout.activitypaperview);
      sKeys.put("layout/actvity_chat_video_0", R.layout.actvity_chat_video);
      sKeys.put("layout/billing_address_layout_0", R.layout.billing_address_layout);
      sKeys.put("layout/boost_analytics_layout_0", R.layout.boost_analytics_layout);
      sKeys.put("layout/boost_nearby_layout_0", R.layout.boost_nearby_layout);
      sKeys.put("layout/boost_post_layout_0", R.layout.boost_post_layout);
      sKeys.put("layout/boost_room_layout_0", R.layout.boost_room_layout);
      sKeys.put("layout/bus_sewa_bookingl_layout_0", R.layout.bus_sewa_bookingl_layout);
      sKeys.put("layout/bus_ticket_detail_layout_0", R.layout.bus_ticket_detail_layout);
      sKeys.put("layout/bus_trip_seat_layout_0", R.layout.bus_trip_seat_layout);
      sKeys.put("layout/confirm_order_layout_0", R.layout.confirm_order_layout);
      sKeys.put("layout/confirm_payment_completed_layout_0", R.layout.confirm_payment_completed_layout);
      sKeys.put("layout/confirm_ride_layout_0", R.layout.confirm_ride_layout);
      sKeys.put("layout/confirm_transaction_layout_0", R.layout.confirm_transaction_layout);
      sKeys.put("layout/cource_confirm_payment_layout_0", R.layout.cource_confirm_payment_layout);
      sKeys.put("layout/cource_detail_layout_0", R.layout.cource_detail_layout);
      sKeys.put("layout/currency_converter_activity_layout_0", R.layout.currency_converter_activity_layout);
      sKeys.put("layout/deals_list_activity_layout_0", R.layout.deals_list_activity_layout);
      sKeys.put("layout/dialog_emoji_0", R.layout.dialog_emoji);
      sKeys.put("layout/dialog_option_lifestyle_0", R.layout.dialog_option_lifestyle);
      sKeys.put("layout/dialog_option_lifestyle_my_0", R.layout.dialog_option_lifestyle_my);
      sKeys.put("layout/dialog_option_media_0", R.layout.dialog_option_media);
      sKeys.put("layout/dialog_subscription_request_0", R.layout.dialog_subscription_request);
      sKeys.put("layout/dishhome_payment_0", R.layout.dishhome_payment);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_shipping_layout_0", R.layout.fragment_shipping_layout);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/item_view_footer_with_retry_0", R.layout.item_view_footer_with_retry);
      sKeys.put("layout/item_view_movie_card_0", R.layout.item_view_movie_card);
      sKeys.put("layout/item_view_movie_shows_0", R.layout.item_view_movie_shows);
      sKeys.put("layout/item_view_movie_theater_0", R.layout.item_view_movie_theater);
      sKeys.put("layout/item_view_passanger_rates_0", R.layout.item_view_passanger_rates);
      sKeys.put("layout/item_view_seat_0", R.layout.item_view_seat);
      sKeys.put("layout/item_view_seat_row_0", R.layout.item_view_seat_row);
      sKeys.put("layout/layout_action_nearby_button_0", R.layout.layout_action_nearby_button);
      sKeys.put("layout/layout_bottomsheet_buy_nimbucks_0", R.layout.layout_bottomsheet_buy_nimbucks);
      sKeys.put("layout/layout_bottomsheet_live_actions_0", R.layout.layout_bottomsheet_live_actions);
      sKeys.put("layout/layout_bottomsheet_my_coupon_qr_0", R.layout.layout_bottomsheet_my_coupon_qr);
      sKeys.put("layout/layout_bottomsheet_userdetail_0", R.layout.layout_bottomsheet_userdetail);
      sKeys.put("layout/layout_bottomsheet_watch_together_0", R.layout.layout_bottomsheet_watch_together);
      sKeys.put("layout/layout_chat_container_0", R.layout.layout_chat_container);
      sKeys.put("layout/layout_chat_item_message_0", R.layout.layout_chat_item_message);
      sKeys.put("layout/layout_chat_participate_ui_0", R.layout.layout_chat_participate_ui);
      // Default-folder tag for layout_chat_video_act; the next key gives the same layout a second
      // tag.
      sKeys.put("layout/layout_chat_video_act_0", R.layout.layout_chat_video_act);
      // A second key for one resource id: the landscape tag also maps to
      // R.layout.layout_chat_video_act. getLayoutId returns the same value for either variant, and
      // passing that value back into getDataBinder reaches case 103, where the tag again picks the
      // class.
      sKeys.put("layout-land/layout_chat_video_act_0", R.layout.layout_chat_video_act);
      sKeys.put("layout/layout_coupons_items_container_0", R.layout.layout_coupons_items_container);
      sKeys.put("layout/layout_custom_toolbar_0", R.layout.layout_custom_toolbar);
      sKeys.put("layout/layout_disconnect_dialog_0", R.layout.layout_disconnect_dialog);
      sKeys.put("layout/layout_exit_dialog_0", R.layout.layout_exit_dialog);
      sKeys.put("layout/layout_form_container_0", R.layout.layout_form_container);
      sKeys.put("layout/layout_form_drop_down_0", R.layout.layout_form_drop_down);
      sKeys.put("layout/layout_form_item_view_0", R.layout.layout_form_item_view);
      sKeys.put("layout/layout_game_over_dialog_0", R.layout.layout_game_over_dialog);
      sKeys.put("layout/layout_invite_dialog_0", R.layout.layout_invite_dialog);
      sKeys.put("layout/layout_item_name_image_0", R.layout.layout_item_name_image);
      sKeys.put("layout/layout_joined_player_icon_0", R.layout.layout_joined_player_icon);
      sKeys.put("layout/layout_live_action_buttons_0", R.layout.layout_live_action_buttons);
      sKeys.put("layout/layout_live_feature_a_product_0", R.layout.layout_live_feature_a_product);
      sKeys.put("layout/layout_live_payment_items_0", R.layout.layout_live_payment_items);
      sKeys.put("layout/layout_live_schedule_0", R.layout.layout_live_schedule);
      sKeys.put("layout/layout_live_settings_payment_0", R.layout.layout_live_settings_payment);
      sKeys.put("layout/layout_live_stream_recycler_view_0", R.layout.layout_live_stream_recycler_view);
      sKeys.put("layout/layout_live_toggle_features_0", R.layout.layout_live_toggle_features);
      sKeys.put("layout/layout_live_toggle_items_0", R.layout.layout_live_toggle_items);
      sKeys.put("layout/layout_live_user_items_0", R.layout.layout_live_user_items);
      sKeys.put("layout/layout_music_settings_0", R.layout.layout_music_settings);
      sKeys.put("layout/layout_my_nimbucks_item_container_0", R.layout.layout_my_nimbucks_item_container);
      sKeys.put("layout/layout_nimbucks_item_container_0", R.layout.layout_nimbucks_item_container);
      sKeys.put("layout/layout_no_list_0", R.layout.layout_no_list);
      sKeys.put("layout/layout_payment_options_0", R.layout.layout_payment_options);
      sKeys.put("layout/layout_product_list_items_0", R.layout.layout_product_list_items);
      sKeys.put("layout/layout_promocode_alert_0", R.layout.layout_promocode_alert);
      sKeys.put("layout/layout_promocode_ui_0", R.layout.layout_promocode_ui);
      sKeys.put("layout/layout_score_board_dialog_0", R.layout.layout_score_board_dialog);
      sKeys.put("layout/layout_select_product_list_0", R.layout.layout_select_product_list);
      sKeys.put("layout/layout_settings_dialog_0", R.layout.layout_settings_dialog);
      sKeys.put("layout/layout_subisu_container_0", R.layout.layout_subisu_container);
      sKeys.put("layout/layout_textview_start_end_0", R.layout.layout_textview_start_end);
      sKeys.put("layout/layout_user_profile_container_0", R.layout.layout_user_profile_container);
      sKeys.put("layout/layout_video_player_screen_0", R.layout.layout_video_player_screen);
      sKeys.put("layout/layout_web_view_0", R.layout.layout_web_view);
      sKeys.put("layout/lifestyle_buy_shipping_address_layout_0", R.layout.lifestyle_buy_shipping_address_layout);
      sKeys.put("layout/lifestyle_buyer_detail_layout_0", R.layout.lifestyle_buyer_detail_layout);
      sKeys.put("layout/lifestyle_buyer_product_detail_layout_0", R.layout.lifestyle_buyer_product_detail_layout);
      sKeys.put("layout/lifestyle_detail_0", R.layout.lifestyle_detail);
      sKeys.put("layout/list_item_nearby_peers_0", R.layout.list_item_nearby_peers);
      sKeys.put("layout/multi_fragment_bottom_sheet_layout_0", R.layout.multi_fragment_bottom_sheet_layout);
      sKeys.put("layout/nea_get_bill_layout_0", R.layout.nea_get_bill_layout);
      sKeys.put("layout/nearby_item_layout_0", R.layout.nearby_item_layout);
      sKeys.put("layout/nearby_item_vendor_layout_0", R.layout.nearby_item_vendor_layout);
      sKeys.put("layout/nimbuzz_icon_post_layout_0", R.layout.nimbuzz_icon_post_layout);
      sKeys.put("layout/notification_item_layout_0", R.layout.notification_item_layout);
      // Keys from here to the end correspond to internal ids 151 to 168, the range served by
      // internalGetViewDataBinding3.
      sKeys.put("layout/order_detail_activity_layout_0", R.layout.order_detail_activity_layout);
      sKeys.put("layout/package_display_design_0", R.layout.package_display_design);
      sKeys.put("layout/passanger_bottom_sheet_0", R.layout.passanger_bottom_sheet);
      sKeys.put("layout/payment_option_layout_0", R.layout.payment_option_layout);
      sKeys.put("layout/remittance_activity_layout_0", R.layout.remittance_activity_layout);
      sKeys.put("layout/ride_completed_layout_0", R.layout.ride_completed_layout);
      sKeys.put("layout/ride_detail_layout_0", R.layout.ride_detail_layout);
      sKeys.put("layout/save_people_address_layout_0", R.layout.save_people_address_layout);
      sKeys.put("layout/scan_to_pay_confirm_payment_layout_0", R.layout.scan_to_pay_confirm_payment_layout);
      sKeys.put("layout/send_friend_request_layout_0", R.layout.send_friend_request_layout);
      sKeys.put("layout/shipping_address_layout_0", R.layout.shipping_address_layout);
      sKeys.put("layout/shop_detail_activity_layout_0", R.layout.shop_detail_activity_layout);
      sKeys.put("layout/shop_list_layout_0", R.layout.shop_list_layout);
      sKeys.put("layout/sticker_detail_activity_layout_0", R.layout.sticker_detail_activity_layout);
      sKeys.put("layout/subscription_confirm_payment_layout_0", R.layout.subscription_confirm_payment_layout);
      sKeys.put("layout/transaction_history_item_layout_0", R.layout.transaction_history_item_layout);
      sKeys.put("layout/vendors_list_layout_0", R.layout.vendors_list_layout);
      // Last entry. With it the map holds 169 keys but only 168 distinct values, because one
      // resource id has two tags.
      sKeys.put("layout/verify_transaction_detail_layout_0", R.layout.verify_transaction_detail_layout);
    }
  }
}
