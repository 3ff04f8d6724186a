/*
 * Wraps a single CertificateData read from the nested "Certificate_Data" object. The field stays
 * null when that key is missing or is not an object, and null input gives null.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class SecurityObjectCertificates {
	@Nullable
    public CertificateData securityObject;

	@Nullable
	public static SecurityObjectCertificates fromJson(JSONObject jobject) {

		if (jobject != null) {
			SecurityObjectCertificates newInstance = new SecurityObjectCertificates();
			newInstance.securityObject = CertificateData.fromJson(jobject.optJSONObject("Certificate_Data"));
			return newInstance;
		}
		return null;
	}
}
