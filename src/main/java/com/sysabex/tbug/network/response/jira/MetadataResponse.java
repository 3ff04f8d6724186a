/*
 * The creation-metadata reply; Gson fills the list from the JSON "projects" array.
 */
package com.sysabex.tbug.network.response.jira;

import com.google.gson.annotations.SerializedName;
import com.sysabex.tbug.network.model.jira.JiraProject;
import com.sysabex.tbug.network.response.BaseResponse;

import java.util.List;

/**
 * The projects that issues can be created in.
 */
public class MetadataResponse extends BaseResponse {
    /**
     * Null when the reply has no "projects" key, so callers must check before iterating.
     */
    @SerializedName("projects")
    private List<JiraProject> projectList;

    public List<JiraProject> getProjectList() {
        return projectList;
    }
}
