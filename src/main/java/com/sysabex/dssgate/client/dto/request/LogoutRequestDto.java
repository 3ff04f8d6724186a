/*
 * Carries the app id, client secret, client version and device id of the session to end, through
 * plain getters and setters.
 */
package com.sysabex.dssgate.client.dto.request;

import com.sysabex.dssgate.client.dto.base.BaseRequestDto;

/**
 * Ends the session of the app on this device.
 */
public class LogoutRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = 968196408185819179L;

    /**
     * A boxed Integer, so an unset app id stays null rather than 0 and prints as appId=null.
     */
    private Integer appId;

    private String clientSecret;

    private String clientVersion;

    private String deviceId;

    @Override
    public String toString()
    {
        // Only clientSecret is masked: a set secret prints as ***, an unset one as null, and the
        // other three fields print as stored.
        return "LogoutRequestDto [appId=" + appId + ", clientSecret=" + (clientSecret != null ? "***" : null) + ", clientVersion=" + clientVersion + ", deviceId=" + deviceId + "]";
    }

    public Integer getAppId()
    {
        return appId;
    }

    public String getClientSecret()
    {
        return clientSecret;
    }

    public String getClientVersion()
    {
        return clientVersion;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setAppId(final Integer appId)
    {
        this.appId = appId;
    }

    public void setClientSecret(final String clientSecret)
    {
        this.clientSecret = clientSecret;
    }

    public void setClientVersion(final String clientVersion)
    {
        this.clientVersion = clientVersion;
    }

    public void setDeviceId(final String deviceId)
    {
        this.deviceId = deviceId;
    }
}
