/*
 * Base activity that switches a subclass's screen between three alternative states: loading, error
 * and data. initViews looks these views up from ids in the subclass's layout, and showLoading,
 * showDataView and the error methods switch between them. Each switch method checks its views for
 * null, so before initViews runs they do nothing rather than fail. The constructor builds the API
 * service clients, onCreate builds a blocking progress dialog, and there are network, keyboard and
 * toast helpers.
 */
package com.bribevan.nimbuzz.notification;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class ParentActivity extends AppCompatActivity {

    BasicProgressDialog mPD;
    public APIService mAPIService;
    private APIServiceShop mAPIServiceShop;
    public APIServicePay mAPIServicePay;
    public BribevanApp mBribevanApp;
    /**
     * Filled only by initViews; until then they stay null.
     */
    public View mLayoutLoading, mLayoutErrorLoading, mLayoutDataView, mReloadEventView, mErrorMessageView;
    public ImageView errorImage;

    public ParentActivity() {
        mAPIService = ApiUtils.getAPIService();
        mAPIServiceShop = ApiUtils.getAPIServiceShop();
        mAPIServicePay = ApiUtils.getAPIServicePay();
    }

    /**
     * mPD is made in onCreate, so this method and showDialogNew need onCreate to have run first.
     */
    public void hideDialogNew() {
        mPD.dismiss();
    }

    public void hideErrorLoading() {
        if (mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Uses INVISIBLE rather than the GONE used elsewhere, so the loading view keeps its space in
     * the layout.
     */
    public void hideLoading() {
        if (mLayoutLoading != null)
            mLayoutLoading.setVisibility(View.INVISIBLE);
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

    public void initViews(View parentView) {
        mLayoutLoading = parentView.findViewById(R.id.layoutLoading);
        mLayoutErrorLoading = parentView.findViewById(R.id.layoutErrorLoading);
        mLayoutDataView = parentView.findViewById(R.id.layoutDataView);
        errorImage = parentView.findViewById(R.id.redPanda);
        mReloadEventView = parentView.findViewById(R.id.txt_error_loading);
        mErrorMessageView = parentView.findViewById(R.id.txt_error_loading_message);
    }

    /**
     * True only when there is an active network and it reports connected. getActiveNetworkInfo
     * returns null when no default network exists.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mBribevanApp = (BribevanApp) getApplication();
        this.mPD = new BasicProgressDialog(this);
    }

    public void showDataView() {
        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        if (mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.GONE);
        }
        if (mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.VISIBLE);
        }
    }

    public Activity getActivity() {
        return this;
    }

    public void showDialogNew() {

        mPD.setCancelable(false);
        mPD.show();
    }

    /**
     * Puts str into the error view. The retry view shows only when str matches, ignoring case, the
     * no-connection or something-wrong string resource, and any other text such as a no-data
     * message hides it. The message view is cast to TextView, so that id must be a TextView in the
     * layout.
     */
    public void showErrorLoading(String str) {

        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        if (mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.VISIBLE);
            ((TextView) mErrorMessageView).setText(str);
            if (str.equalsIgnoreCase(getString(R.string.no_internet_connection))) {
                ((TextView) mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mReloadEventView.setVisibility(View.VISIBLE);
            } else {
                ((TextView) mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mReloadEventView.setVisibility(View.GONE);
                if (str.equalsIgnoreCase(getString(R.string.something_wrong))) {
                    mReloadEventView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.GONE);
        }
    }
    /**
     * Runs the same steps as showErrorLoading, and neither method touches errorImage.
     */
    public void showErrorLoadingWithoutImage(String str) {

        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        if (mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.VISIBLE);
            ((TextView) mErrorMessageView).setText(str);
            if (str.equalsIgnoreCase(getString(R.string.no_internet_connection))) {

                ((TextView) mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mReloadEventView.setVisibility(View.VISIBLE);
            } else {
                ((TextView) mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mReloadEventView.setVisibility(View.GONE);
                if (str.equalsIgnoreCase(getString(R.string.something_wrong))) {
                    mReloadEventView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.GONE);
        }

        if (mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.GONE);
        }

        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(String message) {
        // A custom layout replaces the standard toast view. The message goes into its txtToast
        // text, shown at the bottom across the full width for the long duration.
        View layout = LayoutInflater.from(ParentActivity.this).inflate(R.layout.toast_layout, null);
        Toast mToast = new Toast(ParentActivity.this);
        mToast.setView(layout);
        TextView tvMessage = layout.findViewById(R.id.txtToast);
        tvMessage.setText(message);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

}
