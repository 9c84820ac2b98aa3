/*
 * Splash-screen presenter bound to SplashMvpView, relying entirely on BasePresenter behavior.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.splash;

import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BasePresenter;

public class SplashPresenter
        extends BasePresenter<SplashMvpView> {

}
