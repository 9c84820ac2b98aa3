/*
 * Shows the splash layout; once startUI runs, it opens the game selection after 1.5 seconds on the
 * main thread and closes itself, and stopUI cancels that pending jump.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.splash;

import android.os.Handler;
import android.os.Looper;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BaseActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection.GameSelectionActivity;

/**
 * The games' splash: shows the logo for a moment, then the game selection.
 */
public class SplashActivity extends BaseActivity<SplashMvpView, SplashPresenter> implements SplashMvpView {

    private static final long SPLASH_MILLIS = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openGameSelection = () -> {
        GameSelectionActivity.runActivity(this);
        finish();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_ludo;
    }

    @Override
    protected SplashPresenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void startUI() {
        handler.postDelayed(openGameSelection, SPLASH_MILLIS);
    }

    @Override
    protected void stopUI() {
        // Without this, a screen stopped before the delay ends would still open the game
        // selection; the next startUI waits the full 1.5 seconds again.
        handler.removeCallbacks(openGameSelection);
    }
}
