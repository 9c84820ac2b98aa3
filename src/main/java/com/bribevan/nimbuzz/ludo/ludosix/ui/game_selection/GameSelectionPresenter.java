/*
 * Schedules the daily NotifyWorker under one app-wide unique work name.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.NotifyWorker;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BasePresenter;

import java.util.concurrent.TimeUnit;

public class GameSelectionPresenter  extends BasePresenter<GameSelectionMvpView> {
    public GameSelectionPresenter() {
    }

    /**
     * Builds a request that repeats once a day. REPLACE cancels any pending work with the same
     * name and enqueues this one, so each call keeps a single schedule whose period restarts from
     * that call.
     */
    public void schedulePeriodicWork() {
        PeriodicWorkRequest.Builder periodicBuilder = new PeriodicWorkRequest.Builder(NotifyWorker.class, 1, TimeUnit.DAYS);

        PeriodicWorkRequest request = periodicBuilder.build();


        WorkManager.getInstance().enqueueUniquePeriodicWork(BribevanApp.getAppContext().getString(R.string.unique_work_name),
                ExistingPeriodicWorkPolicy.REPLACE, request);

    }
}
