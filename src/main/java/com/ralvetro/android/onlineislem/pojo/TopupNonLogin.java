/*
 * Requests the top-up catalogue for a caller who is not logged in, and holds the reply.
 * getTopup_NonLogin sends only productType and payment, with no msisdn, to TOPUP_NON_LOGIN through
 * ServiceClient.request and the caller's callback. The constants repeat Topup's product type and
 * payment codes with the same values. An instance holds a list of TopupNonLoginContent entries and
 * the service status.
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

public class TopupNonLogin {

   
	
	/**
	 * These values match Topup's constants of the same names. A change to one set leaves the other
	 * unchanged.
	 */
	public static final String productType_TL = "1";
	public static final String productType_PC_INTERNET = "2";
	public static final String productType_MOBILE_INTERNET = "4";
	public static final String productType_NAR = "7";
	
    public static final String paymentType_CreditCard = "kk";
    public static final String paymentType_TLCredit = "tl";
    

    private ArrayList<TopupNonLoginContent> topupNonLoginContents;
    
    
    
 
	private ServiceStatus serviceStatus;

   

    /**
     * Neither argument is checked before it is wrapped in a pair.
     */
    public static void getTopup_NonLogin(String pProductType, String pPayment, ServiceCallback callback) {
    	 List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    	 
    	
    	 nameValuePairs.add(new BasicNameValuePair("productType", pProductType));
    	 nameValuePairs.add(new BasicNameValuePair("payment", pPayment));

         ServiceClient.request(ServiceEndpoints.TOPUP_NON_LOGIN, nameValuePairs, callback);
    }





	public ArrayList<TopupNonLoginContent> getTopupNonLoginContents() {
		return topupNonLoginContents;
	}





	public void setTopupNonLoginContents(ArrayList<TopupNonLoginContent> topupNonLoginContents) {
		this.topupNonLoginContents = topupNonLoginContents;
	}





	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}





	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}





	/**
	 * This inner class has the same four fields as Topup.TopupContent. Each instance needs an
	 * enclosing TopupNonLogin object.
	 */
	public class TopupNonLoginContent{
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
