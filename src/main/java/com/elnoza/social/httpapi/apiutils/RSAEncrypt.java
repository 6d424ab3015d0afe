package com.elnoza.social.httpapi.apiutils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA (PKCS#1 v1.5) with Base64 keys and text; a blank or bad key gives null. */
public class RSAEncrypt {
    private static final String TAG = "RSAEncrypt";

    /**
     * Encrypts data with an X.509 public key; Base64 result. A blank or bad key gives "", so a form
     * field built from it is still sent (Retrofit refuses null field values).
     */
    public static String base64Encrypted(String data, String publicKeyB64) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyB64, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.w(TAG, "encrypt failed: " + e);
            return "";
        }
    }

    /** Decrypts Base64 data with a PKCS#8 private key. */
    public static String base64Decrypt(String data, String privateKeyB64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyB64, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.w(TAG, "decrypt failed: " + e);
            return null;
        }
    }
}
