/*
 * Builds a device identifier. It gathers the IMEI (API 28 and below, with phone-state permission),
 * the Android ID, the hardware serial (API 26 and up, with permission) and a UUID derived from
 * build properties. It joins the non-empty ones with "|" and returns the uppercase hex SHA-1 of
 * that string. Each source gives an empty string when it is unavailable or throws, so missing
 * sources are left out of the hashed text. The permission checks read MainActivity.appContext, so
 * that field must be set before getDeviceId runs.
 */
package com.bralerex.com_bralerex_wfzj;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {

    /**
     * Masking with 0xFF stops sign extension, so byte -1 becomes "ff" and not "ffffffff". Single
     * digits are zero-padded, so 0x0A becomes "0A". A 20-byte SHA-1 gives 40 characters, and an
     * empty array gives "".
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder hexStringBuffer = new StringBuilder();
        String temp;
        for (byte aByte : bytes) {
            temp = Integer.toHexString(aByte & 0xFF);
            if (temp.length() == 1) {
                hexStringBuffer.append("0");
            }
            hexStringBuffer.append(temp);
        }
        return hexStringBuffer.toString().toUpperCase(Locale.CHINA);
    }


    /**
     * Parts go in the order IMEI|AndroidId|serial|uuid, with a separator only after parts that are
     * present. For example, with no IMEI or serial the hashed text is "<androidId>|<uuid>". The
     * uuid part is always 32 characters, so the length check below always passes.
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        String imei = getImei(context);
        String androidId = getAndroidId(context);
        String serial =getSerial();
        String uuid=getDeviceUuid();
        System.out.println("UUID ==>" + UUID.randomUUID());
        if (imei != null && imei.length() > 0) {
            deviceId.append(imei);
            deviceId.append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            deviceId.append(androidId);
            deviceId.append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial);
            deviceId.append("|");
        }
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid);
        }
        if (deviceId.length() > 0) {
            //生成SHA1 不可逆
            try {
                // If sha1 fails it returns an empty array, which becomes "" here, so the method
                // falls through and returns "".
                String sha1 = bytesToHex(sha1(deviceId.toString()));
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private static String getImei(Context context) {
        try {
            // The IMEI is read only up to API 28 (P); later versions get "". A null from the
            // telephony call is skipped by the caller's null check.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (ContextCompat.checkSelfPermission(MainActivity.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    return telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Hashes the UTF-8 bytes of val. Any failure returns a zero-length array instead of throwing.
     */
    private static byte[] sha1(String val) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(val.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            return ("").getBytes();
        }
    }

    //由设备硬件信息生成的伪唯一ID
    private static String getDeviceUuid() {
        // The hashCode of the concatenated build fields forms the high 64 bits and the hashCode of
        // Build.SERIAL the low 64 bits. The result therefore depends only on build data and is 32
        // hex characters once the hyphens are removed.
        String devIDShort = "9527" +
                Build.ID + Build.DEVICE + Build.BOARD + Build.BRAND + Build.HARDWARE +
                Build.PRODUCT + Build.MODEL + Build.SERIAL;
        return new UUID(devIDShort.hashCode(), Build.SERIAL.hashCode()).toString().replace("-", "");
    }

    /**
     * android 8.0 及以上且已授予 READ_PHONE_STATE 权限时返回序列号
     * 否则或获取失败时返回空字符串
     */
    private static String getSerial() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ContextCompat.checkSelfPermission(MainActivity.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                return Build.getSerial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取Android ID
     * 如果获取失败，默认返回空字符串
     */
    private static String getAndroidId(Context context) {
        // A null from Settings.Secure passes through unchanged; getDeviceId's null check then
        // leaves it out.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
