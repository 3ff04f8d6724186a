/*
 * Response type for taking a password, with only the BaseResponse fields.
 */
package com.sysabex.loginsdk.service.response;

public class TakePasswordResponse extends BaseResponse {
}
