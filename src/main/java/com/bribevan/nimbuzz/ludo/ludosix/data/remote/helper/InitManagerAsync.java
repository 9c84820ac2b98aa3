/*
 * Initialises the remote back-end clients on an AsyncTask worker thread: the constructor keeps a
 * context and an option object, and doInBackground tests the option's three flags to start
 * TCharmManager, then S3Manager, then ParseManager, the last with settings read from string
 * resources.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.remote.parseapi.ParseManager;
import com.bribevan.nimbuzz.ludo.ludosix.data.remote.s3api.S3Manager;
import com.bribevan.nimbuzz.ludo.ludosix.data.remote.thundercharmapi.TCharmManager;

public class InitManagerAsync extends AsyncTask<Void, Void, Void> {

    private Context mContext;
    private RemoteApiOption mRemoteApiOption;

    /**
     * Each flag is tested on its own, so any mix of the three clients can start, always in this
     * order; the task yields no result.
     */
    @Override
    protected Void doInBackground(Void... params) {
        if (mRemoteApiOption.isStartTCharm()) {
            TCharmManager.init(this.mContext);
        }
        if (mRemoteApiOption.isStartS3()) {
            S3Manager.init(this.mContext);
        }
        if (mRemoteApiOption.isStartParse()) {
            ParseManagerInit();
        }
        return null;
    }

    public InitManagerAsync(Context context, RemoteApiOption remoteApiOption) {
        this.mContext = context;
        this.mRemoteApiOption = remoteApiOption;

        // A null option is swapped for a default here so that doInBackground never has to check
        // mRemoteApiOption for null.
        if(remoteApiOption == null) {
            this.mRemoteApiOption = new RemoteApiOption(true);
        }
    }

    private void ParseManagerInit() {
        String serverUrl = mContext.getString(R.string.parseServerUrl);
        String appId = mContext.getString(R.string.parseAppId);
        String clientKey = mContext.getString(R.string.parseClientKey);
        ParseManager.init(mContext, serverUrl, appId, clientKey);
    }
}
