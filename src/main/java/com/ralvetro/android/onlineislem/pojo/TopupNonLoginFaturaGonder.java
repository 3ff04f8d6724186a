/*
 * Sends a TOPUP_NON_LOGIN_FATURA_GONDER request for a top-up number and an e-mail address, and
 * holds the outcome. It builds the same topUpMsisdn and email pairs as TopupFaturaGonder and
 * differs only in the endpoint. An instance holds a success flag, a result message and the service
 * status.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TopupNonLoginFaturaGonder {

    
    /**
     * This reads false until setSuccess is called.
     */
    private boolean isSuccess;
    private String resultMessage;
    
	private ServiceStatus serviceStatus;

   

    /**
     * The arguments go into the pairs unchecked. The key "topUpMsisdn" keeps its capital U, as in
     * TopupFaturaGonder.
     */
    public static void getTopup_NonLoginFaturaGonder(String topupMsisdn, String email, ServiceCallback callback) {
    	
    	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
  	 
   	 	nameValuePairs.add(new BasicNameValuePair("topUpMsisdn", topupMsisdn));
   	 	nameValuePairs.add(new BasicNameValuePair("email", email));

        ServiceClient.request(ServiceEndpoints.TOPUP_NON_LOGIN_FATURA_GONDER, nameValuePairs, callback);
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




	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}




	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}




	
}
