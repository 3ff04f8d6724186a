/*
 * Builds the top-up catalogue request for a logged-in number and holds its reply. getTopup puts
 * msisdn, productType and payment into name/value pairs and passes them, with the callback, to
 * ServiceClient.request on the TOPUP endpoint. The class constants are the product type and
 * payment codes that callers pass as the second and third strings. An instance holds a list of
 * TopupContent entries and the service status.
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

public class Topup {

	/**
	 * Product type codes are strings because they go straight in as BasicNameValuePair values.
	 * TopupNonLogin declares the same four values.
	 */
	public static final String productType_TL = "1";
	public static final String productType_PC_INTERNET = "2";
	public static final String productType_MOBILE_INTERNET = "4";
	public static final String productType_NAR = "7";
	
    /**
     * These codes go into the "payment" parameter of getTopup.
     */
    public static final String paymentType_CreditCard = "kk";
    public static final String paymentType_TLCredit = "tl";

    
    

    private ArrayList<TopupContent> topupContents;
    
    
    
    
    
	private ServiceStatus serviceStatus;

   

    /**
     * No argument is checked. Each one is wrapped in a pair as given, in the fixed order msisdn,
     * productType, payment.
     */
    public static void getTopup(String msisdn, String pProductType, String pPayment, ServiceCallback callback) {
    	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
   	 
   	 	nameValuePairs.add(new BasicNameValuePair("msisdn", msisdn));
   	 	nameValuePairs.add(new BasicNameValuePair("productType", pProductType));
   	 	nameValuePairs.add(new BasicNameValuePair("payment", pPayment));

        ServiceClient.request(ServiceEndpoints.TOPUP, nameValuePairs, callback);
    }




	public ArrayList<TopupContent> getTopupContents() {
		return topupContents;
	}




	public void setTopupContents(ArrayList<TopupContent> topupContents) {
		this.topupContents = topupContents;
	}




	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}




	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}


	/**
	 * This is an inner class, so entries need an enclosing Topup instance. catalogId, counterKey
	 * and counterPrice have the same names as the JSON fields that postTopup_OdemeKK sends.
	 */
	public class TopupContent{
		private String catalogId;
		private String counterKey;
		private String counterPrice;
		private String packageName;
		
		public String getCatalogId() {
			return catalogId;
		}
		public void setCatalogId(String catalogId) {
			this.catalogId = catalogId;
		}
		public String getCounterKey() {
			return counterKey;
		}
		public void setCounterKey(String counterKey) {
			this.counterKey = counterKey;
		}
		public String getCounterPrice() {
			return counterPrice;
		}
		public void setCounterPrice(String counterPrice) {
			this.counterPrice = counterPrice;
		}
		public String getPackageName() {
			return packageName;
		}
		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}
		
		
		
	}
}
