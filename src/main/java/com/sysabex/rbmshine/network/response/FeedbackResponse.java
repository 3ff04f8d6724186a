/*
 * Response envelope whose content is parsed as a FeedbackResponseContent.
 */
package com.sysabex.rbmshine.network.response;

import com.sysabex.rbmshine.network.response.content.FeedbackResponseContent;

public class FeedbackResponse extends BaseResponse<FeedbackResponseContent> {
}
