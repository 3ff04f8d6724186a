/*
 * Builds one certificate record: the file name and validity as nested objects, the issuer and
 * subject through Authority.fromJson, scalar metadata, and two lists. Nested parsers return null
 * for a missing object, so those fields stay null, while the Notifications and Extensions arrays
 * are filtered to keep only readable entries. SignerInfo.fromJson calls this for each element of
 * its CertificateChain array.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CertificateChain {
	@Nullable
	public Value                     fileName;
	@Nullable
	public Authority                 issuer;
	@Nullable
	public Authority                 subject;
	@Nullable
	public Validity                  validity;
	public int                       origin;
	public long                      paStatus;
	@Nullable
	public String                    serialNumber;
	@Nullable
	public String                    signatureAlgorithm;
	@Nullable
	public String                    subjectPKAlgorithm;
	public int                       type;
	public int                       version;
	@NonNull
	public List<Extension> extensions    = new ArrayList<>();
	@NonNull
	public List<Long>                notifications = new ArrayList<>();

	@Nullable
	public static CertificateChain fromJson(JSONObject jobject) {

		if (jobject != null) {
			CertificateChain newInstance = new CertificateChain();
			newInstance.fileName = Value.fromJson(jobject.optJSONObject("FileName"));
			newInstance.issuer = Authority.fromJson(jobject.optJSONObject("Issuer"));
			newInstance.subject = Authority.fromJson(jobject.optJSONObject("Subject"));
			newInstance.validity = Validity.fromJson(jobject.optJSONObject("Validity"));
			newInstance.origin = jobject.optInt("Origin");
			newInstance.paStatus = jobject.optLong("PA_Status");
			newInstance.serialNumber = jobject.optString("SerialNumber");
			newInstance.signatureAlgorithm = jobject.optString("SignatureAlgorithm");
			newInstance.subjectPKAlgorithm = jobject.optString("SubjectPKAlgorithm");
			newInstance.type = jobject.optInt("Type");
			newInstance.version = jobject.optInt("Version");
			JSONArray notificationsArr = jobject.optJSONArray("Notifications");
			if (notificationsArr != null) {
				for (int i = 0; i < notificationsArr.length(); i++) {
					// optLong returns -100500 for an entry that is missing or can't be converted
					// to a number, and the check below drops it, so [3, "bad", 9] ends as [3, 9].
					// An entry whose real value is -100500 is never stored either.
					long newNotification = notificationsArr.optLong(i, -100500L);
					if (newNotification != -100500L) {
						newInstance.notifications.add(newNotification);
					}
				}
			}
			JSONArray extensionsArr = jobject.optJSONArray("Extensions");
			if (extensionsArr != null) {
				for (int i = 0; i < extensionsArr.length(); i++) {
					// Non-object elements give null from Extension.fromJson and are skipped, so
					// the extension list holds no nulls.
					Extension newExtension = Extension.fromJson(extensionsArr.optJSONObject(i));
					if (newExtension != null) {
						newInstance.extensions.add(newExtension);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
