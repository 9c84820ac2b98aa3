// Stand-in for Play Core in-app update: told of an update download's progress.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {

    void onStateUpdate(InstallState state);
}
