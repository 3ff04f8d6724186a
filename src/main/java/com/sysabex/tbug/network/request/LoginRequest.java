package com.sysabex.tbug.network.request;

/**
 * Sign-in to the issue tracker. The account is a setting (system properties "tbug.jira.username"
 * and "tbug.jira.password"); without it the tracker decides.
 */
public class LoginRequest extends BaseRequest {
    private final String username;
    private final String password;

    public LoginRequest() {
        this(System.getProperty("tbug.jira.username"), System.getProperty("tbug.jira.password"));
    }

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
