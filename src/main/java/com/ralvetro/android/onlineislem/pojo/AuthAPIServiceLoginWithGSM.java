/*
 * Starts a login over the mobile line at SERVICE_LOGIN_GSM, sending the app id and the tag.
 * Instances hold the returned auth token, remember-me value, client secret and status. The JSON
 * body goes as a string, with the callback, to ServiceClient.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.GsmLoginCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAPIServiceLoginWithGSM {

	private ServiceStatus	serviceStatus;
	private String			authToken;
	private String			rememberMe;
	private String			clientSecret;

	public static void postAuthAPIServiceLoginWithGSM(boolean rememberMe, String tag, GsmLoginCallback serviceCall) {
		JSONObject parameter = new JSONObject();
		try {
			parameter.accumulate("appId", ServiceEndpoints.APP_ID);
			// The tag is sent unchanged under the key lastTwoDigits, with no length or null check
			// here.
			parameter.accumulate("lastTwoDigits", tag);
			// Unlike the password login, a false rememberMe sends no field at all rather than
			// "no".
			if (rememberMe) {
				parameter.accumulate("rememberMe", "yes");
			}

		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		ServiceClient.request(ServiceEndpoints.SERVICE_LOGIN_GSM, parameter.toString(), serviceCall);
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getRememberMe() {
		return rememberMe;
	}

	public void setRememberMe(String rememberMe) {
		this.rememberMe = rememberMe;
	}

}
