/*
 * Builds the JSON used for license checks, holding a user id, the license bytes as Base64 and
 * device details. When config has a BLE wrapper, the license is read from the connected device and
 * the calling thread blocks up to ten seconds for the reply. Otherwise the license bytes already
 * held in config are used.
 */
package com.ralnevio.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;

import com.ralnevio.common.ble.Adb;
import com.ralnevio.common.ble.BLEWrapper;
import com.ralnevio.common.ble.BleWrapperCallback;
import com.ralnevio.common.config.LicenseConfig;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseUtil {
    public static JSONObject getLicenseJson(Context context, LicenseConfig config) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String userID = preferences.getString("RGLUserID", null);
        // Derives a stable UUID from ANDROID_ID when no id is stored; DeviceMetadataUtil writes
        // random UUIDs under the same key, so whichever runs first decides the id.
        if (userID == null) {
            String androidID = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            userID = UUID.nameUUIDFromBytes(androidID.getBytes()).toString();
            preferences.edit().putString("RGLUserID", userID).apply();
        }

        byte[] license = null;
        JSONObject licenseJson = new JSONObject();
        try {
            // A BLE wrapper takes priority over a license in config, and with neither no "license"
            // key is written.
            if (config.getBleWrapper() != null) {
                license = get7310License(config.getBleWrapper());
                String hi = Adb.getTorchId(config.getBleWrapper().getHardwareId());
                licenseJson.put("torchId", hi);
            } else if (config.getLicense() != null) {
                license = config.getLicense();
            }

            if (license != null) {
                // NO_WRAP keeps the Base64 text on one line.
                String encodedLicense = Base64.encodeToString(license, Base64.NO_WRAP);
                licenseJson.put("license", encodedLicense);
            }

            Boolean licenseUpdate = config.isLicenseUpdate();
            if (licenseUpdate != null)
                licenseJson.put("licenseUpdate", licenseUpdate);

            licenseJson.put("userId", userID);
            licenseJson.put("apiVersion", config.getApiVersion());
            licenseJson.put("deviceModel", Build.BRAND + " " + Build.MODEL);
        } catch (JSONException e) {
            RegCommonLog.E(e);
        }

        return licenseJson;
    }

    private static byte[] get7310License(BLEWrapper bleWrapper) {
        // A one-element array lets the callback hand its result back from another thread.
        final byte[][] license = new byte[1][1];

        CountDownLatch latch = new CountDownLatch(1);

        bleWrapper.readLicense();
        bleWrapper.addCallback(new BleWrapperCallback() {
            @Override
            public void onGotLicense(boolean success, String error, byte[] data) {
                bleWrapper.removeCallback(this);
                license[0] = data;
                latch.countDown();
            }
        });

        try {
            // Waits at most ten seconds; on timeout or interrupt, the array created above is
            // returned rather than null.
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            RegCommonLog.E(e);
        }

        return license[0];
    }
}
