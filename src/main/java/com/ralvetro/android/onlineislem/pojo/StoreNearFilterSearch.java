/*
 * Sends a search request with type, cityId and countyId to STORE_NEAR_SEARCH through
 * ServiceClient. It also holds a status field that the static method never touches.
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

public class StoreNearFilterSearch {

    private ServiceStatus serviceStatus;

    /**
     * All three values are strings, added as name-value pairs in this fixed order and passed
     * unchanged; nothing checks for empty or null values before sending.
     */
    public static void getListSearch(String type, String cityId, String countyId,ServiceCallback callback) {
        List<NameValuePair> params = new ArrayList();

        params.add(new BasicNameValuePair("type", type));
        params.add(new BasicNameValuePair("cityId", cityId));
        params.add(new BasicNameValuePair("countyId", countyId));
        ServiceClient.send(ServiceEndpoints.STORE_NEAR_SEARCH, params, callback);
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

}
