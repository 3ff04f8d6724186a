/*
 * Reuses the login fields of BaseLoginResponseDto unchanged, and toString simply returns the
 * parent's text.
 */
package com.sysabex.digitalgate.client.dto.response;

public class GetClientSecretResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = -6453796136640743181L;

    @Override
    public String toString() {
        return super.toString();
    }
    
}
