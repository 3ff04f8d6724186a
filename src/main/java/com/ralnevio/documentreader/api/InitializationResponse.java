package com.ralnevio.documentreader.api;

import org.json.JSONObject;

/**
 * The core's reply to initialization: a code (0 when the licence was accepted), its message and
 * whether the screens show the maker's logo.
 */
class InitializationResponse {
    private int responseCode = -1;
    private String message = "unknown";
    private boolean showLogo = true;

    void fromJson(JSONObject json) {
        if (json == null) return;
        responseCode = json.optInt("responseCode", -1);
        message = json.optString("message", "unknown");
        showLogo = json.optBoolean("showLogo", true);
    }

    int getResponseCode() {
        return responseCode;
    }

    String getMessage() {
        return message;
    }

    boolean isShowLogo() {
        return showLogo;
    }
}
