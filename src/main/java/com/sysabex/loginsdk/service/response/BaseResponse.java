package com.sysabex.loginsdk.service.response;

/**
 * Fields of every login SDK answer: the result code ("0" is success), its message and the
 * server session id.
 */
public class BaseResponse {

    private String code;
    private String message;
    private String sessionId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
