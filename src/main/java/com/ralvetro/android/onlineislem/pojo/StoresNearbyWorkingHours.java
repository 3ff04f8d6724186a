/*
 * Requests the working hours of nearby stores and holds the reply. getStoresNearbyWorkingHours
 * sends an empty parameter list to STORES_NEARBY_WORKING_HOURS through ServiceClient.request and
 * passes on the caller's callback. An instance holds a list of name/value items and the service
 * status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class StoresNearbyWorkingHours {


	private ArrayList<WorkingHoursItems> workingHoursItems;
	private ServiceStatus serviceStatus;

	
    public static void getStoresNearbyWorkingHours(ServiceCallback callback) {		
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		ServiceClient.request(ServiceEndpoints.STORES_NEARBY_WORKING_HOURS, nameValuePairs, callback);
    }

	public ArrayList<WorkingHoursItems> getWorkingHoursItems() {
		return workingHoursItems;
	}

	public void setWorkingHoursItems(ArrayList<WorkingHoursItems> workingHoursItems) {
		this.workingHoursItems = workingHoursItems;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	/**
	 * This is an inner, non-static class, so each item must be created through an enclosing
	 * StoresNearbyWorkingHours instance.
	 */
	public class WorkingHoursItems{
		private String name;
		private String value;

		public String getName() {
			return name;
		}
		public void setName(String name) {
			// Both null and the literal text "null" are stored as an empty string, so
			// setName("null") makes getName() return "". The getter still returns null if this
			// setter is never called.
			this.name = (name == null || name.equals("null") ? "" : name);
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			// This uses the same rule as setName: null or "null" becomes "".
			this.value = (value == null || value.equals("null") ? "" : value);
		}
		
		
	}
}
