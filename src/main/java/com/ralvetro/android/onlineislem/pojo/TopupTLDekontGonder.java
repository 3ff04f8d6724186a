/*
 * Sends a TOPUP_TL_DEKONT_GONDER request for a number and an e-mail address, and holds the
 * outcome. getTopup_Tl_Dekont_Gonder passes msisdn and email pairs, with the callback, to
 * ServiceClient.request. An instance holds a success flag, a result message and the service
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

public class TopupTLDekontGonder {

    
    /**
     * This reads false until setSuccess is called.
     */
    private boolean isSuccess;
    private String resultMessage;
    
	private ServiceStatus serviceStatus;

   

    public static void getTopup_Tl_Dekont_Gonder(String pMsisdn, String email, ServiceCallback callback) {
    	
    	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
  	 
   	 	// The key here is "msisdn", not the "topUpMsisdn" used by the two FaturaGonder classes,
   	 	// even though the arguments have the same shape.
   	 	nameValuePairs.add(new BasicNameValuePair("msisdn", pMsisdn));
   	 	nameValuePairs.add(new BasicNameValuePair("email", email));

        ServiceClient.request(ServiceEndpoints.TOPUP_TL_DEKONT_GONDER, nameValuePairs, callback);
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
