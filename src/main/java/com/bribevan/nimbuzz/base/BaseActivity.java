package com.bribevan.nimbuzz.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.CustomResponseListener;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.managers.CallInBackgroundViewManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.registration.SignUpActivityNew;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsCalls;

/**
 * Base of the app's screens: the custom toolbar, progress dialogs, toasts, the loading / error /
 * data views, network checks and the end of a session the server no longer accepts.
 */
public class BaseActivity extends AppCompatActivity {

    public BribevanApp mBribevanApp;
    /**
     * Set by setToolbar; holds the inflated custom toolbar layout.
     */
    public Toolbar toolbar;
    public View mLayoutLoading, mLayoutErrorLoading, mLayoutDataView, mReloadEventView, mErrorMessageView;
    public ImageView errorImage;
    /**
     * A passcode dialog a screen shows over itself; screens that leave for another one (a deep
     * link opening a chat) dismiss it first. Null while none is shown.
     */
    public Dialog pinDialog;
    /**
     * Set by the call screen while its controls are minimized, so that it is kept alive.
     */
    protected boolean dontFinishActivity;
    /**
     * Set by the first logOutUser call and never reset on this screen.
     */
    private boolean loggingOut;

    private BasicProgressDialog mProgressDialog;
    private final CallInBackgroundViewManager callInBackgroundViewManager = new CallInBackgroundViewManager(this);
    /**
     * The non-cancelable dialog of showDialogNew; created in onCreate.
     */
    private BasicProgressDialog mPD;

