/*
 * Fetches the agreement text for a chosen top-up package and holds it together with the service
 * status. getTopup_Agreement sends productType and catalogId to one of two endpoints, chosen by
 * the login flag. getAgreement and setAgreement read and write the agreementText field.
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

public class TopupAgreement {

     
    public String agreementText;
    private ServiceStatus serviceStatus;

   

    /**
     * The parameters come in the order catalog id, then product type, but the pairs are added the
     * other way round. Check call sites before changing this signature.
     */
    public static void getTopup_Agreement(String pCatalogId, String pProductType, boolean isLogged, ServiceCallback callback) {
    	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
   	 
   	 	nameValuePairs.add(new BasicNameValuePair("productType", pProductType));
   	 	nameValuePairs.add(new BasicNameValuePair("catalogId", pCatalogId));
   	 	
   	 	// Logged-in callers go to TOPUP_AGREEMENT. Any other caller goes to TOPUP_AGREEMENT_ALT
   	 	// with the same two parameters.
   	 	if(isLogged){
   	 		ServiceClient.request(ServiceEndpoints.TOPUP_AGREEMENT, nameValuePairs, callback);
   	 	}else{
   	 		ServiceClient.request(ServiceEndpoints.TOPUP_AGREEMENT_ALT, nameValuePairs, callback);
   	 	}
        
    }


    

    
    

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}




	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}



	public String getAgreement(){
		return this.agreementText;
	}
	
	
	public void setAgreement(String s){
		this.agreementText = s;
	}
	
}
