package com.ralvetro.data.model.response;

/**
 * Status of a RestResponse: code "0" is success, any other code carries the server's message.
 */
public class ResponseStatus {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
