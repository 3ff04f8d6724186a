/*
 * Request body for invalidateToken, carrying a chain id and a device unique id as plain fields
 * with getters and setters.
 */
package com.ralvetro.android.onlineislem.service.widget.request;

public class InvalidateTokenRequest {

    private String chainId;

    private String deviceUniqueId;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
