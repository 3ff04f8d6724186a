/*
 * Fetches notification settings from NOTIFICATION_SETTINGS, sending the token as the only
 * parameter. Instances hold the returned status, and the callback receives the outcome of the
 * request.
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

public class AyarlarBildirimler {

	private ServiceStatus	serviceStatus;

	// Ayarlar - Bildirimler içeriğini getiren servis.
	// Parameters : token
	public static void getAyarlar_Bildirimler(String token, ServiceCallback serviceCall) {
		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		// The token is passed through without any check; no other parameter is sent.
		parameter.add(new BasicNameValuePair("token", token));
		ServiceClient.request(ServiceEndpoints.NOTIFICATION_SETTINGS, parameter, serviceCall);
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
}
