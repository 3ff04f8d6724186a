/*
 * Wraps a single JiraField value, which stays null until setFields is called.
 */
package com.sysabex.tbug.network.request;

import com.sysabex.tbug.network.model.jira.JiraField;

public class CreateissueRequest extends BaseRequest{

    JiraField fields;

    public JiraField getFields() {
        return fields;
    }

    public void setFields(JiraField fields) {
        this.fields = fields;
    }
}
