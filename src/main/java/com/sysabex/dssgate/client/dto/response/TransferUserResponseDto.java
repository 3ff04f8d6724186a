/*
 * Carries a single transfer token string along with the inherited response state. The token is
 * stored and returned unchanged, with no checks on null or format.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

public class TransferUserResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -4167463223346605058L;

    /**
     * Null until setTransferToken is called, and toString then prints "transferToken=null".
     */
    private String transferToken;

    /* ***************************
     * setters
     * ***************************/

    public void setTransferToken(String transferToken) {
        this.transferToken = transferToken;
    }


    /* ***************************
     * getters
     * ***************************/

    public String getTransferToken() {
        return transferToken;
    }

    @Override
    public String toString() {
        return "TransferUserResponseDto [transferToken=" + transferToken + "]";
    }


}
