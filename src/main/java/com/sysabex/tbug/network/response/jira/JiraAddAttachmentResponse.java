/*
 * Empty subclass of BaseResponse with no fields or methods of its own.
 */
package com.sysabex.tbug.network.response.jira;

import com.sysabex.tbug.network.response.BaseResponse;

public class JiraAddAttachmentResponse extends BaseResponse {
}
