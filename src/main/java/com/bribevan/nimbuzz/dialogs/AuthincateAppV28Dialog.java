package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bribevan.nimbuzz.R;

/**
 * Fingerprint check through androidx.biometric's BiometricPrompt (the system prompt from API 28,
 * the library's own before). The listener hears exactly once: onChange when a fingerprint is
 * accepted, onCancel when the user cancels or taps "Use PIN", on an error, or at once (posted)
 * when the device has no usable fingerprint or the context is not a FragmentActivity. The
 * callers then fall back to the wallet PIN. A failed attempt only lets the user try again.
 */
public class AuthincateAppV28Dialog extends Dialog {

    /**
     * Weak (class 2) biometrics only, with no device credential. This is why the prompt must have
     * a negative button.
     */
    private static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK;

    private final AuthincateAppDialog.OnChangePasswordListener listener;
    /**
     * Ensures the listener fires at most once, even if several callbacks arrive.
     */
    private boolean reported = false;

    public static AuthincateAppV28Dialog startDialog(Context context, AuthincateAppDialog.OnChangePasswordListener listener) {
        AuthincateAppV28Dialog dialog = new AuthincateAppV28Dialog(context, listener);
        // startDialog never shows the dialog. It only carries the prompt and is the object passed
        // to the listener.
        dialog.authenticate();
        return dialog;
    }

    private AuthincateAppV28Dialog(Context context, AuthincateAppDialog.OnChangePasswordListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.listener = listener;
    }

    private void authenticate() {
        FragmentActivity activity = findActivity(getContext());
        if (activity == null || BiometricManager.from(getContext()).canAuthenticate(AUTHENTICATORS) != BiometricManager.BIOMETRIC_SUCCESS) {
            // Posted rather than called directly, so onCancel arrives after startDialog has
            // returned the dialog to the caller.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    report(false);
                }
            });
            return;
        }

        // Callbacks run on the main thread. onAuthenticationFailed is not overridden, so a
        // rejected finger leaves the prompt open for another try.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(getContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        report(true);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // Covers the "Use PIN" button, user cancel, lockout and any other error;
                        // all of them lead to the PIN fallback.
                        report(false);
                    }
                });
        // Without device credential in the authenticators, build() throws if the negative button
        // text is missing.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getContext().getString(R.string.app_name))
                .setSubtitle("Confirm with your fingerprint")
                .setNegativeButtonText("Use PIN")
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build();
        prompt.authenticate(promptInfo);
    }

    private void report(boolean success) {
        // With a null listener nothing is reported, but the prompt still runs.
        if (reported || listener == null)
            return;
        reported = true;
        if (success)
            listener.onChange(this);
        else
            listener.onCancel(this);
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks the wrapper chain, e.g. a ContextThemeWrapper around the activity. An application
        // context ends in null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity)
                return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
