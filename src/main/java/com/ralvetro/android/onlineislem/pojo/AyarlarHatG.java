/*
 * Fetches one kind of line setting from LINE_SETTINGS and holds the returned sections together
 * with the status. The class is Serializable with a fixed serialVersionUID, and the static method
 * sends the request with the callback.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class AyarlarHatG implements Serializable {

	/**
	 * Changing this id makes previously serialized instances fail to deserialize.
	 */
	private static final long				serialVersionUID	= -3785847139846372564L;

	private ArrayList<LineSettingsSection>	lineSettingsSections;
	private ServiceStatus					serviceStatus;

	// Ayarlar - Hat menüsünde seçilen ayar türünün (settingType) içeriğini getiren servis.
	// Parameters : msisdn, settingType
	public static void getAyarlar_Hat(String settingsType, String token, ServiceCallback serviceCall) {
		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		// The value passed as token is sent under the key msisdn, and settingsType under
		// settingType, so the argument order differs from the key order.
		parameter.add(new BasicNameValuePair("msisdn", token));
		parameter.add(new BasicNameValuePair("settingType", settingsType));
		ServiceClient.request(ServiceEndpoints.LINE_SETTINGS, parameter, serviceCall);
	}

	public ArrayList<LineSettingsSection> getLineSettingsSections() {
		return lineSettingsSections;
	}

	public void setLineSettingsSections(ArrayList<LineSettingsSection> lineSettingsSections) {
		this.lineSettingsSections = lineSettingsSections;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
}
