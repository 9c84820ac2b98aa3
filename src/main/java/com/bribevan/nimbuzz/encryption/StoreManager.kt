/*
 * Encrypts bytes with an AES key held in the given key store and saves the 12-byte IV followed by
 * the ciphertext as one Base64 string under a preference key; reading reverses those steps. Both
 * public methods get their key from secretKey, so the first save under an alias creates the key,
 * and a later read must name the same key store, alias, preferences file and preference key. The
 * read side expects exactly the layout the save side writes: the IV first, then the GCM output
 * with its 128-bit tag.
 */
package com.bribevan.nimbuzz.encryption

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Keeps bytes in the app's shared preferences encrypted with an AES key of the platform key
 * store: the key (alias) never leaves the key store. Where the key store can't be used, nothing is
 * saved and nothing is read back (null).
 */
class StoreManager {

    fun encryptAndSaveByteArray(context: Context, data: ByteArray, keyStoreName: String, alias: String,
                                preferencesName: String, preferenceKey: String) {
        try {
            // No IV is passed, so the key store provider picks a fresh random IV for each save; it
            // is read back from cipher.iv right after.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(keyStoreName, alias))
            val stored = cipher.iv + cipher.doFinal(data)
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                .putString(preferenceKey, Base64.encodeToString(stored, Base64.NO_WRAP)).apply()
        } catch (e: Exception) {
            // On any failure nothing is written, so an earlier value under the same preference key
            // stays in place.
            e.printStackTrace()
        }
    }

    fun retrieveAndDecryptByteArray(context: Context, keyStoreName: String, alias: String,
                                    preferencesName: String, preferenceKey: String): ByteArray? {
        return try {
            // A missing preference returns null straight away, before any key is looked up.
            val text = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(preferenceKey, null)
                ?: return null
            val stored = Base64.decode(text, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey(keyStoreName, alias), GCMParameterSpec(128, stored, 0, 12))
            cipher.doFinal(stored, 12, stored.size - 12)
        } catch (e: Exception) {
            // A wrong or regenerated key, a cut-short string or bad Base64 all end here as null,
            // never as partly decrypted bytes.
            null
        }
    }

    private fun secretKey(keyStoreName: String, alias: String): SecretKey {
        val keyStore = java.security.KeyStore.getInstance(keyStoreName)
        // A key store must be loaded before it is queried; null means no stream or password is
        // used.
        keyStore.load(null)
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        // No key exists under this alias yet, so one is generated by the provider of the same name
        // and kept under the alias, limited to GCM with no padding to match the cipher used above.
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreName)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }
}
