/*
 * Sends a validation request that carries only an auth token, and holds the ServiceStatus of its
 * reply.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Light3GValidate {

    private ServiceStatus serviceStatus;

    /**
     * Shares its name with the HesabimMultiple method but calls LIGHT_3G_VALIDATE. It adds only
     * authToken, with no isNewSdkReq or loginType parameter.
     */
    public static void getHesabim_Multiple(String loginCookie, ServiceCallback serviceCallback) {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("authToken", loginCookie));

        ServiceClient.request(ServiceEndpoints.LIGHT_3G_VALIDATE, nameValuePairs, serviceCallback);

    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
