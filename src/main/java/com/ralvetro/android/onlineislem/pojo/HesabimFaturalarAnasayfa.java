/*
 * Requests data from MY_BILLS_HOME for one msisdn and holds the reply.
 * getHesabim_Faturalar_Anasayfa sends msisdn as the only parameter through
 * ServiceClient.sendRequest and leaves the outcome to the callback. serviceStatus and
 * invoicesItems are plain fields with accessors.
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

public class HesabimFaturalarAnasayfa {

    private ServiceStatus serviceStatus;
    /**
     * Elements are typed only as Object, so code reading the list has to check or cast each item
     * itself.
     */
    private ArrayList<Object> invoicesItems;

    public static void getHesabim_Faturalar_Anasayfa(String msisdn, final ServiceCallback callback) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("msisdn", msisdn));

        ServiceClient.sendRequest(ServiceEndpoints.MY_BILLS_HOME,
                params,
                callback);
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }


    public ArrayList<Object> getInvoicesItems() {
        return invoicesItems;
    }

    public void setInvoicesItems(ArrayList<Object> invoicesItems) {
        this.invoicesItems = invoicesItems;
    }
}
