/*
 * Holds whether login is allowed and a message, through plain accessors; allowLogin reads false
 * until setAllowLogin sets it.
 */
package com.ralvetro.android.onlineislem.service.response.content;

public class ControlLoginResponseContent {

    private boolean allowLogin;
    private String message;

    public boolean isAllowLogin() {
        return allowLogin;
    }

    public void setAllowLogin(boolean allowLogin) {
        this.allowLogin = allowLogin;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
