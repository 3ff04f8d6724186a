package com.sysabex.dssgate.model.result;

/**
 * DGResultType with related message is created after user has finshed processing dssgate.
 *
 */
public enum DGResultType {

    /**
     * Login Successful
     */
    SUCCESS_LOGIN(0, "Login Successful"),

    /**
     * No Login Information found, used for MSISDN login.
     */
    SUCCESS_NO_LOGIN(100, "No Login Info Found"),

    /**
     * User as quit after successfull login, this is not an error.
     */
    ERROR_USER_QUIT(200, "User quit"),

    /**
     * No session found
     */
    ERROR_SESSION_LOST(300, "Session lost"),

    /**
     * Exception thrown by application
     */
    ERROR_APPLICATON(400, "Application error");

    /**
     * Each constant has a fixed code and message. The codes step by 100, from 0 for SUCCESS_LOGIN
     * to 400 for ERROR_APPLICATON.
     */
    private String resultMessage;
    private Integer resultCode;

    /**
     * Note the argument order: code first, then message, while the fields are declared the other
     * way round.
     */
    DGResultType(Integer resultCode, String resultMessage) {
        this.resultMessage = resultMessage;
        this.resultCode = resultCode;
    }

    /**
     * Getter method for resultCode
     * @return Integer resultCode
     */
    public Integer getResultCode() {
        // This is a boxed Integer, so callers comparing codes should use equals or unbox rather
        // than ==.
        return resultCode;
    }


    /**
     * Getter method for resultMessage
     * @return String resultMessage
     */
    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public String toString() {
        return "DGResultType{" +
                "resultMessage='" + resultMessage + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }
}
