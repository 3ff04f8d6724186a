/*
 * Holds one name-or-number string and three string lists. All four are set by the constructor, and
 * each is exposed through a getter and a setter.
 */
package com.ralvetro.android.onlineislem.service.request;

import java.util.List;

public class FaturaItemizeRequest {

    private String nameOrMsisdn;
    private List<String> callDescriptions;
    private List<String> categoryDescriptions;
    private List<String> serviceTypes;

    /**
     * The lists are stored as given, not copied. Later changes the caller makes to a passed list
     * show up in this request, and a null list stays null.
     */
    public FaturaItemizeRequest(String nameOrMsisdn, List<String> callDescriptions, List<String> categoryDescriptions, List<String> serviceTypes) {
        this.nameOrMsisdn = nameOrMsisdn;
        this.callDescriptions = callDescriptions;
        this.categoryDescriptions = categoryDescriptions;
        this.serviceTypes = serviceTypes;
    }

    public String getNameOrMsisdn() {
        return nameOrMsisdn;
    }

    public void setNameOrMsisdn(String nameOrMsisdn) {
        this.nameOrMsisdn = nameOrMsisdn;
    }

    /**
     * Returns the stored list itself, so adding to the returned list changes this request.
     */
    public List<String> getCallDescriptions() {
        return callDescriptions;
    }

    public void setCallDescriptions(List<String> callDescriptions) {
        this.callDescriptions = callDescriptions;
    }

    public List<String> getCategoryDescriptions() {
        return categoryDescriptions;
    }

    public void setCategoryDescriptions(List<String> categoryDescriptions) {
        this.categoryDescriptions = categoryDescriptions;
    }

    public List<String> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<String> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }
}
