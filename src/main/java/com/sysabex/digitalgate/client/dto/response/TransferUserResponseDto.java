/*
 * Carries a transferToken string with the base response fields; the token is null until set.
 * toString prints the token value as it is, so the value appears wherever this object is printed.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.dto.base.BaseResponseDto;

public class TransferUserResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -4167463223346605058L;
    
    private String transferToken;
    
    public String getTransferToken() {
        return transferToken;
    }
    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }
    @Override
    public String toString() {
        return "TransferUserResponseDto [transferToken=" + transferToken + "]";
    }

}