    /**
     * Call events of the chat socket (local broadcasts CALL_ANSWER, CALL_CANCEL, CALL_CLOSE and
     * CALL_REJECT with REJECT_TYPE 1 offline, 2 busy, 3 rejected), passed to the call hooks; and
     * FINISH_ACTIVITY, which closes every screen but one that set dontFinishActivity.
     */
    private final BroadcastReceiver callEventsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // a call that ends takes its bar away
            if (!"CALL_ANSWER".equals(intent.getAction())) callInBackgroundViewManager.destroyView();
            // String.valueOf turns a null action into "null", so the switch cannot throw on it.
            switch (String.valueOf(intent.getAction())) {
                case "CALL_ANSWER":
                    callAnswer();
                    break;
                case "CALL_CANCEL":
                    callCancel();
                    break;
                case "CALL_CLOSE":
                    callClose();
                    break;
                case "CALL_REJECT":
                    // A missing REJECT_TYPE counts as rejected (3).
                    int rejectType = intent.getIntExtra("REJECT_TYPE", 3);
                    if (rejectType == 1) userOffline();
                    else if (rejectType == 2) userBusy();
                    else userRejected();
                    break;
                case "FINISH_ACTIVITY":
                    if (!dontFinishActivity) finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application class must be BribevanApp, or this cast fails.
        mBribevanApp = (BribevanApp) getApplication();
        // Built here, so showDialogNew and hideDialogNew work only after onCreate.
        mPD = new BasicProgressDialog(this);
        IntentFilter callEvents = new IntentFilter("CALL_ANSWER");
        callEvents.addAction("CALL_CANCEL");
        callEvents.addAction("CALL_CLOSE");
        callEvents.addAction("CALL_REJECT");
        callEvents.addAction("FINISH_ACTIVITY");
        // Registered from onCreate to onDestroy, not only while resumed, so screens further back
        // also receive FINISH_ACTIVITY and call events.
        LocalBroadcastManager.getInstance(this).registerReceiver(callEventsReceiver, callEvents);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callEventsReceiver);
        super.onDestroy();
    }

    /**
     * While a call runs behind this screen (the call screen minimized), the call bar sits on top
     * of the screen's content.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewGroup content = findViewById(android.R.id.content);
        // The bar is skipped on the call screen itself and shown only once the screen has content
        // for it to sit above.
        if (UserSingleton.getInstance().isInCall && !(this instanceof CallActivity) && content != null && content.getChildCount() > 0) {
            callInBackgroundViewManager.showView(content);
        }
    }

    @Override
    protected void onPause() {
        // Removed on every pause and shown again on resume, so the bar follows the call state each
        // time the screen returns.
        callInBackgroundViewManager.destroyView();
        super.onPause();
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Screens that depend on the server's maintenance switch override this to ask for it.
     */
    public void checkMode() {
    }

    //region TOOLBAR

    /**
     * Puts the layout toolbarLayout into the Toolbar with id toolbarId and makes it the action
     * bar, without its own title.
     */
    protected void setToolbar(int toolbarId, int toolbarLayout) {
        toolbar = findViewById(toolbarId);
        // Inflated with no parent, so the root layout parameters of the layout are ignored and the
        // toolbar gives it default ones.
        View customView = getLayoutInflater().inflate(toolbarLayout, null);
        setSupportActionBar(toolbar);
        // Removes the toolbar's default insets so the custom layout reaches both edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(customView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The toolbar's menu button becomes a back arrow.
     */
    public void setMenuLikeBack() {
        MaterialMenuView materialMenu = findViewById(R.id.sidebarBtnMaterial);
        if (materialMenu != null) {
            materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
            materialMenu.setOnClickListener(v -> onBackPressed());
        }
    }

    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.toolbarTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Leaves only the menu button and the title in the toolbar: the avatar and the right-hand
     * buttons are hidden.
     */
    public void showOnlyMenuToolbar() {
        // Ids that are missing from a screen's toolbar are skipped.
        int[] ids = {R.id.relativeForAvatar, R.id.rightIcon, R.id.rightText, R.id.subRightSearch};
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void showHideMenuToolbar(boolean show) {
        View materialMenu = findViewById(R.id.sidebarBtnMaterial);
        if (materialMenu != null) {
            materialMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    //endregion

    //region PROGRESS

    /**
     * Replaces any progress dialog on screen with a new one.
     */
    public void showProgress() {
        // The old dialog is dismissed before its reference is replaced, so it cannot stay on
        // screen with nothing left to close it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new BasicProgressDialog(this);
        mProgressDialog.show();
    }

    /**
     * Shows the progress dialog unless one is already on screen.
     */
    public void showProgressWithoutDismissOlder() {
        // The same dialog is reused, so repeated calls never stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new BasicProgressDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        // Nothing is dismissed once the screen is finishing.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showDialogNew() {
        // Back and outside taps cannot close it; only hideDialogNew does.
        mPD.setCancelable(false);
        mPD.show();
    }

    public void hideDialogNew() {
        mPD.dismiss();
    }

    //endregion

    //region TOASTS

    /**
     * Long custom toast across the bottom of the screen, built from toast_layout.
     */
    protected void showToast(String message) {
        showCustomToast(R.layout.toast_layout, message, Toast.LENGTH_LONG);
    }

    public void showToastsmallTextShort(String message) {
        showCustomToast(R.layout.toast_layout_small, message, Toast.LENGTH_SHORT);
    }

    private void showCustomToast(int layoutId, String message, int duration) {
        // Inflated without a parent; the toast holds the view.
        View layout = LayoutInflater.from(this).inflate(layoutId, null);
        Toast toast = new Toast(this);
        toast.setView(layout);
        ((TextView) layout.findViewById(R.id.txtToast)).setText(message);
        // FILL_HORIZONTAL stretches the toast across the width of the screen.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

    //endregion

    //region LOADING, ERROR AND DATA VIEWS

    /**
     * Finds the loading, error and data views under parentView; the show methods skip any that is
     * missing.
     */
    public void initViews(View parentView) {
        mLayoutLoading = parentView.findViewById(R.id.layoutLoading);
        mLayoutErrorLoading = parentView.findViewById(R.id.layoutErrorLoading);
        mLayoutDataView = parentView.findViewById(R.id.layoutDataView);
        errorImage = parentView.findViewById(R.id.redPanda);
        mReloadEventView = parentView.findViewById(R.id.txt_error_loading);
        mErrorMessageView = parentView.findViewById(R.id.txt_error_loading_message);
    }

    public void showLoading() {
        // The three views are exclusive: each show method hides the other two before showing its
        // own.
        setVisibility(mLayoutErrorLoading, View.GONE);
        setVisibility(mLayoutDataView, View.GONE);
        setVisibility(mLayoutLoading, View.VISIBLE);
    }

    public void showDataView() {
        setVisibility(mLayoutLoading, View.GONE);
        setVisibility(mLayoutErrorLoading, View.GONE);
        setVisibility(mLayoutDataView, View.VISIBLE);
    }

    /**
     * Shows the error view with the message; the reload button shows only for the no-internet
     * and something-wrong messages.
     */
    public void showErrorLoading(String message) {
        setVisibility(mLayoutLoading, View.GONE);
        setVisibility(mLayoutDataView, View.GONE);
        setVisibility(mLayoutErrorLoading, View.VISIBLE);
        if (mErrorMessageView instanceof TextView) {
            ((TextView) mErrorMessageView).setText(message);
        }
        // Compared case-insensitively with the app's own texts. Any other message, or null, hides
        // the reload button.
        boolean canReload = message != null && (message.equalsIgnoreCase(getString(R.string.no_internet_connection))
                || message.equalsIgnoreCase(getString(R.string.something_wrong)));
        setVisibility(mReloadEventView, canReload ? View.VISIBLE : View.GONE);
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A request got an answer, so the screen's no-internet banner, if it has one, fades out.
     */
    public void hideNoInternetConnectionWithAnimation() {
        View banner = findViewById(R.id.noInternetConnection);
        if (banner != null && banner.getVisibility() == View.VISIBLE) {
            // Alpha goes back to 1 once the banner is hidden, so it shows fully when it is made
            // visible again.
            banner.animate().alpha(0f).setDuration(300).withEndAction(() -> {
                banner.setVisibility(View.GONE);
                banner.setAlpha(1f);
            });
        }
    }

    //endregion

    //region NETWORK AND KEYBOARD

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, which counts as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to close the keyboard from, so nothing
        // happens.
        View view = getWindow().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //endregion

    //region CALLS

    /**
     * Starts an outgoing audio or video call to user.
     */
    public void makeCall(UserModel user, boolean isVideo) {
        UtilsCalls.startCall(this, user, isVideo, false, false);
    }

    /**
     * What happens to a call on screen; the call screen overrides these.
     */
    protected void callAnswer() {
    }

    protected void callCancel() {
    }

    protected void callClose() {
    }

    protected void userOffline() {
    }

    protected void userBusy() {
    }

    protected void userRejected() {
    }

    protected void onNotificationClicked(Message newMessage) {
    }

    //endregion

    //region SESSION

    /**
     * The server no longer accepts the session: the user has to sign in again.
     */
    public void reLogin(CustomResponseListener<?> listener) {
        logOutUser();
    }

    /**
     * Ends the session (UserSingleton.signOut) and goes back to sign-up.
     */
    public void logOutUser() {
        // several replies at once can find the token invalid: the session ends once
        if (loggingOut) return;
        loggingOut = true;
        // On completion, the sign-up screen starts and finishAffinity closes this screen and those
        // below it in the task, so back cannot return to the ended session.
        UserSingleton.getInstance().signOut(this, true, isSuccess -> {
            SignUpActivityNew.startActivity(this);
            finishAffinity();
        });
    }

    //endregion
}
