package com.sysabex.tbug.network.request;

/**
 * Asks for the users that issues of the given projects can be assigned to.
 */
public class GetJiraUserListRequest extends BaseRequest {
    private final String projectKeys;

    public GetJiraUserListRequest(String projectKeys) {
        this.projectKeys = projectKeys;
    }

    public String getProjectKeys() {
        return projectKeys;
    }
}
