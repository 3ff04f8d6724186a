package com.sysabex.rbmshine;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Turns a request model into the JSON body's fields (whole numbers stay whole).
 */
public final class RbmRequestBodyBuilder {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private RbmRequestBodyBuilder() {
    }

    public static Map<String, Object> build(Object requestModel) {
        return GSON.fromJson(GSON.toJson(requestModel), new TypeToken<Map<String, Object>>() { }.getType());
    }
}
