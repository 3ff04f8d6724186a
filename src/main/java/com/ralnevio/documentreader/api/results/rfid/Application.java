/*
 * Turns a JSON object into an application record with identifier strings, status codes and a list
 * of File entries, each parsed by File.fromJson. The Files array is read only when it is present.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Application {
	@Nullable
    public String applicationID;
	@Nullable
    public String dataHashAlgorithm;

	public int              status;
	public int              type;
	@NonNull
    public List<File> files = new ArrayList<>();
	@Nullable
    public String unicodeVersion;
	@Nullable
    public String version;

	@Nullable
	public static Application fromJson(JSONObject jobject) {

		if (jobject != null) {
			Application newInstance = new Application();
			newInstance.applicationID = jobject.optString("ApplicationID");
			newInstance.dataHashAlgorithm = jobject.optString("DataHashAlgorithm");
			newInstance.status = jobject.optInt("Status");
			newInstance.type = jobject.optInt("Type");
			newInstance.unicodeVersion = jobject.optString("UnicodeVersion");
			newInstance.version = jobject.optString("Version");
			JSONArray filesArr = jobject.optJSONArray("Files");
			if (filesArr != null) {
				for (int i = 0; i < filesArr.length(); i++) {
					// optJSONObject yields null for an element that is not an object, and
					// File.fromJson then returns null. That result is added without a null check,
					// so callers may meet null entries in files.
					newInstance.files.add(File.fromJson(filesArr.optJSONObject(i)));
				}
			}
			return newInstance;
		}
		return null;
	}
}
