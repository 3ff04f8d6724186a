/*
 * Carries one URL string, mcUrl, in addition to the inherited response state. setMcUrl stores it
 * as given, and getMcUrl returns it unchanged.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class RegisterUserInfoResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 9006741313463903740L;

    /**
     * Null until setMcUrl runs, and toString appends it straight after the "mcUrl" label.
     */
    private String mcUrl;

    @Override
    public String toString() {
        return "RegisterUserInfoResponseDto [mcUrl" + mcUrl + "]";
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
