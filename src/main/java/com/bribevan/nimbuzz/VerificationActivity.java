package com.bribevan.nimbuzz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.dialogs.WalletPinDialog;

/**
 * Sets up the wallet security a payment needs when no wallet PIN is stored yet: the user picks a
 * new PIN (entered twice) in WalletPinDialog. Returns RESULT_OK with the boolean extra
 * "isVerified": true once a PIN is stored, false when the user gave up. Payment screens start it
 * with request code 2 and go on with the payment only on true.
 */
public class VerificationActivity extends AppCompatActivity {

    public static final String IS_VERIFIED = "isVerified";

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty content view; the dialog is all the user sees.
        setContentView(new FrameLayout(this));
        WalletPinDialog.startDialog(this, WalletPinDialog.PasscodeType.PASSCODE_SET_NEW, new WalletPinDialog.OnDialogListener() {
            @Override
            public void onChange(Dialog dialog) {
                // Only a stored non-empty PIN counts as verified.
                String passcode = BribevanApp.getEnterpriseSharedPreferences().getPasscodeString();
                finishWith(passcode != null && passcode.length() > 0);
            }

            @Override
            public void onCancel(Dialog dialog) {
                finishWith(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean isVerified) {
        // Only the first answer counts, so a later cancel or back can neither overwrite the result
        // nor finish twice.
        if (answered) {
            return;
        }
        answered = true;
        // RESULT_OK for both outcomes; callers must read isVerified, not the result code.
        setResult(RESULT_OK, new Intent().putExtra(IS_VERIFIED, isVerified));
        finish();
    }
}
