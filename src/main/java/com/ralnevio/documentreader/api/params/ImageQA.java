/*
 * Collects optional image quality settings and turns them into a JSON object for the core. Each
 * field starts as null, and toJsonObject passes every one to JsonUtil.safePutObjectValue under a
 * key equal to its field name.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Image quality checks of processing; unset values keep the core's defaults.
 */
public class ImageQA {
    @Nullable public Integer dpiThreshold;
    @Nullable public Integer angleThreshold;
    @Nullable public Boolean focusCheck;
    @Nullable public Boolean glaresCheck;
    @Nullable public Boolean colornessCheck;

    /**
     * Builds a new object on each call, so later field changes need another call.
     */
    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        JsonUtil.safePutObjectValue(object, "dpiThreshold", dpiThreshold);
        JsonUtil.safePutObjectValue(object, "angleThreshold", angleThreshold);
        JsonUtil.safePutObjectValue(object, "focusCheck", focusCheck);
        JsonUtil.safePutObjectValue(object, "glaresCheck", glaresCheck);
        JsonUtil.safePutObjectValue(object, "colornessCheck", colornessCheck);
        return object;
    }
}
