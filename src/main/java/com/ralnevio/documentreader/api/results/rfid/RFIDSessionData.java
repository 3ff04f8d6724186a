/*
 * Builds the top-level record of one chip session from JSON: card properties, counters and status,
 * a data-group array, and lists of access controls, applications and security objects. Each list
 * element goes to its own class's fromJson and null results are skipped, so these three lists hold
 * only parsed entries. The nested calls build the rest of the tree: Application leads to File, and
 * SecurityObject leads to SignerInfo and then CertificateChain.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RFIDSessionData {
	@NonNull
    public List<AccessControlProcedureType> accessControls = new ArrayList<>();
	@NonNull
    public List<Application>                applications   = new ArrayList<>();
	@NonNull
    public List<SecurityObject>             securityObjects = new ArrayList<>();
	@NonNull
    public List<DataField>                   dataFields     = new ArrayList<>();

	@Nullable
    public int[] dataGroups;
	@Nullable
    public CardProperties cardProperties;
	public long extLeSupport;
	public long processTime;
	public long status;
	public int totalBytesReceived;
	public int totalBytesSent;

	@Nullable
	public static RFIDSessionData fromJson(JSONObject jobject) {

		if (jobject != null) {
			RFIDSessionData newInstance = new RFIDSessionData();
			newInstance.cardProperties = CardProperties.fromJson(jobject.optJSONObject("CardProperties"));
			newInstance.extLeSupport = jobject.optLong("ExtLeSupport");
			newInstance.processTime = jobject.optInt("ProcessTime");
			newInstance.status = jobject.optLong("Status");
			newInstance.totalBytesReceived = jobject.optInt("TotalBytesReceived");
			newInstance.totalBytesSent = jobject.optInt("TotalBytesSent");

			newInstance.accessControls = new ArrayList<>();
			// The RFID_ePassp_Directory key is read through JsonUtil.optIntArray. The field is
			// annotated nullable, so callers must allow for null.
			newInstance.dataGroups = JsonUtil.optIntArray(jobject, "RFID_ePassp_Directory");

			JSONArray accessControlsArr = jobject.optJSONArray("AccessControls");
			if (accessControlsArr != null) {
				for (int i = 0; i < accessControlsArr.length(); i++) {
					AccessControlProcedureType newACT =
							AccessControlProcedureType.fromJson(accessControlsArr.optJSONObject(i));
					if (newACT != null) {
						newInstance.accessControls.add(newACT);
					}
				}
			}
			JSONArray applicationsArr = jobject.optJSONArray("Applications");
			if (applicationsArr != null) {
				// The list is replaced with a new one only when the array exists; otherwise the
				// empty list from construction remains.
				newInstance.applications = new ArrayList<>();
				for (int i = 0; i < applicationsArr.length(); i++) {
					Application newApplication = Application.fromJson(applicationsArr.optJSONObject(i));
					if (newApplication != null) {
						newInstance.applications.add(newApplication);
					}
				}
			}
			JSONArray securityObjectsArr = jobject.optJSONArray("SecurityObjects");
			if (securityObjectsArr != null) {
				// The same replace-then-fill step as for applications. Entries that
				// SecurityObject.fromJson returns as null are left out.
				newInstance.securityObjects = new ArrayList<>();
				for (int i = 0; i < securityObjectsArr.length(); i++) {
					SecurityObject newSO = SecurityObject.fromJson(securityObjectsArr.optJSONObject(i));
					if (newSO != null) {
						newInstance.securityObjects.add(newSO);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
