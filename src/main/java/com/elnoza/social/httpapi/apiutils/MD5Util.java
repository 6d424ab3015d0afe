/*
 * Hex-encoded MD5 helpers: several variants hash a string, or a string joined to a second one,
 * into lowercase hex, and a salted pair stores and checks passwords. getEncryptedPwd draws a
 * random 12-byte salt, hashes the salt and then the password through encrypte, and hex-encodes the
 * salt followed by the digest. validPassword decodes that hex with hexStringToByte, splits the
 * salt back off, and compares a fresh digest against the stored one, so both methods must agree on
 * SALT_LENGTH and the salt-first layout.
 */
package com.elnoza.social.httpapi.apiutils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class MD5Util {
    private static final String HEX_NUMS_STR = "0123456789abcdef";
    private static final Integer SALT_LENGTH = 12;

    /**
     * Null input is returned unchanged, and an empty string is returned if MD5 is unavailable; the
     * bytes come from the platform default charset.
     */
    public static String md5(String strs) {
        if (strs != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(strs.getBytes());
                // BigInteger drops leading zeros, so a digest starting with byte 0x0a prints as 31
                // characters and the loop puts the 0 back to reach 32.
                strs = new BigInteger(1, messageDigest.digest()).toString(16);
                while (strs.length() < 32) {
                    strs = "0" + strs;
                }
            } catch (NoSuchAlgorithmException e) {
                strs = "";
            }
        }
        return strs;
    }

    /**
     * Unlike md5(String), a null argument is not returned: getBytes throws NullPointerException.
     */
    public static String getMD5(String str) {
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();
            int i;
            for (int i2 = 0; i2 < digest.length; i2++) {
                // Bytes are signed, so 0xff arrives as -1 and is shifted to 255, which prints as
                // ff; values below 16 get a leading 0.
                i = digest[i2];
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    result = result + "0";
                }
                result = result + Integer.toHexString(i);
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Hashes str followed directly by str2 with no separator, and a null str2 is concatenated as
     * the text null, so md5("a", null) hashes "anull"; a null or empty str returns an empty
     * string.
     */
    public static String md5(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((str + str2).getBytes());
            int length = digest.length;
            String str3 = "";
            int i = 0;
            while (i < length) {
                // str2 is reused as the per-byte hex buffer, and masking with 255 removes the sign
                // before formatting.
                str2 = Integer.toHexString(digest[i] & 255);
                if (str2.length() == 1) {
                    str2 = "0" + str2;
                }
                i++;
                str3 = str3 + str2;
            }
            return str3;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5Encode(String inStr) throws Exception {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // Encodes explicitly as UTF-8, so for non-ASCII input the result can differ from md5 and
        // getMD5, which use the default charset.
        byte[] byteArray = inStr.getBytes("UTF-8");
        byte[] md5Bytes = md.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = ((int) md5Bytes[i]) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();

    }

    /**
     * MD5加盐加密密码
     */
    public static String getEncryptedPwd(String password) throws Exception {
        try {
            SecureRandom random = new SecureRandom();

            //盐
            byte[] bSalt = new byte[SALT_LENGTH];
            random.nextBytes(bSalt);

            byte[] bDigest = encrypte(bSalt, password);
            // (salt +digest)。盐存在在返回值的头12位
            byte[] bSalAndDigest = new byte[SALT_LENGTH + bDigest.length];
            // 12 salt bytes plus the 16-byte MD5 digest give 28 bytes, which hex-encode to 56
            // characters.
            System.arraycopy(bSalt, 0, bSalAndDigest, 0, SALT_LENGTH);
            System.arraycopy(bDigest, 0, bSalAndDigest, SALT_LENGTH, bDigest.length);

            return byteToHexString(bSalAndDigest);
        } catch (Exception e) {
            throw new Exception("获取加密密码失败", e);
        }
    }

    /**
     * md5加密数据
     *
     * @param salt     盐
     * @param password 密码
     */
    public static byte[] encrypte(byte[] salt, String password) throws Exception {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The salt is fed in before the password, and validPassword relies on the same order
            // to reproduce the digest.
            md.update(salt);
            md.update(password.getBytes("UTF-8"));
            return md.digest();
        } catch (Exception e) {
            throw new Exception("Md5解密失败", e);
        }
    }

    public static String byteToHexString(byte[] bSalAndDigest) {
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < bSalAndDigest.length; i++) {
            int val = ((int) bSalAndDigest[i]) & 0xff;
            if (val < 0) {
                val += 256;
            }
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }


    public static boolean validPassword(String password, String passwordInDb) throws
            Exception {
        try {
            // passwordInDb must hold at least 24 hex characters for the 12-byte salt, or arraycopy
            // throws and the failure is rethrown wrapped.
            byte[] bPswdInDb = hexStringToByte(passwordInDb);
            //拿到salt
            byte[] salt = new byte[SALT_LENGTH];
            System.arraycopy(bPswdInDb, 0, salt, 0, SALT_LENGTH);
            byte[] bDigest = encrypte(salt, password);

            // The stored digest length is whatever follows the salt, so a stored value of the
            // wrong length simply compares unequal.
            byte[] bDigestInDb = new byte[bPswdInDb.length - SALT_LENGTH];
            //拿到加密后的密码
            System.arraycopy(bPswdInDb, SALT_LENGTH, bDigestInDb, 0, bDigestInDb.length);
            if (Arrays.equals(bDigest, bDigestInDb)) {
                return true;
            }
        } catch (Exception e) {
            throw new Exception("密码验证失败", e);
        }
        return false;
    }

    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            // Expects lowercase hex as byteToHexString writes it; each pair of characters becomes
            // one byte, and a trailing odd character is ignored.
            result[i] = (byte) (HEX_NUMS_STR.indexOf(achar[pos]) << 4 | HEX_NUMS_STR.indexOf(achar[pos + 1]));
        }
        return result;
    }

    /**
     * Runs validPassword three times against stored 56-character salted values and prints each
     * result.
     */
    public static void main(String[] args) throws Exception {
        boolean admin = validPassword("123","3f651d6cb568922537d1e7ed1b2dbf87a038dabe306bb429419468ad");
        boolean admin1 = validPassword("123","7d67ca57e7f2a16c51576f8457f3e125d16d87837e50fb646ecd3e53");
        boolean admin2 = validPassword("1231","7d67ca57e7f2a16c51576f8457f3e125d16d87837e50fb646ecd3e53");
        System.out.println("验证密码结果：" + admin);
        System.out.println("验证密码结果：" + admin1);
        System.out.println("验证密码结果：" + admin2);
    }

}
