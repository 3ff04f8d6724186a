/*
 * Pairs a token string with an integer expire value on top of BaseResponseDto. Each setter stores
 * its argument as given, and each getter returns it unchanged.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class SeamlessTokenResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853913336867L;

    private String token;
    /**
     * A primitive int, so it reads 0 rather than null when setExpire was never called, and a
     * negative value is stored without complaint.
     */
    private int expire;


    /* ***************************
     * setters
     * ***************************/
    public void setToken(String token) {
        this.token = token;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    /* setters ends */

    /* ***************************
     * getters
     * ***************************/
    public String getToken() {
        return token;
    }

    public int getExpire() {
        return expire;
    }

    /* getters ends */

    @Override
    public String toString() {
        return "SeamlessTokenResponseDto [token=" + token + ",expire=" + expire + "]";
    }


}
