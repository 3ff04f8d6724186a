/*
 * Extends BaseLoginResponseDto, but toString prints only a fixed bracketed label and none of the
 * inherited login fields.
 */
package com.sysabex.digitalgate.client.dto.response;

public class VerifyOTPForRegisterUserInfoResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 3283851028960908873L;

  @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerifyOTPForRegisterUserInfoResponseDto [");
        sb.append("]");

        return sb.toString();
    }

}
