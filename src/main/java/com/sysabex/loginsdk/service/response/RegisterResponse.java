/*
 * Registration response with no fields beyond those inherited from BaseResponse.
 */
package com.sysabex.loginsdk.service.response;

public class RegisterResponse extends BaseResponse{
}
