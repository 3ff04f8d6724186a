/*
 * Builds and sends the request for the itemised call list of an invoice, and holds the parsed
 * result through plain getters and setters. postHesabim_Faturalar_Itemised puts msisdn, plus
 * invoiceId and page when present, into a name/value list. It puts the optional name filter and
 * three optional string-list filters into a JSON body, then passes both with the callback to
 * ServiceClient.request. Each CallDetailContainer holds one itemised line. getSmsGonder is a
 * separate call to another endpoint that sends an empty name/value list and no body.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this is {@link HesabimFaturalarItemised} implementation for required POJO (json objects)
 * for the itemised invoice POST service
 */
public class HesabimFaturalarItemised {

	private String invoiceDate;
	/**
	 * Filter lists stored on the result object; the static post method takes its own lists as
	 * arguments and never reads these fields.
	 */
	private ArrayList<String> callDescriptions;
	private ArrayList<String> serviceTypes;
	/**
	 * Stored as given; nothing here keeps its size in step with totalSize.
	 */
	private ArrayList<CallDetailContainer> callDetailContainers;
	private int totalSize;
	private ArrayList<String> categoryDescriptions;
	private ServiceStatus serviceStatus;
	private String resultMessage;
	private boolean contentSuccess;
	private boolean showButton;


	/**
	 * post service to get the itemised invoice json object
	 * @param msisdn variable of {@link String} type.
	 * @param invoiceId invoiceId variable of {@link String} type.
	 * @param page variable of {@link String} type.
	 * @param nameOrMsisdn variable of {@link String} type.
	 * @param callDescriptions variable of {@link ArrayList} type variable.
	 * @param categoryDescriptions variable of {@link ArrayList} type variable.
	 * @param serviceTypes variable of {@link ArrayList} type variable.
	 * @param jsonback is a REST service callback for handling response
	 */
	public static void postHesabim_Faturalar_Itemised(String msisdn,
													  String invoiceId, String page, String nameOrMsisdn,
													  ArrayList<String> callDescriptions,
													  ArrayList<String> categoryDescriptions,
													  ArrayList<String> serviceTypes, JsonServiceCallback jsonback) {
		// msisdn is always added, even when null; the other entries are conditional.
		List<NameValuePair> headerList = new ArrayList<NameValuePair>();

		headerList.add(new BasicNameValuePair("msisdn", msisdn));

		// An empty invoiceId is treated like null, so no invoiceId pair is sent in either case.
		if (invoiceId != null && !invoiceId.equals(""))
			headerList.add(new BasicNameValuePair("invoiceId", invoiceId));
		// page has no empty-string check, so an empty string is still sent as a page pair.
		if (page != null)
			headerList.add(new BasicNameValuePair("page", page));

		JSONObject postParam = new JSONObject();
		try {

			// nameOrMsisdn is the only scalar body key; with it null and all three lists null or
			// empty, the body is an empty JSON object.
			if (nameOrMsisdn != null)
				postParam.accumulate("nameOrMsisdn", nameOrMsisdn);



			// Null and empty lists are handled alike: no key is written, so the body is the same
			// for both.
			if(callDescriptions!=null && !callDescriptions.isEmpty()){
				JSONArray jArray = new JSONArray();
				// Copies the strings in list order, so a list of "A" then "B" becomes the JSON
				// array ["A","B"] under callDescriptions.
				for (int i=0;i<callDescriptions.size();i++){
					jArray.put(callDescriptions.get(i));
				}
				postParam.accumulate("callDescriptions", jArray);
			}

			if(categoryDescriptions!=null && !categoryDescriptions.isEmpty()){
				JSONArray jArray = new JSONArray();
				for (int i=0;i<categoryDescriptions.size();i++){
					jArray.put(categoryDescriptions.get(i));
				}
				postParam.accumulate("categoryDescriptions", jArray);
			}

			if(serviceTypes!=null && !serviceTypes.isEmpty()){
				JSONArray jArray = new JSONArray();
				for (int i=0;i<serviceTypes.size();i++){
					jArray.put(serviceTypes.get(i));
				}
				postParam.accumulate("serviceTypes", jArray);
			}

		} catch (JSONException e) {
			// Only printed; a failure leaves out the remaining keys, but the request below is
			// still sent.
			e.printStackTrace();
		}





		// Uses the overload that takes a JSON body string, unlike getSmsGonder below.
		ServiceClient.request(ServiceEndpoints.HESABIM_FATURALAR_ITEMISED,
				postParam.toString(), headerList, jsonback);
	}

