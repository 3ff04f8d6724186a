/*
 * Pairs a type string with a Value parsed from the nested "Value" object. A missing or non-object
 * Value leaves the field null, and a missing Type reads as an empty string.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class Attribute {
	@Nullable
    public String type;
	@Nullable
    public Value value;

	@Nullable
	public static Attribute fromJson(JSONObject jobject) {

		if (jobject != null) {
			Attribute newInstance = new Attribute();
			newInstance.type = jobject.optString("Type");
			newInstance.value = Value.fromJson(jobject.optJSONObject("Value"));
			return newInstance;
		}
		return null;
	}
}
