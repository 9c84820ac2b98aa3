/*
 * Callback that delivers a sign-in result together with a user model.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.callback;

import com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.models.UserModel;

public interface AuthSignInCallback {
    void onSignIn(UserModel userModel, boolean isSuccessful);
}
