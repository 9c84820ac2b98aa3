/*
 * Shows a fingerprint prompt and reports the outcome to an OnChangePasswordListener: onChange when
 * a finger matches, and onCancel when a scan fails, the background is tapped or back is pressed.
 * The constructor calls show(), which runs onCreate. On Android M and above, onCreate creates an
 * AES key in the Android keystore that needs user authentication, initialises a CBC/PKCS7 encrypt
 * cipher with it, and hands that cipher to FingerprintManager through FingerPrintHandler. The
 * shared CancellationSignal field is cancelled by each closing path so the sensor stops listening
 * once the dialog goes away.
 */
package com.bribevan.nimbuzz.dialogs;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.utils.AnimationUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class AuthincateAppDialog extends Dialog {

    /**
     * Reassigned by the FingerPrintHandler constructor, and used for the permission check and the
     * fingerprint service lookup.
     */
    Context context;
    /**
     * Set only by generateKey, and cipherInit reloads and reads it, so generateKey must run before
     * cipherInit.
     */
    private KeyStore keyStore;
    // Variable used for storing the key in the Android Keystore container
    private String KEY_NAME = "AndroidKey";
    /**
     * Created in cipherInit and wrapped in the CryptoObject passed to authenticate, which ties the
     * scan to the keystore key.
     */
    private Cipher cipher;
    private FingerprintManager fingerprintManager;
    /**
     * Created fresh by each startAuth call and null until then, which is why every closing path
     * checks it before calling cancel.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Root view looked up in onCreate; it is both the target of the fades and the tap area that
     * cancels.
     */
    RelativeLayout parentLayout;
    OnChangePasswordListener listener;

    /**
     * Order matters: listener and context are stored before show(), because show runs onCreate,
     * which starts the scan and installs handlers that read them. The cast means context must be
     * an Activity.
     */
    public AuthincateAppDialog(Context context, OnChangePasswordListener listener) {
        super(context, R.style.Theme_Dialog_no_dim);
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.listener = listener;
        show();
    }

    /**
     * Runs AnimationUtils.fade on parentLayout from 1 to 0. Only in onAnimationEnd does it report
     * onCancel, stop the scan and close through Dialog's own dismiss, which bypasses the animated
     * override so the fade does not run twice.
     */
    private void dismissWithCancel() {
        AnimationUtils.fade(parentLayout, 1,0,300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(listener != null)
                    listener.onCancel(AuthincateAppDialog.this);
               if(cancellationSignal!=null) {
                   cancellationSignal.cancel();
               }

                AuthincateAppDialog.super.dismiss();
            }
        });
    }
    /**
     * Reports onChange and cancels the scan, but neither fades nor closes the dialog; with a null
     * listener it does nothing.
     */
    private void dismissWithChange() {
        if(listener != null) {
            listener.onChange(this);
            if(cancellationSignal!=null) {
                cancellationSignal.cancel();
            }
        }
    }

    /**
     * Builds an AES key under KEY_NAME whose use needs user authentication. Keystore errors are
     * only printed, and cipherInit then finds out whether a usable key exists.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void generateKey() {
        try {
            // Obtain a reference to the Keystore using the standard Android keystore container identifier ("AndroidKeyStore")
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            //Get a KeyGenerator for AES keys in the Android keystore
            KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");
            //Initialize an empty KeyStore
            keyStore.load(null);
            //Initialize the KeyGenerator
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder(KEY_NAME,
                    //Specify the operation(s) this key can be used for
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    //Configure this key so that the user has to confirm their identity with a fingerprint each time they want to use it
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            //Generate the key
            keyGenerator.generateKey();
        } catch (KeyStoreException
                | IOException
                | CertificateException
                | NoSuchAlgorithmException
                | InvalidAlgorithmParameterException
                | NoSuchProviderException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point; since the constructor already calls show(), the returned instance is
     * already showing.
     */
    public static AuthincateAppDialog startDialog(Context context, OnChangePasswordListener listener) {
        return new AuthincateAppDialog(context, listener);
    }

    //Initializes the cipher with the stored key
    @TargetApi(Build.VERSION_CODES.M)
    public boolean cipherInit() {
        try {
            // The transformation AES/CBC/PKCS7Padding matches the block mode and padding the key
            // was generated with in generateKey, because a keystore key only accepts the modes it
            // was created for.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            // Loading with null reads the existing AndroidKeyStore entries; getKey returns null
            // when no entry has KEY_NAME, and that leads to false.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key != null) {
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            } else {
                return false;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            // An invalidated key yields false rather than an exception, so onCreate simply starts
            // no scan.
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            // Any other keystore or key failure is rethrown unchecked.
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    /**
     * Animated close: Dialog's own dismiss runs only after the fade of parentLayout from 1 to 0
     * reaches onAnimationEnd.
     */
    @Override
    public void dismiss() {
        try {
            AnimationUtils.fade(parentLayout, 1,0,300, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AuthincateAppDialog.super.dismiss();
                }
            });
        }catch (IllegalArgumentException e){

        }
    }

    /**
     * Back closes at once with no fade: onCancel first, then the scan is cancelled, then Dialog's
     * own dismiss.
     */
    @Override
    public void onBackPressed() {
        listener.onCancel(this);
        if(cancellationSignal!=null) {
            cancellationSignal.cancel();
        }
        super.dismiss();
    }

    //Define a new inner class that will extend FingerprintManager.AuthenticationCallback
    @TargetApi(Build.VERSION_CODES.M)
    public class FingerPrintHandler extends FingerprintManager.AuthenticationCallback {
        /**
         * Points the outer dialog's context field at the given context, so later permission checks
         * and service lookups use it.
         */
        public FingerPrintHandler(Context context) {
            AuthincateAppDialog.this.context = context;
        }

        public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
            // The signal is created before the permission check, so the closing paths have a
            // signal to cancel even when no scan starts.
            cancellationSignal = new CancellationSignal();
            // Without USE_FINGERPRINT granted, no scan begins, and the dialog waits for a tap or a
            // back press.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Passes flags 0 and a null handler; results arrive through this object's callbacks
            // below.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }

        /**
         * Errors, including the one raised after the signal is cancelled, and help hints close
         * nothing. Every other result closes the dialog.
         */
        @Override
        public void onAuthenticationError(int errMsgId,
                                          CharSequence errString) {
        }

        @Override
        public void onAuthenticationFailed() {
            // A single unrecognised finger counts as a cancel: onCancel, stop scanning, and close
            // without a fade. With a null listener the dialog stays open and keeps listening.
            if (listener != null) {
                listener.onCancel(AuthincateAppDialog.this);
                if(cancellationSignal!=null) {
                    cancellationSignal.cancel();
                }
                AuthincateAppDialog.super.dismiss();
            }
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId,
                                         CharSequence helpString) {
            // A hint such as a finger moved too fast: the scan goes on and can still succeed.
        }

        @Override
        public void onAuthenticationSucceeded(
                FingerprintManager.AuthenticationResult result) {
            // Reports onChange, stops the sensor, then closes directly through Dialog.dismiss
            // rather than the animated override.
            if (listener != null) {
                listener.onChange(AuthincateAppDialog.this);
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                AuthincateAppDialog.super.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a RelativeLayout with id parentLayout, since the cast and every
        // later fade depend on it.
        setContentView(R.layout.dialog_fingerprint_authinticate);
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        // Tapping the background reports onCancel, stops the scan and closes through the animated
        // dismiss.
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(AuthincateAppDialog.this);
                    if(cancellationSignal!=null) {
                        cancellationSignal.cancel();
                    }
                    dismiss();
                }
            }
        });

        // FingerprintManager and KeyGenParameterSpec need API 23, so older devices show the dialog
        // with no scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                generateKey();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Authentication starts only when the cipher is bound to the key; a false result
            // leaves the dialog open, closable only by a tap or back.
            if (cipherInit()) {
                fingerprintManager =
                        (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                FingerPrintHandler helper = new FingerPrintHandler(context);
                helper.startAuth(fingerprintManager, cryptoObject);
            }
        }
    }


    @Override
    public void show() {
        // super.show comes first because it runs onCreate on the first show, which assigns
        // parentLayout before it is faded from 0 to 1.
        super.show();
        AnimationUtils.fade(parentLayout, 0,1,300,null);
    }

    /**
     * onChange means a fingerprint matched, and onCancel covers a failed match, a background tap
     * or a back press. Each receives this dialog.
     */
    public interface OnChangePasswordListener {
        void onChange(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
