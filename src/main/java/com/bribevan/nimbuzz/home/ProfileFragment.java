/*
 * Drives a user profile screen: it fills the header from shared preferences and UserSingleton,
 * sends taps on menu rows to other activities, and refreshes server-backed state each time it
 * resumes. onCreateView assigns the header views and then calls init, which wires the rows and
 * relies on kycMessage and ivCv already being set. On resume, getUserDetails decides whether the
 * CV icon shows, getUserDetailsNew sets the reserve-name button, and getKycDetails sets the KYC
 * button and message when the cached user is not verified. Reserving a name runs
 * getActiveSubscription, then SubscriptionRequestDialog, then onItemClicked, then
 * confirmPaymentReserveName. The CV dialog runs showPostDialog, then a picker with request code 4,
 * then onActivityResult and getFile, which fills fileUrl, then putCv.
 */
package com.bribevan.nimbuzz.home;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.QRActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.UploadKycFormActivity;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.kkshops.WishListActivity;
import com.bribevan.nimbuzz.adapters.SubscriptionRecyclerAdapter;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.connect.model.subscription.ActiveSubscriptionResponse;
import com.bribevan.nimbuzz.connect.model.subscription.Subscription;
import com.bribevan.nimbuzz.coupons.CouponsActivity;
import com.bribevan.nimbuzz.coupons.MyCouponsActivity;
import com.bribevan.nimbuzz.cvupdate.UploadCVFormBIActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.SubscriptionRequestDialog;
import com.bribevan.nimbuzz.easytaxi.MyRideActivity;
import com.bribevan.nimbuzz.kkshops.OrderListActivity;
import com.bribevan.nimbuzz.lifestyle.LifestyleBoostListActivity;
import com.bribevan.nimbuzz.lifestyle.MyHashTagListActivity;
import com.bribevan.nimbuzz.lifestyle.MyPostActivity;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.LocationUpdateResponse;
import com.bribevan.nimbuzz.nimbucks.gits.ContactSelectionActivity;
import com.bribevan.nimbuzz.nimbucks.mynimbucks.MyNimbucksActivity;
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.NameSubscriptionActivity;
import com.bribevan.nimbuzz.remittance.RemittanceActivity;
import com.bribevan.nimbuzz.settings.SettingsActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.StickerListActivity;
import com.bribevan.nimbuzz.userProfile.UpdateProfileActivity;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.WalletActivity;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.walletnew.QRScannerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own listener for subscription list clicks, for the subscription dialog and
 * for the card-payment result; onCreate stores this in clickedListener and listener so
 * getActiveSubscription can hand it to the dialog.
 */
public class ProfileFragment extends BaseFragment implements SubscriptionRecyclerAdapter.OnItemClickedListener, SubscriptionRequestDialog.OnDialogListener, CybersourcePaymentFragment.OnCompletedCyberSource {
    /**
     * Set only by getActiveSubscription when the server returns data; the item-click callbacks act
     * only while it is non-null.
     */
    SubscriptionRequestDialog subscriptionRequestDialog;
    SubscriptionRecyclerAdapter.OnItemClickedListener clickedListener;
    SubscriptionRequestDialog.OnDialogListener listener;
    /**
     * Views of the CV dialog, looked up again each time showPostDialog inflates it; getFile writes
     * the chosen path into filePath.
     */
    TextView addCv,filePath;
    EditText jobTitleEditText;
    Button upload,remove;
    /**
     * Filled from the server's user record in getUserDetails; the ivCv tap opens whatever it
     * holds, and ivCv is visible only when it is non-empty.
     */
    String cvUrl = "";
    ShapeableImageView ivAvatar;
    private ChatHelper chatHelper;
    private TextView name,contact,kycMessage,reserveName;
    private ImageView ivCv;
    private ProgressBar loadingForAvatar;
    private LinearLayout llMyCoin, llMyWallet, llMyWishList, llGetCoupons, llMyOrders, llMyPost, llMyBoost, llMyStickers, llMyRide, ll_giftNimbucks;
    private LinearLayout llSettings, llRemittance, llMyCoupons, llHashTag,llRefer,ll_applyForSellerVerification;
    private ImageButton ibQR,editProfile;
    private Button btn_upload_cv,btn_upload_kyc;
    private LinearLayout ll_MyPayment;
    private APIService mAPIService;
    private APIServicePay mAPIServicePay;
    /**
     * Country code chosen by the user, read from preferences in onCreateView before init compares
     * it against the AE calling code.
     */
    String countyCode = "";
    private ComposeView paymentBottomSheetContainer;
    /**
     * Local path of the copied resume; upload refuses to run while it is empty. Nothing in this
     * class clears it after an upload, so a later dialog starts with the earlier file.
     */
    String fileUrl="";
    private String username="";
    /**
     * Holds the inflated CV dialog layout from showPostDialog; it is separate from the local view
     * that onCreateView returns.
     */
    View view = null;

