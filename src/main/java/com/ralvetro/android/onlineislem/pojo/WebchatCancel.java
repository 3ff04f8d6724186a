/*
 * Sends a webchat cancel request for one number. getWebchat_Cancel puts the msisdn in a name/value
 * list and passes it, with a WebchatCallback, to ServiceClient.request on WEBCHAT_CANCEL.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.WebchatCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WebchatCancel {

    
	public static void getWebchat_Cancel(String msisdn, WebchatCallback callback) {

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

        // The key is spelled "Msisdn" with a capital M, unlike the lowercase "msisdn" key in
        // Topup.
        nameValuePairs.add(new BasicNameValuePair("Msisdn", msisdn));

        ServiceClient.request(ServiceEndpoints.WEBCHAT_CANCEL, nameValuePairs, callback);

    }	
}
