/*
 * Holds direct, typed references to the views of the fragment_explore layout, so callers can reach
 * each card, icon and animation without searching the view tree themselves. Control enters through
 * either inflate overload, which builds the layout and hands its root to bind. Alternatively,
 * callers can call bind directly on a tree already inflated elsewhere. bind looks up every
 * required id under the root in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all 36 views are present does it call the private
 * constructor, and every field is final and set once.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class FragmentExploreBinding implements ViewBinding {
    /**
     * The layout's top view is kept private and exposed through getRoot; bind casts the tree it
     * receives to ScrollView to fill it.
     */
    private final ScrollView rootView;

    /**
     * Animation views are found by ids such as R.id.Esim_animation and R.id.Flights_Animation,
     * whose spelling and case differ from the field names. When renaming, match the lookup in bind
     * rather than guessing the id from the field.
     */
    public final LottieAnimationView EsimAnimation;

    public final LottieAnimationView FlightsAnimation;

    public final LottieAnimationView FoodsAnimation;

    public final LottieAnimationView LicenseAnimation;

    public final LottieAnimationView ShopAnimation;

    public final LottieAnimationView connectAnimation;

    public final LottieAnimationView couponAnimation;

    /**
     * Each CardView field is looked up under an id of the form cv_*; for example, cvCouponNew
     * comes from R.id.cv_coupon_new.
     */
    public final CardView cvConnect;

    public final CardView cvCoupon;

    public final CardView cvCouponNew;

    public final CardView cvDeals;

    public final CardView cvEdx;

    public final CardView cvEsim;

    public final CardView cvFlights;

    public final CardView cvFoods;

    public final CardView cvLicense;

    public final CardView cvNearby;

    public final CardView cvQuiz;

    public final CardView cvRide;

    public final CardView cvShop;

    public final LottieAnimationView gamesAnimation;

    /**
     * ImageView ids mix styles: ivConnect, ivGame and ivNearBy use camel-case ids, the others use
     * snake case, and ivShop comes from R.id.iv_Shop.
     */
    public final ImageView ivConnect;

    public final ImageView ivCoupon;

    public final ImageView ivDeals;

    public final ImageView ivEsim;

    public final ImageView ivGame;

    public final ImageView ivLearn;

    public final ImageView ivNearBy;

    public final ImageView ivQuiz;

    public final ImageView ivShop;

    public final ImageView ivShowTime;

    public final LottieAnimationView learnAnimation;

    public final LottieAnimationView nearbyAnimation;

    public final LottieAnimationView offerAnimation;

    public final LottieAnimationView quizAnimation;

    public final LottieAnimationView showtimeAnimation;

    /**
     * Takes every view positionally. Because most parameters share a type, swapping two arguments
     * of the same type in the call from bind still compiles and silently binds the wrong view, so
     * keep that call in step with this order.
     */
    private FragmentExploreBinding(@NonNull ScrollView rootView,
            @NonNull LottieAnimationView EsimAnimation, @NonNull LottieAnimationView FlightsAnimation,
            @NonNull LottieAnimationView FoodsAnimation, @NonNull LottieAnimationView LicenseAnimation,
            @NonNull LottieAnimationView ShopAnimation, @NonNull LottieAnimationView connectAnimation,
            @NonNull LottieAnimationView couponAnimation, @NonNull CardView cvConnect,
            @NonNull CardView cvCoupon, @NonNull CardView cvCouponNew, @NonNull CardView cvDeals,
            @NonNull CardView cvEdx, @NonNull CardView cvEsim, @NonNull CardView cvFlights,
            @NonNull CardView cvFoods, @NonNull CardView cvLicense, @NonNull CardView cvNearby,
            @NonNull CardView cvQuiz, @NonNull CardView cvRide, @NonNull CardView cvShop,
            @NonNull LottieAnimationView gamesAnimation, @NonNull ImageView ivConnect,
            @NonNull ImageView ivCoupon, @NonNull ImageView ivDeals, @NonNull ImageView ivEsim,
            @NonNull ImageView ivGame, @NonNull ImageView ivLearn, @NonNull ImageView ivNearBy,
            @NonNull ImageView ivQuiz, @NonNull ImageView ivShop, @NonNull ImageView ivShowTime,
            @NonNull LottieAnimationView learnAnimation, @NonNull LottieAnimationView nearbyAnimation,
            @NonNull LottieAnimationView offerAnimation, @NonNull LottieAnimationView quizAnimation,
            @NonNull LottieAnimationView showtimeAnimation) {
        // Stores the given references without checks; the non-null guarantee comes entirely from
        // bind.
        this.rootView = rootView;
        this.EsimAnimation = EsimAnimation;
        this.FlightsAnimation = FlightsAnimation;
        this.FoodsAnimation = FoodsAnimation;
        this.LicenseAnimation = LicenseAnimation;
        this.ShopAnimation = ShopAnimation;
        this.connectAnimation = connectAnimation;
        this.couponAnimation = couponAnimation;
        this.cvConnect = cvConnect;
        this.cvCoupon = cvCoupon;
        this.cvCouponNew = cvCouponNew;
        this.cvDeals = cvDeals;
        this.cvEdx = cvEdx;
        this.cvEsim = cvEsim;
        this.cvFlights = cvFlights;
        this.cvFoods = cvFoods;
        this.cvLicense = cvLicense;
        this.cvNearby = cvNearby;
        this.cvQuiz = cvQuiz;
        this.cvRide = cvRide;
        this.cvShop = cvShop;
        this.gamesAnimation = gamesAnimation;
        this.ivConnect = ivConnect;
        this.ivCoupon = ivCoupon;
        this.ivDeals = ivDeals;
        this.ivEsim = ivEsim;
        this.ivGame = ivGame;
        this.ivLearn = ivLearn;
        this.ivNearBy = ivNearBy;
        this.ivQuiz = ivQuiz;
        this.ivShop = ivShop;
        this.ivShowTime = ivShowTime;
        this.learnAnimation = learnAnimation;
        this.nearbyAnimation = nearbyAnimation;
        this.offerAnimation = offerAnimation;
        this.quizAnimation = quizAnimation;
        this.showtimeAnimation = showtimeAnimation;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ScrollView, so callers can use scroll
     * methods without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: the inflated root is returned detached, and the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so its layout params can apply to the root, and always passes false
        // for attaching. With true, LayoutInflater would return the parent instead of the layout's
        // own root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        // Attaching happens here instead; with attachToParent true the parent must be non-null,
        // otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if the layout lacks a required id; when attachToParent was true, the root
        // has already been added to parent by then.
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block, while a full success returns from inside
        // it. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.Esim_animation;
            // ViewBindings.findChildViewById searches the views under rootView for the id and
            // returns null when none matches.
            LottieAnimationView EsimAnimation = ViewBindings.findChildViewById(rootView, id);
            if (EsimAnimation == null) {
                break missingId;
            }

            id = R.id.Flights_Animation;
            LottieAnimationView FlightsAnimation = ViewBindings.findChildViewById(rootView, id);
            if (FlightsAnimation == null) {
                break missingId;
            }

            id = R.id.Foods_Animation;
            LottieAnimationView FoodsAnimation = ViewBindings.findChildViewById(rootView, id);
            if (FoodsAnimation == null) {
                break missingId;
            }

            id = R.id.License_animation;
            LottieAnimationView LicenseAnimation = ViewBindings.findChildViewById(rootView, id);
            if (LicenseAnimation == null) {
                break missingId;
            }

            id = R.id.Shop_animation;
            LottieAnimationView ShopAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ShopAnimation == null) {
                break missingId;
            }

            id = R.id.connect_animation;
            LottieAnimationView connectAnimation = ViewBindings.findChildViewById(rootView, id);
            if (connectAnimation == null) {
                break missingId;
            }

            id = R.id.coupon_animation;
            LottieAnimationView couponAnimation = ViewBindings.findChildViewById(rootView, id);
            if (couponAnimation == null) {
                break missingId;
            }

            id = R.id.cv_connect;
            // The generic lookup takes its type from the variable. If the view with this id is not
            // a CardView, the assignment throws ClassCastException instead of reaching the null
            // check.
            CardView cvConnect = ViewBindings.findChildViewById(rootView, id);
            if (cvConnect == null) {
                break missingId;
            }

            // Only the first absent id is reported. If the layout lacked both cv_coupon and
            // iv_quiz, the break happens here and the message names cv_coupon; iv_quiz would
            // surface only on a later run once cv_coupon is present.
            id = R.id.cv_coupon;
            CardView cvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (cvCoupon == null) {
                break missingId;
            }

            id = R.id.cv_coupon_new;
            CardView cvCouponNew = ViewBindings.findChildViewById(rootView, id);
            if (cvCouponNew == null) {
                break missingId;
            }

            id = R.id.cv_deals;
            CardView cvDeals = ViewBindings.findChildViewById(rootView, id);
            if (cvDeals == null) {
                break missingId;
            }

            id = R.id.cv_edx;
            CardView cvEdx = ViewBindings.findChildViewById(rootView, id);
            if (cvEdx == null) {
                break missingId;
            }

            id = R.id.cv_esim;
            CardView cvEsim = ViewBindings.findChildViewById(rootView, id);
            if (cvEsim == null) {
                break missingId;
            }

            id = R.id.cv_flights;
            CardView cvFlights = ViewBindings.findChildViewById(rootView, id);
            if (cvFlights == null) {
                break missingId;
            }

            id = R.id.cv_foods;
            CardView cvFoods = ViewBindings.findChildViewById(rootView, id);
            if (cvFoods == null) {
                break missingId;
            }

            id = R.id.cv_license;
            CardView cvLicense = ViewBindings.findChildViewById(rootView, id);
            if (cvLicense == null) {
                break missingId;
            }

            id = R.id.cv_nearby;
            CardView cvNearby = ViewBindings.findChildViewById(rootView, id);
            if (cvNearby == null) {
                break missingId;
            }

            id = R.id.cv_quiz;
            CardView cvQuiz = ViewBindings.findChildViewById(rootView, id);
            if (cvQuiz == null) {
                break missingId;
            }

            id = R.id.cv_ride;
            CardView cvRide = ViewBindings.findChildViewById(rootView, id);
            if (cvRide == null) {
                break missingId;
            }

            id = R.id.cv_shop;
            CardView cvShop = ViewBindings.findChildViewById(rootView, id);
            if (cvShop == null) {
                break missingId;
            }

            id = R.id.games_animation;
            LottieAnimationView gamesAnimation = ViewBindings.findChildViewById(rootView, id);
            if (gamesAnimation == null) {
                break missingId;
            }

            id = R.id.ivConnect;
            ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivConnect == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_deals;
            ImageView ivDeals = ViewBindings.findChildViewById(rootView, id);
            if (ivDeals == null) {
                break missingId;
            }

            id = R.id.iv_esim;
            ImageView ivEsim = ViewBindings.findChildViewById(rootView, id);
            if (ivEsim == null) {
                break missingId;
            }

            id = R.id.ivGame;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.iv_learn;
            ImageView ivLearn = ViewBindings.findChildViewById(rootView, id);
            if (ivLearn == null) {
                break missingId;
            }

            id = R.id.ivNearBy;
            ImageView ivNearBy = ViewBindings.findChildViewById(rootView, id);
            if (ivNearBy == null) {
                break missingId;
            }

            id = R.id.iv_quiz;
            ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
            if (ivQuiz == null) {
                break missingId;
            }

            id = R.id.iv_Shop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.iv_showTime;
            ImageView ivShowTime = ViewBindings.findChildViewById(rootView, id);
            if (ivShowTime == null) {
                break missingId;
            }

            id = R.id.learn_animation;
            LottieAnimationView learnAnimation = ViewBindings.findChildViewById(rootView, id);
            if (learnAnimation == null) {
                break missingId;
            }

            id = R.id.nearby_animation;
            LottieAnimationView nearbyAnimation = ViewBindings.findChildViewById(rootView, id);
            if (nearbyAnimation == null) {
                break missingId;
            }

            id = R.id.offer_animation;
            LottieAnimationView offerAnimation = ViewBindings.findChildViewById(rootView, id);
            if (offerAnimation == null) {
                break missingId;
            }

            id = R.id.quiz_animation;
            LottieAnimationView quizAnimation = ViewBindings.findChildViewById(rootView, id);
            if (quizAnimation == null) {
                break missingId;
            }

            id = R.id.showtime_animation;
            LottieAnimationView showtimeAnimation = ViewBindings.findChildViewById(rootView, id);
            if (showtimeAnimation == null) {
                break missingId;
            }

            // Casts the root to ScrollView, which throws ClassCastException if the layout's top
            // element is another type. The arguments must stay in the constructor's parameter
            // order.
            return new FragmentExploreBinding((ScrollView) rootView, EsimAnimation, FlightsAnimation,
                    FoodsAnimation, LicenseAnimation, ShopAnimation, connectAnimation, couponAnimation,
                    cvConnect, cvCoupon, cvCouponNew, cvDeals, cvEdx, cvEsim, cvFlights, cvFoods,
                    cvLicense, cvNearby, cvQuiz, cvRide, cvShop, gamesAnimation, ivConnect, ivCoupon,
                    ivDeals, ivEsim, ivGame, ivLearn, ivNearBy, ivQuiz, ivShop, ivShowTime, learnAnimation,
                    nearbyAnimation, offerAnimation, quizAnimation, showtimeAnimation);
        }
        // Turns the numeric id left in id into its resource name for a readable message.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException, with the resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
