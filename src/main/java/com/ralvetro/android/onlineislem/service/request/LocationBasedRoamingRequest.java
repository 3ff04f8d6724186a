package com.ralvetro.android.onlineislem.service.request;

/**
 * Lokasyon Bazlı tarifeler servisine gönderilen request
 */
public class LocationBasedRoamingRequest {

    private String msisdn;

    public LocationBasedRoamingRequest(String msisdn) {
        this.msisdn = msisdn;
    }

}
