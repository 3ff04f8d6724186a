/*
 * Adds one string, mcUrl, to what BaseResponseDto carries. The value is stored by setMcUrl and
 * returned unchanged by getMcUrl, with no checks, so null or an empty string passes through.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class McLoginStartResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1203731319516639868L;

    /**
     * Stays null until setMcUrl is called, and toString then prints "mcUrl=null".
     */
    private String mcUrl;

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

    @Override
    public String toString() {
        return "StartMcLoginResponseDto [mcUrl=" + mcUrl + "]";
    }
}
