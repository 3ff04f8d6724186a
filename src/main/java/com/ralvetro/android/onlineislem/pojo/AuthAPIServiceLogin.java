/*
 * Logs in with a username and password at SERVICE_LOGIN. Instances hold the reply fields: auth
 * token, remember-me value, client secret, captcha flag and status. The static method normalises
 * the username, builds a JSON body and passes it as a string, with the callback, to ServiceClient.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.LoginCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAPIServiceLogin {

	private ServiceStatus	serviceStatus;
	private String			authToken;
	private String			rememberMe;
	private String			clientSecret;
	private String			showCaptcha;

	public static void postAuthAPIServiceLogin(String userName, String password, boolean rememberMe, String captchaToken, LoginCallback serviceCall) {
		JSONObject parameter = new JSONObject();
		try {
			parameter.accumulate("appId", ServiceEndpoints.APP_ID);
			// One leading zero is removed, so "0123" becomes "123", but "00123" becomes "0123"
			// because only the first character is checked. An empty name is sent unchanged, and a
			// null userName throws before any request.
			if (userName.length() > 0) {
				if (userName.charAt(0) == '0') {
					userName = userName.substring(1);
				}
			}
			parameter.accumulate("username", userName);
			parameter.accumulate("password", password);

			// rememberMe is always sent as "yes" or "no", while captchaToken is added only when
			// non-null.
			if (rememberMe) {
				parameter.accumulate("rememberMe", "yes");
			}
			else {
				parameter.accumulate("rememberMe", "no");
			}
			if (captchaToken != null) {
				parameter.accumulate("captchaToken", captchaToken);
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		ServiceClient.request(ServiceEndpoints.SERVICE_LOGIN, parameter.toString(), serviceCall);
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

	public String getRememberMe() {
		return rememberMe;
	}

	public void setRememberMe(String rememberMe) {
		this.rememberMe = rememberMe;
	}

	public String getShowCaptcha() {
		return showCaptcha;
	}

	public void setShowCaptcha(String showCaptcha) {
		this.showCaptcha = showCaptcha;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
}
