/*
 * Lets the system account framework work with this app's account type. Adding an account hands
 * back an intent to HomeActivity instead of creating it directly. Token requests answer with the
 * account name and a fixed type string, and the other operations return null.
 */
package com.bribevan.nimbuzz.contacts;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bribevan.nimbuzz.HomeActivity;

public class Authenticator extends AbstractAccountAuthenticator {

	// Authentication Service context
	private final Context mContext;

	public Authenticator(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public Bundle addAccount(AccountAuthenticatorResponse response,
			String accountType, String authTokenType,
			String[] requiredFeatures, Bundle options)
			throws NetworkErrorException {
		// The caller's response object travels as an extra named "accountAuthenticatorResponse",
		// so the activity can later report the result back to the account framework.
		final Intent intent = new Intent(mContext, HomeActivity.class);
		intent.putExtra("accountAuthenticatorResponse", response);

		final Bundle bundle = new Bundle();
		// Putting the intent under KEY_INTENT tells AccountManager to launch that screen rather
		// than expect a finished account in the bundle.
		bundle.putParcelable(AccountManager.KEY_INTENT, intent);
		return bundle;
	}

	@Override
	public Bundle confirmCredentials(AccountAuthenticatorResponse response,
			Account account, Bundle options) throws NetworkErrorException {

		// Returning null here, and in the methods below, gives no result bundle for these
		// operations.
		return null;
	}

	@Override
	public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
		return null;
	}

	@Override
	public Bundle getAuthToken(AccountAuthenticatorResponse response,
			Account account, String authTokenType, Bundle options)
			throws NetworkErrorException {
		// The bundle holds no KEY_AUTHTOKEN, only name and type, and reading account.name fails if
		// account is null.
		final Bundle result = new Bundle();

		// return the account name and type
		result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
		// The type is this literal string whatever account.type holds.
		result.putString(AccountManager.KEY_ACCOUNT_TYPE, "account_type");

		return result;
	}

	@Override
	public String getAuthTokenLabel(String authTokenType) {
		return null;
	}

	@Override
	public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
			String[] features) throws NetworkErrorException {
		return null;
	}

	@Override
	public Bundle updateCredentials(AccountAuthenticatorResponse response,
			Account account, String authTokenType, Bundle options)
			throws NetworkErrorException {
		return null;
	}

}
