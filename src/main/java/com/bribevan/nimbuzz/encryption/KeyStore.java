package com.bribevan.nimbuzz.encryption;

import android.content.Context;
import android.widget.Toast;

import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's private keys kept on the chat server (api/v3/key-store), encrypted with a password
 * only the user knows, so they can be restored on another device.
 */
public class KeyStore {

    public interface OnKeyListener {
        void onKey(String key);
    }

    /**
     * Used only to show toasts from the callbacks.
     */
    private final Context mContext;

    public KeyStore(Context context) {
        mContext = context;
    }

    /**
     * The stored (still encrypted) key, or "" when none is stored or the request fails.
     */
    public void getKey(OnKeyListener listener) {
        ApiUtils.getAPIService().getPrivateKey(NetworkHelper.getHeaders()).enqueue(new Callback<KeyStoreResponse>() {
            @Override
            public void onResponse(Call<KeyStoreResponse> call, Response<KeyStoreResponse> response) {
                KeyStoreResponse body = response.body();
                // A missing body after an HTTP error, no data, and no key all give "", so the
                // caller can't tell "nothing stored" from an error.
                listener.onKey(body == null || body.getData() == null || body.getData().getKey() == null ? "" : body.getData().getKey());
            }

            @Override
            public void onFailure(Call<KeyStoreResponse> call, Throwable t) {
                listener.onKey("");
            }
        });
    }

    /**
     * Encrypts the private key with the password and stores it on the server in place of the
     * previous one.
     */
    public void updatePrivateKey(String privateKey, String password) {
        // Encryption happens on the device before the request, and only its result is sent.
        String encrypted = Cryptor.getInstance().encryptStringWithPassword(privateKey, password);
        ApiUtils.getAPIService().storePrivateKey(NetworkHelper.getHeaders(), encrypted).enqueue(new Callback<KeyStoreResponse>() {
            @Override
            public void onResponse(Call<KeyStoreResponse> call, Response<KeyStoreResponse> response) {
                // Stored only when the body says code 1; an HTTP error has no body and counts as a
                // failure. Success shows nothing.
                if (response.body() == null || response.body().getCode() != 1) {
                    Toast.makeText(mContext, "Could not store the key", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KeyStoreResponse> call, Throwable t) {
                // A network failure shows the exception's own message.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
