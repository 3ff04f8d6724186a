/*
 * Holds four optional liveness-check switches and writes them into a fresh JSON object, each under
 * its own field name, through JsonUtil.safePutObjectValue.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

/**
 * Which liveness checks of the document run; unset values keep the core's defaults.
 */
public class LivenessParams {
    /**
     * Boxed, so null is a third state besides true and false.
     */
    @Nullable public Boolean checkOVI;
    @Nullable public Boolean checkMLI;
    @Nullable public Boolean checkHolo;
    @Nullable public Boolean checkED;

    public JSONObject toJsonObject() {
        JSONObject object = new JSONObject();
        JsonUtil.safePutObjectValue(object, "checkOVI", checkOVI);
        JsonUtil.safePutObjectValue(object, "checkMLI", checkMLI);
        JsonUtil.safePutObjectValue(object, "checkHolo", checkHolo);
        JsonUtil.safePutObjectValue(object, "checkED", checkED);
        return object;
    }
}
