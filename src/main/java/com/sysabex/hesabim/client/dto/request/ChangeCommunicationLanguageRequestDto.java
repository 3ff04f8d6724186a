/*
 * Holds one language code for a language-change request on top of BaseRequestDto.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ChangeCommunicationLanguageRequestDto extends BaseRequestDto {

    /**
     * Boxed Integer rather than int, so an unset code stays null and cannot be mistaken for 0.
     */
    private Integer languageCode;

    public ChangeCommunicationLanguageRequestDto() {
        super();
    }

    public Integer getLanguageCode() {
        return this.languageCode;
    }

    public void setLanguageCode(final Integer languageCode) {
        this.languageCode = languageCode;
    }
}
