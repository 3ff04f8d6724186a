/*
 * Carries the outcome of a flow as a Serializable value: a result type, a detail message and, when
 * a login produced one, a login token. Fields are set only by the constructors, and only getters
 * are exposed.
 */
package com.sysabex.digitalgate.model.result;

import java.io.Serializable;

public class DGResult implements Serializable {

    private String loginToken;
    private DGResultType dgResultType;
    private String detailMessage;

    public DGResult(DGResultType dgResultType) {
        this.dgResultType = dgResultType;
        // Copies the type's fixed message; a null type throws NullPointerException here.
        this.detailMessage = dgResultType.getResultMessage();
    }

    public DGResult(DGResultType dgResultType, String message) {
        this.dgResultType = dgResultType;
        // Keeps the message as given, so it may differ from the type's text or be null; loginToken
        // stays null.
        this.detailMessage = message;
    }


    /**
     * The only constructor that sets a token; the other two leave it null.
     */
    public DGResult(String loginToken, DGResultType dgResultType) {
        this.loginToken = loginToken;
        this.dgResultType = dgResultType;
        this.detailMessage = dgResultType.getResultMessage();
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public DGResultType getDgResultType() {
        return dgResultType;
    }

    public String getLoginToken() {
        return loginToken;
    }

    @Override
    public String toString() {
        return "DGResult{" +
                "loginToken='" + loginToken + '\'' +
                ", dgResultType=" + dgResultType +
                ", detailMessage='" + detailMessage + '\'' +
                '}';
    }
}
