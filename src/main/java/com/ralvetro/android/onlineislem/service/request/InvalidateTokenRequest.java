/*
 * Holds a chain id and a device unique id. There is no constructor with arguments, so both start
 * null until their setters are called.
 */
package com.ralvetro.android.onlineislem.service.request;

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
