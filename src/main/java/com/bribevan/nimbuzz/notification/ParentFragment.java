/*
 * Fragment counterpart of ParentActivity, with the same loading, error and data view switching set
 * up by initViews. Its progress dialog is a static field shared by every ParentFragment. onAttach,
 * onActivityCreated and initViews each build a new one for the current activity unless the
 * existing one is showing, and onDestroy dismisses whichever is current. Its helpers reach the
 * system through getActivity, so they need the fragment attached.
 */
package com.bribevan.nimbuzz.notification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class ParentFragment extends Fragment {

    /**
     * Static and public, so it holds the last dialog built by any instance until one of the three
     * rebuild points replaces it.
     */
    public static ProgressDialog mProgressDialog;

    private APIService mAPIService;

    public BribevanApp mBribevanApp;
    /**
     * Set by initViews and null until then, which the switch methods check for.
     */
    public View mLayoutLoading, mLayoutErrorLoading, mLayoutDataView, mReloadEventView, mErrorMessageView;

    public ParentFragment() {
        mAPIService = ApiUtils.getAPIService();
    }

    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getWindow().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void initViews(View parentView) {
        mLayoutLoading = parentView.findViewById(R.id.layoutLoading);
        mLayoutErrorLoading = parentView.findViewById(R.id.layoutErrorLoading);
        mLayoutDataView = parentView.findViewById(R.id.layoutDataView);
        mReloadEventView = parentView.findViewById(R.id.txt_error_loading);
        mErrorMessageView = parentView.findViewById(R.id.txt_error_loading_message);
        // Replaces the dialog made in onAttach, unless one is showing, and adds a loading message to it.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage(getString(R.string.loading));

    }

    /**
     * Uses getActivity, so it must be called while the fragment is attached. It returns true only
     * for an active, connected network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Same rebuild rule as onAttach, here using the activity from getActivity.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setCanceledOnTouchOutside(false);
    }
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog needs an Activity context, so nothing is made for other context types and
        // mBribevanApp stays null.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (mProgressDialog == null || !mProgressDialog.isShowing()) {
                mProgressDialog = new ProgressDialog(activity);
            }
            mProgressDialog.setCanceledOnTouchOutside(false);
            this.mBribevanApp = (BribevanApp) activity.getApplication();
        }
    }


    /**
     * onCreate and onCreateView only pass through to Fragment.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Because the dialog is shared, this dismisses the dialog last built by any ParentFragment,
     * which may belong to another instance.
     */
    public void onDestroy() {
        super.onDestroy();
        mProgressDialog.dismiss();
    }
    public void showDataView() {
        if (mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        if(mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.GONE);
        }
        if(mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Unlike ParentActivity, this compares against fixed English text rather than string
     * resources. The retry view shows only for "No internet connection" or "Something Went
     * Wrong!", ignoring case.
     */
    public void showErrorLoading(String str) {
        if(mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        if(mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.VISIBLE);
            ((TextView) this.mErrorMessageView).setText(str);
            if (str.equalsIgnoreCase("No internet connection")) {
                ((TextView) this.mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.mReloadEventView.setVisibility(View.VISIBLE);
            } else {
                ((TextView) this.mErrorMessageView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.mReloadEventView.setVisibility(View.GONE);
                if (str.equalsIgnoreCase("Something Went Wrong!")) {
                    this.mReloadEventView.setVisibility(View.VISIBLE);
                }
            }
        }
        if(mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading view and hides the other two. It does not show mProgressDialog.
     */
    public void showLoading() {
        if(mLayoutErrorLoading != null) {
            mLayoutErrorLoading.setVisibility(View.GONE);
        }
        if(mLayoutDataView != null) {
            mLayoutDataView.setVisibility(View.GONE);
        }
        if(mLayoutLoading != null) {
            mLayoutLoading.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same custom toast as ParentActivity, inflated from the host activity.
     */
    public void showToast(String message) {
        View layout  = LayoutInflater.from(getActivity()).inflate(R.layout.toast_layout, null);
        final Toast mToast = new Toast(getActivity());
        mToast.setView(layout);
        TextView tvMessage = layout.findViewById(R.id.txtToast);
        tvMessage.setText(message);
        mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

}
