/*
 * Answer of invalidateToken.json, carrying only BaseResponse's code, message and session id.
 */
package com.sysabex.loginsdk.service.response;

public class InvalidateTokenResponse extends BaseResponse {
}
