/*
 * Carries one string, fromPermissionPopup, on top of BaseRequestDto; it is text rather than a
 * boolean, so any value, including null, may be sent.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class LogoutRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = 6641900789954205146L;
    private String fromPermissionPopup;

    public LogoutRequestDto() {
        super();
    }

    public String getFromPermissionPopup() {
        return fromPermissionPopup;
    }

    public void setFromPermissionPopup(final String fromPermissionPopup) {
        this.fromPermissionPopup = fromPermissionPopup;
    }

    @Override
    public String toString() {
        return "LogoutRequestDto [fromPermissionPopup=" + fromPermissionPopup + "]";
    }
}
