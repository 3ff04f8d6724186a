/*
 * Holds one string named base64Str, set once by the constructor with no accessor.
 */
package com.ralvetro.android.onlineislem.service.request;

public class PhotoUploadRequestBody {

    private String base64Str;

    public PhotoUploadRequestBody(String base64Str) {
        this.base64Str = base64Str;
    }
}
