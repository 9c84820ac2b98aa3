/*
 * Decides whether the running app must or should be updated, and reports the result through a
 * listener. check() first compares the server's app version from GameDataHelper with the installed
 * version by thousands bucket. A higher server bucket is MAJOR and fires the listener at once with
 * no URL. Otherwise it is MINOR, and the listener fires only when the remote-config flag is set
 * and the remote-config version string differs from the installed one. Builder collects the
 * context and listener, and its check() builds and runs in one step.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;

public class ForceUpdateChecker {

  private static final String TAG = "ForceUpdateChecker";
  public static final String KEY_UPDATE_REQUIRED = "force_update_required";
  public static final String KEY_CURRENT_VERSION = "force_update_current_version";
  public static final String KEY_UPDATE_URL = "force_update_store_url";

  private Context context;

  public enum UpdateType {
    MAJOR, MINOR
  }

  private OnUpdateNeededListener onUpdateNeededListener;

  public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
    this.context = context;
    this.onUpdateNeededListener = onUpdateNeededListener;
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public void check() {
    UpdateType updateType = getUpDateType();
    switch (updateType) {
      case MAJOR:
        doMajorUpdate();
        break;
      case MINOR:
        doMinorUpdate();
        break;
    }
  }

  private void doMinorUpdate() {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    boolean isUpdateRequired = remoteConfig.getBoolean(KEY_UPDATE_REQUIRED);
    if (isUpdateRequired) {
      String currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION);
      String appVersion = getAppVersion(context);
      String updateUrl = remoteConfig.getString(KEY_UPDATE_URL);
      // TextUtils.equals treats two nulls as equal. Any textual difference triggers the prompt,
      // whether the remote version is older or newer.
      if (!TextUtils.equals(currentVersion, appVersion) && onUpdateNeededListener != null) {
        onUpdateNeededListener.onUpdateNeeded(updateUrl, UpdateType.MINOR);
      }
    }
  }

  /**
   * Passes null as the URL, so a listener handling MAJOR must get the store link some other way.
   */
  private void doMajorUpdate() {
    onUpdateNeededListener.onUpdateNeeded(null, UpdateType.MAJOR);
  }

  /**
   * Both strings must parse as plain integers, or parseInt throws NumberFormatException out of
   * check(). Values are bucketed by thousands: server 2100 and installed 1999 give 2 > 1, which is
   * MAJOR; server 2100 and installed 2345 give 2 and 2, which is MINOR, as is any installed bucket
   * above the server's.
   */
  private UpdateType getUpDateType() {
    GetVersionName getVersionName = new GetVersionName();
    int current = Integer.parseInt(GameDataHelper.getCurrentAppVersionOfServer());
    int running = Integer.parseInt(getVersionName.getVersionNameWithoutSuffix(context));

    int currentRoundedDigits = (int) (Math.floor(current / 1000D));
    int runningRoundedDigits = (int) (Math.floor(running / 1000D));
    if (currentRoundedDigits > runningRoundedDigits) {
      return UpdateType.MAJOR;
    } else {
      return UpdateType.MINOR;
    }
  }

  /**
   * Strips only letters and hyphens and keeps dots, so "1.2.3-beta" becomes "1.2.3". That form is
   * compared as text with the remote-config version. If the package lookup fails, it logs the
   * error and returns an empty string.
   */
  private String getAppVersion(Context context) {
    String result = "";

    try {
      result = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
      result = result.replaceAll("[a-zA-Z]|-", "");
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "" + e.getMessage());
    }

    return result;
  }

  public static class Builder {

    private Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
      this.onUpdateNeededListener = onUpdateNeededListener;
      return this;
    }

    public ForceUpdateChecker build() {
      return new ForceUpdateChecker(context, onUpdateNeededListener);
    }

    public ForceUpdateChecker check() {
      ForceUpdateChecker forceUpdateChecker = build();
      forceUpdateChecker.check();

      return forceUpdateChecker;
    }
  }

  public interface OnUpdateNeededListener {
    void onUpdateNeeded(String updateUrl, UpdateType updateType);
  }
}
