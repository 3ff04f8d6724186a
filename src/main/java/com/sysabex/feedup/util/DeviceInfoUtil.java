/*
 * Fills a caller's map with device and app readings as strings and returns that same map; the
 * internal form passes a new HashMap. Values come from Build, the package manager, display
 * metrics, the default locale, the runtime and, when FeedUp has an instance, its device id,
 * battery level and start date.
 */
package com.sysabex.feedup.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.sysabex.feedup.FeedUp;

import java.util.Locale;
import java.util.Map;

/**
 * The device readings that go with an issue.
 */
public final class DeviceInfoUtil {

	private static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();

	private DeviceInfoUtil() {
	}

	public static DeviceInfoUtil getInstance() {
		return INSTANCE;
	}

	public static String getDeviceid(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public Map<String, String> fillDeviceInfoToMapForCreateIssue(Activity activity, Map<String, String> map) {
		map.put("brand", Build.BRAND);
		map.put("model", Build.MODEL);
		map.put("osVersion", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
		// A failed package lookup drops only appVersion; the other keys are still filled.
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			map.put("appVersion", info.versionName);
		} catch (Exception e) {
			FeedUpLog.e("appVersion: " + e.getMessage());
		}
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		map.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
		map.put("language", Locale.getDefault().getDisplayName());
		Runtime runtime = Runtime.getRuntime();
		// Used heap in whole mebibytes, truncated: 50,000,000 bytes gives 47 MB.
		map.put("usedMemory", (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024) + " MB");
		FeedUp feedUp = FeedUp.getInstance();
		// Without a FeedUp instance these three keys are left out entirely.
		if (feedUp != null) {
			map.put("deviceId", feedUp.getDeviceId());
			map.put("batteryLevel", feedUp.getBatteryLevel() + "%");
			map.put("startedDate", String.valueOf(feedUp.getStartedDate()));
		}
		return map;
	}
}
