/*
 * Holds certificate data as a string with its stated length. Null input gives null, a missing Data
 * key reads as an empty string and a missing Length as 0.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class CertificateData {
	@Nullable
    public String data;
	public int    length;

	@Nullable
	public static CertificateData fromJson(JSONObject jobject) {

		if (jobject != null) {
			CertificateData newInstance = new CertificateData();
			newInstance.data = jobject.optString("Data");
			newInstance.length = jobject.optInt("Length");
			return newInstance;
		}
		return null;
	}
}
