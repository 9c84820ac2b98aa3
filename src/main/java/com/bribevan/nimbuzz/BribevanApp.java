/*
 * Sets up process-wide services when the application starts and hands them out through static and
 * instance accessors. onCreate builds one ExoPlayer media cache, one OkHttp client that Glide,
 * Picasso and Coil share, Firebase crash reporting, remote config and analytics, emoji support,
 * preferences and the notification channel. A local-broadcast receiver turns the paused and
 * resumed events into socket teardown or reconnection, then rebroadcasts them to the rest of the
 * app. Static fields hold the context and Preferences for code that has no context. A private
 * SharedPreferences store backs getUserData, setUserData and logOutUser, so those calls need
 * onCreate to have run first.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.chat.utils.OfflineFeatureHelper;
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.StartApp;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.ApplicationStateManager;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Preferences;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import okhttp3.OkHttpClient;

import timber.log.Timber;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class BribevanApp extends Application implements ImageLoaderFactory {

    /**
     * Reads the process-wide flag. This class never writes it; only setIsAppRunning changes it.
     */
    public static boolean getIsAppRunning() {
        return sIsAppRunning;
    }

    public static void setIsAppRunning(boolean pIsAppRunning) {
        sIsAppRunning = pIsAppRunning;
    }

    /**
     * Starts false in every new process and stays false until a caller sets it.
     */
    private static boolean sIsAppRunning = false;

    /**
     * onCreate registers this same instance and onTerminate unregisters it; unregistering works
     * only with the instance that was registered.
     */
    private BroadcastReceiverImplementation broadcastReceiverImplementation = new BroadcastReceiverImplementation();
    private SharedPreferences mUserPreference;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Static so code without a Context can reach it. onCreate assigns it, and
     * getEnterpriseSharedPreferences also creates it lazily if it is still null.
     */
    private static Preferences mAppPreferences;
    LeastRecentlyUsedCacheEvictor leastRecentlyUsedCacheEvictor;
    /**
     * Static so the guard in onCreate lets the process build only one cache.
     */
    public static SimpleCache simpleCache;
    /** The one client of Glide, Picasso and Coil, sent where the server setting says. */
    private static OkHttpClient imageClient;
    private static Context mAppContext;
    /**
     * Byte cap for the LRU evictor: 90 * 1024 is 92,160, and times 1024L gives 94,371,840 bytes
     * (90 MiB) as a long. Past this size the least recently used media is evicted.
     */
    Long exoPlayerCacheSize = 90 * 1024 * 1024L;
    SharedPreferences.Editor edit;
    /**
     * Set on every resume and never cleared on pause or destroy, so it holds the last activity
     * that was resumed, whatever its current state.
     */
    private Activity currentActivity;

    /**
     * Only setCurrentPiPActivity assigns this. exitPip casts it to GoLiveActivity, so only that
     * type may be stored here.
     */
    private Activity currentPiPActivity;


    @Override
    public void onCreate() {
        super.onCreate();

        // Only the resume callback does any work, so currentActivity always follows the activity
        // in front.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity=activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Built before the cache because the SimpleCache constructor takes the evictor.
        leastRecentlyUsedCacheEvictor = new LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize);

        // SimpleCache locks its folder, so only one instance may use its own subfolder of
        // getCacheDir(). The static guard keeps it to one per process.
        if (simpleCache == null) {
            simpleCache = new SimpleCache(new File(getCacheDir(), "media_cache"), leastRecentlyUsedCacheEvictor);
        }
        // Glide and Picasso are one per process too: their network loads go through the setting.
        if (imageClient == null) {
            imageClient = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();
            Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(imageClient));
            Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(new OkHttp3Downloader(imageClient)).build());
        }
        // Crash collection is switched on at every launch, whatever an earlier run set.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        File cacheDir = getCodeCacheDir();
        cacheDir.setReadOnly();
        boolean isReadOnly = cacheDir.setReadOnly();
        DebugMode.e(isReadOnly ? "Directory is now read-only." : "Failed to set the directory as read-only.");



        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Until a fetch is activated, reads of these keys return these defaults.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("force_update_required", false);
        defaults.put("force_update_current_version", "1.0.0");
        defaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id=com.bribevan.nimbuzz");

        firebaseRemoteConfig.setDefaultsAsync(defaults);

        // Asks for fresh values at most every 60 seconds. The fetched values take effect only
        // through activate(), which runs only on success, so a failed fetch keeps the defaults or
        // the last activated values.
        firebaseRemoteConfig.fetch(60)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("TAG", "remote config is fetched.");
                            firebaseRemoteConfig.activate();
                        }
                    }
                });

        setAppContext(getApplicationContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        new ApplicationStateManager(this);
        // The filter matches just the two actions the receiver handles.
        IntentFilter filter = new IntentFilter("application_paused");
        filter.addAction("application_resumed");

        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverImplementation, filter);
        EmojiManager.install(new IosEmojiProvider());

        mAppContext = getApplicationContext();
        // The preferences follow the application just created (a host may create more than one).
        mAppPreferences = new Preferences(mAppContext);
        // This store backs getUserData, setUserData and logOutUser. They fail with a null field if
        // called before this line runs.
        mUserPreference = getSharedPreferences("user_preference", MODE_PRIVATE);
        new StartApp().init(mAppContext);
        createNotificationChannel();

    }

    /** Coil's singleton loader (AsyncImage, context.imageLoader), on the same client. */
    @Override
    public ImageLoader newImageLoader() {
        // Builds the Coil loader on the shared client, so image loads go through the same
        // interceptor. imageClient is set in onCreate, which must run before this.
        return new ImageLoader.Builder(this).okHttpClient(imageClient).build();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, not on production
        // devices, so this cleanup does not run there.
        SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverImplementation);
        super.onTerminate();
    }

    /**
     * Lazy fallback that builds the Preferences from the stored app context. Before onCreate sets
     * that context, the value passed in is null.
     */
    public static Preferences getEnterpriseSharedPreferences() {
        if (mAppPreferences == null) {
            mAppPreferences = new Preferences(getAppContext());
        }
        return mAppPreferences;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * An instance method that writes the static field, so it changes the context every static
     * caller sees.
     */
    public void setAppContext(final Context pConetxt) {
        mAppContext = pConetxt;
    }

    /**
     * Clears the user data kept by getUserData and setUserData.
     */
    public void logOutUser() {
        // clear() removes every key in the user store, including int values written by
        // setUserData. commit() writes to disk synchronously before returning.
        SharedPreferences.Editor userLocalEditor = mUserPreference.edit();
        userLocalEditor.clear();
        userLocalEditor.commit();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);

            Uri notificationSound = Uri.parse("android.resource://" + this.getApplicationContext().getPackageName() + "/" + R.raw.new_notification);

            String CHANNEL_ID = getString(R.string.channel_id);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            int importance = NotificationManager.IMPORTANCE_HIGH;


            // Once a channel ID exists, Android ignores later changes to its sound, importance and
            // vibration. Changing them here affects only installs where the channel was never
            // created.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Make the notification appear on the lock screen
            channel.enableLights(true); // Enable notification lights
            channel.enableVibration(true); // Enable vibration
            channel.setSound(notificationSound, audioAttributes);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            Timber.d("Notification channel created.");
        }
    }

    public void exitPip() {
        if (currentPiPActivity != null) {
            // The cast throws ClassCastException if setCurrentPiPActivity was given any other
            // activity type.
            GoLiveActivity activity = (GoLiveActivity) currentPiPActivity;
            activity.exitPip();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Handles pause by closing both socket layers and broadcasting APPLICATION_TO_BACKGROUND.
     * Handles resume by restarting the socket manager, reconnecting, broadcasting
     * APPLICATION_TO_FOREGROUND and resending undelivered messages.
     */
    private class BroadcastReceiverImplementation extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction is non-null here because the filter lets through only these two actions.
            if (intent.getAction().equals("application_paused")) {
                LogCS.e("******* PAUSE APP *******");
                // The enterprise socket closes before the manager itself shuts down.
                SocketManager.getInstance().closeAndDisconnectEnterpriseSocket();
                SocketManager.getInstance().closeSocketManager();
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("APPLICATION_TO_BACKGROUND"));

            } else if (intent.getAction().equals("application_resumed")) {
                LogCS.e("******* RESUMED APP *******" + this.getClass().getName());
                // The manager is initialised before the reconnect, which runs through it.
                SocketManager.getInstance().initSocketManager();
                SocketManager.getInstance().tryToReconnectToEnterprise();
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("APPLICATION_TO_FOREGROUND"));
                OfflineFeatureHelper offlineFeatureHelper = new OfflineFeatureHelper();
                offlineFeatureHelper.sentUndeliveredMessages(context, false);
            }
        }
    }



    public String getUserData(String pKey) {
        // A missing key gives "" rather than null, and the result is trimmed. A key written as
        // Integer by setUserData makes getString throw ClassCastException.
        String data = mUserPreference.getString(pKey, "");
        return data.trim();
    }

    public void setUserData(String pKey, Object value) {
        SharedPreferences.Editor userLocalEditor = mUserPreference.edit();
        // Integers are stored as int; any other value is stored as its string form, for example 5L
        // becomes "5", true becomes "true" and null becomes "null".
        if (value instanceof Integer) {
            userLocalEditor.putInt(pKey, (Integer) value);
        } else {
            userLocalEditor.putString(pKey, value + "");
        }
        // commit() is synchronous, so the value is on disk when this returns.
        userLocalEditor.commit();

    }

    public Activity getCurrentPiPActivity() {
        return currentPiPActivity;
    }

    public void setCurrentPiPActivity(Activity currentPiPActivity) {
        this.currentPiPActivity = currentPiPActivity;
    }
}
