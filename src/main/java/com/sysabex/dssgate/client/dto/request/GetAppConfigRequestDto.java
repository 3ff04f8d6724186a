package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;
import com.sysabex.dssgate.client.model.ActionType;
import com.sysabex.dssgate.client.model.DGLanguage;
import com.sysabex.dssgate.client.model.NativeType;

/**
 * GetAppConfigRequestDto
 * <p>
 * Request Object GetAppConfigRequestDto
 */
public class GetAppConfigRequestDto extends BaseRequestDto {

    private static final long serialVersionUID = 4344643995184656615L;

    private Integer appId;

    private String deviceId;

    private String clientVersion;

    /**
     * A primitive boolean, so it is false when the field is never set.
     */
    private boolean sysabexSim;

    private DGLanguage language;

    private ActionType actionType;

    private NativeType nativeType;

    /**
     * Keeps only ASCII letters, digits, space, '.', '_' and '-'; for example, "ab#c-1" becomes
     * "abc-1". The cleaned value is written back to the field, so it replaces what was set.
     */
    public String getDeviceId() {
        if (deviceId != null) {
            deviceId = deviceId.replaceAll("[^A-Za-z 0-9._-]", "");
        }

        return deviceId;
    }

    @Override
    public String toString() {
        // Prints the raw field, so the text differs from getDeviceId() until that method has been
        // called once.
        return "GetAppConfigRequestDto [appId=" + getAppId() + ",deviceId=" + deviceId + ",clientVersion=" + clientVersion + ",sysabexSim=" + sysabexSim + ",language=" + language + ",actionType=" + actionType + ",nativeType=" + nativeType + "]";
    }

    /**
     * @return the actionType
     */
    public ActionType getActionType() {
        return actionType;
    }

    /**
     * @return the appId
     */
    public Integer getAppId() {
        return appId;
    }

    /**
     * @return the clientVersion
     */
    public String getClientVersion() {
        return clientVersion;
    }

    /**
     * @return the language
     */
    public DGLanguage getLanguage() {
        return language;
    }

    /**
     * @return the nativeType
     */
    public NativeType getNativeType() {
        return nativeType;
    }

    /**
     * @return the sysabexSim
     */
    public boolean isSysabexSim() {
        return sysabexSim;
    }

    /**
     * @param actionType the actionType to set
     */
    public void setActionType(final ActionType actionType) {
        this.actionType = actionType;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    /**
     * @param clientVersion the clientVersion to set
     */
    public void setClientVersion(final String clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(final DGLanguage language) {
        this.language = language;
    }

    /**
     * @param nativeType the nativeType to set
     */
    public void setNativeType(final NativeType nativeType) {
        this.nativeType = nativeType;
    }

    /**
     * @param sysabexSim the sysabexSim to set
     */
    public void setSysabexSim(final boolean sysabexSim) {
        this.sysabexSim = sysabexSim;
    }

}
