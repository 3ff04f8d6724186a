/*
 * Requests content values for the widget and holds them. Both static methods call
 * ServiceClient.request on the same CMS_WIDGET endpoint with androidWidget set to "true". They
 * differ only in the value of the "key" parameter, and each passes an AppContextHolder in the
 * callback slot. An instance holds five text values and the service status.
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

public class WidgetCMS {

	private String limitliss_notice;
	private String limitliss_nolimit_notice;
	private String period;
	private String offperiod;
	/**
	 * This is held as a string, not a boolean, so callers must compare its text.
	 */
	private String onoff;

	private ServiceStatus serviceStatus;
	
	public static void getCmsValues(AppContextHolder appContextHolder) {

        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // Each call builds a new list, so the two methods never share parameters.
        nameValuePairs.add(new BasicNameValuePair("key", "nativeAndroidWidgetPageManager"));
        nameValuePairs.add(new BasicNameValuePair("androidWidget", "true"));

       
        ServiceClient.request(ServiceEndpoints.CMS_WIDGET, nameValuePairs, appContextHolder);
    }

	/**
	 * Despite its name, the parameter is an AppContextHolder, just as in getCmsValues. Only the
	 * key value differs from that method.
	 */
	public static void getGuest_RemainingAllowance_3GExceed_Cms(AppContextHolder viewControllerBase) {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		   
   	 	nameValuePairs.add(new BasicNameValuePair("key", "myAccountDashboardPageManager"));
   	 	nameValuePairs.add(new BasicNameValuePair("androidWidget", "true"));
        	
       
        ServiceClient.request(ServiceEndpoints.CMS_WIDGET, nameValuePairs, viewControllerBase);
		
	}


	
	public String getLimitliss_notice() {
		return limitliss_notice;
	}
	public void setLimitliss_notice(String limitliss_notice) {
		this.limitliss_notice = limitliss_notice;
	}

	

	public String getLimitliss_nolimit_notice() {
		return limitliss_nolimit_notice;
	}
	public void setLimitliss_nolimit_notice(String limitliss_nolimit_notice) {
		this.limitliss_nolimit_notice = limitliss_nolimit_notice;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getOffperiod() {
		return offperiod;
	}
	public void setOffperiod(String offperiod) {
		this.offperiod = offperiod;
	}
	
	public String getOnoff() {
		return onoff;
	}

	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}
	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	
}
