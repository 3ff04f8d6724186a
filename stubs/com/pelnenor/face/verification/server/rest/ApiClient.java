// Stand-in for the face-verification server's REST client (the vendor's SDK; its server can't be
// had). Holds the base path and API key that the app sets; the app's own backend signs the keys.
package com.pelnenor.face.verification.server.rest;

public class ApiClient {
    private String basePath;
    private String apiKey;

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
