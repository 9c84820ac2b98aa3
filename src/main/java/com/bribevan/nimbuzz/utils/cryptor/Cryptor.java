/*
 * Encrypts and decrypts message text and raw data in one of two modes. The first uses a fixed
 * built-in password through the JNCryptor AES-256 cryptor, and its ciphertext is carried as
 * uppercase hex text. The second uses a key that SecurityUtil builds from a secret, which
 * KeyManager computes from a Base64 peer key string and the local private key. encryptMessage and
 * decryptMessage choose the mode by whether that key string is null or empty, while the byte
 * methods check only for null. getInstance lazily creates one shared Cryptor, but the public
 * constructor still allows separate instances.
 */
package com.bribevan.nimbuzz.utils.cryptor;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.encryption.KeyManager;
import com.bribevan.nimbuzz.encryption.SecurityUtil;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.JNCryptor;

public class Cryptor {
    private JNCryptor JNCryptor;
    private static final String HEX = "0123456789ABCDEF";

    private static Cryptor cryptor;


    public Cryptor() {
        // The JNCryptor library takes 3 as its key-derivation iteration count, and every
        // password-based method in this class shares this one cryptor.
        JNCryptor = new AES256JNCryptor(3);
    }

    public static String toHex(String txt) {
        // Uses the platform default charset, so the hex output depends on that encoding.
        return toHex(txt.getBytes());
    }

