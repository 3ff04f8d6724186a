package com.mirovia;

import com.google.gson.Gson;

/**
 * Holds one ApiClient2 and one Gson, created at class load.
 */
public abstract class GsonHolder {
    public static final ApiClient2 helper = new ApiClient2();
    public static final Gson gson = new Gson();
}
