package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseSecureRequestDto;

/**
 * GenerateAccountPasswordRequestDto.
 */
public class GenerateAccountPasswordRequestDto extends BaseSecureRequestDto {

    private static final long serialVersionUID = 7788736632774666123L;

    private String secretKey;

    private String msisdn;

    private String email;

    /**
     * Lowercased on every read, using the default locale; the stored field keeps the case it was
     * set with.
     */
    public String getEmail() {
    	return null != email ? this.email.toLowerCase() : null;
    }

    @Override
    public String toString() {
        // Prints the email as stored, not lowercased, and includes the secret key.
        return "GenerateAccountPasswordRequestDto [secretKey=" + secretKey + ", msisdn=" + msisdn + ", email="
                + email + "]";
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @return the secretKey
     */
    public String getSecretKey() {
        return secretKey;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @param secretKey the secretKey to set
     */
    public void setSecretKey(final String secretKey) {
        this.secretKey = secretKey;
    }

}
