/*
 * Callbacks a sign-up screen receives: the validation outcome for entered user info, and whether
 * saving succeeded.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.signup;

import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.MvpView;

public interface SignUpMvpView extends MvpView {
    void onUserInfoValidated(String error, UserInfo userInfo);
    void onSignUp(boolean success);
}
