/*
 * Callback that reports only whether a sign-up succeeded.
 */
package com.bribevan.nimbuzz.ludo.ludosix.data.remote.helper.callback;

public interface AuthSignUpCallback {
    void onSignUp(boolean isSuccessful);
}
