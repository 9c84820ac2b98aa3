/*
 * Sends block and mute requests for a target user id and, on success, records the result locally.
 * It updates UserSingleton's blockedUsers or mutedUsers, saves them with
 * updateLocalMutedBlockedUsers, calls the listener, then broadcasts REFRESH_RECENT_FROM_DB
 * locally. Each CustomResponseNoNewToken callback runs the superclass handling before the ApiEnd
 * listener. onTryAgain resends the same request with the same arguments. Local sets change only
 * after a successful response, so code reading them before then still sees the old state.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.content.Intent;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseNoNewToken;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.post_models.MuteAndBlockUserPostModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Response;

public class UtilsUserApis {

    /**
     * For each finished attempt, success or error is called; onTryAgain calls neither and leaves
     * reporting to the retried request.
     */
    public interface ApiEnd {
        void success();

        void error();
    }

    public static void blockUser(final String action,
                                 final String target,
                                 final Context context,
                                 final ApiEnd listener) {
        // Block requests always send -1 as the type field, while muteUser sends its type argument.
        Call<BaseModel> call = RetrofitClient.user().blockUser(new MuteAndBlockUserPostModel(action, target, -1), NetworkHelper.getHeaders());
        call.enqueue(new CustomResponseNoNewToken<BaseModel>(context, true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                // Any action other than "unblock" adds the target. The set is updated before
                // listener.success, so the caller sees the new state.
                if (action.equals("unblock")) {
                    UserSingleton.getInstance().blockedUsers.remove(target);
                } else UserSingleton.getInstance().blockedUsers.add(target);
                UserSingleton.getInstance().updateLocalMutedBlockedUsers();
                listener.success();
                // Broadcast after the listener, through the app context, so it does not depend on
                // the caller's context.
                LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(new Intent("REFRESH_RECENT_FROM_DB"));
            }

            @Override
            public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomFailed(call, response);
                listener.error();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                super.onFailure(call, t);
                listener.error();
            }

            @Override
            public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                super.onTryAgain(call, response);
                // Retries by calling blockUser again with identical arguments, which enqueues a
                // new call and a new callback.
                UtilsUserApis.blockUser(action, target, context, listener);
            }
        });
    }

    public static void muteUser(final String action,
                                final String target,
                                final int type,
                                final Context context,
                                final ApiEnd listener) {
        // Same request shape as block, but the caller's type goes into the body.
        Call<BaseModel> call = RetrofitClient.user().muteUser(new MuteAndBlockUserPostModel(action, target, type), NetworkHelper.getHeaders());
        call.enqueue(new CustomResponseNoNewToken<BaseModel>(context, true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                // Any action other than "unmute" adds the target; both set and storage change
                // before the listener runs.
                if (action.equals("unmute")) {
                    UserSingleton.getInstance().mutedUsers.remove(target);
                } else UserSingleton.getInstance().mutedUsers.add(target);
                UserSingleton.getInstance().updateLocalMutedBlockedUsers();
                listener.success();
                LocalBroadcastManager.getInstance(BribevanApp.getAppContext()).sendBroadcast(new Intent("REFRESH_RECENT_FROM_DB"));
            }

            @Override
            public void onCustomFailed(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomFailed(call, response);
                listener.error();
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                super.onFailure(call, t);
                listener.error();
            }

            @Override
            public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                super.onTryAgain(call, response);
                // The retry keeps the same type as the first attempt.
                UtilsUserApis.muteUser(action, target, type, context, listener);
            }
        });
    }
}
