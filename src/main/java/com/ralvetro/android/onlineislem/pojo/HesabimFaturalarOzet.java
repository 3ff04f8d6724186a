package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * POJO class for the invoice summary REST service
 */
public class HesabimFaturalarOzet {


    private ServiceStatus serviceStatus;




	/**
	 * Calls the invoice summary service for a given msisdn and invoiceId
	 *
	 * @param msisdn    is a {@link String} variable
	 * @param invoiceId is a {@link String} variable
	 * @param callback is a REST service callback for handling response
	 */
	public static void getHesabim_Faturalar_Ozet(String msisdn,
			String invoiceId, ServiceCallback callback) {

		// msisdn and invoiceId are both sent as headers, even when null.
		List<NameValuePair> headerList = new ArrayList<NameValuePair>();

		headerList.add(new BasicNameValuePair("msisdn", msisdn));
		headerList.add(new BasicNameValuePair("invoiceId", invoiceId));

		// The request carries no body; the result arrives on callback.
		ServiceClient.request(ServiceEndpoints.HESABIM_FATURALAR_OZET,
				headerList, callback);

	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

}
