/*
 * Returns the identity tied to a validated token: msisdn, email and account id, each a plain
 * string. Setters store values as given and getters return them unchanged, so any field that was
 * never set reads as null.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SeamlessTokenValidateResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853313336867L;

    /**
     * All three fields are independent; setting one does not clear or check the others.
     */
    private String msisdn;
    private String email;
    private String accountId;


    /* ***************************
     * setters
     * ***************************/

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /* setters ends */

    /* ***************************
     * getters
     * ***************************/


    public String getMsisdn() {
        return msisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getAccountId() {
        return accountId;
    }

    /* getters ends */

    @Override
    public String toString() {
        // Prints all three identity fields, with null shown as "null", and includes nothing
        // inherited.
        return "SeamlessTokenValidateResponseDto [msisdn=" + msisdn + ", email=" + email + ", accountId=" + accountId + "]";
    }



}
