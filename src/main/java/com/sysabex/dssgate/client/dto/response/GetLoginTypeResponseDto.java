/*
 * Tells the client how a user is to log in through a loginTypeDetail string, the msisdn and email,
 * a regionCodeId, and a showCaptcha flag, on top of the base response fields. The strings stay
 * null until set, while the primitive regionCodeId and showCaptcha read 0 and false. toString is
 * labelled GetLoginTypeResponse and prints the detail, contact fields and region id, but not the
 * captcha flag.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class GetLoginTypeResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 2309849120887184331L;

    private String loginTypeDetail;

    private String msisdn;

    private String email;

    private int regionCodeId;

    private boolean showCaptcha;

    public String getEmail() {
        return email;
    }

    public String getLoginTypeDetail() {
        return loginTypeDetail;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public int getRegionCodeId() {
        return regionCodeId;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setLoginTypeDetail(final String loginTypeDetail) {
        this.loginTypeDetail = loginTypeDetail;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public void setShowCaptcha(final boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    public void setRegionCodeId(final int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    /**
     * The getters used here return the fields unchanged, so the output matches direct field reads.
     */
    @Override
    public String toString() {
        return "GetLoginTypeResponse [loginTypeDetail=" + loginTypeDetail + " msisdn=" + getMsisdn() + " email="
                + getEmail() + " regionCodeId=" + getRegionCodeId() + "]";
    }
}
