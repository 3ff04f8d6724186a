package com.sysabex.turacsdk.Constants;

/**
 * Names of the service endpoints; the endpoint list fetched at init stores each uri under its name.
 */
public enum EndpointList {
    GET_APPLICATION("getApplication"),
    ADD_DEVICE("addDevice"),
    UPDATE_DEVICE("updateDevice"),
    ADD_CROWD_SOURCE("addCrowdSource"),
    GET_PERMISSION_TYPES("getPermissionTypes"),
    CHECK_PERMISSION("checkPermission"),
    GET_PERMISSION_TEXT("getPermissionText");

    private final String endpoint;

    EndpointList(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }
}
