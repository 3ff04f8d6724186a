/*
 * Wraps a list of JiraPerson entries, set through the constructor or setJiraPersonList. The getter
 * returns that same reference, since nothing here copies the list.
 */
package com.sysabex.tbug.network.response.jira;

import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.response.BaseResponse;

import java.util.List;

public class AssignableUserListResponse extends BaseResponse{

    private List<JiraPerson> jiraPersonList;

    public AssignableUserListResponse(List<JiraPerson> jiraPersonList) {
        this.jiraPersonList = jiraPersonList;
    }

    public List<JiraPerson> getJiraPersonList() {
        return jiraPersonList;
    }

    public void setJiraPersonList(List<JiraPerson> jiraPersonList) {
        this.jiraPersonList = jiraPersonList;
    }
}
