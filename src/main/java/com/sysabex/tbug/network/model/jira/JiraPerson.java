package com.sysabex.tbug.network.model.jira;

/**
 * A user that issues can be assigned to or reported by.
 */
public class JiraPerson {
    private String name;
    private String displayName;
    private String emailAddress;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
