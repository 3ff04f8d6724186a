/*
 * Lists the fixed result kinds a flow can end with, each pairing a numeric code with a readable
 * message.
 */
package com.sysabex.digitalgate.model.result;

public enum DGResultType {

    /**
     * Codes step by 100, and every ERROR_ kind has a code of 200 or more.
     */
    SUCCESS_LOGIN(0, "Login Successful"),
    SUCCESS_NO_LOGIN(100, "No Login Info Found"),
    ERROR_USER_QUIT(200, "User quit"),
    ERROR_SESSION_LOST(300, "Session lost"),
    ERROR_APPLICATON(400, "Application error");

    private String resultMessage;
    private Integer resultCode;

    DGResultType(Integer resultCode, String resultMessage) {
        this.resultMessage = resultMessage;
        this.resultCode = resultCode;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * DGResult.toString embeds this text, so both message and code show in its output.
     */
    @Override
    public String toString() {
        return "DGResultType{" +
                "resultMessage='" + resultMessage + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
