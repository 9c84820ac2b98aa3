/*
 * Holds only a callback contract for when a full-screen ad closes.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

public class FacebookAdsHelper {


    public interface FBInterstitialAdsCloseListener{
        void onFBAdsClosed();
    }
}
