/*
 * Parses the issuer or subject description used by CertificateChain and SignerInfo: raw Data text,
 * a friendly name held as a Value, and a list of Attribute entries. Elements that are not objects
 * come back null from Attribute.fromJson and are skipped, so the list holds only parsed entries.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Authority {
	@Nullable
    public String data;
	@Nullable
    public Value friendlyName;
	@NonNull
    public List<Attribute> attributes = new ArrayList<>();

	@Nullable
	public static Authority fromJson(JSONObject jobject) {

		if (jobject != null) {
			Authority newInstance = new Authority();
			newInstance.data = jobject.optString("Data");
			newInstance.friendlyName = Value.fromJson(jobject.optJSONObject("FriendlyName"));
			JSONArray attributesArr = jobject.optJSONArray("Attributes");
			if (attributesArr != null) {
				for (int i = 0; i < attributesArr.length(); i++) {
					Attribute newAttr = Attribute.fromJson(attributesArr.optJSONObject(i));
					if (newAttr != null) {
						newInstance.attributes.add(newAttr);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
