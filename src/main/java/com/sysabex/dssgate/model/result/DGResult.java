package com.sysabex.dssgate.model.result;

import java.io.Serializable;

/**
 * DGResult is created after user has finshed processing dssgate and contains processed data in result screen.
 *
 */
public class DGResult implements Serializable {

    /**
     * Login token is created after user successfully completes dssgate flow, token is needs to be sent to server.
     */
    private String loginToken;

    /**
     * dgResultType contains DGResult Type and Code
     */
    private DGResultType dgResultType;

    /**
     * Detail message in the result
     */
    private String detailMessage;

    /**
     * public constructor to be initialized by Dgate before user returns result.
     * @param loginToken String
     * @param dgResultType DGResultType
     */
    public DGResult(String loginToken, DGResultType dgResultType) {
        this.loginToken = loginToken;
        this.dgResultType = dgResultType;
        // The message is copied from the result type at construction, so a later change to the
        // type will not update it. A null dgResultType throws NullPointerException here.
        this.detailMessage = dgResultType.getResultMessage();
    }


    /**
     * public constructor to be initialized by Dgate before user returns result.
     * @param dgResultType DGResultType
     */
    public DGResult(DGResultType dgResultType) {
        this.dgResultType = dgResultType;
        // No login token is set, so getLoginToken returns null for results built this way.
        this.detailMessage = dgResultType.getResultMessage();
    }

    /**
     * public constructor to be initialized by Dgate before user returns result.
     * @param dgResultType DGResultType
     * @param detailMessage String
     */
    public DGResult(DGResultType dgResultType, String detailMessage) {
        // The given message replaces the type's default message, and it may be null. The login
        // token stays null.
        this.dgResultType = dgResultType;
        this.detailMessage = detailMessage;
    }

    /**
     * getter method of detailMessage
     * @return String
     */
    public String getDetailMessage() {
        return detailMessage;
    }

    /**
     * Getter method of dgResultType
     */
    public DGResultType getDgResultType() {
        return dgResultType;
    }

    /**
     * Getter Method
     * @return loginToken String
     */
    public String getLoginToken() {
        return loginToken;
    }

    @Override
    public String toString() {
        // The output includes the login token in plain text, so the whole string goes wherever it
        // is printed or logged.
        return "DGResult{" +
                "loginToken='" + loginToken + '\'' +
                ", dgResultType=" + dgResultType +
                ", detailMessage='" + detailMessage + '\'' +
                '}';
    }
}
