package com.bribevan.nimbuzz.ludo.ludosix.ui.base;

import android.app.Activity;

/**
 * Presenter of a games screen; the screen attaches itself in onCreate and detaches in onDestroy.
 */
public class BasePresenter<V extends MvpView> {

    private V mvpView;
    private Activity activity;

    public void attachView(V mvpView, Activity activity) {
        this.mvpView = mvpView;
        this.activity = activity;
    }

    public void detachView() {
        mvpView = null;
    }

    /** The attached view, or null once the screen is gone. */
    public V getMvpView() {
        return mvpView;
    }

    public Activity getActivity() {
        return activity;
    }
}
