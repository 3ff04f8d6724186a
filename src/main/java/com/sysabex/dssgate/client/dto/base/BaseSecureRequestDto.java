package com.sysabex.dssgate.client.dto.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Request of a signed-in user: the server fills the service id from the session, so it is not
 * sent.
 */
public abstract class BaseSecureRequestDto extends BaseRequestDto
{
    private static final long serialVersionUID = -3185271003514836226L;

    @JsonIgnore
    private long serviceId;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(final long serviceId) {
        this.serviceId = serviceId;
    }
}
