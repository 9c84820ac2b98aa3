/*
 * Shows a screen of cards that each open another feature activity, with animated icons on top.
 * onCreateView inflates the layout and hands it to init, which routes every card to one shared
 * click listener and starts looping icon animations. The listener switches on the tapped view's
 * id; some targets first check for a network connection and show a toast instead when there is
 * none. The animation handles are kept in iconAnimations so onDestroyView can stop them with the
 * view. onCreate enables the options menu, and onPrepareOptionsMenu then hides the host's search
 * items and wires the QR scan item.
 */
package com.bribevan.nimbuzz.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bribevan.nimbuzz.FoodDeliveryActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.connect.ConnectActivity;
import com.bribevan.nimbuzz.driving.permit.DrivingLicenseActivity;
import com.bribevan.nimbuzz.esim.EsimActivity;
import com.bribevan.nimbuzz.global.travel.GlobalTravelActivity;
import com.bribevan.nimbuzz.kkshops.ShopsActivity;
import com.bribevan.nimbuzz.learn.EdxActivity;
import com.bribevan.nimbuzz.nearBy.NearByActivity;
import com.bribevan.nimbuzz.nimbucks.coupons.CouponActivity;
import com.bribevan.nimbuzz.quiz.QuizActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.SplashActivity;

public class ExploreFragment extends BaseFragment {

    /**
     * Targets for the looping animations started in init; nothing else in this class reads them.
     */
    ImageView ivShop, ivLearn, ivNearBy,ivConnect,ivGame,ivQuiz,ivDeal,ivShowTime,ivCoupons;

    /**
     * cvLifestyles holds the R.id.cv_coupon view and cvNewsUpdate holds the R.id.cv_ride view; the
     * click switch dispatches on those ids, so the field names play no part in where a tap leads.
     */
    private CardView cvShop, cvLifestyles,cvEdx, cvNewsUpdate, cvConnect, cvNearby, cvQuiz, cvDeals, cvCoupon;

    /**
     * Handles for the animations started in init. Each onCreateView adds a fresh set, so
     * onDestroyView must stop and clear them; otherwise handles bound to a discarded view would
     * stay in the list.
     */
    private final List<YoYo.YoYoString> iconAnimations = new ArrayList<>();

    /**
     * Must run once per inflated view, because the references it stores belong to that view only.
     */
    private void init(View v) {
        cvShop = v.findViewById(R.id.cv_shop);
        cvLifestyles = v.findViewById(R.id.cv_coupon);
        cvEdx = v.findViewById(R.id.cv_edx);
        cvNewsUpdate = v.findViewById(R.id.cv_ride);
        cvConnect = v.findViewById(R.id.cv_connect);
        cvNearby = v.findViewById(R.id.cv_nearby);
        cvQuiz = v.findViewById(R.id.cv_quiz);
        cvDeals = v.findViewById(R.id.cv_deals);
        cvCoupon = v.findViewById(R.id.cv_coupon_new);

        ivShop = v.findViewById(R.id.iv_Shop);
        ivLearn = v.findViewById(R.id.iv_learn);
        ivNearBy = v.findViewById(R.id.ivNearBy);
        ivConnect = v.findViewById(R.id.ivConnect);
        ivGame = v.findViewById(R.id.ivGame);
        ivQuiz = v.findViewById(R.id.iv_quiz);
        ivDeal = v.findViewById(R.id.iv_deals);
        ivShowTime = v.findViewById(R.id.iv_showTime);
        ivCoupons = v.findViewById(R.id.iv_coupon);

        // Every card shares one listener. A card registered here whose id has no case in the
        // switch does nothing when tapped.
        cvEdx.setOnClickListener(layoutOnClickListener);
        cvShop.setOnClickListener(layoutOnClickListener);
        cvLifestyles.setOnClickListener(layoutOnClickListener);
        cvNewsUpdate.setOnClickListener(layoutOnClickListener);
        cvConnect.setOnClickListener(layoutOnClickListener);
        cvQuiz.setOnClickListener(layoutOnClickListener);
        cvNearby.setOnClickListener(layoutOnClickListener);

        cvDeals.setOnClickListener(layoutOnClickListener);
        cvCoupon.setOnClickListener(layoutOnClickListener);
        // These four cards are never stored in fields; they are only looked up here to attach the
        // listener.
        v.findViewById(R.id.cv_esim).setOnClickListener(layoutOnClickListener);
        v.findViewById(R.id.cv_flights).setOnClickListener(layoutOnClickListener);
        v.findViewById(R.id.cv_license).setOnClickListener(layoutOnClickListener);
        v.findViewById(R.id.cv_foods).setOnClickListener(layoutOnClickListener);

        // A repeat count of -1 is ValueAnimator.INFINITE, so the loop runs until stop() in
        // onDestroyView. Durations and delays are in milliseconds: here one swing lasts 9000 ms
        // and starts at once.
        iconAnimations.add(YoYo.with(Techniques.Swing)
                .duration(9000)
                .repeat(-1)
                .playOn(ivShop));

        // The delays stagger the start times: this bounce waits 2000 ms and then runs in 5000 ms
        // cycles, while the flash below starts after 1000 ms.
        iconAnimations.add(YoYo.with(Techniques.Bounce)
                .duration(5000)
                .delay(2000)
                .repeat(-1)
                .playOn(ivLearn));

        iconAnimations.add(YoYo.with(Techniques.Flash)
                .duration(3000)
                .delay(1000)
                .repeat(-1)
                .playOn(ivNearBy));

        iconAnimations.add(YoYo.with(Techniques.Pulse)
                .duration(3000)
                .delay(2000)
                .repeat(-1)
                .playOn(ivConnect));

        iconAnimations.add(YoYo.with(Techniques.Bounce)
                .duration(7000)
                .delay(2000)
                .repeat(-1)
                .playOn(ivGame));

        iconAnimations.add(YoYo.with(Techniques.Bounce)
                .duration(7000)
                .delay(4000)
                .repeat(-1)
                .playOn(ivQuiz));

        iconAnimations.add(YoYo.with(Techniques.Pulse)
                .duration(7000)
                .repeat(-1)
                .playOn(ivDeal));

        iconAnimations.add(YoYo.with(Techniques.Pulse)
                .duration(7000)
                .delay(2000)
                .repeat(-1)
                .playOn(ivShowTime));

        iconAnimations.add(YoYo.with(Techniques.Pulse)
                .duration(7000)
                .delay(2000)
                .repeat(-1)
                .playOn(ivCoupons));


    }


