/*
 * Requests a captcha from the CAPTCHA endpoint, and instances hold the service status of the
 * reply. The static method only builds the parameters and passes them, with the handler, to
 * ServiceClient.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.AuthAPICaptchaResponseHandler;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AuthAPICaptcha {

	private ServiceStatus serviceStatus;

	public static void getAuthAPICaptcha(Boolean encode, AuthAPICaptchaResponseHandler serviceCall) {

		List<NameValuePair> parameter = new ArrayList<NameValuePair>();

		// encode is a Boolean that is unboxed here, so null throws NullPointerException. false
		// sends no parameter at all, and true adds encode=base64.
		if (encode) {
			parameter.add(new BasicNameValuePair("encode", "base64"));
		}

		ServiceClient.request(ServiceEndpoints.CAPTCHA, parameter, serviceCall);

	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

}
