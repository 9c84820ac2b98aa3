/*
 * Marker view contract for the splash screen, adding nothing to the base MvpView.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.splash;

import com.bribevan.nimbuzz.ludo.ludosix.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

}
