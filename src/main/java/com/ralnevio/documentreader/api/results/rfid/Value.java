/*
 * Carries one parsed value: its data string, format, length, status and type. Missing strings read
 * as "" and missing numbers as 0, and null input gives null. This package uses it for names,
 * serial numbers, signatures and validity dates.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class Value {
	/**
	 * data has no nullability annotation, and fromJson sets it through optString, which yields ""
	 * when the key is missing.
	 */
	public String data;
	@Nullable
	public String format;
	public int  length;
	public long status;
	public int  type;

	@Nullable
	public static Value fromJson(JSONObject jobject) {

		if (jobject != null) {
			Value newInstance = new Value();
			newInstance.data = jobject.optString("Data");
			newInstance.length = jobject.optInt("Length");
			newInstance.status = jobject.optLong("Status");
			newInstance.type = jobject.optInt("Type");
			newInstance.format = jobject.optString("Format");
			return newInstance;
		}
		return null;
	}
}
