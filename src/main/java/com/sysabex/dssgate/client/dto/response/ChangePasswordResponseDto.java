/*
 * Password change response whose only field of its own is showCaptcha. The flag is a primitive, so
 * it reads false until set. toString reports just that flag.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class ChangePasswordResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 5430880212667536725L;

    private boolean showCaptcha;

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    @Override
    public String toString() {
        return "ChangePasswordResponseDto [showCaptcha=" + showCaptcha + "]";
    }
}
