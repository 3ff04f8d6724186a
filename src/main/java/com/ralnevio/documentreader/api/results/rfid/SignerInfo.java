/*
 * Parses one signer record of a security object: digest and signature algorithm names, the data to
 * hash, an issuer Authority, several Values and three lists. Certificate chain elements go through
 * CertificateChain.fromJson and signed attributes through Extension.fromJson, each skipping null
 * results, while notifications pass the same sentinel filter used elsewhere.
 * SecurityObject.fromJson invokes this for each SignerInfos element.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignerInfo {
	@NonNull
    public List<Extension> signedAttributes = new ArrayList<>();
	@NonNull
    public List<CertificateChain>    certificateChain    = new ArrayList<>();
	@NonNull
    public List<Long>                notifications       = new ArrayList<>();
	@Nullable
    public String                    dataToHash;
	@Nullable
    public String                    digestAlgorithm;
	@Nullable
    public Authority                 issuer;

	public long   paStatus;
	@Nullable
    public Value  serialNumber;
	@Nullable
    public Value  signature;
	@Nullable
    public String signatureAlgorithm;
	@Nullable
    public Value  subjectKeyIdentifier;
	public int    version;

	@Nullable
	public static SignerInfo fromJson(JSONObject jobject) {

		if (jobject != null) {
			SignerInfo newInstance = new SignerInfo();
			newInstance.dataToHash = jobject.optString("DataToHash");
			newInstance.digestAlgorithm = jobject.optString("DigestAlgorithm");
			newInstance.issuer = Authority.fromJson(jobject.optJSONObject("Issuer"));
			newInstance.paStatus = jobject.optLong("PA_Status");
			newInstance.serialNumber = Value.fromJson(jobject.optJSONObject("SerialNumber"));
			newInstance.signature = Value.fromJson(jobject.optJSONObject("Signature"));
			newInstance.signatureAlgorithm = jobject.optString("SignatureAlgorithm");
			newInstance.subjectKeyIdentifier = Value.fromJson(jobject.optJSONObject("SubjectKeyIdentifier"));
			newInstance.version = jobject.optInt("Version");
			JSONArray notificationsArr = jobject.optJSONArray("Notifications");
			if (notificationsArr != null) {
				for (int i = 0; i < notificationsArr.length(); i++) {
					// Entries that optLong can't read come back as -100500 and are left out.
					long newNotification = notificationsArr.optLong(i, -100500L);
					if (newNotification != -100500L) {
						newInstance.notifications.add(newNotification);
					}
				}
			}
			JSONArray certificateChainArr = jobject.optJSONArray("CertificateChain");
			if (certificateChainArr != null) {
				for (int i = 0; i < certificateChainArr.length(); i++) {
					// Each element yields a complete CertificateChain with its own Authority and
					// Validity objects. Non-object elements give null and are skipped.
					CertificateChain newCC = CertificateChain.fromJson(certificateChainArr.optJSONObject(i));
					if (newCC != null) {
						newInstance.certificateChain.add(newCC);
					}
				}
			}
			JSONArray signedAttributesArr = jobject.optJSONArray("SignedAttributes");
			if (signedAttributesArr != null) {
				for (int i = 0; i < signedAttributesArr.length(); i++) {
					// Signed attributes share the Extension shape of a Data string and a Type
					// string.
					Extension newExt = Extension.fromJson(signedAttributesArr.optJSONObject(i));
					if (newExt != null) {
						newInstance.signedAttributes.add(newExt);
					}
				}
			}
			return newInstance;
		}
		return null;
	}
}
