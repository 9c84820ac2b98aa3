/*
 * A sync adapter that does no syncing: creation and each sync run only write a log line.
 */
package com.bribevan.nimbuzz.contacts;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.bribevan.nimbuzz.utils.LogCS;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

	public SyncAdapter(Context context, boolean autoInitialize) {
		super(context, autoInitialize);
		LogCS.i("LOGTIME", "Sync Adapter created.");
	}

	@Override
	public void onPerformSync(Account account, Bundle extras, String authority,
			ContentProviderClient provider, SyncResult syncResult) {
		// The provider and syncResult are left untouched, so each run reports no changes and no
		// errors.
		LogCS.i("LOGTIME", "Sync Adapter called.");
	}
}
