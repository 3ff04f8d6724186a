/*
 * Parses one file read from the chip: its FileData, its identifier and status codes, three lists
 * of integer field codes, a notification list and optional security-object certificates. Each
 * array is read only when present and is passed through a sentinel check, so unreadable entries
 * are left out. Nested objects go to their own fromJson methods, and Application.fromJson calls
 * this for each entry of its Files array.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class File {
	@NonNull
    public List<Long>   notifications       = new ArrayList<>();
	@Nullable
    public FileData     fileData;
	@NonNull
    public List<Integer> docFieldsText       = new ArrayList<>();
	@NonNull
    public List<Integer> docFieldsGraphics   = new ArrayList<>();
	@NonNull
    public List<Integer> docFieldsOriginals  = new ArrayList<>();

	@Nullable
    public String fileID;
	public long   pAStatus;
	public long   readingStatus;
	public int    readingTime;
	public int    type;
	@Nullable
    public SecurityObjectCertificates certificates;

	@Nullable
	public static File fromJson(JSONObject jobject) {

		if (jobject != null) {
			File newInstance = new File();
			newInstance.fileData = FileData.fromJson(jobject.optJSONObject("FileData"));
			newInstance.fileID = jobject.optString("FileID");
			// Read with optLong to match the long field, so values beyond the int range are
			// carried over intact.
			newInstance.pAStatus = jobject.optLong("PA_Status");
			newInstance.readingStatus = jobject.optLong("ReadingStatus");
			newInstance.readingTime = jobject.optInt("ReadingTime");
			newInstance.type = jobject.optInt("Type");
			JSONArray docFieldsOriginalsArr = jobject.optJSONArray("DocFields_Originals");
			if (docFieldsOriginalsArr != null) {
				for (int i = 0; i < docFieldsOriginalsArr.length(); i++) {
					// optInt returns -100500 for an entry that is absent or not numeric, and the
					// check drops it, so [4, null, 6] becomes [4, 6]. The graphics and text lists
					// below repeat the same pattern.
					int newDocFieldsOriginal = docFieldsOriginalsArr.optInt(i, -100500);
					if (newDocFieldsOriginal != -100500) {
						newInstance.docFieldsOriginals.add(newDocFieldsOriginal);
					}
				}
			}
			JSONArray docFieldsGraphicsArr = jobject.optJSONArray("DocFields_Graphics");
			if (docFieldsGraphicsArr != null) {
				for (int i = 0; i < docFieldsGraphicsArr.length(); i++) {
					int newDocFieldsGraphic = docFieldsGraphicsArr.optInt(i, -100500);
					if (newDocFieldsGraphic != -100500) {
						newInstance.docFieldsGraphics.add(newDocFieldsGraphic);
					}
				}
			}
			JSONArray docFieldsTextArr = jobject.optJSONArray("DocFields_Text");
			if (docFieldsTextArr != null) {
				for (int i = 0; i < docFieldsTextArr.length(); i++) {
					int newDocFieldsText = docFieldsTextArr.optInt(i, -100500);
					if (newDocFieldsText != -100500) {
						newInstance.docFieldsText.add(newDocFieldsText);
					}
				}
			}
			JSONArray notificationsArr = jobject.optJSONArray("Notifications");
			if (notificationsArr != null) {
				for (int i = 0; i < notificationsArr.length(); i++) {
					// Notifications use the long form of the same sentinel check, so codes that
					// don't fit in an int are kept.
					long newNotification = notificationsArr.optLong(i, -100500L);
					if (newNotification != -100500L) {
						newInstance.notifications.add(newNotification);
					}
				}
			}
			JSONObject certificates = jobject.optJSONObject("SecurityObject_Certificates");
			// SecurityObjectCertificates.fromJson would itself return null here, so certificates
			// stays null whenever the key is missing or is not an object.
			if (certificates != null) {
				newInstance.certificates = SecurityObjectCertificates.fromJson(certificates);
			}
			return newInstance;
		}
		return null;
	}
}
