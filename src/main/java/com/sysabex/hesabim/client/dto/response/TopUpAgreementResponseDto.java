/*
 * Holds the top-up agreement text sent to the client, with a getter, a setter and a toString that
 * embeds the full text.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class TopUpAgreementResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    private String agreementText;

    public String getAgreementText() {
        return agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    @Override
    public String toString() {
        // A null text prints as null, and any text is included in full.
        return "TopUpAgreementResponseDto [agreementText=" + agreementText + "]";
    }

}
