/*
 * Sends an empty JSON object, whose text is "{}", as the body to GUEST_MOBILE_SIGNATURE_CHECK
 * through ServiceClient.sendJsonRequest, with an empty parameter list, and reports through the
 * callback. serviceStatus, result and message are plain fields for the reply, set and read through
 * accessors. The request body carries no identifying data, so nothing here links it to an earlier
 * postGuest_Mobil_Imza call.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class GuestMobilImzaCheck {
    private ServiceStatus serviceStatus;
    private String result;
    private String message;

    public static void postGuest_Mobil_Imza_Check(final JsonServiceCallback callback) {

        ArrayList<NameValuePair> params = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();

        ServiceClient.sendJsonRequest(ServiceEndpoints.GUEST_MOBILE_SIGNATURE_CHECK,
                jsonObject.toString(),
                params,
                callback);
    }


    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
