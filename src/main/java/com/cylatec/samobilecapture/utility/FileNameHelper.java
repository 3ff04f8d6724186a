package com.cylatec.samobilecapture.utility;

import android.content.Context;

import java.util.UUID;

/**
 * Default name of a captured file: unique for each call.
 */
class FileNameHelper {
    static String getFileName(boolean debuggable, Context context) {
        return "sa_" + UUID.randomUUID().toString().replace("-", "");
    }
}
