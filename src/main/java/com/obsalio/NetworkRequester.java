package com.obsalio;

import androidx.annotation.Nullable;

interface NetworkRequester {
    void sendRequest(ObsalioRequest request);

    void sendRequest(ObsalioRequest request, @Nullable NetworkCallback callback);

    void sendStoredRequests();
}
