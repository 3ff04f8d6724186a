/*
 * Sends a request with no parameters to the GUEST_LOGOUT endpoint through
 * ServiceClient.sendRequest and leaves the outcome to the callback; the class keeps no state.
 */
package com.ralvetro.android.onlineislem.pojo;

import com.ralvetro.android.onlineislem.callback.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

public class GuestCikis {

    public static void getGuest_Cikis(final ServiceCallback callback) {

        ArrayList<NameValuePair> params = new ArrayList<>();
        ServiceClient.sendRequest(ServiceEndpoints.GUEST_LOGOUT,
                params,
                callback);
    }

}
