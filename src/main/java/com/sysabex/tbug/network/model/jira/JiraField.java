/*
 * Holds the request body for creating an issue. Gson writes each field under its own name, except
 * issueType, which becomes "issuetype". Project, issue type and priority are sent as objects
 * holding only an id, and assignee and reporter as objects holding only a name.
 */
package com.sysabex.tbug.network.model.jira;

import com.google.gson.annotations.SerializedName;

/**
 * The "fields" of an issue to create, in the issue tracker's names.
 */
public class JiraField {
    /**
     * Fields left unset stay null, and Gson's default settings leave them out of the JSON.
     */
    private JiraPropertyWithId project;
    private JiraPropertyPerson assignee;
    private JiraPropertyPerson reporter;
    private String summary;
    private String description;
    @SerializedName("issuetype")
    private JiraPropertyWithId issueType;
    private JiraPropertyWithId priority;

    /**
     * A non-static inner class, so it must be created through a JiraField, for example field.new
     * JiraPropertyWithId("10000"); the same holds for JiraPropertyPerson.
     */
    public class JiraPropertyWithId {
        private final String id;

        public JiraPropertyWithId(String id) {
            this.id = id;
        }
    }

    public class JiraPropertyPerson {
        private final String name;

        public JiraPropertyPerson(String name) {
            this.name = name;
        }
    }

    public void setProject(JiraPropertyWithId project) { this.project = project; }
    public void setAssignee(JiraPropertyPerson assignee) { this.assignee = assignee; }
    public void setReporter(JiraPropertyPerson reporter) { this.reporter = reporter; }
    public void setSummary(String summary) { this.summary = summary; }
    public void setDescription(String description) { this.description = description; }
    public void setIssueType(JiraPropertyWithId issueType) { this.issueType = issueType; }
    public void setPriority(JiraPropertyWithId priority) { this.priority = priority; }
}
