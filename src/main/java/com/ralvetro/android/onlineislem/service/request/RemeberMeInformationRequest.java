/*
 * Holds a chain id, a nullable Integer version and a device unique id, filled through setters
 * after the default constructor.
 */
package com.ralvetro.android.onlineislem.service.request;

public class RemeberMeInformationRequest {

    private static final long serialVersionUID = 1L;
    private String chainId;
    /**
     * A boxed Integer, so it stays null until setVersion is called, unlike a primitive int that
     * would default to 0.
     */
    private Integer version;
    private String deviceUniqueId;

    /**
     * @return The chainId
     */
    public String getChainId() {
        return chainId;
    }

    /**
     * @param chainId The chainId
     */
    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    /**
     * @return The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * @param version The version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * @return The serialVersionUID
     */
    public static long getSerialVersionUID() {
        // Static, so it is read from the class rather than an instance, and it always returns the
        // constant 1L.
        return serialVersionUID;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
