/*
 * Carries two strings, an offer id and a service type, on top of BaseRequestDto, each read and
 * written through plain accessors.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class CancelServiceRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 9180662778826769355L;

    private String offerId;
    private String serviceType;

    public CancelServiceRequestDto() {
        super();
    }

    public String getOfferId() {
        return offerId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        // The returned text begins with the label "CancelAddOnRequestDto", so logs show this
        // object under that label; unset fields print as null.
        return "CancelAddOnRequestDto [offerId=" + offerId + ", serviceType=" + serviceType + "]";
    }
}
