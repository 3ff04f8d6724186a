/*
 * Fetches the line settings menu from LINE_SETTINGS_MENU with no parameters, and holds its items
 * together with the status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AyarlarHatMenu {
	
	private	ServiceStatus		serviceStatus;
	/**
	 * Starts as an empty list, so getMenuItems returns an empty list rather than null until a
	 * setter replaces it; setMenuItems(null) would make it null.
	 */
	private List<SettingsMenuItem>	menuItems = new ArrayList<SettingsMenuItem>();
	
	// Ayarlar - Hat menüsünün öğelerini getiren servis.
	// Parameters : none
	public static void getAyarlar_Hat(ServiceCallback serviceCall) {
		// No parameters are needed, but an empty list is passed rather than null.
		List<NameValuePair> parameter = new ArrayList<NameValuePair>();
		ServiceClient.request(ServiceEndpoints.LINE_SETTINGS_MENU, parameter, serviceCall);
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public List<SettingsMenuItem> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(ArrayList<SettingsMenuItem> menuItems) {
		this.menuItems = menuItems;
	}

}
