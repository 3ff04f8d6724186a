/*
 * Builds an access-control procedure record from a JSON object. The three scalar fields are copied
 * with org.json opt getters, which give 0 for missing keys, and the Notifications array becomes a
 * list of longs.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccessControlProcedureType {
	public int activeOptionIdx;

	public long             status;
	public int              type;
	@NonNull
    public List<Long> notifications = new ArrayList<>();

	@Nullable
	public static AccessControlProcedureType fromJson(JSONObject jobject) {

		if (jobject != null) {
			AccessControlProcedureType newInstance = new AccessControlProcedureType();
			newInstance.activeOptionIdx = jobject.optInt("ActiveOptionIdx");
			newInstance.status = jobject.optLong("Status");
			newInstance.type = jobject.optInt("Type");
			JSONArray notificationsArr = jobject.optJSONArray("Notifications");
			if (notificationsArr != null) {
				for (int i = 0; i < notificationsArr.length(); i++) {
					// getLong throws for an entry that can't be read as a number. The catch logs
					// it and the loop goes on, so [5, "x", 7] yields [5, 7].
					try {
						newInstance.notifications.add(notificationsArr.getLong(i));
					} catch (Exception e) {
						DocumentReader.Instance().LOG.d(e);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
