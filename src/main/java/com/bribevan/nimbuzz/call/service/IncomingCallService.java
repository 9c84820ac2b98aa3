package com.bribevan.nimbuzz.call.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.models.UserModel;

/**
 * IntentService that handles queued actions one at a time on a worker thread and stops itself when
 * the queue is empty.
 */
public class IncomingCallService extends IntentService {

    private static final String ACTION_FOO = "com.bribevan.nimbuzz.call.service.action.FOO";
    private static final String ACTION_BAZ = "com.bribevan.nimbuzz.call.service.action.BAZ";

    private static final String EXTRA_PARAM1 = "com.bribevan.nimbuzz.call.service.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.bribevan.nimbuzz.call.service.extra.PARAM2";

    public IncomingCallService() {
        super("IncomingCallService");
    }

    /**
     * Starts this service to perform action Foo with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionFoo(Context context, String param1, Boolean isVideo) {
        Intent intent = new Intent(context, IncomingCallService.class);
        intent.setAction(ACTION_FOO);
        // The user is passed as a JSON string and parsed back into a UserModel in onHandleIntent.
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, isVideo);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action Baz with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionBaz(Context context, String param1, String param2) {
        Intent intent = new Intent(context, IncomingCallService.class);
        intent.setAction(ACTION_BAZ);
        intent.putExtra(EXTRA_PARAM1, param1);
        intent.putExtra(EXTRA_PARAM2, param2);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                // A missing video flag is read as false.
                final Boolean isVideo = intent.getBooleanExtra(EXTRA_PARAM2, false);
                handleActionFoo(new Gson().fromJson(param1, UserModel.class), isVideo);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleActionBaz(param1, param2);
            }
        }
    }

    /**
     * Handle action Foo in the provided background thread with the provided
     * parameters.
     */
    private void handleActionFoo(UserModel model, Boolean isVideo) {
        Log.v("avinashPush3",model.toString());
        // The call screen is launched before the exception below is thrown, so every Foo request
        // starts the activity and then fails.
        CallActivity.startIncomingCallFromPush(getApplicationContext(), model, isVideo);

        // TODO: Handle action Foo
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Handle action Baz in the provided background thread with the provided
     * parameters.
     */
    private void handleActionBaz(String param1, String param2) {
        // TODO: Handle action Baz
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
