/*
 * Serializable value object that pairs an application id and name with a context URL, and
 * GetContextUrlResponseDto holds a list of them. It can be built with the no-argument constructor
 * and then the setters, or filled at once through the three-argument constructor.
 */
package com.sysabex.dssgate.client.dto.response;

import java.io.Serializable;

public class ContextUrlAppIdContext implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * A boxed Integer, so an unset id is null rather than 0 and toString prints it as null.
     */
    private Integer appId;

    private String appName;

    private String contextUrl;

    public ContextUrlAppIdContext() {
        
    }
    
    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setAppId(final Integer appId) {
        this.appId = appId;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setContextUrl(final String contextUrl) {
        this.contextUrl = contextUrl;
    }

    @Override
    public String toString() {
        return "ContextUrlAppIdContext [appId=" + appId + ", appName=" + appName + ", contextUrl=" + contextUrl + "]";
    }



    public ContextUrlAppIdContext(final Integer appId, final String appName, final String contextUrl) {
        super();
        this.appId = appId;
        this.appName = appName;
        this.contextUrl = contextUrl;
    }

}
