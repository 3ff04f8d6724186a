/*
 * Sends two kinds of list requests to the same STORE_NEAR_FILTER endpoint, told apart only by the
 * type parameter. It also offers a holder for a status and a list of StoreNearFilterCityCountyItem
 * entries. The static senders never touch the instance fields.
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

public class StoreNearFilterCityCounty {

    private ServiceStatus serviceStatus;
    /**
     * Null until set; nothing here creates the list.
     */
    private ArrayList<StoreNearFilterCityCountyItem> storeNearFilter_CityCounty_item;

    /**
     * Sends type 1 with no other parameter.
     */
    public static void getListCity(ServiceCallback callback) {
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("type", "1"));
        ServiceClient.send(ServiceEndpoints.STORE_NEAR_FILTER, params, callback);
    }

    /**
     * Sends type 2 plus the given cityId, so this request needs a city id chosen beforehand;
     * cityId is passed through unchanged.
     */
    public static void getListCounty(String cityId,ServiceCallback callback) {
        List<NameValuePair> params = new ArrayList();
        params.add(new BasicNameValuePair("type", "2"));
        params.add(new BasicNameValuePair("cityId", cityId));
        ServiceClient.send(ServiceEndpoints.STORE_NEAR_FILTER, params, callback);
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public ArrayList<StoreNearFilterCityCountyItem> getStoreNearFilter_CityCounty_item() {
        return storeNearFilter_CityCounty_item;
    }

    public void setStoreNearFilter_CityCounty_item(ArrayList<StoreNearFilterCityCountyItem> storeNearFilter_CityCounty_item) {
        this.storeNearFilter_CityCounty_item = storeNearFilter_CityCounty_item;
    }

}
