/*
 * Signs a player up with a name typed on this screen, then opens the home screen for the game
 * title this screen was started with. Validation and sign-up go through the presenter, which
 * answers through onUserInfoValidated and onSignUp.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ActivitySignUpLudoBinding;
import com.bribevan.nimbuzz.ludo.ludosix.data.local.model.UserInfo;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BaseActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;

/**
 * First visit to a game: the player enters the name shown on the boards, then goes on to the
 * game's lobby.
 */
public class SignUpActivity extends BaseActivity<SignUpMvpView, SignUpPresenter> implements SignUpMvpView {

    private static final String EXTRA_GAME_TITLE = "EXTRA_GAME_TITLE";
    private ActivitySignUpLudoBinding mBinding;

    /**
     * The title travels as an intent extra only so that it can be handed on to HomeActivity after
     * sign-up.
     */
    public static void runActivity(Context context, String title) {
        runCurrentActivity(context, new Intent(context, SignUpActivity.class).putExtra(EXTRA_GAME_TITLE, title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_ludo;
    }

    @Override
    protected SignUpPresenter initPresenter() {
        return new SignUpPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivitySignUpLudoBinding) getViewDataBinding();
        setClickListener(mBinding.activitySignUpEnterBtn);
    }

    @Override
    public void onClick(View view) {
        // The name is trimmed before validation, so a name of only spaces reaches the presenter
        // empty; the second UserInfo field is left null here.
        presenter.validateUserInfo(new UserInfo(mBinding.activitySignUpNameEt.getText().toString().trim(), null));
    }

    @Override
    public void onUserInfoValidated(String error, UserInfo userInfo) {
        // An empty error string means the name passed; error must not be null, since isEmpty is
        // called on it.
        if (error.isEmpty()) {
            presenter.signUp(userInfo);
        } else {
            mBinding.activitySignUpNameEt.setError(error);
        }
    }

    @Override
    public void onSignUp(boolean success) {
        if (success) {
            HomeActivity.runActivity(this, getIntent().getStringExtra(EXTRA_GAME_TITLE));
            // Finishing takes this screen off the back stack; when sign-up fails nothing happens
            // and the screen stays open.
            finish();
        }
    }

    @Override
    protected void startUI() {
    }

    @Override
    protected void stopUI() {
    }
}
