/*
 * Password-change response that adds a single showCaptcha flag to the fields inherited from
 * BaseResponse.
 */
package com.sysabex.loginsdk.service.response;

public class ChangePasswordResponse extends BaseResponse {
    private boolean showCaptcha;

    public boolean isShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }
}
