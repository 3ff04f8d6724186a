/*
 * Adds nothing to BaseLoginResponseDto; toString wraps the parent's own toString output inside
 * this class's label.
 */
package com.sysabex.dssgate.client.dto.response;

public class OtpLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 3868379281263758819L;

    @Override
    public String toString() {
        return "OtpLoginResponseDto [" +
                "BaseLoginResponseDto = " + super.toString() + "]";
    }

}
