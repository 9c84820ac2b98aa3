/*
 * Checks entered user info and saves it through GameDataHelper, reporting each result to the
 * attached view; results are dropped when no view is attached.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.signup;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BasePresenter;

public class SignUpPresenter extends BasePresenter<SignUpMvpView> {
    public void signUp(UserInfo userInfo) {
	if (getMvpView()!=null)
	    getMvpView().onSignUp(GameDataHelper.saveUserInfo(userInfo));
    }

    public void validateUserInfo(UserInfo userInfo) {
	// An empty string means no error; only an empty name produces a message.
	String error = "";
	if (userInfo.getName().isEmpty()){
	    error = getActivity().getString(R.string.empty_name);
	}
	if (getMvpView()!=null)
	    getMvpView().onUserInfoValidated(error, userInfo);
    }
}
