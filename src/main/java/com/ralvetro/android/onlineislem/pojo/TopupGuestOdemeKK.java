/*
 * Sends a guest top-up payment as a JSON body and holds the reply. postTopup_Guest_OdemeKK packs
 * the target number, product type, counter price, counter key, catalog id, email and token id into
 * a JSONObject. It then calls ServiceClient.requestWithBody on TOPUP_GUEST_ODEME_KK with that
 * text, an empty name/value list and the callback. An instance holds a success flag, a result
 * message, a payment id and the service status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.JsonServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class TopupGuestOdemeKK {
	
	
	
	private boolean isSuccess;
	private String resultMessage;
	private long paymentId;
	private ServiceStatus serviceStatus;

   

    public static void postTopup_Guest_OdemeKK(String targetMsisdn, String productType, 
    		String counterPrice, String counterKey, String catalogId, String email, String tokenId, final JsonServiceCallback callback) {
    	
    	
		// This list stays empty. Unlike TopupOdemeKK, no msisdn parameter is sent, and every value
		// travels in the JSON body.
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		
		 JSONObject json = new JSONObject();
         
	        try {

				// Each key is added only once, so accumulate acts like put here. A second
				// accumulate on the same key would turn the value into an array.
				json.accumulate("targetMsisdn", targetMsisdn);
	        	json.accumulate("productType", productType);
	            json.accumulate("counterPrice", counterPrice);
	            json.accumulate("counterKey", counterKey);
	            json.accumulate("catalogId", catalogId);
	            json.accumulate("email", email);
	            json.accumulate("tokenId", tokenId);
	        
	        
	        }catch (JSONException e) {
				
				// On a JSONException the stack trace is printed, and the request below is still
				// sent with whatever keys were added before the failure.
				e.printStackTrace();
			}

        ServiceClient.requestWithBody(ServiceEndpoints.TOPUP_GUEST_ODEME_KK, json.toString(), nameValuePairs, callback);

    }




	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}




	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}




	public boolean isSuccess() {
		return isSuccess;
	}




	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}




	public String getResultMessage() {
		return resultMessage;
	}




	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}




	public long getPaymentId() {
		return paymentId;
	}




	public void setPaymentId(long paymentId) {
		this.paymentId = paymentId;
	}




	
	
	
}
