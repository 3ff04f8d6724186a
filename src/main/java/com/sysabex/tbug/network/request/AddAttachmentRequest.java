/*
 * Holds the issue id and the file to attach to it. The constructor sets only the id, so the file
 * stays null until setFile is called.
 */
package com.sysabex.tbug.network.request;

import java.io.File;

public class AddAttachmentRequest extends BaseRequest{

    private String issueId;
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public AddAttachmentRequest(String issueId) {
        this.issueId = issueId;
    }
}
