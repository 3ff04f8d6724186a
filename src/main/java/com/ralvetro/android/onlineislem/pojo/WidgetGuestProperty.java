/*
 * Requests guest property flags for the widget and holds them. getWidget_Guest_Property sends a
 * single androidWidget=true pair to WIDGET_GUEST_PROPERTY through ServiceClient.request, with the
 * given AppContextHolder. An instance holds four boolean definition_*_native flags and the service
 * status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.AppContextHolder;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WidgetGuestProperty {

	/**
	 * These are primitive booleans, so each flag reads false until its setter is called. A value
	 * that was never set cannot be told apart from an explicit false.
	 */
	private boolean definition_google_analytics_native;
	private boolean definition_comscore_native;
	private boolean definition_facebook_native;
	private boolean definition_curio_native;
	
	/**
	 * This stays null until setServiceStatus is called, because that setter is its only writer.
	 */
	private ServiceStatus serviceStatus;
	
	public static void getWidget_Guest_Property(AppContextHolder appContextHolder) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		   
   	 	
   	 		// Unlike WidgetCMS, no key parameter is sent. androidWidget is the only pair.
   	 		nameValuePairs.add(new BasicNameValuePair("androidWidget", "true"));

        
        ServiceClient.request(ServiceEndpoints.WIDGET_GUEST_PROPERTY, nameValuePairs, appContextHolder);
		
	}
	
	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}
	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	public boolean isDefinition_google_analytics_native() {
		return definition_google_analytics_native;
	}
	public void setDefinition_google_analytics_native(boolean definition_google_analytics_native) {
		this.definition_google_analytics_native = definition_google_analytics_native;
	}
	public boolean isDefinition_comscore_native() {
		return definition_comscore_native;
	}
	public void setDefinition_comscore_native(boolean definition_comscore_native) {
		this.definition_comscore_native = definition_comscore_native;
	}
	public boolean isDefinition_facebook_native() {
		return definition_facebook_native;
	}
	public void setDefinition_facebook_native(boolean definition_facebook_native) {
		this.definition_facebook_native = definition_facebook_native;
	}
	public boolean isDefinition_curio_native() {
		return definition_curio_native;
	}
	public void setDefinition_curio_native(boolean definition_curio_native) {
		this.definition_curio_native = definition_curio_native;
	}

	
}
