/*
 * Posts a new value for one line setting to LINE_SETTINGS_POST. Instances hold the reply: the
 * result flag, description, result type, service URL and status. The request combines a parameter
 * list carrying msisdn with a JSON body of name, value and newLayout. Both are passed, with a JSON
 * callback, to ServiceClient.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class AyarlarHatP {

	private boolean			result;
	private String			description, resultType, serviceURL;
	private ServiceStatus	serviceStatus;

	// Ayarlar - Hat menüsündeki bir ayarın yeni değerini gönderen servis.
	// Parameters : BODY {name,value,newLayout}, msisdn
	public static void postAyarlar_Hat(String token, String tMobilName, String tMobilValue, JsonServiceCallback serviceCall) {
		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		// As in the settings fetch, the token argument is sent under the key msisdn.
		parameter.add(new BasicNameValuePair("msisdn", token));

		JSONObject jsonParameter = new JSONObject();
		try {
			jsonParameter.accumulate("name", tMobilName);
			jsonParameter.accumulate("value", tMobilValue);
			// newLayout is always sent as the JSON boolean true, unlike the "yes"/"no" strings
			// used by the auth requests.
			jsonParameter.accumulate("newLayout", true);
		}
		catch (JSONException e) {
			// The failure is only printed; the body is still sent with the fields added before it.
			e.printStackTrace();
		}

		ServiceClient.request(ServiceEndpoints.LINE_SETTINGS_POST, jsonParameter.toString(), parameter, serviceCall);
	}

	public String getResultType() {
		return resultType;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * A result that was never set reads as false, the boolean default.
	 */
	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getServiceURL() {
		return serviceURL;
	}

	public void setServiceURL(String serviceURL) {
		this.serviceURL = serviceURL;
	}

}
