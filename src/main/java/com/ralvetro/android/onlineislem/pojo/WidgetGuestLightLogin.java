/*
 * Sends a WIDGET_GUEST_LIGHT_LOGIN request with no parameters and hands the given AppContextHolder
 * to ServiceClient.request in the callback slot.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.AppContextHolder;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class WidgetGuestLightLogin {
	public static void getGuest_LightLogin(AppContextHolder appContextHolder) {
		
		// The list stays empty, so only the endpoint identifies the request.
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		
		ServiceClient.request(ServiceEndpoints.WIDGET_GUEST_LIGHT_LOGIN, nameValuePairs, appContextHolder);
	}
	
}
