/*
 * Carries a projectKeys string that the constructor sets and setProjectKeys can replace; the class
 * holds no other state.
 */
package com.sysabex.tbug.network.request;

public class MetadataRequest extends BaseRequest{

    private String projectKeys;

    public MetadataRequest(String projectKeys) {
        this.projectKeys = projectKeys;
    }

    public String getProjectKeys() {
        return projectKeys;
    }

    public void setProjectKeys(String projectKeys) {
        this.projectKeys = projectKeys;
    }
}
