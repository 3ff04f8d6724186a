/*
 * Carries one URL string, mcUrl, with the inherited response state. toString combines that string
 * with the inherited result status.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class UpdateMyInfoResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 916146124038938100L;


    private String mcUrl;




    /* ***************************
     * setters
     * ***************************/

    public void setMcUrl(String mcUrl) {
        this.mcUrl = mcUrl;
    }

    /* setters ends */

    /* ***************************
     * getters
     * ***************************/

    public String getMcUrl() {
        return mcUrl;
    }







    @Override
    public String toString() {


        // Calls the inherited getResultStatus, so the printed status is whatever BaseResponseDto
        // holds at the time of the call.
        return "UpdateMyInfoResponseDto [mcUrl=" + mcUrl

                + ", getResultStatus()=" + getResultStatus() +

                "]";
    }
}
