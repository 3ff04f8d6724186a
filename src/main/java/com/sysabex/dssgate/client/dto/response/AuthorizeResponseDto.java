/*
 * Adds four fields to the inherited login fields of BaseLoginResponseDto, each reached through
 * plain getters and setters. toString mixes its own values with inherited ones.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.model.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to AuthorizeRequestDto, which joins getAppConfig and startLogin in one call: the app
 * config, the context urls, and the start-login result (flow type, token, accounts).
 */
public class AuthorizeResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 7237061446245512317L;

    private GetAppConfigResponseDto appConfig;

    /**
     * Starts as an empty list, so a fresh response returns an empty list until a setter replaces
     * it; the setter can still store null.
     */
    private List<ContextUrlAppIdContext> contextUrlAppIdContextList = new ArrayList<>();

    /**
     * Has no initial value, unlike the context url list, so it stays null until setAccountList
     * runs.
     */
    private List<Account> accountList;

    private String loginTypeDetail;

    public List<Account> getAccountList() {
        return accountList;
    }

    public GetAppConfigResponseDto getAppConfig() {
        return appConfig;
    }

    public List<ContextUrlAppIdContext> getContextUrlAppIdContextList() {
        return contextUrlAppIdContextList;
    }

    public String getLoginTypeDetail() {
        return loginTypeDetail;
    }

    public void setAccountList(final List<Account> accountList) {
        this.accountList = accountList;
    }

    public void setAppConfig(final GetAppConfigResponseDto appConfig) {
        this.appConfig = appConfig;
    }

    public void setContextUrlAppIdContextList(final List<ContextUrlAppIdContext> contextUrlAppIdContextList) {
        this.contextUrlAppIdContextList = contextUrlAppIdContextList;
    }

    public void setLoginTypeDetail(final String loginTypeDetail) {
        this.loginTypeDetail = loginTypeDetail;
    }

    @Override
    public String toString() {
        // Reads the flow type from the inherited result status. The login token prints as *** when
        // set and null when not, and email, both lists and loginTypeDetail are left out.
        return "AuthorizeResponseDto [flowType=" + getResultStatus().getFlowType() + " loginToken=" + (getLoginToken() != null ? "***" : null)
                + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + " appConfig=" + appConfig + "]";
    }
}
