/*
 * Generic base of the game screens that ties an activity to its presenter. onCreate inflates
 * getLayoutId through data binding, builds the presenter with initPresenter and attaches this
 * activity as its view. startUI and stopUI follow onStart and onStop, and onDestroy detaches the
 * presenter. Subclasses must also implement their view type V, because the activity is cast to V
 * without a check.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the games screens: inflates the screen's data-binding layout, creates its presenter
 * and attaches the screen to it, and starts/stops the screen's UI work with the activity.
 */
public abstract class BaseActivity<V extends MvpView, P extends BasePresenter<V>> extends AppCompatActivity
        implements MvpView, View.OnClickListener {

    protected P presenter;
    private ViewDataBinding viewDataBinding;

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void startUI();

    protected abstract void stopUI();

    /** Starts a games screen from any context. */
    public static void runCurrentActivity(Context context, Intent intent) {
        // A non-activity context, such as the application context, has no task to start into, so
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        presenter = initPresenter();
        // The cast to V is erased and not checked here. A subclass that does not implement V fails
        // only when the presenter uses the view.
        presenter.attachView((V) this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        startUI();
    }

    @Override
    protected void onStop() {
        stopUI();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    protected ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    protected void setClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
