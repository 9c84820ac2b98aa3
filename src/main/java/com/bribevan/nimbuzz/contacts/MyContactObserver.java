/*
 * Watches the contacts and, on each change that arrives with a URI, asks ContactsSingleton to
 * reload contacts.
 */
package com.bribevan.nimbuzz.contacts;

import android.annotation.SuppressLint;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

@SuppressLint("NewApi")
public class MyContactObserver extends ContentObserver {

	public MyContactObserver(Handler handler) {
		super(handler);
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		myLog("ON CHANGE WITHOUT URI: " + selfChange);
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		// The base implementation calls the one-argument onChange, so both messages are logged
		// before the reload.
		super.onChange(selfChange, uri);
		myLog("ON CHANGE WITH URI: " + selfChange);
		// Only this overload triggers the reload; the one-argument version just logs.
		ContactsSingleton.getInstance().getContactsFromObserver();
	}

	private void myLog(String message) {
		Log.d("LOGTIME", message);
	}
}
