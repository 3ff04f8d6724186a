/*
 * Requests an auth token from REQUEST_AUTH_TOKEN using a client secret, a remember-me token, or
 * both. Instances hold the reply: masked MSISDN, auth token, remember-me value, client secret,
 * captcha flag and status. The static method builds a JSON body and passes it as a string, with
 * the callback, to ServiceClient.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.RememberMeCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAPIRequestAuthToken {

	private ServiceStatus	serviceStatus;
	private String			maskedMsisdn;
	private String			authToken;
	private String			rememberMe;
	private String			clientSecret;
	private String			showCaptcha;

	public static void postAuthAPIRequestAuthToken(String clientSecret, String rememberMeToken, Boolean drl, RememberMeCallback serviceCall) {
		JSONObject parameter = new JSONObject();
		try {
			parameter.accumulate("appId", ServiceEndpoints.APP_ID);
			// Each optional field is added only when non-null, so a caller can send the secret,
			// the token, both or neither; appId is always present.
			if (clientSecret != null) {
				parameter.accumulate("clientSecret", clientSecret);
			}
			if (rememberMeToken != null) {
				parameter.accumulate("rememberMeToken", rememberMeToken);
			}
			// drl has three states: null leaves the field out, true sends "yes" and false sends
			// "no".
			if (drl != null) {
				if (drl) {
					parameter.accumulate("drl", "yes");
				}
				else {
					parameter.accumulate("drl", "no");
				}

			}

		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		// Sent even if building the JSON failed, since the catch above only prints the trace.
		ServiceClient.request(ServiceEndpoints.REQUEST_AUTH_TOKEN, parameter.toString(), serviceCall);
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getMaskedMsisdn() {
		return maskedMsisdn;
	}

	public void setMaskedMsisdn(String maskedMsisdn) {
		this.maskedMsisdn = maskedMsisdn;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getRememberMe() {
		return rememberMe;
	}

	public void setRememberMe(String rememberMe) {
		this.rememberMe = rememberMe;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getShowCaptcha() {
		return showCaptcha;
	}

	public void setShowCaptcha(String showCaptcha) {
		this.showCaptcha = showCaptcha;
	}
}
