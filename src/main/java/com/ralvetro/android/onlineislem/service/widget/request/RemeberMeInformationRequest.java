package com.ralvetro.android.onlineislem.service.widget.request;

/**
 * Request body for getRememberMeinfo, holding a chain id, an integer version and a device unique
 * id, each settable independently and left null until set.
 */
public class RemeberMeInformationRequest {

    private static final long serialVersionUID = 1L;

    private String chainId;

    private Integer version;

    private String deviceUniqueId;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Static accessor for the class constant; it is not an instance property of the request.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }
}
