/*
 * Holds a token together with the operation result code and description returned alongside it,
 * reached only through getters and setters.
 */
package com.ralvetro.android.onlineislem.service.response;

public class OmccTokenResponse {

    /**
     * Private, unlike the fields of GetControlJsonResponse, so code outside reads and writes it
     * only through the accessors.
     */
    private  String   token;
    private  String   operationResultCode;
    private String operationResultDescription;

    public String getOperationResultDescription() {
        return operationResultDescription;
    }

    public void setOperationResultDescription(String operationResultDescription) {
        this.operationResultDescription = operationResultDescription;
    }


    public String getOperationResultCode() {
        return operationResultCode;
    }

    public void setOperationResultCode(String operationResultCode) {
        this.operationResultCode = operationResultCode;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
