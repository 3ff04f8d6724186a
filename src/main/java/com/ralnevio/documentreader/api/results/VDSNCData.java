/*
 * Holds the fields parsed from one VDSNC JSON object behind getters: header strings and version,
 * the message kept as raw JSON, signature and certificate bytes, notification codes and a
 * certificate chain. Instances come only from fromJson, because the constructor is private and the
 * class has no setters.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.rfid.CertificateChain;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VDSNCData {
    private String type;
    private int version;
    private String issuingCountry;
    private JSONObject message;
    private String signatureAlg;
    private BytesData signature;
    private BytesData certificate;
    private long[] notifications;
    private List<CertificateChain> certificateChain;

    /**
     * The chain list is always created here and fromJson only adds to it, so getCertificateChain
     * never returns null even when the JSON has no chain.
     */
    private VDSNCData() {
        certificateChain = new ArrayList<>();
    }

    @Nullable
    public static VDSNCData fromJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        VDSNCData result = new VDSNCData();
        // Missing string keys give the empty string through optString and a missing Version gives
        // 0. Message stays null when it is absent or is not an object.
        result.type = jsonObject.optString("Type");
        result.version = jsonObject.optInt("Version");
        result.issuingCountry = jsonObject.optString("IssuingCountry");
        result.message = jsonObject.optJSONObject("Message");
        result.signatureAlg = jsonObject.optString("SignatureAlg");
        result.signature = BytesData.fromJson(jsonObject.optJSONObject("Signature"));
        result.certificate = BytesData.fromJson(jsonObject.optJSONObject("Certificate"));

        JSONArray notificationsJson = jsonObject.optJSONArray("Notifications");
        // notifications stays null for both a missing and an empty array, so callers get null
        // rather than a zero-length array. Entries that are not numbers read as 0 through optLong;
        // for example [5, "x"] gives {5, 0}.
        long[] notifications = null;
        if (notificationsJson != null && notificationsJson.length() > 0) {
            notifications = new long[notificationsJson.length()];
            for (int i = 0; i < notificationsJson.length(); i++) {
                notifications[i] = notificationsJson.optLong(i);
            }
        }
        result.notifications = notifications;

        JSONArray certificateChainJson = jsonObject.optJSONArray("CertificateChain");
        if (certificateChainJson != null && certificateChainJson.length() > 0) {
            for (int i = 0; i < certificateChainJson.length(); i++) {
                // Entries that CertificateChain.fromJson turns into null are skipped, so the chain
                // can be shorter than the JSON array.
                CertificateChain certificateChain = CertificateChain.fromJson(certificateChainJson.optJSONObject(i));
                if (certificateChain != null) result.certificateChain.add(certificateChain);
            }
        }

        return result;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    @Nullable
    public JSONObject getMessage() {
        return message;
    }

    public String getSignatureAlg() {
        return signatureAlg;
    }

    @Nullable
    public BytesData getSignature() {
        return signature;
    }

    @Nullable
    public BytesData getCertificate() {
        return certificate;
    }

    @Nullable
    public long[] getNotifications() {
        return notifications;
    }

    /**
     * Returns the internal list itself, so any change a caller makes is seen by this object.
     */
    public List<CertificateChain> getCertificateChain() {
        return certificateChain;
    }
}
