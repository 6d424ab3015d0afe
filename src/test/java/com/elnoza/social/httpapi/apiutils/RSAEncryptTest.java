/*
 * Checks RSAEncrypt against a freshly generated 1024-bit key pair. Text encrypted with the Base64
 * public key must decrypt back with the Base64 private key. A blank key makes decryption return
 * null and encryption return an empty string.
 */
package com.elnoza.social.httpapi.apiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App is not in the build yet
public class RSAEncryptTest {
    @Test
    public void roundTripWithKeyPair_andNothingOnBlankKey() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair kp = g.generateKeyPair();
        // Keys are passed as unwrapped Base64 of their standard encodings, the form RSAEncrypt
        // takes them in.
        String pub = Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);
        String priv = Base64.encodeToString(kp.getPrivate().getEncoded(), Base64.NO_WRAP);

        String secret = RSAEncrypt.base64Encrypted("crypt-key", pub);
        assertEquals("crypt-key", RSAEncrypt.base64Decrypt(secret, priv));
        assertNull(RSAEncrypt.base64Decrypt(secret, ""));
        assertEquals("", RSAEncrypt.base64Encrypted("crypt-key", ""));
    }
}