    /**
     * Cards for shop, edx, connect, nearby, quiz and cv_coupon launch only when
     * isNetworkAvailable() is true. The remaining cases start their activity without any check.
     */
    View.OnClickListener layoutOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {

                case R.id.cv_shop:
                    if (isNetworkAvailable()) {
                        startActivity(new Intent(getActivity(), ShopsActivity.class));
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.cv_edx:
                    if (isNetworkAvailable()) {
                        startActivity(new Intent(getActivity(), EdxActivity.class));
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.cv_esim:
                    startActivity(new Intent(getActivity(), EsimActivity.class));
                    break;

                case R.id.cv_flights:
                    startActivity(new Intent(getActivity(), GlobalTravelActivity.class));
                    break;

                case R.id.cv_connect:
                    if (isNetworkAvailable()){
                        intent = new Intent(getActivity(), ConnectActivity.class);
                        startActivity(intent);
                    }else {
                        showToast(getString(R.string.no_internet_connection));
                    }

                    break;

                case R.id.cv_nearby:
                    if (isNetworkAvailable()){
                        intent = new Intent(getActivity(), NearByActivity.class);
                        startActivity(intent);
                    }else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                    break;

                case R.id.cv_quiz:
                    if (isNetworkAvailable()){
                        startActivity(new Intent(getActivity(), QuizActivity.class));
                    }else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                    break;

                // Names the class in full because the imported SplashActivity is a different
                // class, the one used by the cv_coupon case.
                case R.id.cv_ride:
                    startActivity(new Intent(getActivity(), com.bribevan.nimbuzz.ludo.ludosix.ui.splash.SplashActivity.class));
                    break;

                case R.id.cv_deals:
                    startActivity(new Intent(getActivity(), ChatRoomActivity.class));
                    break;

                case R.id.cv_coupon_new:
                    startActivity(new Intent(getActivity(), CouponActivity.class));
                    break;

                // Before launching, resets WATCH_TOGETHER_SELECTED and IS_WATCH_TOGETHER to false
                // and RECEIVER_ID to an empty string. This happens only when the network check
                // passes, so an offline tap leaves those preferences unchanged.
                case R.id.cv_coupon:
                    if (isNetworkAvailable()) {
                        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("WATCH_TOGETHER_SELECTED", false);
                        BribevanApp.getEnterpriseSharedPreferences().setCustomString("RECEIVER_ID", "");
                        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("IS_WATCH_TOGETHER", false);

                        startActivity(new Intent(getActivity(), SplashActivity.class));
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }

                    break;

                case R.id.cv_foods:
                    startActivity(new Intent(getActivity(), FoodDeliveryActivity.class));
                    break;

                case R.id.cv_license:
                    startActivity(new Intent(getActivity(), DrivingLicenseActivity.class));
                    break;
            }
        }
    };

    /**
     * Takes no arguments, so nothing needs to be restored from a Bundle.
     */
    public static ExploreFragment newInstance() {
        return new ExploreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onPrepareOptionsMenu calls, and the search items would
        // stay visible on this screen.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_explore, container, false);
        init(v);
        return v;
    }

    /**
     * The menu belongs to the host, so each item is null-checked in case that menu lacks the id.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        MenuItem actionS = menu.findItem(R.id.action_search);
        MenuItem actionUserS = menu.findItem(R.id.action_search_user);
        MenuItem actionQRScan = menu.findItem(R.id.qrScan);

        if (actionQRScan != null) {
            // The listener is set again each time the menu is prepared, replacing the previous
            // one. Returning true consumes the click.
            actionQRScan.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    startActivity(new Intent(getActivity(), com.bribevan.nimbuzz.walletnew.QRScannerActivity.class));
                    return true;
                }
            });
        }

        if (actionS != null)
            actionS.setVisible(false);

        if (actionUserS != null)
            actionUserS.setVisible(false);
    }

    /**
     * Stops every looping animation before the view is released, then empties the list so the next
     * onCreateView starts from zero handles.
     */
    @Override
    public void onDestroyView() {
        for (YoYo.YoYoString animation : iconAnimations) {
            animation.stop();
        }
        iconAnimations.clear();
        super.onDestroyView();
    }

    /**
     * Only delegates; no refresh happens when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
