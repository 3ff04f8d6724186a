package com.sysabex.feedup.network.response;

/**
 * The server's reply: a result code (see ResultMessage), a message and the object asked for.
 */
public class Response<T> extends BaseResponse {

    private int code;
    private String message;
    private T object;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }
}
