/*
 * Sends a password change to CHANGE_PASSWORD as a JSON string body holding the username, the old
 * and new passwords and an optional captcha token. Instances hold the captcha flag and status of
 * the reply.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.AuthAPIhangePasswordResponseHandler;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthAPIhangePassword {

	private ServiceStatus	serviceStatus;
	private String			showCaptcha;

	public static void postAuthAPIchangePassword(String userName, String oldPassword, String newPassword, String captchaToken, AuthAPIhangePasswordResponseHandler serviceCall) {
		JSONObject parameter = new JSONObject();
		try {
			parameter.accumulate("appId", ServiceEndpoints.APP_ID);
			// The username is sent as given, without the leading-zero removal that the password
			// login applies, so the two requests can carry different forms of the same name.
			parameter.accumulate("username", userName);
			parameter.accumulate("oldPassword", oldPassword);
			parameter.accumulate("newPassword", newPassword);
			if (captchaToken != null) {
				parameter.accumulate("captchaToken", captchaToken);
			}
		}
		catch (JSONException e) {
			// The failure is only printed; the request still goes out with the fields added so
			// far.
			e.printStackTrace();
		}
		ServiceClient.request(ServiceEndpoints.CHANGE_PASSWORD, parameter.toString(), serviceCall);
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
