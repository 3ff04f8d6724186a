/*
 * Carries one URL string, mcUrl, on top of BaseResponseDto. It is stored by setMcUrl and returned
 * by getMcUrl exactly as given, so null stays null.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class PasswordResetStartResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 8825704136940340928L;

    /**
     * Null until set, and toString prints it as "mcUrl=null" in that case.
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
        return "PasswordResetStartResponseDto [mcUrl=" + mcUrl + "]";
    }






}
