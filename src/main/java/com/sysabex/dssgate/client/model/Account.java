/*
 * Carries one account between the service and the client as a plain bean: numeric and string
 * identifiers, the phone number and email with their masked forms, a region code, two login flags,
 * a list order and a removable flag. Every accessor only reads or writes its field with no checks,
 * so null strings and zero numbers pass through unchanged.
 */
package com.sysabex.dssgate.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.sysabex.dssgate.client.dto.base.BaseDto;

/**
 * Account entry as sent to the client: fields marked JsonIgnore stay server-side and never appear
 * in the JSON, so only the masked forms of the number and email reach the UI.
 */
public class Account extends BaseDto {

    private static final long serialVersionUID = -5591282558799334772L;
    /**
     * Numeric id sent in the JSON; the String accountId below is a separate value that stays out
     * of it.
     */
    private long id;
    @JsonIgnore
    private long serviceId;
    private String maskedMsisdn;
    @JsonIgnore
    private String msisdn;
    @JsonIgnore
    private int regionCodeId;
    private String maskedEmail;
    /**
     * Sent to the client, unlike cellLogin, which stays out of the JSON.
     */
    private boolean loginRequired;
    @JsonIgnore
    private boolean cellLogin;
    @JsonIgnore
    private String accountId;
    private int order;
    private boolean removable;

    public String getAccountId() {
        return accountId;
    }

    public long getId() {
        return this.id;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getMaskedMsisdn() {
        return maskedMsisdn;
    }

    public String getMsisdn() {
        return this.msisdn;
    }

    public int getOrder() {
        return order;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public boolean isCellLogin() {
        return cellLogin;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isRemovable() {
        return this.removable;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setCellLogin(final boolean cellLogin) {
        this.cellLogin = cellLogin;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setLoginRequired(final boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public void setMaskedEmail(final String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }

    public void setMaskedMsisdn(final String maskedMsisdn) {
        this.maskedMsisdn = maskedMsisdn;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    public void setRegionCodeId(final int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    public void setRemovable(final boolean removable) {
        this.removable = removable;
    }

    public void setServiceId(final long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // The separator is a space then a comma, so the output reads like "Account [id=5
        // ,serviceId=7 ,regionCodeId=34 ,maskedMsisdn=..."; the later parts use " , " written
        // inline instead.
        String SEPERATOR = " ,";
        // The plain msisdn, maskedEmail, accountId and order are left out, so logging an Account
        // does not print the unmasked number.
        return "Account [id=" + this.getId() + SEPERATOR + "serviceId=" + serviceId + SEPERATOR + "regionCodeId=" + regionCodeId + SEPERATOR + "maskedMsisdn=" + maskedMsisdn + " , loginRequired=" + loginRequired + " , cellLogin=" + cellLogin + " , removable=" + removable + "]";
    }

}
