/*
 * Sends a top-up payment request for a logged-in number and holds the reply. postTopup_OdemeKK
 * splits its input between two places. The msisdn goes into the name/value list. Target number,
 * product type, counter price, counter key, catalog id, email and token id go into a JSONObject,
 * whose text becomes the body of ServiceClient.requestWithBody on TOPUP_ODEME_KK. An instance
 * holds a success flag, a result message, a payment id and the service status.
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

public class TopupOdemeKK {
	
	
	
	private boolean isSuccess;
	private String resultMessage;
	/**
	 * This reads 0 until setPaymentId is called.
	 */
	private long paymentId;
	private ServiceStatus serviceStatus;

   

    public static void postTopup_OdemeKK(String msisdn, String targetMsisdn, String productType, 
    		String counterPrice, String counterKey, String catalogId, String email, String tokenId, final JsonServiceCallback callback) {
    	
    	  List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
  	 
   	 	// Only msisdn is sent as a parameter. TopupGuestOdemeKK leaves this list empty and
   	 	// otherwise builds the same body.
   	 	nameValuePairs.add(new BasicNameValuePair("msisdn", msisdn));


		JSONObject json = new JSONObject();
         
		        try {

					// Each key is added only once, so accumulate behaves like put.
					json.accumulate("targetMsisdn", targetMsisdn);
		        	json.accumulate("productType", productType);
		            json.accumulate("counterPrice", counterPrice);
		            json.accumulate("counterKey", counterKey);
		            json.accumulate("catalogId", catalogId);
		            json.accumulate("email", email);
		            json.accumulate("tokenId", tokenId);
		        
		        
		        }catch (JSONException e) {
					
					// A JSONException is only printed. The request below still goes out with the
					// keys that were added before the failure.
					e.printStackTrace();
				}

        ServiceClient.requestWithBody(ServiceEndpoints.TOPUP_ODEME_KK, json.toString(), nameValuePairs, callback);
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
