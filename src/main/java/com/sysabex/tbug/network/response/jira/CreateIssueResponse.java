package com.sysabex.tbug.network.response.jira;

import com.sysabex.tbug.network.response.BaseResponse;

/**
 * The created issue; its key names it for the attachment.
 */
public class CreateIssueResponse extends BaseResponse {
    private String id;
    private String key;
    private String self;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
