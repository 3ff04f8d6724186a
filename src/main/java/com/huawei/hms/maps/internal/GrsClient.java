/*
 * Resolves a service URL through the GRS SDK from device and app details. One shared instance,
 * made by getClient, holds the context. syncQueryGRS builds the request parameters with
 * initGrsParams and passes them through sanitizeInfo, which strips all whitespace and turns nulls
 * into empty strings. It then initialises the SDK with them and runs a blocking lookup, returning
 * an empty string when nothing is found.
 */
package com.huawei.hms.maps.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.maps.util.LogM;

public class GrsClient {

    private static final String TAG = "GrsClient";

    private static final String CLIENT_CLASS_NAME = "com.huawei.hms.maps.utils.GrsClient";

    private static final String DEFAULT_COUNTRY = "CN";

    /**
     * Created once by getClient; it keeps the context passed on that first call.
     */
    private static GrsClient instance;

    private String appName = "hmsmap";

    private Context context;

    private GrsClient(Context context) {
        this.context = context;
        LogM.i(TAG, "GrsClient init, appName is: " + appName);
    }
    /**
     * Builds a fresh copy holding only these nine fields, so the SDK never sees whitespace or null
     * in them; for example a device model of "Mate 20 Pro" becomes "Mate20Pro" and a null uid
     * becomes an empty string.
     */
    private GrsBaseInfo sanitizeInfo(GrsBaseInfo info) {
        GrsBaseInfo sanitizedInfo = new GrsBaseInfo();
        sanitizedInfo.setAndroidVersion(removeWhitespace(info.getAndroidVersion()));
        sanitizedInfo.setAppName(removeWhitespace(info.getAppName()));
        sanitizedInfo.setDeviceModel(removeWhitespace(info.getDeviceModel()));
        sanitizedInfo.setIssueCountry(removeWhitespace(info.getIssueCountry()));
        sanitizedInfo.setRegCountry(removeWhitespace(info.getRegCountry()));
        sanitizedInfo.setRomVersion(removeWhitespace(info.getRomVersion()));
        sanitizedInfo.setSerCountry(removeWhitespace(info.getSerCountry()));
        sanitizedInfo.setUid(removeWhitespace(info.getUid()));
        sanitizedInfo.setVersionName(removeWhitespace(info.getVersionName()));
        return sanitizedInfo;
    }

    /**
     * Double-checked creation: once an instance exists, a context handed to a later call has no
     * effect.
     */
    public static GrsClient getClient(Context context) {
        if (instance == null) {
            synchronized (GrsClient.class) {
                if (instance == null) {
                    instance = new GrsClient(context);
                }
            }
        }
        return instance;
    }

    public GrsBaseInfo initGrsParams(String country) {
        GrsBaseInfo baseInfo = new GrsBaseInfo();
        baseInfo.setAndroidVersion(Build.VERSION.RELEASE);
        baseInfo.setDeviceModel(Build.MODEL);
        baseInfo.setRomVersion(HwBuildEx.EMUI_VERSION);
        baseInfo.setAppName(appName);
        // A null or empty country falls back to CN.
        baseInfo.setSerCountry(TextUtils.isEmpty(country) ? DEFAULT_COUNTRY : country);
        baseInfo.setVersionName(getVersionName(context));
        return baseInfo;
    }

    public String syncQueryGRS(String serviceName, String key) {
        if (serviceName == null || key == null) {
            throw new IllegalArgumentException("service, key must not be null");
        }
        // Parameters are rebuilt from the upper-cased country code on every call, so a changed
        // country is picked up by the next query.
        GrsBaseInfo baseInfo1 = initGrsParams(CountryCode.getGrsCountryCode().toUpperCase());
        GrsBaseInfo baseInfo = sanitizeInfo(baseInfo1);
        // The SDK is re-initialised with the current parameters before every lookup.
        GrsApi.grsSdkInit(context, baseInfo);
        String url = GrsApi.synGetGrsUrl(serviceName, key);
        if (TextUtils.isEmpty(url)) {
            LogM.e(TAG, "Query GRS returns a null or an empty.");
            // Callers get an empty string, never null, when no URL is found.
            return "";
        } else {
            LogM.d(TAG, "Query GRS success, url: " + url);
            return url;
        }
    }

    private String removeWhitespace(String input) {
        return input != null ? input.replaceAll("\\s", "") : "";
    }


    /**
     * Never returns null: a missing PackageManager, a missing PackageInfo, a null versionName or
     * an unknown package name all yield an empty string.
     */
    private String getVersionName(Context context) {
        String versionName = "";

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            LogM.e(TAG, "Failed to get instance of PackageManager.");
            return versionName;
        }

        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);

            if (packageInfo != null) {
                versionName = packageInfo.versionName;
                if (versionName == null) {
                    versionName = "";
                }

            } else {
                LogM.e(TAG, "An error occurred while read Package-Info(versionName).");
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e1) {
            LogM.e(TAG, "An error occurred while read Package-Info(versionName).");
            versionName = "";
        }
        return versionName;

    }

}
