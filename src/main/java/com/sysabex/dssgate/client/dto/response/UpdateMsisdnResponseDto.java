/*
 * Carries one URL string, mcUrl, on top of BaseResponseDto. setMcUrl stores it as given, and
 * getMcUrl returns it unchanged.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class UpdateMsisdnResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -3289367480643754359L;

    /**
     * Null until setMcUrl runs; toString appends it directly after the "mcUrl" label, with no
     * separator.
     */
    private String mcUrl;

    @Override
    public String toString() {
        return "UpdateEmailResponseDto [mcUrl" + mcUrl + "]";
    }

    /* ***************************
     * setters
     * ***************************/
    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }


    /* ***************************
     * getters
     * ***************************/
    public String getMcUrl() {
        return mcUrl;
    }
}
