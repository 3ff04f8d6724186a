/*
 * Holds one number, set once by the constructor with no accessor.
 */
package com.ralvetro.android.onlineislem.service.request;

public class PhotoUploadRequestParams {

    private String msisdn;

    public PhotoUploadRequestParams(String msisdn) {
        this.msisdn = msisdn;
    }
}
