/*
 * Sends the itemised-usage request and models its response, holding one page of call details with
 * paging and date fields. postMyUsage puts the line number and optional page into a name-value
 * list and the optional filters into a JSON body, then hands both to ServiceClient with the
 * caller's callback. The instance fields are only read and written through their accessors.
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

public class MyUsageItemised {
	
	private int totalSize;
	private String invoiceDate;
	private ServiceStatus serviceStatus;
	private ArrayList<String> dates;
	private ArrayList<CallDetailList> callDetailList;
	private boolean contentSuccess;
	private String resultMessage;
	/**
	 * lastPage, rememberDate and endOfMonth are plain response values; rememberDate has a matching
	 * rememberDateString argument in postMyUsage.
	 */
	private boolean lastPage;

	private String rememberDate;
	private boolean endOfMonth;
	
	/**
	 * Filter arguments that are null or empty are left out of the JSON body. Example: nameOrMsisdn
	 * "abc", date null and rememberDate "" give the body {"nameOrMsisdn":"abc"}; with all three
	 * empty the body is {}.
	 */
	public static void postMyUsage(String msisdnNumber, String dateString, String rememberDateString, String nameOrMsisdnString, String pageNumber, final JsonServiceCallback jsonServiceCallback) {
		List<NameValuePair> params1 = new ArrayList<NameValuePair>();
		
		params1.add(new BasicNameValuePair("msisdn", msisdnNumber));
		// A null page sends no page pair; msisdn is added unconditionally, even when null.
		if(pageNumber != null) {
			params1.add(new BasicNameValuePair("page", pageNumber));
		}
		
		JSONObject params = new JSONObject();
		try {
			if (nameOrMsisdnString != null && !nameOrMsisdnString.equalsIgnoreCase("")) {
				params.accumulate("nameOrMsisdn", nameOrMsisdnString);
			}
			if (dateString != null && !dateString.equalsIgnoreCase("")) {
				params.accumulate("date", dateString);
			}
			if (rememberDateString != null && !rememberDateString.equalsIgnoreCase("")) {
				params.accumulate("rememberDate", rememberDateString);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		ServiceClient.post(ServiceEndpoints.myUsageItemised, params.toString(), params1, jsonServiceCallback);
	}
	
	public int getTotalSize() {
		return totalSize;
	}
	
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
	
	public String getInvoiceDate() {
		return invoiceDate;
	}
	
	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	
	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}
	
	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	
	public ArrayList<String> getDates() {
		return dates;
	}
	
	public void setDates(ArrayList<String> dates) {
		this.dates = dates;
	}
	
	public ArrayList<CallDetailList> getCallDetailList() {
		return callDetailList;
	}
	
	public void setCallDetailList(ArrayList<CallDetailList> callDetailList) {
		this.callDetailList = callDetailList;
	}
	
	public boolean isContentSuccess() {
		return contentSuccess;
	}
	
	public void setContentSuccess(boolean contentSuccess) {
		this.contentSuccess = contentSuccess;
	}
	
	public String getResultMessage() {
		return resultMessage;
	}
	
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
	
	public boolean isLastPage() {
		return lastPage;
	}
	
	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}
	
	public String getRememberDate() {
		return rememberDate;
	}
	
	public void setRememberDate(String rememberDate) {
		this.rememberDate = rememberDate;
	}
	
	public boolean isEndOfMonth() {
		return endOfMonth;
	}
	
	public void setEndOfMonth(boolean endOfMonth) {
		this.endOfMonth = endOfMonth;
	}
}