    public static String toHex(byte[] bytes) {
        // A null array gives an empty string rather than throwing.
        if (bytes == null) return "";
        StringBuffer result =
                new StringBuffer(2 * bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            appendHex(result, bytes[i]);

        }

        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The masks stop sign extension for negative bytes. For example, byte -91 (0xA5) gives
        // high nibble 10, which is 'A', and low nibble 5, so it appends "A5".
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

    private String encryptStringUsingCurve25519(String text, String pvt) {
        KeyManager curve_test = new KeyManager(BribevanApp.getAppContext());

        byte[] secret = null;
        if (pvt != null) {
            // The same secret is passed as both arguments to generateEncryptionKeys.
            secret = curve_test.getSecret(Base64.decode(pvt, Base64.NO_WRAP), Base64.decode(curve_test.getLocalPrivateKey(), Base64.NO_WRAP));
            byte[] key = SecurityUtil.INSTANCE.generateEncryptionKeys(secret, secret);
            return SecurityUtil.INSTANCE.encryptText(key, text);
        }
        // A null key string yields an empty string, not the plain text.
        return "";
    }

    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    public static byte[] toByte(String hexString) {
        // A trailing odd character is dropped. For example, "A5F" has len 1 and gives the single
        // byte -91, because Integer.valueOf("A5",16) is 165 and byteValue wraps it. Any non-hex
        // pair throws NumberFormatException.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2).trim(), 16).byteValue();
        return result;
    }

    public byte[] decryptDataEnd2End(byte[] encryptedData, String pvt) {
        KeyManager curve_test = new KeyManager(BribevanApp.getAppContext());
        byte[] secret = null;
        if (pvt != null) {
            secret = curve_test.getSecret(Base64.decode(pvt, Base64.NO_WRAP), Base64.decode(curve_test.getLocalPrivateKey(), Base64.NO_WRAP));
            byte[] key = SecurityUtil.INSTANCE.generateEncryptionKeys(secret, secret);
            return SecurityUtil.INSTANCE.decryptDataEndToEnd(key, encryptedData);
        } else
            return encryptedData;

    }

    public String decryptMessage(String text, String pvt) {

        // A null or empty key string selects the built-in password path, and any other value
        // selects the shared-secret path with the application context.
        if (pvt == null) {
            return decryptString(text);
        } else {
            if (pvt.isEmpty()) {
                return decryptString(text);
            } else {

                return decryptStringUsingCurve25519(BribevanApp.getAppContext(), text, pvt);
            }
        }
    }


    public String decryptString(String ciphertext) {
        try {
            // Bad hex throws here, and the outer catch returns the input unchanged.
            byte[] test = toByte(ciphertext);
            byte[] decodedData = null;
            try {
                decodedData = JNCryptor.decryptData(test, "CRYPTOR_PASSWORD_PLACEHOLDER".toCharArray());
            } catch (Exception e) {
                    // Both branches return the input as given, so text that was never encrypted
                    // reads back as itself.
                    if (!ciphertext.isEmpty()) {
                        return ciphertext;
                    } else {
                        return ciphertext;
                    }
            }
            String realtext = new String(decodedData);
            return realtext;
        } catch (Exception e) {
            return ciphertext;
        }
    }

    /**
     * Parses and decrypts exactly like decryptString, but every failure yields a fixed notice
     * instead of the original text.
     */
    public String decryptStringFallback(String ciphertext) {
        try {
            byte[] test = toByte(ciphertext);
            byte[] decodedData = null;
            try {
                decodedData = JNCryptor.decryptData(test, "CRYPTOR_PASSWORD_PLACEHOLDER".toCharArray());
            } catch (Exception e) {
                    if (!ciphertext.isEmpty()) {
                        return "Message could not be decrypted";
                    } else {
                        return "Message could not be decrypted";
                    }
            }
            String realtext = new String(decodedData);
            return realtext;
        } catch (Exception e) {
            return "Message could not be decrypted";
        }
    }


    public String decryptStringUsingCurve25519(Context context, String text, String pvt) {
        KeyManager curve_test = new KeyManager(context);

        byte[] secret = null;
        // Unlike the data methods, a null key string returns a notice with the original text
        // appended.
        if (pvt != null) {
            secret = curve_test.getSecret(Base64.decode(pvt, Base64.NO_WRAP), Base64.decode(curve_test.getLocalPrivateKey(), Base64.NO_WRAP));
            byte[] key = SecurityUtil.INSTANCE.generateEncryptionKeys(secret, secret);
            String decrypted = SecurityUtil.INSTANCE.decryptText(key, text);
            Log.d("TAG", "onCreate:decrypted text");
            return decrypted;
        } else
            return "Message could not be decrypted " + text;
    }


    /**
     * Same flow and failure behaviour as decryptString, but uses the caller's password.
     */
    public String decryptStringWithPassword(String ciphertext, String password) {
        try {
            byte[] test = toByte(ciphertext);
            byte[] decodedData = null;
            try {
                decodedData = JNCryptor.decryptData(test, password.toCharArray());
            } catch (Exception e) {
                    if (!ciphertext.isEmpty()) {
                        return ciphertext;
                    } else {
                        return ciphertext;
                    }
            }
            String realtext = new String(decodedData);
            return realtext;
        } catch (Exception e) {
            return ciphertext;
        }
    }

    /**
     * Mirrors decryptDataEnd2End by building the same key, and a null key string returns the data
     * unchanged.
     */
    public byte[] encryptDataEnd2End(byte[] data, String pvt) {
        KeyManager curve_test = new KeyManager(BribevanApp.getAppContext());
        byte[] secret = null;
        if (pvt != null) {
            secret = curve_test.getSecret(Base64.decode(pvt, Base64.NO_WRAP), Base64.decode(curve_test.getLocalPrivateKey(), Base64.NO_WRAP));
            byte[] key = SecurityUtil.INSTANCE.generateEncryptionKeys(secret, secret);
            return SecurityUtil.INSTANCE.encryptDataEndToEnd(key, data);
        } else
            return data;

    }

    public String encryptMessage(String text, String pvt) {
        // Uses the same choice of mode as decryptMessage, so text encrypted here is read back by
        // it with the same key string.
        if (pvt == null || pvt.isEmpty()) {
            return encryptString(text);
        } else {
            return encryptStringUsingCurve25519(text, pvt);
        }
    }

    public String encryptString(String plaintext) {
        byte[] planbyte = plaintext.getBytes();
        byte[] ciphertext = null;
        try {
            ciphertext = JNCryptor.encryptData(planbyte, "CRYPTOR_PASSWORD_PLACEHOLDER".toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
            // On any encryption error the plaintext itself is returned.
            return plaintext;

        }
        // The hex form is twice the length of the ciphertext bytes, and toByte reverses it when
        // decrypting.
        String ciphertextstr = Cryptor.toHex(ciphertext);
        
        return ciphertextstr;
    }


    public static Cryptor getInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (cryptor == null) {
            cryptor = new Cryptor();
        }
        return cryptor;
    }

    /**
     * Same as encryptString but with the caller's password, and decryptStringWithPassword reverses
     * it.
     */
    public String encryptStringWithPassword(String plaintext, String password) {
        byte[] planbyte = plaintext.getBytes();
        byte[] ciphertext = null;
        try {
            ciphertext = JNCryptor.encryptData(planbyte, password.toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
            return plaintext;

        }
        String ciphertextstr = Cryptor.toHex(ciphertext);

        return ciphertextstr;
    }


}
