/*
 * Holds a validity period as two Values, NotAfter and NotBefore, each null when its key is missing
 * or is not an object. Null input gives null.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class Validity {
	@Nullable
    public Value notAfter;
	@Nullable
    public Value notBefore;

	@Nullable
	public static Validity fromJson(JSONObject jobject) {

		if (jobject != null) {
			Validity newInstance = new Validity();
			newInstance.notAfter = Value.fromJson(jobject.optJSONObject("NotAfter"));
			newInstance.notBefore = Value.fromJson(jobject.optJSONObject("NotBefore"));
			return newInstance;
		}
		return null;
	}
}
