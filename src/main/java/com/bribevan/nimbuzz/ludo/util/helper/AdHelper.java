/*
 * Builds a banner AdView in code and appends it to a caller-supplied LinearLayout, then starts
 * loading an ad into it.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bribevan.nimbuzz.R;

public class AdHelper {

    private final String TAG = AdHelper.class.getSimpleName();

    public interface AdCloseListener{
        void onAdClosed();
    }

    /**
     * Each call initializes the Mobile Ads SDK, forces the parent layout vertical and adds a new
     * AdView, so calling it twice on one layout stacks two banners.
     */
    public static void loadBannerAd (Context context, LinearLayout parentLayout){
        MobileAds.initialize(context);
        parentLayout.setOrientation(LinearLayout.VERTICAL);
        AdView adView = new AdView(context);
        adView.setAdSize( AdSize.SMART_BANNER );
        adView.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        // The view is attached before loadAd, so it occupies space in the layout even before an ad
        // arrives.
        parentLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setBackgroundColor(context.getResources().getColor(R.color.white));
        adView.loadAd(adRequest);
    }
}
