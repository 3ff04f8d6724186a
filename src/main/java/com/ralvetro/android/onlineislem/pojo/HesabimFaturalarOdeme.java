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

/**
 * POJO class for the invoice payment REST service
 */
public class HesabimFaturalarOdeme {


    private ServiceStatus serviceStatus;
	private String resultMessage;
	private boolean isSuccess;

	/**
	 * Provides a POST service call for invoice payment
	 *
	 * @param msisdn variable of {@link String} type.
	 * @param invoiceId variable of {@link String} type.
	 * @param tokenId variable of {@link String} type.
	 * @param insCount variable of int type.
	 * @param payAll true or false, sent only when true
	 * @param jsonback is the REST service callback for handling response
	 */
	public static void postHesabim_Faturalar_Odeme(String msisdn,
			String invoiceId, String tokenId, int insCount, boolean payAll,
			JsonServiceCallback jsonback) {
		List<NameValuePair> headerList = new ArrayList<NameValuePair>();

		// msisdn is the only header; the payment fields go in the JSON body.
		headerList.add(new BasicNameValuePair("msisdn", msisdn));

		JSONObject postParam = new JSONObject();

		try {
			postParam.accumulate("invoiceId", invoiceId);
			postParam.accumulate("tokenId", tokenId);
			// insCount is accumulated as a JSON number, not a string.
			postParam.accumulate("insCount", insCount);
			// payAll is only added when true, so a false value leaves the key out of the body.
			if (payAll)
				postParam.accumulate("payAll", payAll);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The request goes out without waiting; the result reaches jsonback.
		ServiceClient.request(ServiceEndpoints.HESABIM_FATURALAR_ODEME,
                postParam.toString(), headerList, jsonback);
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
}
