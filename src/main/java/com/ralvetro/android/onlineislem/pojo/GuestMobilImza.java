/*
 * Posts msisdn and tcId as a JSON body to the GUEST_MOBILE_SIGNATURE endpoint and holds the reply.
 * postGuest_Mobil_Imza builds the JSON object, sends its text through
 * ServiceClient.sendJsonRequest together with an empty parameter list, and reports through the
 * callback. The remaining fields are reply holders with accessors.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestMobilImza {
    private ServiceStatus serviceStatus;
    private String mobileSignatureHash;
    /**
     * Because the field is named isSuccess, its accessors are isSuccess() and setSuccess(boolean).
     */
    private boolean isSuccess;
    private String resultMessage;

    public static void postGuest_Mobil_Imza(String msisdn, String tcId, final JsonServiceCallback callback) {

        ArrayList<NameValuePair> params = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();

        try {
            // On a fresh object, accumulate simply stores each value under its key. A
            // JSONException here is only printed, and the request is still sent with whatever keys
            // were added before it.
            jsonObject.accumulate("msisdn", msisdn);
            jsonObject.accumulate("tcId", tcId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceClient.sendJsonRequest(ServiceEndpoints.GUEST_MOBILE_SIGNATURE,
                jsonObject.toString(), //Kullanici bilgileri request ile birlikte
                params,
                callback);
    }

    public String getMobileSignatureHash() {
        return mobileSignatureHash;
    }

    public void setMobileSignatureHash(String mobileSignatureHash) {
        this.mobileSignatureHash = mobileSignatureHash;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
