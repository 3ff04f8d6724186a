/*
 * Carries the inherited login fields after msisdn verification. For loginToken and clientSecret,
 * toString writes null when the value is absent and four asterisks otherwise, so not even their
 * length shows in the output.
 */
package com.sysabex.digitalgate.client.dto.response;

public class UpdateMsisdnVerifyOtpResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    @Override
    public String toString() {
        // Masks the token and secret, with fields separated by commas.
        return "UpdateMsisdnVerifyOtpResponseDto [loginToken=" + (getLoginToken() == null ? null : "****") + ",clientSecret=" + (getClientSecret() == null ? null : "****") + ",email=" + getEmail() + ",msisdn=" + getMsisdn() + ",regionCodeId=" + getRegionCodeId()
                + "]";
    }
}
