/*
 * Manages one Curve25519 key pair, created when the object is built, and keeps private keys in
 * shared preferences as entries of the form privateKey/private/public/publicKey, joined by a comma
 * and a space. getLocalPrivateKey reads that string. When it yields no key, the method stores an
 * entry for the generated pair, broadcasts it locally and uploads the public key. getPrivateKey
 * instead looks for a key saved through StoreManager. getSecret derives a shared secret from a
 * public key and a private key.
 */
package com.bribevan.nimbuzz.encryption

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.models.PublicKeyResponse
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import java.util.HashMap
import org.whispersystems.curve25519.Curve25519
import org.whispersystems.curve25519.Curve25519KeyPair
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Keep
class KeyManager(private var context: Context)  {

    /**
     * Set in init to a freshly generated pair; setKeyPair can replace it or set it to null, and
     * the getters use !!, so a null pair throws there.
     */
    private var keyPair: Curve25519KeyPair?

    init {
        // Generate our private and public keys
        keyPair = Curve25519.getInstance("best").generateKeyPair()
    }

    /**
     * Parses the stored preference string; for example, "a/private/public/b, junk" becomes the
     * list ["a/private/public/b"], and empty input returns an empty list.
     */
    fun convertToArrayList(privateKey: String): ArrayList<String?> {
        if (privateKey.length == 0) return ArrayList<String?>() //Return empty list if private key is empty
        // The ", " separator matches the one TextUtils.join uses in getUpdatedPrivateKey.
        var tempKey = ArrayList(privateKey.split(", ")) // split the private key base on the delimiter , along side a space to get array of keys
        var result = ArrayList<String?>()

        //Keep only entries that contain both key markers
        for (g in tempKey) {
            if (!g.isNullOrEmpty() && g.contains("/private/") && g.contains("/public/")) {
                result.add(g)
            }
        }
        return result
    }

    fun getKeyPair(): Curve25519KeyPair? {
        return keyPair
    }

    fun getLocalPrivateKey(): String {
        var privateKeyPref = BribevanApp.getEnterpriseSharedPreferences().privateKey
        val localUserId = UserSingleton.getInstance().user._id
        var tempPrivateKey = convertToArrayList(privateKeyPref)
        var localPrivateKey: String? = null
        if (tempPrivateKey.size > 0) {
            for (ele in tempPrivateKey) {
                // Each pass overwrites the previous value, so the text before "/private/" in the
                // last entry is what remains.
                localPrivateKey = ele?.split("/private/")?.get(0)
            }
        }
        // Nothing usable was stored, so the generated pair becomes the local key and is persisted
        // before the method returns.
        if (localPrivateKey == null || localPrivateKey?.length == 0) {
            localPrivateKey = Base64.encodeToString(keyPair!!.getPrivateKey(), Base64.NO_WRAP)
            var localPublicKey = String(Base64.encode(keyPair!!.getPublicKey(), Base64.NO_WRAP))
            var updatePrivateKey = getUpdatedPrivateKey(localPrivateKey, localPublicKey)
            BribevanApp.getEnterpriseSharedPreferences().privateKey = updatePrivateKey
            val intent = Intent("update_key_to_server")
            intent.putExtra("key", updatePrivateKey)
            // The new preference string goes out as the "key" extra of a local broadcast.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // We send our public key to the server
            uploadKeyToServer(localPublicKey)

        }
        // Not null here, because it was either read from preferences or just assigned from the key
        // pair.
        return localPrivateKey!!


    }

    fun getPrivateKey(): String {
        // Load the private key and set the key pair properly
        var privateKey : ByteArray? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this tries the keystore-backed copy first; a null result, or an
            // older API level, falls through to the in-memory pair.
            privateKey = StoreManager().retrieveAndDecryptByteArray(context, "AndroidKeyStore", "alias", "Androidkeystore", "test")
        }
        if (privateKey == null) {
            // We have to load our keys
            privateKey = keyPair!!.getPrivateKey()
            // We send our public key again
            val generatedPublicKey = getPublicKey()
            // Unlike uploadKeyToServer, this sends the public key without comparing it to the
            // user's current one.
            updatePublicKey(generatedPublicKey)
            // We save the key encrypted through the keystore
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StoreManager().encryptAndSaveByteArray(context, privateKey!!, "AndroidKeyStore", "alias", "Androidkeystore", "test")
            }
        }
        // NO_WRAP keeps the Base64 text on one line, in the same encoding getLocalPrivateKey and
        // getPublicKey use.
        return Base64.encodeToString(privateKey, Base64.NO_WRAP)
    }

    fun getPublicKey(): String {
        return String(Base64.encode(getKeyPair()!!.getPublicKey(), Base64.NO_WRAP))
    }

    /**
     * A Curve25519 agreement gives the same bytes for one side's private key with the other side's
     * public key as the reverse pairing does.
     */
    fun getSecret(publicKey: ByteArray?, privateKey: ByteArray?): ByteArray? {
        val curve25519 = Curve25519.getInstance("best")
        return curve25519.calculateAgreement(publicKey, privateKey)
    }

    /**
     * Returns the full preference string with an entry for the given keys; the caller is the one
     * that saves it.
     */
    fun getUpdatedPrivateKey(privateKey: String, publicKey: String) : String {

        val userId = UserSingleton.getInstance().user._id
        var privateKeyPref = BribevanApp.getEnterpriseSharedPreferences().privateKey
        val privateKeyList = convertToArrayList(privateKeyPref)
        val newArray = convertToArrayList(privateKeyPref)
        if(privateKeyList.size != 0) {
            for (ele in newArray) {
                if (!ele!!.contains(userId)) {  //Detect if private key for local user already exist
                    privateKeyList.add("$privateKey/private/public/$publicKey") //If not exist add the private key to the next index
                }
            }
        } else  {
            // With no prior entries the result is a single "priv/private/public/pub" string.
            privateKeyList.add(privateKey + "/private/public/" + publicKey)
        }

        return TextUtils.join(", ", privateKeyList) // join the keys to a single string
    }

    fun setKeyPair(keyPair: Curve25519KeyPair?) {
        this.keyPair = keyPair
    }

    /**
     * Sends the key under "curve25519PublicKey" with the user's token as the access-token header;
     * the call is asynchronous and each callback only shows a toast.
     */
    fun updatePublicKey(publicKey: String) {
        val apiService = ApiUtils.getAPIService()
        var header = HashMap<String, String>()
        header.put("access-token",  UserSingleton.getInstance().user.myToken)
        var hashMap = HashMap<String, Any>()
        hashMap.put("curve25519PublicKey", publicKey)
        Log.d("TAG", "updated public key ${publicKey}")
        apiService.updatePublicKey(header, hashMap).enqueue(
                object : Callback<PublicKeyResponse?> {
                    override fun onResponse(call: Call<PublicKeyResponse?>, response: Response<PublicKeyResponse?>) {
                        Toast.makeText(context, "key successfully updated", Toast.LENGTH_SHORT).show()
                        return
                    }

                    override fun onFailure(call: Call<PublicKeyResponse?>, t: Throwable) {
                        Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
        )


    }
    /**
     * Avoids a network call when the server copy on the user object already matches.
     */
    fun uploadKeyToServer(publicKey: String) {
        if(UserSingleton.getInstance().user.curve25519PublicKey != publicKey){
            updatePublicKey(publicKey)
        }
    }
}
