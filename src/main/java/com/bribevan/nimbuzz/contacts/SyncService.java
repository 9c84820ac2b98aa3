package com.bribevan.nimbuzz.contacts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds the contacts SyncAdapter for the system's sync manager (declared with
 * android.content.SyncAdapter and @xml/syncadapter).
 */
public class SyncService extends Service {

	private static final Object lock = new Object();
	private static SyncAdapter syncAdapter;

	@Override
	public void onCreate() {
		super.onCreate();
		// The adapter is static and created under the lock, so it is created only once, even
		// across service instances.
		synchronized (lock) {
			if (syncAdapter == null) {
				// The application context, because the shared adapter outlives any one service
				// instance.
				syncAdapter = new SyncAdapter(getApplicationContext(), true);
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return syncAdapter.getSyncAdapterBinder();
	}
}
