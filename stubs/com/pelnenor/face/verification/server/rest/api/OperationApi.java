// Stand-in for the face-verification server's operation API (the vendor's SDK; its server can't be
// had). The app creates it with its ApiClient and calls nothing on it.
package com.pelnenor.face.verification.server.rest.api;

import com.pelnenor.face.verification.server.rest.ApiClient;

public class OperationApi {
    private final ApiClient apiClient;

    public OperationApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
