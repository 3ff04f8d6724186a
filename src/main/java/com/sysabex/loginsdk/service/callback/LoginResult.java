package com.sysabex.loginsdk.service.callback;

/**
 * Result handed to ResultCallback.onSuccess: the server's result code.
 */
public class LoginResult {

    private final String code;

    public LoginResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
