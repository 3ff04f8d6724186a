/*
 * Asks the server to invalidate a remembered login by sending the app id and client secret as a
 * JSON string body to INVALIDATE_REMEMBER_ME. The callback receives the outcome, and instances
 * carry only the returned status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.RememberMeCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAPIInvalidateRememberMe {

	private ServiceStatus serviceStatus;

	public static void postAuthAPInvalidateRememberMe(String clientSecret, RememberMeCallback serviceCall) {
		JSONObject parameter = new JSONObject();
		try {
			parameter.accumulate("appId", ServiceEndpoints.APP_ID);
			parameter.accumulate("clientSecret", clientSecret);
		}
		catch (JSONException e) {
			// A JSONException is only printed, so the request is still sent with whatever fields
			// were added before the failure.
			e.printStackTrace();
		}
		ServiceClient.request(ServiceEndpoints.INVALIDATE_REMEMBER_ME, parameter.toString(), serviceCall);
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

}
