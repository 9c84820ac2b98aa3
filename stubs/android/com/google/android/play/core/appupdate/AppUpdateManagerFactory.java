// Stand-in for Play Core in-app update: there is no Play Store here, so the update check always reports no update available.
package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
            }

            /** With no update available there is no flow to start. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
                    ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
                return false;
            }

            /** No download ever runs, so the listener is never called. */
            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forResult(null);
            }
        };
    }
}
