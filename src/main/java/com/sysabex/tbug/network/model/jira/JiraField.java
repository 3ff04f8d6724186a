package com.sysabex.tbug.network.model.jira;

import com.google.gson.annotations.SerializedName;

/**
 * The "fields" of an issue to create, in the issue tracker's names.
 */
public class JiraField {
    private JiraPropertyWithId project;
    private JiraPropertyPerson assignee;
    private JiraPropertyPerson reporter;
    private String summary;
    private String description;
    @SerializedName("issuetype")
    private JiraPropertyWithId issueType;
    private JiraPropertyWithId priority;

    public class JiraPropertyWithId {
        private final String id;

        public JiraPropertyWithId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public class JiraPropertyPerson {
        private final String name;

        public JiraPropertyPerson(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public JiraPropertyWithId getProject() { return project; }
    public void setProject(JiraPropertyWithId project) { this.project = project; }
    public JiraPropertyPerson getAssignee() { return assignee; }
    public void setAssignee(JiraPropertyPerson assignee) { this.assignee = assignee; }
    public JiraPropertyPerson getReporter() { return reporter; }
    public void setReporter(JiraPropertyPerson reporter) { this.reporter = reporter; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public JiraPropertyWithId getIssueType() { return issueType; }
    public void setIssueType(JiraPropertyWithId issueType) { this.issueType = issueType; }
    public JiraPropertyWithId getPriority() { return priority; }
    public void setPriority(JiraPropertyWithId priority) { this.priority = priority; }
}
