/*
 * Shows the game picker screen and routes each choice to the next screen. onCreate binds the
 * layout and sends the Ludo and Snakes buttons through the shared onClick handler. The other tiles
 * launch their activities directly. It then starts staggered bounce animations and asks the
 * presenter to schedule its daily work. On Android P and later it also checks the device location
 * settings and may raise the system prompt to change them. Which screen the shared handler opens
 * depends on the stored internet-game flag and on whether user info exists, and the handler may
 * update that flag itself.
 */
package com.bribevan.nimbuzz.ludo.ludosix.ui.game_selection;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chess.IntroActivity;
import com.bribevan.nimbuzz.databinding.ActivityGameSelectionBinding;
import com.bribevan.nimbuzz.game.blockinger.activities.MainActivity;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.ludo.ludosix.ui.base.BaseActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.home.HomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.internet.InternetHomeActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.moreGame.MoreGameActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.signup.SignUpActivity;
import com.bribevan.nimbuzz.ludo.ludosix.ui.sniper.SniperActivity;
import com.bribevan.nimbuzz.ludo.util.helper.NetworkUtil;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;

public class GameSelectionActivity extends BaseActivity<GameSelectionMvpView, GameSelectionPresenter> implements GameSelectionMvpView {

    private ActivityGameSelectionBinding mBinding;
    /**
     * Request code sent with the location settings resolution; its result comes back through
     * onActivityResult.
     */
    public final int LOCATION_SETTINGS_REQUEST = 300;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_selection;
    }

    @Override
    protected GameSelectionPresenter initPresenter() {
        return new GameSelectionPresenter();
    }

    /**
     * Asks Play services whether the current location settings satisfy a high-accuracy request
     * with a 10 s interval and a 1 s fastest interval. When the user can fix a mismatch, it shows
     * the system dialog.
     */
    private void init() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {

                try {
                    // getResult rethrows a failed check as ApiException, so a settings mismatch is
                    // handled in the catch block, and success needs no action.
                    LocationSettingsResponse response = task.getResult(ApiException.class);


                } catch (ApiException ex) {
                    // Only RESOLUTION_REQUIRED is acted on; any other status code falls through
                    // without a prompt.
                    switch (ex.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // The cast holds because RESOLUTION_REQUIRED failures are
                                // delivered as ResolvableApiException.
                                ResolvableApiException resolvableApiException = (ResolvableApiException) ex;

                                // Opens the system dialog with this activity as the result target,
                                // tagged with LOCATION_SETTINGS_REQUEST.
                                resolvableApiException.startResolutionForResult(GameSelectionActivity.this, LOCATION_SETTINGS_REQUEST);

                            } catch (IntentSender.SendIntentException e) {

                                //ignore here
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Static entry point that other screens use to open this one through the base class helper.
     */
    public static void runActivity(Context context) {
        BaseActivity.runCurrentActivity(context, new Intent(context, GameSelectionActivity.class));
    }

    /**
     * Hands every result to the base class, including the LOCATION_SETTINGS_REQUEST one; this
     * screen adds no handling of its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the right-slide transition applies to this screen as it closes.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onClick(View view) {

        // Every view routed here must carry a tag, since a null tag would throw here. The tag's
        // text becomes the game title passed to the next screen.
        String title = view.getTag().toString();
        // A stored internet-game flag skips the user-info check and goes straight to online play.
        if (SharedPref.readBoolean("is_internet_game")) {

            InternetHomeActivity.runActivity(GameSelectionActivity.this, title);
        } else {
            if (GameDataHelper.getUserInfo() != null) {
                // Stores current connectivity as the flag before opening the offline home.
                // Example: flag false, user info present, network up, so the flag becomes true and
                // HomeActivity opens, and a later tap opens InternetHomeActivity instead.
                SharedPref.write("is_internet_game", NetworkUtil.isNetworkConnected(GameSelectionActivity.this));
                HomeActivity.runActivity(GameSelectionActivity.this, title);
                return;
            }
            // No stored user info yet, so the player goes to sign-up with the chosen title.
            SignUpActivity.runActivity(GameSelectionActivity.this, title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityGameSelectionBinding) getViewDataBinding();
        // Only these two buttons use the shared tag-based onClick; the tiles below start their
        // activities directly.
        setClickListener(mBinding.activityGameSelectionLudoBtn, mBinding.activityGameSelectionSnakesBtn);



        mBinding.nimlocksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameSelectionActivity.this, MainActivity.class));
            }
        });
        mBinding.chessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameSelectionActivity.this, IntroActivity.class));
            }
        });
        mBinding.sniperView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GameSelectionActivity.this, SniperActivity.class));
            }
        });

        mBinding.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameSelectionActivity.this, MoreGameActivity.class));
            }
        });

        // The location settings check runs only on API 28 and above.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
            init();

        }

        // Each bounce lasts 8 s and repeats forever; delays of 0, 3, 6 and 9 s make the four
        // buttons start one after another.
        YoYo.with(Techniques.Bounce)
                .duration(8000)
                .repeat(Animation.INFINITE)
                .playOn(mBinding.activityGameSelectionLudoBtn);

        YoYo.with(Techniques.Bounce)
                .duration(8000)
                .delay(3000)
                .repeat(Animation.INFINITE)
                .playOn(mBinding.activityGameSelectionSnakesBtn);

        YoYo.with(Techniques.Bounce)
                .duration(8000)
                .delay(6000)
                .repeat(Animation.INFINITE)
                .playOn(mBinding.activityGameSelectionChess);

        YoYo.with(Techniques.Bounce)
                .duration(8000)
                .delay(9000)
                .repeat(Animation.INFINITE)
                .playOn(mBinding.activityGameSelectionNimlocks);

        // Runs on every creation of this screen, and the presenter replaces any earlier work under
        // the same name.
        presenter.schedulePeriodicWork();

    }

    /**
     * Base-class lifecycle hooks left empty because this screen has nothing to start or stop.
     */
    @Override
    protected void startUI() {

    }

    @Override
    protected void stopUI() {

    }
}
