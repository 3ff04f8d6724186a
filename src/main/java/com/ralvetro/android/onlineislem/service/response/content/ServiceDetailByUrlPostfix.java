/*
 * Pairs a main ServiceDetail with an extra ServiceDetail, as returned for a URL postfix lookup.
 */
package com.ralvetro.android.onlineislem.service.response.content;

public class ServiceDetailByUrlPostfix {
    private ServiceDetail serviceDto;
    /**
     * Spelled "ekstra", which under field-name mapping is also the JSON key. It may be null when
     * the response has no extra service.
     */
    private ServiceDetail ekstraServiceDto;

    public ServiceDetail getServiceDto() {
        return serviceDto;
    }

    public void setServiceDto(ServiceDetail serviceDto) {
        this.serviceDto = serviceDto;
    }

    public ServiceDetail getEkstraServiceDto() {
        return ekstraServiceDto;
    }

    public void setEkstraServiceDto(ServiceDetail ekstraServiceDto) {
        this.ekstraServiceDto = ekstraServiceDto;
    }
}
