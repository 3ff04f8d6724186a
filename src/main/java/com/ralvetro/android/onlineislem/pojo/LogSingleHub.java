/*
 * Builds a JSON error report from the caller's fields plus device, OS, app-version and connection
 * details read at call time, then posts it through ServiceClient to the given path, with the
 * outcome going to the supplied callback. Everything happens in one static call; the only shared
 * state is the public string constants.
 */
package com.ralvetro.android.onlineislem.pojo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ralvetro.android.onlineislem.callback.ServiceCallback2;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.service.ServiceClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LogSingleHub {

	public static String errorTypeCLIENT = "CLIENT";
	public static String errorTypeSERVER = "SERVER";

	/**
	 * Public sentinel string; postLog_SingleHub treats it like any other value and sends it
	 * unchanged.
	 */
	public static String emptyParameter = "_NULL_";

	public static void postLog_SingleHub(String path, Context context, String errorType, String pathCMS, String msisdnNo, String serviceParameters,
			String serverResponse, String httpStatusCode, String errorDescription, String occurrenceDate, final ServiceCallback2 callback) {

		String usOSversion = "OS API Level: " + Build.VERSION.SDK_INT;
		String usOSversion2 = " - OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
		String usDevice = "Device: " + android.os.Build.DEVICE;
		String usDevice2 = " - Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";

		String usOSversionConcat = usOSversion + usOSversion2;
		String usDeviceConcat = usDevice + usDevice2;
		// Stays 0 if the package lookup throws, so the report then carries appVersion "0" instead
		// of failing.
		int versionCode = 0;
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			versionCode = info.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			AppUtils.logError("Application name not found");
			e.printStackTrace();
		}

		// Two-way choice: whenever isMobileConnection returns false the report says Wi-Fi.
		String connectionType = "";
		if (AppUtils.isMobileConnection(context)) {
			connectionType = "3G";
		} else {
			connectionType = "Wi-Fi";
		}

		JSONObject json = new JSONObject();

		try {
			json.accumulate("platform", "android");
			json.accumulate("osVersion", usOSversionConcat);
			json.accumulate("appVersion", String.valueOf(versionCode));
			json.accumulate("deviceInfo", usDeviceConcat);
			json.accumulate("errorType", errorType);
			json.accumulate("path", pathCMS);
			json.accumulate("connectionType", connectionType);
			json.accumulate("msisdn", msisdnNo);
			json.accumulate("serviceParameters", serviceParameters);
			json.accumulate("serverResponse", serverResponse);
			json.accumulate("httpStatusCode", httpStatusCode);
			json.accumulate("errorDescription", errorDescription);
			json.accumulate("occurrenceDate", occurrenceDate);

		} catch (JSONException e) {
			e.printStackTrace();
			AppUtils.logError("Log_SingleHub - postLog_SingleHub - JSONException: " + e.toString());

		}

		// path is the endpoint the report is posted to, while pathCMS above is just one field
		// inside the report body.
		ServiceClient.post(path, json.toString(), callback);
	}
}
