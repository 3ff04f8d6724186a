package com.sysabex.tbug.network.model.jira;

public class JiraProject {
    private String id;
    private String key;
    private String name;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
