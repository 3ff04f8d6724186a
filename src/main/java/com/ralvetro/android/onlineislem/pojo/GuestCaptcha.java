/*
 * Requests a guest captcha and holds the reply. getGuest_Captcha sends an empty parameter list to
 * the GUEST_CAPTCHA endpoint through ServiceClient.sendRequest and reports through the callback.
 * serviceStatus and captchaUrl are plain fields set and read through accessors.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class GuestCaptcha {
    private ServiceStatus serviceStatus;
    private String captchaUrl;

    public static void getGuest_Captcha(final ServiceCallback callback) {

        // The endpoint gets no parameters, but sendRequest is still handed an empty list rather
        // than null.
        ArrayList<NameValuePair> params = new ArrayList<>();
        ServiceClient.sendRequest(ServiceEndpoints.GUEST_CAPTCHA,
                params,
                callback);
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }
}
