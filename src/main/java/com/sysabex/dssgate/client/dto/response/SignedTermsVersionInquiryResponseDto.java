/*
 * Reports which terms-and-conditions version and language were signed, as two strings next to the
 * inherited response state. Both start as null and are set independently. toString reads them
 * through the getters rather than the fields, so a subclass that overrides a getter also changes
 * the printed text.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SignedTermsVersionInquiryResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 4845488367234954341L;

    /**
     * No format is enforced, so any string, including null, is kept as given.
     */
    private String signedTermsAndConditionsVersion;

    private String signedTermsAndConditionsLanguage;

    @Override
    public String toString() {
        // Goes through the getters, not the fields, so the output follows any getter override.
        return "SignedTermsVersionInquiryResponseDto [signedTermsAndConditionsVersion=" + getSignedTermsAndConditionsVersion()
                + ", signedTermsAndConditionsLanguage=" + getSignedTermsAndConditionsLanguage() + "]";
    }

    /* ***************************
     * getters
     * ***************************/
    public String getSignedTermsAndConditionsVersion() {
        return signedTermsAndConditionsVersion;
    }

    public String getSignedTermsAndConditionsLanguage() {
        return signedTermsAndConditionsLanguage;
    }

    /* getters ends */

    /* ***************************
     * setters
     * ***************************/

    public void setSignedTermsAndConditionsVersion(String signedTermsAndConditionsVersion) {
        this.signedTermsAndConditionsVersion = signedTermsAndConditionsVersion;
    }

    public void setSignedTermsAndConditionsLanguage(String signedTermsAndConditionsLanguage) {
        this.signedTermsAndConditionsLanguage = signedTermsAndConditionsLanguage;
    }
}
