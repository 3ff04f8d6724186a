/*
 * Holds a file's payload string with its length, status and type. Null input gives null, missing
 * strings become "" and missing numbers 0, and Status is read as a long to match its field.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class FileData {
	@Nullable
    public String data;
	public int            length;
	public long           status;
	public int            type;

	@Nullable
	public static FileData fromJson(JSONObject jobject) {

		if (jobject != null) {
			FileData newInstance = new FileData();
			newInstance.data = jobject.optString("Data");
			newInstance.length = jobject.optInt("Length");
			newInstance.status = jobject.optLong("Status");
			newInstance.type = jobject.optInt("Type");
			return newInstance;
		}
		return null;
	}
}