    /**
     * The API services, ChatHelper and username are obtained when the object is constructed;
     * onCreateView reads username from preferences again so later changes show up.
     */
    public ProfileFragment() {
        this.mAPIService = ApiUtils.getAPIService();
        this.chatHelper = new ChatHelper();

        mAPIServicePay = ApiUtils.getAPIServicePay();
        username=BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER");
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Shared handler for the profile rows. Gated cases build an intent only while the network is
     * available, so a null mIntent at the end means offline. The QR, settings and refer cases are
     * not gated, and the cases that return have already acted on their own.
     */
    View.OnClickListener layoutOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Stays null when a network-gated case is offline, which sends the code to the
            // no-internet toast below.
            Intent mIntent = null;
            switch (view.getId()) {
                case R.id.ll_my_coin:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), MyNimbucksActivity.class);
                    }
                    break;
                case R.id.ll_my_hash_tag:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), MyHashTagListActivity.class);
                    }
                    break;
                case R.id.ib_my_qr_code:
                    mIntent = new Intent(getActivity(), QRActivity.class);
                    break;
                case R.id.ib_edit_profile:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), UpdateProfileActivity.class);
                    }
                    break;
                case R.id.ll_my_orders:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), OrderListActivity.class);
                    }
                    break;
                case R.id.ll_my_wishlist:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), WishListActivity.class);
                    }
                    break;
                case R.id.ll_my_wallet:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), WalletActivity.class).putExtra("isFromChat", false);
                    }
                    break;
                case R.id.ll_get_coupons:
                    // Coupons, my coupons, post and boost start their screen here and return; when
                    // offline they break with mIntent still null and get the toast.
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), CouponsActivity.class);
                        startActivity(mIntent);
                        return;
                    }
                    break;
                case R.id.ll_my_coupons:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), MyCouponsActivity.class);
                        startActivity(mIntent);
                        return;
                    }
                    break;
                case R.id.ll_my_Ride:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), MyRideActivity.class);
                    }
                    break;
                case R.id.ll_my_post:
                    if (isNetworkAvailable()) {
                        // Only name, id and avatar are copied from the singleton user into a fresh
                        // UserModel for MyPostActivity.
                        UserModel userModel = new UserModel();
                        userModel.name = UserSingleton.getInstance().getUser().name;
                        userModel._id = UserSingleton.getInstance().getUser()._id;
                        userModel.avatar = UserSingleton.getInstance().getUser().avatar;
                        MyPostActivity.startActivity(getActivity(), userModel);
                        return;
                    }
                    break;
                case R.id.ll_my_Boost:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), LifestyleBoostListActivity.class);
                        startActivity(mIntent);
                        return;
                    }
                    break;
                case R.id.ll_sticker_market:
                    if (isNetworkAvailable()) mIntent = new Intent(getActivity(), StickerListActivity.class);
                    break;
                case R.id.ll_settings:
                    mIntent = new Intent(getActivity(), SettingsActivity.class);
                    break;
                case R.id.ll_remittance:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), RemittanceActivity.class);
                    }
                    break;
                case R.id.ll_refer:
                    mIntent = new Intent(getActivity(), ReferAndEarnActivity.class);
                    break;
                case R.id.ll_applyForSellerVerification:
                    // applyForSellerVerification replaces this view's click listener with one that
                    // builds and shows the dialog, then invokes it. So the first tap opens the
                    // confirmation dialog, and later taps go straight to that listener.
                    applyForSellerVerification();
                    return;
                // Opens the payment page without a network check.
                case R.id.ll_my_payment:
                    showPaymentPage();
                    return;
                case R.id.ll_gift_nimbucks:
                    if (isNetworkAvailable()) {
                        mIntent = new Intent(getActivity(), ContactSelectionActivity.class);
                    }
                    break;
                // Ids not listed here do nothing and show no toast.
                default:
                    return;
            }
            // A case that breaks always sets mIntent unless its network check failed, so null here
            // means offline.
            if (mIntent != null) startActivity(mIntent);
            else showToast(getString(R.string.no_internet_connection));
        }
    };

    private void showPaymentPage(){
        Intent mIntent;
        mIntent = new Intent(getActivity(), NameSubscriptionActivity.class);
        startActivity(mIntent);
    }

    /**
     * Must run after onCreateView has assigned kycMessage and ivCv, because it calls methods on
     * both. It binds every row to layoutOnClickListener and gives the two buttons their own
     * handlers.
     */
    private void init(View view) {
        btn_upload_cv = view.findViewById(R.id.btn_upload_cv);
        btn_upload_kyc = view.findViewById(R.id.btn_fill_kyc);
        llMyCoin = view.findViewById(R.id.ll_my_coin);
        llMyOrders = view.findViewById(R.id.ll_my_orders);
        llMyWishList = view.findViewById(R.id.ll_my_wishlist);
        llMyRide = view.findViewById(R.id.ll_my_Ride);
        llMyWallet = view.findViewById(R.id.ll_my_wallet);
        llMyPost = view.findViewById(R.id.ll_my_post);
        llMyBoost = view.findViewById(R.id.ll_my_Boost);
        llMyStickers = view.findViewById(R.id.ll_sticker_market);
        llSettings = view.findViewById(R.id.ll_settings);
        llMyCoupons = view.findViewById(R.id.ll_my_coupons);
        llGetCoupons = view.findViewById(R.id.ll_get_coupons);
        llRemittance = view.findViewById(R.id.ll_remittance);
        llHashTag = view.findViewById(R.id.ll_my_hash_tag);
        ibQR = view.findViewById(R.id.ib_my_qr_code);
        llRefer = view.findViewById(R.id.ll_refer);
        ll_applyForSellerVerification = view.findViewById(R.id.ll_applyForSellerVerification);
        ll_MyPayment = view.findViewById(R.id.ll_my_payment);
        editProfile = view.findViewById(R.id.ib_edit_profile);
        ll_giftNimbucks = view.findViewById(R.id.ll_gift_nimbucks);
        llMyCoin.setOnClickListener(layoutOnClickListener);
        llHashTag.setOnClickListener(layoutOnClickListener);
        llMyOrders.setOnClickListener(layoutOnClickListener);
        llMyWishList.setOnClickListener(layoutOnClickListener);
        llMyWallet.setOnClickListener(layoutOnClickListener);
        llMyPost.setOnClickListener(layoutOnClickListener);
        llMyBoost.setOnClickListener(layoutOnClickListener);
        llMyStickers.setOnClickListener(layoutOnClickListener);
        llSettings.setOnClickListener(layoutOnClickListener);
        ibQR.setOnClickListener(layoutOnClickListener);
        editProfile.setOnClickListener(layoutOnClickListener);
        llMyCoupons.setOnClickListener(layoutOnClickListener);
        llGetCoupons.setOnClickListener(layoutOnClickListener);
        llRemittance.setOnClickListener(layoutOnClickListener);
        llMyRide.setOnClickListener(layoutOnClickListener);
        llRefer.setOnClickListener(layoutOnClickListener);
        ll_applyForSellerVerification.setOnClickListener(layoutOnClickListener);
        ll_MyPayment.setOnClickListener(layoutOnClickListener);
        ll_giftNimbucks.setOnClickListener(layoutOnClickListener);

        // The CV button opens the full CV form activity; it does not use showPostDialog.
        btn_upload_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(getActivity(), UploadCVFormBIActivity.class));
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });

        // Hides the wallet row when the stored country code equals "+" followed by the calling
        // code libphonenumber gives for region AE; any other or empty stored value leaves the row
        // visible.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        int countryCode = phoneNumberUtil.getCountryCodeForRegion("AE");
        if (countyCode.equals("+" + countryCode)) {
            llMyWallet.setVisibility(View.GONE);
        }

        // Sets the KYC button from the cached user flag for first display; onResume repeats this
        // and also asks the server for details when the user is unverified.
        if (UserSingleton.getInstance().getUser().isKYCVerified) {
            btn_upload_kyc.setText("View Detail");
            btn_upload_kyc.setBackground(getResources().getDrawable(R.drawable.green_button_border_solid));
        } else {
            btn_upload_kyc.setText("  Fill KYC  ");
        }
        // kycMessage stays hidden until getKycDetails decides to show it.
        kycMessage.setVisibility(View.GONE);
        btn_upload_kyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });

        ivCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and the first match wins. For example, ".../resume.docx"
                // contains ".doc", so it gets application/msword, and a url with no listed
                // extension gets the wildcard type.
                Uri path = Uri.parse(cvUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // MIME type picked from the file extension in the CV url
                intent.setDataAndType(path, cvUrl.contains(".doc") || cvUrl.contains(".docx")
                        ? "application/msword" : cvUrl.contains(".pdf") ? "application/pdf"
                        : cvUrl.contains(".ppt") || cvUrl.contains(".pptx")
                        ? "application/vnd.ms-powerpoint" : cvUrl.contains(".xls")
                        || cvUrl.contains(".xlsx") ? "application/vnd.ms-excel"
                        : cvUrl.contains(".zip") ? "application/zip" : cvUrl.contains(".rar")
                        ? "application/x-rar-compressed" : cvUrl.contains(".gz")
                        ? "application/gzip" : cvUrl.contains(".rtf")
                        ? "application/rtf" : cvUrl.contains(".wav") || cvUrl.contains(".mp3")
                        ? "audio/x-wav" : cvUrl.contains(".gif")
                        ? "image/gif" : cvUrl.contains(".jpg") || cvUrl.contains(".jpeg")
                        || cvUrl.contains(".png")
                        ? "image/jpeg" :
                        cvUrl.contains(".txt") ? "text/plain" : cvUrl.contains(".3gp") || cvUrl.contains(".mpg")
                                || cvUrl.contains(".mpeg") || cvUrl.contains(".mpe") || cvUrl.contains(".mp4")
                                || cvUrl.contains(".avi") ? "video/*" : "*/*");
                // NEW_TASK lets the viewer start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent in = new Intent(Intent.ACTION_VIEW);
                    in.setData(Uri.parse(cvUrl));
                    startActivity(in);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the host never calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // Both listener fields point at this fragment so getActiveSubscription can pass them to
        // SubscriptionRequestDialog.
        clickedListener = this;
        listener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_sn, container, false);
        // Read before init, which uses countyCode to decide wallet visibility.
        countyCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
        paymentBottomSheetContainer = view.findViewById(R.id.payment_container);
        ivAvatar = view.findViewById(R.id.riv_avatar);
        loadingForAvatar = view.findViewById(R.id.avatarProgressBar);

        name = view.findViewById(R.id.tv_profile_name);
        reserveName = view.findViewById(R.id.reserveName);
        // Clears the stored reservation flag each time the view is created; getUserDetailsNew sets
        // it to true again when the server reports the name as reserved.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isUsernameReserved", false);
        kycMessage = view.findViewById(R.id.tv_kyc_message);
        ivCv = view.findViewById(R.id.ivCv);
        contact = view.findViewById(R.id.tv_contact_no);
        username=BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER");
        // Copies the stored name into the singleton user so refreshData, which reads the
        // singleton, shows the same text as this header.
        UserSingleton.getInstance().getUser().name=BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER");
        name.setText(username);
        String connectNumber = UserSingleton.getInstance().getUser().phoneNumber != ""
                ? UserSingleton.getInstance().getUser().phoneNumber : "";

        contact.setText(connectNumber);

        // The avatar is decoded at no more than 400 px and shows the default profile drawable
        // while it loads.
        String myImageUrl = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        Glide.with(ivAvatar.getContext())
                .load(myImageUrl)
                .apply(new RequestOptions().override(400).placeholder(R.drawable.ic_profile_pic))
                .into(ivAvatar);

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-size dialog uses the url captured when the view was created.
                ShowImageDialog.startDialog(getActivity(), myImageUrl);
            }
        });

        // init comes last because it needs kycMessage and ivCv, both assigned above.
        init(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First fetch of user details; onResume fetches them again whenever the fragment comes
        // back.
        getUserDetails(UserSingleton.getInstance().getUser()._id);
    }

    /**
     * Fetches the user record to decide whether the CV icon shows. When CustomResponse reports a
     * new token or a try-again, the same request is sent again with the same id, with no retry
     * limit in this method.
     */
    private void getUserDetails(String id) {
        Call<UserDataModel> call = RetrofitClient.user().getUserDetail(id, UserSingleton.getInstance().getFullHashMapForHeaders(getActivity()));
        call.enqueue(new CustomResponse<UserDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);

                // A successful body is taken as non-null; only data and user are checked.
                if (response.body().data != null && response.body().data.user != null) {
                    UserModel userModel = response.body().data.user;
                    cvUrl = userModel.cv;
                    // When the returned cv is null or empty, ivCv is hidden, as it is when data or
                    // user is missing.
                    if (cvUrl!=null&&cvUrl.length()>0)ivCv.setVisibility(View.VISIBLE);
                    else ivCv.setVisibility(View.GONE);
                } else {
                    ivCv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNewToken() {
                getUserDetails(id);
            }

            @Override
            public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onTryAgain(call, response);
                getUserDetails(id);
            }
        });
    }

    /**
     * Second user fetch through a plain Retrofit callback, used to set the reserve-name button.
     * Any exception while reading the response, such as a missing body field, is caught and
     * printed, and the button is left as it was.
     */
    private void getUserDetailsNew(String id) {
        Call<UserDataModel> call = RetrofitClient.user().getUserDetail(id, UserSingleton.getInstance().getFullHashMapForHeaders(getActivity()));
        call.enqueue(new Callback<UserDataModel>() {
            @Override
            public void onResponse(Call<UserDataModel> call, Response<UserDataModel> response) {
                try {
                    if(response.isSuccessful()){
                        // Reserved: the button is greyed to half alpha and made unclickable.
                        // Otherwise it is green and a tap starts getActiveSubscription.
                        if (response.body().data.user.isUsernameReserved) {
                            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isUsernameReserved",true);
                            reserveName.setText("Reserved");
                            reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.default_button_border, null));
                            reserveName.setAlpha(0.5f);
                            reserveName.setClickable(false);
                        }else {
                            reserveName.setText("Reserve Name");
                            reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.green_button_border_solid, null));
                            reserveName.setAlpha(1);
                            reserveName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActiveSubscription();
                                }
                            });
                        }
                    }else if (response.code() == 403){

                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            if (jsonObject.getString("status").equals("USERNAME_RESERVED")) {
                            }
                        }catch (Exception exception){

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<UserDataModel> call, Throwable t) {
            }
        });
    }

    /**
     * Uploads a resume as multipart: the file goes in a "resume" part typed application/pdf, and
     * the job title goes as a text/plain body. An empty url leaves filePart null, so only the
     * title is sent. The progress dialog is dismissed on both success and failure, and only a
     * successful response shows the server message.
     */
    public void putCv(String jobTitle, String url) {
        BasicProgressDialog basicProgressDialog = new BasicProgressDialog(getActivity());
        basicProgressDialog.show();
        // Same header pair used by every direct API call here: the api key from resources and the
        // current user's token from the singleton.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        MultipartBody.Part filePart = null;
        if (!url.isEmpty()) {
            File file = new File(url);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/pdf"), file);
            filePart = MultipartBody.Part.createFormData("resume", file.getName(), requestFile);

        }

        RequestBody jobTitleReq =
                RequestBody.create(MediaType.parse("text/plain"), jobTitle);
        mAPIService.putCv(headers, "api/v3/resume", filePart, jobTitleReq).enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                basicProgressDialog.dismiss();
                if (response.isSuccessful()) showToast(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {
                basicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Runs on every resume. It reloads the avatar and name when contacts were synced, refetches
     * both user records, then resets the KYC UI. For an unverified user it also calls
     * getKycDetails, which may change the button text to UPDATE and show kycMessage.
     */
    @Override
    public void onResume() {
        if (GlobalUtils.IS_CONTACT_SYNCH) refreshData();
        getUserDetails(UserSingleton.getInstance().getUser()._id);
        getUserDetailsNew(UserSingleton.getInstance().getUser()._id);
        if (UserSingleton.getInstance().getUser().isKYCVerified) {
            btn_upload_kyc.setText("View Detail");
            btn_upload_kyc.setBackground(getResources().getDrawable(R.drawable.green_button_border_solid));
            kycMessage.setVisibility(View.GONE);
        } else {
            btn_upload_kyc.setText("  Fill KYC  ");
            kycMessage.setVisibility(View.GONE);
            getKycDetails();
        }
        super.onResume();
    }

    /**
     * Pays for a name reservation with the chosen subscription. NIMBUCKS goes straight to the
     * payment API. Any other method, including a null one (Objects.equals(null, "NIMBUCKS") is
     * false), opens the vendor bottom sheet, whose completion callback marks the name reserved and
     * disables the button.
     */
    public void confirmPaymentReserveName(Subscription subscription) {
        HashMap<String, String> params = new HashMap<>();
        params.put("subscription", subscription.get_id());
        // The name reserved is whatever the header text view currently shows.
        params.put("name", name.getText().toString());
        params.put("promoCode", subscription.getPromoCode());
        params.put("paymentMethod", subscription.getPaymentMethod());
        if (!Objects.equals(subscription.getPaymentMethod(), "NIMBUCKS")) {
            VendorPaymentBottomSheetKt.displayBottomSheet(paymentBottomSheetContainer, "username_reserve", params, () -> {
                BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isUsernameReserved", true);
                reserveName.setText("Reserved Name");
                reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.default_button_border, null));
                reserveName.setAlpha(0.5f);
                reserveName.setEnabled(false);
                return null;
            }, "");
        } else {
            showProgress();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("apikey", getString(R.string.api_key));
            headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
            mAPIServicePay.confirmPaymentSubscriptionReserveRoomName("/api/v1/username/reserve/payment", headers, params).enqueue(new Callback<ConfirmPaymentResponse>() {
                @Override
                public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                    hideProgress();
                    // The dialog's static promo code is cleared after both a response and a
                    // failure, so the next reservation attempt starts without one.
                    SubscriptionRequestDialog.promoCode = "";
                    Log.v("paymentRes", "" + response.code());
                    if (response.isSuccessful()) {
                        // Decides from the singleton user's flag, not the stored preference. A
                        // user cached as not reserved is switched to reserved; otherwise the
                        // button goes back to its green reserve state.
                        if (!UserSingleton.getInstance().getUser().isUsernameReserved) {
                            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isUsernameReserved", true);
                            reserveName.setText("Reserved Name");
                            reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.default_button_border, null));
                            reserveName.setAlpha(0.5f);
                            reserveName.setClickable(false);
                        } else {
                            reserveName.setText("Reserve Name");
                            reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.green_button_border_solid, null));
                        }
                        showToast("" + response.body().getData().getMessage());
                    } else {
                        // Non-2xx responses show the HTTP status message.
                        showToast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                    hideProgress();
                    SubscriptionRequestDialog.promoCode = "";
                    showToast(getString(R.string.something_wrong));
                }
            });
        }
    }

    /**
     * Starts the reserve-name flow. It sets the dialog's static promo state first so the dialog
     * sees the USERNAME_RESERVE type and no code. On success with data it opens the dialog and
     * keeps it in subscriptionRequestDialog. A success with null data opens nothing and shows no
     * toast.
     */
    public void getActiveSubscription() {
        showProgress();
        SubscriptionRequestDialog.promoCodeType = "USERNAME_RESERVE";
        SubscriptionRequestDialog.promoCode = "";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getActiveSubscription(headers, "api/v3/users/subscriptions/lists").enqueue(new Callback<ActiveSubscriptionResponse>() {
            @Override
            public void onResponse(Call<ActiveSubscriptionResponse> call, Response<ActiveSubscriptionResponse> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null)
                        subscriptionRequestDialog = SubscriptionRequestDialog.startDialog(getActivity(), "Subscribe to reserve your name: " + name.getText().toString(), response.body(), clickedListener, listener);
                } else showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onFailure(Call<ActiveSubscriptionResponse> call, Throwable t) {
                hideProgress();
            }
        });

    }

    /**
     * A row tap and a row button tap do the same thing: close the dialog, then pay with that
     * subscription.
     */
    @Override
    public void onItemClicked(Subscription subscription) {
        if (subscriptionRequestDialog != null) {
            subscriptionRequestDialog.dismiss();
            confirmPaymentReserveName(subscription);
        }
    }

    @Override
    public void onItemClickedButton(Subscription subscription) {
        if (subscriptionRequestDialog != null) {
            subscriptionRequestDialog.dismiss();
            confirmPaymentReserveName(subscription);
        }
    }

    /**
     * Reloads the avatar with the same Glide settings as onCreateView and shows the singleton
     * user's name.
     */
    public void refreshData() {
        String myImageUrl = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        Glide.with(ivAvatar.getContext())
                .load(myImageUrl)
                .apply(new RequestOptions().override(400).placeholder(R.drawable.ic_profile_pic))
                .into(ivAvatar);
        name.setText(UserSingleton.getInstance().getUser().name);
    }

    /**
     * Asks the server for stored KYC details to choose between the UPDATE and Fill KYC states.
     * Failures and exceptions are ignored, which leaves the button text and the hidden message set
     * by onResume.
     */
    public void getKycDetails() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIServicePay.getKycDetail(headers, "api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
                if (response.isSuccessful()) {
                    try {
                        // A record with a first name counts as already submitted, so the button
                        // offers UPDATE.
                        if (response.body().getData() != null && response.body().getData().getFirstName() != null) {
                            btn_upload_kyc.setText("  UPDATE  ");
                            kycMessage.setText(R.string.kyc_update_message);
                            // A non-empty comment history means review comments exist; only the
                            // first is shown, in red. For example, history [c0, c1] shows "KYC
                            // verification failed:" followed by c0's comments.
                            if (response.body().getData().getCommentHistory() != null && response.body().getData().getCommentHistory().size() > 0) {
                                kycMessage.setText("KYC verification failed:\n" + response.body().getData().getCommentHistory().get(0).getComments());
                                kycMessage.setBackground(getResources().getDrawable(R.drawable.white_solid));
                                kycMessage.setTextColor(getResources().getColor(R.color.red_color));
                                kycMessage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (isNetworkAvailable()) {
                                            startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                        } else {
                                            showToast(getString(R.string.no_internet_connection));
                                        }
                                    }
                                });

                            }
                            // In both branches the message becomes visible and a tap opens the KYC
                            // form when online.
                            kycMessage.setVisibility(View.VISIBLE);
                            kycMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isNetworkAvailable()) {
                                        startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                    } else {
                                        showToast(getString(R.string.no_internet_connection));
                                    }
                                }
                            });
                        } else {
                            btn_upload_kyc.setText("  Fill KYC  ");
                            kycMessage.setVisibility(View.VISIBLE);
                            kycMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isNetworkAvailable()) {
                                        startActivity(new Intent(getActivity(), UploadKycFormActivity.class));
                                    } else {
                                        showToast(getString(R.string.no_internet_connection));
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Hides the two search actions on this screen and makes the qrScan item open the QR scanner;
     * each item is null-checked because the host menu might not contain it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        final MenuItem action_search = menu.findItem(R.id.action_search);
        MenuItem action_search_user_global = menu.findItem(R.id.action_search_user);
        final MenuItem aboutUs = menu.findItem(R.id.qrScan);
        if (aboutUs != null)
            aboutUs.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(@NonNull MenuItem item) {
                    Intent intent = new Intent(getActivity(), QRScannerActivity.class);
                    startActivity(intent);
                    return true;
                }
            });
        if (action_search != null) action_search.setVisible(false);
        if (action_search_user_global != null) action_search_user_global.setVisible(false);
    }

    /**
     * Request code 4 is the one the PDF picker in showPostDialog uses; only an OK result is copied
     * into fileUrl.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    getFile(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the add-CV dialog centred and full width on a transparent background. Upload needs a
     * non-blank job title and a non-empty fileUrl. Add CV opens a PDF picker whose result returns
     * through onActivityResult and getFile, and remove only closes the dialog.
     */
    public void showPostDialog() {
        Dialog chooseImageDialog = new Dialog(getActivity(), R.style.bribevan_Dialog);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_cv, null);
        jobTitleEditText=view.findViewById(R.id.jobTitleEditText);
        addCv=view.findViewById(R.id.addCV);
        filePath=view.findViewById(R.id.filePath);
        remove=view.findViewById(R.id.remove);
        upload=view.findViewById(R.id.btn_upload_cv);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked first, so with both fields missing the user sees the field
                // error, not the resume toast.
                if (jobTitleEditText.getText().toString().trim().length()>0) {
                    if (fileUrl.length()>0) {
                        putCv(jobTitleEditText.getText().toString().trim(),fileUrl);
                        chooseImageDialog.dismiss();
                    }else {
                        showToast("Select your resume to upload.");
                    }
                } else {
                    jobTitleEditText.setError("Enter your job title.");
                }
            }
        });
        addCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    // When no app can pick content, the ActivityNotFoundException below is
                    // swallowed and nothing happens.
                    startActivityForResult(intent, 4);
                }
                catch (ActivityNotFoundException ex)
                {
                }
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImageDialog.dismiss();
            }
        });

        chooseImageDialog.setContentView(view);
        Window window = chooseImageDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        chooseImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        chooseImageDialog.show();
    }

    /**
     * ChatHelper resolves the picked content to a readable path and file name. The file is copied
     * into the app's files folder under a millisecond-timestamp prefix, so two picks of "cv.pdf"
     * become "<millis>_cv.pdf" with different prefixes and do not overwrite each other.
     */
    private void getFile(Intent data) {
        chatHelper.getFile(data, getActivity(), "", new ChatHelper.PathSelected() {
            @Override
            public void onPath(String path, String fileName) {
                try {
                    String newFilePath = Utils.getFilesFolderPath(false) + "/" + System.currentTimeMillis() + "_" + fileName;
                    InputStream in = new FileInputStream(path);
                    OutputStream out = new FileOutputStream(newFilePath);
                    Utils.copyStream(in, out);
                    // fileUrl changes only after the copy succeeds; on an exception it keeps its
                    // previous value.
                    fileUrl=newFilePath;
                    filePath.setText(fileUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A non-null payment model marks the name reserved and greys the button; null is ignored.
     */
    @Override
    public void complete(@Nullable CybersourcePaymentModel model) {
        if (model != null) {
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isUsernameReserved", true);
            reserveName.setText("Reserved");
            reserveName.setBackground(getActivity().getResources().getDrawable(R.drawable.default_button_border, null));
            reserveName.setAlpha(0.5f);
        }
    }

    @Override
    public void cancel() {
    }

    /**
     * Reached from the subscription dialog's confirm without a choice, so it asks the user to pick
     * a subscription type.
     */
    @Override
    public void ok() {
        showToast("Select your subscription type.");
    }

    /*Apply for seller verification*/
    private void applyForSellerVerification(){
        // One dialog is created per call and captured by the new listener, so every later tap
        // reuses it and sets its layout and button handlers again.
        Dialog dialog = new Dialog(getContext());

        ll_applyForSellerVerification.setOnClickListener(v -> {
            dialog.setContentView(R.layout.dialog_layout);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Not cancelable, so only the two buttons can close it.
            dialog.setCancelable(false);

            TextView btnOkay   = dialog.findViewById(R.id.okay_text);
            TextView btnCancel = dialog.findViewById(R.id.cancel_text);

            // The dialog is dismissed before the API call starts.
            btnOkay.setOnClickListener(v1 -> {
                dialog.dismiss();
                applyVerificationApi();
            });
            btnCancel.setOnClickListener(v1 -> dialog.dismiss());
            dialog.show();
        });
        // Runs the new listener at once, so the tap that led here opens the dialog.
        ll_applyForSellerVerification.callOnClick();
    }
    /**
     * Sends the seller verification request. A successful response with data shows the server
     * message, or a default text when the message is null, as a long toast. A successful response
     * with null data shows nothing, a non-2xx response shows the generic error, and a network
     * failure only hides the progress.
     */
    private void applyVerificationApi(){
        showProgress();
        HashMap<String,String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIServicePay.verifySeller("/api/v2/sellerVerification/apply/", header).enqueue(new Callback<VerifiedSellerDataClass>() {
            @Override
            public void onResponse(Call<VerifiedSellerDataClass> call, Response<VerifiedSellerDataClass> response) {
                hideProgress();
                if(response.isSuccessful()){
                    if (response.body().getData()!=null) {
                        Toast toast;
                        String msg = response.body().getData().getMessage();
                        if (msg != null) {
                            toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
                        } else {
                            toast = Toast.makeText(getContext(), "Application for verification has been submitted successfully.", Toast.LENGTH_LONG);
                        }
                        toast.show();
                    }

                }else {
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<VerifiedSellerDataClass> call, Throwable t) {
                hideProgress();
            }
        });
    }
}
