/*
 * Produces identifier strings for the current device from telephony and system sources, with
 * fallbacks when a source is unavailable. getIMEI tries both SIM slots through reflection and
 * drops to getTelId on any exception. getDeviceId picks getTelId when either the app's target SDK
 * or the running OS is at or below Android P, and getUniqueID otherwise, and prefixes the result
 * so callers can tell which path produced it. getUniqueID tries the ANDROID_ID first, then
 * getUUID's build-derived value, then a random UUID. All members are static and share no state.
 */
package com.elnoza.social.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceUtil {
    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // read both SIM slots and return the smaller IMEI so the result is stable
        try{
            // The method is looked up by name with an int slot parameter; if it is absent on this
            // platform getMethod throws and the catch below handles it like any other failure.
            Method method = tm.getClass().getMethod("getImei",int.class);
            String imei1 = (String) method.invoke(tm,0);
            String imei2 = (String) method.invoke(tm,1);
            if(TextUtils.isEmpty(imei2)){
                return imei1;
            }else if(!TextUtils.isEmpty(imei1)){
                // compareTo is lexicographic, e.g. "123" vs "129" returns "123"; equal values
                // return imei1.
                return  (imei1.compareTo(imei2)<=0)?imei1:imei2;
            }else{
                return imei2;
            }
        }catch (Exception e){
            e.printStackTrace();
            // getTelId returns "" without READ_PHONE_STATE, so this path can yield an empty
            // string.
            return getTelId(context);
        }
    }

    public static String getDeviceId(Context context) {
        // The OR means an app targeting a newer SDK but running on P or lower still takes the
        // telephony path; the other path yields "uuid: " plus a 36-character UUID string.
        if (context.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.P || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return "Deviceid: " + getTelId(context);
        } else {
            return "uuid: " + getUniqueID(context);
        }

    }

    private static String getTelId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE this returns "" instead of calling getDeviceId.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // TODO: Consider calling
            //    ActivityCompat#requestPermissions
            // here to request the missing permissions, and then overriding
            //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
            //                                          int[] grantResults)
            // to handle the case where the user grants the permission. See the documentation
            // for ActivityCompat#requestPermissions for more details.
            return "";
        }
        return tm.getDeviceId();
    }

    private static String getUniqueID(Context context){
        String deviceID=null;
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID and one specific fixed value are both rejected, so they fall through
        // to getUUID.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            try {
                // nameUUIDFromBytes builds a name-based (MD5, version 3) UUID, so the same
                // ANDROID_ID always maps to the same UUID.
                deviceID = UUID.nameUUIDFromBytes(androidId.getBytes("utf-8")).toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if(TextUtils.isEmpty(deviceID)){
            deviceID = getUUID(context);
        }
        if(TextUtils.isEmpty(deviceID)){
            deviceID = UUID.randomUUID().toString();
        }
        return deviceID;
    }

    private static String getUUID(Context context) {
        // Each term is a string length mod 10 appended as one digit, since the leading "35" makes
        // every + a string concatenation; e.g. a BOARD of length 12 adds "2", and a null CPU_ABI
        // adds "0".
        String deviceId = "35" + //we make this look like a valid IMEI
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                (Build.CPU_ABI != null ? Build.CPU_ABI.length() : 0) % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10; //13 digits

        String serial;
        // Only P and lower try the hardware serial; newer versions use the fixed "unknown".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
            serial="serial";
            try {
                String buildSerial;
                // From O onward the serial needs READ_PHONE_STATE through Build.getSerial; before
                // O Build.SERIAL is read directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        buildSerial = Build.getSerial();
                    }else{
                        // A null serial makes the hashCode call below throw, so control reaches
                        // the empty catch and the fixed "serial" string is used at the final
                        // return.
                        buildSerial=null;
                    }
                } else {
                    buildSerial = Build.SERIAL;
                }
                // The two 32-bit hash codes are widened to long and become the most and least
                // significant bits, so identical inputs always give the same UUID.
                return new UUID(deviceId.hashCode(), buildSerial.hashCode()).toString();
            } catch (Exception exception) { //serial not available, fall back to the fixed placeholder
            }
        }else{
            serial="unknown";
        }
        // With a fixed second string the UUID depends only on the build-derived digits, so devices
        // whose field lengths match get the same value.
        return new UUID(deviceId.hashCode(), serial.hashCode()).toString();
    }
}
