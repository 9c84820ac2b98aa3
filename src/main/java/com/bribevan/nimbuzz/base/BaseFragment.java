/*
 * Gives fragments shared helpers for progress dialogs, the soft keyboard, connectivity checks and
 * custom toasts. There are two dialogs. mPD is built in onCreate and shown non-cancelable by
 * showDialogNew. basicDialog is a lazily built, cancelable download dialog. showProgress and
 * hideProgress delegate to the hosting BaseActivity. Most helpers call getActivity() unchecked, so
 * they need the fragment attached.
 */
package com.bribevan.nimbuzz.base;

import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;

public class BaseFragment extends Fragment {
    /**
     * Created only in onCreate; showDialogNew or hideDialogNew before then hits a null reference.
     */
    BasicProgressDialog mPD;
    /**
     * Built on first use by any of the three download-dialog methods, so they can be called in any
     * order.
     */
    private BasicProgressDialog basicDialog;
    public void hideDialogNew() {
        mPD.dismiss();
    }
    public void hideDownloadProgress() {
        // Even this hide path builds the dialog when none exists; it is then not showing, so
        // nothing else happens.
        if (basicDialog == null) {
            basicDialog = new BasicProgressDialog(getActivity());
        }
        if (basicDialog.isShowing()) {
            basicDialog.hide();
        }
    }
    public void hideProgress() {
        // Does nothing when the host activity is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);

        // Only hide when some view has focus:
        View currentFocusedView = getActivity().getWindow().getCurrentFocus();
        if(currentFocusedView != null) {
            imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields false rather than an exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPD = new BasicProgressDialog(requireActivity());
    }
    public void setDownloadProgressTitle(String s) {
        if (basicDialog == null) {
            basicDialog = new BasicProgressDialog(getActivity());
        }
        basicDialog.setMessage(s);
        // Every title change also makes the download dialog cancelable again.
        basicDialog.setCancelable(true);
    }
    public void showDialogNew() {
        mPD.setCancelable(false);
        mPD.show();
    }
    public void showDownloadProgress() {
        if (basicDialog == null) {
            basicDialog = new BasicProgressDialog(getActivity());
        }
        // The isShowing check stops repeated calls from re-showing a visible dialog.
        if (!basicDialog.isShowing()) {
            basicDialog.show();
        }
    }
    public void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }
    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
        View currentFocusedView = getActivity().getWindow().getCurrentFocus();
        if(currentFocusedView != null) {
            // toggleSoftInput flips the keyboard's state, so calling this while it is already open
            // closes it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
    public void showToast(String str) {
        // Inflates the custom toast_layout and puts the text in its txtToast view, shown at the
        // bottom, stretched full width, for the long duration.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(getActivity());
        toast.setView(inflate);
        ((TextView) inflate.findViewById(R.id.txtToast)).setText(str);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
    public void showToastShort(String str) {
        // Same as showToast but with the short duration.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.toast_layout, null);
        Toast toast = new Toast(getActivity());
        toast.setView(inflate);
        ((TextView) inflate.findViewById(R.id.txtToast)).setText(str);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