	/**
	 * One itemised line. As a non-static inner class it can only be instantiated through an
	 * enclosing HesabimFaturalarItemised.
	 */
	public class CallDetailContainer {

		/**
		 * anumber and bnumber sit beside separate display and masked forms of the B number; all
		 * four are independent fields and none is derived from another here.
		 */
		private String anumber;
		private String bnumber;
		private String bnumberForDisplay;
		private String maskedBNumber;
		private String callDate;
		private String name;
		private String callDescription;
		private String categoryDescription;
		private String serviceUnit;
		private String serviceType;
		/**
		 * volume and amount default to 0.0 when never set; serviceUnit is a separate string stored
		 * beside volume.
		 */
		private double volume;
		private double amount;

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public String getAnumber() {
			return anumber;
		}

		public void setAnumber(String anumber) {
			this.anumber = anumber;
		}

		public String getBnumber() {
			return bnumber;
		}

		public void setBnumber(String bnumber) {
			this.bnumber = bnumber;
		}

		public String getCallDate() {
			return callDate;
		}

		public void setCallDate(String callDate) {
			this.callDate = callDate;
		}

		public String getCallDescription() {
			return callDescription;
		}

		public void setCallDescription(String callDescription) {
			this.callDescription = callDescription;
		}

		public String getCategoryDescription() {
			return categoryDescription;
		}

		public void setCategoryDescription(String categoryDescription) {
			this.categoryDescription = categoryDescription;
		}

		public String getServiceUnit() {
			return serviceUnit;
		}

		public void setServiceUnit(String serviceUnit) {
			this.serviceUnit = serviceUnit;
		}

		public double getVolume() {
			return volume;
		}

		public void setVolume(double volume) {
			this.volume = volume;
		}

		public String getMaskedBNumber() {
			return maskedBNumber;
		}

		public void setMaskedBNumber(String maskedBNumber) {
			this.maskedBNumber = maskedBNumber;
		}

		public String getBnumberForDisplay() {
			return bnumberForDisplay;
		}

		public void setBnumberForDisplay(String bnumberForDisplay) {
			this.bnumberForDisplay = bnumberForDisplay;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getServiceType() {
			return serviceType;
		}

		public void setServiceType(String serviceType) {
			this.serviceType = serviceType;
		}

	}


	/**
	 * Calls the sms gonder service
	 * @param callback is a REST service callback for handling response
	 */
	public static void getSmsGonder(ServiceCallback callback){
		// An empty list is still built and passed, so this call uses the request overload without
		// a body and sends no msisdn.
		ArrayList<NameValuePair> headerList = new ArrayList<NameValuePair>();
		ServiceClient.request(ServiceEndpoints.SMS_GONDER,
				headerList, callback);
	}

	/**
	 * totalSize is a plain stored int; it is not computed from callDetailContainers.
	 */
	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public ArrayList<String> getServiceTypes() {
		return serviceTypes;
	}

	public void setServiceTypes(ArrayList<String> serviceTypes) {
		this.serviceTypes = serviceTypes;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public ArrayList<CallDetailContainer> getCallDetailContainers() {
		return callDetailContainers;
	}

	public void setCallDetailContainers(ArrayList<CallDetailContainer> callDetailContainers) {
		this.callDetailContainers = callDetailContainers;
	}

	public ArrayList<String> getCallDescriptions() {
		return callDescriptions;
	}

	public void setCallDescriptions(ArrayList<String> callDescriptions) {
		this.callDescriptions = callDescriptions;
	}

	public ArrayList<String> getCategoryDescriptions() {
		return categoryDescriptions;
	}

	public void setCategoryDescriptions(ArrayList<String> categoryDescriptions) {
		this.categoryDescriptions = categoryDescriptions;
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public boolean isContentSuccess() {
		return contentSuccess;
	}

	public void setContentSuccess(boolean contentSuccess) {
		this.contentSuccess = contentSuccess;
	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}
}
