package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

/**
 * The folders the core keeps its database in, handed to it when it checks for a database update.
 */
public class InitParams {
    private final String storagePath;
    private final String applicationPath;

    public InitParams(String storagePath, String applicationPath) {
        this.storagePath = storagePath;
        this.applicationPath = applicationPath;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonUtil.safePutObjectValue(object, "storagePath", storagePath);
        JsonUtil.safePutObjectValue(object, "applicationPath", applicationPath);
        return object;
    }
}
