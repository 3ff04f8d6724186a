/*
 * Parses one security object: its file reference, type string and version, a list of SignerInfo
 * entries and a list of notification codes. SignerInfo results that come back null are skipped,
 * and notifications that can't be read as numbers are dropped by a sentinel check, so both lists
 * hold only usable values. RFIDSessionData.fromJson calls this for each SecurityObjects element.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecurityObject {
	public int fileReference;
	@Nullable
	public String                  objectType;
	public int                     version;
	@NonNull
	public List<SignerInfo> signerInfos   = new ArrayList<>();
	@NonNull
	public List<Long>              notifications = new ArrayList<>();

	@Nullable
	public static SecurityObject fromJson(JSONObject jobject) {

		if (jobject != null) {
			SecurityObject newInstance = new SecurityObject();
			newInstance.fileReference = jobject.optInt("FileReference");
			newInstance.objectType = jobject.optString("ObjectType");
			newInstance.version = jobject.optInt("Version");
			JSONArray signerInfosArr = jobject.optJSONArray("SignerInfos");
			if (signerInfosArr != null) {
				for (int i = 0; i < signerInfosArr.length(); i++) {
					SignerInfo newSI = SignerInfo.fromJson(signerInfosArr.optJSONObject(i));
					if (newSI != null) {
						newInstance.signerInfos.add(newSI);
					}
				}
			}
			JSONArray notificationsArr = jobject.optJSONArray("Notifications");
			if (notificationsArr != null) {
				for (int i = 0; i < notificationsArr.length(); i++) {
					// optLong returns -100500 for a missing or non-numeric entry, and the
					// comparison filters such entries out, so [1, "n/a"] keeps only 1.
					long newNotification = notificationsArr.optLong(i, -100500L);
					if (newNotification != -100500L) {
						newInstance.notifications.add(newNotification);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
