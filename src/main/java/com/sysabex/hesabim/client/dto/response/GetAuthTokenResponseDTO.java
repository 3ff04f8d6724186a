/*
 * Response carrying two authentication tokens, one for each of two services; toString hides their
 * values.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class GetAuthTokenResponseDTO extends BaseResponseDto {
    private static final long serialVersionUID = -394300812886646964L;
    /**
     * Null until set; in the logged form a null shows as null, while any other value shows only as
     * a mask.
     */
    private String solAuthToken;
    private String transferAuthToken;

    public String getSolAuthToken() {
        return solAuthToken;
    }

    public String getTransferAuthToken() {
        return transferAuthToken;
    }

    public void setSolAuthToken(String solAuthToken) {
        this.solAuthToken = solAuthToken;
    }

    public void setTransferAuthToken(String transferAuthToken) {
        this.transferAuthToken = transferAuthToken;
    }

    @Override
    public String toString() {
        // Both tokens are masked, so their values do not end up wherever the object is
        // logged.
        return "GetAuthTokenResponseDTO{" +
               "solAuthToken=" + (solAuthToken == null ? "null" : "'***'") +
               ", transferAuthToken=" + (transferAuthToken == null ? "null" : "'***'") +
               '}';
    }
}
