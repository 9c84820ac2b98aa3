/*
 * Keeps a content observer registered on the device contacts while the service runs, so edits
 * reach MyContactObserver. Each start command unregisters any earlier observer before registering
 * a new one, and onDestroy unregisters the current one.
 */
package com.bribevan.nimbuzz.contacts;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;

import com.bribevan.nimbuzz.utils.LogCS;

public class ContactsService extends Service {

	Handler h = new Handler();
	int i = 0;
	Runnable r;

	/**
	 * Stopping first means a fresh start command always runs and re-registers the observer.
	 */
	public static void startService(Activity activity) {
		activity.stopService(new Intent(activity, ContactsService.class));
		activity.startService(new Intent(activity, ContactsService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogCS.w("LOGTIME", "SERVICE STARTED");
	}

	@Override
	public void onDestroy() {
		LogCS.w("LOGTIME", "SERVICE DESTROYED");
		if (observer != null)
			getContentResolver().unregisterContentObserver(observer);
		h.removeCallbacks(r);
		super.onDestroy();
	}

	MyContactObserver observer;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		LogCS.w("LOGTIME", "SERVICE START COMMAND");
		// drop the observer of an earlier start before registering a new one
		if (observer != null)
			getContentResolver().unregisterContentObserver(observer);
		observer = new MyContactObserver(new Handler());
		// Passing true also reports changes to URIs below the contacts URI, not only to that URI
		// itself.
		getContentResolver().registerContentObserver(
				ContactsContract.Contacts.CONTENT_URI, true, observer);

		// keep running
		return START_STICKY;
	}
}
