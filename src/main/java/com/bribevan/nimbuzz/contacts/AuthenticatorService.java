package com.bribevan.nimbuzz.contacts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Binds the app's account Authenticator for the account manager (declared with
 * android.accounts.AccountAuthenticator and @xml/authenticator).
 */
public class AuthenticatorService extends Service {

	private Authenticator authenticator;

	@Override
	public void onCreate() {
		super.onCreate();
		// Built once per service instance. Every bind returns this same authenticator's binder.
		authenticator = new Authenticator(this);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}
}
