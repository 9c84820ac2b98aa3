package com.bribevan.nimbuzz.encryption

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * End-to-end encryption with the secret two users share (curve25519 agreement, see KeyManager):
 * AES-256-GCM under a key derived from the secret. Ciphertext is the 12-byte IV followed by the
 * encrypted bytes; text goes as Base64 of that.
 */
object SecurityUtil {

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val IV_SIZE = 12
    private const val TAG_BITS = 128
    private const val NOT_DECRYPTED = "Message could not be decrypted"

    /** The AES key: SHA-256 of the two parts. */
    fun generateEncryptionKeys(first: ByteArray, second: ByteArray): ByteArray {
        // SHA-256 gives 32 bytes, the AES-256 key size. The order of the parts matters: swapping
        // them gives another key, so both sides must pass them alike.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(first)
        digest.update(second)
        return digest.digest()
    }

    fun encryptDataEndToEnd(key: ByteArray, data: ByteArray): ByteArray {
        val iv = ByteArray(IV_SIZE)
        // A fresh random IV for each message, because GCM must never reuse an IV under the same
        // key; the IV travels in front of the ciphertext.
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, iv))
        // The output is 12 + n + 16 bytes, since the 128-bit tag follows the encrypted bytes: 5
        // bytes of input give 33.
        return iv + cipher.doFinal(data)
    }

    /** Data that can't be decrypted with this key comes back unchanged. */
    fun decryptDataEndToEnd(key: ByteArray, data: ByteArray): ByteArray {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // The first 12 bytes are the IV, and the rest is ciphertext plus tag. A wrong key,
            // altered bytes or input shorter than 12 bytes throws, which the catch handles.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
            cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
        } catch (e: Exception) {
            data
        }
    }

    fun encryptText(key: ByteArray, text: String): String {
        // 33 bytes become 44 Base64 characters; NO_WRAP keeps them on one line with no line
        // breaks.
        return Base64.encodeToString(encryptDataEndToEnd(key, text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decryptText(key: ByteArray, text: String): String {
        return try {
            val data = Base64.decode(text, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, data, 0, IV_SIZE))
            String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            // Bad Base64, short input and a wrong key all give this fixed text instead of an
            // exception.
            NOT_DECRYPTED
        }
    }
}
