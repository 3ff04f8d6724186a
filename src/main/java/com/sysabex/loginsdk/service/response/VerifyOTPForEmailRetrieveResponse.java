/*
 * Response to OTP verification for email retrieval, adding one masked email string to the
 * BaseResponse fields.
 */
package com.sysabex.loginsdk.service.response;

public class VerifyOTPForEmailRetrieveResponse extends BaseResponse {
    private String maskedEmail;

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public void setMaskedEmail(String maskedEmail) {
        this.maskedEmail = maskedEmail;
    }
}
