package com.sysabex.feedup.network.request;

import android.content.Context;

/**
 * Looks the host application up by its package name, in the dialogs' language.
 */
public class FindApplicationRequest extends BaseRequest {

    private final String bundleId;
    private final String language;

    public FindApplicationRequest(Context context, String language) {
        this.bundleId = context.getPackageName();
        this.language = language;
    }
}
