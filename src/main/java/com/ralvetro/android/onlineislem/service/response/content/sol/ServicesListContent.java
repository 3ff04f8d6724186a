/*
 * Wraps the list of SolService entries that a services list response carries.
 */
package com.ralvetro.android.onlineislem.service.response.content.sol;

import com.google.gson.annotations.SerializedName;
import com.ralvetro.android.onlineislem.pojo.SolService;

import java.util.List;

public class ServicesListContent {

    /**
     * Gson reads this list from the JSON key "solServices", not from the field name serviceList.
     */
    @SerializedName("solServices")
    private List<SolService> serviceList;

    public List<SolService> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<SolService> serviceList) {
        this.serviceList = serviceList;
    }
}
