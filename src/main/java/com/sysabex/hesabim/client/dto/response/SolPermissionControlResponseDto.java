/*
 * Carries a single flag telling whether a permission section is shown, on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class SolPermissionControlResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so it stays false unless setShowPermissionSection(true) is called.
     */
    private boolean showPermissionSection;


    public SolPermissionControlResponseDto() {
    }


    public boolean getShowPermissionSection() {
        return showPermissionSection;
    }


    public void setShowPermissionSection(boolean showPermissionSection) {
        this.showPermissionSection = showPermissionSection;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Logs under the label SolPermissionResponseDto, followed by the flag value.
        sb.append("SolPermissionResponseDto [showPermissionSection=").append(showPermissionSection).append("]");
        return sb.toString();
    }
}
