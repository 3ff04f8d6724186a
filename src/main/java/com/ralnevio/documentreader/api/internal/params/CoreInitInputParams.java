package com.ralnevio.documentreader.api.internal.params;

import android.content.Context;

import com.ralnevio.common.utils.LicenseUtil;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;

import org.json.JSONObject;

/**
 * Parameters of the core's initialization (command 12100): the licence block, the folders the
 * core works in and the database settings of the config.
 */
public final class CoreInitInputParams {
    private CoreInitInputParams() {}

    public static String toJson(Context context, String storagePath, String applicationPath, BaseDocReaderConfig config) {
        JSONObject object = LicenseUtil.getLicenseJson(context, config);
        JsonUtil.safePutObjectValue(object, "storagePath", storagePath);
        JsonUtil.safePutObjectValue(object, "applicationPath", applicationPath);
        JsonUtil.safePutObjectValue(object, "customDbPath", config.getCustomDbPath());
        JsonUtil.safePutObjectValue(object, "blackList", config.getBlackList());
        JsonUtil.safePutBooleanValue(object, "delayedNNLoad", config.isDelayedNNLoad());
        return object.toString();
    }
}
