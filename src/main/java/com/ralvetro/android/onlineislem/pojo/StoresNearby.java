/*
 * Requests stores near a coordinate by sending lat and lon to STORES_NEARBY through ServiceClient.
 * It also holds a status and a list of LocationItem entries; the static request and the fields are
 * not linked here.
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

public class StoresNearby {

    private ServiceStatus serviceStatus;
    private ArrayList<LocationItem> locationItems;

    /**
     * Coordinates are passed as strings exactly as given, so the caller controls their text form,
     * for example the decimal separator.
     */
    public static void getStoresNearby(String lat, String lon, ServiceCallback callback) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("lat", lat));
        params.add(new BasicNameValuePair("lon", lon));
        ServiceClient.send(ServiceEndpoints.STORES_NEARBY, params, callback);
    }

    public ArrayList<LocationItem> getLocationItems() {
        return locationItems;
    }

    public void setLocationItems(ArrayList<LocationItem> locationItems) {
        this.locationItems = locationItems;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }
}
